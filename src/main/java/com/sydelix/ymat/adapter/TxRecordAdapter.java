/*
 * Binds each TxRecordResp.ListBean record to a row that shows its status name, its formatted
 * creation time and its price behind a yuan sign, with an icon picked by status code.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.TxRecordResp;
import com.sydelix.ymat.utils.DateUtil;

import java.util.List;

public class TxRecordAdapter extends BaseQuickAdapter<TxRecordResp.ListBean , BaseViewHolder> {
    public TxRecordAdapter(int layoutResId, List<TxRecordResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxRecordResp.ListBean item) {
        ImageView ivAcc = helper.getView(R.id.iv_acc_item);
        TextView tvName = helper.getView(R.id.tv_acc_item_name);
        TextView tvTime = helper.getView(R.id.tv_acc_item_time);
        TextView tvJe = helper.getView(R.id.tv_acc_item_je);

        tvName.setText(item.getStatusName());
        tvTime.setText(DateUtil.stampToDate(""+item.getCreateTime()));

        // The price is concatenated as it is, so any decimal formatting comes from the value's own
        // string form.
        tvJe.setText("￥"+item.getPrice());

        // Status 10 and 11 share icon_txjl_cg, and every other code, unknown ones included, gets
        // icon_txjl_jxz. Both branches set the image because rows are recycled.
        if (item.getStatus() == 10 || item.getStatus() == 11){
            ivAcc.setImageResource(R.mipmap.icon_txjl_cg);
        }else {
            ivAcc.setImageResource(R.mipmap.icon_txjl_jxz);
        }
    }
}
