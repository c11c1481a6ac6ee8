/*
 * Connects AfterInfoActivity's annotated view fields to the views in its layout and releases them
 * again. The single-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. Each field is looked up by its id and cast to the declared type.
 * unbind clears the fields so the binding holds no views once the screen is done, and it can
 * succeed only once per instance.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class AfterInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a second unbind is detected.
     */
    private AfterInfoActivity target;

    /**
     * Uses the whole window as the search root, so the content view must already be set before
     * this runs.
     */
    public AfterInfoActivity_ViewBinding(AfterInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AfterInfoActivity_ViewBinding(AfterInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field description, when the id is missing from
        // the source or the view has another type. A layout change that drops or retypes any of
        // these ids therefore breaks binding immediately rather than later.
        target.headBarBack = Utils.findRequiredViewAsType(source, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
        target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        target.ivOrderInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_info_status, "field 'ivOrderInfoStatus'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivShopInfo = Utils.findRequiredViewAsType(source, R.id.iv_shop_info, "field 'ivShopInfo'", ImageView.class);
        target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
        target.tvShopGuiG = Utils.findRequiredViewAsType(source, R.id.tv_shop_guiG, "field 'tvShopGuiG'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDingDanBinHao = Utils.findRequiredViewAsType(source, R.id.tv_dingDan_binHao, "field 'tvDingDanBinHao'", TextView.class);
        target.tvXiaDanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiaDan_time, "field 'tvXiaDanTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvYunFei = Utils.findRequiredViewAsType(source, R.id.tv_yunFei, "field 'tvYunFei'", TextView.class);
        target.tvHeJi = Utils.findRequiredViewAsType(source, R.id.tv_heJi, "field 'tvHeJi'", TextView.class);
        target.tvShenQingTime = Utils.findRequiredViewAsType(source, R.id.tv_shenQing_Time, "field 'tvShenQingTime'", TextView.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
        // The view with this id must be a RelativeLayout or a subclass of it, or this cast fails.
        target.rlFinishTime = Utils.findRequiredViewAsType(source, R.id.rl_finish_time, "field 'rlFinishTime'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AfterInfoActivity target = this.target;
        // Reading and nulling target before clearing the fields means a repeated call throws
        // IllegalStateException instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so a field added to one list has to
        // be added to the other.
        target.headBarBack = null;
        target.headBarTitle = null;
        target.ivOrderInfoStatus = null;
        target.ivAdd = null;
        target.ivShopInfo = null;
        target.tvShopTitle = null;
        target.tvShopGuiG = null;
        target.tvShopPrice = null;
        target.tvShopNum = null;
        target.tvStatus = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvDingDanBinHao = null;
        target.tvXiaDanTime = null;
        target.tvPayTime = null;
        target.tvYunFei = null;
        target.tvHeJi = null;
        target.tvShenQingTime = null;
        target.tvFinishTime = null;
        target.rlFinishTime = null;
    }
}
