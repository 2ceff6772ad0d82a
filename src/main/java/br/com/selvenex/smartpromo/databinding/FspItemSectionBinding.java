/*
 * Binds the fsp_item_section layout: a LinearLayoutCompat root holding a RecyclerView and a title
 * text view. inflate builds the tree and defers to bind, which looks up both children and throws,
 * naming the first one that is missing.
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

public final class FspItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fspRecyclerView;

  @NonNull
  public final AppCompatTextView fspTitle;

  private FspItemSectionBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FspItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // on the root while still returning the root itself; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fsp_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The RecyclerView is checked before the title, so if both ids are absent the exception
      // names fsp_recycler_view.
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

      // Throws a ClassCastException if the root is not a LinearLayoutCompat, even when both
      // children were found.
      return new FspItemSectionBinding((LinearLayoutCompat) rootView, fspRecyclerView, fspTitle);
    }
    // id holds whichever of the two lookups failed, and its resource name is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
