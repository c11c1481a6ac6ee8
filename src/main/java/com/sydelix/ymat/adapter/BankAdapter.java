/*
 * Lists bank cards so the user can pick one. Each row shows the bank logo, bank name and card
 * number, and a check image appears only on the row whose layout position equals chooseItem. The
 * selection is held in the adapter, so callers set it with setChooseItem and then rebind the rows
 * to move the mark.
 */
package com.sydelix.ymat.adapter;

import android.view.View;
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

public class BankAdapter extends BaseQuickAdapter<BankResp.ListBean, BaseViewHolder> {
    public BankAdapter(int layoutResId, @Nullable List<BankResp.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to 0, so the first row is marked until another index is set.
     */
    int chooseItem=0;

    public int getChooseItem() {
        return chooseItem;
    }

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BankResp.ListBean item) {
        ImageView iv_bank_item = holder.getView(R.id.iv_bank_item);
        TextView tv_bank_item_name = holder.getView(R.id.tv_bank_item_name);
        TextView tv_bank_item_num = holder.getView(R.id.tv_bank_item_num);
        ImageView iv_bank_item_y = holder.getView(R.id.iv_bank_item_y);

        GlideUtil.setImage(mContext,item.getLogo(),iv_bank_item, R.mipmap.icon_acc_jb);
        tv_bank_item_name.setText(item.getBankName());
        tv_bank_item_num.setText(item.getCardNo());
        // Only one position can equal chooseItem, so at most one row shows the check image.
        if(holder.getLayoutPosition()==chooseItem){
            iv_bank_item_y.setVisibility(View.VISIBLE);
            iv_bank_item_y.setImageResource(R.mipmap.icon_tx_y);
        }else{
            // Setting GONE clears any mark left on a recycled row.
            iv_bank_item_y.setVisibility(View.GONE);
        }
    }
}
