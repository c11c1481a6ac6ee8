/*
 * Feeds a banner carousel with mixed pages (image, video and text title), chosen by each
 * DataBean's viewType. onCreateHolder inflates the matching layout. onBindView fills it and
 * records the holder in mVHMap under its position. getVHMap hands out that same map so other code
 * can reach bound holders, for example the video player.
 */
package com.sydelix.ymat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.R;
import com.sydelix.ymat.model.DataBean;
import com.sydelix.ymat.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerMultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    /**
     * Used as the context for image loading through GlideUtil.
     */
    private Context context;

    public BannerMultipleTypesAdapter(Context context,List<DataBean> mDatas) {
        super(mDatas);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 1: image, 2: video, 3: title
        switch (viewType) {
            // Case 1 shares the default branch, so any viewType other than 2 or 3 gets an image
            // page.
            case 1:
            default:
                return new ImageHolder(BannerUtils.getView(parent,R.layout.banner_image));

            case 2:
                return new VideoHolder(BannerUtils.getView(parent,R.layout.banner_video));

            case 3:
                return new TitleHolder(BannerUtils.getView(parent,R.layout.banner_title));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's position, which may be looped, to the underlying data
        // item, so the type follows the DataBean.
        return getRealData(position).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                final ImageHolder imageHolder = (ImageHolder) holder;
                // SparseArray.append adds the key, or overwrites it when it is already present, so
                // each position keeps its most recently bound holder.
                mVHMap.append(position, imageHolder);
                GlideUtil.setImage(context,data.imageUrl,imageHolder.imageView,R.mipmap.ymt_zw);
                break;
            case 2:
                final VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                // The item's imageUrl serves as the video source, and the title argument is empty.
                videoHolder.videoplayer.setUp(data.imageUrl,"");
                // The back, fullscreen and bottom controls are hidden so that the page shows only
                // the video.
                videoHolder.videoplayer.backButton.setVisibility(View.GONE);
                videoHolder.videoplayer.fullscreenButton.setVisibility(View.GONE);
                videoHolder.videoplayer.setShowBom(false);
                videoHolder.videoplayer.bottomContainer.setVisibility(View.GONE);
                // The poster is loaded only when thumbImage is non-empty; otherwise the poster
                // view is left as it is.
                if (!TextUtils.isEmpty(data.thumbImage)) {
                    GlideUtil.setImage(context,data.thumbImage,videoHolder.videoplayer.posterImageView,R.mipmap.ymt_zw);
                }
                break;
            case 3:
                final TitleHolder titleHolder = (TitleHolder) holder;
                mVHMap.append(position, titleHolder);
                titleHolder.title.setText(data.title);
                // Every bind picks a new random colour; Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                titleHolder.title.setBackgroundColor(Color.parseColor(DataBean.getRandColor()));
                break;
        }
    }

    /**
     * Shared by onBindView and getVHMap; it is returned directly, not copied.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public SparseArray<RecyclerView.ViewHolder> getVHMap(){
        return mVHMap;
    }
}
