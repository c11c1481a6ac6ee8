/*
 * Bottom popup that reports the outcome of a payment by showing the price and a success or failure
 * icon. ButterKnife binds the views and routes close and confirm clicks to onClick, which only
 * dismisses. setData fills the views and, for a successful status, replaces both click listeners
 * with ones that forward to the caller's listener instead.
 */
package com.sydelix.ymat.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydelix.ymat.R;

import razerdp.basepopup.BasePopupWindow;

public class PayStatusPopup extends BasePopupWindow {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_pay_jiaGe)
    TextView tvPayJiaGe;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_pay_ok)
    TextView tvPayOk;

    public PayStatusPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.layout_pay_status_popup);
        // The bind call has to follow setContentView, because it looks the annotated views up in
        // getContentView().
        ButterKnife.bind(this, getContentView());

        initView();
    }


    private void initView() {
    }
    /**
     * A view holds one click listener, so when status is true the new listeners replace the
     * ButterKnife ones and these two clicks no longer dismiss the popup; onClickListener must then
     * be non-null and decides what happens. When status is false, the dismiss-only handlers stay,
     * and a later call with false does not bring them back after a call with true.
     */
    public void setData(String price, boolean status, View.OnClickListener onClickListener){
        tvPayJiaGe.setText(price);
        if (status) {
            ivStatus.setImageResource(R.mipmap.icon_order_status_tk_s);
        } else {
            ivStatus.setImageResource(R.mipmap.icon_order_status_tk_n);
        }
        if (status) {
            tvPayOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                }
            });
        }

    }

    /**
     * Runs only for views whose listener setData has not replaced; both buttons just close the
     * popup.
     */
    @OnClick({R.id.iv_close, R.id.tv_pay_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pay_ok:
                dismiss();
                break;
        }
    }
}
