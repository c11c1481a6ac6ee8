/*
 * Shows one status tab of the user's orders as a paged list, and lets each row be paid, cancelled,
 * confirmed as received or sent to an after-sale request. The status string passed to newInstance
 * becomes the request's status filter. initView issues the first page request, and pull-to-refresh
 * and load-more reuse the same GetOrderListReq, changing only its page number. Results come back
 * through the OrderFgView callbacks, where isRefresh decides whether a page replaces or extends
 * mOrderRespList. Cancel, receive, Alipay success and the WX_PAY_SUCCESS event all end by
 * reloading from page 1.
 */
package com.sydelix.ymat.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.OrderAdapter;
import com.sydelix.ymat.base.BaseFragment;
import com.sydelix.ymat.contract.OrderFgContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.GetOrderListReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PayOrderResp;
import com.sydelix.ymat.pay.PayHelper;
import com.sydelix.ymat.pay.WEXPayResp;
import com.sydelix.ymat.popup.PayPopup;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.OrderFgPresenter;
import com.sydelix.ymat.ui.AddAfterOrderActivity;
import com.sydelix.ymat.ui.OrderInfoActivity;
import com.sydelix.ymat.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<OrderFgPresenter> implements OrderFgContract.OrderFgView {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    /**
     * Backing list shared with the adapter. It is mutated in place and the adapter notified, so
     * the reference must not be replaced or the adapter would keep showing the old list.
     */
    List<OrderResp.OrderItemBean> mOrderRespList = new ArrayList<>();
    OrderAdapter mOrderAdapter;
    GetOrderListReq mGetOrderListReq = new GetOrderListReq();
    /**
     * Page number of the last request, starting at 1; load-more increments it before asking, and
     * every reload resets it to 1.
     */
    int start = 1;
    /**
     * Read by showOrderList when the response arrives: true replaces the list with the page, false
     * appends it. It starts true so the first request from initView replaces.
     */
    boolean isRefresh = true;
    private String title;

    /**
     * Puts the status filter into the arguments; onCreate reads it back into title, which initView
     * copies into the list request.
     */
    public static OrderFragment newInstance(String title) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }


    @Override
    protected void initView() {

        initAdapter();
        // Pull-to-refresh restarts at page 1 in replace mode; the same request object keeps the
        // status and page size set below.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mGetOrderListReq.setPageNo(start);
                mPresenter.getOrderList(mGetOrderListReq);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page in append mode; for example after pages 1 and 2
                // have loaded, start becomes 3.
                start++;
                isRefresh = false;
                mGetOrderListReq.setPageNo(start);
                mPresenter.getOrderList(mGetOrderListReq);
            }
        });
        // Status, page and page size are set once before the first request; the listeners
        // registered above change only the page number afterwards.
        mGetOrderListReq.setStatus(title);
        mGetOrderListReq.setPageNo(start);
        mGetOrderListReq.setPageSize(UrlConstant.pageSize);
        mPresenter.getOrderList(mGetOrderListReq);
    }

    @Override
    public void onLazyLoad() {
    }

    private void initAdapter() {

        // Each call builds a new adapter over the same mOrderRespList and re-registers both click
        // listeners; showOrderList calls it again on every replace.
        mOrderAdapter = new OrderAdapter(R.layout.layout_order_item, mOrderRespList);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index mOrderRespList directly, which works because the adapter was
                // built over that same list.
                OrderResp.OrderItemBean bean = mOrderRespList.get(position);
                Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderResp.OrderItemBean orderResp = mOrderRespList.get(position);
                final TipsPopup popup = new TipsPopup(getActivity());
                switch (view.getId()) {
                    case R.id.tv_order_fukuan:
                        // The pay button opens a method chooser showing the amount; the choice
                        // becomes a pay request against the order's pay-order id, not its order
                        // id.
                        final PayPopup payPopup = new PayPopup(getActivity(),orderResp.getPayPrice()+"元");
                        payPopup.showPopupWindow();
                        payPopup.setPayPopupListener(new PayPopup.PayPopupListener() {
                            @Override
                            public void payOnClick(int type) {
                                PayOrderReq req = new PayOrderReq();
                                req.setId(orderResp.getPayOrderId());
                                req.setDisplayMode("app");
                                // Type 0 maps to the WeChat channel and 1 to the Alipay channel;
                                // showPayOrderStatus later branches on this same channel code.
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

                        break;
                    case R.id.tv_order_quxiao:
                        // Cancel and receive both ask for confirmation first, then send only the
                        // order id; the matching status callback reloads the list.
                        popup.setTitle("是否确认取消该订单?", "确认", new TipsPopup.TipsPopupListener() {
                            @Override
                            public void onOkClick() {
                                GetOrderDetailReq req = new GetOrderDetailReq();
                                req.setId(orderResp.getId());
                                mPresenter.cancelOrder(req);
                            }
                        });
                        popup.showPopupWindow();
                        break;
                    case R.id.tv_order_shouhuo:
                        popup.setTitle("是否确认收货?", "确认", new TipsPopup.TipsPopupListener() {
                            @Override
                            public void onOkClick() {
                                GetOrderDetailReq req = new GetOrderDetailReq();
                                req.setId(orderResp.getId());
                                mPresenter.receiveOrder(req);
                            }
                        });
                        popup.showPopupWindow();
                        break;
                    case R.id.tv_order_shenqing:
                        // The after-sale request passes the whole row object as an extra rather
                        // than just its id.
                        Intent intent = new Intent(getActivity(), AddAfterOrderActivity.class);
                        intent.putExtra("mOrderItemBean", orderResp);
                        startActivity(intent);
                        break;
                }
            }
        });
    }


    @Override
    public void onBaseEvent(Integer event) {
        super.onBaseEvent(event);
        // WX_PAY_SUCCESS: reload the order list from the first page
        if (event == EventBusType.WX_PAY_SUCCESS) {
            start = 1;
            isRefresh = true;
            mGetOrderListReq.setPageNo(1);
            mPresenter.getOrderList(mGetOrderListReq);
        }
    }

    @Override
    public void showOrderList(OrderResp resp) {
        // Both indicators are stopped whichever action triggered the request, even when the
        // response list is null, in which case nothing else changes.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (resp.getList() != null) {
            if (isRefresh) {
                initAdapter();
                // An empty first page shows the no-data view, hides the list and leaves load-more
                // as it was.
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mOrderRespList.clear();
                    mOrderRespList.addAll(resp.getList());
                    mOrderAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty further page means the end was reached: load-more is switched off until
                // a non-empty replace turns it back on. The page counter has already advanced, but
                // the next reload resets it.
                if (resp.getList().size() == 0) {
                    mOrderRespList.addAll(resp.getList());
                    mOrderAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mOrderRespList.addAll(resp.getList());
                    mOrderAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void showPayOrderStatus(String code, PayOrderResp payOrderResp) {
        // code is the channel code the pay request was sent with. For WeChat the display content
        // is parsed as JSON into WEXPayResp and handed to PayHelper; no reload is done here for
        // that channel, and onBaseEvent reloads on WX_PAY_SUCCESS.
        if (code.equals("wx_app")) {
            Gson gson = new Gson();
            WEXPayResp wexPayResp = gson.fromJson(payOrderResp.getDisplayContent().toString(), WEXPayResp.class);
            PayHelper.getInstance().WexPay(wexPayResp);
        } else if (code.equals("alipay_app")) {
            // For Alipay the display content string goes straight to PayHelper, and a listener is
            // then installed that reloads from page 1 on success and only shows a toast on
            // failure.
            PayHelper.getInstance().AliPay(getActivity(), payOrderResp.getDisplayContent().toString());
            PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.show("支付成功");
                    start = 1;
                    isRefresh = true;
                    mGetOrderListReq.setPageNo(start);
                    mPresenter.getOrderList(mGetOrderListReq);
                }

                @Override
                public void onFail() {
                    ToastUtils.show("支付失败");
                }
            });
        }
    }

    @Override
    public void showCancelOrderStatus() {
        // Cancel and receive both re-read the tab from the server starting at page 1 in replace
        // mode, so the list reflects the changed order.
        start = 1;
        isRefresh = true;
        mGetOrderListReq.setPageNo(1);
        mPresenter.getOrderList(mGetOrderListReq);
    }

    @Override
    public void showReceiveOrderStatus() {
        start = 1;
        isRefresh = true;
        mGetOrderListReq.setPageNo(1);
        mPresenter.getOrderList(mGetOrderListReq);
    }

    @Override
    public void showExpressTrack(ExpressTrackResp resp) {

    }
}
