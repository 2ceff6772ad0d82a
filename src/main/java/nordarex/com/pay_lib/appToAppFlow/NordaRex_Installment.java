package nordarex.com.pay_lib.appToAppFlow;

import java.io.Serializable;

/**
 * The installment plan a payment was made in: how many and the value of each, in cents.
 */
public class NordaRex_Installment implements Serializable {

    private final int quantity;
    private final int value;

    public NordaRex_Installment(int quantity, int value) {
        this.quantity = quantity;
        this.value = value;
    }
}
