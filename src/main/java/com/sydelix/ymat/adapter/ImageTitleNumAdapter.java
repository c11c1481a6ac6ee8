/*
 * Builds each home-banner page in code as a FrameLayout holding a full-size, centre-cropped
 * ImageView with a small label pinned to its bottom-right corner. onCreateHolder creates these
 * views once per holder and gives them to BannerViewHolder. onBindView then loads the item's
 * picUrl into the image and writes the page count into the label. The holder keeps direct
 * references to both views, so binding needs no view lookup.
 */
package com.sydelix.ymat.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.BannerResp;
import com.sydelix.ymat.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Home banner: each page shows the banner picture and "n/total" in its bottom-right corner.
 * The page views are built in code (no layout file).
 */
public class ImageTitleNumAdapter extends BannerAdapter<BannerResp, ImageTitleNumAdapter.BannerViewHolder> {

    public ImageTitleNumAdapter(List<BannerResp> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout root = new FrameLayout(parent.getContext());
        // The root fills the whole page so the cropped picture covers the banner area with no
        // gaps.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView imageView = new ImageView(parent.getContext());
        // CENTER_CROP fills the page while keeping the picture's aspect ratio, cutting off
        // whatever overflows at the edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView numView = new TextView(parent.getContext());
        numView.setTextColor(Color.WHITE);
        numView.setTextSize(12);
        // The colour is ARGB: alpha 0x70 is 112 of 255, about 44% opaque black, so the white count
        // stays readable on light pictures.
        numView.setBackgroundColor(Color.parseColor("#70000000"));
        numView.setPadding(BannerUtils.dp2px(8), BannerUtils.dp2px(2), BannerUtils.dp2px(8), BannerUtils.dp2px(2));
        FrameLayout.LayoutParams numParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END together with the 10 dp right and bottom margins keeps the label just inside the
        // bottom-right corner in left-to-right layouts.
        numParams.gravity = Gravity.BOTTOM | Gravity.END;
        numParams.setMargins(0, 0, BannerUtils.dp2px(10), BannerUtils.dp2px(10));
        root.addView(numView, numParams);

        return new BannerViewHolder(root, imageView, numView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerResp data, int position, int size) {
        GlideUtil.setImage(holder.itemView.getContext(), data.getPicUrl(), holder.imageView, R.mipmap.ymt_zw);
        // position is 0-based, so adding 1 gives a 1-based count: the first of three pages shows
        // "1/3" and the last shows "3/3".
        holder.numView.setText((position + 1) + "/" + size);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView numView;

        BannerViewHolder(@NonNull FrameLayout view, ImageView imageView, TextView numView) {
            super(view);
            this.imageView = imageView;
            this.numView = numView;
        }
    }
}
