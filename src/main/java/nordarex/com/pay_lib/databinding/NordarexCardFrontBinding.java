/*
 * Base type for the card front's binding; it keeps expiry, holder name and number as non-null text
 * views set once by the constructor, and adds no variables.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nordarex_card_front, the front of the card drawn above the card form: number,
 * holder and expiry.
 */
public abstract class NordarexCardFrontBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCardExpiration;

    @NonNull
    public final android.widget.TextView tvCardName;

    @NonNull
    public final android.widget.TextView tvCardNumber;

    /**
     * Arguments come in the order expiration, name, number, matching slots 1, 2 and 3 in the
     * subclass.
     */
    protected NordarexCardFrontBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCardExpiration, android.widget.TextView tvCardName, android.widget.TextView tvCardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardExpiration = tvCardExpiration;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
    }
}
