/*
 * Shows a payment receipt screen. newInstance packs the receipt data into the fragment arguments,
 * and onCreate unpacks them into fields. onCreateView inflates the layout and loads an optional
 * logo, then onViewCreated fills the text views, formatting amounts held in cents as decimals.
 * onStart plays the success animation once per instance. The host activity must implement
 * OnFragmentInteractionListener, which onAttach checks and closeFragment calls.
 */
package nordarex.com.pay_lib.appToAppFlow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.utils.NordaRex_DateUtils;
import nordarex.com.pay_lib.utils.NordaRex_SystemUtils;

import java.util.Date;
import java.util.Locale;

public class NordaRex_SuccessPaymentFragment extends Fragment {
    /**
     * Argument keys: newInstance and onCreate must use the same key for each value, or the value
     * reads back as null, 0 or false.
     */
    private static final String ARG_CURRENT_INSTALLMENT = "current_installment";
    private static final String ARG_MERCHANT_NAME = "merchant_name";
    private static final String ARG_PAYMENT_DATE = "payment_date";
    private static final String ARG_AMOUNT = "amount_paid";
    private static final String ARG_INSTALLMENT = "installment";
    private static final String ARG_ISCANCEL = "is_cancel";
    private static final String ARG_DISCOUNT = "discount";
    private static final String ARG_CODE = "code";

    private static final String ARG_URL_LOGO = "url_logo";

    private NordaRex_Installment currentInstallment;
    private String merchantName;
    private Date payDate;
    /**
     * amount and discount are in cents, because onViewCreated divides them by 100, so 12345 is
     * shown as 123.45 with the default locale's decimal separator.
     */
    private int amount;
    private int installment;
    private boolean iscancel;
    private int discount;
    private String code;
    private String url_logo;
    ImageView animationSucess;
    /**
     * Lives only on this instance and is not stored in the arguments, so returning to onStart does
     * not replay the animation, but a recreated fragment plays it again.
     */
    private boolean hasShowAnimation = false;
    /**
     * Sets the animated drawable as the background, tints it with the primary color and then
     * starts it; the cast requires that resource to be an animation-list. animationSucess is
     * assigned in onCreateView, which runs before onStart.
     */
    private void setAnimation(){
        animationSucess.setBackground(ContextCompat.getDrawable(getActivity(),
                R.drawable.animation_nordarex_success_xml));
        animationSucess.setBackgroundTintList(
                getContext().getResources().
                        getColorStateList(R.color.nordaRexPrimaryColor));
        AnimationDrawable anim = (AnimationDrawable) animationSucess.getBackground();
        anim.start();
    }

    @Override
    public void onStart(){
        super.onStart();
        if(hasShowAnimation == false ){
            setAnimation();
            hasShowAnimation = true;
        }

    }

    private OnFragmentInteractionListener mListener;

