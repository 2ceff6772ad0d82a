/*
 * Gives typed access to the views of the fsp_activity_opt_in_id layout, including the
 * FSPTextInputLayout held in fspTilTaxId. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing root to bind. bind checks ten required views in a fixed
 * sequence, binds the backdrop, error, toolbar, spinner and divider includes through their own
 * binding classes, and builds the object only if nothing is missing. A missing view ends binding
 * with an exception naming its id.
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
import br.com.selvenex.smartpromo.view.ui.custom.FSPButton;
import br.com.selvenex.smartpromo.view.ui.custom.FSPTextInputLayout;

public final class FspActivityOptInIdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FspViewBackdropBinding fspBackdrop;

  @NonNull
  public final FSPButton fspBtnContinue;

  @NonNull
  public final FspViewMessageBinding fspContainerError;

  @NonNull
  public final FspViewToolbarBinding fspContainerToolbar;

  @NonNull
  public final Space fspSpacer;

  @NonNull
  public final FspViewSpinnerBinding fspSpinner;

  /**
   * Typed as the custom FSPTextInputLayout, so the layout must declare that class for
   * fsp_til_tax_id.
   */
  @NonNull
  public final FSPTextInputLayout fspTilTaxId;

  @NonNull
  public final FspViewToolbarDividerBinding fspToolbarDivider;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  private FspActivityOptInIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView content, @NonNull FspViewBackdropBinding fspBackdrop,
      @NonNull FSPButton fspBtnContinue, @NonNull FspViewMessageBinding fspContainerError,
      @NonNull FspViewToolbarBinding fspContainerToolbar, @NonNull Space fspSpacer,
      @NonNull FspViewSpinnerBinding fspSpinner, @NonNull FSPTextInputLayout fspTilTaxId,
      @NonNull FspViewToolbarDividerBinding fspToolbarDivider,
      @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.content = content;
    this.fspBackdrop = fspBackdrop;
    this.fspBtnContinue = fspBtnContinue;
    this.fspContainerError = fspContainerError;
    this.fspContainerToolbar = fspContainerToolbar;
    this.fspSpacer = fspSpacer;
    this.fspSpinner = fspSpinner;
    this.fspTilTaxId = fspTilTaxId;
    this.fspToolbarDivider = fspToolbarDivider;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspActivityOptInIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller is responsible for placing getRoot
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspActivityOptInIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, which is what bind must receive; the
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.fsp_activity_opt_in_id, parent, false);
    // When attaching, parent must not be null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspActivityOptInIdBinding bind(@NonNull View rootView) {
    // The id of the current lookup stays in this variable when a break occurs, so the code after
    // the block can report exactly which view failed.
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
      // Each include is wrapped only after its own null check, so its binding class is never
      // called with a missing view.
      FspViewBackdropBinding binding_fspBackdrop = FspViewBackdropBinding.bind(fspBackdrop);

      id = R.id.fsp_btn_continue;
      FSPButton fspBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnContinue == null) {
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

      // Found directly rather than through a nested binding, since this field holds the
      // FSPTextInputLayout view itself.
      id = R.id.fsp_til_tax_id;
      FSPTextInputLayout fspTilTaxId = ViewBindings.findChildViewById(rootView, id);
      if (fspTilTaxId == null) {
        break missingId;
      }

      id = R.id.fsp_toolbar_divider;
      View fspToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (fspToolbarDivider == null) {
        break missingId;
      }
      FspViewToolbarDividerBinding binding_fspToolbarDivider = FspViewToolbarDividerBinding.bind(fspToolbarDivider);

      id = R.id.fsp_txt_title;
      AppCompatTextView fspTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the root must be a CoordinatorLayout,
      // otherwise this cast throws a ClassCastException.
      return new FspActivityOptInIdBinding((CoordinatorLayout) rootView, content, binding_fspBackdrop,
          fspBtnContinue, binding_fspContainerError, binding_fspContainerToolbar, fspSpacer,
          binding_fspSpinner, fspTilTaxId, binding_fspToolbarDivider, fspTxtTitle);
    }
    // Throws instead of returning, so callers never receive a binding with null fields; the
    // message carries the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
