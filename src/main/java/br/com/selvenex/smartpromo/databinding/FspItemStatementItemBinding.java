/*
 * Binds the fsp_item_statement_item layout: a LinearLayoutCompat root with three text views for
 * title, info and detail. The inflate overloads produce the root and call bind. bind resolves the
 * three views by id in the order detail, info, title, and constructs the binding only when all of
 * them are present.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

public final class FspItemStatementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView fspDetail;

  @NonNull
  public final AppCompatTextView fspInfo;

  @NonNull
  public final AppCompatTextView fspTitle;

  /**
   * Only bind reaches this constructor, after all three lookups succeed, so none of the public
   * fields are ever null.
   */
  private FspItemStatementItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView fspDetail, @NonNull AppCompatTextView fspInfo,
      @NonNull AppCompatTextView fspTitle) {
    this.rootView = rootView;
    this.fspDetail = fspDetail;
    this.fspInfo = fspInfo;
    this.fspTitle = fspTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FspItemStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspItemStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by addView rather than by the inflater, so the returned root is always
    // this layout's LinearLayoutCompat; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fsp_item_statement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspItemStatementItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.fsp_detail;
      AppCompatTextView fspDetail = ViewBindings.findChildViewById(rootView, id);
      if (fspDetail == null) {
        break missingId;
      }

      id = R.id.fsp_info;
      AppCompatTextView fspInfo = ViewBindings.findChildViewById(rootView, id);
      if (fspInfo == null) {
        break missingId;
      }

      // The same fsp_title id is used by the section binding, but the lookup only searches this
      // root's descendants, so a title elsewhere in the window does not satisfy it.
      id = R.id.fsp_title;
      AppCompatTextView fspTitle = ViewBindings.findChildViewById(rootView, id);
      if (fspTitle == null) {
        break missingId;
      }

      return new FspItemStatementItemBinding((LinearLayoutCompat) rootView, fspDetail, fspInfo,
          fspTitle);
    }
    // For example, with fsp_detail present and fsp_info missing, the block breaks at the second
    // check and the message names fsp_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
