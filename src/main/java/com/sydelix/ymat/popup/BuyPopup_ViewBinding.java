/*
 * Connects BuyPopup's view fields and click handler to an inflated layout. The constructor looks
 * up each required view by id, assigns it to the popup, and gives the minus, plus and confirm
 * views listeners that forward to BuyPopup.onClick. unbind reverses this, and it can run only
 * once.
 */
package com.sydelix.ymat.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class BuyPopup_ViewBinding implements Unbinder {
  private BuyPopup target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners after
   * the popup's own fields are nulled.
   */
  private View viewJian;

  private View viewJia;

  private View viewSave;

  @UiThread
  public BuyPopup_ViewBinding(final BuyPopup target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the field, when the id is missing from source or the view has a
    // different type, so the layout and the fields must match.
    target.tvGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_title, "field 'tvGoodsInfoTitle'", TextView.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tvGoodsInfoJiage = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_jiage, "field 'tvGoodsInfoJiage'", TextView.class);
    target.tvGoodsInfoXiaoLiang = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_xiaoLiang, "field 'tvGoodsInfoXiaoLiang'", TextView.class);
    target.rvGuiGe = Utils.findRequiredViewAsType(source, R.id.rv_guiGe, "field 'rvGuiGe'", RecyclerView.class);
    // Clickable views are found once, cast for the field, stored for unbind, and then given their
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onClick'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    viewJian = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // BuyPopup.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onClick'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    viewJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPopup target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the popup keeps no view references after unbinding.
    target.tvGoodsInfoTitle = null;
    target.tv01 = null;
    target.tvGoodsInfoJiage = null;
    target.tvGoodsInfoXiaoLiang = null;
    target.rvGuiGe = null;
    target.ivJian = null;
    target.tvShopNum = null;
    target.ivJia = null;
    target.tvSave = null;
    target.tvKucun = null;
    target.ivGoods = null;

    // Listeners are removed before the stored views are dropped.
    viewJian.setOnClickListener(null);
    viewJian = null;
    viewJia.setOnClickListener(null);
    viewJia = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
