/*
 * Shows the details of one after-sale record. initView reads the ListBean passed under the
 * "listBean" extra, calls showDialog and asks the presenter to fetch that record by its id. The
 * presenter answers through showAfterSaleInfo, which fills the bound views. The record from the
 * intent supplies only the id, and every value shown comes from the fetched response.
 * ButterKnife.bind in onCreate fills the view fields, so they must be bound before initView or
 * showAfterSaleInfo touches them.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.AfterInfoContract;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AfterSaleListResp;
import com.sydelix.ymat.presenter.AfterInfoPresenter;
import com.sydelix.ymat.utils.DateUtil;
import com.sydelix.ymat.utils.GlideUtil;

public class AfterInfoActivity extends BaseActivity<AfterInfoPresenter> implements AfterInfoContract.AfterInfoView {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_order_info_status)
    ImageView ivOrderInfoStatus;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_shop_info)
    ImageView ivShopInfo;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_guiG)
    TextView tvShopGuiG;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_dingDan_binHao)
    TextView tvDingDanBinHao;
    @BindView(R.id.tv_xiaDan_time)
    TextView tvXiaDanTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_yunFei)
    TextView tvYunFei;
    @BindView(R.id.tv_heJi)
    TextView tvHeJi;
    @BindView(R.id.tv_shenQing_Time)
    TextView tvShenQingTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.rl_finish_time)
    RelativeLayout rlFinishTime;

    /**
     * Record received from the list screen; only its id is used, to build the detail request.
     */
    AfterSaleListResp.ListBean listBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_info;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("订单详情");


        // The extra is absent when the screen opens without a record; then no request is sent and
        // the views stay as inflated.
        listBean = (AfterSaleListResp.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean != null) {
            showDialog();
            // DeleteUserReq only carries the id here, as the parameter the presenter's
            // getAfterSaleInfo takes.
            DeleteUserReq deleteUserReq = new DeleteUserReq();
            deleteUserReq.setId(listBean.getId());
            mPresenter.getAfterSaleInfo(deleteUserReq);
        }

    }


    /**
     * Fills the views from the fetched record. The price line shows refundPrice, while payPrice
     * goes to the total line further down.
     */
    @Override
    public void showAfterSaleInfo(AfterSaleListResp.ListBean resp) {
        GlideUtil.setImage(this, resp.getPicUrl(), ivShopInfo, R.mipmap.ymt_zw);
        tvShopTitle.setText(resp.getSpuName());
        tvShopGuiG.setText("规格:" + resp.getSkuName());
        tvShopPrice.setText("￥" + resp.getRefundPrice());
        tvShopNum.setText("x" + resp.getCount());
        // Status codes map to fixed labels; a code other than 10, 20, 30, 40, 50, 61, 62 or 63
        // leaves the status text unchanged.
        if (resp.getStatus() == 10) {
            tvStatus.setText("申请中");
        } else if (resp.getStatus() == 20) {
            tvStatus.setText("卖家通过");
        } else if (resp.getStatus() == 30) {
            tvStatus.setText("待卖家收货");
        } else if (resp.getStatus() == 40) {
            tvStatus.setText("等待平台退款");
        } else if (resp.getStatus() == 50) {
            tvStatus.setText("已完成");
            // Only status 50 makes the finish-time row visible, and no branch hides it. The time
            // inside is set only when deliveryTime is non-empty, so a completed record without it
            // shows the row with its inflated text.
            rlFinishTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(resp.getDeliveryTime())) {
                tvFinishTime.setText(DateUtil.stampToDate(resp.getDeliveryTime() + ""));
            }
        } else if (resp.getStatus() == 61) {
            tvStatus.setText("已取消");
        } else if (resp.getStatus() == 62) {
            tvStatus.setText("卖家拒绝");
        } else if (resp.getStatus() == 63) {
            tvStatus.setText("卖家拒绝收货");
        }

        tvPhone.setText(resp.getReceiverName() + " " + resp.getReceiverMobile());
        tvAddress.setText(resp.getReceiverAreaName() + resp.getReceiverDetailAddress());
        tvDingDanBinHao.setText(resp.getNo());
        // Appending an empty string turns each timestamp into the String that DateUtil.stampToDate
        // takes; unlike the finish time, these are formatted without an emptiness check.
        tvXiaDanTime.setText(DateUtil.stampToDate(resp.getOrderTime() + ""));
        tvPayTime.setText(DateUtil.stampToDate(resp.getPayTime() + ""));
        tvYunFei.setText(resp.getDeliveryPrice() + "元");
        tvHeJi.setText(resp.getPayPrice() + "元");
        tvShenQingTime.setText(DateUtil.stampToDate(resp.getCreateTime() + ""));

    }

}
