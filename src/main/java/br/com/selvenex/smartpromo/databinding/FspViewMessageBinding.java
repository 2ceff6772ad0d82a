package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonText;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.fsp_view_message, the empty/error state: a LinearLayout root with an
 * animation, a message and one text button.
 */
public final class FspViewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView fspAnim;

  @NonNull
  public final FSPButtonText fspBtnPrimary;

  @NonNull
  public final AppCompatTextView fspTxtMessage;

  private FspViewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView fspAnim, @NonNull FSPButtonText fspBtnPrimary,
      @NonNull AppCompatTextView fspTxtMessage) {
    this.rootView = rootView;
    this.fspAnim = fspAnim;
    this.fspBtnPrimary = fspBtnPrimary;
    this.fspTxtMessage = fspTxtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_message, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_anim, fsp_btn_primary, fsp_txt_message. The first absent one is
    // named in the exception.
    missingId: {
      id = R.id.fsp_anim;
      LottieAnimationView fspAnim = ViewBindings.findChildViewById(rootView, id);
      if (fspAnim == null) {
        break missingId;
      }

      id = R.id.fsp_btn_primary;
      FSPButtonText fspBtnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnPrimary == null) {
        break missingId;
      }

      id = R.id.fsp_txt_message;
      AppCompatTextView fspTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a LinearLayout.
      return new FspViewMessageBinding((LinearLayout) rootView, fspAnim, fspBtnPrimary,
          fspTxtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
