/*
 * Fills one address row per AddressResp: recipient name and phone, a default badge, the full
 * address, and an action strip. One adapter-wide status value, set through setStatus, decides
 * whether that strip shows on every row. Taps on the strip's views are passed to the base
 * adapter's item-child-click listener rather than handled here.
 */
package com.sydelix.ymat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.AddressResp;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressResp, BaseViewHolder> {
    public AddressAdapter(int layoutResId, @Nullable List<AddressResp> data) {
        super(layoutResId, data);
    }

     /**
      * 0 hides the ll_status strip on all rows and any other value shows it; a change reaches rows
      * only when they are bound again.
      */
     int status=0;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AddressResp item) {
        TextView tv_addItem_name = holder.getView(R.id.tv_addItem_name);
        TextView tv_addItem_def = holder.getView(R.id.tv_addItem_def);
        TextView tv_addItem_add = holder.getView(R.id.tv_addItem_add);

        ImageView iv_add_bi = holder.getView(R.id.iv_add_bi);
        LinearLayout ll_status = holder.getView(R.id.ll_status);
        TextView tv_addItem_swmr = holder.getView(R.id.tv_addItem_swmr);
        TextView tv_addItem_del = holder.getView(R.id.tv_addItem_del);

        // Registers the three views so their taps reach the item-child-click listener together
        // with this row's position.
        holder.addOnClickListener(R.id.iv_add_bi,
                R.id.tv_addItem_swmr,
                R.id.tv_addItem_del);

        // Name and mobile are joined by a single space.
        tv_addItem_name.setText(String.format("%s %s",item.getName(),item.getMobile()));
        // Both branches set visibility so that a recycled row never keeps the badge of an earlier
        // item.
        if(item.isDefaultStatus()){
            tv_addItem_def.setVisibility(View.VISIBLE);
        }else{
            tv_addItem_def.setVisibility(View.GONE);
        }
        // Area name and detail address are joined with no separator between them.
        tv_addItem_add.setText(item.getAreaName()+item.getDetailAddress());
        if(status==0){
            ll_status.setVisibility(View.GONE);
        }else{
            ll_status.setVisibility(View.VISIBLE);
        }
    }
}
