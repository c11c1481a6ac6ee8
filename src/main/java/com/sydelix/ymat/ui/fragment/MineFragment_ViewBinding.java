/*
 * Connects MineFragment's view fields and click handler to the inflated layout. The constructor
 * finds each required view in source by id and casts it into the matching field of target. For
 * each clickable view it also stores the view and attaches a debouncing listener that forwards to
 * target.onClick. unbind reverses this by clearing the fragment's fields and removing every
 * listener set here. It may run only once per binding, because a second call finds target null and
 * throws IllegalStateException.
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
import com.sydelix.ymat.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where a null value marks a binding that was
   * already cleared.
   */
  private MineFragment target;

  /**
   * The ...View fields keep each clickable view so unbind can remove its listener. This includes
   * icon_mine_bi, which has no field on the fragment.
   */
  private View rlMineMsgView;

  private View ivMineSettingView;

  private View civHeadView;

  private View tvMineNameView;

  private View llMineAllView;

  private View llMineDfkView;

  private View llMineDfhView;

  private View llMineDshView;

  private View llMineTkView;

  private View tvCapyView;

  private View iconMineBiView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Display-only views are found and cast in one step and get no listener.
    target.tvMineMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_msg_num, "field 'tvMineMsgNum'", TextView.class);
    View view;
    // Clickable views are first looked up as plain View so the same reference can be cast into the
    // fragment field and also kept here for unbinding. The description string is used in the
    // exception message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.rl_mine_msg, "field 'rlMineMsg' and method 'onClick'");
    target.rlMineMsg = Utils.castView(view, R.id.rl_mine_msg, "field 'rlMineMsg'", RelativeLayout.class);
    rlMineMsgView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a quick
    // double tap does not start an activity twice. Every listener forwards to the single onClick
    // switch in MineFragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onClick'");
    target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    ivMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onClick'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName' and method 'onClick'");
    target.tvMineName = Utils.castView(view, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    tvMineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_status, "field 'tvMineStatus'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_all, "field 'llMineAll' and method 'onClick'");
    target.llMineAll = Utils.castView(view, R.id.ll_mine_all, "field 'llMineAll'", LinearLayout.class);
    llMineAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_dfk, "field 'llMineDfk' and method 'onClick'");
    target.llMineDfk = Utils.castView(view, R.id.ll_mine_dfk, "field 'llMineDfk'", LinearLayout.class);
    llMineDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_dfh, "field 'llMineDfh' and method 'onClick'");
    target.llMineDfh = Utils.castView(view, R.id.ll_mine_dfh, "field 'llMineDfh'", LinearLayout.class);
    llMineDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_dsh, "field 'llMineDsh' and method 'onClick'");
    target.llMineDsh = Utils.castView(view, R.id.ll_mine_dsh, "field 'llMineDsh'", LinearLayout.class);
    llMineDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_tk, "field 'llMineTk' and method 'onClick'");
    target.llMineTk = Utils.castView(view, R.id.ll_mine_tk, "field 'llMineTk'", LinearLayout.class);
    llMineTkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The adapter and layout manager for this list are set later by the fragment's
    // initMenuAdapter.
    target.rvMineGd = Utils.findRequiredViewAsType(source, R.id.rv_mine_gd, "field 'rvMineGd'", RecyclerView.class);
    target.tvMineYqm = Utils.findRequiredViewAsType(source, R.id.tv_mine_yqm, "field 'tvMineYqm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capy, "field 'tvCapy' and method 'onClick'");
    target.tvCapy = Utils.castView(view, R.id.tv_capy, "field 'tvCapy'", TextView.class);
    tvCapyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // icon_mine_bi is bound only for clicks: no target field receives it, so only the listener
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.icon_mine_bi, "method 'onClick'");
    iconMineBiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied into a local before the field is nulled, so the rest of the method can
    // still clear the fragment. The null check makes a repeated unbind fail at once.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, fragment code such as showUserInfo or showUnreadCount must
    // not run, because the views it writes to are gone.
    target.tvMineMsgNum = null;
    target.rlMineMsg = null;
    target.ivMineSetting = null;
    target.civHead = null;
    target.tvMineName = null;
    target.tvMineStatus = null;
    target.tvMinePhone = null;
    target.llMineAll = null;
    target.llMineDfk = null;
    target.llMineDfh = null;
    target.llMineDsh = null;
    target.llMineTk = null;
    target.rvMineGd = null;
    target.tvMineYqm = null;
    target.tvCapy = null;

    // Each listener is removed before its stored view is dropped, so the view no longer holds the
    // anonymous listener that refers back to target.
    rlMineMsgView.setOnClickListener(null);
    rlMineMsgView = null;
    ivMineSettingView.setOnClickListener(null);
    ivMineSettingView = null;
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    tvMineNameView.setOnClickListener(null);
    tvMineNameView = null;
    llMineAllView.setOnClickListener(null);
    llMineAllView = null;
    llMineDfkView.setOnClickListener(null);
    llMineDfkView = null;
    llMineDfhView.setOnClickListener(null);
    llMineDfhView = null;
    llMineDshView.setOnClickListener(null);
    llMineDshView = null;
    llMineTkView.setOnClickListener(null);
    llMineTkView = null;
    tvCapyView.setOnClickListener(null);
    tvCapyView = null;
    iconMineBiView.setOnClickListener(null);
    iconMineBiView = null;
  }
}
