/*
 * Looks up the shop screen's views in the given root view, stores them in the ShopFragment's
 * fields, and routes clicks on four of them to the fragment's onClick(View). Each clickable view
 * is also kept in a private field so unbind can later detach its listener. unbind must run at most
 * once per binding: it clears the fragment's view fields and the four listeners, and a second call
 * throws.
 */
package com.sydelix.ymat.ui.fragment;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * A missing id or a view of the wrong type makes the lookup throw during construction, with the
   * quoted field and method names in the message, so the layout and the fragment must stay in
   * step.
   */
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_shop_clear, "field 'tvShopClear' and method 'onClick'");
    target.tvShopClear = Utils.castView(view, R.id.tv_shop_clear, "field 'tvShopClear'", TextView.class);
    // This view is kept only so unbind can remove its listener; the other three clickable views
    // follow the same pattern.
    clearListenerView = view;
    // The debouncing listener drops a rapid repeat click. The clicked view is passed on, so a
    // single onClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    allListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_jieSuan, "field 'tvShopJieSuan' and method 'onClick'");
    target.tvShopJieSuan = Utils.castView(view, R.id.tv_shop_jieSuan, "field 'tvShopJieSuan'", TextView.class);
    jieSuanListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onClick'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    delListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // target doubles as the bound flag. It is set to null before anything else is cleared, so a
    // repeated call fails here instead of reaching the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopClear = null;
    target.rlTop = null;
    target.ivAll = null;
    target.llAll = null;
    target.tvShopNum = null;
    target.tvShopPrice = null;
    target.tvShopJieSuan = null;
    target.llDel = null;
    target.llBom = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.rlNodata = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, each of
    // which holds the fragment.
    clearListenerView.setOnClickListener(null);
    clearListenerView = null;
    allListenerView.setOnClickListener(null);
    allListenerView = null;
    jieSuanListenerView.setOnClickListener(null);
    jieSuanListenerView = null;
    delListenerView.setOnClickListener(null);
    delListenerView = null;
  }

  private ShopFragment target;

  private View clearListenerView;

  private View allListenerView;

  private View jieSuanListenerView;

  private View delListenerView;
}
