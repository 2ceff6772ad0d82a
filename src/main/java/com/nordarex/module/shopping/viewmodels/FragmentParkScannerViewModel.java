/*
 * Reports the user's choice on the parking scanner screen back to the caller. Each button stores a
 * QRResult under "resultScanner" with RESULT_OK and closes QRCodeActivity through
 * finishQRCodeActivity.
 */
package com.nordarex.module.shopping.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.nordarex.module.shopping.enums.QRResult;
import com.nordarex.module.shopping.views.activities.QRCodeActivity;

public class FragmentParkScannerViewModel {

    private Context context;

    public FragmentParkScannerViewModel(Context context) {
        this.context = context;
    }

    public void onClick(View view) {
        // Manual entry is signalled as INPUT_NUMBER and closing as CLOSE. Both use RESULT_OK, so
        // the caller tells them apart by this extra.
        Intent resultScanner = new Intent();
        resultScanner.putExtra("resultScanner", QRResult.INPUT_NUMBER);
        ((QRCodeActivity) context).setResult(Activity.RESULT_OK, resultScanner);
        ((QRCodeActivity) context).finishQRCodeActivity();
    }

    public void onClose(View view) {
        Intent resultScanner = new Intent();
        resultScanner.putExtra("resultScanner", QRResult.CLOSE);
        ((QRCodeActivity) context).setResult(Activity.RESULT_OK, resultScanner);
        ((QRCodeActivity) context).finishQRCodeActivity();
    }

    public void onHelpClick(View view) {
    }

}
