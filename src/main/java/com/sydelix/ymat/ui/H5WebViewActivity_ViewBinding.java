/*
 * Binds the header, progress bar, WebView and containers of H5WebViewActivity into its fields by
 * id, and sends clicks on the header back arrow to the activity's onClick. unbind reverses this
 * once, nulling those fields and removing that listener.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sydelix.ymat.R;

public class H5WebViewActivity_ViewBinding implements Unbinder {
    private H5WebViewActivity target;

    /**
     * The back arrow is kept here so unbind can remove its listener after the activity's field is
     * nulled.
     */
    private View viewHeadBarBack;

    public H5WebViewActivity_ViewBinding(H5WebViewActivity target) {
        // Searches the decor view, so the activity's content view must be set first or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public H5WebViewActivity_ViewBinding(final H5WebViewActivity target, View source) {
        this.target = target;

        View view;
        // The view is found, then cast for the field, so the same instance is both stored and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
        target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
        viewHeadBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each lookup throws if its id is missing or the view has another class, so these five
        // fields are non-null once the constructor returns.
        target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        target.web_prog222 = Utils.findRequiredViewAsType(source, R.id.web_prog222, "field 'web_prog222'", ProgressBar.class);
        target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.JsBridgeWebView, "field 'bridgeWebView'", BridgeWebView.class);
        target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
        target.llH5 = Utils.findRequiredViewAsType(source, R.id.ll_H5, "field 'llH5'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        H5WebViewActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headBarBack = null;
        target.headBarTitle = null;
        target.web_prog222 = null;
        target.bridgeWebView = null;
        target.flVideoContainer = null;
        target.llH5 = null;

        // Removing the listener drops the anonymous object that captures the activity.
        viewHeadBarBack.setOnClickListener(null);
        viewHeadBarBack = null;
    }
}
