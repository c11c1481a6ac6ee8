/*
 * Bottom popup that previews a goods item and shares a link to it to a WeChat chat or to WeChat
 * Moments. The constructor binds the views with ButterKnife, creates the WeChat API object and
 * registers a receiver that re-registers the app when WeChat broadcasts a refresh. onDestroy
 * unregisters that receiver, so the registration lasts for the popup's whole life. setData must
 * run before either share row is clicked, since both read the stored item, and every click ends by
 * dismissing the popup.
 */
package com.sydelix.ymat.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.utils.GlideUtil;
import com.sydelix.ymat.wxapi.ShotShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {
    @BindView(R.id.iv_goodsInfo)
    ImageView ivGoodsInfo;
    @BindView(R.id.tv_goods_info_title)
    TextView tvGoodsInfoTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_goods_info_jiage)
    TextView tvGoodsInfoJiage;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_pyq)
    LinearLayout llPyq;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;

    /**
     * Stored and returned by its getter; the click handling here never calls it.
     */
    SharePopupListener mSharePopupListener;
    /**
     * Set by setData and read by both share rows for the link id and the title, so it must be set
     * before those rows are clicked.
     */
    GoodsResp.ListBean mListBean;
    private IWXAPI api;
    // Re-register the app whenever WeChat broadcasts a refresh
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    };

    public interface SharePopupListener {
        void onClick(int index);
    }

    public SharePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.layout_share_popup);
        ButterKnife.bind(this, getContentView());
        // The third argument asks the WeChat SDK to check the app signature; refreshReceiver
        // re-registers this same app id.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        // WeChat's broadcast comes from another app: Android 13+ asks for the exported flag
        IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(refreshReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(refreshReceiver, filter);
        }
    }

    /** Called when the owning screen is destroyed: the receiver goes with it. */
    @Override
    public void onDestroy() {
        // Undoes the registration made in the constructor before the base class is torn down;
        // without it the receiver would stay registered with the context after the popup is gone.
        getContext().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    public void setData(GoodsResp.ListBean resp) {
        mListBean = resp;
        GlideUtil.setImage(getContext(), resp.getPicUrl(), ivGoodsInfo, R.mipmap.ymt_zw);
        // Concatenating with an empty string turns the price into text, so a numeric value is
        // never passed to the setText overload that treats an int as a string resource id.
        tvGoodsInfoJiage.setText("" + resp.getPrice());
        tvGoodsInfoTitle.setText(resp.getName());
    }

    @OnClick({R.id.ll_wx, R.id.ll_pyq, R.id.tv_quxiao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                // Both share rows first check that WeChat is installed; if it is not, a toast is
                // shown instead, and the popup closes either way.
                if (ShotShareUtil.isWeChatAppInstalled(getContext(), api)) {
                    // The shared link carries the item's id as its spuId query parameter, and the
                    // item's name becomes the share title.
                    ShotShareUtil.shareToWechatFriend(getContext(),
                            api,
                            "http://admin.shop.example/appurl/?spuId="+mListBean.getId(),
                            mListBean.getName());
                } else {
                    ToastUtils.show("请先安装微信客户端");
                }
                dismiss();
                break;
            case R.id.ll_pyq:
                if (ShotShareUtil.isWeChatAppInstalled(getContext(), api)) {
                    ShotShareUtil.shareToWechatPyq(getContext(),
                            api,
                            "http://admin.shop.example/appurl/?spuId="+mListBean.getId(),
                            mListBean.getName());
                } else {
                    ToastUtils.show("请先安装微信客户端");
                }
                dismiss();
                break;
            case R.id.tv_quxiao:
                dismiss();
                break;
        }
    }

    public SharePopupListener getSharePopupListener() {
        return mSharePopupListener;
    }

    public void setSharePopupListener(SharePopupListener sharePopupListener) {
        mSharePopupListener = sharePopupListener;
    }
}
