/*
 * Exposes the views of the fsp_activity_opt_in_form layout as typed final fields. The inflate
 * overloads create the view tree and pass its root to bind, which looks up six required children
 * in a fixed order and wraps the toolbar and toolbar divider includes in their own bindings. Only
 * when every view is present does bind construct the object; otherwise it throws, naming the first
 * missing id.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButton;

public final class FspActivityOptInFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FSPButton fspBtnContinue;

  @NonNull
  public final FspViewToolbarBinding fspContainerToolbar;

  /**
   * A plain LinearLayout found by id, so calling code can add views to it or read them from it
   * directly.
   */
  @NonNull
  public final LinearLayout fspContent;

  @NonNull
  public final FspViewToolbarDividerBinding fspToolbarDivider;

  @NonNull
  public final AppCompatTextView fspTxtTitle;

  private FspActivityOptInFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView content, @NonNull FSPButton fspBtnContinue,
      @NonNull FspViewToolbarBinding fspContainerToolbar, @NonNull LinearLayout fspContent,
      @NonNull FspViewToolbarDividerBinding fspToolbarDivider,
      @NonNull AppCompatTextView fspTxtTitle) {
    this.rootView = rootView;
    this.content = content;
    this.fspBtnContinue = fspBtnContinue;
    this.fspContainerToolbar = fspContainerToolbar;
    this.fspContent = fspContent;
    this.fspToolbarDivider = fspToolbarDivider;
    this.fspTxtTitle = fspTxtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspActivityOptInFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent container, so nothing is attached and the root's layout
    // params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspActivityOptInFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attachment, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fsp_activity_opt_in_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspActivityOptInFormBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fsp_btn_continue;
      FSPButton fspBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnContinue == null) {
        break missingId;
      }

      id = R.id.fsp_container_toolbar;
      View fspContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound through its own binding class once its container view is
      // known to exist.
      FspViewToolbarBinding binding_fspContainerToolbar = FspViewToolbarBinding.bind(fspContainerToolbar);

      id = R.id.fsp_content;
      LinearLayout fspContent = ViewBindings.findChildViewById(rootView, id);
      if (fspContent == null) {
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

      // Runs only after all six lookups succeed; the root must be a CoordinatorLayout or this cast
      // throws a ClassCastException.
      return new FspActivityOptInFormBinding((CoordinatorLayout) rootView, content, fspBtnContinue,
          binding_fspContainerToolbar, fspContent, binding_fspToolbarDivider, fspTxtTitle);
    }
    // The resource name of the failing id is appended to the message, e.g. a layout lacking
    // fsp_content fails with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
