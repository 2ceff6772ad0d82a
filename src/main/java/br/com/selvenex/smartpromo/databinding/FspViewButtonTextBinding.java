package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonText;

/**
 * Binding for R.layout.fsp_view_button_text, whose root is the FSPButtonText itself. It exposes
 * only the root and binds no child ids.
 */
public final class FspViewButtonTextBinding implements ViewBinding {
  @NonNull
  private final FSPButtonText rootView;

  private FspViewButtonTextBinding(@NonNull FSPButtonText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FSPButtonText getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_button_text, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewButtonTextBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast throws ClassCastException for anything but an FSPButtonText.
    return new FspViewButtonTextBinding((FSPButtonText) rootView);
  }
}
