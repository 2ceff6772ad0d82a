package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

/**
 * Binding for R.layout.fsp_view_instant_prize_scratch: a LinearLayout root with the message,
 * the prize image and the container that receives the scratch view.
 */
public final class FspViewInstantPrizeScratchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fspImage;

  @NonNull
  public final FrameLayout fspScratchViewContainer;

  @NonNull
  public final AppCompatTextView fspTxtMessage;

  private FspViewInstantPrizeScratchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fspImage, @NonNull FrameLayout fspScratchViewContainer,
      @NonNull AppCompatTextView fspTxtMessage) {
    this.rootView = rootView;
    this.fspImage = fspImage;
    this.fspScratchViewContainer = fspScratchViewContainer;
    this.fspTxtMessage = fspTxtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewInstantPrizeScratchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewInstantPrizeScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_instant_prize_scratch, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewInstantPrizeScratchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_image, fsp_scratch_view_container, fsp_txt_message. The first absent
    // one is named in the exception.
    missingId: {
      id = R.id.fsp_image;
      AppCompatImageView fspImage = ViewBindings.findChildViewById(rootView, id);
      if (fspImage == null) {
        break missingId;
      }

      id = R.id.fsp_scratch_view_container;
      FrameLayout fspScratchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspScratchViewContainer == null) {
        break missingId;
      }

      id = R.id.fsp_txt_message;
      AppCompatTextView fspTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a LinearLayout.
      return new FspViewInstantPrizeScratchBinding((LinearLayout) rootView, fspImage,
          fspScratchViewContainer, fspTxtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
