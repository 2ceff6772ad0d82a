package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.selvenex.smartpromo.R;

/**
 * Binding for R.layout.fsp_view_toolbar_divider, a single View. It exposes only the root and
 * binds no child ids.
 */
public final class FspViewToolbarDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FspViewToolbarDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewToolbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewToolbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_toolbar_divider, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewToolbarDividerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view is accepted as root.
    return new FspViewToolbarDividerBinding(rootView);
  }
}
