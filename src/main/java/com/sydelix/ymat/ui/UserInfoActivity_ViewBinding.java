/*
 * Connects UserInfoActivity's fields to its views and click handlers, and undoes the connection in
 * unbind. The constructor looks up each id under a source view, casts the view to the field's type
 * and stores it in the activity. Six clickable views also get a listener that forwards to the
 * activity's onClick(View), and they are kept in fields here so unbind can detach them later.
 * unbind clears all eleven view fields in the activity and all six listeners, and it can run only
 * once per instance.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private UserInfoActivity target;

  /**
   * Each of the six view fields holds one clickable view, so unbind can remove its listener
   * without searching again.
   */
  private View view7f0a0168;

  private View view7f0a01ad;

  private View view7f0a03bf;

  private View view7f0a03b4;

  private View view7f0a019d;

  private View view7f0a019c;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, naming the field and method in
    // the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f0a0168 = view;
    // Each clickable view forwards to the same onClick, which tells them apart by view id.
    // DebouncingOnClickListener filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and cast to the field type in a single call.
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_userInfo_head, "field 'ivUserInfoHead' and method 'onClick'");
    target.ivUserInfoHead = Utils.castView(view, R.id.iv_userInfo_head, "field 'ivUserInfoHead'", ImageView.class);
    view7f0a01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status_again, "field 'tvStatusAgain' and method 'onClick'");
    target.tvStatusAgain = Utils.castView(view, R.id.tv_status_again, "field 'tvStatusAgain'", TextView.class);
    view7f0a03bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editSex = Utils.findRequiredViewAsType(source, R.id.edit_sex, "field 'editSex'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_bi_sex, "field 'ivMineBiSex' and method 'onClick'");
    target.ivMineBiSex = Utils.castView(view, R.id.iv_mine_bi_sex, "field 'ivMineBiSex'", ImageView.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_bi, "field 'ivMineBi' and method 'onClick'");
    target.ivMineBi = Utils.castView(view, R.id.iv_mine_bi, "field 'ivMineBi'", ImageView.class);
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call fails here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds references to views from the released
    // layout.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.ivUserInfoHead = null;
    target.editName = null;
    target.editPhone = null;
    target.tvStatus = null;
    target.tvStatusAgain = null;
    target.tvSave = null;
    target.editSex = null;
    target.ivMineBiSex = null;
    target.ivMineBi = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a01ad.setOnClickListener(null);
    view7f0a01ad = null;
    view7f0a03bf.setOnClickListener(null);
    view7f0a03bf = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
  }
}
