/*
 * Binds each item of one order to a row showing its picture, name, spec, total and quantity. When
 * type is 1, the row also shows a bottom bar with review and after-sale buttons. Those two buttons
 * are registered so that taps reach the library's child-click listener, and their labels follow
 * the item's comment and after-sale state.
 */
package com.sydelix.ymat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderResp.OrderItemBean.ItemsBean, BaseViewHolder> {
    //1：显示底部操作栏
    int type = 0;

    public OrderInfoAdapter(int layoutResId, List<OrderResp.OrderItemBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    /**
     * Only stores the mode; rows pick it up the next time they are bound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResp.OrderItemBean.ItemsBean item) {

        helper.addOnClickListener(R.id.tv_order_shenqing, R.id.tv_order_pingjia);

        ImageView iv_shop_info = helper.getView(R.id.iv_shop_info);
        TextView tv_shop_title = helper.getView(R.id.tv_shop_title);
        TextView tv_shop_guiG = helper.getView(R.id.tv_shop_guiG);
        TextView tv_shop_price = helper.getView(R.id.tv_shop_price);
        TextView tv_shop_num = helper.getView(R.id.tv_shop_num);

        //根据类型进行隐藏
        LinearLayout ll_bom = helper.getView(R.id.ll_bom);

        TextView tv_order_pingjia = helper.getView(R.id.tv_order_pingjia);

        TextView tv_order_shenqing = helper.getView(R.id.tv_order_shenqing);

        GlideUtil.setImage(mContext, item.getPicUrl(), iv_shop_info, R.mipmap.ymt_zw);

        tv_shop_title.setText(item.getSpuName());
        tv_shop_guiG.setText("规格:" + item.getSkuName());
        // The total is count × price, appended as Java prints the number, with no fixed number of
        // decimals.
        tv_shop_price.setText("￥" + (item.getCount() * item.getPrice()) + "");
        tv_shop_num.setText("x" + item.getCount());

        // Any type other than 1, including the default 0, hides the bar.
        if (type == 1) {
            ll_bom.setVisibility(View.VISIBLE);
        } else {
            ll_bom.setVisibility(View.GONE);
        }

        //评论状态
        if (item.isCommentStatus()) {
            tv_order_pingjia.setText("已评价");
        }else{
            tv_order_pingjia.setText("评价");
        }

        //售后状态 0 未申请，小于50 售后中，其余 完成售后
        if (item.getAfterSaleStatus() == 0) {
            tv_order_shenqing.setText("申请售后");
        } else if (item.getAfterSaleStatus() < 50) {
            tv_order_shenqing.setText("售后中");
        } else {
            tv_order_shenqing.setText("完成售后");
        }

    }
}
