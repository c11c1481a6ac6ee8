/*
 * Shows categories as swipeable tabs. initView reads an optional category id from the intent and
 * asks the presenter for the category list. showCategoryList then builds one FenLeiFragment per
 * category, attaches them to the pager through FenLeiPagerAdapter, links the tab strip and selects
 * the tab whose category matches the id. The fragment list and the category list are filled in the
 * same order and read at the same index, so page i shows category i's fragment under category i's
 * name. The back view closes the screen and the search view opens QueryActivity.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.FenLeiContract;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.presenter.FenLeiPresenter;
import com.sydelix.ymat.ui.fragment.FenLeiFragment;
import com.sydelix.ymat.utils.LogMdf;
import com.sydelix.ymat.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class FenLeiActivity extends BaseActivity<FenLeiPresenter> implements FenLeiContract.FenLeiView{


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.edit_query)
    TextView editQuery;
    @BindView(R.id.ll_02)
    LinearLayout ll02;

    /**
     * Pages of the pager, index-aligned with mFenLeiRespList; the adapter returns these instances
     * from getItem.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the selected tab; starts at 0 and is changed by tab selection and by the id lookup
     * in showCategoryList.
     */
    int mainPosition = 0;
    List<CategoryResp> mFenLeiRespList = new ArrayList<>();
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPage)
    MyViewPager viewPage;

    FenLeiPagerAdapter mPagerAdapter;
    /**
     * Category id asked for through the "id" extra, or -1 when the extra is absent; it is compared
     * with CategoryResp.getId().
     */
    int id =-1;
    @Override
    public void initView() {
        id = getIntent().getIntExtra("id",-1);
        StatusBarUtil.setTransparent(this);
        showDialog();
        mPresenter.getCategoryList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fen_lei;
    }


    @OnClick({R.id.head_bar_back, R.id.edit_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.edit_query:
                startActivity(new Intent(FenLeiActivity.this, QueryActivity.class));
                break;
        }
    }

    @Override
    public void showSpuList(GoodsResp resp) {

    }


    @Override
    public void showCategoryList(List<CategoryResp> respList) {
        mFenLeiRespList.clear();
        mFenLeiRespList.addAll(respList);
        for(int i=0;i<mFenLeiRespList.size();i++){
            // Each fragment receives its category id as a string, so id 12 becomes "12".
            mFragments.add(FenLeiFragment.newInstance(mFenLeiRespList.get(i).getId()+""));
        }

        // With the limit equal to the page count, every page stays inside the off-screen window
        // and is kept while swiping.
        viewPage.setOffscreenPageLimit(mFragments.size());
        mPagerAdapter = new FenLeiPagerAdapter(getSupportFragmentManager());
        viewPage.setAdapter(mPagerAdapter);
        //SlidingTabLayout与ViewPager绑定起来
        slidingTabLayout.setViewPager(viewPage);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the stored index changes here; the pager already follows the tab strip
                // because of setViewPager above.
                mainPosition = position;
                LogMdf.LogE("当前页面=="+position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Example: with category ids [3, 7, 9] and id 7, the loop stops at i = 1 and tab 1 is
        // selected. If no category matches, mainPosition keeps its current value, 0 on first load,
        // so the first tab is shown.
        if(id!=-1){
            for(int i=0;i<mFenLeiRespList.size();i++){
                if(id==mFenLeiRespList.get(i).getId()){
                    mainPosition = i;
                    break;
                }
            }
            slidingTabLayout.setCurrentTab(mainPosition);
        }else{
            slidingTabLayout.setCurrentTab(mainPosition);
        }



    }


    /**
     * Serves the fragments prebuilt in mFragments; getCount, getItem and getPageTitle use the same
     * index, so the two lists must stay the same length.
     */
    private class FenLeiPagerAdapter extends FragmentStatePagerAdapter {

        public FenLeiPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFenLeiRespList.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as unchanged tells the pager never to move or drop an existing
            // page when the adapter is notified of a change.
            return POSITION_UNCHANGED;
        }
    }
}
