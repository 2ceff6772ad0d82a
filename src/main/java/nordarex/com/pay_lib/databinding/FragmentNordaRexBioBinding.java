/*
 * Base type for the bio layout's binding; it adds no view fields or variables and passes its
 * arguments straight to ViewDataBinding.
 */
package nordarex.com.pay_lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_four_all_bio, which binds nothing.
 */
public abstract class FragmentNordaRexBioBinding extends ViewDataBinding {
    protected FragmentNordaRexBioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
