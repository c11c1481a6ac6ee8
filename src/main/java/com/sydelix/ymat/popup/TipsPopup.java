/*
 * Centered confirmation dialog with a message, an OK button and an optional second button shown
 * together with the view vview. Taps outside and the back key do not close it, so the user has to
 * press a button. The setters choose a one- or two-button layout and store the callbacks. Each
 * button dismisses the popup before calling its callback, and when no callback is set the button
 * only closes it.
 */
package com.sydelix.ymat.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelix.ymat.R;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopup extends BasePopupWindow {
    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.vview)
    View vview;
    @BindView(R.id.tv_tips_out)
    TextView tvTipsOut;
    @BindView(R.id.tv_tips_ok)
    TextView tvTipsOk;
    /**
     * Called by the OK button; setTitle and setOneBtnTitleOnListener replace it, while
     * setOneBtnTitle leaves it as it was.
     */
    TipsPopupListener mTipsPopupListener;
    /**
     * Called by tvTipsOut and set only through setOutListener.
     */
    View.OnClickListener mOnClickListener;

    public interface TipsPopupListener {
        void onOkClick();
    }

    public TipsPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_tips_popup);
        ButterKnife.bind(this, getContentView());
        initView();
    }

    private void initView() {
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @OnClick({R.id.tv_tips_out, R.id.tv_tips_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tips_out:
                dismiss();
                if (mOnClickListener!=null) mOnClickListener.onClick(tvTipsOut);
                break;
            case R.id.tv_tips_ok:
                dismiss();
                if (mTipsPopupListener != null) mTipsPopupListener.onOkClick();
                break;
        }
    }

    /**
     * Hides the second button and vview without touching the text or the listeners.
     */
    public void setGoneOut() {
        vview.setVisibility(View.GONE);
        tvTipsOut.setVisibility(View.GONE);
    }

    /**
     * Two-button layout: title goes into tvContent and btbMsg labels the OK button. The second
     * button becomes visible again even after an earlier setGoneOut or one-button call.
     */
    public void setTitle(String title, String btbMsg, TipsPopupListener tipsPopupListener) {
        vview.setVisibility(View.VISIBLE);
        tvTipsOut.setVisibility(View.VISIBLE);
        mTipsPopupListener = tipsPopupListener;
        tvContent.setText(title);
        tvTipsOk.setText(btbMsg);
    }

    /**
     * Leaves the OK label and any listener stored by an earlier setup unchanged.
     */
    public void setOneBtnTitle(String title) {
        vview.setVisibility(View.GONE);
        tvTipsOut.setVisibility(View.GONE);
        tvContent.setText(title);
    }

    public void setOneBtnTitleOnListener(String title, TipsPopupListener tipsPopupListener) {
        mTipsPopupListener = tipsPopupListener;
        vview.setVisibility(View.GONE);
        tvTipsOut.setVisibility(View.GONE);
        tvContent.setText(title);
    }
    public void setOutListener(View.OnClickListener onClickListener){
        mOnClickListener = onClickListener;
    }
    public TipsPopupListener getTipsPopupListener() {
        return mTipsPopupListener;
    }
}
