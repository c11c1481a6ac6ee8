/*
 * Lets the user change the account's mobile number, which requires SMS codes sent to both the
 * current number and the new one. initView asks ChangePhonePresenter for the user info, and
 * showUserInfo stores the current number in oldPhone and displays it. The two code buttons send
 * requests tagged 1 (current number) or 2 (new number), and showSendSmsCode receives that tag so
 * the matching button starts its countdown. Save validates both codes and the new number, then
 * sends UpdateMobileReq. On success the stored login is blanked and the login screen replaces the
 * whole task.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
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
import com.sydelix.ymat.contract.ChangePhoneContract;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdateMobileReq;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.presenter.ChangePhonePresenter;
import com.sydelix.ymat.utils.SharedUtil;
import com.sydelix.ymat.utils.TimeCountUtil;
import com.sydelix.ymat.utils.ToolUtils;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneContract.ChangePhoneView {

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
    EditText edit_code;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_getCode_yuan)
    TextView tvGetCodeYuan;
    @BindView(R.id.edit_code_yuan)
    EditText editCodeYuan;

    /**
     * Empty until showUserInfo runs, so tapping the current-number code button before the info
     * arrives only shows the empty-number toast.
     */
    String oldPhone = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        headBarTitle.setText("更换手机号");

        StatusBarUtil.setTransparent(this);
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.head_bar_back, R.id.tv_getCode, R.id.tv_save, R.id.tv_getCode_yuan})
    public void onClick(View view) {
        // The new number and the SMS request are built on every click, including back, but only
        // the code cases use them.
        String phone = editPhone.getText().toString();
        SendSmsCodeReq req = new SendSmsCodeReq();
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_getCode:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("新手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的新手机号");
                    return;
                }
                // Both code requests use scene 2; only the first argument to sendSmsCode tells
                // them apart.
                req.setScene(2);
                req.setMobile(phone);
                mPresenter.sendSmsCode(2, req);

                break;
            case R.id.tv_getCode_yuan:
                if (TextUtils.isEmpty(oldPhone)) {
                    ToastUtils.show("原手机号为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(oldPhone)) {
                    ToastUtils.show("原手机号码格式不正确");
                    return;
                }
                req.setScene(2);
                req.setMobile(oldPhone);
                mPresenter.sendSmsCode(1, req);
                break;
            case R.id.tv_save:
                String yuanCode = editCodeYuan.getText().toString();
                String code = edit_code.getText().toString();

                // Checks run in order, and the first failure shows its toast and returns. For
                // example, with every field empty, only the missing current-number code is
                // reported. The current number is not checked here; the request carries the new
                // number and both codes.
                if (TextUtils.isEmpty(yuanCode)) {
                    ToastUtils.show("原手机号验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("新手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的新手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("新手机号验证码不能为空");
                    return;
                }

                UpdateMobileReq req1 = new UpdateMobileReq();
                req1.setCode(code);
                req1.setMobile(phone);
                req1.setOldCode(yuanCode);
                mPresenter.updateMobile(req1);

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
    public void showSendSmsCode(int type) {
        ToastUtils.show("短信发送成功");
        if(type==1){
            // Counts down 60000 ms in 1000 ms ticks (60 steps) on the button whose code was just
            // sent; type 1 is the current-number button.
            new TimeCountUtil(this, 60000, 1000, tvGetCodeYuan, R.color.color_193A94).start();
        }else {
            new TimeCountUtil(this, 60000, 1000, tvGetCode, R.color.color_193A94).start();
        }
    }

    @Override
    public void showUpdateMobile() {
        ToastUtils.show("修改手机号成功,重新登录");
        // Blanks the stored token and password, so the next sign-in starts with empty saved
        // values.
        SharedUtil.putString(this, "login_token", "");
        SharedUtil.putString(this, "LOGIN_PWD", "");
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so pressing back
        // on the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
