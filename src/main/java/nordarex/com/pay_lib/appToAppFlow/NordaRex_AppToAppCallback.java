package nordarex.com.pay_lib.appToAppFlow;

/**
 * Told when the payment of a QR code is done with: true when it was paid.
 */
public interface NordaRex_AppToAppCallback {
    void onFinish(boolean status);
}
