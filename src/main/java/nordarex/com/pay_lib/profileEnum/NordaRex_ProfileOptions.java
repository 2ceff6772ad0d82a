package nordarex.com.pay_lib.profileEnum;

/**
 * The user screens NordaRexPayment.showUserScreen opens.
 */
public enum NordaRex_ProfileOptions {
    PAYMENTMETHODS,
    USERDATA,
    FAMILY,
    STATEMENT
}
