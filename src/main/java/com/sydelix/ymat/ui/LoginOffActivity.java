/*
 * Account-deletion screen: the back button closes it, and the save button opens a confirmation
 * popup whose OK builds a DeleteUserReq with the current user's id and hands it to the presenter.
 * The presenter reports back through showDeleteUser, which removes the stored token and password
 * and restarts at LoginActivity in a fresh task.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.LoginOffContract;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.LoginOffPresenter;
import com.sydelix.ymat.utils.SharedUtil;

public class LoginOffActivity extends BaseActivity<LoginOffPresenter> implements LoginOffContract.LoginOffView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void initView() {
        headBarTitle.setText("注销账号");
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which must already have set the content view, since
        // ButterKnife searches the window's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_off;
    }

    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.head_bar_back:
                finish();
                break;

            case R.id.tv_save:

                TipsPopup tipsPopup = new TipsPopup(this);

                // The request is only sent from the popup's OK callback, so dismissing the popup
                // leaves the account untouched.
                tipsPopup.setTitle("是否确认注销账号?", "确认", new TipsPopup.TipsPopupListener() {
                    @Override
                    public void onOkClick() {
                        DeleteUserReq req = new DeleteUserReq();

                        // The user id is read at confirmation time from the application's login
                        // response, which must be non-null here.
                        req.setId(MyApplication.getInstance().getLoginResp().getUserId());

                        mPresenter.deleteUser(req);
                    }
                });

                tipsPopup.showPopupWindow();


                break;
        }
    }

    @Override
    public void showDeleteUser() {
        // Both keys are removed so no saved session or password survives the deletion.
        SharedUtil.remove(this, "login_token");
        SharedUtil.remove(this, "LOGIN_PWD");
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back from the login screen
        // cannot return to screens of the deleted account.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
