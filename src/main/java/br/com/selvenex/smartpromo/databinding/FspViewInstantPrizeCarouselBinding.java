/*
 * Holds typed references to the instant-prize carousel layout's views, so callers reach the pager
 * and both indicators without their own lookups. Both inflate overloads end in bind. bind looks up
 * the three children by id and builds the binding only once all of them are found; otherwise it
 * throws with the name of the first absent id. Every field is set once by the private constructor
 * and never reassigned.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.selvenex.smartpromo.R;

/**
 * Binding for R.layout.fsp_view_instant_prize_carousel: a FrameLayout root with the carousel
 * ViewPager2 and the two side markers.
 */
public final class FspViewInstantPrizeCarouselBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView fspIndicatorLeft;

  @NonNull
  public final AppCompatImageView fspIndicatorRight;

  @NonNull
  public final ViewPager2 fspPager;

  /**
   * Private, so a binding can only come from bind, which has already checked every child argument
   * for null.
   */
  private FspViewInstantPrizeCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView fspIndicatorLeft, @NonNull AppCompatImageView fspIndicatorRight,
      @NonNull ViewPager2 fspPager) {
    this.rootView = rootView;
    this.fspIndicatorLeft = fspIndicatorLeft;
    this.fspIndicatorRight = fspIndicatorRight;
    this.fspPager = fspPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewInstantPrizeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FspViewInstantPrizeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so it returns the layout's own root rather than
    // parent, which is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fsp_view_instant_prize_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewInstantPrizeCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_indicator_left, fsp_indicator_right, fsp_pager. The first absent one
    // is named in the exception.
    missingId: {
      id = R.id.fsp_indicator_left;
      // findChildViewById returns null when no descendant has the id, which sends control to the
      // throw below.
      AppCompatImageView fspIndicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (fspIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.fsp_indicator_right;
      AppCompatImageView fspIndicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (fspIndicatorRight == null) {
        break missingId;
      }

      id = R.id.fsp_pager;
      ViewPager2 fspPager = ViewBindings.findChildViewById(rootView, id);
      if (fspPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a FrameLayout.
      return new FspViewInstantPrizeCarouselBinding((FrameLayout) rootView, fspIndicatorLeft,
          fspIndicatorRight, fspPager);
    }
    // Reached only through break, so id still holds the first missing view; getResourceName turns
    // it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
