/*
 * Shows one order's details and lets the user act on it according to its status. initView reads
 * the order id from the intent and asks OrderInfoPresenter for the details. The result arrives in
 * showOrderDetail, which stores it in mOrderItemBean, sets which buttons are visible for that
 * status, and fills the address, item list and totals. Taps on the buttons call the presenter to
 * cancel, receive or pay, or open other screens. After a cancel or receive succeeds, and when the
 * user taps the payment-success button, the same request is sent again so the page refreshes.
 * Payment starts in payOrder and continues in showPayOrderStatus: WeChat results are shown in
 * onBaseEvent, and Alipay results through a PayHelper listener.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.OrderInfoAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.OrderInfoContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;
import com.sydelix.ymat.pay.PayHelper;
import com.sydelix.ymat.pay.WEXPayResp;
import com.sydelix.ymat.popup.PayPopup;
import com.sydelix.ymat.popup.PayStatusPopup;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.OrderInfoPresenter;
import com.sydelix.ymat.utils.DateUtil;
import com.sydelix.ymat.utils.LogMdf;
import com.sydelix.ymat.utils.ToolUtils;

public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter> implements OrderInfoContract.OrderInfoView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.tv_add_diZhi)
    TextView tvAddDiZhi;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_order_wuliu)
    TextView tvOrderWuliu;
    @BindView(R.id.tv_order_shouhuo)
    TextView tvOrderShouhuo;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.ll_bom_1)
    LinearLayout llBom1;
    @BindView(R.id.ll_bom_2)
    LinearLayout llBom2;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_xdTime)
    TextView tvOrderXdTime;
    @BindView(R.id.tv_order_yunFei)
    TextView tvOrderYunFei;
    @BindView(R.id.tv_order_heJi)
    TextView tvOrderHeJi;
    @BindView(R.id.tv_order_shenqing)
    TextView tvOrderShenqing;
    @BindView(R.id.tv_order_pingjia)
    TextView tvOrderPingjia;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_wuLiuDanHao)
    TextView tvWuLiuDanHao;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_selectAdd)
    RelativeLayout rlSelectAdd;
    @BindView(R.id.tv_order_quxiao)
    TextView tvOrderQuxiao;
    @BindView(R.id.tv_order_fukuan)
    TextView tvOrderFukuan;
    @BindView(R.id.ll_Total)
    LinearLayout llTotal;
    @BindView(R.id.tv_order_shenQingTKTime)
    TextView tvOrderShenQingTKTime;
    @BindView(R.id.tv_order_TKTime)
    TextView tvOrderTKTime;
    @BindView(R.id.iv_order_info_status)
    ImageView ivOrderInfoStatus;
    @BindView(R.id.rl_order_shenQingTKTime)
    RelativeLayout rlOrderShenQingTKTime;
    @BindView(R.id.rl_order_TKTime)
    RelativeLayout rlOrderTKTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;

    /**
     * Created once in initView and reused for every payment result, whether the result comes
     * through onBaseEvent or the Alipay listener.
     */
    PayStatusPopup payStatusPopup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_info;
    }

    /**
     * The order id from the intent, or -1 when the extra is missing; it is sent to the presenter
     * as it is.
     */
    int id;

    /**
     * Null until the first showOrderDetail call. The cancel, receive, pay, review and copy
     * handlers check for null before using it.
     */
    OrderResp.OrderItemBean mOrderItemBean;

    @Override
    public void initView() {
        payStatusPopup = new PayStatusPopup(OrderInfoActivity.this);
        id = getIntent().getIntExtra("id", -1);
        StatusBarUtil.setTransparent(OrderInfoActivity.this);
        headBarTitle.setText("订单详情");
        showDialog();
        // The id is set only here, so every later reload through mGetOrderDetailReq fetches this
        // same order.
        mGetOrderDetailReq.setId(id);
        mPresenter.getOrderDetail(mGetOrderDetailReq);
    }

    /**
     * The field initializer runs when the activity is constructed, so this object already exists
     * when initView uses it.
     */
    GetOrderDetailReq mGetOrderDetailReq = new GetOrderDetailReq();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.ll_address, R.id.tv_order_shenqing, R.id.tv_order_pingjia, R.id.tv_order_wuliu,
            R.id.tv_order_shouhuo, R.id.tv_order_quxiao, R.id.tv_order_fukuan, R.id.tv_copy})
    public void onClick(View view) {
        // Created on every click, although only the cancel and receive cases show it.
        TipsPopup popup = new TipsPopup(OrderInfoActivity.this);
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_order_quxiao:
                if (mOrderItemBean != null) {
                    popup.setTitle("是否确认取消该订单?", "确认", new TipsPopup.TipsPopupListener() {
                        @Override
                        public void onOkClick() {
                            GetOrderDetailReq cancelReq = new GetOrderDetailReq();
                            // Cancels by the id of the loaded order, not the intent's id. On
                            // success, showCancelOrderStatus reloads the page.
                            cancelReq.setId(mOrderItemBean.getId());
                            mPresenter.cancelOrder(cancelReq);
                        }
                    });
                    popup.showPopupWindow();
                }
                break;
            case R.id.tv_order_shouhuo:
                if (mOrderItemBean != null) {
                    popup.setTitle("是否确认收货?", "确认", new TipsPopup.TipsPopupListener() {
                        @Override
                        public void onOkClick() {
                            GetOrderDetailReq receiveReq = new GetOrderDetailReq();
                            receiveReq.setId(mOrderItemBean.getId());
                            mPresenter.receiveOrder(receiveReq);
                        }
                    });
                    popup.showPopupWindow();
                }
                break;
            case R.id.tv_order_fukuan:
                if (mOrderItemBean != null) {
                    // The popup shows the pay price with a yuan suffix, for example 12.5 becomes
                    // "12.5元".
                    PayPopup payPopup = new PayPopup(OrderInfoActivity.this, mOrderItemBean.getPayPrice() + "元");
                    payPopup.showPopupWindow();
                    payPopup.setPayPopupListener(new PayPopup.PayPopupListener() {
                        @Override
                        public void payOnClick(int type) {
                            PayOrderReq req = new PayOrderReq();
                            // Payment uses the order's payOrderId, not its id. Type 0 picks the
                            // "wx_app" channel and 1 picks "alipay_app", the same two strings that
                            // showPayOrderStatus checks.
                            req.setId(mOrderItemBean.getPayOrderId());
                            req.setDisplayMode("app");
                            if (type == 0) {
                                LogMdf.LogE("微信支付方式");
                                req.setChannelCode("wx_app");
                            } else if (type == 1) {
                                LogMdf.LogE("支付宝支付方式");
                                req.setChannelCode("alipay_app");
                            }
                            mPresenter.payOrder(req);

                        }
                    });
                }
                break;
            case R.id.tv_order_pingjia:
                if (mOrderItemBean != null) {
                    Intent intent = new Intent(OrderInfoActivity.this, AddTalkActivity.class);
                    // Only the first item's id is passed, so the review opened from this button
                    // covers items.get(0).
                    intent.putExtra("orderItemId", mOrderItemBean.getItems().get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_shenqing:
                Intent intent = new Intent(OrderInfoActivity.this, AddAfterOrderActivity.class);
                // Unlike the other cases, this one passes mOrderItemBean without a null check.
                intent.putExtra("mOrderItemBean", mOrderItemBean);
                startActivity(intent);
                break;
            case R.id.tv_order_wuliu:
                // Opens the delivery screen with no extras.
                startActivity(new Intent(OrderInfoActivity.this, KuaiDiActivity.class));
                break;

            case R.id.tv_copy:
                if (mOrderItemBean != null)
                    ToolUtils.copyContentToClipboard(OrderInfoActivity.this, mOrderItemBean.getLogisticsNo());
                break;
        }
    }

    // WX_PAY_SUCCESS and WX_PAY_ERROR are the pay result events: success and failure
    @Override
    public void onBaseEvent(Integer code) {
        super.onBaseEvent(code);
        if (code == EventBusType.WX_PAY_SUCCESS) {
            // The amount shown is the order's pay price, as the pay popup showed it. The success
            // button reloads the order so its new status shows.
            payStatusPopup.setData(mOrderItemBean.getPayPrice() + "", true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getOrderDetail(mGetOrderDetailReq);
                }
            });
            payStatusPopup.showPopupWindow();
        } else if (code == EventBusType.WX_PAY_ERROR) {
            // The failure popup gets a click listener that does nothing, so dismissing it does not
            // reload the order.
            payStatusPopup.setData(mOrderItemBean.getPayPrice() + "", false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            payStatusPopup.showPopupWindow();
        }
    }

    @Override
    public void showPayOrderStatus(String code, PayOrderResp payOrderResp) {
        if (code.equals("wx_app")) {
            // For WeChat, the display content is turned into a string and parsed by Gson into a
            // WEXPayResp. This branch sets no listener, so its result is shown only when
            // onBaseEvent receives the WX_PAY events.
            WEXPayResp weXPayResp = new Gson().fromJson(payOrderResp.getDisplayContent().toString(), WEXPayResp.class);
            PayHelper.getInstance().WexPay(weXPayResp);
        } else if (code.equals("alipay_app")) {
            PayHelper.getInstance().AliPay(OrderInfoActivity.this, payOrderResp.getDisplayContent().toString());
            // The Alipay listener is set on the shared PayHelper instance. On success it shows the
            // paid amount and reloads the order when tapped; on failure its button does nothing.
            PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                @Override
                public void onSuccess() {
                    payStatusPopup.setData(mOrderItemBean.getPayPrice() + "", true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.getOrderDetail(mGetOrderDetailReq);
                        }
                    });
                    payStatusPopup.showPopupWindow();
                }

                @Override
                public void onFail() {
                    payStatusPopup.setData(mOrderItemBean.getPayPrice() + "", false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    payStatusPopup.showPopupWindow();

                }
            });
        }
    }

    @Override
    public void showOrderDetail(OrderResp.OrderItemBean resp) {
        // Kept so the click handlers and payment callbacks can read the current order.
        mOrderItemBean = resp;
        // The logistics number and copy button are hidden on every call, and only the status 20
        // branch shows them again.
        tvWuLiuDanHao.setVisibility(View.GONE);
        tvCopy.setVisibility(View.GONE);
        // Each branch changes only some views and nothing is reset between calls. Views a branch
        // does not touch keep their state from the layout or an earlier load. Statuses other than
        // 0, 10, 20, 30, 40 and 50 change none of these views.
        if (resp.getStatus() == 0) {
            ivOrderInfoStatus.setImageResource(R.mipmap.icon_order_je);
            tvStatus.setText("待付款");
            // Only the unpaid status (0) shows both the total row and the pay button next to
            // cancel.
            llTotal.setVisibility(View.VISIBLE);
            llBom1.setVisibility(View.VISIBLE);
            llBom2.setVisibility(View.GONE);
            tvOrderQuxiao.setVisibility(View.VISIBLE);
            tvOrderFukuan.setVisibility(View.VISIBLE);
        } else if (resp.getStatus() == 10) {
            ivOrderInfoStatus.setImageResource(R.mipmap.icon_order_status_dfh);
            tvStatus.setText("待发货");
            llBom1.setVisibility(View.VISIBLE);
            llBom2.setVisibility(View.GONE);
            tvOrderQuxiao.setVisibility(View.VISIBLE);
            tvOrderFukuan.setVisibility(View.GONE);
        } else if (resp.getStatus() == 20) {
            ivOrderInfoStatus.setImageResource(R.mipmap.icon_order_status_dsh);
            tvStatus.setText("待收货");
            llBom1.setVisibility(View.VISIBLE);
            llBom2.setVisibility(View.GONE);
            // Status 20 hides the delivery button and offers confirm-receipt. The number line is
            // name, space, number: a name "X" with number "123" gives "X 123".
            tvOrderWuliu.setVisibility(View.GONE);
            tvOrderShouhuo.setVisibility(View.VISIBLE);
            tvWuLiuDanHao.setVisibility(View.VISIBLE);
            tvCopy.setVisibility(View.VISIBLE);
            tvWuLiuDanHao.setText(resp.getLogisticsName() + " " + resp.getLogisticsNo());
        } else if (resp.getStatus() == 30) {
            ivOrderInfoStatus.setImageResource(R.mipmap.icon_order_status_ysh);
            tvStatus.setText("已完成");
            llBom1.setVisibility(View.GONE);
            llBom2.setVisibility(View.GONE);
            tvOrderShouhuo.setVisibility(View.GONE);
            // The completed status (30) hides both bottom bars but shows the after-sale and review
            // buttons.
            tvOrderShenqing.setVisibility(View.VISIBLE);
            tvOrderPingjia.setVisibility(View.VISIBLE);
        } else if (resp.getStatus() == 40) {
            ivOrderInfoStatus.setImageResource(R.mipmap.icon_order_status_ysh);
            tvStatus.setText("已取消");
            llBom1.setVisibility(View.GONE);
            llBom2.setVisibility(View.GONE);
        } else if (resp.getStatus() == 50) {
            ivOrderInfoStatus.setImageResource(R.mipmap.icon_order_status_tk);
            // Status 50 shows the two refund time rows and swaps the first bottom bar for the
            // second.
            rlOrderShenQingTKTime.setVisibility(View.VISIBLE);
            rlOrderTKTime.setVisibility(View.VISIBLE);
            tvStatus.setText("退款中");
            llBom1.setVisibility(View.GONE);
            llBom2.setVisibility(View.VISIBLE);
        }
        tvAddName.setText(resp.getReceiverName() + " " + resp.getReceiverMobile());
        // The area name and detail address are joined with no separator.
        tvAddDiZhi.setText(resp.getReceiverAreaName() + resp.getReceiverDetailAddress());

        // A new adapter is built on every load, so a reload replaces the list and its click
        // listener. Type 1 is used only for status 30; every other status uses 0.
        OrderInfoAdapter orderInfoAdapter = new OrderInfoAdapter(R.layout.layout_order_info_item, resp.getItems());
        if (resp.getStatus() == 30) {
            orderInfoAdapter.setType(1);
        } else {
            orderInfoAdapter.setType(0);
        }
        rvOrder.setLayoutManager(new LinearLayoutManager(OrderInfoActivity.this));
        rvOrder.setAdapter(orderInfoAdapter);

        orderInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes resp.getItems(), the same list given to this adapter, so it
                // picks the tapped item of this load.
                OrderResp.OrderItemBean.ItemsBean mItemsBean = resp.getItems().get(position);
                switch (view.getId()) {
                    case R.id.tv_order_pingjia:
                        // Review opens only while the item's commentStatus is false; otherwise a
                        // toast says it was already reviewed.
                        if (!mItemsBean.isCommentStatus()) {
                            Intent intent = new Intent(OrderInfoActivity.this, AddTalkActivity.class);
                            intent.putExtra("orderItemId", mItemsBean.getId());
                            startActivity(intent);
                        } else {
                            ToastUtils.show("您已完成评价，请勿重复操作！");
                        }
                        break;
                    case R.id.tv_order_shenqing:
                        // After-sale opens only when afterSaleStatus is 0; otherwise a toast says
                        // a request already exists.
                        if (mItemsBean.getAfterSaleStatus() == 0) {
                            Intent intent = new Intent(OrderInfoActivity.this, AddAfterOrderActivity.class);
                            intent.putExtra("itemsBean", mItemsBean);
                            startActivity(intent);
                        } else {
                            ToastUtils.show("您已申请售后，请勿重复操作！");
                        }
                        break;
                }
            }
        });

        tvOrderNo.setText(resp.getNo());
        // The creation timestamp is turned into a string before DateUtil.stampToDate formats it.
        tvOrderXdTime.setText(DateUtil.stampToDate("" + resp.getCreateTime()));
        tvOrderYunFei.setText(resp.getDeliveryPrice() + "元");
        tvOrderHeJi.setText(resp.getTotalPrice() + "元");
        tvRemark.setText(resp.getUserRemark());

        // Fills counts and totals in place. For example, productCount 3 gives "共3件商品" and
        // totalPrice 99.0 gives "合计￥99.0", while the total row above shows "99.0元".
        tvShopNum.setText(String.format("共%s件商品", resp.getProductCount()));
        tvShopPrice.setText(String.format("合计￥%s", resp.getTotalPrice()));
    }

    @Override
    public void showCancelOrderStatus() {
        ToastUtils.show("取消成功");
        // Reloads the same order so the page shows its new status and buttons.
        mPresenter.getOrderDetail(mGetOrderDetailReq);
    }

    @Override
    public void showReceiveOrderStatus() {
        ToastUtils.show("确认收货成功");
        // Reloads after confirming receipt, which runs showOrderDetail again with the new status.
        mPresenter.getOrderDetail(mGetOrderDetailReq);
    }

    @Override
    public void showExpressTrack(ExpressTrackResp expressTrackResp) {

    }
}
