/*
 * Looks up DianPuActivity's views by id, assigns them to its fields and sends clicks on four views
 * to its onClick(View). Three of those clickable views also fill fields. edit_query is looked up
 * only to attach a listener, so the activity has no field for it. Each clickable view is kept here
 * so that unbind can remove its listener, and unbind clears target first, so a second call throws.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class DianPuActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value is how unbind detects that it has
   * already run.
   */
  private DianPuActivity target;

  /**
   * These four View fields exist only so unbind can reach the views that were given click
   * listeners.
   */
  private View view7f0a0168;

  private View view7f0a0379;

  private View view7f0a0372;

  private View view7f0a00ff;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or the
   * required lookups throw.
   */
  public DianPuActivity_ViewBinding(DianPuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DianPuActivity_ViewBinding(final DianPuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description, naming the field and method,
    // only goes into that error.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f0a0168 = view;
    // Every listener calls the same onClick(View), which branches on view id;
    // DebouncingOnClickListener filters out rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivDianPuImg = Utils.findRequiredViewAsType(source, R.id.iv_dianPu_img, "field 'ivDianPuImg'", ImageView.class);
    target.tvDianPuName = Utils.findRequiredViewAsType(source, R.id.tv_dianPu_name, "field 'tvDianPuName'", TextView.class);
    target.ivXingXing01 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_01, "field 'ivXingXing01'", ImageView.class);
    target.ivXingXing02 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_02, "field 'ivXingXing02'", ImageView.class);
    target.ivXingXing03 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_03, "field 'ivXingXing03'", ImageView.class);
    target.ivXingXing04 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_04, "field 'ivXingXing04'", ImageView.class);
    target.ivXingXing05 = Utils.findRequiredViewAsType(source, R.id.iv_xingXing_05, "field 'ivXingXing05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianPu_phone, "field 'tvDianPuPhone' and method 'onClick'");
    target.tvDianPuPhone = Utils.castView(view, R.id.tv_dianPu_phone, "field 'tvDianPuPhone'", TextView.class);
    view7f0a0372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDianPuAdd = Utils.findRequiredViewAsType(source, R.id.tv_dianPu_add, "field 'tvDianPuAdd'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gengDuo, "field 'tvGengDuo' and method 'onClick'");
    target.tvGengDuo = Utils.castView(view, R.id.tv_gengDuo, "field 'tvGengDuo'", TextView.class);
    view7f0a0379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
    target.tvNoDta = Utils.findRequiredViewAsType(source, R.id.tv_noDta, "field 'tvNoDta'", TextView.class);
    // edit_query needs only a listener, so there is no castView and no target field, but its view
    // is still stored so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.edit_query, "method 'onClick'");
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below proceed while any
    // later unbind fails at the null check.
    DianPuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its callbacks must not touch them once
    // unbind has run.
    target.headBarBack = null;
    target.ll02 = null;
    target.ivBg = null;
    target.ivDianPuImg = null;
    target.tvDianPuName = null;
    target.ivXingXing01 = null;
    target.ivXingXing02 = null;
    target.ivXingXing03 = null;
    target.ivXingXing04 = null;
    target.ivXingXing05 = null;
    target.tvDianPuPhone = null;
    target.tvDianPuAdd = null;
    target.tvContent = null;
    target.tvGengDuo = null;
    target.rvGood = null;
    target.tvNoDta = null;

    // Clearing each listener releases the anonymous listener and, with it, the target activity it
    // captured.
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a0372.setOnClickListener(null);
    view7f0a0372 = null;
    view7f0a0379.setOnClickListener(null);
    view7f0a0379 = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
  }
}
