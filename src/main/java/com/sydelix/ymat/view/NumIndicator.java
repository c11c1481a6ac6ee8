/*
 * Banner indicator that takes no space when there are fewer than two pages. Otherwise it paints a
 * fixed 30×15 dp rounded tag with the page number over the total. config and mPaint come from
 * BaseIndicator.
 */
package com.sydelix.ymat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * Banner indicator that shows "current/total" on a dark rounded tag. Hidden for one page.
 */
public class NumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The sizes are converted from dp once here and stay fixed, so the tag does not grow with
        // the text length.
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 0 or 1 pages the view measures 0×0, and onDraw also returns early.
        if (config.getIndicatorSize() <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        RectF oval = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(oval, radius, radius, mPaint);
        // Positions are zero-based: position 2 of 5 pages shows "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        // The text is centred horizontally, and a baseline at 70% of the height roughly centres 10
        // dp text in the 15 dp tag.
        canvas.drawText(text, width / 2f, height * 0.7f, mPaint);
    }
}
