/*
 * Wraps the fsp_item_clear_section layout, a LinearLayoutCompat root holding a text view and a
 * RecyclerView, and exposes both as final fields. Inflating the layout and binding a view from
 * elsewhere both end in bind, which returns only when both ids resolve.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

public final class FspItemClearSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fspRecyclerView;

  @NonNull
  public final AppCompatTextView fspTitle;

  private FspItemClearSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView fspRecyclerView, @NonNull AppCompatTextView fspTitle) {
    this.rootView = rootView;
    this.fspRecyclerView = fspRecyclerView;
    this.fspTitle = fspTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemClearSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemClearSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so that it returns the section root itself; as a result,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fsp_item_clear_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemClearSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The RecyclerView is looked up before the text view, so a layout missing both reports
      // fsp_recycler_view.
      id = R.id.fsp_recycler_view;
      RecyclerView fspRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fspRecyclerView == null) {
        break missingId;
      }

      id = R.id.fsp_title;
      AppCompatTextView fspTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTitle == null) {
        break missingId;
      }

      return new FspItemClearSectionBinding((LinearLayoutCompat) rootView, fspRecyclerView,
          fspTitle);
    }
    // Only a break reaches here, leaving id on the missing child; getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
