/*
 * Binds LoginActivity's view fields and click handling to views looked up by id under a root view,
 * and undoes that binding in unbind. The constructor finds each id, casts it into the matching
 * activity field, keeps the raw view in a field of its own, and attaches a listener that forwards
 * to loginActivity.onClick. unbind clears the activity fields, detaches every listener and drops
 * the stored views. target doubles as the bound-state flag, so unbind succeeds once and a second
 * call throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; non-null from construction until unbind, which uses it as the
     * guard against clearing twice.
     */
    private LoginActivity target;
    /**
     * The raw views are kept here so unbind can detach their listeners even after the activity's
     * own fields have been nulled.
     */
    private View ivPwdStatusView;
    private View tvLoginForgetView;
    private View tvLoginView;
    private View ivCheckBoxView;
    private View tvYhxyView;
    private View tvYszcView;
    private View tvRegistView;

    public LoginActivity_ViewBinding(LoginActivity loginActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(loginActivity, loginActivity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, when the id is absent or the view has another type.
        loginActivity.editLoginPhone = Utils.findRequiredViewAsType(view, R.id.edit_login_phone, "field 'editLoginPhone'", EditText.class);
        loginActivity.editLoginPwd = Utils.findRequiredViewAsType(view, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
        // Looked up once and reused for both the cast and the listener, so the field and the click
        // source are the same instance; the description names both field and method for the error
        // text.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_pwd_status, "field 'ivPwdStatus' and method 'onClick'");
        loginActivity.ivPwdStatus = Utils.castView(findRequiredView, R.id.iv_pwd_status, "field 'ivPwdStatus'", ImageView.class);
        this.ivPwdStatusView = findRequiredView;
        // The debouncing listener drops rapid repeated taps, so a double tap on login does not
        // call onClick twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // All seven views forward to the same onClick, which must tell them apart by view
                // id.
                loginActivity.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
        loginActivity.tvLoginForget = Utils.castView(findRequiredView2, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
        this.tvLoginForgetView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        loginActivity.tvLogin = Utils.castView(findRequiredView3, R.id.tv_login, "field 'tvLogin'", TextView.class);
        this.tvLoginView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_checkBox, "field 'ivCheckBox' and method 'onClick'");
        loginActivity.ivCheckBox = Utils.castView(findRequiredView4, R.id.iv_checkBox, "field 'ivCheckBox'", ImageView.class);
        this.ivCheckBoxView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_yhxy, "field 'tvYhxy' and method 'onClick'");
        loginActivity.tvYhxy = Utils.castView(findRequiredView5, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        this.tvYhxyView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_yszc, "field 'tvYszc' and method 'onClick'");
        loginActivity.tvYszc = Utils.castView(findRequiredView6, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
        this.tvYszcView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_regist, "field 'tvRegist' and method 'onClick'");
        // The activity field receives a LinearLayout, so the layout element with this id has to be
        // one or castView throws.
        loginActivity.tvRegist = Utils.castView(findRequiredView7, R.id.tv_regist, "field 'tvRegist'", LinearLayout.class);
        this.tvRegistView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onClick(view);
            }
        });
    }

    public void unbind() {
        LoginActivity loginActivity = this.target;
        // A null target means unbind already ran; the else path below throws instead of silently
        // returning.
        if (loginActivity != null) {
            // Cleared first so a re-entrant or later call sees the bindings as gone.
            this.target = null;
            loginActivity.editLoginPhone = null;
            loginActivity.editLoginPwd = null;
            loginActivity.ivPwdStatus = null;
            loginActivity.tvLoginForget = null;
            loginActivity.tvLogin = null;
            loginActivity.ivCheckBox = null;
            loginActivity.tvYhxy = null;
            loginActivity.tvYszc = null;
            loginActivity.tvRegist = null;
            // Removing each listener drops the anonymous class that captured loginActivity, so the
            // views no longer hold the activity alive.
            this.ivPwdStatusView.setOnClickListener(null);
            this.ivPwdStatusView = null;
            this.tvLoginForgetView.setOnClickListener(null);
            this.tvLoginForgetView = null;
            this.tvLoginView.setOnClickListener(null);
            this.tvLoginView = null;
            this.ivCheckBoxView.setOnClickListener(null);
            this.ivCheckBoxView = null;
            this.tvYhxyView.setOnClickListener(null);
            this.tvYhxyView = null;
            this.tvYszcView.setOnClickListener(null);
            this.tvYszcView = null;
            this.tvRegistView.setOnClickListener(null);
            this.tvRegistView = null;
            return;
        }
        // Calling unbind a second time is treated as a usage error.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
