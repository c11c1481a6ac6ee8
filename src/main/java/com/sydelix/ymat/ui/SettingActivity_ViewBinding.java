/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id under the given
 * root and writes the typed ones into the activity's fields. It also attaches a click listener
 * that forwards each tap to the activity's onClick. The clickable views are also kept here so
 * unbind can detach their listeners later. Calls must run constructor first, then unbind at most
 * once; a second unbind throws IllegalStateException because target is already null.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener, even after
   * the matching activity field has been set to null.
   */
  private View headBarBackView;

  private View rlSettingShdzView;

  private View rlSettingXgmmView;

  private View rlSettingYhxyView;

  private View rlSettingYszcView;

  private View rlSettingYjfkView;

  private View rlSettingAboutView;

  private View rlSettingJcgxView;

  private View rlSettingZxzhView;

  private View tvLoginOutView;

  /**
   * This is the only clickable view with no activity field; it is bound for clicks alone.
   */
  private View rlSettingQxglView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each lookup. Each block that follows finds, casts, records and wires one
    // id.
    View view;
    // findRequiredView fails if the id is missing under source. The description string names the
    // field and method for that failure's message.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    // castView checks that the view is an ImageView, so a layout with a different type at this id
    // fails here instead of at first use.
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The anonymous listener captures target and passes the clicked view to onClick, so onClick's
    // switch can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // headBarTitle only needs a field, so it is looked up with its type in one step and gets no
    // listener or stored view.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_shdz, "field 'rlSettingShdz' and method 'onClick'");
    target.rlSettingShdz = Utils.castView(view, R.id.rl_setting_shdz, "field 'rlSettingShdz'", RelativeLayout.class);
    rlSettingShdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_xgmm, "field 'rlSettingXgmm' and method 'onClick'");
    target.rlSettingXgmm = Utils.castView(view, R.id.rl_setting_xgmm, "field 'rlSettingXgmm'", RelativeLayout.class);
    rlSettingXgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_yhxy, "field 'rlSettingYhxy' and method 'onClick'");
    target.rlSettingYhxy = Utils.castView(view, R.id.rl_setting_yhxy, "field 'rlSettingYhxy'", RelativeLayout.class);
    rlSettingYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_yszc, "field 'rlSettingYszc' and method 'onClick'");
    target.rlSettingYszc = Utils.castView(view, R.id.rl_setting_yszc, "field 'rlSettingYszc'", RelativeLayout.class);
    rlSettingYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_yjfk, "field 'rlSettingYjfk' and method 'onClick'");
    target.rlSettingYjfk = Utils.castView(view, R.id.rl_setting_yjfk, "field 'rlSettingYjfk'", RelativeLayout.class);
    rlSettingYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_about, "field 'rlSettingAbout' and method 'onClick'");
    target.rlSettingAbout = Utils.castView(view, R.id.rl_setting_about, "field 'rlSettingAbout'", RelativeLayout.class);
    rlSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_jcgx, "field 'rlSettingJcgx' and method 'onClick'");
    target.rlSettingJcgx = Utils.castView(view, R.id.rl_setting_jcgx, "field 'rlSettingJcgx'", RelativeLayout.class);
    rlSettingJcgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_zxzh, "field 'rlSettingZxzh' and method 'onClick'");
    target.rlSettingZxzh = Utils.castView(view, R.id.rl_setting_zxzh, "field 'rlSettingZxzh'", RelativeLayout.class);
    rlSettingZxzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_loginOut, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // There is no cast or field write here: only the listener is attached, matching the id in
    // onClick that has no @BindView.
    view = Utils.findRequiredView(source, R.id.rl_setting_qxgl, "method 'onClick'");
    rlSettingQxglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any views are cleared, so a repeated call
    // fails the check instead of clearing twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any code in SettingActivity
    // that reads them after unbind gets null.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.rlSettingShdz = null;
    target.rlSettingXgmm = null;
    target.rlSettingYhxy = null;
    target.rlSettingYszc = null;
    target.rlSettingYjfk = null;
    target.rlSettingAbout = null;
    target.rlSettingJcgx = null;
    target.rlSettingZxzh = null;
    target.tvLoginOut = null;

    // Removing each listener breaks the chain from the view through the anonymous listener to
    // target, so the views no longer hold the activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    rlSettingShdzView.setOnClickListener(null);
    rlSettingShdzView = null;
    rlSettingXgmmView.setOnClickListener(null);
    rlSettingXgmmView = null;
    rlSettingYhxyView.setOnClickListener(null);
    rlSettingYhxyView = null;
    rlSettingYszcView.setOnClickListener(null);
    rlSettingYszcView = null;
    rlSettingYjfkView.setOnClickListener(null);
    rlSettingYjfkView = null;
    rlSettingAboutView.setOnClickListener(null);
    rlSettingAboutView = null;
    rlSettingJcgxView.setOnClickListener(null);
    rlSettingJcgxView = null;
    rlSettingZxzhView.setOnClickListener(null);
    rlSettingZxzhView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    // The qxgl view is released here too, although it had no activity field to clear above.
    rlSettingQxglView.setOnClickListener(null);
    rlSettingQxglView = null;
  }
}
