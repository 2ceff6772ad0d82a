package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPEditText;
import br.com.selvenex.smartpromo.view.ui.custom.FSPTextInputLayout;

/**
 * Binding for R.layout.fsp_view_input_otp: one digit box of CodeInput. The FSPTextInputLayout
 * root carries the id fsp_input and holds the FSPEditText.
 */
public final class FspViewInputOtpBinding implements ViewBinding {
  @NonNull
  private final FSPTextInputLayout rootView;

  @NonNull
  public final FSPEditText fspEditText;

  @NonNull
  public final FSPTextInputLayout fspInput;

  private FspViewInputOtpBinding(@NonNull FSPTextInputLayout rootView,
      @NonNull FSPEditText fspEditText, @NonNull FSPTextInputLayout fspInput) {
    this.rootView = rootView;
    this.fspEditText = fspEditText;
    this.fspInput = fspInput;
  }

  @Override
  @NonNull
  public FSPTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_input_otp, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewInputOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_edit_text. The first absent one is named in the exception.
    missingId: {
      id = R.id.fsp_edit_text;
      FSPEditText fspEditText = ViewBindings.findChildViewById(rootView, id);
      if (fspEditText == null) {
        break missingId;
      }

      // The root itself carries fsp_input, so it needs no lookup.
      FSPTextInputLayout fspInput = (FSPTextInputLayout) rootView;

      // The root cast throws ClassCastException for anything but an FSPTextInputLayout.
      return new FspViewInputOtpBinding((FSPTextInputLayout) rootView, fspEditText, fspInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
