/*
 * Binds the fsp_search_bar layout: a LinearLayoutCompat root with a clear icon, an
 * FSPButtonToggle, a MaterialButtonToggleGroup, an empty-state text view and a TextInputEditText.
 * Both inflate overloads build the tree and pass it to bind. bind finds each of the five children
 * by id in a fixed order and builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;
import br.com.selvenex.smartpromo.view.ui.custom.FSPButtonToggle;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class FspSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView fspBtnSearchClear;

  @NonNull
  public final FSPButtonToggle fspFilterToggleButton;

  @NonNull
  public final MaterialButtonToggleGroup fspFilterToggleGroup;

  @NonNull
  public final AppCompatTextView fspSearchBarEmptyMessage;

  @NonNull
  public final TextInputEditText fspSearchInput;

  /**
   * Only bind constructs a search bar binding, and only after all five lookups return views, so
   * callers may use every field without null checks.
   */
  private FspSearchBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView fspBtnSearchClear,
      @NonNull FSPButtonToggle fspFilterToggleButton,
      @NonNull MaterialButtonToggleGroup fspFilterToggleGroup,
      @NonNull AppCompatTextView fspSearchBarEmptyMessage,
      @NonNull TextInputEditText fspSearchInput) {
    this.rootView = rootView;
    this.fspBtnSearchClear = fspBtnSearchClear;
    this.fspFilterToggleButton = fspFilterToggleButton;
    this.fspFilterToggleGroup = fspFilterToggleGroup;
    this.fspSearchBarEmptyMessage = fspSearchBarEmptyMessage;
    this.fspSearchInput = fspSearchInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FspSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the return value is always
    // the search bar root; true requires a non-null parent.
    View root = inflater.inflate(R.layout.fsp_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspSearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fsp_btn_search_clear;
      AppCompatImageView fspBtnSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnSearchClear == null) {
        break missingId;
      }

      // The toggle button and the toggle group are bound as two separate required children with
      // their own ids; the binding itself does not link them.
      id = R.id.fsp_filter_toggle_button;
      FSPButtonToggle fspFilterToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (fspFilterToggleButton == null) {
        break missingId;
      }

      id = R.id.fsp_filter_toggle_group;
      MaterialButtonToggleGroup fspFilterToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (fspFilterToggleGroup == null) {
        break missingId;
      }

      id = R.id.fsp_search_bar_empty_message;
      AppCompatTextView fspSearchBarEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspSearchBarEmptyMessage == null) {
        break missingId;
      }

      // The text input is the last lookup, so it is reported missing only when all four earlier
      // children were found.
      id = R.id.fsp_search_input;
      TextInputEditText fspSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (fspSearchInput == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayoutCompat.
      return new FspSearchBarBinding((LinearLayoutCompat) rootView, fspBtnSearchClear,
          fspFilterToggleButton, fspFilterToggleGroup, fspSearchBarEmptyMessage, fspSearchInput);
    }
    // id names the lookup that broke the block, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
