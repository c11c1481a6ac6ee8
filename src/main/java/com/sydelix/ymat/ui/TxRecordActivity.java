/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. initView
 * makes the first request for page 1. The two listeners then ask the presenter for later pages
 * through one shared PageBean. Results come back in showWithdrawList. It reads the isRefresh flag
 * set by whichever listener fired: a refresh or first load replaces the list, and a load-more
 * appends to it. An empty first page swaps the list for a no-data layout, and an empty later page
 * turns load-more off.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.TxRecordAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.TxRecordContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.TxRecordResp;
import com.sydelix.ymat.presenter.TxRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TxRecordActivity extends BaseActivity<TxRecordPresenter> implements TxRecordContract.TxRecordView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    /**
     * Rebuilt by initAdapter on every refresh result, always over the same mTxRecordRespList
     * instance, so edits to that list reach whichever adapter is current.
     */
    TxRecordAdapter mTxRecordAdapter;
    List<TxRecordResp.ListBean> mTxRecordRespList = new ArrayList<>();

    /**
     * One PageBean serves every request and only its page number changes, so the page size set in
     * initView carries over to refresh and load-more.
     */
    PageBean mPageBean = new PageBean();//分页
    /**
     * Page number of the last request, starting at 1. A refresh resets it to 1 and each load-more
     * adds one, so two pulls give 1 → 2 → 3.
     */
    int start = 1;
    /**
     * Tells showWithdrawList whether the incoming page replaces the list or is appended. It stays
     * true for the initial request, so the first page is handled like a refresh.
     */
    boolean isRefresh = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tx_record;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("提现记录");

        initAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Both values are reset before the request so its response is treated as page 1
                // and replaces the list.
                start = 1;
                isRefresh = true;
                mPageBean.setPageNo(start);
                mPresenter.getWithdrawList(mPageBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; because isRefresh is false, the response is
                // appended rather than replacing the list.
                start++;
                isRefresh = false;
                mPageBean.setPageNo(start);
                mPresenter.getWithdrawList(mPageBean);
            }
        });
        // First request, for page 1 with the configured page size. Later pages come only from the
        // two listeners above.
        mPageBean.setPageNo(start);
        mPageBean.setPageSize(UrlConstant.pageSize);
        mPresenter.getWithdrawList(mPageBean);
    }

    private void initAdapter() {
        mTxRecordAdapter = new TxRecordAdapter(R.layout.layout_tc_rec_item, mTxRecordRespList);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mTxRecordAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showWithdrawList(TxRecordResp resp) {
        // Both spinners are stopped on every response, because the response doesn't say which
        // gesture asked for it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (resp.getList() != null) {
            if (isRefresh) {
                // A refresh result installs a new adapter over the same backing list before the
                // list contents change.
                initAdapter();
                //没有数据
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mTxRecordRespList.clear();
                    mTxRecordRespList.addAll(resp.getList());
                    mTxRecordAdapter.notifyDataSetChanged();
                    // Turns load-more back on, since an earlier empty page may have switched it
                    // off.
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                if (resp.getList().size() == 0) {
                    mTxRecordRespList.addAll(resp.getList());
                    mTxRecordAdapter.notifyDataSetChanged();
                    // An empty follow-up page marks the end. Load-more stays off until a later
                    // non-empty refresh, and a toast says there is no more data.
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mTxRecordRespList.addAll(resp.getList());
                    mTxRecordAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }
}
