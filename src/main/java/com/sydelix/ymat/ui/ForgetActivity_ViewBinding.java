/*
 * Connects ForgetActivity's seven annotated fields to views under a root view and sends clicks on
 * the send-code, reset and login views to the activity's single onClick, which tells them apart by
 * id. The one-argument constructor takes the window's decor view as root. unbind reverses this
 * once: it nulls every field, removes the three listeners and forgets the target, and any later
 * call throws IllegalStateException.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View tvSendCodeView;

  private View tvRegistView;

  private View tvLoginView;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; a missing id or a wrong view type fails with
    // a message built from the description.
    target.editLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editLoginPhone'", EditText.class);
    target.editLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'editLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    // The three clickable views are held in fields so unbind can detach their listeners; plain
    // field bindings need no such reference.
    tvSendCodeView = view;
    // All three listeners forward to the same onClick; the debouncing wrapper drops rapid repeat
    // clicks, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.editLoginPwdAgain = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd_again, "field 'editLoginPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    // tv_login is cast to LinearLayout to match the field type, so the layout must put that id on
    // a LinearLayout or the cast fails.
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", LinearLayout.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the guard above instead of clearing the
    // fields twice.
    this.target = null;

    target.editLoginPhone = null;
    target.editLoginCode = null;
    target.tvSendCode = null;
    target.editLoginPwd = null;
    target.editLoginPwdAgain = null;
    target.tvRegist = null;
    target.tvLogin = null;

    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
