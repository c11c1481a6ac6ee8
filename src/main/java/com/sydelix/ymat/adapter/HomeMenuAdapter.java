/*
 * Fills a category menu: each CategoryResp supplies a name and a picture URL, and the picture is
 * loaded through GlideUtil with R.mipmap.icon_home_nfcp passed as the default image.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<CategoryResp, BaseViewHolder> {
    public HomeMenuAdapter(int layoutResId, @Nullable List<CategoryResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryResp item) {
        TextView tv_menu_name = helper.getView(R.id.tv_menu_name);
        ImageView iv_menu = helper.getView(R.id.iv_menu);
        tv_menu_name.setText(item.getName());
        GlideUtil.setImage(mContext,item.getPicUrl(),iv_menu,R.mipmap.icon_home_nfcp);
    }
}
