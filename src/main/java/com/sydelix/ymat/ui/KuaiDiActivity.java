/*
 * Delivery-information screen that sets the title and fills a vertical list through KuaiDiAdapter.
 * The list is built once, in initView, from mKuaiDiRespList. No presenter request is made here, so
 * the rows come only from the entries initAdapter creates.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.KuaiDiAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.KuaiDiContract;
import com.sydelix.ymat.model.resp.KuaiDiResp;
import com.sydelix.ymat.presenter.KuaiDiPresenter;

import java.util.ArrayList;
import java.util.List;

public class KuaiDiActivity extends BaseActivity<KuaiDiPresenter> implements KuaiDiContract.KuaiDiView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_order_info_status)
    ImageView ivOrderInfoStatus;
    @BindView(R.id.tv_kuaidi_num)
    TextView tvKuaidiNum;
    @BindView(R.id.tv_kuaidi_fuzhi)
    TextView tvKuaidiFuzhi;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_kuaidi_bianHao)
    TextView tvKuaidiBianHao;
    @BindView(R.id.tv_kuaidi_add)
    TextView tvKuaidiAdd;
    @BindView(R.id.rv_kd)
    RecyclerView rvKd;
    KuaiDiAdapter mKuaiDiAdapter;
    List<KuaiDiResp> mKuaiDiRespList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_kuai_di;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("快递信息");
        initAdapter();
    }

    private void initAdapter() {
        // Adds five default-constructed KuaiDiResp objects, so the list shows five rows built from
        // whatever defaults KuaiDiResp has. Each call appends five more to the same list.
        for (int i = 0; i < 5; i++) {
            mKuaiDiRespList.add(new KuaiDiResp());
        }
        mKuaiDiAdapter = new KuaiDiAdapter(R.layout.layout_kuaidi_item, mKuaiDiRespList);
        rvKd.setLayoutManager(new LinearLayoutManager(this));
        rvKd.setAdapter(mKuaiDiAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both the back arrow and the tv_kuaidi_fuzhi view are wired to this handler, which dispatches
     * on the clicked view's id.
     */
    @OnClick({R.id.head_bar_back, R.id.tv_kuaidi_fuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
        }
    }
}
