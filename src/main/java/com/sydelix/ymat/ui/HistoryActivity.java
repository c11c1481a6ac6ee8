/*
 * Shows the logged-in user's browsing history as a two-column grid of goods, loaded page by page
 * through HistoryPresenter. initView wires pull-to-refresh and load-more, fills the shared
 * GetRecordListReq and sends the first request, and each reply comes back in showRecordList. The
 * page counter start and the isRefresh flag are set just before every request. showRecordList
 * reads them to decide whether the reply replaces the list or is appended to it. Tapping an item
 * opens GoodsInfoActivity for that goods.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.HistoryAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.HistoryContract;
import com.sydelix.ymat.http.HistoryResp;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.req.GetRecordListReq;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.presenter.HistoryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<HistoryPresenter> implements HistoryContract.HistoryView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter and
     * the click handler index the same object.
     */
    List<GoodsResp.ListBean> mHistoryRespList = new ArrayList<>();
    HistoryAdapter mHistoryAdapter;
    /**
     * One request object reused for every page; after initView sets page size and user id, only
     * its page number changes.
     */
    GetRecordListReq mGetRecordListReq = new GetRecordListReq();
    /**
     * Page number sent to the server, starting at 1; refresh resets it to 1 and each load-more
     * adds one, so three load-mores after the first page ask for pages 2, 3 and 4.
     */
    int start = 1;
    /**
     * True when the pending reply should replace the list, false when it should be appended to it.
     */
    boolean isRefresh = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {
        headBarTitle.setText("浏览历史");
        StatusBarUtil.setTransparent(this);
        initAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mGetRecordListReq.setPageNo(start);
                mPresenter.getRecordList(mGetRecordListReq);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                start++;
                isRefresh = false;
                mGetRecordListReq.setPageNo(start);
                mPresenter.getRecordList(mGetRecordListReq);
            }
        });
        mGetRecordListReq.setPageNo(start);
        mGetRecordListReq.setPageSize(UrlConstant.pageSize);
        // The user id comes from the login response held by MyApplication and is turned into a
        // string, so a login response must be stored there before this screen opens.
        mGetRecordListReq.setUserId(MyApplication.getInstance().getLoginResp().getUserId() + "");
        mPresenter.getRecordList(mGetRecordListReq);
    }

    private void initAdapter() {
        // Called again on every refresh reply, each time building a new adapter over the same
        // mHistoryRespList with a fresh click listener.
        mHistoryAdapter = new HistoryAdapter(R.layout.layout_goods_item, mHistoryRespList);
        rvView.setLayoutManager(new GridLayoutManager(this, 2));
        rvView.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mHistoryRespList directly, which works because the adapter
                // was given this same list.
                GoodsResp.ListBean bean = mHistoryRespList.get(position);
                Intent intent = new Intent(HistoryActivity.this, GoodsInfoActivity.class);
                intent.putExtra("spuId", bean.getSpuId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showRecordList(HistoryResp resp) {
        // Both spinners are stopped whichever action caused the request, so neither can keep
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When the list is null, the current items and the load-more state stay unchanged and only
        // the spinners stop.
        if (resp.getList() != null) {
            if (isRefresh) {
                initAdapter();
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mHistoryRespList.clear();
                    mHistoryRespList.addAll(resp.getList());
                    mHistoryAdapter.notifyDataSetChanged();
                    // Load-more is turned back on here because an earlier empty page may have
                    // switched it off.
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                if (resp.getList().size() == 0) {
                    mHistoryRespList.addAll(resp.getList());
                    mHistoryAdapter.notifyDataSetChanged();
                    // An empty page ends paging: load-more stays disabled until the next refresh
                    // turns it on again.
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mHistoryRespList.addAll(resp.getList());
                    mHistoryAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }

        }
    }
}
