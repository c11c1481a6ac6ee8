/*
 * Lists after-sale records page by page and opens AfterInfoActivity for a tapped one. initView
 * sets up the adapter, registers pull-to-refresh and load-more listeners, and requests page 1.
 * Each request goes through the presenter, which replies through showAfterSaleList. The fields
 * start and isRefresh carry the requested page and whether the reply replaces or extends
 * mOrderRespList, so they must be set before each request is sent.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sydelix.ymat.adapter.AfterOrderAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.AfterOrderContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.AfterSaleListResp;
import com.sydelix.ymat.presenter.AfterOrderPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AfterOrderActivity extends BaseActivity<AfterOrderPresenter> implements AfterOrderContract.AfterOrderView {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passed to the adapter and read by position in the click listener, so its order must match
     * the rows shown.
     */
    List<AfterSaleListResp.ListBean> mOrderRespList = new ArrayList<>();
    AfterOrderAdapter mOrderAdapter;

    /**
     * One request object is reused for every call: the page size is set once in initView and only
     * the page number changes afterwards.
     */
    PageBean mPageBean = new PageBean();

    /**
     * Page number of the last request, starting at 1; for example, a refresh asks for page 1 and
     * two load-mores then ask for pages 2 and 3.
     */
    int start = 1;
    /**
     * True means the next reply replaces the list, false means it is appended; set by whichever
     * listener sent the request.
     */
    boolean isRefresh = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_order;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("售后订单");
        initAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageBean.setPageNo(start);
                mPresenter.getAfterSaleList(mPageBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                start++;
                isRefresh = false;
                mPageBean.setPageNo(start);
                mPresenter.getAfterSaleList(mPageBean);
            }
        });

        // First load asks for page 1 with the configured page size; isRefresh is already true, so
        // the reply fills the list from empty.
        mPageBean.setPageNo(start);
        mPageBean.setPageSize(UrlConstant.pageSize);
        mPresenter.getAfterSaleList(mPageBean);
    }

    /**
     * Creates a new adapter over mOrderRespList and attaches it with a vertical linear layout. It
     * also runs on every refresh reply, which replaces the previous adapter and its click
     * listener.
     */
    private void initAdapter() {
        mOrderAdapter = new AfterOrderAdapter(R.layout.layout_after_order_item, mOrderRespList);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mOrderRespList, so it is valid only while that list matches
                // the adapter's rows.
                AfterSaleListResp.ListBean bean = mOrderRespList.get(position);
                Intent intent = new Intent(AfterOrderActivity.this, AfterInfoActivity.class);
                // The key "listBean" must match the one AfterInfoActivity reads with
                // getSerializableExtra.
                intent.putExtra("listBean", bean);
                startActivity(intent);
            }
        });

    }


    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }


    @Override
    public void showAfterSaleList(AfterSaleListResp resp) {
        // Both indicators are stopped on every reply, whichever listener triggered it; a null list
        // changes nothing else.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (resp.getList() != null) {
            if (isRefresh) {
                initAdapter();
                // An empty first page clears the records and swaps the list for the no-data view,
                // and load-more is left as it was.
                if (resp.getList().size() == 0) {
                    mOrderRespList.clear();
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
                // An empty further page is the end signal: nothing is added and load-more is
                // disabled until a refresh with data enables it again. A toast tells the user
                // there is no more data.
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
}
