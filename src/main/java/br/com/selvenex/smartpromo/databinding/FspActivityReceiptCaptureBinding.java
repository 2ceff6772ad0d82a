/*
 * Maps the views of the fsp_activity_receipt_capture layout, among them a CameraX PreviewView,
 * flash and photo buttons, a capture button and a spinner, onto typed final fields. Callers
 * inflate the layout or pass an existing root to bind, which looks up eleven required views in a
 * fixed order and wraps the dark backdrop and QR code mask includes in their own binding classes.
 * The constructor runs only when every lookup succeeds; otherwise bind throws, naming the first
 * missing id.
 */
package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FspActivityReceiptCaptureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Uses the dark backdrop binding class, not the one used in the opt-in layouts, so the include
   * must point to the matching layout.
   */
  @NonNull
  public final FspViewBackdropDarkBinding fspBackdrop;

  @NonNull
  public final AppCompatImageButton fspBtnCapture;

  @NonNull
  public final AppCompatImageButton fspBtnClose;

  @NonNull
  public final FloatingActionButton fspBtnFlash;

  @NonNull
  public final FloatingActionButton fspBtnPhoto;

  @NonNull
  public final LinearLayoutCompat fspContainerBtnClose;

  /**
   * A nested CoordinatorLayout found by id, separate from the root CoordinatorLayout that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout fspContent;

  @NonNull
  public final ProgressBar fspGlobalSpinner;

  @NonNull
  public final PreviewView fspPreview;

  /**
   * Included mask layout wrapped in its own binding; its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final FspViewReceiptCaptureQrcodeMaskBinding fspQrcodeMask;

  @NonNull
  public final TextView fspTxtCaptureMessage;

  private FspActivityReceiptCaptureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FspViewBackdropDarkBinding fspBackdrop,
      @NonNull AppCompatImageButton fspBtnCapture, @NonNull AppCompatImageButton fspBtnClose,
      @NonNull FloatingActionButton fspBtnFlash, @NonNull FloatingActionButton fspBtnPhoto,
      @NonNull LinearLayoutCompat fspContainerBtnClose, @NonNull CoordinatorLayout fspContent,
      @NonNull ProgressBar fspGlobalSpinner, @NonNull PreviewView fspPreview,
      @NonNull FspViewReceiptCaptureQrcodeMaskBinding fspQrcodeMask,
      @NonNull TextView fspTxtCaptureMessage) {
    this.rootView = rootView;
    this.fspBackdrop = fspBackdrop;
    this.fspBtnCapture = fspBtnCapture;
    this.fspBtnClose = fspBtnClose;
    this.fspBtnFlash = fspBtnFlash;
    this.fspBtnPhoto = fspBtnPhoto;
    this.fspContainerBtnClose = fspContainerBtnClose;
    this.fspContent = fspContent;
    this.fspGlobalSpinner = fspGlobalSpinner;
    this.fspPreview = fspPreview;
    this.fspQrcodeMask = fspQrcodeMask;
    this.fspTxtCaptureMessage = fspTxtCaptureMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspActivityReceiptCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspActivityReceiptCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fsp_activity_receipt_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspActivityReceiptCaptureBinding bind(@NonNull View rootView) {
    // Records the id being searched, so after a break the exception reports the first missing view
    // in this order, e.g. fsp_btn_flash before fsp_preview when both are absent.
    int id;
    missingId: {
      id = R.id.fsp_backdrop;
      View fspBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (fspBackdrop == null) {
        break missingId;
      }
      FspViewBackdropDarkBinding binding_fspBackdrop = FspViewBackdropDarkBinding.bind(fspBackdrop);

      id = R.id.fsp_btn_capture;
      AppCompatImageButton fspBtnCapture = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnCapture == null) {
        break missingId;
      }

      id = R.id.fsp_btn_close;
      AppCompatImageButton fspBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnClose == null) {
        break missingId;
      }

      id = R.id.fsp_btn_flash;
      FloatingActionButton fspBtnFlash = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnFlash == null) {
        break missingId;
      }

      id = R.id.fsp_btn_photo;
      FloatingActionButton fspBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fspBtnPhoto == null) {
        break missingId;
      }

      id = R.id.fsp_container_btn_close;
      LinearLayoutCompat fspContainerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fspContainerBtnClose == null) {
        break missingId;
      }

      // Looked up among the root's children by id, so it is never the root itself, even though
      // both are CoordinatorLayouts.
      id = R.id.fsp_content;
      CoordinatorLayout fspContent = ViewBindings.findChildViewById(rootView, id);
      if (fspContent == null) {
        break missingId;
      }

      id = R.id.fsp_global_spinner;
      ProgressBar fspGlobalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fspGlobalSpinner == null) {
        break missingId;
      }

      id = R.id.fsp_preview;
      PreviewView fspPreview = ViewBindings.findChildViewById(rootView, id);
      if (fspPreview == null) {
        break missingId;
      }

      id = R.id.fsp_qrcode_mask;
      View fspQrcodeMask = ViewBindings.findChildViewById(rootView, id);
      if (fspQrcodeMask == null) {
        break missingId;
      }
      // The mask view is passed to its binding class only after the null check above.
      FspViewReceiptCaptureQrcodeMaskBinding binding_fspQrcodeMask = FspViewReceiptCaptureQrcodeMaskBinding.bind(fspQrcodeMask);

      id = R.id.fsp_txt_capture_message;
      TextView fspTxtCaptureMessage = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtCaptureMessage == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast requires the root given to bind to
      // be a CoordinatorLayout and throws a ClassCastException otherwise.
      return new FspActivityReceiptCaptureBinding((CoordinatorLayout) rootView, binding_fspBackdrop,
          fspBtnCapture, fspBtnClose, fspBtnFlash, fspBtnPhoto, fspContainerBtnClose, fspContent,
          fspGlobalSpinner, fspPreview, binding_fspQrcodeMask, fspTxtCaptureMessage);
    }
    // Converts the failing id into its resource name for the message and throws, so callers never
    // get a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
