/*
 * Binds RegistActivity's eleven annotated fields to views in its layout and routes taps on six of
 * them to the activity's shared onClick(View), passing the tapped view so the activity can switch
 * on its id. The first constructor uses the window decor view as the lookup root; the second
 * performs each lookup, which throws if an id is missing or has the wrong type. unbind clears the
 * fields and listeners and can run only once per binding.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Each of the six views with a listener is also kept in its own field so unbind can detach it
   * after the activity fields are cleared.
   */
  private View tvSendCodeView;

  private View tvRegistView;

  private View ivCheckBoxView;

  private View tvYhxyView;

  private View tvYszcView;

  private View tvLoginView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for every view that needs both a field and a listener.
    View view;
    target.editLoginPhone = Utils.findRequiredViewAsType(source, R.id.edit_login_phone, "field 'editLoginPhone'", EditText.class);
    target.editLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'editLoginCode'", EditText.class);
    // findRequiredView plus castView is used where the raw view is also needed for the listener;
    // fields without a listener use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // The debouncing listener ignores extra taps until the main thread has handled the first,
    // which limits duplicate SMS requests from a fast double tap.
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
    // Register taps go through the same onClick, which tells them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checkBox, "field 'ivCheckBox' and method 'onClick'");
    target.ivCheckBox = Utils.castView(view, R.id.iv_checkBox, "field 'ivCheckBox'", ImageView.class);
    ivCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onClick'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    tvYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tvYszc' and method 'onClick'");
    target.tvYszc = Utils.castView(view, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    // The login link's root is a LinearLayout, so it is cast to that type rather than TextView.
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", LinearLayout.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editLoginYaoQingMa = Utils.findRequiredViewAsType(source, R.id.edit_login_yaoQingMa, "field 'editLoginYaoQingMa'", EditText.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Calling unbind a second time throws rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLoginPhone = null;
    target.editLoginCode = null;
    target.tvSendCode = null;
    target.editLoginPwd = null;
    target.editLoginPwdAgain = null;
    target.tvRegist = null;
    target.ivCheckBox = null;
    target.tvYhxy = null;
    target.tvYszc = null;
    target.tvLogin = null;
    target.editLoginYaoQingMa = null;

    // Listeners are removed through the stored views, which stay reachable after the activity
    // fields are nulled, so the views no longer call back into the activity.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    ivCheckBoxView.setOnClickListener(null);
    ivCheckBoxView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
