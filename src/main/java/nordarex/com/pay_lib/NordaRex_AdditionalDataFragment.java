/*
 * Shows a form with up to three optional fields (full name, CPF/CNPJ and birthdate), chosen by
 * flags passed through newInstance, then validates their contents and styles them as one stacked
 * group. onCreate reads the flags back from the arguments. onResume looks up the views, hides
 * disabled fields, lists the visible ones in fieldsLayouts from top to bottom, and attaches input
 * watchers that onPause detaches again. The hover and unhover methods pick a rounded, top, bottom
 * or squared background, or its error variant, from a field's position in fieldsLayouts, so they
 * rely on onResume having run first. Callers read values and validity through the public getters
 * and isValid methods.
 */
package nordarex.com.pay_lib;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.github.leonardoxh.masks.InputMask;
import com.google.android.material.textfield.TextInputEditText;

import nordarex.com.pay_lib.utils.NordaRex_CpfCnpjUtil;
import nordarex.com.pay_lib.utils.NordaRex_DateUtils;
import nordarex.com.pay_lib.utils.NordaRex_SystemUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NordaRex_AdditionalDataFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NordaRex_AdditionalDataFragment extends Fragment {

    /**
     * Which fields to show. These are read from the arguments in onCreate and stay false when no
     * arguments were set.
     */
    private boolean fullName;
    private boolean cpf;
    private boolean birthday;

    private RelativeLayout fullNameLayout;
    private RelativeLayout cpfLayout;
    private RelativeLayout birthdayLayout;

    private TextInputEditText fullnameInput;
    private TextInputEditText cpfInput;
    private EditText birtdateText;

    /**
     * Kept so onPause removes the same instances that onResume added; each resume creates new
     * ones.
     */
    private TextWatcher cpfWatcher;
    private TextWatcher birthdateWatcher;

    private static final String ARG_NEEDSFULLNAME = "needsFullName";
    private static final String ARG_NEEDSCPF = "needsCPF";
    private static final String ARG_NEEDSBIRTHDAY = "needsBirthday";

    /**
     * Visible field rows in display order. A row's position, first, middle or last, decides which
     * background shape it gets.
     */
    private ArrayList<View> fieldsLayouts = new ArrayList<>();

    public NordaRex_AdditionalDataFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param fullname needs Fullname
     * @param cpf needs CPF
     * @param birthday needs birthday
     * @return A new instance of fragment NordaRex_AdditionalDataFragment.
     */
    public static NordaRex_AdditionalDataFragment newInstance(boolean fullname, boolean cpf, boolean birthday) {
        NordaRex_AdditionalDataFragment fragment = new NordaRex_AdditionalDataFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_NEEDSFULLNAME, fullname);
        args.putBoolean(ARG_NEEDSCPF, cpf);
        args.putBoolean(ARG_NEEDSBIRTHDAY, birthday);
        // The flags go into the arguments bundle so they come back when the system recreates the
        // fragment through the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three flags stay false, so onResume hides every field and
        // fieldsLayouts stays empty.
        if (getArguments() != null) {
            fullName = getArguments().getBoolean(ARG_NEEDSFULLNAME);
            cpf = getArguments().getBoolean(ARG_NEEDSCPF);
            birthday = getArguments().getBoolean(ARG_NEEDSBIRTHDAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.nordarex_fragment_additional_data, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume ()
    {
        super.onResume();
        // Views are looked up on every resume rather than once, so getView() must be non-null by
        // this point.
        fullNameLayout = getView().findViewById(R.id.textview_additionaldatafrag_fullName);
        cpfLayout = getView().findViewById(R.id.textview_additionaldatafrag_cpf);
        birthdayLayout = getView().findViewById(R.id.textview_additionaldatafrag_birthday);

        fullnameInput = getView().findViewById(R.id.input_additionaldatafrag_fullName);
        birtdateText = getView().findViewById(R.id.input_additionaldatafrag_birthday);
        cpfInput = getView().findViewById(R.id.input_additionaldatafrag_cpf);
        // The watchers are recreated and re-added on each resume; onPause removes them so the
        // inputs don't pile up duplicate listeners.
        cpfWatcher = new NordaRex_CpfCnpjTextWatcher(cpfInput);
        cpfInput.addTextChangedListener(cpfWatcher);

        // Rebuilt on every resume, so each visible field is listed only once
        fieldsLayouts.clear();
        // The order of these checks fixes the order in fieldsLayouts: name, CPF, birthday. A
        // hidden field is left out, so with only CPF and birthday visible, CPF gets the top shape
        // and birthday the bottom one.
        if(!fullName) {fullNameLayout.setVisibility(View.GONE); }
        else {fieldsLayouts.add(fullNameLayout);}
        if(!cpf) {cpfLayout.setVisibility(View.GONE); }
        else {fieldsLayouts.add(cpfLayout);}
        if(!birthday) {birthdayLayout.setVisibility(View.GONE); }
        else {fieldsLayouts.add(birthdayLayout);}

        NordaRex_SystemUtils.overrideFonts(getContext(),getView());
        // Runs after fieldsLayouts is rebuilt, giving each visible row its resting background.
        unhoverAllFields();
        // The mask puts slashes after the second and fourth digits, producing the three
        // slash-separated parts that getFormatedBirtdate reorders.
        birthdateWatcher = new InputMask(birtdateText, "##/##/####");
        birtdateText.addTextChangedListener(birthdateWatcher);
    }

    @Override
    public void onPause ()
    {
        super.onPause();
        cpfInput.removeTextChangedListener(cpfWatcher);
        birtdateText.removeTextChangedListener(birthdateWatcher);
    }

    public boolean isValidCpfCnpj () {
        try {
            // Mask punctuation is stripped, so "123.456.789-09" is checked as "12345678909". The
            // digits pass if they form either a valid CPF or a valid CNPJ, and any exception, such
            // as the views not being bound yet, yields false.
            String digitsOnly = cpfInput.getText().toString().replaceAll("[^\\d]", "");
            if(NordaRex_CpfCnpjUtil.isValidCPF(digitsOnly) || NordaRex_CpfCnpjUtil.isValidCNPJ(digitsOnly)) {
                return true;
            }
            else { return false; }
        } catch (Exception ex){
            return false;
        }
    }

    public boolean isValidFullName () {
        try {
            // Accepts one or more letters of any script, spaces, periods, apostrophes and hyphens;
            // an empty name fails.
            return Pattern.matches("^[\\p{L} .'-]+$", fullnameInput.getText().toString());
        } catch (Exception ex){
            return false;
        }
    }

    public boolean isValidBirthdate () {
        try {
            Date currentDate = new Date();
            // Input "25/12/1990" becomes "1990-12-25" before parsing. An incomplete date makes
            // getFormatedBirtdate throw, which is caught here and reported as invalid.
            Date userBirthdate = NordaRex_DateUtils.getStringAsDate(getFormatedBirtdate());

            // Today or any past date passes; only a date after the current instant fails.
            if(currentDate.getTime() >= userBirthdate.getTime()) {return true;}
            else {return false;}
        } catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    public void unhoverAllFields() {
        try {
            // A lone row gets full rounding. Otherwise the first row gets a rounded top, the last
            // a rounded bottom and the middle rows square corners, so three rows become top,
            // squared, bottom. An empty list throws on get(0), the catch swallows it, and nothing
            // is styled.
            if(fieldsLayouts.size() == 1){
                fieldsLayouts.get(0).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_rounded));
            }
            else {
                fieldsLayouts.get(0).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_roundedtop));
            }
            for(int i = 1; i < fieldsLayouts.size() ; i++) {
                if(i+1 == fieldsLayouts.size()){
                    fieldsLayouts.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_roundedbottom));
                }
                else {
                    fieldsLayouts.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_squared));
                }
            }
        } catch (Exception ex){
        }
    }

    /**
     * Applies the error variant of the row's positional background. A view missing from
     * fieldsLayouts matches no index and nothing changes.
     */
    private void hoverField (View field) {
        try {
            if(field.equals(fieldsLayouts.get(0))){
                if(fieldsLayouts.size() == 1){
                    fieldsLayouts.get(0).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_rounded_error));
                }
                else {
                    fieldsLayouts.get(0).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_roundedtop_error));
                }
            }
            for(int i = 1; i < fieldsLayouts.size() ; i++) {
                if(field.equals(fieldsLayouts.get(i))) {
                    if(i+1 == fieldsLayouts.size()){
                        fieldsLayouts.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_roundedbottom_error));
                    }
                    else {
                        fieldsLayouts.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_squared_error));
                    }
                }
            }
        } catch (Exception ex){
        }
    }

    /**
     * Restores the resting background of one row by the same positional rules as unhoverAllFields,
     * leaving the other rows as they are.
     */
    private void unHoverField (View field) {
        try {
            if(field.equals(fieldsLayouts.get(0))){
                if(fieldsLayouts.size() == 1){
                    fieldsLayouts.get(0).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_rounded));
                }
                else {
                    fieldsLayouts.get(0).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_roundedtop));

                }
            }
            for(int i = 1; i < fieldsLayouts.size() ; i++) {
                if(field.equals(fieldsLayouts.get(i))) {
                    if(i+1 == fieldsLayouts.size()){
                        fieldsLayouts.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_roundedbottom));
                    }
                    else {
                        fieldsLayouts.get(i).setBackground(getContext().getResources().getDrawable(R.drawable.nordarex_form_accountform_squared));
                    }
                }
            }
        } catch (Exception ex){
        }
    }

    /**
     * These public wrappers pass each field's fixed row; for a hidden field the row isn't in
     * fieldsLayouts, so the call changes nothing.
     */
    public void hoverFullname () {
        try {
            hoverField(fullNameLayout);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void unhoverFullName () {
        try {
            unHoverField(fullNameLayout);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void hoverCPF () {
        try {
            hoverField(cpfLayout);
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }

    public void unHoverCPF () {
        try {
            unHoverField(cpfLayout);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void hoverBirthdate () {
        try {
            hoverField(birthdayLayout);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void unHoverBirthdate () {
        try {
            unHoverField(birthdayLayout);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Digits only, the same cleaned string that isValidCpfCnpj checks.
     */
    public String getCPFValues () {
        return cpfInput.getText().toString().replaceAll("[^\\d]", "");
    }

    public String getFullName () {
        return fullnameInput.getText().toString();
    }

    /**
     * Reorders the slash-separated parts into year-month-day, so "07/03/2001" becomes
     * "2001-03-07". Fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public String getFormatedBirtdate () {
        String numbers[] = birtdateText.getText().toString().split("/");
        return numbers[2] + "-" + numbers[1] + "-" + numbers[0];
    }

}
