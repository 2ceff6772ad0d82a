/*
 * Loads one URL into the hosting WebViewActivity's WebView, which the context must be. The WebView
 * client is registered before the first load so its callbacks see that load. These callbacks
 * switch between the progress bar and the WebView. Offline, the offline message is shown instead
 * of loading, and its retry calls loadUrl again.
 */
package com.nordarex.module.shopping.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ObservableBoolean;

import com.nordarex.module.shopping.interfaces.IOfflineError;
import com.nordarex.module.shopping.utils.ConnectionUtil;
import com.nordarex.module.shopping.views.activities.WebViewActivity;

public class WebViewActivityViewModel implements IOfflineError {

    private Context context;

    private WebViewActivity webViewActivity;
    private WebView webView;

    private String url;
    public String toolbarTitle;
    private CustomOfflineErrorMessageViewModel offlineErrorMessageViewModel;

    public ObservableBoolean obsShowProgressBar; // ProgressBar
    public ObservableBoolean obsShowWebView; // WebView

    public WebViewActivityViewModel(Context context,
                                    CustomOfflineErrorMessageViewModel offlineErrorMessageViewModel, String url,
                                    String toolbarTitle) {

        this.context = context;
        this.url = url;
        this.toolbarTitle = toolbarTitle;
        this.offlineErrorMessageViewModel = offlineErrorMessageViewModel;
        webViewActivity = (WebViewActivity) context;
        webView = webViewActivity.getWebView();

        obsShowProgressBar = new ObservableBoolean(false);
        obsShowWebView = new ObservableBoolean(false);
        // Registers this as the retry target, so a retry on the offline message calls
        // requestRetry.
        offlineErrorMessageViewModel.setiOfflineError(this);

        setupToolbar();
        setupWebView();
        loadUrl();
    }

    @Override
    public void requestRetry() {
        loadUrl();
    }

    private void loadUrl() {
        // Offline, the page is not requested at all, so the WebView stays hidden.
        if (ConnectionUtil.hasInternet(context)) {
            offlineErrorMessageViewModel.obsShowMessage.set(false);
            webView.loadUrl(url);
        } else {
            offlineErrorMessageViewModel.obsShowMessage.set(true);
        }
    }

    // Config toolbar
    private void setupToolbar() {

        webViewActivity.setSupportActionBar(webViewActivity.getToolbar());

        ActionBar actionBar = webViewActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupWebView() {

        // Pages loaded here may run scripts and use DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false keeps links loading inside this WebView instead of passing them
                // elsewhere.
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);

                // Every page start, including a link followed inside the page, hides the WebView
                // until that page finishes.
                obsShowProgressBar.set(true);
                obsShowWebView.set(false);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                obsShowProgressBar.set(false);
                obsShowWebView.set(true);
            }
        });
    }
}
