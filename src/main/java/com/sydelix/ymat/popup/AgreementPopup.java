package com.sydelix.ymat.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sydelix.ymat.R;
import com.sydelix.ymat.ui.H5WebViewActivity;
import com.sydelix.ymat.utils.SharedUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Consent dialog shown in the centre of the screen that outside touches do not dismiss. The
 * constructor inflates the layout, initView finds the views, and setLayout builds the linked text.
 * The caller then registers a YHXYListener to learn whether the user accepted or declined.
 */
public class AgreementPopup extends BasePopupWindow implements View.OnClickListener {

    TextView tv_agreement_N, tv_agreement_Y;
    TextView tvYhxyPopup;
    YHXYListener mYHXYListener;


    public AgreementPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_agreement_popup);
        initView();
    }


    private void initView() {
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        tv_agreement_Y = (TextView) findViewById(R.id.tv_agreement_Y);
        tv_agreement_N = (TextView) findViewById(R.id.tv_agreement_N);
        tvYhxyPopup = (TextView) findViewById(R.id.tv_yhxy_popup);
        tv_agreement_Y.setOnClickListener(this);
        tv_agreement_N.setOnClickListener(this);
        setLayout();
    }

    private void setLayout() {
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; without it the
        // links would be drawn but would not respond.
        tvYhxyPopup.setMovementMethod(LinkMovementMethod.getInstance());
        // The span offsets below are char indices into this exact literal, so editing the text
        // requires moving both ranges to keep them over the titles.
        SpannableStringBuilder spanString = new SpannableStringBuilder(" 请你务必认真阅读、充分理解“用户服务协议”和“用户隐私政策”各条款，包括但不限于：\n为了向你提供服务所要获取的权限信息。你可以阅读《用户服务协议》和《用户隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。\"");
        // Clickable links over the two 《...》 titles in the text above
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                H5WebViewActivity.jumpToH5(getContext(), 1, "http://static.example/statichtml/yszc.html");
            }

            // Only the colour is set and super is not called, so the link is drawn without the
            // usual underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.color_193A94));
            }
        }, 75, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers chars 66 to 73, because the end index 74 is exclusive, and opens its page with
        // type 0. The first span covers 75 to 82 and uses type 1.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                H5WebViewActivity.jumpToH5(getContext(), 0, "http://static.example/statichtml/yhxy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.color_193A94));
            }
        }, 66, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvYhxyPopup.setText(spanString);
        // The colour string is ARGB with an alpha of 00, so the tap highlight on a link is fully
        // transparent.
        tvYhxyPopup.setHighlightColor(Color.parseColor("#00ff00ff"));
    }


    @Override
    public void onClick(View v) {
        // Each branch acts only when a listener is set: it dismisses and then notifies, so with a
        // null listener the popup stays open.
        switch (v.getId()) {
            case R.id.tv_agreement_Y:
                if (mYHXYListener != null) {
                    dismiss();
                    // The flag is stored before onClickOkListener runs, so the listener already
                    // sees it. Declining writes nothing.
                    SharedUtil.putBoolean(getContext(), "first_into_app", false);
                    mYHXYListener.onClickOkListener();
                }
                break;
            case R.id.tv_agreement_N:
                if (mYHXYListener != null) {
                    dismiss();
                    mYHXYListener.onClickDisListener();
                }
                break;
        }
    }

    public void setYHXYListener(YHXYListener YHXYListener) {
        mYHXYListener = YHXYListener;
    }

    public interface YHXYListener {
        void onClickOkListener();

        void onClickDisListener();
    }


}
