/*
 * Shows a grid of chosen image paths, each with a clear button, and reports clear taps to a
 * listener that the caller sets. Empty entries and the "占位" entry show no clear button, and
 * setHide turns the clear buttons off for every row.
 */
package com.sydelix.ymat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

/**
 * 选择图片
 */
public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isHide = false;

    public SelectImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public boolean isHide() {
        return isHide;
    }

    /**
     * Only stores the flag; visible rows change once they are bound again.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_clear_image = helper.getView(R.id.iv_clear_image);

        // For example, an entry of "占位", an empty string or null gets no clear button, and neither
        // does any entry while isHide is true.
        if (TextUtils.isEmpty(item) || item.equals("占位")||isHide){
            iv_clear_image.setVisibility(View.GONE);
        }else{
            iv_clear_image.setVisibility(View.VISIBLE);
        }

        GlideUtil.setImage(mContext, item, iv_image, R.mipmap.icon_after_phone);

        iv_clear_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectImageAdapterListener != null) {
                    // The position is read at tap time, so it reflects moves made since the row
                    // was bound; with no listener set, the tap does nothing.
                    mSelectImageAdapterListener.clearImage(helper.getLayoutPosition());
                }
            }
        });


    }


    SelectImageAdapterListener mSelectImageAdapterListener;

    public void setSelectImageAdapterListener(SelectImageAdapterListener selectImageAdapterListener) {
        mSelectImageAdapterListener = selectImageAdapterListener;
    }

    public interface SelectImageAdapterListener {
        void clearImage(int position);
    }
}
