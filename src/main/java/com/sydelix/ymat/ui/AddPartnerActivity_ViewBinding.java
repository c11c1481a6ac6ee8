/*
 * Connects AddPartnerActivity's fields to views in a source view. Clicks on the back button,
 * edit_add, edit_quYu and the save button go to the activity's onClick. The three RecyclerViews,
 * the status texts and the remaining fields are bound without listeners. unbind is allowed once:
 * it nulls all fifteen fields and removes the four listeners.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class AddPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AddPartnerActivity target;

  /**
   * Only the four views with click listeners are stored, so unbind can detach those listeners.
   */
  private View headBarBackView;

  private View editAddView;

  private View editQuYuView;

  private View tvSaveView;

  public AddPartnerActivity_ViewBinding(AddPartnerActivity target) {
    // Looks views up in the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddPartnerActivity_ViewBinding(final AddPartnerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with this description in the message.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // The debouncing listener drops a repeat click that arrives before the main loop runs again,
    // so one tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editLianXiRen = Utils.findRequiredViewAsType(source, R.id.edit_lianXiRen, "field 'editLianXiRen'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Bound as TextView with a click handler, so taps reach onClick; castView throws if the view
    // at this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.edit_add, "field 'editAdd' and method 'onClick'");
    target.editAdd = Utils.castView(view, R.id.edit_add, "field 'editAdd'", TextView.class);
    editAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_quYu, "field 'editQuYu' and method 'onClick'");
    target.editQuYu = Utils.castView(view, R.id.edit_quYu, "field 'editQuYu'", TextView.class);
    editQuYuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener; findRequiredViewAsType fails the same way as findRequiredView
    // if the id is absent or the type differs.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rvXuanChuanImg = Utils.findRequiredViewAsType(source, R.id.rv_xuanChuanImg, "field 'rvXuanChuanImg'", RecyclerView.class);
    target.rvLogoImg = Utils.findRequiredViewAsType(source, R.id.rv_logo_Img, "field 'rvLogoImg'", RecyclerView.class);
    target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tvYyzz'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusYuanYin = Utils.findRequiredViewAsType(source, R.id.tv_status_yuanYin, "field 'tvStatusYuanYin'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddPartnerActivity target = this.target;
    // Calling unbind a second time throws instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.editName = null;
    target.editLianXiRen = null;
    target.editPhone = null;
    target.editAdd = null;
    target.editQuYu = null;
    target.tvSave = null;
    target.rvImg = null;
    target.rvXuanChuanImg = null;
    target.rvLogoImg = null;
    target.tvYyzz = null;
    target.tvStatus = null;
    target.tvStatusYuanYin = null;
    target.llStatus = null;

    // Detaching each listener stops the views from calling back into the released activity.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    editAddView.setOnClickListener(null);
    editAddView = null;
    editQuYuView.setOnClickListener(null);
    editQuYuView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
