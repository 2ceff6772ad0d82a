package nordarex.com.pay_lib;

/**
 * Called once a sign-in or a sign-up ends with a session.
 */
public interface NordaRex_LoginCallback {

    /**
     * @param token the session token (NordaRex_SessionToken)
     * @param userId the customer id of the signed-in user
     * @param email the user's e-mail
     */
    void onLogin(String token, String userId, String email);
}
