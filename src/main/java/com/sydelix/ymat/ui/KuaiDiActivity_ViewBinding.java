/*
 * Binds KuaiDiActivity's annotated fields to views found under a root view, hooks up the click
 * handlers, and undoes all of it in unbind. The constructor assigns each target field and gives
 * the back arrow and tv_kuaidi_fuzhi debouncing listeners that forward to target.onClick. unbind
 * nulls those fields and detaches the listeners, and it may run only once after construction.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class KuaiDiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private KuaiDiActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View headBarBackView;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvKuaidiFuzhiView;

  public KuaiDiActivity_ViewBinding(KuaiDiActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KuaiDiActivity_ViewBinding(final KuaiDiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps don't each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.ivOrderInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_info_status, "field 'ivOrderInfoStatus'", ImageView.class);
    target.tvKuaidiNum = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_num, "field 'tvKuaidiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kuaidi_fuzhi, "field 'tvKuaidiFuzhi' and method 'onClick'");
    target.tvKuaidiFuzhi = Utils.castView(view, R.id.tv_kuaidi_fuzhi, "field 'tvKuaidiFuzhi'", TextView.class);
    tvKuaidiFuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvKuaidiBianHao = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_bianHao, "field 'tvKuaidiBianHao'", TextView.class);
    target.tvKuaidiAdd = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_add, "field 'tvKuaidiAdd'", TextView.class);
    target.rvKd = Utils.findRequiredViewAsType(source, R.id.rv_kd, "field 'rvKd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KuaiDiActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.ivOrderInfoStatus = null;
    target.tvKuaidiNum = null;
    target.tvKuaidiFuzhi = null;
    target.ivAdd = null;
    target.tvKuaidiBianHao = null;
    target.tvKuaidiAdd = null;
    target.rvKd = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvKuaidiFuzhiView.setOnClickListener(null);
    tvKuaidiFuzhiView = null;
  }
}
