/*
 * Shows a web page whose address comes from the fragment arguments, with a loading dialog covering
 * it until the page finishes or an SSL error stops it. onCreateView sets up the WebView with
 * JavaScript and storage enabled, installs the client objects and a JavaScript bridge, and then
 * loads the URL. The Handler lets bridge calls, which WebView makes off the main thread, post work
 * back to it.
 */
package com.ixdalia.moneycomehere.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.R;

public class CommonTreatyFragment extends Fragment {
    /**
     * Argument key under which callers put the URL to load.
     */
    public static final String WEBVIEW_LOAD_URL = "CommonTreatyFragment.WEBVIEW_LOAD_URL";

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog opened in onCreateView once the page has loaded.
            MoneyComeHereApplication.getInstance().dismissLoadingDialog();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Refuses the load on any certificate error, and closes the dialog here so that it
            // does not stay open over a failed page.
            handler.cancel();
            MoneyComeHereApplication.getInstance().dismissLoadingDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

    };

    private WebChromeClient mWebchromeclient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms each alert at once and returns true, so no alert dialog is ever shown to
            // the user.
            result.confirm();
            return true;
        }
    };

    Handler mHandler = new Handler();

    public Object webAddJsObject = new Object() {
        @JavascriptInterface
        public void gotologinactivity() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_commission_details, container, false);
        // Without arguments the bare layout is returned, with no dialog and no page load.
        if (getArguments() != null) {
            MoneyComeHereApplication.getInstance().showLoadingDialog(getActivity(), "");
            String url = (String) getArguments().get(CommonTreatyFragment.WEBVIEW_LOAD_URL);


            WebView webView = (WebView) rootView.findViewById(R.id.commission_details_webview);
            WebSettings webSettings = webView.getSettings();
            webView.setWebViewClient(mWebViewClient);
            webView.setWebChromeClient(mWebchromeclient);
            webSettings.setJavaScriptEnabled(true);    //支持Js脚本
            webSettings.setDomStorageEnabled(true);    //使用存储
            webSettings.setDatabaseEnabled(true);   //可以使用数据库
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            int currentapiVersion = Build.VERSION.SDK_INT;
            // On versions after Honeycomb, removes the bridge registered under that name.
            if (currentapiVersion > Build.VERSION_CODES.HONEYCOMB) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            }
            // The bridge object is exposed to page scripts only from API 17 on, where only methods
            // marked @JavascriptInterface can be called.
            if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.addJavascriptInterface(this.webAddJsObject, "slcf_android");
            }
            webView.loadUrl(url);
        }
        return rootView;
    }
}
