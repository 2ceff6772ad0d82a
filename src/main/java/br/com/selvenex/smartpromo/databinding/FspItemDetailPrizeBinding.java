/*
 * Holds the children of the fsp_item_detail_prize layout: a FrameLayout root around a
 * ConstraintLayout, a ViewPager2, a TabLayout, two LinearLayouts, an image view and three text
 * views. Inflation and direct binding both go through bind, which resolves the nine children in a
 * fixed order and builds the binding only when all of them exist. The binding only keeps
 * references and configures none of the views, so pager adapters, indicator setup and text are
 * left to the caller.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.tabs.TabLayout;

public final class FspItemDetailPrizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fspContentContainer;

  @NonNull
  public final ViewPager2 fspImageViewPager;

  @NonNull
  public final ConstraintLayout fspItemDetailPrizeContainer;

  @NonNull
  public final TabLayout fspPagerIndicator;

  @NonNull
  public final LinearLayout fspQrcodeContainer;

  @NonNull
  public final AppCompatImageView fspQrcodeView;

  @NonNull
  public final AppCompatTextView fspTxtDescription;

  @NonNull
  public final AppCompatTextView fspTxtHeadnote;

  @NonNull
  public final AppCompatTextView fspTxtQrcode;

  /**
   * Private, so bind is the only way to obtain an instance; every argument has already been
   * checked for null there.
   */
  private FspItemDetailPrizeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fspContentContainer, @NonNull ViewPager2 fspImageViewPager,
      @NonNull ConstraintLayout fspItemDetailPrizeContainer, @NonNull TabLayout fspPagerIndicator,
      @NonNull LinearLayout fspQrcodeContainer, @NonNull AppCompatImageView fspQrcodeView,
      @NonNull AppCompatTextView fspTxtDescription, @NonNull AppCompatTextView fspTxtHeadnote,
      @NonNull AppCompatTextView fspTxtQrcode) {
    this.rootView = rootView;
    this.fspContentContainer = fspContentContainer;
    this.fspImageViewPager = fspImageViewPager;
    this.fspItemDetailPrizeContainer = fspItemDetailPrizeContainer;
    this.fspPagerIndicator = fspPagerIndicator;
    this.fspQrcodeContainer = fspQrcodeContainer;
    this.fspQrcodeView = fspQrcodeView;
    this.fspTxtDescription = fspTxtDescription;
    this.fspTxtHeadnote = fspTxtHeadnote;
    this.fspTxtQrcode = fspTxtQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemDetailPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemDetailPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the FrameLayout root, which bind
    // then casts; the parent, when given, only provides layout params for it.
    View root = inflater.inflate(R.layout.fsp_item_detail_prize, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument overload
      // always passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemDetailPrizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id, so with fsp_qrcode_view and fsp_txt_headnote both
      // absent, the error names fsp_qrcode_view.
      id = R.id.fsp_content_container;
      LinearLayout fspContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspContentContainer == null) {
        break missingId;
      }

      id = R.id.fsp_image_view_pager;
      ViewPager2 fspImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fspImageViewPager == null) {
        break missingId;
      }

      id = R.id.fsp_item_detail_prize_container;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the FrameLayout root can never satisfy this id.
      ConstraintLayout fspItemDetailPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspItemDetailPrizeContainer == null) {
        break missingId;
      }

      id = R.id.fsp_pager_indicator;
      TabLayout fspPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fspPagerIndicator == null) {
        break missingId;
      }

      id = R.id.fsp_qrcode_container;
      LinearLayout fspQrcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspQrcodeContainer == null) {
        break missingId;
      }

      id = R.id.fsp_qrcode_view;
      AppCompatImageView fspQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (fspQrcodeView == null) {
        break missingId;
      }

      id = R.id.fsp_txt_description;
      AppCompatTextView fspTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtDescription == null) {
        break missingId;
      }

      id = R.id.fsp_txt_headnote;
      AppCompatTextView fspTxtHeadnote = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtHeadnote == null) {
        break missingId;
      }

      id = R.id.fsp_txt_qrcode;
      AppCompatTextView fspTxtQrcode = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtQrcode == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the nine children are passed in the
      // constructor's parameter order, which matches the lookup order.
      return new FspItemDetailPrizeBinding((FrameLayout) rootView, fspContentContainer,
          fspImageViewPager, fspItemDetailPrizeContainer, fspPagerIndicator, fspQrcodeContainer,
          fspQrcodeView, fspTxtDescription, fspTxtHeadnote, fspTxtQrcode);
    }
    // Reached only after a break, so id is the first unresolved child; the exception carries its
    // package:type/name, e.g. ending in id/fsp_pager_indicator when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
