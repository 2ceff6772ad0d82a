package nordarex.com.pay_lib;

/**
 * Where the library's account and payment server is.
 */
public class NordaRex_NordaRexURLS {

    /**
     * The server environment a host app picks with NordaRexPayment.setServerType.
     */
    public enum URLType {
        HOMOLOGATION,
        PRODUCTION
    }

    /**
     * The setting (a Java system property) that holds the server's base URL, e.g.
     * "http://127.0.0.1:8090/api".
     */
    public static final String URL_SETTING = "nordarex.pay.url";

    /**
     * The server's base URL, or null while the setting is unset.
     */
    public static String getBaseUrl() {
        return System.getProperty(URL_SETTING);
    }
}
