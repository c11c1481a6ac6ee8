/*
 * Binds each item of an order to a compact row inside an order card, showing its picture, name,
 * spec, total and quantity. OrderAdapter creates one of these for every order it binds. Rows
 * register no click targets of their own, so a tap on a row goes to the item click listener that
 * OrderAdapter sets.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class OrderSonAdapter extends BaseQuickAdapter<OrderResp.OrderItemBean.ItemsBean, BaseViewHolder> {
    int type = 0;

    public OrderSonAdapter(int layoutResId, List<OrderResp.OrderItemBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResp.OrderItemBean.ItemsBean item) {

        ImageView iv_shop_info = helper.getView(R.id.iv_shop_info);
        TextView tv_shop_title = helper.getView(R.id.tv_shop_title);
        TextView tv_shop_guiG = helper.getView(R.id.tv_shop_guiG);
        TextView tv_shop_price = helper.getView(R.id.tv_shop_price);
        TextView tv_shop_num = helper.getView(R.id.tv_shop_num);

        GlideUtil.setImage(mContext, item.getPicUrl(), iv_shop_info, R.mipmap.ymt_zw);

        tv_shop_title.setText(item.getSpuName());
        tv_shop_guiG.setText("规格:" + item.getSkuName());
        // The total is count × price in Java's default number form, so unlike the order goods rows
        // it has no fixed number of decimals.
        tv_shop_price.setText("￥" + (item.getCount() * item.getPrice()) + "");
        tv_shop_num.setText("x" + item.getCount());


    }

}
