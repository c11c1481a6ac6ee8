/*
 * Shows the user's favorite goods in a two-column grid, with pull-to-refresh and load-more paging.
 * initView sets the first page request and asks the presenter for it. The refresh and load-more
 * listeners reset or advance start, set isRefresh and send the same shared mPageBean again.
 * showFavoriteList receives each page: it stops both loading animations and then replaces or
 * appends items depending on isRefresh, so that flag must be set before every request. Tapping an
 * item opens GoodsInfoActivity for its spuId.
 */
package com.sydelix.ymat.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sydelix.ymat.contract.CollectContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.presenter.CollectPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<CollectPresenter> implements CollectContract.CollectView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;

    GoodsAdapter mGoodsAdapter;
    /**
     * The backing list handed to every GoodsAdapter built here; the activity changes it directly
     * and then notifies the adapter.
     */
    List<GoodsResp.ListBean> mGoodsRespList = new ArrayList<>();
    /**
     * One request object is reused for every page call; after initView sets the size, only pageNo
     * changes.
     */
    PageBean mPageBean = new PageBean();
    /**
     * start is the page number to send next, beginning at 1. isRefresh tells the pending response
     * to replace (true) or append (false).
     */
    int start = 1;
    boolean isRefresh = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        headBarTitle.setText("商品收藏");
        StatusBarUtil.setTransparent(this);

        initGoodsAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1: after pages 1 to 3 are loaded, pulling down
                // sends pageNo 1, and the result replaces every item.
                start = 1;
                isRefresh = true;
                mPageBean.setPageNo(start);
                mPresenter.getFavoriteList(mPageBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances before requesting, so with start at 1 the first load-more
                // asks for page 2.
                start++;
                isRefresh = false;
                mPageBean.setPageNo(start);
                mPresenter.getFavoriteList(mPageBean);
            }
        });

        // The initial request is handled as a refresh because isRefresh starts out true.
        mPageBean.setPageNo(start);
        mPageBean.setPageSize(UrlConstant.pageSize);
        mPresenter.getFavoriteList(mPageBean);
    }

    private void initGoodsAdapter() {
        mGoodsAdapter = new GoodsAdapter(R.layout.layout_goods_item, mGoodsRespList);
        // This screen uses mode 1; DianPuActivity uses mode 2 with the same adapter and item
        // layout.
        mGoodsAdapter.setType(1);
        rvView.setLayoutManager(new GridLayoutManager(this,2));
        rvView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mGoodsRespList directly, which holds because that list is the
                // adapter's own data.
                GoodsResp.ListBean bean = mGoodsRespList.get(position);
                Intent intent = new Intent(CollectActivity.this, GoodsInfoActivity.class);
                // spuId is sent as a String, built by joining it with an empty string.
                intent.putExtra("spuId", "" + bean.getSpuId());
                startActivity(intent);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showFavoriteList(GoodsResp mGoodsResp) {
        // Both finish calls run in every case, so whichever animation is active stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list changes nothing on screen apart from stopping the animations.
        if (mGoodsResp.getList() != null) {
            if (isRefresh) {
                // A new adapter is built over the same list before the list is refilled.
                initGoodsAdapter();
                // An empty first page hides the grid and shows rlNodata; mGoodsRespList is not
                // touched in this branch.
                if (mGoodsResp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mGoodsRespList.clear();
                    mGoodsRespList.addAll(mGoodsResp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    // Load-more is turned back on here because an earlier empty page may have
                    // switched it off.
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty page ends paging: with two pages of data, the load-more for page 3
                // returns nothing, disables load-more and shows a toast.
                if (mGoodsResp.getList().size() == 0) {
                    mGoodsRespList.addAll(mGoodsResp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    // A non-empty page is appended and load-more stays on; the page size is never
                    // compared, so a short last page still allows one more request.
                    mGoodsRespList.addAll(mGoodsResp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Bound to the back arrow; closes the screen.
     */
    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }
}
