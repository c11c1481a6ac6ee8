/*
 * Shows a two-column grid of products for one category, loaded page by page through
 * FenLeiPresenter. initView wires pull-to-refresh and load-more listeners that change the page
 * number on one shared GetSpuListReq and send it again. showSpuList receives each page and either
 * replaces or appends the list, depending on the isRefresh flag that the last listener set. The
 * category id comes from the "title" argument read in onCreate, so the fragment should be built
 * through newInstance for the query to carry a category. The department filter is read from the
 * city entity held by MyApplication.
 */
package com.sydelix.ymat.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.GoodsAdapter;
import com.sydelix.ymat.base.BaseFragment;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.FenLeiContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.presenter.FenLeiPresenter;
import com.sydelix.ymat.ui.GoodsInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FenLeiFragment extends BaseFragment<FenLeiPresenter> implements FenLeiContract.FenLeiView {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the "title" argument, which initView sends as the category id of the product query
     * rather than showing it as text.
     */
    private String title;

    GoodsAdapter mGoodsAdapter;
    /**
     * Backing list shared with mGoodsAdapter; showSpuList edits it in place and the item click
     * handler indexes into it, so positions match the grid.
     */
    List<GoodsResp.ListBean> mGoodsRespList = new ArrayList<>();
    /**
     * One request object is reused for every page: the listeners change only the page number, so
     * the category, page size and department set in initView carry over.
     */
    GetSpuListReq mGetSpuListReq = new GetSpuListReq();
    /**
     * Next page to request, starting at 1. Refresh resets it to 1 and each load-more adds one, so
     * after two load-mores it is 3.
     */
    int start = 1;
    /**
     * Tells showSpuList whether the reply answers a refresh, which replaces the list, or a
     * load-more, which appends to it.
     */
    boolean isRefresh = true;
    public static FenLeiFragment newInstance(String param1) {
        FenLeiFragment fragment = new FenLeiFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fen_lei;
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

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mGetSpuListReq.setPageNo(start);
                mPresenter.getSpuList(mGetSpuListReq);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                start++;
                isRefresh = false;
                mGetSpuListReq.setPageNo(start);
                mPresenter.getSpuList(mGetSpuListReq);
            }
        });
        mGetSpuListReq.setPageSize(UrlConstant.pageSize);
        mGetSpuListReq.setPageNo(start);
        mGetSpuListReq.setCategoryId(title);
        // The department filter is added only when the stored city entity has a non-zero id;
        // otherwise the query goes out without one.
        if(MyApplication.getInstance().getCityEntity().getDepId()!=0)
            mGetSpuListReq.setDeptId(MyApplication.getInstance().getCityEntity().getDepId());
        mPresenter.getSpuList(mGetSpuListReq);

    }

    private void initAdapter() {
        mGoodsAdapter = new GoodsAdapter(R.layout.layout_goods_item,mGoodsRespList);
        mGoodsAdapter.setType(2);
        rvView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvView.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight into the backing list, and the product id is passed
                // to GoodsInfoActivity as a string extra.
                GoodsResp.ListBean bean = mGoodsRespList.get(position);
                Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                intent.putExtra("spuId",""+bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void showCategoryList(List<CategoryResp> categoryRespList) {

    }

    //展示商品列表
    @Override
    public void showSpuList(GoodsResp goodsResp) {
        // Both spinners are stopped on every reply, whichever gesture started it; a null list then
        // leaves the grid as it was.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(goodsResp.getList()!=null){
            if (isRefresh){
                // On a refresh the adapter is built again before the data is swapped. An empty
                // first page shows the no-data view in place of the grid. Otherwise the list is
                // replaced and load-more is turned back on, since an earlier empty page may have
                // turned it off.
                initAdapter();
                if(goodsResp.getList().size()==0){
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                }
                else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);

                    mGoodsRespList.clear();
                    mGoodsRespList.addAll(goodsResp.getList());
                    mGoodsAdapter.notifyDataSetChanged();

                    refreshLayout.setEnableLoadMore(true);
                }
            }
            else {
                // An empty page during load-more disables load-more and tells the user there is no
                // more data; only a refresh turns load-more back on.
                if(goodsResp.getList().size()==0){
                    mGoodsRespList.addAll(goodsResp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                }
                else {
                    mGoodsRespList.addAll(goodsResp.getList());
                    mGoodsAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }

    }

}
