/*
 * Runs the sign-up screen: the user enters a phone number, requests an SMS code, types a password
 * twice and an invite code, and must tick the agreement box before registering. A single onClick
 * dispatches on the tapped view's id to validate input and hand a request to the presenter, or to
 * toggle the box, open the agreement pages or close the screen. The presenter reports back through
 * showSendSmsCode, which starts a countdown helper on the send-code view, and
 * showCreateUserStatus, which closes the screen. agreementStatus is the state shared between the
 * box handler and the register check.
 */
package com.sydelix.ymat.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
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
import com.sydelix.ymat.contract.RegistContract;
import com.sydelix.ymat.model.req.CreateUserReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.presenter.RegistPresenter;
import com.sydelix.ymat.utils.SharedUtil;
import com.sydelix.ymat.utils.TimeCountUtil;
import com.sydelix.ymat.utils.ToolUtils;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.RegistView {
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
    @BindView(R.id.iv_checkBox)
    ImageView ivCheckBox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.tv_login)
    LinearLayout tvLogin;
    @BindView(R.id.edit_login_yaoQingMa)
    EditText editLoginYaoQingMa;

    /**
     * 1 means the box is ticked, 0 that it is not; it starts at 0 on every creation because this
     * class writes the stored preference but never reads it back.
     */
    int agreementStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

    }

    @Override
    public void initView() {
        //强制允许主线程请求网络
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Sets the window fullscreen with a transparent status bar; false selects the non-light
        // status bar style.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ToolUtils.setStatusBarTransparent(getWindow());
        ToolUtils.setLightStatusBar(this, false);
    }

    @OnClick({R.id.tv_sendCode, R.id.tv_regist, R.id.iv_checkBox, R.id.tv_yhxy, R.id.tv_yszc, R.id.tv_login})
    public void onClick(View view) {
        // Phone and code are read and trimmed on every click, so text made only of spaces counts
        // as empty.
        String phoneNo = editLoginPhone.getText().toString().trim();
        String code = editLoginCode.getText().toString().trim();

        switch (view.getId()) {
            case R.id.tv_sendCode:
                // The phone must be present and pass isMobileNo before a code is requested.
                if (TextUtils.isEmpty(phoneNo)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phoneNo)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }

                {
                    SendSmsCodeReq req = new SendSmsCodeReq();
                    req.setMobile(phoneNo);
                    req.setScene(5);
                    mPresenter.sendSmsCode(req);
                }

                break;
            case R.id.tv_regist:
                String pwd = editLoginPwd.getText().toString().trim();
                String pwdAgain = editLoginPwdAgain.getText().toString().trim();
                String yaoqingma = editLoginYaoQingMa.getText().toString().trim();

                // The agreement check runs first, so with the box unticked the user sees only that
                // message whatever else is missing.
                if (agreementStatus != 1) {
                    ToastUtils.show("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                if (TextUtils.isEmpty(phoneNo)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phoneNo)) {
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
                // Checks stop at the first failure and only test for emptiness; both password
                // entries are sent as typed.
                if (TextUtils.isEmpty(yaoqingma)) {
                    ToastUtils.show("请输入邀请码");
                    return;
                }
                // The dialog appears only once every check has passed, just before the request
                // goes out.
                showDialog();
                {
                    CreateUserReq req = new CreateUserReq();
                    req.setMobile(phoneNo);
                    req.setCode(code);
                    req.setPassword(pwd);
                    req.setRepeatPassword(pwdAgain);
                    req.setInviteCode(yaoqingma);
                    mPresenter.createUser(req);
                }

                break;
            case R.id.iv_checkBox:
                // Toggles the state, stores the new value under the same preference key and swaps
                // the checkbox icon to match.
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
            case R.id.tv_yhxy:
                // The two agreement links open the same web screen and differ only in the integer
                // selector, 0 or 1.
                H5WebViewActivity.jumpToH5(this, 0, "");
                break;
            case R.id.tv_yszc:
                H5WebViewActivity.jumpToH5(this, 1, "");
                break;
            case R.id.tv_login:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_regist;
    }

    @Override
    public void showSendSmsCode() {
        ToastUtils.show("短信发送成功");
        // The countdown helper receives the send-code view, a white color resource and 60000 and
        // 1000 as its timing arguments.
        new TimeCountUtil(this, 60000, 1000, tvSendCode, R.color.white).start();
    }

    @Override
    public void showCreateUserStatus() {
        ToastUtils.show("注册成功请登录");
        // Finishing returns the user to the screen below this one in the back stack.
        finish();
    }
}
