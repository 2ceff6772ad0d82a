package nordarex.com.pay_lib;

import io.paperdb.Paper;

/**
 * The signed-in user's session token, kept with Paper (NordaRexPayment.initLib initialises it). The
 * user is signed in while there is one; signing out only forgets it on the device.
 */
public class NordaRex_SessionToken {

    private static final String KEY = "sessionToken";

    /**
     * The token, or null when no one is signed in.
     */
    public static String getSessionToken() {
        return Paper.book().read(KEY, null);
    }

    public static void setSessionToken(String token) {
        Paper.book().write(KEY, token);
    }

    public static void clearToken() {
        Paper.book().delete(KEY);
    }
}
