/*
 * Shows a two-level category browser: a vertical list of top-level categories and a three-column
 * grid of the selected category's children. Loading starts in initView, which builds both adapters
 * and asks the presenter for the top-level list. The presenter answers through showCategoryList,
 * which selects the first entry and requests its children, and showListByParent then fills the
 * grid. Tapping a top-level entry repeats that child request, and tapping a child or the search
 * bar opens QueryActivity.
 */
package com.sydelix.ymat.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.SortFLAdapter;
import com.sydelix.ymat.adapter.SortFlInfoAdaper;
import com.sydelix.ymat.base.BaseFragment;
import com.sydelix.ymat.contract.SortContract;
import com.sydelix.ymat.model.req.GetListByParentReq;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.presenter.SortPresenter;
import com.sydelix.ymat.ui.QueryActivity;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment<SortPresenter> implements SortContract.SortView {

    @BindView(R.id.ll_ss)
    LinearLayout llSs;
    @BindView(R.id.rv_sort_fl)
    RecyclerView rvSortFl;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_sort_xq)
    RecyclerView rvSortXq;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    private String title;

    SortFLAdapter mSortFLAdapter;
    /**
     * These are the backing lists handed to the adapters. They are refilled in place with clear
     * and addAll and never reassigned, so each field keeps referring to the object its adapter was
     * built with.
     */
    List<CategoryResp> mFenLeiRespList = new ArrayList<>();

    SortFlInfoAdaper mSortFlInfoAdaper;
    List<CategoryResp> mFenLeiInfoRespList = new ArrayList<>();

    public SortFragment() {
    }

    /**
     * The title travels in the arguments bundle so it is restored with the fragment; onCreate
     * reads it back into title.
     */
    public static SortFragment newInstance(String title) {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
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

        mPresenter.getCategoryList();
    }


    private void initAdapter() {
        mSortFLAdapter = new SortFLAdapter(R.layout.layout_fl_item, mFenLeiRespList);
        rvSortFl.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSortFl.setAdapter(mSortFLAdapter);

        mSortFLAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped row and shows its name as the heading. It then requests
                // that category's children by id as a string, so id 12 becomes parentId "12"; the
                // answer arrives in showListByParent.
                mSortFLAdapter.setChooseItem(position);
                mSortFLAdapter.notifyDataSetChanged();
                tvName.setText(mFenLeiRespList.get(position).getName());
                showLoading();

                GetListByParentReq req = new GetListByParentReq();
                req.setParentId(mFenLeiRespList.get(position).getId() + "");
                mPresenter.getListByParent(req);
            }
        });


        mSortFlInfoAdaper = new SortFlInfoAdaper(R.layout.layout_fl_info_item, mFenLeiInfoRespList);
        rvSortXq.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvSortXq.setAdapter(mSortFlInfoAdaper);

        mSortFlInfoAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QueryActivity.class);
                // Only the child's id is passed, under the key categoryId, while the search-bar
                // click starts the same activity with no extras.
                intent.putExtra("categoryId", mFenLeiInfoRespList.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.ll_ss)
    public void onClick() {
        Intent intent = new Intent(getActivity(), QueryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLazyLoad() {
    }


    @Override
    public void showCategoryList(List<CategoryResp> respList) {
        mFenLeiRespList.clear();
        mFenLeiRespList.addAll(respList);
        mSortFLAdapter.notifyDataSetChanged();

        // On an empty result the left list ends up empty and no child request is made, so the grid
        // keeps whatever it showed before.
        if (respList.size() != 0) {
            tvName.setText(mFenLeiRespList.get(0).getName());
            mSortFLAdapter.setChooseItem(0);
            mSortFLAdapter.notifyDataSetChanged();

            GetListByParentReq req = new GetListByParentReq();
            req.setParentId(mFenLeiRespList.get(0).getId() + "");
            mPresenter.getListByParent(req);
        }
    }

    @Override
    public void showListByParent(List<CategoryResp> respList) {
        // An empty child list hides the grid and shows the no-data view, and any other size does
        // the reverse. For example, seven children fill three grid rows of three, three and one.
        if (respList.size() == 0) {
            rvSortXq.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            rvSortXq.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }

        mFenLeiInfoRespList.clear();
        mFenLeiInfoRespList.addAll(respList);

        mSortFlInfoAdaper.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }
}
