/*
 * Lets the user withdraw a whole-number amount from their balance to one of their bank cards.
 * initView asks the presenter for the balance, and onResume asks for the card list each time the
 * screen becomes visible, so a card added in BankActivity appears on return. The user picks a card
 * by tapping it, and the adapter records that position as the choice. The save handler checks that
 * a card exists, that the amount parses as an int and that it does not exceed the stored balance
 * before sending the withdrawal request; showCreateBrokerage closes the screen on success.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.sydelix.ymat.adapter.BankAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.TiXianContract;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateBrokerageReq;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.model.resp.BrokerageResp;
import com.sydelix.ymat.presenter.TiXianPresenter;
import com.sydelix.ymat.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TiXianActivity extends BaseActivity<TiXianPresenter> implements TiXianContract.TiXianView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_tx_num)
    EditText editTxNum;
    @BindView(R.id.tv_tx_all)
    TextView tvTxAll;
    @BindView(R.id.rv_yhk)
    RecyclerView rvYhk;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_tx_jiLv)
    RelativeLayout rlTxJiLv;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Backing list shared with mBankAdapter and refilled in place on each card-list response.
     */
    List<BankResp.ListBean> mBankRespList = new ArrayList<>();
    BankAdapter mBankAdapter;
    /**
     * Requests the first page of cards with room for 100, so up to 100 cards arrive in one
     * response.
     */
    PageBean mPageBean = new PageBean();
    /**
     * Balance set by showBrokerage; it stays 0 until that response arrives, so every positive
     * amount is rejected as too large before then.
     */
    double allJinE = 0.00;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ti_xian;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("提现");
        initAdapter();
        mPageBean.setPageNo(1);
        mPageBean.setPageSize(100);
        mPresenter.getBrokerage();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getBankcardList(mPageBean);
    }

    private void initAdapter() {
        mBankAdapter = new BankAdapter(R.layout.layout_bank_item, mBankRespList);
        rvYhk.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, RecyclerView.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        rvYhk.addItemDecoration(decoration);
        rvYhk.setAdapter(mBankAdapter);
        mBankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is kept by position in the adapter; notifying the whole set
                // redraws both the old and the new choice.
                mBankAdapter.setChooseItem(position);
                mBankAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_tx_all, R.id.tv_add, R.id.rl_tx_jiLv, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_tx_all:
                // Writes the whole yuan of the balance (120.0 as "120"), the int amount submit takes.
                editTxNum.setText((int) allJinE + "");
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, BankActivity.class));
                break;
            case R.id.rl_tx_jiLv:
                startActivity(new Intent(this, TxRecordActivity.class));
                break;
            case R.id.tv_save:
                String s = editTxNum.getText().toString();
                CreateBrokerageReq req = new CreateBrokerageReq();
                BankResp.ListBean bean = null;
                // With no cards loaded, bean stays null and the user gets a toast to add a card
                // instead of a choice read from an empty list.
                if (mBankRespList.size() != 0) {
                    bean = mBankAdapter.getItem(mBankAdapter.getChooseItem());
                }
                if (bean == null) {
                    ToastUtils.show("请先添加银行卡");
                } else {
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.show("请输入提现金额");
                    } else {
                        int price;
                        try {
                            price = Integer.parseInt(editTxNum.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // e.g. blank input or a decimal amount such as "50.5"
                            ToastUtils.show("请输入提现金额");
                            break;
                        }
                        // The int amount is compared with the double balance; for example, a
                        // balance of 120.5 accepts 120 but rejects 121.
                        if (price > allJinE) {
                            ToastUtils.show("提现金额不能大于账户金额");
                        } else {
                            req.setPrice(price);
                            // The request carries the whole-number amount, a fixed type of 2 and
                            // the chosen card's id.
                            req.setType(2);
                            req.setBankId(bean.getId());
                            mPresenter.createBrokerage(req);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showBankcardList(BankResp resp) {
        // Clearing and refilling keeps the same list object the adapter was built on, so notifying
        // is enough to show the new cards.
        mBankRespList.clear();
        mBankRespList.addAll(resp.getList());
        mBankAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCreateBrokerage() {
        // After the toast the screen closes, leaving the previous screen in front.
        ToastUtils.show("提现成功");
        finish();
    }

    @Override
    public void showBrokerage(BrokerageResp resp) {
        // Only the field is updated; nothing on screen changes here.
        allJinE = resp.getBrokeragePrice();
    }
}
