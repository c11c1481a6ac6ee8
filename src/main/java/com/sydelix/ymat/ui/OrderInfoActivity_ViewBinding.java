/*
 * Binds the order-detail views of an OrderInfoActivity to its fields and sends taps on nine of
 * those views to the activity's single onClick method, implementing ButterKnife's Unbinder. The
 * constructor looks up every id inside one root view, casts each to its expected widget type and
 * stores it on the target, in the order the assignments are written. Views that get a click
 * listener are also kept in this object's own fields, so that unbind can detach those listeners
 * later. The expected sequence is to construct once and unbind once; unbind clears the target and
 * every binding, and a second unbind fails.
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

import com.sydelix.ymat.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; once it is null, the bindings count as cleared
     * and unbind refuses to run again.
     */
    private OrderInfoActivity target;

    /**
     * Each of these nine fields keeps the view that received a click listener, so unbind can
     * remove the listener even after the activity's own field for that view has been nulled.
     */
    private View headBarBackView;
    private View tvOrderQuxiaoView;
    private View tvOrderFukuanView;
    private View tvOrderWuliuView;
    private View tvOrderShouhuoView;
    private View tvOrderShenqingView;
    private View tvOrderPingjiaView;
    private View tvCopyView;
    private View llAddressView;

    /**
     * Searches the activity window's decor view, so the content view must already be set when this
     * runs; otherwise the first required lookup fails with an exception.
     */
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below is looked up inside source, and the lookups run in written order; if one id
     * is missing or has the wrong type, construction stops there and the fields after it stay
     * unset.
     */
    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message when the view is missing; it
        // names both the field and the click method bound to this id.
        view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
        // castView checks that the view found is an ImageView before storing it, so a layout that
        // uses another widget under this id fails here rather than at first use.
        target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
        headBarBackView = view;
        // ButterKnife's debouncing listener drops a tap that arrives before an earlier tap has
        // been handled and the main loop has run again, and this holds across all views that use
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same target.onClick with the tapped view, so the
                // activity has to tell them apart by the view's id.
                target.onClick(p0);
            }
        });
        // These views get no click handling, so they are found and cast in one call and are not
        // kept in a field here.
        target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        // Binds the same way as the back button: the view is looked up, cast, kept for unbind and
        // forwarded to onClick.
        view = Utils.findRequiredView(source, R.id.tv_order_quxiao, "field 'tvOrderQuxiao' and method 'onClick'");
        target.tvOrderQuxiao = Utils.castView(view, R.id.tv_order_quxiao, "field 'tvOrderQuxiao'", TextView.class);
        tvOrderQuxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_fukuan, "field 'tvOrderFukuan' and method 'onClick'");
        target.tvOrderFukuan = Utils.castView(view, R.id.tv_order_fukuan, "field 'tvOrderFukuan'", TextView.class);
        tvOrderFukuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_wuliu, "field 'tvOrderWuliu' and method 'onClick'");
        target.tvOrderWuliu = Utils.castView(view, R.id.tv_order_wuliu, "field 'tvOrderWuliu'", TextView.class);
        tvOrderWuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_shouhuo, "field 'tvOrderShouhuo' and method 'onClick'");
        target.tvOrderShouhuo = Utils.castView(view, R.id.tv_order_shouhuo, "field 'tvOrderShouhuo'", TextView.class);
        tvOrderShouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_shenqing, "field 'tvOrderShenqing' and method 'onClick'");
        target.tvOrderShenqing = Utils.castView(view, R.id.tv_order_shenqing, "field 'tvOrderShenqing'", TextView.class);
        tvOrderShenqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_pingjia, "field 'tvOrderPingjia' and method 'onClick'");
        target.tvOrderPingjia = Utils.castView(view, R.id.tv_order_pingjia, "field 'tvOrderPingjia'", TextView.class);
        tvOrderPingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The views from here to tvWuLiuDanHao are display-only and are bound without listeners.
        target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
        target.ivOrderInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_info_status, "field 'ivOrderInfoStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvWuLiuDanHao = Utils.findRequiredViewAsType(source, R.id.tv_wuLiuDanHao, "field 'tvWuLiuDanHao'", TextView.class);
        // The copy button is one of the nine clickable views and follows the same lookup, keep and
        // forward steps.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
        target.tvAddDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_add_diZhi, "field 'tvAddDiZhi'", TextView.class);
        // The address row is bound as a LinearLayout, so a tap anywhere inside the row reaches
        // onClick with this layout as the view.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlSelectAdd = Utils.findRequiredViewAsType(source, R.id.rl_selectAdd, "field 'rlSelectAdd'", RelativeLayout.class);
        target.llBom1 = Utils.findRequiredViewAsType(source, R.id.ll_bom_1, "field 'llBom1'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderXdTime = Utils.findRequiredViewAsType(source, R.id.tv_order_xdTime, "field 'tvOrderXdTime'", TextView.class);
        target.tvOrderYunFei = Utils.findRequiredViewAsType(source, R.id.tv_order_yunFei, "field 'tvOrderYunFei'", TextView.class);
        target.tvOrderHeJi = Utils.findRequiredViewAsType(source, R.id.tv_order_heJi, "field 'tvOrderHeJi'", TextView.class);
        target.tvOrderShenQingTKTime = Utils.findRequiredViewAsType(source, R.id.tv_order_shenQingTKTime, "field 'tvOrderShenQingTKTime'", TextView.class);
        target.tvOrderTKTime = Utils.findRequiredViewAsType(source, R.id.tv_order_TKTime, "field 'tvOrderTKTime'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.rlOrderShenQingTKTime = Utils.findRequiredViewAsType(source, R.id.rl_order_shenQingTKTime, "field 'rlOrderShenQingTKTime'", RelativeLayout.class);
        target.rlOrderTKTime = Utils.findRequiredViewAsType(source, R.id.rl_order_TKTime, "field 'rlOrderTKTime'", RelativeLayout.class);
        target.llBom2 = Utils.findRequiredViewAsType(source, R.id.ll_bom_2, "field 'llBom2'", LinearLayout.class);
        // This is the last binding. The target is fully populated only if every lookup above
        // succeeded.
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_Total, "field 'llTotal'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local so that the field can be cleared before the views are
        // released.
        OrderInfoActivity target = this.target;
        // A second unbind, or an unbind after a failed construction left target null, ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target first, so that any later call takes the guard above even while the
        // rest of this method is still running.
        this.target = null;

        // Nulling the activity's fields releases its references to the view tree, and any code
        // that reads these fields after unbind gets null.
        target.headBarBack = null;
        target.headBarTitle = null;
        target.ivAdd = null;
        target.rvOrder = null;
        target.tvShopNum = null;
        target.tvShopPrice = null;
        target.tvOrderQuxiao = null;
        target.tvOrderFukuan = null;
        target.tvOrderWuliu = null;
        target.tvOrderShouhuo = null;
        target.tvOrderShenqing = null;
        target.tvOrderPingjia = null;
        target.llBom = null;
        target.ivOrderInfoStatus = null;
        target.tvStatus = null;
        target.tvWuLiuDanHao = null;
        target.tvCopy = null;
        target.tvAddName = null;
        target.tvAddDiZhi = null;
        target.llAddress = null;
        target.rlSelectAdd = null;
        target.llBom1 = null;
        target.tvOrderNo = null;
        target.tvOrderXdTime = null;
        target.tvOrderYunFei = null;
        target.tvOrderHeJi = null;
        target.tvOrderShenQingTKTime = null;
        target.tvOrderTKTime = null;
        target.tvRemark = null;
        target.rlOrderShenQingTKTime = null;
        target.rlOrderTKTime = null;
        target.llBom2 = null;
        target.llTotal = null;

        // Removing each listener drops the anonymous listener, which holds the activity, from the
        // view; the stored reference is then cleared as well.
        headBarBackView.setOnClickListener(null);
        headBarBackView = null;
        tvOrderQuxiaoView.setOnClickListener(null);
        tvOrderQuxiaoView = null;
        tvOrderFukuanView.setOnClickListener(null);
        tvOrderFukuanView = null;
        tvOrderWuliuView.setOnClickListener(null);
        tvOrderWuliuView = null;
        tvOrderShouhuoView.setOnClickListener(null);
        tvOrderShouhuoView = null;
        tvOrderShenqingView.setOnClickListener(null);
        tvOrderShenqingView = null;
        tvOrderPingjiaView.setOnClickListener(null);
        tvOrderPingjiaView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
    }
}
