/*
 * Binds the fsp_item_home_card_expanded layout, whose CoordinatorLayout root holds an image view,
 * three text views and an FSPRoundedCircularProgressBar. The fields match the home card binding in
 * name and type, yet the two classes share no type beyond ViewBinding, so code written against one
 * cannot take the other. Inflation and direct binding both end in bind, which returns only when
 * every child resolves.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPRoundedCircularProgressBar;

public final class FspItemHomeCardExpandedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fspIcon;

  @NonNull
  public final TextView fspInfo;

  @NonNull
  public final TextView fspMessage;

  @NonNull
  public final FSPRoundedCircularProgressBar fspProgress;

  @NonNull
  public final TextView fspTitle;

  /**
   * Private, and reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private FspItemHomeCardExpandedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fspIcon, @NonNull TextView fspInfo, @NonNull TextView fspMessage,
      @NonNull FSPRoundedCircularProgressBar fspProgress, @NonNull TextView fspTitle) {
    this.rootView = rootView;
    this.fspIcon = fspIcon;
    this.fspInfo = fspInfo;
    this.fspMessage = fspMessage;
    this.fspProgress = fspProgress;
    this.fspTitle = fspTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemHomeCardExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemHomeCardExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means the returned root is always the new layout,
    // even when it is added to parent.
    View root = inflater.inflate(R.layout.fsp_item_home_card_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemHomeCardExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from fsp_icon through fsp_title; when several are absent, only the first in
      // this order is reported.
      id = R.id.fsp_icon;
      ImageView fspIcon = ViewBindings.findChildViewById(rootView, id);
      if (fspIcon == null) {
        break missingId;
      }

      id = R.id.fsp_info;
      TextView fspInfo = ViewBindings.findChildViewById(rootView, id);
      if (fspInfo == null) {
        break missingId;
      }

      id = R.id.fsp_message;
      TextView fspMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspMessage == null) {
        break missingId;
      }

      id = R.id.fsp_progress;
      FSPRoundedCircularProgressBar fspProgress = ViewBindings.findChildViewById(rootView, id);
      if (fspProgress == null) {
        break missingId;
      }

      id = R.id.fsp_title;
      TextView fspTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTitle == null) {
        break missingId;
      }

      // Any root other than a CoordinatorLayout fails this cast even with all children present.
      return new FspItemHomeCardExpandedBinding((CoordinatorLayout) rootView, fspIcon, fspInfo,
          fspMessage, fspProgress, fspTitle);
    }
    // id still holds the child that broke out of the block; getResourceName turns it into
    // package:type/name, e.g. ending in id/fsp_progress when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
