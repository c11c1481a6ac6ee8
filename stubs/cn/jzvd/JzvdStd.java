// Stand-in for JiaoZiVideoPlayer's cn.jzvd.JzvdStd (the app's player, with setShowBom, is served
// by no registry). Only the members this app calls; written from its callers. It shows the poster
// image and plays nothing.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class JzvdStd extends FrameLayout {

    public ImageView posterImageView;
    public ImageView backButton;
    public ImageView fullscreenButton;
    public LinearLayout bottomContainer;
    private String mUrl;
    private String mTitle;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        bottomContainer = new LinearLayout(context);
        bottomContainer.setGravity(Gravity.END);
        fullscreenButton = new ImageView(context);
        bottomContainer.addView(fullscreenButton);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    /** Keeps the video url and title; nothing is played. */
    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
    }

    /** Shows or hides the bottom control bar. */
    public void setShowBom(boolean show) {
        bottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Stops every player; the stand-in never plays, so there is nothing to stop. */
    public static void releaseAllVideos() {
    }
}
