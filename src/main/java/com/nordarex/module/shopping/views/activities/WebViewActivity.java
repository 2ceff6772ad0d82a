/*
 * Hosts a WebView screen whose page address and toolbar title come from the "url" and
 * "toolbarTitle" extras. The binding receives an offline-error view model and a
 * WebViewActivityViewModel, which is built from this activity, that error model and both extras.
 * getWebView and getToolbar expose the bound views to other code.
 */
package com.nordarex.module.shopping.views.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.nordarex.module.shopping.R;
import com.nordarex.module.shopping.ShoppingModule;
import com.nordarex.module.shopping.databinding.ActivityWebViewBinding;
import com.nordarex.module.shopping.viewmodels.CustomOfflineErrorMessageViewModel;
import com.nordarex.module.shopping.viewmodels.WebViewActivityViewModel;

/**
 * Tela padrão do WebView
 */
public class WebViewActivity extends AppCompatActivity {

    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ShoppingModule.INSTANCE.getStyleId());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);

        // Either extra is null when the caller did not set it, and it is passed on to the view
        // model unchanged.
        String toolbarTitle = getIntent().getStringExtra("toolbarTitle");
        String url = getIntent().getStringExtra("url");

        // The same instance is bound to the layout and given to the page view model, so both work
        // with one object.
        CustomOfflineErrorMessageViewModel offlineErrorViewModel = new CustomOfflineErrorMessageViewModel(this);
        binding.setOfflineErrorViewModel(offlineErrorViewModel);
        binding.setViewModel(new WebViewActivityViewModel(this, offlineErrorViewModel, url, toolbarTitle));
    }

    public WebView getWebView() {
        return binding.webView;
    }

    public Toolbar getToolbar() {
        return binding.actionBar.toolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // No break follows, so after going back the call still falls through to super and
                // returns its result.
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
