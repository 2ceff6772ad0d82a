/*
 * Typed binding for R.layout.activity_payment_park that exposes one FrameLayout, fragment, and
 * provides static inflate and bind factories. It declares no bindable variable, so the field count
 * passed up only sizes the base class's observation slots.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;

public abstract class ActivityPaymentParkBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragment;

    protected ActivityPaymentParkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }

    @NonNull
    public static ActivityPaymentParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overloads pass the default DataBindingComponent, and the deprecated ones take
        // an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentParkBinding>inflateInternal(inflater, R.layout.activity_payment_park, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot set to false.
        return ViewDataBinding.<ActivityPaymentParkBinding>inflateInternal(inflater, R.layout.activity_payment_park, null, false, component);
    }

    @NonNull
    public static ActivityPaymentParkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentParkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_payment_park.
        return (ActivityPaymentParkBinding) bind(component, view, R.layout.activity_payment_park);
    }
}
