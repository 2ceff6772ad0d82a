package nordarex.com.pay_lib.onboarding.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import nordarex.com.pay_lib.NordaRexPayment;
import nordarex.com.pay_lib.NordaRex_Api;
import nordarex.com.pay_lib.NordaRex_CardDetailsAdvancedPersistence;
import nordarex.com.pay_lib.NordaRex_Lib4all;
import nordarex.com.pay_lib.NordaRex_LoginCallback;
import nordarex.com.pay_lib.NordaRex_PickCardCallback;
import nordarex.com.pay_lib.NordaRex_SessionToken;
import nordarex.com.pay_lib.NordaRex_User;
import nordarex.com.pay_lib.NordaRex_UserPersistence;
import nordarex.com.pay_lib.R;
import nordarex.com.pay_lib.databinding.ActivityOnBoardingBinding;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_CreditCardFragment;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_LoginFragment;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_PersonalDataFragment;
import nordarex.com.pay_lib.onboarding.ui.fragment.NordaRex_WelcomeFragment;

import org.json.JSONObject;

/**
 * Hosts the library's steps, one fragment at a time: sign-in (identifier, password, SMS code),
 * sign-up (personal data, SMS code, password, welcome, card) and card registration, which starts
 * with a sign-in when no one is signed in. Back goes to the step before.
 */
public class NordaRex_OnBoardingActivity extends AppCompatActivity {

    public static final int FLOW_LOGIN = 0;
    public static final int FLOW_SIGNUP = 1;
    public static final int FLOW_CARD = 2;
    private static final String EXTRA_FLOW = "flow";
    private static final String EXTRA_CHECKING_ACCOUNT = "checkingAccount";

    // The callbacks of the flow started last; a callback cannot travel in an intent.
    private static NordaRex_LoginCallback loginCallback;
    private static NordaRex_PickCardCallback cardCallback;

    private ActivityOnBoardingBinding binding;
    private int flow;
    private String identifier;
    private JSONObject signUpData;

    public static void start(Context context, int flow, NordaRex_LoginCallback login,
                             NordaRex_PickCardCallback card, boolean checkingAccount) {
        loginCallback = login;
        cardCallback = card;
        Intent intent = new Intent(context, NordaRex_OnBoardingActivity.class)
                .putExtra(EXTRA_FLOW, flow)
                .putExtra(EXTRA_CHECKING_ACCOUNT, checkingAccount);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
        flow = getIntent().getIntExtra(EXTRA_FLOW, FLOW_LOGIN);
        binding.toolbar.setTitle(flow == FLOW_SIGNUP ? "Cadastro" : flow == FLOW_CARD ? "Cartão" : "Acessar conta");
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        String color = NordaRex_Lib4all.getInstance().getComponentsColor();
        if (color != null) binding.toolbar.setBackgroundColor(Color.parseColor(color));
        if (savedInstanceState == null) {
            Fragment first;
            if (flow == FLOW_SIGNUP) {
                first = NordaRex_PersonalDataFragment.registerInstance(true, true);
            } else if (flow == FLOW_CARD && NordaRexPayment.isLogged()) {
                first = NordaRex_CreditCardFragment.newInstance();
            } else {
                first = NordaRex_LoginFragment.newInstance();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.onboarding_container, first).commit();
        }
    }

    /**
     * Shows the next step; back returns to this one.
     */
    public void show(Fragment step) {
        getSupportFragmentManager().beginTransaction().replace(R.id.onboarding_container, step)
                .addToBackStack(null).commit();
    }

    public void hideToolbar() {
        binding.toolbar.setVisibility(View.GONE);
    }

    /**
     * Keeps the session the server started ({"sessionToken", "customer"}) and goes on: a sign-in
     * ends here, a sign-up welcomes the user, a card registration shows the card form. The steps
     * that led here are left behind.
     */
    public void onSignedIn(JSONObject session) {
        JSONObject customer = session.optJSONObject("customer");
        NordaRex_SessionToken.setSessionToken(session.optString("sessionToken"));
        NordaRex_UserPersistence.getInstance().setActiveUser(new NordaRex_User(customer));
        NordaRex_CardDetailsAdvancedPersistence cards = NordaRex_CardDetailsAdvancedPersistence.getInstance();
        cards.setCustomerId(NordaRex_Api.string(customer, "customerId"));
        cards.setCardId(NordaRex_Api.string(customer, "defaultCardId"));
        if (flow == FLOW_LOGIN) {
            finish();
            return;
        }
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.onboarding_container,
                flow == FLOW_SIGNUP ? NordaRex_WelcomeFragment.newInstance() : NordaRex_CreditCardFragment.newInstance())
                .commit();
    }

    /**
     * A card was registered: it becomes the user's card on the device and is handed to the caller.
     */
    public void onCardAdded(String cardId) {
        NordaRex_CardDetailsAdvancedPersistence.getInstance().setCardId(cardId);
        NordaRex_PickCardCallback callback = cardCallback;
        cardCallback = null;
        if (callback != null) callback.callBack(cardId);
        finish();
    }

    /**
     * Ending with a session (however the screen is left) tells the login callback, once.
     */
    @Override
    public void finish() {
        NordaRex_LoginCallback callback = loginCallback;
        if (callback != null && NordaRexPayment.isLogged()) {
            loginCallback = null;
            NordaRex_User user = NordaRex_UserPersistence.getInstance().getActiveUser();
            callback.onLogin(NordaRex_SessionToken.getSessionToken(), user.getCustomerID(), user.getUserEmail());
        }
        super.finish();
    }

    /**
     * The identifier (phone, e-mail or CPF) the sign-in goes on with.
     */
    public String getIdentifier() { return identifier; }

    public void setIdentifier(String identifier) { this.identifier = identifier; }

    /**
     * The sign-up form, kept until the account is created.
     */
    public JSONObject getSignUpData() { return signUpData; }

    public void setSignUpData(JSONObject signUpData) { this.signUpData = signUpData; }

    /**
     * A card registered here pays from a checking account (debit) rather than on credit.
     */
    public boolean isCheckingAccount() { return getIntent().getBooleanExtra(EXTRA_CHECKING_ACCOUNT, false); }
}
