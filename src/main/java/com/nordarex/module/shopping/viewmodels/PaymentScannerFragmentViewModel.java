/*
 * Handles the close button of the QR scanner screen: it sets RESULT_CANCELED with an empty Intent
 * on the QRCodeActivity, then leaves through a back press.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.views.activities.QRCodeActivity;

public class PaymentScannerFragmentViewModel {

    private Context context;

    public PaymentScannerFragmentViewModel(Context context) {
        this.context = context;
    }

    /**
     * Clicks from any other view id are ignored; the context must be a QRCodeActivity for the
     * casts to hold.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ic_close_camera) {
            ((QRCodeActivity) context).setResult(AppCompatActivity.RESULT_CANCELED, new Intent());
            ((QRCodeActivity) context).onBackPressed();
        }
    }
}
