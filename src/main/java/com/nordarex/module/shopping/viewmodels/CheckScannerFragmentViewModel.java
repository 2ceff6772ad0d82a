/*
 * Closes the QR scanner screen when the close-camera icon is tapped. It hands back a cancelled
 * result with an empty intent, then leaves through the activity's back-press path.
 */
package com.nordarex.module.shopping.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.views.activities.QRCodeActivity;

public class CheckScannerFragmentViewModel {

    private Context context;

    public CheckScannerFragmentViewModel(Context context) {
        this.context = context;
    }

    public void onClick(View view) {
        // Taps from any other view are ignored. The context must be a QRCodeActivity, or the casts
        // below fail.
        if (view.getId() == R.id.ic_close_camera) {
            ((QRCodeActivity) context).setResult(Activity.RESULT_CANCELED, new Intent());
            ((QRCodeActivity) context).onBackPressed();
        }
    }
}
