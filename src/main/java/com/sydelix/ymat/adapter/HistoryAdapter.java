/*
 * Shows goods entries as cards: a top-rounded image from spuPicUrl, spuName as the title, the
 * price with a yuan sign, and the sales count. It uses the same view ids as GoodsAdapter but a
 * fixed background and the spu fields, with no type switch.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<GoodsResp.ListBean, BaseViewHolder> {
    public HistoryAdapter(int layoutResId, @Nullable List<GoodsResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsResp.ListBean item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_gooods_title = helper.getView(R.id.tv_gooods_title);
        TextView tv_gooods_price = helper.getView(R.id.tv_gooods_price);
        TextView tv_gooods_num = helper.getView(R.id.tv_gooods_num);

        GlideUtil.setRoundedImageBaidu_top_10dp(mContext, item.getSpuPicUrl(), iv_goods);
        // The white bottom-rounded background is set on every bind, so no other background carries
        // over to recycled cards.
        ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_white_bom_10));

        tv_gooods_title.setText(item.getSpuName());

        tv_gooods_price.setText("￥" + item.getPrice());
        tv_gooods_num.setText(String.format("销量：%s", item.getSalesCount()));
    }
}
