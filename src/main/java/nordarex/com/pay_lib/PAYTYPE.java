package nordarex.com.pay_lib;

/**
 * The ways of paying a host app offers with NordaRexPayment.setPaymentType.
 */
public enum PAYTYPE {
    CHECKING_ACCOUNT,
    CREDIT
}
