/*
 * Renders goods cards whose background and title source depend on an adapter-wide type. Type 0
 * uses the shape_goods_btn_15dp background with name, 1 uses the white bottom-rounded shape with
 * spuName, and 2 uses that same shape with name. The image, the price with yuan sign and the sales
 * count are set the same way for every type. Callers choose the mode with setType before rows are
 * bound.
 */
package com.sydelix.ymat.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsResp.ListBean, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, @Nullable List<GoodsResp.ListBean> data) {
        super(layoutResId, data);
    }

     String url="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.alicdn" +
             ".com%2Fi2%2F2200782933656%2FO1CN01iRxXXP1csUeMgckrd_%21%212200782933656.jpg&refer=http" +
             "%3A%2F%2Fimg.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1703059522&t=5bde750f3a5e006da927ea39a8db7792";
    /**
     * Mode read by convert. Values other than 0, 1 and 2 leave the background and title as the
     * recycled view had them.
     */
    int type=0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsResp.ListBean item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_gooods_title = helper.getView(R.id.tv_gooods_title);
        TextView tv_gooods_price = helper.getView(R.id.tv_gooods_price);
        TextView tv_gooods_num = helper.getView(R.id.tv_gooods_num);
        // The top-rounded image is loaded from picUrl whatever the type.
        GlideUtil.setRoundedImageBaidu_top_10dp(mContext,item.getPicUrl(),iv_goods);
        if(type==0) {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_goods_btn_15dp));
        }else  if(type==1) {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_white_bom_10));
        }else  if(type==2) {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_back_white_bom_10));
        }

        if(type==0) {
            tv_gooods_title.setText(item.getName());
        }else if(type==1){
            tv_gooods_title.setText(item.getSpuName());//分类返回的数据
        }else  if(type==2) {
            tv_gooods_title.setText(item.getName());
        }

        tv_gooods_price.setText("￥"+item.getPrice());
        // The sales count is formatted after the sales label, so a count of 25 ends in "25".
        tv_gooods_num.setText(String.format("销量：%s",item.getSalesCount()));
    }


}
