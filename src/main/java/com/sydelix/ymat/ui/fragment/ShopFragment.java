/*
 * Shows the shopping cart, lets the user change quantities, select rows, delete or clear items,
 * and start checkout with the selected rows. The cart is fetched through the presenter on every
 * onResume and on pull-to-refresh, and showCartList replaces the contents of mShopRespList with
 * the result. Selection lives only in each ShopResp's local flag; allStatus and the footer totals
 * are recomputed from that flag by setAllData after each cart load, row click and select-all
 * toggle. Quantity changes are written to the row first and then sent to the server, while delete
 * and clear go to the server and reload the cart on success.
 */
package com.sydelix.ymat.ui.fragment;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.ShopAdapter;
import com.sydelix.ymat.base.BaseFragment;
import com.sydelix.ymat.contract.ShopContract;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.UpdateCartCountReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.OrderGoodsResp;
import com.sydelix.ymat.model.resp.ShopResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.ShopPresenter;
import com.sydelix.ymat.ui.OrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopContract.ShopView {


    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_shop_clear)
    TextView tvShopClear;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.tv_shop_jieSuan)
    TextView tvShopJieSuan;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    /**
     * Shared with the adapter and updated in place. Selection is stored on these objects, so it
     * lasts only as long as they do, and showCartList swaps them for the server's list.
     */
    List<ShopResp> mShopRespList = new ArrayList<>();
    ShopAdapter mShopAdapter;
    /**
     * True when every row is selected; setAllData recomputes it from the rows whenever the cart is
     * non-empty, and the select-all click flips it.
     */
    boolean allStatus = false;

    private String title;

    /**
     * Stores the title in the arguments so it survives fragment re-creation; onCreate reads it
     * back.
     */
    public static ShopFragment newInstance(String title) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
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
        // There is no paging: load-more is off and refresh reloads the full cart. initView does
        // not fetch, because onResume does.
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
        // Fetches the cart on every resume, including the first display, so the first load happens
        // here and returning to this screen re-reads the cart.
        mPresenter.getCartList();
    }

    @Override
    public void onLazyLoad() {
    }


    private void initAdapter() {
        // Builds a new adapter over the same list and re-registers the row listeners; showCartList
        // calls it on each load.
        mShopAdapter = new ShopAdapter(R.layout.layout_shop_item, mShopRespList);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopResp resp = mShopRespList.get(position);
                // count is the row's quantity before this click; both buttons compute the new
                // value from it and reject out-of-range values before touching the row.
                int count = resp.getCount();
                switch (view.getId()) {
                    case R.id.iv_jia:
                        int countJia = count + 1;
                        // Plus is capped by stock: with count 5 and stock 5 the new value 6 is
                        // refused with a toast and nothing is sent.
                        if (countJia > resp.getStock()) {
                            ToastUtils.show("最大数量不能大于库存");
                            break;
                        }

                        // The row is updated locally before the request, so the footer recomputed
                        // by setAllData below uses the new count at once;
                        // showUpdateCartCountStatus only redraws the rows.
                        resp.setCount(countJia);
                        UpdateCartCountReq jiaReq = new UpdateCartCountReq();
                        jiaReq.setId(resp.getId());
                        jiaReq.setCount("" + countJia);
                        showLoading();
                        mPresenter.updateCartCount(jiaReq);
                        break;
                    case R.id.iv_jian:
                        int countJian = count - 1;
                        // Minus stops at 1: count 1 would become 0, so it is refused, and removing
                        // a row is left to delete.
                        if (countJian < 1) {
                            ToastUtils.show("最小数量为1");
                            break;
                        }
                        tvShopNum.setText("" + countJian);
                        resp.setCount(countJian);
                        UpdateCartCountReq jianReq = new UpdateCartCountReq();
                        jianReq.setId(resp.getId());
                        jianReq.setCount("" + countJian);
                        showLoading();
                        mPresenter.updateCartCount(jianReq);
                        break;
                    case R.id.ll_all:
                    case R.id.iv_all:
                        // Tapping a row's check area flips only that row's local selection; the
                        // server is not told.
                        resp.setLocaSelected(!resp.isLocaSelected());
                        mShopAdapter.notifyDataSetChanged();
                        break;
                }
                // Runs after every branch, including refused plus or minus clicks and unhandled
                // view ids, so the footer and select-all icon stay in step with the rows.
                setAllData();
            }
        });
    }

    @OnClick({R.id.ll_del, R.id.tv_shop_clear, R.id.tv_shop_jieSuan, R.id.ll_all})
    public void onClick(View view) {
        final TipsPopup popup = new TipsPopup(getActivity());
        switch (view.getId()) {
            case R.id.ll_all:
                // Select-all flips allStatus and writes the new value into every row.
                if (allStatus) {
                    allStatus = false;
                    for (int i = 0; i < mShopRespList.size(); i++) {
                        ShopResp resp = mShopRespList.get(i);
                        resp.setLocaSelected(false);
                    }
                } else {
                    allStatus = true;
                    for (int i = 0; i < mShopRespList.size(); i++) {
                        ShopResp resp = mShopRespList.get(i);
                        resp.setLocaSelected(true);
                    }
                }
                ivAll.setImageResource(allStatus ? R.mipmap.icon_shop_dui_s : R.mipmap.icon_shop_dui_n);
                mShopAdapter.notifyDataSetChanged();
                // With an empty cart setAllData skips its select-all recompute, so allStatus keeps
                // the flipped value.
                setAllData();
                break;
            case R.id.ll_del:
                String idStr = "";
                // Collects the selected cart ids comma-separated with a trailing comma that is
                // trimmed below; for example ids 3 and 7 give "3,7," and then "3,7".
                for (int i = 0; i < mShopRespList.size(); i++) {
                    ShopResp resp = mShopRespList.get(i);
                    if (resp.isLocaSelected()) {
                        idStr = idStr + resp.getId() + ",";
                    }
                }
                // No selection leaves the string empty, so the request is never built and
                // substring never runs on a zero length, which would throw.
                if (TextUtils.isEmpty(idStr)) {
                    ToastUtils.show("请选择要删除的商品");
                    return;
                }
                final UpdateReadMessageReq updateReadMessageReq = new UpdateReadMessageReq();
                updateReadMessageReq.setIds(idStr.substring(0, idStr.length() - 1));
                popup.setTitle("是否确认删除选中商品?", "确认", new TipsPopup.TipsPopupListener() {
                    @Override
                    public void onOkClick() {
                        // Deletion waits for confirmation; success arrives in
                        // showDeleteCartStatus, which reloads the cart.
                        mPresenter.deleteCart(updateReadMessageReq);

                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.tv_shop_clear:
                popup.setTitle("是否确认清空购物车?", "确认", new TipsPopup.TipsPopupListener() {
                    @Override
                    public void onOkClick() {
                        // Clear empties the whole cart regardless of selection; showResetCart
                        // reloads it afterwards.
                        showLoading();
                        mPresenter.resetCart();
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.tv_shop_jieSuan:
                List<OrderGoodsResp> orderGoodsRespList = new ArrayList<>();
                List<CreateOrderReq.ItemsBean> itemsList = new ArrayList<>();
                boolean hasChecked = false;
                // Each selected row yields two parallel entries: a display copy with price and
                // count as strings for the order screen, and a request item that carries only the
                // cart id.
                for (int i = 0; i < mShopRespList.size(); i++) {
                    ShopResp resp = mShopRespList.get(i);
                    if (resp.isLocaSelected()) {
                        hasChecked = true;
                        OrderGoodsResp orderGoodsResp = new OrderGoodsResp();
                        orderGoodsResp.setPrice(resp.getPrice() + "");
                        orderGoodsResp.setSpuName(resp.getSpuName());
                        orderGoodsResp.setSkuNum(resp.getCount() + "");
                        orderGoodsResp.setSpuPicUrl(resp.getSpuPicUrl());
                        orderGoodsResp.setSkuName(resp.getSkuName());
                        orderGoodsRespList.add(orderGoodsResp);

                        CreateOrderReq.ItemsBean itemsBean = new CreateOrderReq.ItemsBean();
                        itemsBean.setCartId(resp.getId() + "");
                        itemsList.add(itemsBean);
                    }
                }
                if (!hasChecked) {
                    ToastUtils.show("请选择一个商品");
                    return;
                }
                CreateOrderReq req = new CreateOrderReq();
                req.setItems(itemsList);
                // Delivery type is fixed at 1 here; the order screen receives both the request to
                // submit and the display list.
                req.setDeliveryType(1);
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("createOrderReq", req);
                intent.putExtra("orderGoodsRespList", (Serializable) orderGoodsRespList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showCartList(List<ShopResp> resp) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result leaves the list as it was, but setAllData still runs at the end.
        if (resp != null) {
            initAdapter();
            // An empty cart clears the rows before showing the no-data view, so setAllData below
            // shows "共0件商品" and "合计￥0.00".
            if (resp.size() == 0) {
                mShopRespList.clear();
                rlNodata.setVisibility(View.VISIBLE);
                rvView.setVisibility(View.GONE);
            } else {
                rlNodata.setVisibility(View.GONE);
                rvView.setVisibility(View.VISIBLE);
                mShopRespList.clear();
                mShopRespList.addAll(resp);
                mShopAdapter.notifyDataSetChanged();
            }
        }
        setAllData();
    }

    @Override
    public void showUpdateCartCountStatus() {
        ToastUtils.debugShow("数量更新成功");
        // The row's count was already set before the request, so success only redraws the rows.
        mShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteCartStatus() {
        ToastUtils.show("删除成功");
        // Deleted rows disappear only when the fresh cart arrives in showCartList.
        mPresenter.getCartList();
    }

    @Override
    public void showResetCart() {
        ToastUtils.show("清空成功");
        mPresenter.getCartList();
    }

    /**
     * Sums over selected items only, giving the item count and count times price. For example, 2 ×
     * "10.5" plus 1 × "4" gives 3 items and 25.0, shown as "25.00". A price that is not numeric
     * makes parseDouble throw NumberFormatException.
     */
    private void setAllData() {
        double allPrice = 0;
        int selectedSize = 0;
        int selectedQuantity = 0;
        for (int i = 0; i < mShopRespList.size(); i++) {
            if (mShopRespList.get(i).isLocaSelected()) {
                selectedSize++;
                selectedQuantity = selectedQuantity + mShopRespList.get(i).getCount();
                double price = Double.parseDouble(mShopRespList.get(i).getPrice());
                allPrice = allPrice + (mShopRespList.get(i).getCount() * price);
            }
        }
        // The select-all state and icon are touched only when there are rows; allStatus is true
        // exactly when every row is selected.
        if (mShopRespList.size() != 0) {
            if (selectedSize == mShopRespList.size()) {
                allStatus = true;
            } else {
                allStatus = false;
            }
            ivAll.setImageResource(allStatus ? R.mipmap.icon_shop_dui_s : R.mipmap.icon_shop_dui_n);
        }
        // The item text shows total quantity, not the number of selected rows; selectedSize is
        // used only for the select-all check.
        tvShopNum.setText(String.format("共%s件商品", selectedQuantity));
        tvShopPrice.setText(String.format("合计￥%.2f", allPrice));
    }
}
