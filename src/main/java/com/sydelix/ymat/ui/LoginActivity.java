/*
 * Login screen that checks the user's input, sends a LoginReq through LoginPresenter and, on
 * success, stores the session and opens MainActivity. initView restores the saved phone, password
 * field and agreement state from SharedUtil. When first_into_app is unset or true, it also shows
 * the agreement popup. onClick validates and submits the login, toggles password visibility and
 * the agreement checkbox, and opens the forget, register and H5 pages. showLoginData is the
 * presenter's callback with the result, and agreementStatus is shared between the checkbox toggle
 * and the login check.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.LoginContract;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.resp.LoginResp;
import com.sydelix.ymat.popup.AgreementPopup;
import com.sydelix.ymat.presenter.LoginPresenter;
import com.sydelix.ymat.utils.SharedUtil;
import com.sydelix.ymat.utils.ToolUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.edit_login_phone)
    EditText editLoginPhone;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    LinearLayout tvRegist;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.iv_pwd_status)
    ImageView ivPwdStatus;
    @BindView(R.id.iv_checkBox)
    ImageView ivCheckBox;
    /**
     * Whether the password field currently shows plain text; flipped by the eye icon.
     */
    private boolean isShowPassword = false;
    /**
     * 1 means the agreement box is ticked and any other value means not; mirrored in the
     * remember_yyxy preference.
     */
    int agreementStatus = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ToolUtils.setStatusBarTransparent(getWindow());
        ToolUtils.setLightStatusBar(this, false);
        // Restores the checkbox, so a tick given in an earlier session still counts for the login
        // check.
        agreementStatus = SharedUtil.getInt(this, "remember_yyxy");
        String loginName = SharedUtil.getString(this, "LOGIN_NAME");
        String loginPwd = SharedUtil.getString(this, "LOGIN_PWD");
        // Defaults to true when the key was never stored, so the agreement popup appears on a
        // fresh install.
        boolean appflag = SharedUtil.getBoolean(this, "first_into_app", true);
        editLoginPhone.setText(loginName);
        editLoginPwd.setText(loginPwd);
        if (agreementStatus == 1) {
            ivCheckBox.setImageResource(R.mipmap.icon_checkbox_s);
        } else {
            ivCheckBox.setImageResource(R.mipmap.icon_checkbox_n);
        }
        if (appflag) {
            AgreementPopup agreementPopup = new AgreementPopup(this);
            agreementPopup.setYHXYListener(new AgreementPopup.YHXYListener() {
                @Override
                public void onClickDisListener() {
                    // Declining the agreement exits the app and closes this screen; accepting runs
                    // MyApplication.initData instead.
                    MyApplication.getInstance().exitApp();
                    LoginActivity.this.finish();
                }

                @Override
                public void onClickOkListener() {
                    MyApplication.getInstance().initData();
                }
            });
            agreementPopup.showPopupWindow();
        }
    }

    @Override
    public void showLoginData(boolean isSuccess, LoginResp resp) {
        if (isSuccess) {
            // The saved phone is read again from the input field and trimmed, not taken from the
            // response.
            String loginPhone = editLoginPhone.getText().toString().trim();
            SharedUtil.putString(this, "login_token", resp.getAccessToken());
            SharedUtil.putString(this, "LOGIN_NAME", loginPhone);
            // Only the phone is remembered; a password an earlier version kept is dropped.
            SharedUtil.remove(this, "LOGIN_PWD");
            MyApplication.getInstance().setLoginResp(resp);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes this screen and any others from the back stack, so
            // Back from MainActivity doesn't return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @OnClick({R.id.iv_checkBox, R.id.tv_login, R.id.tv_login_forget, R.id.tv_regist, R.id.tv_yhxy, R.id.tv_yszc, R.id.iv_pwd_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Both inputs are trimmed, so input made only of spaces counts as empty.
                String loginPhone = editLoginPhone.getText().toString().trim();
                String loginPwd = editLoginPwd.getText().toString().trim();
                // Checks run in order (agreement, empty phone, phone format, empty password), and
                // the first failure shows its toast and returns without sending anything.
                if (agreementStatus != 1) {
                    ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                if (TextUtils.isEmpty(loginPhone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(loginPhone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(loginPwd)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                LoginReq loginReq = new LoginReq();
                loginReq.setMobile(loginPhone);
                loginReq.setPassword(loginPwd);
                showDialog();
                mPresenter.login(loginReq);
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_yhxy:
                // tv_yhxy opens the H5 page with type 0 and tv_yszc with type 1.
                H5WebViewActivity.jumpToH5(this, 0, "");
                break;
            case R.id.tv_yszc:
                H5WebViewActivity.jumpToH5(this, 1, "");
                break;
            case R.id.iv_pwd_status:
                if (isShowPassword) {
                    isShowPassword = false;
                    ivPwdStatus.setImageResource(R.mipmap.login_iocn_xsma_n);
                    // PasswordTransformationMethod masks the characters, while
                    // HideReturnsTransformationMethod in the other branch shows them as plain
                    // text.
                    editLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword = true;
                    ivPwdStatus.setImageResource(R.mipmap.login_iocn_xsma_s);
                    editLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_checkBox:
                // The field and the stored preference change together, so the choice survives a
                // restart and the login check sees it at once.
                if (agreementStatus == 1) {
                    agreementStatus = 0;
                    SharedUtil.putInt(this, "remember_yyxy", 0);
                    ivCheckBox.setImageResource(R.mipmap.icon_checkbox_n);
                } else {
                    agreementStatus = 1;
                    SharedUtil.putInt(this, "remember_yyxy", 1);
                    ivCheckBox.setImageResource(R.mipmap.icon_checkbox_s);
                }
                break;
        }
    }
}
