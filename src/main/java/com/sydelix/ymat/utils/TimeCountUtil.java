/*
 * Countdown for a resend button, started with start(). Each tick greys out and disables the
 * TextView and shows the seconds left. onFinish restores the text, the caller's colour and
 * clickability.
 */
package com.sydelix.ymat.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.sydelix.ymat.R;

/**
 * "Send code" countdown: the button is disabled and shows the seconds left, then says
 * "重新获取" in colorId again.
 */
public class TimeCountUtil extends CountDownTimer {
    private Activity mActivity;
    private TextView mButton;
    private int mColorId;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView button, int colorId) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        mButton = button;
        mColorId = colorId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);
        mButton.setEnabled(false);
        mButton.setTextColor(mActivity.getResources().getColor(R.color.color_999));
        // Integer division truncates: 59500 ms left shows "59s…", and 999 ms shows 0.
        mButton.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setText("重新获取");
        mButton.setTextColor(mActivity.getResources().getColor(mColorId));
        mButton.setEnabled(true);
        mButton.setClickable(true);
    }
}
