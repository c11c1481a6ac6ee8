/*
 * Shows saved bank cards with a delete control and a toggle between two forms of the card number.
 * Each row's number (getCardNoReal or getCardNo) and its eye icon depend only on the item's
 * yanStatus at bind time. Taps on the eye and delete views are handed to the adapter's
 * item-child-click listener.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class BankInfoAdapter extends BaseQuickAdapter<BankResp.ListBean, BaseViewHolder> {
    public BankInfoAdapter(int layoutResId, @Nullable List<BankResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankResp.ListBean item) {
        // Taps on the delete and eye views go to the base adapter's item-child-click listener with
        // this row's position.
        helper.addOnClickListener(R.id.iv_bank_item_del,R.id.iv_yanJing);
        ImageView iv_bank_item = helper.getView(R.id.iv_bank_item);
        TextView tv_bank_item_name = helper.getView(R.id.tv_bank_item_name);
        TextView tv_bank_item_num = helper.getView(R.id.tv_bank_item_num);
        ImageView iv_yanJing = helper.getView(R.id.iv_yanJing);
        ImageView iv_bank_item_del = helper.getView(R.id.iv_bank_item_del);

        GlideUtil.setImage(mContext,item.getLogo(),iv_bank_item, R.mipmap.icon_acc_jb);
        tv_bank_item_name.setText(item.getBankName());
        // true shows getCardNoReal with icon_bank_kan, and false shows getCardNo with
        // icon_bank_bi; after yanStatus is flipped, the row must be rebound to change.
        if(item.isYanStatus()) {
            iv_yanJing.setImageResource(R.mipmap.icon_bank_kan);
            tv_bank_item_num.setText(item.getCardNoReal());
        }else{
            iv_yanJing.setImageResource(R.mipmap.icon_bank_bi);
            tv_bank_item_num.setText(item.getCardNo());
        }
    }
}
