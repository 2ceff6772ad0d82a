package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPAutoCompleteTextView;
import br.com.selvenex.smartpromo.view.ui.custom.FSPTextInputLayout;

/**
 * Binding for R.layout.fsp_view_input_auto: a drop-down form field, an FSPTextInputLayout root
 * around an FSPAutoCompleteTextView.
 */
public final class FspViewInputAutoBinding implements ViewBinding {
  @NonNull
  private final FSPTextInputLayout rootView;

  @NonNull
  public final FSPAutoCompleteTextView fspViewInputAuto;

  private FspViewInputAutoBinding(@NonNull FSPTextInputLayout rootView,
      @NonNull FSPAutoCompleteTextView fspViewInputAuto) {
    this.rootView = rootView;
    this.fspViewInputAuto = fspViewInputAuto;
  }

  @Override
  @NonNull
  public FSPTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewInputAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewInputAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_input_auto, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewInputAutoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_view_input_auto. The first absent one is named in the exception.
    missingId: {
      id = R.id.fsp_view_input_auto;
      FSPAutoCompleteTextView fspViewInputAuto = ViewBindings.findChildViewById(rootView, id);
      if (fspViewInputAuto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but an FSPTextInputLayout.
      return new FspViewInputAutoBinding((FSPTextInputLayout) rootView, fspViewInputAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
