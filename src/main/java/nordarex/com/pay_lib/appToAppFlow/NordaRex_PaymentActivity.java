/*
 * Loads a QR-code payment from the server by its code and shows it. The button then posts a pay
 * request with the stored card id and the payment's installment count. The static pendingCallback,
 * set by start before launch, is read and cleared in finish, which reports the paid flag; the
 * refusal button and the receipt's interaction both end through finish. Only paid is saved across
 * recreation: when it is restored as true, the details are hidden and the fetch is skipped, and
 * onPostCreate wires the close button to the receipt fragment the fragment manager restored.
 */
package nordarex.com.pay_lib.appToAppFlow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.NordaRex_CardDetailsAdvancedPersistence;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.utils.NordaRex_DateUtils;

import org.json.JSONObject;

import java.util.Locale;

/**
 * The payment of a QR code: what the server says it is (merchant, amount, installments), paid with
 * the user's card on "Pagar". A paid one shows its receipt; a refused one says why. Closing tells
 * the caller whether it was paid.
 */
public class NordaRex_PaymentActivity extends AppCompatActivity implements NordaRex_SuccessPaymentFragment.OnFragmentInteractionListener {

    private static final String EXTRA_CODE = "code";
    // The caller of the payment started last; a callback cannot travel in an intent.
    private static NordaRex_AppToAppCallback pendingCallback;

    private String code;
    private JSONObject payment;
    /**
     * Becomes true only when the server answers with status "paid"; saved in onSaveInstanceState
     * so a recreated screen does not fetch the payment again.
     */
    private boolean paid;
    private TextView status;
    private Button button;

    /**
     * Replaces any callback stored by an earlier start. A context that is not an activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void start(Context context, String code, NordaRex_AppToAppCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, NordaRex_PaymentActivity.class).putExtra(EXTRA_CODE, code);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nordarex_activity_payment);
        getSupportActionBar().setTitle("Pagamento");
        code = getIntent().getStringExtra(EXTRA_CODE);
        status = findViewById(R.id.nordarex_payment_status);
        button = findViewById(R.id.nordarex_payment_button);
        // Kept disabled until the payment details arrive, so pay never runs while payment is still
        // null.
        button.setEnabled(false);
        // A null bundle means a fresh start, so paid begins false.
        paid = savedInstanceState != null && savedInstanceState.getBoolean("paid");
        if (paid) {
            findViewById(R.id.nordarex_payment_details).setVisibility(View.GONE);
            // Returning here leaves payment null and the button disabled; only the restored
            // receipt is shown.
            return;
        }
        NordaRex_Api.get(this, "/payments/" + code, (response, error) -> {
            if (error != null) {
                refuse(error);
                return;
            }
            // Kept for pay and showReceipt, which read installments, amount, merchantName and
            // logoUrl from it.
            payment = response;
            ((TextView) findViewById(R.id.nordarex_payment_merchant)).setText(response.optString("merchantName"));
            ((TextView) findViewById(R.id.nordarex_payment_amount)).setText(money(response.optInt("amount")));
            ((TextView) findViewById(R.id.nordarex_payment_installments)).setText(
                    String.format(getString(R.string.installment_value), response.optInt("installments", 1)));
            button.setEnabled(true);
            button.setOnClickListener(v -> pay());
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (paid) {
            NordaRex_SuccessPaymentFragment fragment = (NordaRex_SuccessPaymentFragment)
                    getSupportFragmentManager().findFragmentById(R.id.nordarex_payment_receipt);
            findViewById(R.id.nordarex_receipt_close).setOnClickListener(fragment::closeFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("paid", paid);
    }

    private void pay() {
        button.setEnabled(false);
        // Falls back to 1 when the server sends no installments, the same default the screen used
        // when it showed the count.
        int installments = payment.optInt("installments", 1);
        String cardId = NordaRex_CardDetailsAdvancedPersistence.getInstance().getCardId();
        NordaRex_Api.post(this, "/payments/" + code + "/pay",
                NordaRex_Api.json("cardId", cardId, "installments", installments), (response, error) -> {
            if (error != null) {
                refuse(error);
            } else if (!"paid".equals(response.optString("status"))) {
                refuse(response.optString("message", "Pagamento não aprovado."));
            } else {
                // Set before the receipt is shown so that closing it reports true through finish.
                paid = true;
                showReceipt(response, installments);
            }
        });
    }

    private void showReceipt(JSONObject receipt, int installments) {
        int amount = payment.optInt("amount");
        // With amount 10000 and 3 installments, the plan records 3 of 3333 each by integer
        // division; with one installment no plan is passed.
        NordaRex_SuccessPaymentFragment fragment = NordaRex_SuccessPaymentFragment.newInstance(
                installments > 1 ? new NordaRex_Installment(installments, amount / installments) : null,
                payment.optString("merchantName"), NordaRex_DateUtils.getStringAsDate(receipt.optString("paidAt")),
                amount, installments, false, 0, null, NordaRex_Api.string(payment, "logoUrl"));
        findViewById(R.id.nordarex_payment_details).setVisibility(View.GONE);
        // commitNow adds the fragment at once, so its views exist when the next line looks up the
        // close button.
        getSupportFragmentManager().beginTransaction().replace(R.id.nordarex_payment_receipt, fragment).commitNow();
        findViewById(R.id.nordarex_receipt_close).setOnClickListener(fragment::closeFragment);
    }

    /**
     * Says why it was not paid; the button then closes the screen.
     */
    private void refuse(String why) {
        status.setText(why);
        status.setVisibility(View.VISIBLE);
        button.setText("Fechar");
        button.setEnabled(true);
        button.setOnClickListener(v -> finish());
    }

    private static String money(int cents) {
        // 12345 cents gives "R$ 123.45", or "R$ 123,45" under a locale that uses a decimal comma;
        // only the separator follows the locale.
        return String.format(Locale.getDefault(), "R$ %.2f", cents / 100.0);
    }

    @Override
    public void onFragmentInteraction() {
        // Closing through finish makes sure the stored callback is told the result.
        finish();
    }

    @Override
    public void finish() {
        // Read and cleared before the call, so the callback fires at most once even if finish runs
        // again.
        NordaRex_AppToAppCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) callback.onFinish(paid);
        super.finish();
    }
}
