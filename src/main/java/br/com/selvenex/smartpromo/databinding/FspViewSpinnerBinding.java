package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPProgressBar;

/**
 * Binding for R.layout.fsp_view_spinner, whose root is the FSPProgressBar itself. It exposes
 * only the root and binds no child ids.
 */
public final class FspViewSpinnerBinding implements ViewBinding {
  @NonNull
  private final FSPProgressBar rootView;

  private FspViewSpinnerBinding(@NonNull FSPProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FSPProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_spinner, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewSpinnerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast throws ClassCastException for anything but an FSPProgressBar.
    return new FspViewSpinnerBinding((FSPProgressBar) rootView);
  }
}
