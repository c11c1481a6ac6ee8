/*
 * Shows a customer-service phone number fetched by KeFuPresenter and lets the user copy it.
 * initView requests the number. showCustomerPhone stores it in phone and displays it, and tapping
 * the call row then copies phone to the clipboard.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.KeFuContract;
import com.sydelix.ymat.presenter.KeFuPresenter;
import com.sydelix.ymat.utils.ToolUtils;

public class KeFuActivity extends BaseActivity<KeFuPresenter> implements KeFuContract.KeFuView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    /**
     * Empty until showCustomerPhone runs, so taps on the call row before the reply arrives do
     * nothing.
     */
    String phone = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ke_fu;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("联系客服");
        mPresenter.getCustomerPhone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.ll_call:
                // TextUtils.isEmpty also treats null as empty, so a null reply is never copied.
                if (!TextUtils.isEmpty(phone)) {
                    // The number is copied to the clipboard, not dialled.
                    ToolUtils.copyContentToClipboard(this, phone);
                    ToastUtils.show("已复制到剪切板");
                }
                break;
        }
    }

    @Override
    public void showCustomerPhone(String resp) {
        phone = resp;
        tvPhone.setText(resp);
    }
}
