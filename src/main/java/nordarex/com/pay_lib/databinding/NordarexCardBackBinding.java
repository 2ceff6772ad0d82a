package nordarex.com.pay_lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nordarex_card_back, the back of the card drawn above the card form: its security code.
 */
public abstract class NordarexCardBackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCardCvv;

    protected NordarexCardBackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCardCvv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardCvv = tvCardCvv;
    }
}
