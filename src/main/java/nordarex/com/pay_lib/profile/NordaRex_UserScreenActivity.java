/*
 * Shows one part of the signed-in customer's account, chosen by the option extra, as a column of
 * text rows built in code. Each load fetches the customer, stores it as the active user and fills
 * the column for that option. The statement option chains a second request for the balance and a
 * third for the entries, and each one adds rows when it answers. Errors become rows too, and
 * adding a card reloads the whole column.
 */
package nordarex.com.pay_lib.profile;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import nordarex.com.pay_lib.NordaRexPayment;
import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.NordaRex_BalanceCallback;
import nordarex.com.pay_lib.NordaRex_BankStatements;
import nordarex.com.pay_lib.NordaRex_CardDetailsAdvancedPersistence;
import nordarex.com.pay_lib.NordaRex_User;
import nordarex.com.pay_lib.NordaRex_UserPersistence;
import nordarex.com.pay_lib.profileEnum.NordaRex_ProfileOptions;
import nordarex.com.pay_lib.utils.NordaRex_DateUtils;
import nordarex.com.pay_lib.utils.NordaRex_SystemUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * A screen of the signed-in user's account, as the server has it now: the payment methods (the
 * cards, and a new one), the user's data, the family profile (the people who share the account) or
 * the prepaid statement (the balance and its entries).
 */
public class NordaRex_UserScreenActivity extends AppCompatActivity {

    /**
     * Holds the name of a NordaRex_ProfileOptions constant; Enum.valueOf throws on a missing or
     * unknown name.
     */
    public static final String EXTRA_OPTION = "option";

    private NordaRex_ProfileOptions option;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = NordaRex_ProfileOptions.valueOf(getIntent().getStringExtra(EXTRA_OPTION));
        // Any option other than the first three, which leaves STATEMENT, is titled "Extrato".
        getSupportActionBar().setTitle(option == NordaRex_ProfileOptions.PAYMENTMETHODS ? "Formas de pagamento"
                : option == NordaRex_ProfileOptions.USERDATA ? "Meus dados"
                : option == NordaRex_ProfileOptions.FAMILY ? "Perfil família" : "Extrato");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, for example 32 at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        load();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void load() {
        // Emptied first so that a reload after adding a card doesn't repeat rows.
        list.removeAllViews();
        NordaRex_Api.get(this, "/customers/me", (customer, error) -> {
            if (error != null) {
                row(error);
                return;
            }
            // The active user is replaced on every successful load, whatever the option.
            NordaRex_UserPersistence.getInstance().setActiveUser(new NordaRex_User(customer));
            if (option == NordaRex_ProfileOptions.PAYMENTMETHODS) {
                showCards(customer);
            } else if (option == NordaRex_ProfileOptions.USERDATA) {
                row("Nome: " + customer.optString("fullName"));
                row("E-mail: " + customer.optString("email"));
                row("Celular: " + customer.optString("phone"));
                row("CPF: " + customer.optString("cpf", "não informado"));
                // A missing birthdate gives "não informado", which getDateFormated can't parse and
                // so returns as it is. A yyyy-MM-dd value comes out as dd/MM/yyyy.
                row("Nascimento: " + NordaRex_DateUtils.getDateFormated(customer.optString("birthdate", "não informado")));
            } else if (option == NordaRex_ProfileOptions.STATEMENT) {
                // The balance comes in cents: 12345 shows as 123.45, with the default locale's
                // decimal separator. The statement is requested only after the balance succeeds.
                requestBalance(balance -> {
                    row(String.format(Locale.getDefault(), "Saldo: R$ %.2f", balance / 100.0));
                    showStatement();
                });
            } else {
                // This last branch serves FAMILY.
                JSONArray family = customer.optJSONArray("family");
                if (family == null || family.length() == 0) row("Ninguém compartilha sua conta ainda.");
                for (int i = 0; family != null && i < family.length(); i++) {
                    row(family.optJSONObject(i).optString("name") + " (" + family.optJSONObject(i).optString("relation") + ")");
                }
            }
            // Fonts are applied to the rows and button added so far. The statement's rows arrive
            // later and are restyled in showStatement.
            NordaRex_SystemUtils.overrideFonts(this, list);
        });
    }

    private void showCards(JSONObject customer) {
        JSONArray cards = customer.optJSONArray("cards");
        if (cards == null || cards.length() == 0) row("Nenhum cartão cadastrado.");
        // A card whose cardId equals this id gets " - principal".
        String preferred = NordaRex_Api.string(customer, "defaultCardId");
        for (int i = 0; cards != null && i < cards.length(); i++) {
            JSONObject card = cards.optJSONObject(i);
            // A card with brand "B", last4 "1234" and type "debit" reads "B •••• 1234 (débito)";
            // every other type is labelled crédito.
            row(card.optString("brand") + " •••• " + card.optString("last4")
                    + ("debit".equals(card.optString("type")) ? " (débito)" : " (crédito)")
                    + (card.optString("cardId").equals(preferred) ? " - principal" : ""));
        }
        Button add = new Button(this);
        add.setText("Adicionar cartão");
        // After a card is picked, the column is fetched again so that the new card shows.
        add.setOnClickListener(v -> NordaRexPayment.pickCreditCard(this, true, false, cardId -> load()));
        list.addView(add);
    }

    /**
     * Asks the server for the prepaid balance (in cents), keeps it on the device and hands it to the
     * callback; a failure shows its message.
     */
    private void requestBalance(NordaRex_BalanceCallback callback) {
        NordaRex_Api.get(this, "/customers/me/balance", (response, error) -> {
            if (error != null) {
                row(error);
                return;
            }
            // A missing balance reads as 0 and is still stored and shown.
            int balance = response.optInt("balance");
            NordaRex_CardDetailsAdvancedPersistence.getInstance().setBalance(balance);
            callback.onBalanceResponse(balance);
        });
    }

    /**
     * Each entry of the prepaid statement: its day, merchant and value.
     */
    private void showStatement() {
        NordaRex_Api.get(this, "/customers/me/statement", (response, error) -> {
            // Entries are read only from a successful answer. An error leaves them null, so the
            // loop below adds nothing.
            JSONArray entries = error == null ? response.optJSONArray("entries") : null;
            if (error != null) row(error);
            else if (entries == null || entries.length() == 0) row("Nenhuma movimentação no extrato.");
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject item = entries.optJSONObject(i);
                NordaRex_BankStatements entry = new NordaRex_BankStatements();
                entry.setPayDay(item.optString("payDay"));
                entry.setMerchantName(item.optString("merchantName"));
                entry.setTransactionValue(item.optInt("transactionValue"));
                row(entry.getPayDayFormated() + "  " + entry.getMerchantName() + "  R$ " + entry.getFormatedTransactionValue());
            }
            NordaRex_SystemUtils.overrideFonts(this, list);
        });
    }

    /**
     * The text size is in sp, while the vertical padding of 12 is in pixels.
     */
    private void row(String text) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextSize(16);
        row.setPadding(0, 12, 0, 12);
        list.addView(row);
    }
}
