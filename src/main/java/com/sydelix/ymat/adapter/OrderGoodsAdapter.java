/*
 * Binds each goods entry of an order to a row showing its picture, name, spec, line total and
 * quantity. The picture is loaded through GlideUtil. The count is shown as received, prefixed with
 * "x", while the total is computed from the trimmed count.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.OrderGoodsResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsResp, BaseViewHolder> {

    public OrderGoodsAdapter(int layoutResId, List<OrderGoodsResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsResp item) {

        ImageView iv_shop_info = helper.getView(R.id.iv_shop_info);
        TextView tv_shop_title = helper.getView(R.id.tv_shop_title);
        TextView tv_shop_guiG = helper.getView(R.id.tv_shop_guiG);
        TextView tv_shop_price = helper.getView(R.id.tv_shop_price);
        TextView tv_shop_num = helper.getView(R.id.tv_shop_num);

        GlideUtil.setImage(mContext, item.getSpuPicUrl(), iv_shop_info, R.mipmap.ymt_zw);

        tv_shop_title.setText(item.getSpuName());
        tv_shop_guiG.setText("规格:" + item.getSkuName());
        // Shows the line total, skuNum × price. For example "2" and "9.5" give ￥19.00. skuNum is
        // trimmed before parsing, and a non-numeric value throws during the bind.
        tv_shop_price.setText(String.format("￥%.2f", Integer.parseInt(item.getSkuNum().trim()) * Double.parseDouble(item.getPrice())));
        // The raw skuNum is shown here, so any spaces around it are displayed even though the
        // total parsed it trimmed.
        tv_shop_num.setText("x" + item.getSkuNum());
    }
}
