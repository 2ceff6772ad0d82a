/*
 * Runs the card form as a numbered stage from 1 to 4. The text watchers store each field and draw
 * it on the card picture. onClick checks the current stage's field and either shows a message or
 * advances. After the security code it posts the card and hands the returned id to the host
 * activity.
 */
package nordarex.com.pay_lib.onboarding.viewmodels;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.databinding.NordarexFragmentCreditCardBinding;

/**
 * The card form's stages: 1 number, 2 holder, 3 expiry, 4 security code (the card turns to its
 * back). Each is checked before the next; after the fourth the server registers the card.
 */
public class NordaRex_CreditCardViewModel extends NordaRex_StepViewModel {

    /**
     * Indexed by stage minus one; each title holds bold markup, turned into styled text by
     * Html.fromHtml.
     */
    private static final String[] TITLES = {"Digite o <b>número</b> do cartão", "Digite o <b>nome</b> impresso no cartão",
            "Digite a <b>validade</b> do cartão", "Digite o <b>código de segurança</b> do cartão"};

    /**
     * Starts at 0 and is set to 1 by the constructor; onClick treats any value other than 1, 2 or
     * 3 as the security code stage.
     */
    public final ObservableInt stage = new ObservableInt();
    public final ObservableField<Spanned> title = new ObservableField<>();
    private String number = "";
    private String name = "";
    private String date = "";
    private String cvv = "";

    public NordaRex_CreditCardViewModel(Fragment fragment) {
        super(fragment);
        setStage(1);
    }

    public void afterCardNumberTextChanged(Editable s) {
        // Only digits are kept for checks and posting, e.g. "4111 1111 1111 1111" becomes 16
        // digits; the picture shows the text as typed.
        number = s.toString().replaceAll("\\D", "");
        card().cardFrontView.tvCardNumber.setText(s.length() == 0 ? "•••• •••• •••• ••••" : s.toString());
    }

    public void afterCardNameTextChanged(Editable s) {
        // Trimmed, so a name of only spaces counts as empty and stage 2 will not pass.
        name = s.toString().trim();
        card().cardFrontView.tvCardName.setText(name.isEmpty() ? "NOME DO TITULAR" : name.toUpperCase());
    }

    public void afterCardDateTextChanged(Editable s) {
        date = s.toString();
        card().cardFrontView.tvCardExpiration.setText(date.isEmpty() ? "MM/AA" : date);
    }

    public void afterCardCvvTextChanged(Editable s) {
        cvv = s.toString();
        card().cardBackView.tvCardCvv.setText(cvv.isEmpty() ? "CVV" : cvv);
    }

    public void onClick(View view) {
        switch (stage.get()) {
            case 1:
                // Accepts 13 to 19 digits, e.g. 16 passes, 12 or 20 shows the message.
                if (number.length() < 13 || number.length() > 19) {
                    message("Digite o número completo do cartão.");
                } else {
                    setStage(2);
                }
                break;
            case 2:
                if (name.isEmpty()) {
                    message("Digite o nome impresso no cartão.");
                } else {
                    setStage(3);
                }
                break;
            case 3:
                // Requires a month from 01 to 12 and two year digits: "07/27" passes, "13/25" and
                // "7/27" fail. The year itself is not compared with today.
                if (!date.matches("(0[1-9]|1[0-2])/\\d\\d")) {
                    message("Digite a validade como MM/AA.");
                } else {
                    setStage(4);
                }
                break;
            default:
                // Three or four digits; on failure it returns, so nothing is posted.
                if (!cvv.matches("\\d{3,4}")) {
                    message("Digite o código de segurança do verso do cartão.");
                    return;
                }
                // The card type follows the host's checking-account flag: debit when set, credit
                // otherwise.
                post("/cards", NordaRex_Api.json("number", number, "holder", name, "expiration", date, "cvv", cvv,
                        "type", host().isCheckingAccount() ? "debit" : "credit"),
                        card -> host().onCardAdded(card.optString("cardId")));
        }
    }

    private void setStage(int next) {
        stage.set(next);
        // The title follows the stage; e.g. stage 3 takes TITLES[2], the expiry prompt.
        title.set(Html.fromHtml(TITLES[next - 1]));
        // Before the fragment has a view, only the observable stage and title change; the views
        // are updated once it exists.
        if (fragment.getView() == null) return;
        NordarexFragmentCreditCardBinding card = card();
        // Stage 4 shows the card's back, where the security code is drawn; every other stage shows
        // the front.
        card.cardFront.setVisibility(next == 4 ? View.GONE : View.VISIBLE);
        card.cardBack.setVisibility(next == 4 ? View.VISIBLE : View.GONE);
        // Pending bindings are applied now so the views bound to stage and title are updated
        // before focus moves.
        card.executePendingBindings();
        (next == 1 ? card.etCardNumber : next == 2 ? card.etCardName : next == 3 ? card.etCardDate : card.etCardCvv).requestFocus();
    }

    /**
     * Narrows the shared binding() accessor to this form's binding type.
     */
    private NordarexFragmentCreditCardBinding card() {
        return binding();
    }
}
