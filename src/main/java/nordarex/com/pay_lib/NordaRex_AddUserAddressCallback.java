/*
 * Callback taking whether an address is required, plus an error message.
 */
package nordarex.com.pay_lib;

public interface NordaRex_AddUserAddressCallback {

    void call(boolean requiresAddress, String errorMessage);

}
