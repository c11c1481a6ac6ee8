/*
 * Shows either a text document or a web page in a BridgeWebView, chosen by an integer type passed
 * in the launch intent. jumpToH5 puts the type and url extras into the intent. initView configures
 * the WebView and then does one of three things: asks the presenter for a document by a type
 * string (types 0 to 3), renders the url extra as HTML markup (types 4 and 5), or loads the url
 * extra as an address (any other type). The presenter replies through showDocument. Both the back
 * key and the header arrow step back through the WebView's history before leaving the screen.
 */
package com.sydelix.ymat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.H5WebViewContract;
import com.sydelix.ymat.model.req.DocumentReq;
import com.sydelix.ymat.model.resp.DocumentResp;
import com.sydelix.ymat.presenter.H5WebViewPresenter;
import com.sydelix.ymat.utils.HtmlFormat;

/**
 * 协议、通知等网页内容展示页
 */
public class H5WebViewActivity extends BaseActivity<H5WebViewPresenter> implements H5WebViewContract.H5WebViewView {

    @BindView(R.id.JsBridgeWebView)
    BridgeWebView bridgeWebView;//webView
    @BindView(R.id.web_prog222)
    ProgressBar web_prog222;//加载滚动条
    @BindView(R.id.ll_H5)
    LinearLayout llH5;

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;//全屏播放容器


    /**
     * type selects the branch taken in initView. url is a web address, or HTML text when type is 4
     * or 5.
     */
    int type;
    String url;
    /**
     * A single request object; only its type string is set before it is passed to the presenter.
     */
    DocumentReq mDocumentReq = new DocumentReq();
    /**
     * The extra keys "url" and "type" must match the keys initView reads back.
     */
    public static void jumpToH5(Context context, int type,String url) {
        Intent intent = new Intent(context, H5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds the WebView's navigation state to the bundle after the activity's own saved state.
        super.onSaveInstanceState(outState);
        //保存webView的状态
        bridgeWebView.saveState(outState);
    }


    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("通知中心");
        // A missing type extra reads as 0, so a launch without it takes the user-agreement branch.
        type = getIntent().getIntExtra("type", 0);
        // url is null when the extra is absent, hence the guard before logging it.
        url = getIntent().getStringExtra("url");
        bridgeWebView.getSettings().setSavePassword(false);//是否保存密码
        bridgeWebView.clearCache(true);//清除缓存
        bridgeWebView.getSettings().setSupportZoom(false);//是否支持缩放
        //是否允许通过file url加载的Javascript访问其他的源，包括其他的文件和http，https等其他的源
        bridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        bridgeWebView.getSettings().setAllowFileAccessFromFileURLs(false);//是否允许通过file url加载的Javascript读取其他的本地文件
        bridgeWebView.getSettings().setDomStorageEnabled(true);//启用或禁用DOM储存(localStorage)缓存 ，默认关闭
        bridgeWebView.getSettings().setJavaScriptEnabled(true);//是否支持js
        bridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//JS允许打开窗口
        bridgeWebView.getSettings().setUseWideViewPort(true);//适应手机屏幕分辨率
        //开启硬件加速
        bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //设置显示模式
        bridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);//h5加载图片适配屏幕
        // The progress bar is hidden once loading reaches 100. Below that it is shown with the
        // current value; for example, 40 shows the bar at 40.
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    web_prog222.setVisibility(View.GONE);
                } else {
                    web_prog222.setVisibility(View.VISIBLE);
                    web_prog222.setProgress(newProgress);
                }
            }
        });
        if (url != null) {
            Log.e("H5连接=", url);
        }
        // setTextZoom takes a percentage against the default of 100, so 320 draws text at 3.2
        // times its normal size.
        bridgeWebView.getSettings().setTextZoom(320);
        // Types 0 to 3 differ only in title and document key. Each shows the loading dialog and
        // then requests the document, and the content arrives later through showDocument.
        if (type==0){//用户协议
            headBarTitle.setText("用户协议");
            mDocumentReq.setType("user_agreement");
            showDialog();
            mPresenter.getDocument(mDocumentReq);
        } else if (type == 1) {//隐私政策
            headBarTitle.setText("隐私政策");
            mDocumentReq.setType("privacy_agreement");
            showDialog();
            mPresenter.getDocument(mDocumentReq);
        }else if (type == 2) {//关于我们
            headBarTitle.setText("关于我们");
            mDocumentReq.setType("about_us");
            showDialog();
            mPresenter.getDocument(mDocumentReq);
        }else if (type == 3) {//城市介绍
            headBarTitle.setText("城市介绍");
            mDocumentReq.setType("city_introduce");
            showDialog();
            mPresenter.getDocument(mDocumentReq);
        } else if (type == 4) {
            headBarTitle.setText("通知详情");
            bridgeWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(HtmlFormat.addHtmlTag(url)), "text/html", "UTF-8", null);
        }else if (type == 5) {
            headBarTitle.setText("详情");
            bridgeWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(HtmlFormat.addHtmlTag(url)), "text/html", "UTF-8", null);
        }else {
            bridgeWebView.loadUrl(url);
        }
    }

    /**
     * 设置回退
     * 覆盖Activity类的onKeyDown(int keyCode, KeyEvent event)方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the WebView has history to return to; otherwise the
        // default handling, such as closing the activity, applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_h5_web_view;
    }

    @OnClick(R.id.head_bar_back)
    public void onClick(View view) {
        // The header arrow follows the same rule as the back key: go back in web history if
        // possible, otherwise finish the activity.
        if (view.getId() == R.id.head_bar_back) {
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }
        }
    }


    @Override
    public void showDocument(DocumentResp result) {
        // Null or empty content (TextUtils.isEmpty) leaves the WebView as it is, so nothing is
        // rendered for that response.
        if (!TextUtils.isEmpty(result.getContent())){
            bridgeWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(HtmlFormat.addHtmlTag(result.getContent())), "text/html", "UTF-8", null);
        }
    }
}
