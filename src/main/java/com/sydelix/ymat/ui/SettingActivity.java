/*
 * Shows the settings screen and routes each tapped row to where it leads. Most rows open another
 * activity. Three open H5WebViewActivity with selector 0, 1 or 2. One opens the system permission
 * page through XXPermissions, and the logout entry asks for confirmation first. ButterKnife binds
 * the views in onCreate, and every click reaches the single onClick switch, keyed by view id.
 * Confirming logout blanks two stored preference values and restarts the task at LoginActivity.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.SimpleActivity;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.utils.SharedUtil;

public class SettingActivity extends SimpleActivity {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rl_setting_shdz)
    RelativeLayout rlSettingShdz;
    @BindView(R.id.rl_setting_xgmm)
    RelativeLayout rlSettingXgmm;
    @BindView(R.id.rl_setting_yhxy)
    RelativeLayout rlSettingYhxy;
    @BindView(R.id.rl_setting_yszc)
    RelativeLayout rlSettingYszc;
    @BindView(R.id.rl_setting_yjfk)
    RelativeLayout rlSettingYjfk;
    @BindView(R.id.rl_setting_about)
    RelativeLayout rlSettingAbout;
    @BindView(R.id.rl_setting_jcgx)
    RelativeLayout rlSettingJcgx;
    @BindView(R.id.rl_setting_zxzh)
    RelativeLayout rlSettingZxzh;
    @BindView(R.id.tv_loginOut)
    TextView tvLoginOut;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("设置");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners declared on onClick, by way
        // of SettingActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * rl_setting_qxgl is listed here with no matching field, so it is only a click target. Every
     * id in this list must exist in the layout, because the binding looks each one up as required.
     */
    @OnClick({R.id.head_bar_back, R.id.rl_setting_shdz, R.id.rl_setting_xgmm, R.id.rl_setting_yhxy
            , R.id.rl_setting_yszc, R.id.rl_setting_yjfk, R.id.rl_setting_about, R.id.rl_setting_jcgx,
            R.id.rl_setting_zxzh, R.id.tv_loginOut, R.id.rl_setting_qxgl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.rl_setting_shdz:
                startActivity(new Intent(this, AddressActivity.class));
                break;
            case R.id.rl_setting_xgmm:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.rl_setting_yhxy:
                // The integer selects which page H5WebViewActivity shows: 0 here, 1 for the yszc
                // row and 2 for the about row. The empty string is passed as the last argument in
                // all three.
                H5WebViewActivity.jumpToH5(this, 0, "");
                break;
            case R.id.rl_setting_yszc:
                H5WebViewActivity.jumpToH5(this, 1, "");
                break;
            case R.id.rl_setting_yjfk:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.rl_setting_about:
                H5WebViewActivity.jumpToH5(this, 2, "");
                break;
            case R.id.rl_setting_jcgx:
                startActivity(new Intent(this, CheckUpActivity.class));
                break;
            case R.id.rl_setting_qxgl:
                // 跳转到系统的权限设置页
                XXPermissions.startPermissionActivity(this);
                break;
            case R.id.rl_setting_zxzh:
                startActivity(new Intent(this, LoginOffActivity.class));
                break;
            case R.id.tv_loginOut:
                // Nothing is cleared until the user confirms, so dismissing the popup leaves the
                // stored values as they are.
                TipsPopup tipsPopup = new TipsPopup(this);
                tipsPopup.setTitle("是否确认退出登录?", "确认", new TipsPopup.TipsPopupListener() {
                    @Override
                    public void onOkClick() {
                        // The token and the stored password are overwritten with empty strings
                        // rather than removed, so both keys remain present with empty values.
                        SharedUtil.putString(SettingActivity.this, "login_token", "");
                        SharedUtil.putString(SettingActivity.this, "LOGIN_PWD", "");
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login
                        // screen cannot return to this or any earlier screen. finish() then closes
                        // this activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                tipsPopup.showPopupWindow();
                break;

        }
    }
}
