// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView, which no registry serves.
// The app uses it only as a WebView declared in layouts; no JS bridge is provided.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages opened from links stay in this view (the app's back key walks its history).
        setWebViewClient(new WebViewClient());
    }
}
