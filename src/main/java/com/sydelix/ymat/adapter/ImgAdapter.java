/*
 * Shows each picture URL of the list in the iv_image view of the item layout given to the
 * constructor, loading it through GlideUtil with R.mipmap.icon_after_phone as the resource
 * argument.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

/**
 * Pictures of one comment (TalkAdapter), item layout layout_img_item.
 */
public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        // mContext is the context BaseQuickAdapter keeps for its items.
        GlideUtil.setImage(mContext, item, iv_image, R.mipmap.icon_after_phone);
    }
}
