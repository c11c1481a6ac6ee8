/*
 * Collects free-text feedback and sends it through the presenter. A click on the save view reads
 * the edit field and rejects empty text with a toast. Otherwise it builds a CreateFeedbackReq,
 * shows the dialog and calls createFeedback. The presenter reports success through
 * showCreateFeedback, which shows a toast and closes the screen, while the back view simply
 * finishes the activity.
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
import com.sydelix.ymat.contract.FeedBackContract;
import com.sydelix.ymat.model.req.CreateFeedbackReq;
import com.sydelix.ymat.presenter.FeedBackPresenter;

public class FeedBackActivity  extends BaseActivity<FeedBackPresenter> implements FeedBackContract.FeedBackView{
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_xx_add)
    EditText editXxAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;


    @Override
    public void initView() {
        headBarTitle.setText("意见反馈");
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onClick method to views in this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed_back;
    }


    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                // The text is not trimmed, so content made only of spaces passes the empty check
                // below and is sent.
                String content = editXxAdd.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }

                CreateFeedbackReq req = new CreateFeedbackReq();
                req.setContent(content);
                // The dialog goes up before the presenter call, so it is visible while the request
                // runs.
                showDialog();
                mPresenter.createFeedback(req);
        }
    }

    @Override
    public void showCreateFeedback() {
        // Runs only on the success callback; the screen closes right after the toast, so another
        // submission needs the screen opened again.
        ToastUtils.show("反馈成功");
        finish();
    }
}
