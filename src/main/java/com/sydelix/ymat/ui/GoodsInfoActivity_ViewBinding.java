/*
 * Wires the views of a goods-detail screen into fields of a GoodsInfoActivity, and sends clicks on
 * ten of them to that activity's single onClick(View). The constructor looks up each view by
 * resource id in the source hierarchy, casts it to the field's type and assigns it. Each clickable
 * view is also kept in a private field here so that unbind can later detach its listener. unbind
 * may run only once; afterwards every activity field this class set is null, and the stored views
 * no longer have a click listener.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sydelix.ymat.R;
import com.youth.banner.Banner;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and a null value here is how a second
     * unbind call is detected.
     */
    private GoodsInfoActivity target;

    /**
     * Clickable views are held here as well as in the activity's fields, so unbind can still reach
     * them to clear their listeners after the activity's references have been nulled.
     */
    private View viewHeadBarBack;
    private View viewIvShare;
    private View viewRlQuanBuPingJia;
    private View viewTvInToDianPu;
    private View viewLlDianPu;
    private View viewLlShouCang;
    private View viewLlGouWuChe;
    private View viewTvInToGouWuChe;
    private View viewTvNowBuy;
    private View viewIvShouCangStatus;

    /**
     * Binds against the window's decor view, so each id is searched across the whole window; the
     * activity's content view must already be set, or the required lookups below throw.
     */
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. target is final because the anonymous listeners
     * below capture it and call back into it.
     */
    public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class, so a layout that drops or retypes a view fails here at bind time rather
        // than later through a null field.
        target.ivGoodsInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_info_img, "field 'ivGoodsInfoImg'", ImageView.class);
        // A clickable view takes two steps: it is found as a plain View, then cast for the field,
        // so that the same instance is stored, cast and given the listener.
        view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
        target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
        viewHeadBarBack = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession, so a double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same onClick, so the activity has to tell them
                // apart by the View it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.tvGoodsInfoJiage = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_jiage, "field 'tvGoodsInfoJiage'", TextView.class);
        target.tvGoodsInfoXiaoLiang = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_xiaoLiang, "field 'tvGoodsInfoXiaoLiang'", TextView.class);
        target.tvGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_title, "field 'tvGoodsInfoTitle'", TextView.class);
        target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll01'", LinearLayout.class);
        // rlQuanBuPingJia is a clickable RelativeLayout and goes through the same find, cast and
        // listen steps as the other clickable views.
        view = Utils.findRequiredView(source, R.id.rl_quanBu_pingJia, "field 'rlQuanBuPingJia' and method 'onClick'");
        target.rlQuanBuPingJia = Utils.castView(view, R.id.rl_quanBu_pingJia, "field 'rlQuanBuPingJia'", RelativeLayout.class);
        viewRlQuanBuPingJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvPingJia = Utils.findRequiredViewAsType(source, R.id.rv_pingJia, "field 'rvPingJia'", RecyclerView.class);
        target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
        target.ivDianPuImg = Utils.findRequiredViewAsType(source, R.id.iv_dianPu_img, "field 'ivDianPuImg'", ImageView.class);
        target.tvDianPuName = Utils.findRequiredViewAsType(source, R.id.tv_dianPu_name, "field 'tvDianPuName'", TextView.class);
        // The five ivXingXing views are bound as separate fields rather than as a list, so code
        // that updates them must address each one by name.
        target.ivXingXing01 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_01, "field 'ivXingXing01'", ImageView.class);
        target.ivXingXing02 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_02, "field 'ivXingXing02'", ImageView.class);
        target.ivXingXing03 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_03, "field 'ivXingXing03'", ImageView.class);
        target.ivXingXing04 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_04, "field 'ivXingXing04'", ImageView.class);
        target.ivXingXing05 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_05, "field 'ivXingXing05'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_inTo_dianPu, "field 'tvInToDianPu' and method 'onClick'");
        target.tvInToDianPu = Utils.castView(view, R.id.tv_inTo_dianPu, "field 'tvInToDianPu'", TextView.class);
        viewTvInToDianPu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll03'", LinearLayout.class);
        target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
        // The view with this id must be a BridgeWebView or a subclass of it, or the cast inside
        // the lookup fails.
        target.jBWebView = Utils.findRequiredViewAsType(source, R.id.jBWebView, "field 'jBWebView'", BridgeWebView.class);
        view = Utils.findRequiredView(source, R.id.ll_dianPu, "field 'llDianPu' and method 'onClick'");
        target.llDianPu = Utils.castView(view, R.id.ll_dianPu, "field 'llDianPu'", LinearLayout.class);
        viewLlDianPu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shouCang, "field 'llShouCang' and method 'onClick'");
        target.llShouCang = Utils.castView(view, R.id.ll_shouCang, "field 'llShouCang'", LinearLayout.class);
        viewLlShouCang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gouWuChe, "field 'llGouWuChe' and method 'onClick'");
        target.llGouWuChe = Utils.castView(view, R.id.ll_gouWuChe, "field 'llGouWuChe'", LinearLayout.class);
        viewLlGouWuChe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inTo_gouWuChe, "field 'tvInToGouWuChe' and method 'onClick'");
        target.tvInToGouWuChe = Utils.castView(view, R.id.tv_inTo_gouWuChe, "field 'tvInToGouWuChe'", TextView.class);
        viewTvInToGouWuChe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nowBuy, "field 'tvNowBuy' and method 'onClick'");
        target.tvNowBuy = Utils.castView(view, R.id.tv_nowBuy, "field 'tvNowBuy'", TextView.class);
        viewTvNowBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.rlBom = Utils.findRequiredViewAsType(source, R.id.rl_bom, "field 'rlBom'", RelativeLayout.class);
        target.goodBanner = Utils.findRequiredViewAsType(source, R.id.good_banner, "field 'goodBanner'", Banner.class);
        target.tvNoPinglun = Utils.findRequiredViewAsType(source, R.id.tv_noPinglun, "field 'tvNoPinglun'", TextView.class);
        // ivShouCangStatus gets its own listener and stored view, separate from llShouCang, so a
        // click on either one reaches onClick.
        view = Utils.findRequiredView(source, R.id.iv_shouCangStatus, "field 'ivShouCangStatus' and method 'onClick'");
        target.ivShouCangStatus = Utils.castView(view, R.id.iv_shouCangStatus, "field 'ivShouCangStatus'", ImageView.class);
        viewIvShouCangStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last lookup. Each lookup throws when its view is missing, so when the
        // constructor returns, every bound field is non-null.
        target.tvNoXiangQing = Utils.findRequiredViewAsType(source, R.id.tv_noXiangQing, "field 'tvNoXiangQing'", TextView.class);
    }

    /**
     * Reverses the constructor: it marks the binding cleared, nulls the activity's view fields,
     * and then strips the listeners from the stored clickable views.
     */
    @Override
    public void unbind() {
        GoodsInfoActivity target = this.target;
        // A second call throws IllegalStateException instead of doing nothing, because the first
        // call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked cleared before the fields are nulled, so any later call fails at
        // the check above.
        this.target = null;

        // Nulling these fields drops the activity's references to the view hierarchy, so those
        // views can be released even if the activity object outlives them.
        target.ivGoodsInfoImg = null;
        target.headBarBack = null;
        target.ivShare = null;
        target.tv01 = null;
        target.tvGoodsInfoJiage = null;
        target.tvGoodsInfoXiaoLiang = null;
        target.tvGoodsInfoTitle = null;
        target.ll01 = null;
        target.rlQuanBuPingJia = null;
        target.rvPingJia = null;
        target.ll02 = null;
        target.ivDianPuImg = null;
        target.tvDianPuName = null;
        target.ivXingXing01 = null;
        target.ivXingXing02 = null;
        target.ivXingXing03 = null;
        target.ivXingXing04 = null;
        target.ivXingXing05 = null;
        target.tvInToDianPu = null;
        target.ll03 = null;
        target.tvXq = null;
        target.jBWebView = null;
        target.llDianPu = null;
        target.llShouCang = null;
        target.llGouWuChe = null;
        target.tvInToGouWuChe = null;
        target.tvNowBuy = null;
        target.llBtn = null;
        target.rlBom = null;
        target.goodBanner = null;
        target.tvNoPinglun = null;
        target.ivShouCangStatus = null;
        target.tvNoXiangQing = null;

        // The stored views are used here because the activity's fields are already null. Removing
        // each listener drops the anonymous object that captures target.
        viewHeadBarBack.setOnClickListener(null);
        viewHeadBarBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewRlQuanBuPingJia.setOnClickListener(null);
        viewRlQuanBuPingJia = null;
        viewTvInToDianPu.setOnClickListener(null);
        viewTvInToDianPu = null;
        viewLlDianPu.setOnClickListener(null);
        viewLlDianPu = null;
        viewLlShouCang.setOnClickListener(null);
        viewLlShouCang = null;
        viewLlGouWuChe.setOnClickListener(null);
        viewLlGouWuChe = null;
        viewTvInToGouWuChe.setOnClickListener(null);
        viewTvInToGouWuChe = null;
        viewTvNowBuy.setOnClickListener(null);
        viewTvNowBuy = null;
        viewIvShouCangStatus.setOnClickListener(null);
        viewIvShouCangStatus = null;
    }
}
