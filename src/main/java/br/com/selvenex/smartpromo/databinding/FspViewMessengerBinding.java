/*
 * Wraps the inflated messenger sheet so callers reach its eleven child views through final fields
 * instead of looking them up by id. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds each child in a fixed order and builds the binding only when every one
 * is present; otherwise it throws, naming the first missing id. The fields are set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButton;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonText;
import br.com.selvenex.smartpromo.view.ui.custom.FSPProgressBar;
import br.com.selvenex.smartpromo.view.ui.custom.FSPScrollView;

/**
 * Binding for R.layout.fsp_view_messenger, the sheet FSPMessenger shows: an FSPScrollView root.
 */
public final class FspViewMessengerBinding implements ViewBinding {
  @NonNull
  private final FSPScrollView rootView;

  /**
   * The primary action is an FSPButton, while the secondary and tertiary actions below are the
   * text-only FSPButtonText.
   */
  @NonNull
  public final FSPButton fspBtnPrimary;

  @NonNull
  public final FSPButtonText fspBtnSecondary;

  @NonNull
  public final FSPButtonText fspBtnTertiary;

  @NonNull
  public final LinearLayout fspChildrenContainer;

  @NonNull
  public final FrameLayout fspContainer;

  @NonNull
  public final LinearLayout fspContent;

  @NonNull
  public final FrameLayout fspLottieContainer;

  @NonNull
  public final FSPProgressBar fspProgress;

  @NonNull
  public final TextView fspTxtBody;

  @NonNull
  public final TextView fspTxtSubtitle;

  @NonNull
  public final TextView fspTxtTitle;

  /**
   * Private, so a binding comes only from bind, which has already found every view.
   */
  private FspViewMessengerBinding(@NonNull FSPScrollView rootView,
      @NonNull FSPButton fspBtnPrimary,
      @NonNull FSPButtonText fspBtnSecondary,
      @NonNull FSPButtonText fspBtnTertiary,
      @NonNull LinearLayout fspChildrenContainer,
      @NonNull FrameLayout fspContainer,
      @NonNull LinearLayout fspContent,
      @NonNull FrameLayout fspLottieContainer,
      @NonNull FSPProgressBar fspProgress,
      @NonNull TextView fspTxtBody,
      @NonNull TextView fspTxtSubtitle,
      @NonNull TextView fspTxtTitle) {
    this.rootView = rootView;
    this.fspBtnPrimary = fspBtnPrimary;
    this.fspBtnSecondary = fspBtnSecondary;
    this.fspBtnTertiary = fspBtnTertiary;
    this.fspChildrenContainer = fspChildrenContainer;
    this.fspContainer = fspContainer;
    this.fspContent = fspContent;
    this.fspLottieContainer = fspLottieContainer;
    this.fspProgress = fspProgress;
    this.fspTxtBody = fspTxtBody;
    this.fspTxtSubtitle = fspTxtSubtitle;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public FSPScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fsp_view_messenger, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewMessengerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Lookups run in alphabetical order of the ids, from fsp_btn_primary to fsp_txt_title, and
    // stop at the first miss. For example, if fsp_progress and fsp_txt_title are both absent, only
    // fsp_progress is reported.
    missingId: {
      id = R.id.fsp_btn_primary;
      FSPButton fspBtnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnPrimary == null) {
        break missingId;
      }

      id = R.id.fsp_btn_secondary;
      FSPButtonText fspBtnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnSecondary == null) {
        break missingId;
      }

      id = R.id.fsp_btn_tertiary;
      FSPButtonText fspBtnTertiary = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnTertiary == null) {
        break missingId;
      }

      id = R.id.fsp_children_container;
      LinearLayout fspChildrenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspChildrenContainer == null) {
        break missingId;
      }

      id = R.id.fsp_container;
      FrameLayout fspContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspContainer == null) {
        break missingId;
      }

      id = R.id.fsp_content;
      LinearLayout fspContent = ViewBindings.findChildViewById(rootView, id);
      if (fspContent == null) {
        break missingId;
      }

      id = R.id.fsp_lottie_container;
      FrameLayout fspLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (fspLottieContainer == null) {
        break missingId;
      }

      id = R.id.fsp_progress;
      FSPProgressBar fspProgress = ViewBindings.findChildViewById(rootView, id);
      if (fspProgress == null) {
        break missingId;
      }

      id = R.id.fsp_txt_body;
      TextView fspTxtBody = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtBody == null) {
        break missingId;
      }

      id = R.id.fsp_txt_subtitle;
      TextView fspTxtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtSubtitle == null) {
        break missingId;
      }

      id = R.id.fsp_txt_title;
      TextView fspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast throws ClassCastException if
      // the root is not an FSPScrollView.
      return new FspViewMessengerBinding((FSPScrollView) rootView, fspBtnPrimary, fspBtnSecondary, fspBtnTertiary, fspChildrenContainer, fspContainer, fspContent, fspLottieContainer, fspProgress, fspTxtBody, fspTxtSubtitle, fspTxtTitle);
    }
    // getResourceName gives the id in package:type/name form, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a binding with null fields, so every
    // @NonNull field holds a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
