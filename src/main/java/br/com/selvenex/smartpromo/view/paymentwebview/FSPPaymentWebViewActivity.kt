/*
 * Shows a payment page in a WebView and closes with a result once navigation reaches a given path.
 * Callers build the intent through init, which stores the page URL and that path as extras.
 * onCreate reads them back, sets up the WebView with MyWebViewClient and calls load. From then on
 * the client drives the screen state: load sets LOADING, any reported error sets ERROR, and a
 * finished page moves to LOADED after a delay unless ERROR was recorded in the meantime. lastState
 * is the shared field that lets that delayed check see those errors.
 */
package br.com.selvenex.smartpromo.view.paymentwebview

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import br.com.selvenex.smartpromo.FSPViewState
import br.com.selvenex.smartpromo.databinding.FspActivityPaymentWebViewBinding
import br.com.selvenex.smartpromo.util.FSPAsync
import br.com.selvenex.smartpromo.view.ui.activity.FSPStateActivity

internal class FSPPaymentWebViewActivity: FSPStateActivity<FspActivityPaymentWebViewBinding>() {

    private var url: String? = null
    private var paymentReceivedPath: String? = null
    /**
     * Written only by setState and read by the client's delayed check, so a late LOADED never
     * replaces an ERROR.
     */
    private var lastState: FSPViewState? = null

    override val binding: FspActivityPaymentWebViewBinding by lazy { FspActivityPaymentWebViewBinding.inflate(layoutInflater) }
    override val containerLoading by lazy { binding.fspSpinner.root }
    override val content by lazy { binding.webview }
    override val containerError by lazy { binding.fspContainerError.root }

    companion object {

        private const val URL = "url"
        private const val PAYMENT_RECEIVED_PATH = "payment_received_path"

        /**
         * Returns the intent without starting it. putExtra returns the same Intent, so run yields
         * it with both extras set.
         */
        fun init(context: Context, url: String, paymentReceivedPath: String): Intent = Intent(context, FSPPaymentWebViewActivity::class.java).run {
            putExtra(URL, url)
            putExtra(PAYMENT_RECEIVED_PATH, paymentReceivedPath)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        url = intent.getStringExtra(URL)
        paymentReceivedPath = intent.getStringExtra(PAYMENT_RECEIVED_PATH)

        containerError.alpha = 0f

        binding.webview.webViewClient = MyWebViewClient(this)
        with(binding.webview.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        setupBtnClose()

        load()

    }

    private fun setupBtnClose() {
        binding.fspBtnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Back steps through the WebView's history first and leaves the screen only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if(binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun actionTryAgain() {
        load()
    }

    private fun load() {

        // LOADING is set before the deferred loadUrl, and actionTryAgain reuses this path. With a
        // null url nothing loads and the state stays LOADING.
        setState(FSPViewState.LOADING)

        FSPAsync.runDelayed {
            url?.let(binding.webview::loadUrl)
        }

    }

    private fun setState(state: FSPViewState) {
        lastState = state
        onStateChange(state)
    }

    override fun startObserver() {}

    private class MyWebViewClient(
        var activity: FSPPaymentWebViewActivity
    ): WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Reaching the payment-received path ends the flow with result code 10
            if(url?.contains(activity.paymentReceivedPath ?: "") == true) {
                // Returning true stops the WebView from navigating, so the matched page itself is
                // never loaded.
                activity.setResult(10)
                activity.finish()
                return true
            }
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The 2000 delay lets errors from late requests arrive first. An ERROR set in that
            // window stops this from overwriting it.
            FSPAsync.runDelayed(2000) {
                if(activity.lastState != FSPViewState.ERROR) activity.setState(FSPViewState.LOADED)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            activity.setState(FSPViewState.ERROR)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            activity.setState(FSPViewState.ERROR)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            activity.setState(FSPViewState.ERROR)
        }

    }

}
