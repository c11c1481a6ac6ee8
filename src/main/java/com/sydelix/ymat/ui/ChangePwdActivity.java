/*
 * Lets the user set a new password after checking an SMS code sent to the current mobile number.
 * initView requests the user info, and showUserInfo stores the number in oldPhone, which the code
 * button needs before it can send a scene 3 request. Save checks the code and that both password
 * entries match, then sends UpdatePasswordReq. On success the saved login password is removed and
 * the screen closes.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.ChangePwdContract;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdatePasswordReq;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.presenter.ChangePwdPresenter;
import com.sydelix.ymat.utils.SharedUtil;
import com.sydelix.ymat.utils.TimeCountUtil;
import com.sydelix.ymat.utils.ToolUtils;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.ChangePwdView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_phone_again)
    EditText editPhoneAgain;
    /**
     * Filled by showUserInfo; while it is still empty, the code button only shows the empty-number
     * toast.
     */
    String oldPhone = "";
    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {
        headBarTitle.setText("修改密码");

        StatusBarUtil.setTransparent(this);
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.head_bar_back, R.id.tv_getCode, R.id.tv_save})
    public void onClick(View view) {
        // The new password is read from editPhone and its repeat from editPhoneAgain, both
        // untrimmed and on every click.
        String pwd = editPhone.getText().toString();
        String pwdRenew = editPhoneAgain.getText().toString();
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_getCode:
                if (TextUtils.isEmpty(oldPhone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(oldPhone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                SendSmsCodeReq req = new SendSmsCodeReq();
                req.setScene(3);
                req.setMobile(oldPhone);
                mPresenter.sendSmsCode(req);
                break;
            case R.id.tv_save:
                // Only the code is trimmed. A password with leading or trailing spaces is sent as
                // typed and must match the repeat exactly, spaces included.
                String code = editCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwdRenew)) {
                    ToastUtils.show("再次输入密码不能为空");
                    return;
                }
                // This runs after the empty checks, so a mismatch message means both fields had
                // text, e.g. abc123 and abc124.
                if (!pwd.equals(pwdRenew)) {
                    ToastUtils.show("两次输入密码不一致");
                    return;
                }
                UpdatePasswordReq req1 = new UpdatePasswordReq();
                req1.setCode(code);
                req1.setPassword(pwd);
                mPresenter.updatePassword(req1);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showUserInfo(UserInfoResp resp) {
        oldPhone = resp.getMobile();
        tvPhone.setText(resp.getMobile());
    }

    @Override
    public void showUpdatePassword() {
        ToastUtils.show("密码修改成功");
        // Only the saved password is removed and the login token stays; this screen just closes
        // rather than opening login.
        SharedUtil.remove(this, "LOGIN_PWD");
        finish();
    }

    @Override
    public void showSendSmsCode() {
        ToastUtils.show("短信发送成功");
        // Counts down 60000 ms in 1000 ms ticks on the single code button.
        new TimeCountUtil(this, 60000, 1000, tvGetCode, R.color.color_193A94).start();
    }
}
