/*
 * Shows a paged list of partner records in a pull-to-refresh RecyclerView, along with a header
 * button whose label and action depend on whether the user already has a record of their own.
 * initView sets up the adapter and the refresh listeners and asks the presenter for page 1. The
 * refresh and load-more listeners set start and isRefresh, which showShopList later reads to
 * decide whether to replace the list or append to it. Each onResume asks for the user's own
 * records and stores them in myList, and the button's click handler reads myList to choose which
 * mode AddPartnerActivity opens in.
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
import com.sydelix.ymat.adapter.PartnerAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.PartnerContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.presenter.PartnerPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：合作商界面
 */
public class PartnerActivity extends BaseActivity<PartnerPresenter> implements PartnerContract.PartnerView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rl_nodata)
    LinearLayout rlNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter: changes are made in place with clear or addAll and
     * then announced with notifyDataSetChanged.
     */
    List<PartnerResp.ListBean> mPartnerRespList = new ArrayList<>();
    PartnerAdapter mPartnerAdapter;
    /**
     * Holds the own records from the last non-empty response; only its first entry is ever passed
     * on.
     */
    List<PartnerResp.ListBean> myList = new ArrayList<>();
    /**
     * One request object is reused for every list request; only its page number changes between
     * calls.
     */
    PageBean mPageBean = new PageBean();
    /** The own-record query's page: always the first, whatever page the list has reached. */
    PageBean mMyPageBean = new PageBean();
    /**
     * Page counter for the public list, for example 1 on first load, then 2 and 3 after two
     * load-mores, and back to 1 on refresh.
     */
    int start = 1;
    /**
     * Set before each list request and read in showShopList, where true means replace the list and
     * false means append to it.
     */
    boolean isRefresh = true;

    @Override
    public void initView() {
        headBarTitle.setText("合作商");
        StatusBarUtil.setTransparent(this);
        initAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always starts again from the first page and marks the result
                // as a replacement.
                start = 1;
                isRefresh = true;
                mPageBean.setPageNo(start);
                mPresenter.getShopList(mPageBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request is made, so the page asked for is
                // one past the last page shown.
                start++;
                isRefresh = false;
                mPageBean.setPageNo(start);
                mPresenter.getShopList(mPageBean);
            }
        });
        // The page size is set only here, and every later refresh and load-more reuses it through
        // the same object.
        mPageBean.setPageNo(start);
        mPageBean.setPageSize(UrlConstant.pageSize);
        mPresenter.getShopList(mPageBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen and always asks for the first page of own records.
        mMyPageBean.setPageNo(1);
        mPresenter.getMyShopPageList(mMyPageBean);
    }

    private void initAdapter() {
        // The adapter is given mPartnerRespList itself, which is why the update code edits that
        // list and not a copy.
        mPartnerAdapter = new PartnerAdapter(R.layout.layout_partner_item, mPartnerRespList);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mPartnerAdapter);
        // Taps on list items are received here but do nothing.
        mPartnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    /**
     * Only the back button and the save button are routed to this method.
     */
    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                // With an own record present, the editor opens in type 1 and receives that record;
                // otherwise it opens in type 0 with no record.
                if (myList.size() != 0) {
                    PartnerResp.ListBean listBean = myList.get(0);
                    Intent intent = new Intent(this, AddPartnerActivity.class);
                    intent.putExtra("listBean", listBean);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AddPartnerActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showMyShopPageList(PartnerResp resp) {
        // The button's label reflects whether any own record came back; an empty response changes
        // only the label.
        if (resp.getList().size() != 0) {
            tvSave.setText("审核详情");
            myList.clear();
            myList.addAll(resp.getList());
        } else {
            tvSave.setText("合作商入驻");
        }
    }

    @Override
    public void showShopList(PartnerResp resp) {
        // Both indicators are ended whichever one started the request, so neither spinner keeps
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // When the list is null, only the indicators are stopped and the list stays as it was.
        if (resp.getList() != null) {
            if (isRefresh) {
                // Each replace rebuilds the adapter over the same backing list and attaches the
                // click listener again.
                initAdapter();
                // An empty first page shows the no-data view and hides the list without clearing
                // the old entries.
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mPartnerRespList.clear();
                    mPartnerRespList.addAll(resp.getList());
                    mPartnerAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }

            } else {
                // An empty further page turns off load-more and shows a toast, and start stays at
                // the page that was requested until the next refresh resets it.
                if (resp.getList().size() == 0) {
                    mPartnerRespList.addAll(resp.getList());
                    mPartnerAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    // A non-empty further page is appended to the list, and load-more stays
                    // enabled.
                    mPartnerRespList.addAll(resp.getList());
                    mPartnerAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }


            }
        }
    }

    /**
     * The remaining view callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showAgentList(List<AgentListResp> respList) {
    }

    @Override
    public void showUpload(int type, String imagUrl) {

    }

    @Override
    public void showShopInfo(PartnerResp.ListBean resp) {

    }

    @Override
    public void showCreateShopStatus() {

    }

    @Override
    public int getLayoutResId() {
        // Layout that provides the ids bound above.
        return R.layout.activity_partner;
    }
}
