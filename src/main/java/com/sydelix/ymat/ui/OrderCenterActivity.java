/*
 * Shows the user's orders as five swipeable tabs, each backed by an OrderFragment filtered by one
 * status code. initView pairs mTitles[i] with mStatus[i] and builds one fragment per pair into
 * mFragments. It gives that list to the ViewPager through OrderAdapter, then links the
 * SlidingTabLayout to the pager so the tab labels come from the adapter's page titles. The intent
 * extra "position" picks the tab shown first, and later tab taps update mainPosition. The header
 * back button closes the screen.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.SimpleActivity;
import com.sydelix.ymat.ui.fragment.OrderFragment;
import com.sydelix.ymat.utils.LogMdf;
import com.sydelix.ymat.view.MyViewPager;

import java.util.ArrayList;

public class OrderCenterActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPage)
    MyViewPager viewPage;
    /**
     * Built once in initView and never changed afterwards, so index i here always matches
     * mTitles[i] and mStatus[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    OrderAdapter mOrderAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_center;
    }

    String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};
    /**
     * Parallel to mTitles by index: the first tab passes an empty status, and each other tab
     * passes the code for its label.
     */
    String[] mStatus = {"", "0", "10", "20", "30"};
    /**
     * Holds the tab index to open, taken from the intent. After that it follows the user's tab
     * taps, but here it is only logged.
     */
    int mainPosition = 0;

    @Override
    public void initView() {
        Intent intent = getIntent();
        mainPosition = intent.getIntExtra("position", 0);
        StatusBarUtil.setTransparent(OrderCenterActivity.this);
        headBarTitle.setText("订单中心");

        // Loops over mTitles.length, so a title without a matching mStatus entry would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(OrderFragment.newInstance(mStatus[i]));
        }

        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not tear their views down.
        viewPage.setOffscreenPageLimit(mFragments.size());
        mOrderAdapter = new OrderAdapter(getSupportFragmentManager());
        viewPage.setAdapter(mOrderAdapter);
        slidingTabLayout.setViewPager(viewPage);

        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                mainPosition = i;
                LogMdf.LogE("当前页面==" + mainPosition);

            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // Opens the requested tab. For example, position 2 shows the third title with status "10";
        // a missing extra falls back to 0, the first tab.
        slidingTabLayout.setCurrentTab(mainPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        OrderCenterActivity.this.finish();
    }


    /**
     * Serves the prebuilt fragments in mFragments rather than creating new ones, so getCount and
     * getItem stay in step with that list.
     */
    private class OrderAdapter extends FragmentStatePagerAdapter {

        public OrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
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
            // POSITION_UNCHANGED tells the pager that existing pages never move or disappear,
            // which holds because mFragments is fixed after initView.
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }
}
