package nordarex.com.pay_lib;

/**
 * Gets the id of the card picked or registered with NordaRexPayment.pickCreditCard.
 */
public interface NordaRex_PickCardCallback {
    void callBack(String cardID);
}
