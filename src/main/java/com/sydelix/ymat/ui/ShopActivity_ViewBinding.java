/*
 * Binds ShopActivity's views from a layout root and wires five of them to the activity's onClick,
 * then undoes all of it in unbind. The constructor looks up each view by id, casts it into the
 * matching activity field, and keeps the clickable ones in private fields so unbind can later
 * detach their listeners. unbind is meant to run once after construction; a second call throws
 * because target has already been cleared. All fourteen view fields of the activity are set to
 * null there.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it becomes null after unbind, which is how unbind detects a
   * repeated call.
   */
  private ShopActivity target;

  /**
   * Each of these View fields holds one view that was given a click listener, kept only so unbind
   * can clear that listener.
   */
  private View view7f09007a;

  private View view7f0902de;

  private View view7f0900f4;

  private View view7f090200;

  private View view7f09010d;

  /**
   * Uses the window's decor view as the search root, so every id must resolve somewhere in the
   * activity's whole window.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, if the id is missing from source; castView throws likewise if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f09007a = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once; all five listeners forward the clicked view to the same onClick, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for views that need no
    // listener.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_clear, "field 'tvShopClear' and method 'onClick'");
    target.tvShopClear = Utils.castView(view, R.id.tv_shop_clear, "field 'tvShopClear'", TextView.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", LinearLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view7f0900f4 = view;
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
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onClick'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    view7f09010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // Reading target into a local first lets the field be cleared before the views are released,
    // and the null check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the layout being torn
    // down.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.tvShopClear = null;
    target.rlTop = null;
    target.rvView = null;
    target.refreshLayout = null;
    target.rlNodata = null;
    target.ivAll = null;
    target.llAll = null;
    target.tvShopNum = null;
    target.tvShopPrice = null;
    target.tvShopJieSuan = null;
    target.llDel = null;
    target.llBom = null;

    // Clearing each listener removes the anonymous listener, which holds target, from the view.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f09010d.setOnClickListener(null);
    view7f09010d = null;
  }
}
