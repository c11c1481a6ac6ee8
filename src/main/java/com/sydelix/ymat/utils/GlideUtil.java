/*
 * Wraps the Glide calls the screens share: plain, circular, all-corner rounded and top-corner
 * rounded loads, each with a placeholder that also stands in on failure. Corner radii are given in
 * dp and turned into pixels by dp before Glide sees them.
 */
package com.sydelix.ymat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sydelix.ymat.R;

/**
 * Glide loads used by the screens. The placeholder also shows when the load fails.
 */
public class GlideUtil {

    public static void setImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * Head images: circle crop, default head icon_tx.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .transform(new CircleCrop())
                .placeholder(R.mipmap.icon_tx)
                .error(R.mipmap.icon_tx)
                .into(imageView);
    }

    /**
     * Centre crop with 5dp corners.
     */
    public static void setRoundedImage(Context context, String url, ImageView imageView, int placeholder) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image,
        // not from the unscaled source.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(dp(context, 5)))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    public static void setRoundedImageBaidu_top_10dp(Context context, String url, ImageView imageView) {
        setTopRounded(context, url, imageView, 10);
    }

    public static void setRoundedImageBaidu_top_5dp(Context context, String url, ImageView imageView) {
        setTopRounded(context, url, imageView, 5);
    }

    /**
     * Centre crop, only the two top corners rounded.
     */
    private static void setTopRounded(Context context, String url, ImageView imageView, int radiusDp) {
        float radius = dp(context, radiusDp);
        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left, so the two
        // zeros leave the bottom square; the placeholder here is always ymt_zw.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0))
                .placeholder(R.mipmap.ymt_zw)
                .error(R.mipmap.ymt_zw)
                .into(imageView);
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: at density 2.75, 5dp is 13.75 plus 0.5, truncated to 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
