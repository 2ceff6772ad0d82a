package br.com.fenvilix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/** Shows the web page of a push: FenvilixActivity hands the push's extras in as arguments, "url" holding the page. */
public final class FenvilixFragmentWebView extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final WebView webView = new WebView(requireContext());
		webView.getSettings().setJavaScriptEnabled(true);
		// Links the page follows open here rather than in a browser.
		webView.setWebViewClient(new WebViewClient());
		final String url = (getArguments() != null) ? getArguments().getString("url") : null;
		if (url != null) {
			webView.loadUrl(url);
		}
		return webView;
	}
}
