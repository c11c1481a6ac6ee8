/*
 * Shows one row per AgentListResp, displaying only its county name in tv_name.
 */
package com.sydelix.ymat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.AgentListResp;

import java.util.List;

public class CityQuXianAdapter extends BaseQuickAdapter<AgentListResp, BaseViewHolder> {
    public CityQuXianAdapter(int layoutResId, @Nullable List<AgentListResp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AgentListResp item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        // Each bind overwrites the text of the recycled row, so no earlier county name can remain.
        tv_name.setText(item.getCounty());
    }
}
