/*
 * Shows a paged list of the user's messages with pull-to-refresh and load-more, and marks a tapped
 * message as read before opening its content in a web page. The page number lives in start and
 * mPageBean, and isRefresh records whether the next reply to getMyMessageList replaces the list or
 * appends to it; each trigger sets both before calling the presenter. A tap stores the message in
 * mListBean, and showUpdateReadMessage reads that field once the read update is reported, so it
 * depends on a tap having happened first.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.sydelix.ymat.adapter.NoticeAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.NoticeContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.resp.MyMessageResp;
import com.sydelix.ymat.model.resp.NoticeResp;
import com.sydelix.ymat.presenter.NoticePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.NoticeView {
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
    NoticeAdapter mNoticeAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter sees
     * each change after notifyDataSetChanged.
     */
    List<MyMessageResp.ListBean> mNoticeRespList = new ArrayList<>();
    /**
     * One-based page number sent as pageNo; refresh and onResume reset it to 1, load-more
     * increments it.
     */
    int start = 1;
    /**
     * True while the pending request is for the first page, which tells showMyMessageList to
     * replace the list rather than append to it.
     */
    boolean isRefresh = true;
    PageBean mPageBean = new PageBean();
    /**
     * Message last tapped, kept so showUpdateReadMessage can open its templateContent after the
     * read update returns.
     */
    MyMessageResp.ListBean mListBean;
    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("通知中心");
        initAdapter();
        // No request is sent here; onResume sends the first one.
        mPageBean.setPageNo(start);
        mPageBean.setPageSize(UrlConstant.pageSize);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageBean.setPageNo(start);
                mPresenter.getMyMessageList(mPageBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page start is 1, so the first load-more asks for page 2
                // and the next for page 3.
                start = start + 1;
                isRefresh = false;
                mPageBean.setPageNo(start);
                mPresenter.getMyMessageList(mPageBean);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        //我的消息列表
        start = 1;
        isRefresh = true;
        mPageBean.setPageNo(start);
        mPresenter.getMyMessageList(mPageBean);
    }
    private void initAdapter() {
        mNoticeAdapter = new NoticeAdapter(R.layout.layout_notice_item, mNoticeRespList);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mNoticeAdapter);
        mNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mNoticeRespList directly, which matches the adapter because the
                // adapter was built on this same list.
                mListBean = mNoticeRespList.get(position);
                showDialog();
                UpdateReadMessageReq mUpdateReadMessageReq =new UpdateReadMessageReq();
                // Concatenation with an empty string turns the id into the String that setIds
                // takes.
                mUpdateReadMessageReq.setIds(mListBean.getId()+"");
                mPresenter.updateReadMessage(mUpdateReadMessageReq);
            }
        });
    }
    @Override
    public void showMyMessageList(MyMessageResp resp) {
        // Both finish calls run on every reply, so whichever spinner was showing stops even when
        // the list is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list leaves the current rows and views as they are.
        if (resp.getList()!=null){
            if (isRefresh) {
                initAdapter();
                // An empty first page hides the list and shows the no-data view instead.
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else { //有数据
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mNoticeRespList.clear();
                    mNoticeRespList.addAll(resp.getList());
                    mNoticeAdapter.notifyDataSetChanged();
                    // Re-enables load-more, which an earlier empty next page may have turned off.
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty next page marks the end: load-more is switched off until a refresh
                // turns it back on, and a no-more-data toast is shown.
                if (resp.getList().size() == 0) {
                    mNoticeRespList.addAll(resp.getList());
                    mNoticeAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mNoticeRespList.addAll(resp.getList());
                    mNoticeAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }
    @Override
    public void showNoticeList(NoticeResp resp) {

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
    public void showUpdateReadMessage() {
        hideLoadingDialog();
        // Opens the web page only when the tapped message has template content; otherwise the read
        // update just closes the loading dialog.
        if (!TextUtils.isEmpty(mListBean.getTemplateContent())){
            H5WebViewActivity.jumpToH5(this,4,mListBean.getTemplateContent());
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice;
    }
}
