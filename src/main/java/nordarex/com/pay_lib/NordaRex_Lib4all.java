package nordarex.com.pay_lib;

import java.util.ArrayList;

/**
 * The settings a host app gives the library through NordaRexPayment. The screens read the colour,
 * the CPF rule, the app name and the font; the others are kept as given.
 */
public class NordaRex_Lib4all {

    private static final NordaRex_Lib4all instance = new NordaRex_Lib4all();

    private String componentsColor;
    private String loaderColor;
    private ArrayList<PAYTYPE> paymentTypes = new ArrayList<>();
    private boolean needsCPF;
    private String analyticsTrackingId;
    private NordaRex_NordaRexURLS.URLType serverType = NordaRex_NordaRexURLS.URLType.PRODUCTION;
    private String wizardAppName = "";
    private String fontName = "System";
    private String boldFontName = "System";

    public static NordaRex_Lib4all getInstance() {
        return instance;
    }

    private NordaRex_Lib4all() {
    }

    /**
     * No chat service is set up for the library's screens, so their chat links stay hidden.
     */
    public boolean isChatEnabled() {
        return false;
    }

    /**
     * The name the user knows the account by, in the screens' texts: the host's wizard app name.
     */
    public String getBalanceTypeFriendlyName() {
        return wizardAppName;
    }

    /**
     * The host sets no logo of its own (0), so the screens keep the one in their layouts.
     */
    public int getAppLogoResourceId() {
        return 0;
    }

    public String getComponentsColor() { return componentsColor; }

    void setComponentsColor(String componentsColor) { this.componentsColor = componentsColor; }

    void setLoaderColor(String loaderColor) { this.loaderColor = loaderColor; }

    void setPaymentTypes(ArrayList<PAYTYPE> paymentTypes) { this.paymentTypes = paymentTypes; }

    public boolean needsCPF() { return needsCPF; }

    void setNeedsCPF(boolean needsCPF) { this.needsCPF = needsCPF; }

    void setAnalyticsTrackingId(String analyticsTrackingId) { this.analyticsTrackingId = analyticsTrackingId; }

    void setServerType(NordaRex_NordaRexURLS.URLType serverType) { this.serverType = serverType; }

    void setWizardAppName(String wizardAppName) { this.wizardAppName = wizardAppName; }

    public String getFontName() { return fontName; }

    void setFonts(String fontName, String boldFontName) {
        this.fontName = fontName;
        this.boldFontName = boldFontName;
    }
}
