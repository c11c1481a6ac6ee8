/*
 * Shows a list of bank cards and lets the user reveal or hide a card, delete it after confirming,
 * or open AddBankActivity to add one. Data flows through BankPresenter. onResume asks for the
 * first page of up to 100 cards, and showBankcardList copies the result into mBankRespList, which
 * the adapter reads. showDeleteBankcard repeats the same request so the list matches the server
 * after a delete. The shared mPageBean is set up once in initView and reused for every fetch.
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
import com.sydelix.ymat.adapter.BankInfoAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.BankContract;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.BankPresenter;
import com.sydelix.ymat.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BankActivity  extends BaseActivity<BankPresenter> implements BankContract.BankView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    BankInfoAdapter mBankInfoAdapter;

    /**
     * Backing list handed to the adapter. It is changed in place (cleared and refilled) rather
     * than replaced, so the adapter keeps reading the same list object.
     */
    List<BankResp.ListBean> mBankRespList = new ArrayList<>();
    PageBean mPageBean = new PageBean();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("银行卡");
        initAdapter();

        // Nothing else changes mPageBean, so every request asks for page 1, and one request covers
        // up to 100 cards.
        mPageBean.setPageNo(1);
        mPageBean.setPageSize(100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads the list each time the screen returns to
        // the foreground, for example after AddBankActivity closes.
        mPresenter.getBankcardList(mPageBean);
    }

    private void initAdapter() {
        mBankInfoAdapter = new BankInfoAdapter(R.layout.layout_bank_info_item, mBankRespList);
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration= new SpacesItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        rvBank.addItemDecoration(decoration);
        rvBank.setAdapter(mBankInfoAdapter);
        mBankInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The card object is taken before the switch, so the delete callback below
                // captures this card itself rather than a position that could point elsewhere if
                // the list is refilled before OK is tapped.
                BankResp.ListBean bankResp = mBankRespList.get(position);
                switch (view.getId()) {
                    case R.id.iv_bank_item_del:
                        TipsPopup popup = new TipsPopup(BankActivity.this);
                        popup.setTitle("确认删除该银行卡信息?", "确认", new TipsPopup.TipsPopupListener() {
                            @Override
                            public void onOkClick() {
                                DeleteUserReq req = new DeleteUserReq();
                                req.setId(bankResp.getId());
                                // The list is not changed here; it is fetched again in
                                // showDeleteBankcard.
                                mPresenter.deleteBankcard(req);
                            }
                        });
                        popup.showPopupWindow();
                        break;
                    case R.id.iv_yanJing:
                        // Flips the reveal flag on this card object and redraws every row. Nothing
                        // is sent to the server, and the flag lives only on this object, which is
                        // replaced when the list is next refilled.
                        bankResp.setYanStatus(!bankResp.isYanStatus());
                        mBankInfoAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                startActivity(new Intent(this, AddBankActivity.class));
                break;
        }
    }

    @Override
    public void showBankcardList(BankResp resp) {
        // An empty response only swaps the no-data view in place of the list; mBankRespList and
        // the adapter are left as they were.
        if (resp.getList().size() == 0){
            llNoData.setVisibility(View.VISIBLE);
            rvBank.setVisibility(View.GONE);
        }else {
            llNoData.setVisibility(View.GONE);
            rvBank.setVisibility(View.VISIBLE);
            // Clearing and then adding all items keeps the adapter's list reference the same while
            // replacing every row.
            mBankRespList.clear();
            mBankRespList.addAll(resp.getList());
            mBankInfoAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void showCreateBankcard() {

    }

    @Override
    public void showDeleteBankcard() {
        ToastUtils.show("删除成功");
        // Reuses mPageBean, so the reload asks for the same first page of 100.
        mPresenter.getBankcardList(mPageBean);
    }
}
