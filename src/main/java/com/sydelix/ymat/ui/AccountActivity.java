/*
 * Shows the account screen: a balance and a frozen amount that reload on every resume, and a paged
 * list of account detail entries. initView wires pull-to-refresh and load-more to one shared
 * request object that keeps the page size fixed. start records which page was requested, and
 * isRefresh records whether the reply replaces the list or extends it. The presenter answers
 * through showBrokerage and showBrokerageList. The list callback uses isRefresh to reset or append
 * the shared mAccountRespList, and turns load-more off once an empty page arrives.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.AccountAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.AccountContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.req.GetBrokerageListReq;
import com.sydelix.ymat.model.resp.AccountResp;
import com.sydelix.ymat.model.resp.BrokerageResp;
import com.sydelix.ymat.presenter.AccountPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账户：佣金余额、冻结金额和账户明细（分页）
 */
public class AccountActivity extends BaseActivity<AccountPresenter> implements AccountContract.AccountView {

    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_acc_price)
    TextView tvAccPrice;
    @BindView(R.id.tv_acc_frozen)
    TextView tvAccFrozen;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    AccountAdapter mAccountAdapter;
    /**
     * The adapter is built with this same list, so it is changed in place with clear and addAll
     * and never reassigned.
     */
    List<AccountResp.ListBean> mAccountRespList = new ArrayList<>();

    GetBrokerageListReq mGetBrokerageListReq = new GetBrokerageListReq();//分页
    /**
     * Page number of the latest request. It starts at 1, is reset to 1 by refresh and is raised by
     * load-more; after two load-mores it is 3.
     */
    int start = 1;
    /**
     * Tells showBrokerageList whether the reply is page 1, which replaces the rows, or a later
     * page, which is appended. It is set just before each request.
     */
    boolean isRefresh = true;

    /**
     * The balance reloads on every resume, so a withdrawal shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getBrokerage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("我的账户");

        initAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting start before setPageNo makes a refresh ask for page 1 even after
                // several load-mores.
                start = 1;
                isRefresh = true;
                mGetBrokerageListReq.setPageNo(start);
                mPresenter.getBrokerageList(mGetBrokerageListReq);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more asks for page 2.
                start++;
                isRefresh = false;
                mGetBrokerageListReq.setPageNo(start);
                mPresenter.getBrokerageList(mGetBrokerageListReq);
            }
        });
        // First load: page 1 with the fixed page size. The size set here stays on the shared
        // request for every later refresh and load-more.
        mGetBrokerageListReq.setPageNo(start);
        mGetBrokerageListReq.setPageSize(UrlConstant.pageSize);
        mPresenter.getBrokerageList(mGetBrokerageListReq);
    }

    private void initAdapter() {
        mAccountAdapter = new AccountAdapter(R.layout.layout_account_item, mAccountRespList);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mAccountAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_acc_tx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_acc_tx:
                startActivity(new Intent(this, TiXianActivity.class));
                break;
        }
    }

    @Override
    public void showBrokerage(BrokerageResp resp) {
        // Concatenating with "" turns each value into a String before setText.
        tvAccPrice.setText(resp.getBrokeragePrice() + "");
        tvAccFrozen.setText(resp.getFrozenPrice() + "");
    }

    @Override
    public void showBrokerageList(AccountResp resp) {
        // Both finish calls run on every reply, so whichever indicator started the request stops,
        // even when the list is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list changes nothing else: the rows, visibility and load-more state stay as they
        // were.
        if (resp.getList() != null) {
            if (isRefresh) {
                //没有数据
                if (resp.getList().size() == 0) {
                    // An empty first page shows the empty-state view. The old rows are not
                    // cleared; they stay in mAccountRespList, hidden along with the RecyclerView.
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mAccountRespList.clear();
                    mAccountRespList.addAll(resp.getList());
                    mAccountAdapter.notifyDataSetChanged();
                    // Re-enables load-more, which an earlier empty page may have switched off.
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty page ends paging.
                if (resp.getList().size() == 0) {
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mAccountRespList.addAll(resp.getList());
                    mAccountAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }
}
