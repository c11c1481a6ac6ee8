/*
 * Shows the latest app version reported by the server. When that version is newer than the
 * installed one, it downloads it once storage permission is granted. initView requests the
 * version, and showLastVersion keeps the response in mVersionResp and labels the button either for
 * updating or for checking again. The button click reuses that stored response: a newer version
 * starts the download path, and otherwise it shows a dialog and asks the server again.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.CheckUpContract;
import com.sydelix.ymat.model.req.VersionReq;
import com.sydelix.ymat.model.resp.VersionResp;
import com.sydelix.ymat.presenter.CheckUpPresenter;
import com.sydelix.ymat.utils.APKVersionCodeUtils;
import com.sydelix.ymat.utils.LoadingDialogFragment;
import com.sydelix.ymat.utils.LoadingService;
import com.sydelix.ymat.utils.PermissionsUtil;
import com.sydelix.ymat.utils.SharedUtil;

import java.io.File;
import java.util.List;

public class CheckUpActivity extends BaseActivity<CheckUpPresenter> implements CheckUpContract.CheckUpView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_ver)
    TextView tvVer;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Null until the first showLastVersion call; a button click before then does nothing.
     */
    VersionResp mVersionResp;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_up;
    }

    @Override
    public void initView() {
        headBarTitle.setText("检查更新");

        StatusBarUtil.setTransparent(this);
        mPresenter.getLastVersion(new VersionReq());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                // Without braces, the else pairs with the inner version check, so a null
                // mVersionResp skips both branches.
                if (mVersionResp != null)
                    if (APKVersionCodeUtils.compareVersion(mVersionResp.getAppVersion(), APKVersionCodeUtils.getVerName(this)) == 1) {
                        PermissionsUtil.multiplePermission(this, PermissionsUtil.EXTERNAL_Perms, new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The download URL is saved to shared preferences under "url"
                                // before the download starts.
                                SharedUtil.putString(CheckUpActivity.this, "url", mVersionResp.getAppUrl());
                                downloadNewVersionFromServer();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial gets a toast; an ordinary denial leaves
                                // the screen as it was, with no message.
                                if (never) {
                                    ToastUtils.show("请到应用权限管理界面打开存储权限");
                                }
                            }
                        });
                    } else {
                        // The dialog is shown before the repeat request, and showLastVersion then
                        // updates the labels with the new answer.
                        showDialog();
                        mPresenter.getLastVersion(new VersionReq());
                    }

                break;
        }
    }

    @Override
    public void showLastVersion(VersionResp resp) {
        mVersionResp = resp;
        // A result of 1 is taken to mean the server version is newer than the installed version
        // name. Any other result, such as equal versions, shows the check-again state.
        if (APKVersionCodeUtils.compareVersion(resp.getAppVersion(), APKVersionCodeUtils.getVerName(this)) == 1) {
            tvSave.setText("立即更新");
            tvVer.setText("发现新版本v" + resp.getAppVersion());
        } else {
            tvSave.setText("检查更新");
            tvVer.setText("当前版本v" + resp.getAppVersion());
        }
        tvContent.setText(resp.getContent());
    }

    private void downloadNewVersionFromServer() {
        // The target path is fixed as ymat.apk in a download folder under the app's external cache
        // dir, so every download reuses the same file path.
        MyApplication.setAPP_Url(getExternalCacheDir() + "/download/" + "ymat.apk");
        if (new File(MyApplication.getAPP_Url()).exists()) {//判断文件是否存在
            new File(MyApplication.getAPP_Url()).delete();//如果有先删除
        }
        LoadingService.startDownload(this);
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        new LoadingDialogFragment().show(getSupportFragmentManager(), "LoadingDialog");
    }

}
