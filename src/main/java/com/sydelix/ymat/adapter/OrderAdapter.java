/*
 * Binds each order to a card showing its number, order date, status label, action buttons and a
 * nested list of its goods. The type field picks between a mode with actions and one without.
 * Status codes 0, 10, 20 and 30 choose which buttons show, 40 and 50 hide the whole bar, and type
 * 1 hides it after all of that. Button taps go to the library's child-click listener, while a tap
 * on a goods line opens a detail screen that depends on type.
 */
package com.sydelix.ymat.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.ui.AfterInfoActivity;
import com.sydelix.ymat.ui.OrderInfoActivity;
import com.sydelix.ymat.utils.DateUtil;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderResp.OrderItemBean, BaseViewHolder> {
    int type = 0;   //0：有操作 1：无操作
    public OrderAdapter(int layoutResId, List<OrderResp.OrderItemBean> data) {
        super(layoutResId, data);
    }

    //0：有操作 1：无操作
    public int getType() {
        return type;
    }

    /**
     * The setter only stores the value, so rows already bound keep their look until they are bound
     * again; the goods click handlers, however, read type at tap time.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResp.OrderItemBean item) {

        // Registers these five buttons so that taps reach the adapter's item-child click listener,
        // where the caller tells them apart by view id.
        helper.addOnClickListener(R.id.tv_order_quxiao, R.id.tv_order_fukuan, R.id.tv_order_wuliu, R.id.tv_order_shouhuo, R.id.tv_order_shenqing);

        //操作
        LinearLayout ll_caozuo = helper.getView(R.id.ll_caozuo);
        //编号
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        //状态
        TextView tv_order_status = helper.getView(R.id.tv_order_status);

        //商品信息
        RecyclerView rv_order = helper.getView(R.id.rv_order);

        //下单时间
        TextView tv_order_time = helper.getView(R.id.tv_order_time);

        //取消
        TextView tv_order_quxiao = helper.getView(R.id.tv_order_quxiao);
        //付款
        TextView tv_order_fukuan = helper.getView(R.id.tv_order_fukuan);
        //物流
        TextView tv_order_wuliu = helper.getView(R.id.tv_order_wuliu);
        //收货
        TextView tv_order_shouhuo = helper.getView(R.id.tv_order_shouhuo);
        //申请售后
        TextView tv_order_shenqing = helper.getView(R.id.tv_order_shenqing);

        // The status branches below set the bar again; type 1 hides it once more after them.
        if (type == 0) {
            ll_caozuo.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            ll_caozuo.setVisibility(View.GONE);
        }

        tv_order_num.setText(String.format("订单编号：%s", item.getNo()));
        // createTime is turned into a string by appending "" before DateUtil.stampToDateShort
        // formats it.
        tv_order_time.setText(String.format("下单时间：%s", DateUtil.stampToDateShort(item.getCreateTime() + "")));

        // Each of these status branches sets every button, because rows are recycled and would
        // otherwise keep the previous order's buttons. For example, status 0 (awaiting payment)
        // shows cancel and pay, and status 20 shows only confirm receipt.
        if (item.getStatus() == 0) {

            ll_caozuo.setVisibility(View.VISIBLE);
            tv_order_quxiao.setVisibility(View.VISIBLE);
            tv_order_fukuan.setVisibility(View.VISIBLE);
            tv_order_wuliu.setVisibility(View.GONE);
            tv_order_shouhuo.setVisibility(View.GONE);
            tv_order_shenqing.setVisibility(View.GONE);
            tv_order_status.setText("待付款");

        } else if (item.getStatus() == 10) {

            ll_caozuo.setVisibility(View.VISIBLE);
            tv_order_quxiao.setVisibility(View.VISIBLE);
            tv_order_fukuan.setVisibility(View.GONE);
            tv_order_wuliu.setVisibility(View.GONE);
            tv_order_shouhuo.setVisibility(View.GONE);
            tv_order_shenqing.setVisibility(View.GONE);
            tv_order_status.setText("待发货");

        } else if (item.getStatus() == 20) {

            ll_caozuo.setVisibility(View.VISIBLE);
            tv_order_quxiao.setVisibility(View.GONE);
            tv_order_fukuan.setVisibility(View.GONE);
            tv_order_wuliu.setVisibility(View.GONE);
            tv_order_shouhuo.setVisibility(View.VISIBLE);
            tv_order_shenqing.setVisibility(View.GONE);
            tv_order_status.setText("待收货");

        } else if (item.getStatus() == 30) {

            ll_caozuo.setVisibility(View.VISIBLE);
            tv_order_quxiao.setVisibility(View.GONE);
            tv_order_fukuan.setVisibility(View.GONE);
            tv_order_wuliu.setVisibility(View.GONE);
            tv_order_shouhuo.setVisibility(View.GONE);
            tv_order_shenqing.setVisibility(View.GONE);
            tv_order_status.setText("已完成");

        } else if (item.getStatus() == 40) {

            // Statuses 40 and 50 only hide the bar, so the buttons inside it keep whatever
            // visibility they had but are not seen.
            ll_caozuo.setVisibility(View.GONE);
            tv_order_status.setText("已取消");

        } else if (item.getStatus() == 50) {

            ll_caozuo.setVisibility(View.GONE);
            tv_order_status.setText("退款中");

        }
        if (type == 1) {
            ll_caozuo.setVisibility(View.GONE);
        }

        // A new child adapter and layout manager are made on every bind, each showing this order's
        // item list.
        OrderSonAdapter orderSonAdapter =
                new OrderSonAdapter(R.layout.layout_order_son_item, item.getItems());
        rv_order.setLayoutManager(new LinearLayoutManager(mContext.getApplicationContext()));
        rv_order.setAdapter(orderSonAdapter);

        orderSonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type is read when the goods line is tapped, not when the row was bound. Mode 0
                // passes the order id as the "id" extra to the order detail screen; mode 1 opens
                // the after-sale screen with no extras.
                if (type == 0) {
                    Intent intent = new Intent(mContext, OrderInfoActivity.class);
                    intent.putExtra("id", item.getId());
                    mContext.startActivity(intent);


                } else if (type == 1) {
                    Intent intent = new Intent(mContext, AfterInfoActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
