/*
 * Connects HomeFragment's view fields and click handler to the inflated layout. The constructor
 * looks up each view by id in source, casts it to the field's type and stores it in the fragment.
 * Five of these views also get a click listener that forwards to HomeFragment.onClick. unbind
 * reverses all of this: it nulls every field, detaches the listeners and drops its own references.
 * It may run only once, since a second call finds target null and throws.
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
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null state to detect a second call.
   */
  private HomeFragment target;

  /**
   * Views that carry a listener are kept so that unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View addressView;

  private View ll02View;

  private View messageView;

  private View gdflView;

  private View gdGoodsView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type, so a layout mismatch shows up here at bind time rather than later as a
    // null field.
    target.ivHomeTb = Utils.findRequiredViewAsType(source, R.id.iv_home_tb, "field 'ivHomeTb'", ImageView.class);
    target.tvHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_home_city, "field 'tvHomeCity'", TextView.class);
    // Clickable views are found first and cast in a separate step, so the same view can be stored
    // in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_home_Address, "field 'llHomeAddress' and method 'onClick'");
    target.llHomeAddress = Utils.castView(view, R.id.ll_home_Address, "field 'llHomeAddress'", LinearLayout.class);
    addressView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely and passes the rest
    // to the fragment's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'onClick'");
    target.ll02 = Utils.castView(view, R.id.ll_02, "field 'll02'", LinearLayout.class);
    ll02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tv_home_msg is bound both as the tvHomeMsg field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_home_msg, "field 'tvHomeMsg' and method 'onClick'");
    target.tvHomeMsg = Utils.castView(view, R.id.tv_home_msg, "field 'tvHomeMsg'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHomeMenu = Utils.findRequiredViewAsType(source, R.id.rv_home_menu, "field 'rvHomeMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_gdfl, "field 'llHomeGdfl' and method 'onClick'");
    target.llHomeGdfl = Utils.castView(view, R.id.ll_home_gdfl, "field 'llHomeGdfl'", LinearLayout.class);
    gdflView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_gd_goods, "field 'llHomeGdGoods' and method 'onClick'");
    target.llHomeGdGoods = Utils.castView(view, R.id.ll_home_gd_goods, "field 'llHomeGdGoods'", LinearLayout.class);
    gdGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHomeGoods = Utils.findRequiredViewAsType(source, R.id.rv_home_goods, "field 'rvHomeGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.msgBanner = Utils.findRequiredViewAsType(source, R.id.msgBanner, "field 'msgBanner'", Banner.class);
    target.tvNoPinglun = Utils.findRequiredViewAsType(source, R.id.tv_noPinglun, "field 'tvNoPinglun'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is taken and cleared before any field is touched, so a second call throws instead
    // of running on a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeTb = null;
    target.tvHomeCity = null;
    target.llHomeAddress = null;
    target.rl01 = null;
    target.ll02 = null;
    target.banner = null;
    target.tvHomeMsg = null;
    target.rvHomeMenu = null;
    target.llHomeGdfl = null;
    target.llHomeGdGoods = null;
    target.rvHomeGoods = null;
    target.refreshLayout = null;
    target.msgBanner = null;
    target.tvNoPinglun = null;

    // Listeners are detached so the views stop holding a reference back to the fragment through
    // the forwarding listeners.
    addressView.setOnClickListener(null);
    addressView = null;
    ll02View.setOnClickListener(null);
    ll02View = null;
    messageView.setOnClickListener(null);
    messageView = null;
    gdflView.setOnClickListener(null);
    gdflView = null;
    gdGoodsView.setOnClickListener(null);
    gdGoodsView = null;
  }
}
