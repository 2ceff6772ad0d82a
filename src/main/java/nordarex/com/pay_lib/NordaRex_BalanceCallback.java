package nordarex.com.pay_lib;

/**
 * NordaRex_BalanceCallback delivers a card balance after it was successfully requested.
 **/

public interface NordaRex_BalanceCallback {
    /**
     * Callback response after a successful card balance refresh.
     *
     * @param balance An integer representing the available funds of a specified payment card.
     **/
    void onBalanceResponse(int balance);
}
