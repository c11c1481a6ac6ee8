/*
 * Binds each TalkResp review to a list row, showing the nickname, a rounded avatar, the formatted
 * creation time, the text, a five-star rating and a three-column grid of its pictures. The type
 * field is set from outside and decides whether the row's delete icon shows. Taps on that icon go
 * to the adapter's item-child click listener. Tapping a picture in the grid passes the review's
 * full URL list and the tapped position to showImage, which opens a full-screen PictureSelector
 * preview that loads images with Glide.
 */
package com.sydelix.ymat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.TalkResp;
import com.sydelix.ymat.utils.DateUtil;
import com.sydelix.ymat.utils.GlideEngine;
import com.sydelix.ymat.utils.GlideUtil;
import com.sydelix.ymat.view.CircleImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;
import java.util.List;

public class TalkAdapter extends BaseQuickAdapter<TalkResp , BaseViewHolder> {
    String url = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.alicdn.com%2Fi2%2F2200782933656%2FO1CN01iRxXXP1csUeMgckrd_%21%212200782933656.jpg&refer=http%3A%2F%2Fimg.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1703059522&t=5bde750f3a5e006da927ea39a8db7792";

    /**
     * Row mode, read on every bind. A value of 1 shows the delete icon and any other value hides
     * it, so rows already on screen only change after they are bound again.
     */
    int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TalkAdapter(int layoutResId, List<TalkResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkResp item) {
        // Registers the delete icon as a clickable child, so its taps reach the listener set with
        // setOnItemChildClickListener instead of the row's item click.
        helper.addOnClickListener(R.id.iv_pl_del);

        CircleImageView civHead = helper.getView(R.id.civ_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);

        ImageView ivXingXing1 = helper.getView(R.id.iv_xingXing_01);
        ImageView ivXingXing2= helper.getView(R.id.iv_xingXing_02);
        ImageView ivXingXing3= helper.getView(R.id.iv_xingXing_03);
        ImageView ivXingXing4= helper.getView(R.id.iv_xingXing_04);
        ImageView ivXingXing5= helper.getView(R.id.iv_xingXing_05);

        TextView tvContent = helper.getView(R.id.tv_content);
        RecyclerView rvImg = helper.getView(R.id.rv_img);

        ImageView ivPlDel = helper.getView(R.id.iv_pl_del);

        // Both branches set visibility because holders are recycled, and a row left VISIBLE from
        // an earlier bind would otherwise keep its icon.
        if (type == 1){
            ivPlDel.setVisibility(View.VISIBLE);
        }else {
            ivPlDel.setVisibility(View.GONE);
        }

        tvContent.setText(item.getContent());
        tvName.setText(item.getUserNickname());
        GlideUtil.setRoundedImage(mContext ,item.getUserAvatar() , civHead , R.mipmap.icon_tx);
        // The long creation time is turned into a string by concatenation because stampToDate
        // takes a String.
        tvTime.setText(DateUtil.stampToDate(""+item.getCreateTime()));
        
        // Only scores 2 to 5 have their own star pattern; any other value, including 0, lights
        // just the first star (see xingXing).
        xingXing(item.getDescriptionScores(), ivXingXing1, ivXingXing2, ivXingXing3, ivXingXing4, ivXingXing5);

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // always shows this item's pictures. With three columns, 7 pictures fill three rows of 3,
        // 3 and 1.
        ImgAdapter imgAdapter = new ImgAdapter(R.layout.layout_img_item, item.getPicUrls());
        rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is captured here, so the tap previews the URLs of the review this row
                // was bound with, starting at the tapped picture.
                showImage(item.getPicUrls() , position);
            }
        });
    }


    /**
     * 设置星星
     */

    public void xingXing(int qxingXing, ImageView ivXingXing1, ImageView ivXingXing2, ImageView ivXingXing3, ImageView ivXingXing4, ImageView ivXingXing5) {
        // Sets the five stars, first to last, to the selected icon (icon_xingxing_s) or the normal
        // one (icon_xingxing_n); a score of 3 gives s, s, s, n, n. The values 1, 0, negatives and
        // anything above 5 all fall to the last branch and show one selected star.
        if (qxingXing == 5) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_s);    ivXingXing5.setImageResource(R.mipmap.icon_xingxing_s);
        } else if (qxingXing == 4) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        } else if (qxingXing == 3) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        } else if (qxingXing == 2) {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        } else {
            ivXingXing1.setImageResource(R.mipmap.icon_xingxing_s);
            ivXingXing2.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing3.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing4.setImageResource(R.mipmap.icon_xingxing_n);
            ivXingXing5.setImageResource(R.mipmap.icon_xingxing_n);
        }
    }

    /**
     * Wraps each URL in a LocalMedia that has only its path set, keeping list order so that index
     * points at the same picture in the preview; index must lie within 0 to data.size() - 1.
     */
    public void showImage(List<String> data, int index){
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(data.get(i));
            selectList.add(media);
        }
        // Opens the external preview from the adapter's mContext with Glide as the image loader;
        // the delete callback is empty and the long-press callback returns false.
        PictureSelector.create(mContext)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(index, false, selectList);
    }
}
