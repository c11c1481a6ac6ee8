/*
 * Shows and edits the user's profile: nickname, avatar and sex, plus read-only mobile number and
 * real-name verification status. Every resume asks the presenter for the profile. The profile
 * arrives in showUserInfo, which fills the views and seeds headImg and sexId. Picking a photo
 * uploads it, and showUpload then replaces headImg. The sex picker changes sexId. Save sends the
 * trimmed nickname with whatever headImg and sexId hold at that moment. The remaining taps open
 * the verification and phone-change screens.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.UserInfoContract;
import com.sydelix.ymat.model.SexBean;
import com.sydelix.ymat.model.req.UpdateUserInfoReq;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.presenter.UserInfoPresenter;
import com.sydelix.ymat.selector.ImageFileCompressEngine;
import com.sydelix.ymat.utils.GlideEngine;
import com.sydelix.ymat.utils.GlideUtil;
import com.sydelix.ymat.utils.KeyboardUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.VideoQuality;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.UserInfoView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_userInfo_head)
    ImageView ivUserInfoHead;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_again)
    TextView tvStatusAgain;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edit_sex)
    EditText editSex;
    @BindView(R.id.iv_mine_bi_sex)
    ImageView ivMineBiSex;
    @BindView(R.id.iv_mine_bi)
    ImageView ivMineBi;

    /**
     * Avatar URL sent on save. It is taken from the loaded profile and later replaced by a
     * finished upload; the empty default is sent only if save is tapped before either has
     * happened.
     */
    String headImg = "";
    /**
     * Picker rows. The picker's chosen index points straight into this list, so row 0 is 男 with
     * code 1 and row 1 is 女 with code 2.
     */
    List<SexBean> mSexBeanList = new ArrayList<>();

    /**
     * Sex code sent on save. It starts at 3 and is overwritten by the profile value in
     * showUserInfo and by a picker choice.
     */
    int sexId = 3;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        headBarTitle.setText("个人资料");
        StatusBarUtil.setTransparent(this);
        // Codes 1 and 2 here match the values showUserInfo turns back into the same labels.
        mSexBeanList.add(new SexBean("男", 1));
        mSexBeanList.add(new SexBean("女", 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, not just once, so returning from the verification or
        // phone-change screens shows fresh data. Each response also overwrites headImg and sexId
        // with the server values.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_save, R.id.tv_status_again, R.id.iv_userInfo_head, R.id.iv_mine_bi_sex, R.id.iv_mine_bi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                // The nickname is trimmed, so a name made only of spaces counts as empty and stops
                // the save with a prompt.
                String s = editName.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请输入用户昵称");
                    return;
                }
                // Avatar and sex are read from the state fields, not from the views, so editSex's
                // text is only for display.
                UpdateUserInfoReq req = new UpdateUserInfoReq();
                req.setAvatar(headImg);
                req.setNickname(s);
                req.setSex(sexId);
                mPresenter.updateUserInfo(req);
                break;
            case R.id.tv_status_again:
                startActivity(new Intent(this, AuthActivity.class));
                break;
            case R.id.iv_userInfo_head:
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .isDisplayCamera(true)
                        .setVideoQuality(VideoQuality.VIDEO_QUALITY_HIGH)
                        .setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The compressed file is preferred; the original path is used when
                                // compression left no compressed path.
                                List<String> compressFiles = new ArrayList<>();
                                for (int i = 0; i < result.size(); i++) {
                                    if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                        compressFiles.add(result.get(i).getCompressPath());
                                    } else {
                                        compressFiles.add(result.get(i).getRealPath());
                                    }
                                }
                                // setMaxSelectNum(1) caps the picks at one, so only the first path
                                // is uploaded. The resulting URL arrives in showUpload.
                                showDialog();
                                mPresenter.upload(compressFiles.get(0));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.iv_mine_bi:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.iv_mine_bi_sex:
                //收起键盘
                KeyboardUtils.setSoftInput(this);
                // The picker is built on the first tap and kept in pvOptions, so the list and the
                // custom layout are set up once and reused afterwards.
                if (null != pvOptions) {
                    pvOptions.show();
                } else {
                    // options1 is the chosen row index into mSexBeanList. The other two levels
                    // don't apply, because setPicker receives a single list.
                    pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                        editSex.setText(mSexBeanList.get(options1).getSex());
                        sexId = mSexBeanList.get(options1).getSexId();
                    })
                            // 是否点击外部消失
                            .setOutSideCancelable(false)
                            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    //完成
                                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData fires the selection callback above,
                                            // copying the choice into editSex and sexId before the
                                            // dialog closes.
                                            pvOptions.returnData();
                                            pvOptions.dismiss();
                                        }
                                    });

                                    //取消
                                    TextView tvDismiss = (TextView) v.findViewById(R.id.tv_dismiss);
                                    tvDismiss.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closes without calling returnData, so sexId and
                                            // editSex keep their previous values.
                                            pvOptions.dismiss();
                                        }
                                    });
                                    //标题
                                    TextView tvTittle = (TextView) v.findViewById(R.id.tv_title);
                                    tvTittle.setText("性别选择");
                                }
                            })
                            .build();
                    pvOptions.setPicker(mSexBeanList);
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * build() assigns this before any picker button can be tapped, so the click listeners inside
     * customLayout can read it.
     */
    OptionsPickerView pvOptions;


    @Override
    public void showUserInfo(UserInfoResp resp) {
        headImg = resp.getAvatar();
        if (!TextUtils.isEmpty(resp.getAvatar())) {
            GlideUtil.loadCircleImage(this, resp.getAvatar(), ivUserInfoHead);
        }
        if (!TextUtils.isEmpty(resp.getNickname())) {
            editName.setText(resp.getNickname());
        } else {
            // Falls back to the mobile number when no nickname is set, so saving without edits
            // stores the number as the nickname.
            editName.setText(resp.getMobile());
        }
        editPhone.setText(resp.getMobile());
        // A non-empty ID card number counts as verified, and the verify entry is hidden.
        if (!TextUtils.isEmpty(resp.getIdCard())) {
            tvStatusAgain.setText("重新认证");
            tvStatus.setText("已实名认证");
            tvStatusAgain.setVisibility(View.GONE);
        } else {
            tvStatusAgain.setText("点击认证");
            tvStatus.setText("未实名认证");
        }
        sexId = resp.getSex();
        // Codes other than 1 or 2 leave the editSex text as it was.
        if (sexId == 1) {
            editSex.setText("男");
        } else if (sexId == 2) {
            editSex.setText("女");
        }
    }

    @Override
    public void showUpDataUserInfo() {
        ToastUtils.show("个人信息保存成功");
    }

    @Override
    public void showUpload(String url) {
        // The uploaded URL becomes the avatar sent on the next save; nothing is saved until the
        // save button is tapped.
        headImg = url;
        GlideUtil.loadCircleImage(this, url, ivUserInfoHead);
    }
}
