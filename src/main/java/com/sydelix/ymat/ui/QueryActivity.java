/*
 * Shows a searchable, paged two-column grid of goods and opens a goods detail screen when an item
 * is tapped. initView reads optional category, shop and recommendation filters from the launching
 * intent, fills one reused GetSpuListReq and asks the presenter for page 1. Pull-to-refresh,
 * load-more and the keyboard search action all edit that same request and send it again. The
 * presenter answers through showSpuList, which uses the shared isRefresh flag to decide between
 * replacing and appending rows in mGoodsRespList, the list the adapter draws from. Because the
 * request object persists, a keyword or filter set once stays in every later page request.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.sydelix.ymat.adapter.GoodsAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.QueryContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.presenter.QueryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class QueryActivity extends BaseActivity<QueryPresenter> implements QueryContract.QueryView {

    /**
     * Backing list handed to the adapter; rows are changed here in place and the adapter is
     * notified afterwards.
     */
    List<GoodsResp.ListBean> mGoodsRespList = new ArrayList<>();
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    GoodsAdapter mGoodsAdapter;

    /**
     * Single request object reused for every page fetch, so filters and keyword carry over between
     * calls.
     */
    GetSpuListReq mGetSpuListReq = new GetSpuListReq();
    /**
     * Page number of the latest request, counting from 1.
     */
    int start = 1;
    /**
     * Set by whichever action sent the last request; true makes showSpuList replace the rows,
     * false makes it append them.
     */
    boolean isRefresh = true;
    /**
     * -1 means no value was passed: it is the default given to getIntExtra below, and it is tested
     * before the filter is set.
     */
    int categoryId = -1;
    int shopId = -1;
    String recommendType = "";

    @Override
    public void initView() {
        //接受传过来的参数
        recommendType = getIntent().getStringExtra("recommendType");
        shopId = getIntent().getIntExtra("shopId", -1);
        categoryId = getIntent().getIntExtra("categoryId", -1);

        StatusBarUtil.setTransparent(this);
        initAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 while keeping the keyword and filters already stored in the
                // request.
                start = 1;
                isRefresh = true;

                mGetSpuListReq.setPageNo(start);
                mPresenter.getSpuList(mGetSpuListReq);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances one page, e.g. after pages 1 and 2 were shown this requests page 3,
                // whose rows are then appended.
                start++;
                isRefresh = false;

                mGetSpuListReq.setPageNo(start);
                mPresenter.getSpuList(mGetSpuListReq);
            }
        });


        //商品列表查询请求
        {
            mGetSpuListReq.setPageSize(UrlConstant.pageSize);
            mGetSpuListReq.setPageNo(start);
            // The id is sent as a string, e.g. 12 becomes "12".
            if (categoryId != -1) {
                mGetSpuListReq.setCategoryId("" + categoryId);
            }
            // A shop id takes precedence over the city's department id; the department id is only
            // added when no shop was given and the current city's id is non-zero.
            if (shopId != -1) {
                mGetSpuListReq.setShopId("" + shopId);
            } else {
                if (MyApplication.getInstance().getCityEntity().getDepId() != 0) {
                    mGetSpuListReq.setDeptId(MyApplication.getInstance().getCityEntity().getDepId());
                }
            }

            // isEmpty also covers a null value when the launching intent carried no recommendType
            // extra.
            if (!TextUtils.isEmpty(recommendType)) {
                mGetSpuListReq.setRecommendType(recommendType);
            }

            mPresenter.getSpuList(mGetSpuListReq);
        }


        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    start = 1;
                    isRefresh = true;

                    //请求搜索
                    mGetSpuListReq.setPageNo(start);
                    // The keyword is stored in the shared request, so later refreshes and page
                    // loads keep searching for it; an empty box sends an empty keyword.
                    mGetSpuListReq.setKeyword(editQuery.getText().toString());
                    mPresenter.getSpuList(mGetSpuListReq);
                    return true;
                }
                return false;
            }
        });


    }

    private void initAdapter() {
        // The adapter wraps mGoodsRespList itself, so changes to that list appear after a notify
        // call.
        mGoodsAdapter = new GoodsAdapter(R.layout.layout_goods_item, mGoodsRespList);
        mGoodsAdapter.setType(2);
        rvView.setLayoutManager(new GridLayoutManager(this, 2));
        rvView.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //到商品详情
                GoodsResp.ListBean bean = mGoodsRespList.get(position);
                // position indexes mGoodsRespList directly, which matches the shown rows because
                // the adapter uses the same list.
                Intent intent = new Intent(QueryActivity.this, GoodsInfoActivity.class);
                intent.putExtra("spuId", "" + bean.getId());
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
    public int getLayoutResId() {
        return R.layout.activity_query;
    }

    @Override
    public void showSpuList(GoodsResp resp) {
        // Both indicators are stopped because this callback serves the initial load, refresh,
        // search and load-more alike and does not know which one is waiting.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A null list leaves the rows and view visibility untouched.
        if (resp.getList() != null) {
            if (isRefresh) {
                // On a first page the adapter is rebuilt around the same list before the rows are
                // replaced.
                initAdapter();
                // An empty first page swaps the grid for the no-data view.
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);

                    mGoodsRespList.clear();
                    mGoodsRespList.addAll(resp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    // Re-enables load-more after an earlier empty page turned it off.
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty later page marks the end: load-more is turned off until a non-empty
                // first page turns it back on, and a toast says there is no more data.
                if (resp.getList().size() == 0) {
                    mGoodsRespList.addAll(resp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mGoodsRespList.addAll(resp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }

        }
    }
}
