/*
 * Answers page alert calls without showing a dialog.
 */
package com.ixdalia.moneycomehere.ui.strategy;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class StrategyWebChromeClient extends WebChromeClient{

    final StrategyActivity activity;

    StrategyWebChromeClient(StrategyActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        //点击确定状态码设置为true
        result.confirm();

        // Returning true tells the WebView the alert was handled, so it shows no dialog of its own
        // and the script carries on at once.
        return true;
    }
}
