/*
 * Gives typed access to the views of the home screen layout, R.layout.fsp_activity_home, whose
 * root is a CoordinatorLayout. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up twenty ids one after another, using the shared id
 * variable to remember which lookup failed. If every lookup succeeds it builds the instance;
 * otherwise it throws before any instance exists. Two of the lookups, the error container and the
 * spinner, are turned into nested bindings of their own, so callers reach their children through
 * those bindings.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonText;
import br.com.selvenex.smartpromo.view.ui.custom.FSPExtendedFloatingActionButton;

import com.google.android.material.card.MaterialCardView;

public final class FspActivityHomeBinding implements ViewBinding {
  /**
   * bind casts the root it is given to CoordinatorLayout, so a tree with a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding built from the view found at R.id.container_error. The field name drops the fsp prefix
   * that most other fields carry, so it does not follow the id pattern used elsewhere in this
   * class.
   */
  @NonNull
  public final FspViewMessageBinding containerError;

  @NonNull
  public final AppCompatImageView fspBanner;

  @NonNull
  public final ConstraintLayout fspBannerContainer;

  @NonNull
  public final FSPExtendedFloatingActionButton fspBtnCaptureQrcode;

  @NonNull
  public final FSPExtendedFloatingActionButton fspBtnCaptureReceipt;

  @NonNull
  public final AppCompatImageButton fspBtnClose;

  @NonNull
  public final MaterialCardView fspBtnOptIn;

  @NonNull
  public final TextView fspBtnOptInTitle;

  @NonNull
  public final FSPButtonText fspBtnTermsAndContact;

  @NonNull
  public final AppCompatTextView fspBtnUser;

  @NonNull
  public final RecyclerView fspCardsView;

  @NonNull
  public final FrameLayout fspContainerBtnAction;

  @NonNull
  public final LinearLayout fspContentDynamic;

  @NonNull
  public final ConstraintLayout fspHeaderControl;

  @NonNull
  public final NestedScrollView fspScrollView;

  @NonNull
  public final FspViewSpinnerBinding fspSpinner;

  @NonNull
  public final TextView fspSubtitle;

  @NonNull
  public final TextView fspTitle;

  @NonNull
  public final AppCompatTextView fspTxtDescription;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so callers cannot pair a root with views from another tree; only bind, after all its
   * checks, calls it.
   */
  private FspActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FspViewMessageBinding containerError, @NonNull AppCompatImageView fspBanner,
      @NonNull ConstraintLayout fspBannerContainer,
      @NonNull FSPExtendedFloatingActionButton fspBtnCaptureQrcode,
      @NonNull FSPExtendedFloatingActionButton fspBtnCaptureReceipt,
      @NonNull AppCompatImageButton fspBtnClose, @NonNull MaterialCardView fspBtnOptIn,
      @NonNull TextView fspBtnOptInTitle, @NonNull FSPButtonText fspBtnTermsAndContact,
      @NonNull AppCompatTextView fspBtnUser, @NonNull RecyclerView fspCardsView,
      @NonNull FrameLayout fspContainerBtnAction, @NonNull LinearLayout fspContentDynamic,
      @NonNull ConstraintLayout fspHeaderControl, @NonNull NestedScrollView fspScrollView,
      @NonNull FspViewSpinnerBinding fspSpinner, @NonNull TextView fspSubtitle,
      @NonNull TextView fspTitle, @NonNull AppCompatTextView fspTxtDescription,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.fspBanner = fspBanner;
    this.fspBannerContainer = fspBannerContainer;
    this.fspBtnCaptureQrcode = fspBtnCaptureQrcode;
    this.fspBtnCaptureReceipt = fspBtnCaptureReceipt;
    this.fspBtnClose = fspBtnClose;
    this.fspBtnOptIn = fspBtnOptIn;
    this.fspBtnOptInTitle = fspBtnOptInTitle;
    this.fspBtnTermsAndContact = fspBtnTermsAndContact;
    this.fspBtnUser = fspBtnUser;
    this.fspCardsView = fspCardsView;
    this.fspContainerBtnAction = fspContainerBtnAction;
    this.fspContentDynamic = fspContentDynamic;
    this.fspHeaderControl = fspHeaderControl;
    this.fspScrollView = fspScrollView;
    this.fspSpinner = fspSpinner;
    this.fspSubtitle = fspSubtitle;
    this.fspTitle = fspTitle;
    this.fspTxtDescription = fspTxtDescription;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the CoordinatorLayout handed to bind, the ancestor of every field in this binding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, which leaves the root detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static FspActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only allowed when attachToParent is false; otherwise parent.addView
   * dereferences null.
   */
  @NonNull
  public static FspActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // can then cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fsp_activity_home, parent, false);
    // Adding the view here has the same effect as inflating with attachToRoot true, while still
    // keeping the root view in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout and which contains all twenty ids below. A
   * tree missing any of them throws instead of returning a partly filled binding.
   */
  @NonNull
  public static FspActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in the order the fields appear, so when several ids are missing the error
      // reports the earliest one. For example, a layout lacking both fsp_banner and fsp_title
      // reports fsp_banner.
      id = R.id.container_error;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      // Binding this include happens right after its null check, before any later id is searched.
      FspViewMessageBinding binding_containerError = FspViewMessageBinding.bind(containerError);

      id = R.id.fsp_banner;
      AppCompatImageView fspBanner = ViewBindings.findChildViewById(rootView, id);
      if (fspBanner == null) {
        break missingId;
      }

      id = R.id.fsp_banner_container;
      ConstraintLayout fspBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspBannerContainer == null) {
        break missingId;
      }

      id = R.id.fsp_btn_capture_qrcode;
      FSPExtendedFloatingActionButton fspBtnCaptureQrcode = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnCaptureQrcode == null) {
        break missingId;
      }

      id = R.id.fsp_btn_capture_receipt;
      FSPExtendedFloatingActionButton fspBtnCaptureReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnCaptureReceipt == null) {
        break missingId;
      }

      id = R.id.fsp_btn_close;
      AppCompatImageButton fspBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnClose == null) {
        break missingId;
      }

      id = R.id.fsp_btn_opt_in;
      MaterialCardView fspBtnOptIn = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnOptIn == null) {
        break missingId;
      }

      id = R.id.fsp_btn_opt_in_title;
      TextView fspBtnOptInTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnOptInTitle == null) {
        break missingId;
      }

      id = R.id.fsp_btn_terms_and_contact;
      FSPButtonText fspBtnTermsAndContact = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnTermsAndContact == null) {
        break missingId;
      }

      id = R.id.fsp_btn_user;
      AppCompatTextView fspBtnUser = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnUser == null) {
        break missingId;
      }

      id = R.id.fsp_cards_view;
      RecyclerView fspCardsView = ViewBindings.findChildViewById(rootView, id);
      if (fspCardsView == null) {
        break missingId;
      }

      id = R.id.fsp_container_btn_action;
      FrameLayout fspContainerBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerBtnAction == null) {
        break missingId;
      }

      id = R.id.fsp_content_dynamic;
      LinearLayout fspContentDynamic = ViewBindings.findChildViewById(rootView, id);
      if (fspContentDynamic == null) {
        break missingId;
      }

      id = R.id.fsp_header_control;
      ConstraintLayout fspHeaderControl = ViewBindings.findChildViewById(rootView, id);
      if (fspHeaderControl == null) {
        break missingId;
      }

      id = R.id.fsp_scroll_view;
      NestedScrollView fspScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fspScrollView == null) {
        break missingId;
      }

      id = R.id.fsp_spinner;
      View fspSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fspSpinner == null) {
        break missingId;
      }
      // Second nested binding in this class; the constructor stores it in fspSpinner in place of
      // the raw view found here.
      FspViewSpinnerBinding binding_fspSpinner = FspViewSpinnerBinding.bind(fspSpinner);

      id = R.id.fsp_subtitle;
      TextView fspSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fspSubtitle == null) {
        break missingId;
      }

      id = R.id.fsp_title;
      TextView fspTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTitle == null) {
        break missingId;
      }

      id = R.id.fsp_txt_description;
      AppCompatTextView fspTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtDescription == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views. The argument order must
      // match the constructor's parameter order, since several parameters share a type and would
      // swap without any compile error.
      return new FspActivityHomeBinding((CoordinatorLayout) rootView, binding_containerError,
          fspBanner, fspBannerContainer, fspBtnCaptureQrcode, fspBtnCaptureReceipt, fspBtnClose,
          fspBtnOptIn, fspBtnOptInTitle, fspBtnTermsAndContact, fspBtnUser, fspCardsView,
          fspContainerBtnAction, fspContentDynamic, fspHeaderControl, fspScrollView, binding_fspSpinner,
          fspSubtitle, fspTitle, fspTxtDescription, swipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/fsp_btn_close if that
    // was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
