package br.com.selvenex.smartpromo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.selvenex.smartpromo.R;

/**
 * Binding for R.layout.fsp_view_receipt_capture_qrcode_mask: the shade around the QR code window
 * (a LinearLayout root) and the capture message under it.
 */
public final class FspViewReceiptCaptureQrcodeMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fspTxtInfoCapture;

  private FspViewReceiptCaptureQrcodeMaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fspTxtInfoCapture) {
    this.rootView = rootView;
    this.fspTxtInfoCapture = fspTxtInfoCapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FspViewReceiptCaptureQrcodeMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FspViewReceiptCaptureQrcodeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.fsp_view_receipt_capture_qrcode_mask, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FspViewReceiptCaptureQrcodeMaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order fsp_txt_info_capture. The first absent one is named in the exception.
    missingId: {
      id = R.id.fsp_txt_info_capture;
      AppCompatTextView fspTxtInfoCapture = ViewBindings.findChildViewById(rootView, id);
      if (fspTxtInfoCapture == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for anything but a LinearLayout.
      return new FspViewReceiptCaptureQrcodeMaskBinding((LinearLayout) rootView, fspTxtInfoCapture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
