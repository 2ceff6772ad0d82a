package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPTextInputLayout;

/**
 * Binding for R.layout.fsp_view_input: one form field. The FSPTextInputLayout root is all the
 * callers use (they reach the inner field through editText), so no child is bound.
 */
public final class FspViewInputBinding implements ViewBinding {
  @NonNull
  private final FSPTextInputLayout rootView;

  private FspViewInputBinding(@NonNull FSPTextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FSPTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_input, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewInputBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast throws ClassCastException for anything but an FSPTextInputLayout.
    return new FspViewInputBinding((FSPTextInputLayout) rootView);
  }
}
