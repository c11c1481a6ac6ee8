/*
 * Shows one shop, identified by the int extra shopId, with its header details and a grid of its
 * goods. initView sends two separate presenter requests: shop info, with the id set on
 * mDeleteUserReq, and the first 40 goods, with the id as a string. showShopInfo and showSpuList
 * each fill their own part of the screen when the results arrive. showShopInfo also stores the
 * shop in mListBean, which the phone click handler needs before it can offer to dial. Tapping a
 * product opens GoodsInfoActivity, and the search field or tvGengDuo opens QueryActivity for the
 * same shop.
 */
package com.sydelix.ymat.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.GoodsAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.DianPuContract;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.DianPuPresenter;
import com.sydelix.ymat.utils.GlideUtil;
import com.sydelix.ymat.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class DianPuActivity extends BaseActivity<DianPuPresenter> implements DianPuContract.DianPuView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_dianPu_img)
    ImageView ivDianPuImg;
    @BindView(R.id.tv_dianPu_name)
    TextView tvDianPuName;
    @BindView(R.id.iv_xingXing_01)
    ImageView ivXingXing01;
    @BindView(R.id.iv_xingXing_02)
    ImageView ivXingXing02;
    @BindView(R.id.iv_xingXing_03)
    ImageView ivXingXing03;
    @BindView(R.id.iv_xingXing_04)
    ImageView ivXingXing04;
    @BindView(R.id.iv_xingXing_05)
    ImageView ivXingXing05;
    @BindView(R.id.tv_dianPu_phone)
    TextView tvDianPuPhone;
    @BindView(R.id.tv_dianPu_add)
    TextView tvDianPuAdd;
    @BindView(R.id.tv_gengDuo)
    TextView tvGengDuo;
    @BindView(R.id.rv_good)
    RecyclerView rvGood;
    @BindView(R.id.tv_noDta)
    TextView tvNoDta;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    /**
     * Only its id is set, to shopId; it is the argument of the shop info request.
     */
    DeleteUserReq mDeleteUserReq = new DeleteUserReq();
    /**
     * -1 when the launching intent carries no shopId extra, and that value is still sent in both
     * requests.
     */
    int shopId;

    GoodsAdapter mGoodsAdapter;
    List<GoodsResp.ListBean> mGoodsRespList = new ArrayList<>();
    GetSpuListReq mGetSpuListReq = new GetSpuListReq();
    /**
     * Null until showShopInfo runs; phone taps are ignored while it is null.
     */
    PartnerResp.ListBean mListBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dian_pu;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        shopId = getIntent().getIntExtra("shopId", -1);
        StatusBarUtil.setTransparent(this);
        mDeleteUserReq.setId(shopId);
        mPresenter.getShopInfo(mDeleteUserReq);
        initAdapter();
        // A single page of at most 40 goods is requested; this screen has no paging.
        mGetSpuListReq.setPageSize(40);
        mGetSpuListReq.setPageNo(1);
        // The goods request takes the id as a String, so 12 becomes "12".
        mGetSpuListReq.setShopId(shopId + "");
        mPresenter.getSpuList(mGetSpuListReq);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initAdapter() {
        mGoodsAdapter = new GoodsAdapter(R.layout.layout_goods_item, mGoodsRespList);
        // Mode 2 is this screen's item mode; CollectActivity uses 1 with the same adapter and
        // layout.
        mGoodsAdapter.setType(2);
        rvGood.setLayoutManager(new GridLayoutManager(this, 2));
        rvGood.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsResp.ListBean bean = mGoodsRespList.get(position);
                Intent intent = new Intent(DianPuActivity.this, GoodsInfoActivity.class);
                // This screen passes the item's getId() as spuId, while CollectActivity passes
                // getSpuId().
                intent.putExtra("spuId", bean.getId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showSpuList(GoodsResp mGoodsResp) {
        // The adapter is rebuilt over mGoodsRespList before any change, so the notify below
        // reaches the adapter now attached.
        initAdapter();
        // A missing or empty list shows tvNoDta in place of the grid, and mGoodsRespList is left
        // unchanged.
        if (mGoodsResp.getList() == null || mGoodsResp.getList().size() == 0) {
            tvNoDta.setVisibility(View.VISIBLE);
            rvGood.setVisibility(View.GONE);
        } else {
            tvNoDta.setVisibility(View.GONE);
            rvGood.setVisibility(View.VISIBLE);
            // The list is replaced, not appended to, since only one page is ever loaded.
            mGoodsRespList.clear();
            mGoodsRespList.addAll(mGoodsResp.getList());
            mGoodsAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showShopInfo(PartnerResp.ListBean mListBean) {
        this.mListBean = mListBean;
        GlideUtil.setImage(this, mListBean.getLogo(), ivDianPuImg, R.mipmap.ymt_zw);
        tvDianPuName.setText(mListBean.getName());
        // Contact name and phone number are joined with one space.
        tvDianPuPhone.setText(mListBean.getContacts() + " " + mListBean.getPhoneReal());
        // Province, city and county are joined with no separator.
        tvDianPuAdd.setText(mListBean.getProvince() + mListBean.getCity() + mListBean.getCounty());

        // Passes the score and the five iv_xingXing views, in order, to xingXing.
        xingXing(mListBean.getScore(), ivXingXing01, ivXingXing02, ivXingXing03, ivXingXing04, ivXingXing05);

        // Only the first comma-separated entry of bannerImg is loaded: "a.jpg,b.jpg" loads a.jpg
        // into ivBg, and a null or empty value leaves ivBg as the layout set it.
        if (!TextUtils.isEmpty(mListBean.getBannerImg())) {
            String s = mListBean.getBannerImg().split(",")[0];
            GlideUtil.setRoundedImageBaidu_top_5dp(this, s, ivBg);
        }
        
        tvContent.setText(mListBean.getDescription());
    }

    @OnClick({R.id.head_bar_back, R.id.edit_query, R.id.tv_gengDuo, R.id.tv_dianPu_phone})
    public void onClick(View view) {
        // All four bound ids arrive here; edit_query and tv_gengDuo share one branch.
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.edit_query:
            case R.id.tv_gengDuo:
                Intent intent = new Intent(this, QueryActivity.class);
                // The same int shopId is forwarded under the key shopId.
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.tv_dianPu_phone:
                // Before showShopInfo has run there is no number, so the tap does nothing.
                if (mListBean != null) {
                    TipsPopup popup = new TipsPopup(this);
                    // Dialing happens only after the user confirms in the popup, and it uses
                    // getPhoneReal() rather than the text shown on screen.
                    popup.setTitle("是否确认拨号？", "确认", new TipsPopup.TipsPopupListener() {
                        @Override
                        public void onOkClick() {
                            ToolUtils.callPhone(DianPuActivity.this, mListBean.getPhoneReal());
                        }
                    });
                    popup.showPopupWindow();
                }
                break;
        }
    }
}
