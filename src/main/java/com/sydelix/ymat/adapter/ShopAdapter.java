/*
 * Binds each cart line to a row showing a selection mark, picture, name, spec, line total and
 * count. The selection icon follows the item's local selected flag. Taps on the mark, the minus
 * and plus buttons and ll_all go to the library's child-click listener.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.ShopResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopResp, BaseViewHolder> {

    public ShopAdapter(int layoutResId, List<ShopResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopResp item) {
        helper.addOnClickListener(R.id.iv_all, R.id.iv_jian, R.id.iv_jia, R.id.ll_all);
        ImageView iv_all = helper.getView(R.id.iv_all);
        ImageView iv_shop_info = helper.getView(R.id.iv_shop_info);
        TextView tv_shop_title = helper.getView(R.id.tv_shop_title);
        TextView tv_shop_guiG = helper.getView(R.id.tv_shop_guiG);
        TextView tv_shop_price = helper.getView(R.id.tv_shop_price);
        ImageView iv_jian = helper.getView(R.id.iv_jian);
        TextView tv_shop_num = helper.getView(R.id.tv_shop_num);
        ImageView iv_jia = helper.getView(R.id.iv_jia);

        // The icon is set in both branches, because rows are recycled and would otherwise keep the
        // previous line's icon.
        if (item.isLocaSelected()) {

            iv_all.setImageResource(R.mipmap.icon_shop_dui_s);
        } else {
            iv_all.setImageResource(R.mipmap.icon_shop_dui_n);
        }

        GlideUtil.setImage(mContext, item.getSpuPicUrl(), iv_shop_info, R.mipmap.ymt_zw);

        tv_shop_title.setText(item.getSpuName());
        tv_shop_guiG.setText(String.format("规格:%s", item.getSkuName()));
        // Shows the line total, the parsed price × count. For example "12.5" and 2 give ￥25.00. A
        // non-numeric price throws during the bind.
        tv_shop_price.setText(String.format("￥%.2f", (Double.parseDouble(item.getPrice()) * item.getCount())));
        // The count is shown bare, and the total above is also computed from it, so after a count
        // change both update only when the row is bound again.
        tv_shop_num.setText(item.getCount() + "");

    }
}