    public NordaRex_SuccessPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Every value goes into the Bundle so it survives the framework recreating the fragment
     * through the empty constructor; the installment and the Date travel as Serializable.
     */
    public static NordaRex_SuccessPaymentFragment newInstance(NordaRex_Installment currentInstallment,
                                                             String merchantName, Date payDate,
                                                             int amount, int installment, boolean iscancel, int discount,
                                                             String code, String url_logo) {
        NordaRex_SuccessPaymentFragment fragment = new NordaRex_SuccessPaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CURRENT_INSTALLMENT, currentInstallment);
        args.putString(ARG_MERCHANT_NAME, merchantName);
        args.putSerializable(ARG_PAYMENT_DATE, payDate);
        args.putInt(ARG_AMOUNT, amount);
        args.putInt(ARG_INSTALLMENT, installment);
        args.putBoolean(ARG_ISCANCEL,iscancel);
        args.putInt(ARG_DISCOUNT, discount);
        args.putString(ARG_CODE, code);
        args.putString(ARG_URL_LOGO,url_logo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null strings and objects, zero
        // amounts, false flags.
        if (getArguments() != null) {
            currentInstallment = (NordaRex_Installment)
                    getArguments().getSerializable(ARG_CURRENT_INSTALLMENT);
            merchantName = getArguments().getString(ARG_MERCHANT_NAME);
            payDate = (Date) getArguments().getSerializable(ARG_PAYMENT_DATE);
            amount = getArguments().getInt(ARG_AMOUNT);
            installment = getArguments().getInt(ARG_INSTALLMENT);
            iscancel = getArguments().getBoolean(ARG_ISCANCEL);
            discount = getArguments().getInt(ARG_DISCOUNT);
            code = getArguments().getString(ARG_CODE);
            url_logo = getArguments().getString(ARG_URL_LOGO);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NordaRex_SystemUtils.freeMemory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =  inflater.inflate(R.layout.nordarex_fragment_success_payment_new, container, false);
        animationSucess = (ImageView) view.findViewById(R.id.iv_sucess);
        // The title is only changed when the host is NordaRex_PaymentActivity. Other hosts keep
        // their own title.
        if (((AppCompatActivity) getActivity()) instanceof NordaRex_PaymentActivity) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Comprovante");
        }
        ImageView img_logo = (ImageView) view.findViewById(R.id.img_logo);
        // The logo is shown only when a URL was passed; Picasso loads it asynchronously, showing
        // the placeholder meanwhile, resized to 70 by 70 pixels.
        if(this.url_logo != null) {
            Picasso.with(getContext()).load(this.url_logo).placeholder(R.drawable.nordarex_ic_loading).resize(70, 70).into(img_logo);
            img_logo.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Converts dp to pixels with the display density, e.g. 70 dp at density 2.0 gives 140 px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // A cancellation reuses the same receipt and only replaces the headline text.
        if(this.iscancel){
            TextView tv = view.findViewById(R.id.text_view_success);
            tv.setText("Transação cancelada com sucesso.");
        }
        ((TextView) view.findViewById(R.id.textview_paydetails_merchantName)).setText(merchantName);
        // value is the full amount, e.g. 5000 cents is formatted as 50.00 and then inserted into
        // the paydetails_value string.
        String value = getResources().getString(R.string.paydetails_value, String.format(Locale.getDefault(),"%.2f",(double) amount/100));
        String value2 = "";

        // A non-null code means a promo code applied: the total is amount minus discount, e.g.
        // 5000 − 500 shows 45.00. Otherwise the subtotal and promo rows are hidden and the total
        // equals the amount.
        if(code!=null) {
            value2 = getResources().getString(R.string.paydetails_value, String.format(Locale.getDefault(), "%.2f", (double) (amount - discount) / 100));
        }
        else {
            view.findViewById(R.id.ll_subtotal).setVisibility(View.GONE);
            view.findViewById(R.id.ll_promocode_detail).setVisibility(View.GONE);
            value2 = getResources().getString(R.string.paydetails_value, String.format(Locale.getDefault(), "%.2f", (double) (amount ) / 100));
        }
        String Data = getDate(payDate);


        ((TextView) view.findViewById(R.id.tv_paydetails_merchantName)).setText(merchantName);
        ((TextView) view.findViewById(R.id.tv_paydetails_date)).setText(Data);
        ((TextView) view.findViewById(R.id.textview_payDetails_amount)).setText(value);
        ((TextView) view.findViewById(R.id.labelCouponValue)).setText(String.format(Locale.getDefault(), "%.2f", (double) discount / 100));
        ((TextView) view.findViewById(R.id.textview_payDetails_amount_total)).setText(value2);
        // Installment rows appear only for more than one installment; 0 or 1 leaves them as the
        // layout defines them.
        if (installment > 1) {
            if (currentInstallment != null) {
                // The per-installment value is read back from the text in value2 after commas
                // become dots, so value2 must parse as a plain number, e.g. "45,00" with 3
                // installments gives 15.0.
                double amountInstallment = Double.valueOf(value2.replaceAll(",",".")) / installment;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_total_value);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                // The total row is raised to 70 dp to make room for the installment line below it.
                params.height = Math.round(pxFromDp(getActivity(), 70));
                linearLayout.setLayoutParams(params);
                TextView payDetails_installments_number = (TextView) view.findViewById(R.id.textview_payDetails_installments_number);
                TextView payDetails_installments_value = (TextView) view.findViewById(R.id.textview_payDetails_installments_value);
                LinearLayout ll_installt_detail = (LinearLayout) view.findViewById(R.id.ll_installt_detail);
                ll_installt_detail.setVisibility(View.VISIBLE);
                String labelInstallments = String.format(Locale.getDefault(), "%dx de R$ ", installment);
                String labelValue = String.format(Locale.getDefault(), "%.2f", amountInstallment);

                payDetails_installments_number.setText(labelInstallments);
                payDetails_installments_value.setText(labelValue);
            } else {
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_total_value);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.height = Math.round(pxFromDp(getActivity(), 70));
                linearLayout.setLayoutParams(params);
                TextView instalmentValue = (TextView) view.findViewById(R.id.textview_paymentActivity_instalmentValue);
                instalmentValue.setVisibility(View.VISIBLE);
                instalmentValue.setText(String.format(getResources()
                        .getString(R.string.installment_value), String.valueOf(installment)));
            }
        }
        ((TextView)view.findViewById(R.id.textview_paydetails_date)).setText(NordaRex_DateUtils.getDateSimpleFormated(payDate));
        ((TextView)view.findViewById(R.id.textview_paydetails_dateTime)).setText(NordaRex_DateUtils.getDateTimeFormated(payDate));
        ((TextView)view.findViewById(R.id.textview_paydetails_payValue)).setText(value);
        // The same installment_value template fills the XValue row, again only when there is more
        // than one installment.
        String instalmentValue = getResources()
                .getString(R.string.installment_value);
        if (installment > 1) {
            ((TextView)view.findViewById(R.id.textview_paydetails_XValue)).setText(String
                    .format(instalmentValue, String.valueOf(installment)));
        }
    }
    /**
     * Uses Android's DateFormat: day, full month name in the device language and year, joined by
     * the quoted literal word "de".
     */
    private String getDate(Date date) {
        CharSequence format = DateFormat.format("dd 'de' MMMM 'de' yyyy", date);
        return "" + format;
    }
    /**
     * Takes a View so it can serve as a click handler; it does nothing while no listener is
     * attached.
     */
    public void closeFragment(View v) {
        if (mListener != null) {
            mListener.onFragmentInteraction();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time rather than later in
        // closeFragment.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a detached fragment from calling into or holding its former
        // activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction();
    }
}
