/*
 * Renders after-sale list rows: product image, name, spec, refund amount and count, plus order
 * number, order time and a status label chosen from the numeric status. Each bind writes every
 * field from the current item, so recycled rows take on the new values, except the status label
 * when the code is not mapped.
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
import com.sydelix.ymat.model.resp.AfterSaleListResp;
import com.sydelix.ymat.utils.DateUtil;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

/**
 * 售后
 */
public class AfterOrderAdapter extends BaseQuickAdapter<AfterSaleListResp.ListBean, BaseViewHolder> {
    public AfterOrderAdapter(int layoutResId, @Nullable List<AfterSaleListResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AfterSaleListResp.ListBean item) {
        LinearLayout ll_caozuo = helper.getView(R.id.ll_caozuo);
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_order_time = helper.getView(R.id.tv_order_time);
        ImageView iv_shop_info = helper.getView(R.id.iv_shop_info);
        TextView tv_shop_title = helper.getView(R.id.tv_shop_title);
        TextView tv_shop_guiG = helper.getView(R.id.tv_shop_guiG);
        TextView tv_shop_price = helper.getView(R.id.tv_shop_price);
        TextView tv_shop_num = helper.getView(R.id.tv_shop_num);

        // Loads picUrl into the product image, passing R.mipmap.ymt_zw as the default image.
        GlideUtil.setImage(mContext,item.getPicUrl(),iv_shop_info,R.mipmap.ymt_zw);
        tv_shop_title.setText(item.getSpuName());
        tv_shop_guiG.setText("规格:"+item.getSkuName());
        // Shows the refund amount, not a unit price, prefixed with the yuan sign.
        tv_shop_price.setText("￥"+item.getRefundPrice());
        // The count is prefixed with "x", so 2 is shown as "x2".
        tv_shop_num.setText("x"+item.getCount());

        tv_order_num.setText("订单编号："+item.getNo());
        // createTime goes through DateUtil.stampToDateShort, and the result is appended after the
        // order-time label.
        tv_order_time.setText("下单时间："+ DateUtil.stampToDateShort(item.getCreateTime()));
        // Maps each status code to its label. A code not listed here leaves the label as it was
        // on the reused view.
        if(item.getStatus()==10){
            tv_order_status.setText("申请中");
        }else if(item.getStatus()==20){
            tv_order_status.setText("卖家通过");
        }else if(item.getStatus()==30){
            tv_order_status.setText("待卖家收货");
        }else if(item.getStatus()==40){
            tv_order_status.setText("等待平台退款");
        }else if(item.getStatus()==50){
            tv_order_status.setText("已完成");
        }else if(item.getStatus()==61){
            tv_order_status.setText("已取消");
        } else if(item.getStatus()==62){
            tv_order_status.setText("卖家拒绝");
        } else if(item.getStatus()==63){
            tv_order_status.setText("卖家拒绝收货");
        }
    }

}
