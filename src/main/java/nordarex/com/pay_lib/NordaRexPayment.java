package nordarex.com.pay_lib;

import android.content.Context;
import android.content.Intent;

import io.paperdb.Paper;

import nordarex.com.pay_lib.onboarding.ui.activity.NordaRex_OnBoardingActivity;
import nordarex.com.pay_lib.profile.NordaRex_UserScreenActivity;
import nordarex.com.pay_lib.profileEnum.NordaRex_ProfileOptions;

import java.util.ArrayList;

/**
 * The library's face to a host app: its settings, the signed-in state, and the screens of sign-in,
 * sign-up, cards and the user's data. A host calls initLib (or setProvider) before anything else.
 */
public class NordaRexPayment {

    private static NordaRex_LoginCallback loginCallback;

    /**
     * Readies the library's storage and its server calls for this app.
     */
    public static void initLib(Context context) {
        Paper.init(context);
        NordaRex_Api.init(context);
    }

    /**
     * The activity (or any context) the library works from; it readies the library as initLib does.
     */
    public static void setProvider(Context context) {
        initLib(context);
    }

    public static void setApplicationId(String applicationId) {
        NordaRex_AppId.getInstance().setId(applicationId);
    }

    /**
     * "#RRGGBB": the colour of the bar of the sign-in, sign-up and card screens.
     */
    public static void setNordarexComponentsColor(String color) {
        NordaRex_Lib4all.getInstance().setComponentsColor(color);
    }

    public static void setLoaderColor(String color) {
        NordaRex_Lib4all.getInstance().setLoaderColor(color);
    }

    public static void setPaymentType(ArrayList<PAYTYPE> paymentTypes) {
        NordaRex_Lib4all.getInstance().setPaymentTypes(paymentTypes);
    }

    /**
     * Whether a sign-up must give a CPF.
     */
    public static void setNeedsCPF(boolean needsCPF) {
        NordaRex_Lib4all.getInstance().setNeedsCPF(needsCPF);
    }

    public static void setAnalyticsTrackingId(String trackingId) {
        NordaRex_Lib4all.getInstance().setAnalyticsTrackingId(trackingId);
    }

    public static void setServerType(NordaRex_NordaRexURLS.URLType serverType) {
        NordaRex_Lib4all.getInstance().setServerType(serverType);
    }

    /**
     * The host app's name, as the screens' texts call the account.
     */
    public static void setWizardAppName(String appName) {
        NordaRex_Lib4all.getInstance().setWizardAppName(appName);
    }

    /**
     * The font families of the screens' texts ("System" keeps the device's).
     */
    public static void setFontLib(String font, String boldFont) {
        NordaRex_Lib4all.getInstance().setFonts(font, boldFont);
    }

    public static boolean isLogged() {
        return NordaRex_SessionToken.getSessionToken() != null;
    }

    /**
     * The callback the next login(Context) reports to.
     */
    public static void setLoginCallBack(NordaRex_LoginCallback callback) {
        loginCallback = callback;
    }

    /**
     * Opens the sign-in screens; the callback set with setLoginCallBack is called once a session is
     * started.
     */
    public static void login(Context context) {
        login(context, loginCallback);
    }

    public static void login(Context context, NordaRex_LoginCallback callback) {
        loginCallback = null;
        NordaRex_OnBoardingActivity.start(context, NordaRex_OnBoardingActivity.FLOW_LOGIN, callback, null, false);
    }

    /**
     * Opens the sign-up screens; the callback is called once the new account is signed in.
     */
    public static void signUp(Context context, NordaRex_LoginCallback callback) {
        NordaRex_OnBoardingActivity.start(context, NordaRex_OnBoardingActivity.FLOW_SIGNUP, callback, null, false);
    }

    /**
     * Gives the callback a card of the user: a new one from the card screen when addNewCard is set
     * or no card is kept yet, else the one kept on the device. A user who is not signed in signs in
     * first.
     *
     * @param checkingAccount the new card pays from a checking account (debit) rather than on credit
     */
    public static void pickCreditCard(Context context, boolean addNewCard, boolean checkingAccount,
                                      NordaRex_PickCardCallback callback) {
        String kept = isLogged() ? NordaRex_CardDetailsAdvancedPersistence.getInstance().getCardId() : null;
        if (!addNewCard && kept != null) {
            callback.callBack(kept);
            return;
        }
        NordaRex_OnBoardingActivity.start(context, NordaRex_OnBoardingActivity.FLOW_CARD, null, callback, checkingAccount);
    }

    /**
     * Opens a screen of the user's account; a user who is not signed in signs in first.
     */
    public static void showUserScreen(Context context, NordaRex_ProfileOptions option) {
        if (!isLogged()) {
            login(context, (token, userId, email) -> showUserScreen(context, option));
            return;
        }
        Intent intent = new Intent(context, NordaRex_UserScreenActivity.class)
                .putExtra(NordaRex_UserScreenActivity.EXTRA_OPTION, option.name());
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
