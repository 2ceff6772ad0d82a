/*
 * Gives typed access to the fragment_check_scanner layout. Two of its views are exposed as final
 * fields, alongside a bindable CheckScannerFragmentViewModel whose setter a subclass supplies.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil's default component when none is given. A caller therefore
 * either inflates a fresh layout or wraps a view that is already inflated.
 */
package com.nordarex.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.viewmodels.CheckScannerFragmentViewModel;

public abstract class FragmentCheckScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCloseCamera;

  @NonNull
  public final LinearLayout llHowItWorks;

  @Bindable
  protected CheckScannerFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves, and the view
   * arguments become the public final fields.
   */
  protected FragmentCheckScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCloseCamera, LinearLayout llHowItWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCloseCamera = icCloseCamera;
    this.llHowItWorks = llHowItWorks;
  }

  public abstract void setViewModel(@Nullable CheckScannerFragmentViewModel viewModel);

  @Nullable
  public CheckScannerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated layout is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckScannerBinding>inflateInternal(inflater, R.layout.fragment_check_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentCheckScannerBinding>inflateInternal(inflater, R.layout.fragment_check_scanner, null, false, component);
  }

  @NonNull
  public static FragmentCheckScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_check_scanner instead of creating a new one, and
    // the cast relies on that layout match.
    return (FragmentCheckScannerBinding)bind(component, view, R.layout.fragment_check_scanner);
  }
}
