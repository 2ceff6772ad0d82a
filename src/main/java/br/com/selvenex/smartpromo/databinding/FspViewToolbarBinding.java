package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.fsp_view_toolbar: a FrameLayout root around the MaterialToolbar that
 * FSPActivity finds by the id fsp_toolbar.
 */
public final class FspViewToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar fspToolbar;

  private FspViewToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialToolbar fspToolbar) {
    this.rootView = rootView;
    this.fspToolbar = fspToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_toolbar, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_toolbar. The first absent one is named in the exception.
    missingId: {
      id = R.id.fsp_toolbar;
      MaterialToolbar fspToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fspToolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a FrameLayout.
      return new FspViewToolbarBinding((FrameLayout) rootView, fspToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
