/*
 * Lists SKU options as selectable text chips. Each chip shows the SKU name, and the chip at layout
 * position chooseItem gets the outlined background with color_193A94 text. Every other chip gets
 * the grey outline with black text.
 */
package com.sydelix.ymat.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.SkuListResp;

import java.util.List;

public class GuiGeAdapter extends BaseQuickAdapter<SkuListResp, BaseViewHolder> {
    public GuiGeAdapter(int layoutResId, @Nullable List<SkuListResp> data) {
        super(layoutResId, data);
    }

    /**
     * -1 matches no layout position, so no chip is selected until setChooseItem is called and the
     * rows are rebound.
     */
    private int chooseItem=-1;

    public int getChooseItem() {
        return chooseItem;
    }

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkuListResp item) {
        TextView tv_course_type_name = helper.getView(R.id.tv_course_type_name);
        tv_course_type_name.setText(item.getName());


        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // selected look.
        if (helper.getLayoutPosition() == chooseItem) {
            tv_course_type_name.setBackgroundResource(R.drawable.shape_btn_line_193_5dp);
            tv_course_type_name.setTextColor(mContext.getResources().getColor(R.color.color_193A94));
        } else {
            tv_course_type_name
                    .setBackgroundResource(R.drawable.shape_line_btn_f6f6_5dp);
            tv_course_type_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

}
