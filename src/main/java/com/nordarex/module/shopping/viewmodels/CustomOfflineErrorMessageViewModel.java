/*
 * Holds the visibility flag for an offline error message and forwards a try-again tap to whichever
 * IOfflineError listener was registered. The screen that owns the message decides what a retry
 * does.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.nordarex.module.shopping.interfaces.IOfflineError;

public class CustomOfflineErrorMessageViewModel {

    private IOfflineError iOfflineError;

    public ObservableBoolean obsShowMessage;
    private Context context;

    public CustomOfflineErrorMessageViewModel(Context context) {
        this.context = context;
        this.obsShowMessage = new ObservableBoolean(false);
    }

    public void setiOfflineError(IOfflineError iOfflineError) {
        this.iOfflineError = iOfflineError;
    }

    /**
     * Until setiOfflineError is called, the tap does nothing.
     */
    public void onClickTryAgain(View v){
        if(this.iOfflineError != null)
            this.iOfflineError.requestRetry();
    }
}
