/*
 * Drives the shopping cart screen through a ShopPresenter. getCartList runs on every resume and on
 * pull-to-refresh, and results come back through ShopView callbacks such as showCartList, which
 * refills mShopRespList. That list is shared by the adapter, the per-row quantity and selection
 * handlers, and the bottom bar actions. setAllData recomputes the selected count, total and
 * select-all state from it after each change. Checkout builds an order request from the selected
 * rows and hands it to OrderActivity; delete and clear ask for confirmation, call the presenter,
 * and reload the cart on success.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.ShopAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.ShopContract;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.UpdateCartCountReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.OrderGoodsResp;
import com.sydelix.ymat.model.resp.ShopResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.ShopPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 购物车
 */

public class ShopActivity extends BaseActivity<ShopPresenter> implements ShopContract.ShopView {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_clear)
    TextView tvShopClear;
    @BindView(R.id.tv_shop_jieSuan)
    TextView tvShopJieSuan;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * This is the single backing list for the adapter. It is cleared and refilled in place rather
     * than replaced, so the adapter keeps holding the same object.
     */
    List<ShopResp> mShopRespList = new ArrayList<>();
    ShopAdapter mShopAdapter;
    /**
     * Holds the select-all state. The ll_all toggle sets it, and setAllData recomputes it from the
     * rows.
     */
    boolean allStatus = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("购物车");
        initAdapter();
        // Only pull-to-refresh is used, since the whole cart arrives in one getCartList call.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getCartList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the cart every time the screen returns to the foreground, not only when it is
        // first created.
        mPresenter.getCartList();
    }

    private void initAdapter() {
        // The adapter receives mShopRespList itself, so later clear and addAll calls on that list
        // change what it shows once it is notified.
        mShopAdapter = new ShopAdapter(R.layout.layout_shop_item, mShopRespList);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mShopRespList directly, so the list must match what the adapter
                // is displaying.
                ShopResp shopResp = mShopRespList.get(position);
                int num = shopResp.getCount();
                switch (view.getId()) {
                    case R.id.iv_jian:
                        // Example: a count of 1 gives 0, which is below 1, so only a toast is
                        // shown and no request is sent.
                        if (num - 1 < 1) {
                            ToastUtils.show("最小数量为1");
                            break;
                        }
                        tvShopNum.setText(num - 1 + "");
                        shopResp.setCount(num - 1);
                        UpdateCartCountReq updateCartCountReq = new UpdateCartCountReq();
                        updateCartCountReq.setId(shopResp.getId());
                        updateCartCountReq.setCount("" + (num - 1));
                        showDialog();
                        mPresenter.updateCartCount(updateCartCountReq);
                        break;
                    case R.id.iv_jia:
                        // Example: a count of 5 with stock 5 gives 6, which is greater than 5, so
                        // the tap is refused. With stock 6 the count becomes 6 and a request is
                        // sent.
                        if (num + 1 > shopResp.getStock()) {
                            ToastUtils.show("最大数量不能大于库存");
                            break;
                        }
                        // The local count changes before the server replies;
                        // showUpdateCartCountStatus only redraws the list.
                        shopResp.setCount(num + 1);
                        UpdateCartCountReq updateCartCountReq1 = new UpdateCartCountReq();
                        updateCartCountReq1.setId(shopResp.getId());
                        updateCartCountReq1.setCount("" + (num + 1));
                        showDialog();
                        mPresenter.updateCartCount(updateCartCountReq1);
                        break;
                    // Both ids toggle only this row's selection flag, which stays local and is not
                    // sent to the server.
                    case R.id.ll_all:
                    case R.id.iv_all:
                        shopResp.setLocaSelected(!shopResp.isLocaSelected());
                        mShopAdapter.notifyDataSetChanged();
                        break;
                }
                // This runs after every child click, refused changes included, so the totals and
                // the select-all icon follow the current flags.
                setAllData();//重新设置数据
            }
        });
    }

    @OnClick({R.id.head_bar_back, R.id.tv_shop_clear, R.id.tv_shop_jieSuan
            , R.id.ll_all, R.id.ll_del})
    public void onClick(View view) {
        // The popup is created on every click but shown only by the clear and delete branches.
        TipsPopup tipsPopup = new TipsPopup(this);
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_shop_clear:
                tipsPopup.setTitle("是否确认清空购物车?", "确认", new TipsPopup.TipsPopupListener() {
                    @Override
                    public void onOkClick() {
                        showDialog();
                        mPresenter.resetCart();
                    }
                });
                tipsPopup.showPopupWindow();
                break;
            case R.id.tv_shop_jieSuan:
                // Two parallel lists are built from the selected rows: display data for the order
                // screen, and cart ids for the order request.
                List<OrderGoodsResp> orderGoodsRespList = new ArrayList<>();
                List<CreateOrderReq.ItemsBean> itemsBeanList = new ArrayList<>();
                boolean isSelect = false;
                for (int i = 0; i < mShopRespList.size(); i++) {
                    ShopResp shopResp = mShopRespList.get(i);
                    if (shopResp.isLocaSelected()) {
                        isSelect = true;
                        OrderGoodsResp orderGoodsResp = new OrderGoodsResp();
                        orderGoodsResp.setPrice(shopResp.getPrice() + "");
                        orderGoodsResp.setSpuName(shopResp.getSpuName());
                        orderGoodsResp.setSkuNum(shopResp.getCount() + "");
                        orderGoodsResp.setSpuPicUrl(shopResp.getSpuPicUrl());
                        orderGoodsResp.setSkuName(shopResp.getSkuName());
                        orderGoodsRespList.add(orderGoodsResp);

                        CreateOrderReq.ItemsBean itemsBean = new CreateOrderReq.ItemsBean();
                        itemsBean.setCartId(shopResp.getId() + "");
                        itemsBeanList.add(itemsBean);
                    }
                }
                // With nothing selected, the method returns before any intent is built.
                if (!isSelect) {
                    ToastUtils.show("请选择一个商品");
                    return;
                }
                CreateOrderReq createOrderReq = new CreateOrderReq();
                createOrderReq.setItems(itemsBeanList);
                // Delivery type is fixed at 1 for orders started from the cart.
                createOrderReq.setDeliveryType(1);
                Intent intent = new Intent(this, OrderActivity.class);
                intent.putExtra("createOrderReq", createOrderReq);
                // The cast makes putExtra store the list as Serializable, and OrderActivity has to
                // read it back under the same key.
                intent.putExtra("orderGoodsRespList", (Serializable) orderGoodsRespList);
                startActivity(intent);
                break;
            case R.id.ll_all:
                // Flips the select-all state, applies it to every row, then recomputes the totals.
                // On an empty cart only the flag and the icon change.
                if (allStatus) {
                    allStatus = false;
                    for (int i = 0; i < mShopRespList.size(); i++) {
                        mShopRespList.get(i).setLocaSelected(false);
                    }
                } else {
                    allStatus = true;
                    for (int i = 0; i < mShopRespList.size(); i++) {
                        mShopRespList.get(i).setLocaSelected(true);
                    }
                }
                ivAll.setImageResource(allStatus ? R.mipmap.icon_shop_dui_s : R.mipmap.icon_shop_dui_n);
                mShopAdapter.notifyDataSetChanged();
                setAllData();
                break;
            case R.id.ll_del:
                // Selected ids are joined with a trailing comma. For example, ids 3 and 7 give
                // "3,7,", and the last character is cut below to send "3,7".
                String delId = "";
                for (int i = 0; i < mShopRespList.size(); i++) {
                    if (mShopRespList.get(i).isLocaSelected()) {
                        delId = delId + mShopRespList.get(i).getId() + ",";
                    }
                }
                // An empty string means no row is selected. Returning here also keeps the
                // substring below from running on an empty string.
                if (TextUtils.isEmpty(delId)) {
                    ToastUtils.show("请选择要删除的商品");
                    return;
                }
                UpdateReadMessageReq updateReadMessageReq = new UpdateReadMessageReq();
                updateReadMessageReq.setIds(delId.substring(0, delId.length() - 1));
                tipsPopup.setTitle("是否确认删除选中商品?", "确认", new TipsPopup.TipsPopupListener() {
                    @Override
                    public void onOkClick() {
                        // No loading dialog is shown for delete; on success, showDeleteCartStatus
                        // reloads the cart.
                        mPresenter.deleteCart(updateReadMessageReq);
                    }
                });
                tipsPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void showCartList(List<ShopResp> cartResp) {
        // Both indicators are stopped even though load-more is disabled, so the refresh indicator
        // ends on every response.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list leaves the current rows as they are, but the totals are still recomputed
        // below.
        if (cartResp != null) {
            // Each arriving list builds a new adapter over the same list and reattaches the item
            // listeners.
            initAdapter();
            // An empty cart clears the list and swaps the RecyclerView for the empty-state view.
            if (cartResp.size() == 0) {
                mShopRespList.clear();
                rlNodata.setVisibility(View.VISIBLE);
                rvView.setVisibility(View.GONE);
            } else {
                rlNodata.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                mShopRespList.clear();
                mShopRespList.addAll(cartResp);
                mShopAdapter.notifyDataSetChanged();
            }
        }
        setAllData();
    }

    @Override
    public void showUpdateCartCountStatus() {
        ToastUtils.debugShow("数量更新成功");
        // Only redraws the rows, because the count was already changed locally in the click
        // handler.
        mShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteCartStatus() {
        ToastUtils.show("删除成功");
        // Refetching after a delete lets showCartList rebuild the rows and totals, instead of
        // editing the list locally.
        mPresenter.getCartList();
    }

    @Override
    public void showResetCart() {
        ToastUtils.show("清空成功");
        // After a clear, the refetch normally returns an empty list, which switches the screen to
        // the empty-state view.
        mPresenter.getCartList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Totals cover selected rows only. Example: rows with count 2 at price "3.50" and count 1 at
     * price "10", both selected, give 3 items and 2*3.50+1*10 = 17.00, and allStatus becomes true.
     * getPrice must hold a decimal string, or parseDouble throws NumberFormatException.
     */
    private void setAllData() {
        int goodsNum = 0;
        double goodsPrice = 0;
        int seelctNum = 0;
        for (int i = 0; i < mShopRespList.size(); i++) {
            if (mShopRespList.get(i).isLocaSelected()) {
                seelctNum++;
                goodsNum += mShopRespList.get(i).getCount();
                goodsPrice += mShopRespList.get(i).getCount() * Double.parseDouble(mShopRespList.get(i).getPrice());
            }
        }
        // With an empty list the select-all icon is left alone; otherwise 0 selected would equal a
        // size of 0 and mark everything as selected.
        if (mShopRespList.size() != 0) {
            if (seelctNum == mShopRespList.size()) {
                allStatus = true;
            } else {
                allStatus = false;
            }
            ivAll.setImageResource(allStatus ? R.mipmap.icon_shop_dui_s : R.mipmap.icon_shop_dui_n);
        }
        // goodsNum sums quantities, not rows: two selected rows with counts 2 and 1 show 3.
        tvShopNum.setText(String.format("共%s件商品", goodsNum));
        // goodsPrice is shown to the cent, so 22.0 is shown as "22.00".
        tvShopPrice.setText(String.format("合计￥%.2f", goodsPrice));
    }
}
