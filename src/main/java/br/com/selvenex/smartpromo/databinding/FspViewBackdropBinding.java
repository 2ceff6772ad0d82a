/*
 * Wraps the fsp_view_backdrop layout, whose root view is itself the only bound view, so bind needs
 * no child lookups. inflate builds the view and bind exposes it both as the root and as
 * fspBackdrop.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selvenex.smartpromo.R;

public final class FspViewBackdropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fspBackdrop;

  private FspViewBackdropBinding(@NonNull View rootView, @NonNull View fspBackdrop) {
    this.rootView = rootView;
    this.fspBackdrop = fspBackdrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fsp_view_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewBackdropBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a null argument an
    // explicit exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fspBackdrop and the root refer to the same View object, so a change made through either
    // field shows through the other.
    View fspBackdrop = rootView;

    return new FspViewBackdropBinding(rootView, fspBackdrop);
  }
}
