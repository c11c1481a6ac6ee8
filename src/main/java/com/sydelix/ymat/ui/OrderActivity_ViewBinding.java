/*
 * Binds OrderActivity's view fields to the views in its layout and routes clicks on four of them
 * to OrderActivity.onClick, then undoes all of it in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the activity's layout must already be set. Every lookup is
 * required: a view missing from the layout, or of another type, makes the constructor throw with a
 * message naming the field. The four clickable views are kept in fields only so unbind can clear
 * their listeners.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * gone.
   */
  private OrderActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View headBarBackView;

  private View tvOrderQuxiaoView;

  private View tvOrderFukuanView;

  private View llAddressView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the full
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // DebouncingOnClickListener drops a click that comes straight after another one, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share one onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.ivOrderInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_info_status, "field 'ivOrderInfoStatus'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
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
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
    target.tvAddDiZhi = Utils.findRequiredViewAsType(source, R.id.tv_add_diZhi, "field 'tvAddDiZhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAddBack = Utils.findRequiredViewAsType(source, R.id.iv_add_back, "field 'ivAddBack'", ImageView.class);
    target.rlSelectAdd = Utils.findRequiredViewAsType(source, R.id.rl_selectAdd, "field 'rlSelectAdd'", RelativeLayout.class);
    target.tvYunFei = Utils.findRequiredViewAsType(source, R.id.tv_yunFei, "field 'tvYunFei'", TextView.class);
    target.tvHeJi = Utils.findRequiredViewAsType(source, R.id.tv_heJi, "field 'tvHeJi'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any use of a bound field in the activity gives a
    // NullPointerException.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.ivOrderInfoStatus = null;
    target.ivAdd = null;
    target.rvOrder = null;
    target.tvShopNum = null;
    target.tvShopPrice = null;
    target.tvOrderQuxiao = null;
    target.tvOrderFukuan = null;
    target.llBom = null;
    target.tvAddName = null;
    target.tvAddDiZhi = null;
    target.llAddress = null;
    target.ivAddBack = null;
    target.rlSelectAdd = null;
    target.tvYunFei = null;
    target.tvHeJi = null;
    target.editRemark = null;

    // Removing the listeners stops the views from holding a path back to the activity through
    // target.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvOrderQuxiaoView.setOnClickListener(null);
    tvOrderQuxiaoView = null;
    tvOrderFukuanView.setOnClickListener(null);
    tvOrderFukuanView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
