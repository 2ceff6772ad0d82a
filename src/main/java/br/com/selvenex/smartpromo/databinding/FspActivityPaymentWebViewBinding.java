/*
 * Binds the four required views of the fsp_activity_payment_web_view layout, namely a close
 * button, an error include, a spinner include and a WebView, to typed final fields. The inflate
 * overloads create the layout and defer to bind, which performs the lookups in order and
 * constructs the object only when all are found.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

public final class FspActivityPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton fspBtnClose;

  @NonNull
  public final FspViewMessageBinding fspContainerError;

  @NonNull
  public final FspViewSpinnerBinding fspSpinner;

  @NonNull
  public final WebView webview;

  private FspActivityPaymentWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton fspBtnClose,
      @NonNull FspViewMessageBinding fspContainerError, @NonNull FspViewSpinnerBinding fspSpinner,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.fspBtnClose = fspBtnClose;
    this.fspContainerError = fspContainerError;
    this.fspSpinner = fspSpinner;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspActivityPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fsp_activity_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspActivityPaymentWebViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the exception can name the first
    // missing view, e.g. fsp_spinner if both it and webview are absent.
    int id;
    missingId: {
      id = R.id.fsp_btn_close;
      AppCompatImageButton fspBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnClose == null) {
        break missingId;
      }

      id = R.id.fsp_container_error;
      View fspContainerError = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerError == null) {
        break missingId;
      }
      FspViewMessageBinding binding_fspContainerError = FspViewMessageBinding.bind(fspContainerError);

      id = R.id.fsp_spinner;
      View fspSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fspSpinner == null) {
        break missingId;
      }
      FspViewSpinnerBinding binding_fspSpinner = FspViewSpinnerBinding.bind(fspSpinner);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root must be a CoordinatorLayout for this
      // cast to succeed.
      return new FspActivityPaymentWebViewBinding((CoordinatorLayout) rootView, fspBtnClose,
          binding_fspContainerError, binding_fspSpinner, webview);
    }
    // The missing id is turned into its resource name and reported by throwing, rather than by
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
