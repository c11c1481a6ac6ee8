/*
 * Binds each message in a notice list to a row showing its template text and its creation time,
 * formatted by DateUtil.stampToDate. Read messages get the grey text colour and unread ones black,
 * so the same row can show either state.
 */
package com.sydelix.ymat.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.MyMessageResp;
import com.sydelix.ymat.utils.DateUtil;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MyMessageResp.ListBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List<MyMessageResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMessageResp.ListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_name.setText(item.getTemplateContent());
        tv_time.setText(DateUtil.stampToDate(item.getCreateTime()));

        // Both branches set the colour, because a recycled row may still carry the other message's
        // state.
        if (item.isReadStatus()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_666));
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }


    }
}
