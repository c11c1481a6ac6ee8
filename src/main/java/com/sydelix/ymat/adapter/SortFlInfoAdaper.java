/*
 * Binds each second-level category to a tile showing its name and its picture, which GlideUtil
 * loads from the category's picUrl. Tiles register no click targets, so a tap reaches only the
 * adapter's item click listener, if one is set.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

/**
 * 商品分类二级
 */
public class SortFlInfoAdaper extends BaseQuickAdapter<CategoryResp, BaseViewHolder> {
    public SortFlInfoAdaper(int layoutResId, List<CategoryResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryResp item) {
        ImageView iv_url = helper.getView(R.id.iv_url);
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getName());

        GlideUtil.setImage(mContext, item.getPicUrl(), iv_url, R.mipmap.icon_sort_flxq);

    }
}
