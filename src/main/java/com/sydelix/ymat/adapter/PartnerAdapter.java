/*
 * Binds each partner to a row showing its logo, name, a contact line and a location line. The logo
 * is loaded through GlideUtil from the partner's logo field.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class PartnerAdapter extends BaseQuickAdapter<PartnerResp.ListBean, BaseViewHolder> {

    public PartnerAdapter(int layoutResId, List<PartnerResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerResp.ListBean item) {

        ImageView iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_address = helper.getView(R.id.tv_address);

        GlideUtil.setImage(mContext, item.getLogo(), iv_logo, R.mipmap.ymt_zw);

        tv_name.setText(item.getName());
        // The contact name and phone number share one line, separated by a single space.
        tv_phone.setText(String.format("%s %s", item.getContacts(), item.getPhone()));
        // Province, city and county are joined with no separator, so the location reads as one run
        // of text.
        tv_address.setText(item.getProvince() + item.getCity() + item.getCounty());


    }
}
