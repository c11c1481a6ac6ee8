/*
 * Sets up a screen with a transparent status bar, a fixed header title, and back and save buttons
 * handled by one click method.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.AfterSerContract;
import com.sydelix.ymat.presenter.AfterSerPresenter;

public class AfterSerActivity extends BaseActivity<AfterSerPresenter> implements AfterSerContract.AfterSerView {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_ser;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("申请售后");

    }


    /**
     * Both buttons share this handler, and the switch on the clicked view's id decides the action;
     * the back button finishes the activity.
     */
    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:

                break;
        }
    }
}
