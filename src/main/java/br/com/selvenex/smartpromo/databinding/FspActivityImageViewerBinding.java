/*
 * Binds the image viewer layout, R.layout.fsp_activity_image_viewer, to two typed fields: a close
 * button and a TouchImageView. inflate builds the layout and passes its root to bind. bind checks
 * the two ids in order and throws with the resource name of the first one that is absent.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.touchview.TouchImageView;

public final class FspActivityImageViewerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout, so the root must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton fspBtnClose;

  @NonNull
  public final TouchImageView fspImageView;

  private FspActivityImageViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton fspBtnClose, @NonNull TouchImageView fspImageView) {
    this.rootView = rootView;
    this.fspBtnClose = fspBtnClose;
    this.fspImageView = fspImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the root is added manually so that
   * inflate returns the layout root and not parent.
   */
  @NonNull
  public static FspActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fsp_activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspActivityImageViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked before fsp_image_view, so if both are missing the error names fsp_btn_close.
      id = R.id.fsp_btn_close;
      AppCompatImageButton fspBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnClose == null) {
        break missingId;
      }

      id = R.id.fsp_image_view;
      TouchImageView fspImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspImageView == null) {
        break missingId;
      }

      // Built only when both views were found; the root cast is not covered by the id checks.
      return new FspActivityImageViewerBinding((CoordinatorLayout) rootView, fspBtnClose,
          fspImageView);
    }
    // Produces the package:type/entry name for the id left over from the failed lookup, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
