/*
 * Displays one web page under a title bar. Callers pass the title and the address as intent extras
 * under the two keys declared here, and onCreate reads them. The WebView gets
 * StrategyWebViewClient, which shows and hides the application's loading dialog around page loads,
 * and StrategyWebChromeClient, which answers script alerts. Scripts and storage are then enabled
 * and the address is loaded.
 */
package com.ixdalia.moneycomehere.ui.strategy;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.BaseTitleBarActivity;

public class StrategyActivity extends BaseTitleBarActivity {

    /**
     * Extra keys for callers that start this screen; their values are read once, in onCreate.
     */
    public static final String EXTRA_ACTIVITY_TITLE_INFO = "CommonTreatyActivity.ACTIVITY_TITLE_INFO";
    public  static final String EXTRA_WEBVIEW_LOAD_URL = "CommonTreatyActivity.WEBVIEW_LOAD_URL";

    /**
     * The clients are built at field initialisation with this activity, before onCreate runs. They
     * reach the application's loading dialog through it later.
     */
    private WebViewClient webViewClient = new StrategyWebViewClient(StrategyActivity.this);
    private WebChromeClient webChromeClient = new StrategyWebChromeClient(StrategyActivity.this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        showLeftBack();
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the page's
        // input fields stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        String activityTitle = getIntent().getStringExtra(EXTRA_ACTIVITY_TITLE_INFO);
        String webLoaderUrl = getIntent().getStringExtra(EXTRA_WEBVIEW_LOAD_URL);
        WebView webView = (WebView) findViewById(R.id.commission_details_webview);
        WebSettings webSettings = webView.getSettings();
        // The clients are set before loadUrl, so the first page load already raises and clears the
        // loading dialog.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Together with the wide viewport, this lets pages laid out for wide screens be zoomed out
        // to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Removes the platform's built-in searchBoxJavaBridge_ interface from the WebView on versions
        // above 11, before the page is loaded, so page scripts cannot reach it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        setTitleText(activityTitle);
        webView.loadUrl(webLoaderUrl);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

}
