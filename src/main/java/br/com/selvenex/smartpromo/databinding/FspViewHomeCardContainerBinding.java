package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.fsp_view_home_card_container, the home grid cell: a FrameLayout root
 * holding the card, its gradient background, the optional card image and the container that
 * FSPHomeCardAdapter inflates fsp_item_home_card(_expanded) into.
 */
public final class FspViewHomeCardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View fspBackground;

  @NonNull
  public final MaterialCardView fspCard;

  @NonNull
  public final ImageView fspCardImageView;

  @NonNull
  public final FrameLayout fspContainer;

  private FspViewHomeCardContainerBinding(@NonNull FrameLayout rootView,
      @NonNull View fspBackground, @NonNull MaterialCardView fspCard,
      @NonNull ImageView fspCardImageView, @NonNull FrameLayout fspContainer) {
    this.rootView = rootView;
    this.fspBackground = fspBackground;
    this.fspCard = fspCard;
    this.fspCardImageView = fspCardImageView;
    this.fspContainer = fspContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewHomeCardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewHomeCardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_home_card_container, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewHomeCardContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_background, fsp_card, fsp_card_image_view, fsp_container. The first
    // absent one is named in the exception.
    missingId: {
      id = R.id.fsp_background;
      View fspBackground = ViewBindings.findChildViewById(rootView, id);
      if (fspBackground == null) {
        break missingId;
      }

      id = R.id.fsp_card;
      MaterialCardView fspCard = ViewBindings.findChildViewById(rootView, id);
      if (fspCard == null) {
        break missingId;
      }

      id = R.id.fsp_card_image_view;
      ImageView fspCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (fspCardImageView == null) {
        break missingId;
      }

      id = R.id.fsp_container;
      FrameLayout fspContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a FrameLayout.
      return new FspViewHomeCardContainerBinding((FrameLayout) rootView, fspBackground, fspCard,
          fspCardImageView, fspContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
