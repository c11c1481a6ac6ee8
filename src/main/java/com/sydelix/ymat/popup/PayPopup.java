/*
 * Bottom-anchored payment picker that shows a price, lets the user toggle between two payment
 * options and reports the chosen option to a listener. The constructor inflates the layout, stores
 * the price and only then wires the views in initView, so the price text comes from the caller's
 * value. Clicks on the two option rows update payType and swap the selected and unselected icons.
 * The confirm button dismisses the popup and passes payType on, but only once a listener has been
 * set through setPayPopupListener.
 */
package com.sydelix.ymat.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;

import razerdp.basepopup.BasePopupWindow;

public class PayPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Set through setPayPopupListener; while it is null, the confirm button does nothing.
     */
    PayPopupListener mPayPopupListener;
    ImageView iv_close;
    TextView tv_pay_jiaGe;
    RelativeLayout ll_pay_wx;
    ImageView iv_pay_wx;
    RelativeLayout ll_pay_zfb;
    ImageView iv_pay_zfb;
    TextView tv_pay_ok;

    /**
     * Becomes 0 or 1 on a row click; it starts at 0, so confirming without touching either row
     * reports 0.
     */
    int payType = 0;
    String price = "0";

    public interface PayPopupListener {
        void payOnClick(int payType);
    }

    public PayPopup(Context context, String price) {
        super(context);
        setContentView(R.layout.layout_pay_popup);
        // Assigned after setContentView but before initView, which copies it into tv_pay_jiaGe.
        this.price = price;

        setPopupGravity(Gravity.BOTTOM);

        initView();
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_pay_jiaGe = findViewById(R.id.tv_pay_jiaGe);
        ll_pay_wx = findViewById(R.id.ll_pay_wx);
        iv_pay_wx = findViewById(R.id.iv_pay_wx);
        ll_pay_wx.setOnClickListener(this);
        ll_pay_zfb = findViewById(R.id.ll_pay_zfb);
        iv_pay_zfb = findViewById(R.id.iv_pay_zfb);
        ll_pay_zfb.setOnClickListener(this);
        tv_pay_ok = findViewById(R.id.tv_pay_ok);
        tv_pay_ok.setOnClickListener(this);
        tv_pay_jiaGe.setText(price);
        tv_pay_ok.setText("立即缴费");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_pay_wx:
                // Each row click gives its own icon the selected image and the other row the
                // unselected one, so after a click only that row shows as chosen.
                payType = 0;
                iv_pay_wx.setImageResource(R.mipmap.icon_pay_s);
                iv_pay_zfb.setImageResource(R.mipmap.icon_pay_n);
                break;
            case R.id.ll_pay_zfb:
                payType = 1;
                iv_pay_wx.setImageResource(R.mipmap.icon_pay_n);
                iv_pay_zfb.setImageResource(R.mipmap.icon_pay_s);
                break;
            case R.id.tv_pay_ok:
                if (payType == -1) {
                    ToastUtils.show("请选择支付方式");
                } else if (mPayPopupListener != null) {
                    dismiss();
                    mPayPopupListener.payOnClick(payType);
                }
                break;
        }
    }

    public void setPayPopupListener(PayPopupListener payPopupListener) {
        mPayPopupListener = payPopupListener;
    }
}
