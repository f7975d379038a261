package com.ixdalia.moneycomehere.ui.strategy;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ties the page load state to the activity's loading dialog: shown on start, dismissed on finish.
 */
class StrategyWebViewClient extends WebViewClient{

    final StrategyActivity activity;

    StrategyWebViewClient(StrategyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.application.dismissLoadingDialog();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancels the load on any certificate error, so the page is not shown. Loading is
        // dismissed too, because onPageFinished may not follow.
        handler.cancel();
        activity.application.dismissLoadingDialog();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.application.showLoadingDialog(activity, "");
    }
}
