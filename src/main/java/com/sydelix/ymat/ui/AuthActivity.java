/*
 * Lets the user submit a name and ID card number for real-name verification. initView asks the
 * presenter for the current user info, which comes back through showUserInfo to prefill both
 * fields. Tapping save validates the input and sends an IdenAuthenticationReq.
 * showIdenAuthentication then shows a success toast and closes the screen.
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
import com.sydelix.ymat.contract.AuthContract;
import com.sydelix.ymat.model.req.IdenAuthenticationReq;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.presenter.AuthPresenter;
import com.sydelix.ymat.utils.ToolUtils;

public class AuthActivity extends BaseActivity<AuthPresenter> implements AuthContract.AuthView {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_idCard)
    EditText editIdCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView() {
        headBarTitle.setText("实名认证");
        StatusBarUtil.setTransparent(this);
        mPresenter.getUserInfo();
    }


    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                String name = editName.getText().toString();
                String idCard = editIdCard.getText().toString();
                // Checks run in order and stop at the first failure with a toast: empty name,
                // empty ID number, then ToolUtils.isIdCardNum. Only input that passes all three is
                // sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.show("请输入身份证号码");
                    return;
                }
                if (!ToolUtils.isIdCardNum(idCard)) {
                    ToastUtils.show("身份证格式不正确");
                    return;
                }
                IdenAuthenticationReq authenticationReq = new IdenAuthenticationReq();
                // The ID number is upper-cased before sending, so a number typed ending in a
                // lowercase x goes out ending in X. The name is sent as typed, without trimming.
                authenticationReq.setIdNo(idCard.toUpperCase());
                authenticationReq.setName(name);
                mPresenter.idenAuthentication(authenticationReq);
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoResp resp) {
        // Overwrites whatever the user has typed if the reply arrives after editing has started.
        editIdCard.setText(resp.getIdCard());
        editName.setText(resp.getName());
    }

    @Override
    public void showIdenAuthentication() {
        ToastUtils.show("实名认证成功");
        finish();
    }
}
