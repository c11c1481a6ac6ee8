/*
 * Fills a menu list from MenuBean items, each of which supplies a title and a local image resource
 * id.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.MenuBean;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MineMenuAdapter(int layoutResId, @Nullable List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        TextView tv_menu_name = helper.getView(R.id.tv_menu_name);
        ImageView iv_menu = helper.getView(R.id.iv_menu);
        tv_menu_name.setText(item.getTitle());
        // getImg is used as a drawable resource id and set directly, with no network loading.
        iv_menu.setImageResource(item.getImg());
    }
}
