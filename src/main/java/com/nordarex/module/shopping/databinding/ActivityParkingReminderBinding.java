/*
 * Declares the typed binding for the parking reminder layout. Public final fields expose its views
 * and the included toolbar binding, mViewModel holds the bound ParkingReminderActivityViewModel,
 * and static inflate and bind factories create instances for R.layout.activity_parking_reminder.
 * setViewModel is abstract, so the subclass decides how a new model triggers view updates.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.utils.TextFitTextView;
import com.nordarex.module.shopping.viewmodels.ParkingReminderActivityViewModel;

public abstract class ActivityParkingReminderBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClean;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final CustomToolbarSecondaryBinding includeCustomToolbarSecondary;

    @NonNull
    public final LinearLayout llSeeOnMap;

    @NonNull
    public final TextFitTextView tvFloor;

    @NonNull
    public final TextFitTextView tvLocale;

    /**
     * Marked Bindable, which yields the BR.viewModel id used by setVariable and
     * notifyPropertyChanged. It stays null until a model is set.
     */
    @Bindable
    protected ParkingReminderActivityViewModel mViewModel;

    protected ActivityParkingReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClean
        , Button btnScan
        , CustomToolbarSecondaryBinding includeCustomToolbarSecondary
        , LinearLayout llSeeOnMap
        , TextFitTextView tvFloor
        , TextFitTextView tvLocale
    ) {
        // _localFieldCount sizes the slots the base class reserves for observing fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClean = btnClean;
        this.btnScan = btnScan;
        this.includeCustomToolbarSecondary = includeCustomToolbarSecondary;
        // Registers the included toolbar binding as a child of this one, so it is handled as part
        // of this binding.
        setContainedBinding(this.includeCustomToolbarSecondary);
        this.llSeeOnMap = llSeeOnMap;
        this.tvFloor = tvFloor;
        this.tvLocale = tvLocale;
    }

    public abstract void setViewModel(@Nullable ParkingReminderActivityViewModel viewModel);

    @Nullable
    public ParkingReminderActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityParkingReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParkingReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityParkingReminderBinding>inflateInternal(inflater, R.layout.activity_parking_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityParkingReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParkingReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the layout gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityParkingReminderBinding>inflateInternal(inflater, R.layout.activity_parking_reminder, null, false, component);
    }

    @NonNull
    public static ActivityParkingReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityParkingReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // activity_parking_reminder.
        return (ActivityParkingReminderBinding) bind(component, view, R.layout.activity_parking_reminder);
    }
}
