/*
 * Wraps the views of the fsp_activity_opt_in_auth layout in typed fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps each included sub-layout in its own binding
 * class, and calls the private constructor only when every lookup succeeded. The object holds
 * nothing beyond these final references, all set once at construction.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.CodeInput;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButton;

public final class FspActivityOptInAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FspViewBackdropBinding fspBackdrop;

  @NonNull
  public final FSPButton fspBtnContinue;

  @NonNull
  public final CodeInput fspCodeInput;

  @NonNull
  public final FspViewMessageBinding fspContainerError;

  @NonNull
  public final FspViewToolbarBinding fspContainerToolbar;

  @NonNull
  public final Space fspSpacer;

  @NonNull
  public final FspViewSpinnerBinding fspSpinner;

  @NonNull
  public final FspViewToolbarDividerBinding fspToolbarDivider;

  @NonNull
  public final AppCompatTextView fspTxtSubTitle;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  private FspActivityOptInAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView content, @NonNull FspViewBackdropBinding fspBackdrop,
      @NonNull FSPButton fspBtnContinue, @NonNull CodeInput fspCodeInput,
      @NonNull FspViewMessageBinding fspContainerError,
      @NonNull FspViewToolbarBinding fspContainerToolbar, @NonNull Space fspSpacer,
      @NonNull FspViewSpinnerBinding fspSpinner,
      @NonNull FspViewToolbarDividerBinding fspToolbarDivider,
      @NonNull AppCompatTextView fspTxtSubTitle, @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.content = content;
    this.fspBackdrop = fspBackdrop;
    this.fspBtnContinue = fspBtnContinue;
    this.fspCodeInput = fspCodeInput;
    this.fspContainerError = fspContainerError;
    this.fspContainerToolbar = fspContainerToolbar;
    this.fspSpacer = fspSpacer;
    this.fspSpinner = fspSpinner;
    this.fspToolbarDivider = fspToolbarDivider;
    this.fspTxtSubTitle = fspTxtSubTitle;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspActivityOptInAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the layout root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspActivityOptInAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so that inflate returns the layout root
    // rather than the parent while parent still supplies layout params; the explicit addView below
    // then does the attaching.
    View root = inflater.inflate(R.layout.fsp_activity_opt_in_auth, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspActivityOptInAuthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a failed lookup breaks out with id still set to it, so the
    // exception names the first missing view in this fixed order, e.g. with both fsp_backdrop and
    // fsp_spinner absent only fsp_backdrop is reported.
    int id;
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fsp_backdrop;
      View fspBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (fspBackdrop == null) {
        break missingId;
      }
      // The included view is handed to its binding class only after the null check, so that call
      // never receives a missing view.
      FspViewBackdropBinding binding_fspBackdrop = FspViewBackdropBinding.bind(fspBackdrop);

      id = R.id.fsp_btn_continue;
      FSPButton fspBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnContinue == null) {
        break missingId;
      }

      id = R.id.fsp_code_input;
      CodeInput fspCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (fspCodeInput == null) {
        break missingId;
      }

      id = R.id.fsp_container_error;
      View fspContainerError = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerError == null) {
        break missingId;
      }
      FspViewMessageBinding binding_fspContainerError = FspViewMessageBinding.bind(fspContainerError);

      id = R.id.fsp_container_toolbar;
      View fspContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerToolbar == null) {
        break missingId;
      }
      FspViewToolbarBinding binding_fspContainerToolbar = FspViewToolbarBinding.bind(fspContainerToolbar);

      id = R.id.fsp_spacer;
      Space fspSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fspSpacer == null) {
        break missingId;
      }

      id = R.id.fsp_spinner;
      View fspSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fspSpinner == null) {
        break missingId;
      }
      FspViewSpinnerBinding binding_fspSpinner = FspViewSpinnerBinding.bind(fspSpinner);

      id = R.id.fsp_toolbar_divider;
      View fspToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fspToolbarDivider == null) {
        break missingId;
      }
      FspViewToolbarDividerBinding binding_fspToolbarDivider = FspViewToolbarDividerBinding.bind(fspToolbarDivider);

      id = R.id.fsp_txt_sub_title;
      AppCompatTextView fspTxtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtSubTitle == null) {
        break missingId;
      }

      id = R.id.fsp_txt_title;
      AppCompatTextView fspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires the root passed
      // to bind to be a CoordinatorLayout, otherwise a ClassCastException is thrown here.
      return new FspActivityOptInAuthBinding((CoordinatorLayout) rootView, content, binding_fspBackdrop,
          fspBtnContinue, fspCodeInput, binding_fspContainerError, binding_fspContainerToolbar,
          fspSpacer, binding_fspSpinner, binding_fspToolbarDivider, fspTxtSubTitle, fspTxtTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the view, and reports
    // the missing view by throwing instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
