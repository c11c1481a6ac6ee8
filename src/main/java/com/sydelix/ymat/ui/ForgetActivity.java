/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password typed twice. onClick reads the phone and code fields on every click,
 * validates them and hands a SendSmsCodeReq or ResetPasswordReq to the presenter. The presenter
 * calls back showSendSmsCode, which starts a countdown on the send-code view, or
 * showUpdatePassword, which closes the screen. The login view just finishes the activity.
 */
package com.sydelix.ymat.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.ForgetContract;
import com.sydelix.ymat.model.req.ResetPasswordReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.presenter.ForgetPresenter;
import com.sydelix.ymat.utils.TimeCountUtil;
import com.sydelix.ymat.utils.ToolUtils;

public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.ForgetView {

    @BindView(R.id.edit_login_phone)
    EditText editLoginPhone;
    @BindView(R.id.edit_login_code)
    EditText editLoginCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.edit_login_pwd_again)
    EditText editLoginPwdAgain;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_login)
    LinearLayout tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll()
                    .build();

            StrictMode.setThreadPolicy(policy);

        }
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ToolUtils.setStatusBarTransparent(getWindow());
        ToolUtils.setLightStatusBar(this, false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forget;
    }

    @OnClick({R.id.tv_regist, R.id.tv_login, R.id.tv_sendCode})
    public void onClick(View view) {
        // Read on every click, the login view included, though only the two validated branches use
        // them; trimming lets a number typed with surrounding spaces pass the checks.
        String phone = editLoginPhone.getText().toString().trim();
        String code = editLoginCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_regist:
                String pwd = editLoginPwd.getText().toString().trim();
                String pwdAgain = editLoginPwdAgain.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // appears: empty phone, phone format, empty code, empty password, empty repeat,
                // then mismatch.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.show("再次输入密码不能为空");
                    return;
                }
                // The comparison uses trimmed text, so "abc " and "abc" count as equal, while
                // "abc123" and "abc124" stop here with the mismatch toast and no request.
                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.show("两次输入密码不一致");
                    return;
                }
                ResetPasswordReq req = new ResetPasswordReq();
                req.setCode(code);
                req.setPassword(pwd);
                req.setMobile(phone);
                // The repeated password is sent as well, so the request carries both values even
                // though they were already compared here.
                req.setRepeatPassword(pwdAgain);
                mPresenter.resetPassword(req);
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_sendCode:
                // Sending a code validates only the phone; the code field is ignored on this path.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                SendSmsCodeReq req1 = new SendSmsCodeReq();
                // Scene 4 is passed unchanged to the presenter together with the phone.
                req1.setScene(4);
                req1.setMobile(phone);
                mPresenter.sendSmsCode(req1);
                break;
        }
    }

    @Override
    public void showUpdatePassword() {
        ToastUtils.show("密码修改成功");
        finish();
    }

    @Override
    public void showSendSmsCode() {
        ToastUtils.show("短信发送成功");
        // Starts TimeCountUtil on the send-code view with 60000 ms and 1000 ms arguments, and only
        // from this success callback.
        new TimeCountUtil(this, 60000L, 1000L, tvSendCode, R.color.white).start();
    }
}
