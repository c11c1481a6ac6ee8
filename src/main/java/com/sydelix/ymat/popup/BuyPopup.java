/*
 * Bottom sheet for choosing a SKU and a quantity before adding to the cart or buying. setData
 * fills the goods header and refills the SKU list shared with GuiGeAdapter, then clears any
 * selection. Tapping a SKU stores it in mSkuListResp and shows its stock, picture and price. The
 * minus, plus and confirm clicks all depend on that choice. Confirm hands the SKU and the count
 * text to a BuyPopupListener.
 */
package com.sydelix.ymat.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.GuiGeAdapter;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.SkuListResp;
import com.sydelix.ymat.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BuyPopup extends BasePopupWindow {


    @BindView(R.id.tv_goods_info_title)
    TextView tvGoodsInfoTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_goods_info_jiage)
    TextView tvGoodsInfoJiage;
    @BindView(R.id.tv_goods_info_xiaoLiang)
    TextView tvGoodsInfoXiaoLiang;
    @BindView(R.id.rv_guiGe)
    RecyclerView rvGuiGe;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;


    BuyPopup.BuyPopupListener mBuyPopupListener;
    /**
     * GuiGeAdapter is given this same list object, so setData clears and refills it in place and
     * the adapter sees the new items.
     */
    List<SkuListResp> mSkuList = new ArrayList<>();
    GuiGeAdapter mGuiGeAdapter;
    /**
     * Null means no SKU is chosen, which makes both quantity buttons do nothing and makes confirm
     * show a toast.
     */
    SkuListResp mSkuListResp;


    public BuyPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setContentView(R.layout.layout_buy_popup);
        ButterKnife.bind(this, getContentView());


        mGuiGeAdapter = new GuiGeAdapter(R.layout.layout_guige_item, mSkuList);
        // Vertical scrolling is turned off and FlexWrap.WRAP flows the spec items onto new rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        rvGuiGe.setLayoutManager(manager);
        rvGuiGe.setAdapter(mGuiGeAdapter);


        mGuiGeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a SKU leaves the quantity text as it was, so a count raised for one SKU
                // carries over to the next.
                mSkuListResp = mSkuList.get(position);
                mGuiGeAdapter.setChooseItem(position);
                mGuiGeAdapter.notifyDataSetChanged();

                tvKucun.setVisibility(View.VISIBLE);
                tvKucun.setText(String.format("库存:%s", mSkuListResp.getStock()));
                GlideUtil.setImage(getContext(), mSkuListResp.getPicUrl(), ivGoods, R.mipmap.icon_zw);
                tvGoodsInfoJiage.setText(mSkuListResp.getPrice() + "");

            }
        });
    }


    /**
     * Type 0 labels the button as adding to the cart, and any other value labels it as buying now.
     * respList must be non-null because addAll reads it. Selection is reset to -1 and mSkuListResp
     * is cleared, so a SKU must be picked again.
     */
    public void setData(int type, GoodsResp.ListBean goodsBean, List<SkuListResp> respList) {

        tvSave.setText(type == 0 ? "加入购物车" : "立即购买");

        GlideUtil.setImage(getContext(), goodsBean.getPicUrl(), ivGoods, R.mipmap.icon_zw);
        tvGoodsInfoJiage.setText(goodsBean.getPrice() + "");
        tvGoodsInfoXiaoLiang.setText(String.format("销量：%s%s", goodsBean.getSalesCount(), goodsBean.getUnitName()));
        tvGoodsInfoTitle.setText(goodsBean.getName());
        mSkuList.clear();
        mSkuList.addAll(respList);
        mGuiGeAdapter.setChooseItem(-1);
        mGuiGeAdapter.notifyDataSetChanged();
        mSkuListResp = null;
    }


    @OnClick({R.id.iv_jian, R.id.iv_jia, R.id.tv_save})
    public void onClick(View view) {
        // Parsed from the displayed text on every click, so tvShopNum must hold a plain integer or
        // parseInt throws.
        int shopNum = Integer.parseInt(tvShopNum.getText().toString());
        switch (view.getId()) {
            case R.id.iv_jian:
                if (mSkuListResp != null) {
                    int num = shopNum - 1;
                    // Example: with the count at 1, minus gives 0, which is below 1, so a toast
                    // shows and the count stays 1.
                    if (num < 1) {
                        ToastUtils.show("最小数量为1");
                    } else {
                        tvShopNum.setText(num + "");
                    }
                }
                break;
            case R.id.iv_jia:
                if (mSkuListResp != null) {
                    int num = shopNum + 1;
                    // Example: with stock 3 and the count at 3, plus gives 4, which is more than
                    // 3, so the count stays 3.
                    if (num > mSkuListResp.getStock()) {
                        ToastUtils.show("最大数量不能大于库存");
                    } else {
                        tvShopNum.setText(num + "");
                    }
                }
                break;
            case R.id.tv_save:
                if (mSkuListResp == null) {
                    ToastUtils.show("请选择一个商品规格");
                    return;
                } else if (shopNum > mSkuListResp.getStock()) {
                    ToastUtils.show("库存数量不足");
                    return;
                }
                // Only with a listener set does confirm dismiss and pass the chosen SKU with the
                // trimmed count text.
                if (mBuyPopupListener != null) {
                    dismiss();
                    mBuyPopupListener.buyOnClick(mSkuListResp, tvShopNum.getText().toString().trim());
                }
                break;
        }
    }


    public BuyPopupListener getBuyPopupListener() {
        return mBuyPopupListener;
    }

    public void setBuyPopupListener(BuyPopupListener buyPopupListener) {
        mBuyPopupListener = buyPopupListener;
    }

    public interface BuyPopupListener {
        void buyOnClick(SkuListResp resp, String num);
    }


}
