/*
 * Wraps the fsp_view_backdrop_dark layout, which has no bound child views, so the binding only
 * carries the root. inflate builds and optionally attaches the view, and bind checks for null and
 * wraps it.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selvenex.smartpromo.R;

public final class FspViewBackdropDarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FspViewBackdropDarkBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewBackdropDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewBackdropDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fsp_view_backdrop_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewBackdropDarkBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime; this check throws with the parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast or id lookup takes place, so a root of any View type is accepted, and bind cannot
    // fail on a non-null argument.
    return new FspViewBackdropDarkBinding(rootView);
  }
}
