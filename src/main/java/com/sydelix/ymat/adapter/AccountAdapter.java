/*
 * Binds one account record per list row: its title, its creation time formatted through
 * DateUtil.stampToDate, and its amount. Each value becomes text by string concatenation before it
 * is displayed.
 */
package com.sydelix.ymat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.AccountResp;
import com.sydelix.ymat.utils.DateUtil;

import java.util.List;

/**
 * 账户管理
 */
public class AccountAdapter extends BaseQuickAdapter<AccountResp.ListBean, BaseViewHolder> {
    public AccountAdapter(int layoutResId, @Nullable List<AccountResp.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccountResp.ListBean item) {
        TextView tv_acc_item_name = helper.getView(R.id.tv_acc_item_name);
        TextView tv_acc_item_time = helper.getView(R.id.tv_acc_item_time);
        TextView tv_acc_item_je = helper.getView(R.id.tv_acc_item_je);
        tv_acc_item_name.setText(item.getTitle());
        // createTime is appended to an empty string so that stampToDate receives its String form.
        tv_acc_item_time.setText(DateUtil.stampToDate(item.getCreateTime()+""));
        // The amount is shown as plain text, with no currency sign or rounding added here.
        tv_acc_item_je.setText(item.getPrice()+"");
    }
}
