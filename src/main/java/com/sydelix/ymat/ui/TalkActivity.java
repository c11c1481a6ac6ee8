/*
 * Shows a paged list of comments, either for one product or for the logged-in user depending on
 * the "type" intent extra, and lets the user delete a comment after confirming. Paging state lives
 * in start, isRefresh and a single reused request object. The initial load, pull-to-refresh and a
 * successful delete all request page 1, while load-more increments the page. The presenter answers
 * through showCommentList, which replaces or appends depending on isRefresh, and through
 * showDeleteComment, which starts a fresh page-1 load.
 */
package com.sydelix.ymat.ui;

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
import com.sydelix.ymat.adapter.TalkAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.TalkContract;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetMyCommentListReq;
import com.sydelix.ymat.model.resp.MyCommentListResp;
import com.sydelix.ymat.model.resp.TalkResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.TalkPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TalkActivity extends BaseActivity<TalkPresenter> implements TalkContract.TalkView {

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

    /**
     * Backing list shared with the adapter; it is mutated in place and the adapter notified, never
     * reassigned.
     */
    List<TalkResp> mTalkRespList = new ArrayList<>();
    TalkAdapter mTalkAdapter;
    /**
     * 1-based page number sent as pageNo; after two load-more gestures it is 3.
     */
    int start = 1;
    /**
     * True when the pending response is page 1 and should replace the list; false when it should
     * be appended.
     */
    boolean isRefresh = true;
    /**
     * Reused for every page request, so the spuId or userId set in initView stays on later
     * refresh, load-more and post-delete requests.
     */
    GetMyCommentListReq mGetMyCommentListReq = new GetMyCommentListReq();

    int type = 0;//0->商品评论,1->我的评论
    int spuId = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_talk;
    }

    @Override
    public void initView() {
        // A missing extra means type 0; spuId falls back to -1 when absent and is only read for
        // type 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            spuId = getIntent().getIntExtra("spuId", -1);
        }
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText(type == 0 ? "商品评价" : "我的评价");
        initAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mGetMyCommentListReq.setPageNo(start);
                mPresenter.getMyCommentList(mGetMyCommentListReq);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                start++;
                isRefresh = false;
                mGetMyCommentListReq.setPageNo(start);
                mPresenter.getMyCommentList(mGetMyCommentListReq);
            }
        });
        // Only one filter goes into the request: the product id for type 0, otherwise the
        // logged-in user's id, both sent as strings.
        if (type == 0) {
            mGetMyCommentListReq.setSpuId(spuId + "");
        } else {
            mGetMyCommentListReq.setUserId(MyApplication.getInstance().getLoginResp().getUserId() + "");
        }
        mGetMyCommentListReq.setPageNo(start);
        mGetMyCommentListReq.setPageSize(UrlConstant.pageSize);
        mPresenter.getMyCommentList(mGetMyCommentListReq);
    }

    /**
     * Builds a new adapter over the same mTalkRespList and attaches it, so calling it again, as
     * showCommentList does on page 1, replaces the previous adapter and its listener.
     */
    private void initAdapter() {
        mTalkAdapter = new TalkAdapter(R.layout.layout_talk_item, mTalkRespList);
        mTalkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is captured at click time; the popup's OK handler deletes by that
                // item's id even if the list changes while the popup is open.
                TalkResp talkResp = mTalkRespList.get(position);
                switch (view.getId()) {
                    case R.id.iv_pl_del:
                        TipsPopup popup = new TipsPopup(TalkActivity.this);
                        popup.setTitle("是否确认删除该评论?", "确认", new TipsPopup.TipsPopupListener() {
                            @Override
                            public void onOkClick() {
                                DeleteUserReq req = new DeleteUserReq();
                                req.setId(talkResp.getId());
                                mPresenter.deleteComment(req);
                            }
                        });
                        popup.showPopupWindow();
                        break;
                }
            }
        });
        // Passes type on to the adapter before it is attached to the list.
        mTalkAdapter.setType(type);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(mTalkAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back arrow is bound here; it closes the screen.
     */
    @OnClick({R.id.head_bar_back})
    public void onClick() {
        finish();
    }

    @Override
    public void showCommentList(MyCommentListResp resp) {
        // Both finish calls run on every response, since the same method answers both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list leaves the screen as it was, apart from the stopped indicators.
        if (resp.getList() != null) {
            if (isRefresh) {
                initAdapter();
                // An empty first page shows the no-data view and hides the list; a non-empty one
                // swaps the list contents and re-enables load-more, which an earlier empty page
                // may have switched off.
                if (resp.getList().size() == 0) {
                    rlNodata.setVisibility(View.VISIBLE);
                    rvView.setVisibility(View.GONE);
                } else {
                    rlNodata.setVisibility(View.GONE);
                    rvView.setVisibility(View.VISIBLE);
                    mTalkRespList.clear();
                    mTalkRespList.addAll(resp.getList());
                    mTalkAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            } else {
                // An empty later page means there is no more data, so load-more is switched off
                // and a toast tells the user; for example, 25 comments with a page size of 10 end
                // when page 4 comes back empty.
                if (resp.getList().size() == 0) {
                    mTalkRespList.addAll(resp.getList());
                    mTalkAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mTalkRespList.addAll(resp.getList());
                    mTalkAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void showCreateComment() {

    }

    @Override
    public void showUpload(String imagUrl) {

    }

    @Override
    public void showDeleteComment() {
        ToastUtils.show("删除成功");
        // A delete shifts later items between pages, so the list reloads from page 1 instead of
        // refetching the current page.
        start = 1;
        isRefresh = true;
        mGetMyCommentListReq.setPageNo(1);
        mPresenter.getMyCommentList(mGetMyCommentListReq);
    }
}
