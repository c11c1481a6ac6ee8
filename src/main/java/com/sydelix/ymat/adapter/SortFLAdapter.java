/*
 * Binds the first-level category list, where one row can be marked as chosen. chooseItem holds
 * that row's layout position, and its start value of -1 matches no row. The chosen row gets a grey
 * background, a visible indicator view and a highlight colour. Every other row gets a shaped
 * background chosen by where it sits: first, last or middle.
 */
package com.sydelix.ymat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.CategoryResp;

import java.util.List;

/**
 * 商品分类一级
 */
public class SortFLAdapter extends BaseQuickAdapter<CategoryResp, BaseViewHolder> {

    int chooseItem = -1;

    List<CategoryResp> mFenLeiRespList;

    public SortFLAdapter(int layoutResId, List<CategoryResp> data) {
        super(layoutResId, data);
        // Keeps the list passed in, whose size decides which row counts as the last.
        mFenLeiRespList = data;
    }

    public int getChooseItem() {
        return chooseItem;
    }

    /**
     * Only stores the position; the highlight moves only when rows are bound again.
     */
    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryResp item) {
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        View view_bg = helper.getView(R.id.view_bg);
        View view_zw = helper.getView(R.id.view_zw);
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getName());

        if (chooseItem == helper.getLayoutPosition()) {
            rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F6F6));
            view_bg.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_193A94));

        } else {

            // Position 0 is checked first, so in a one-row list the only row takes the top shape,
            // not the bottom one.
            if (helper.getLayoutPosition() == 0) {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_fl_top));
                view_bg.setVisibility(View.GONE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999));
            } else if (helper.getLayoutPosition() == mFenLeiRespList.size() - 1) {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_fl_bom));
                view_bg.setVisibility(View.GONE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999));
            } else {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_fl_right));
                view_bg.setVisibility(View.GONE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_999));
            }


        }


    }
}
