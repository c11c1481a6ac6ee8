/*
 * Hosts the four main pages and switches between them by showing one fragment and hiding the rest,
 * with the bottom tab text colours following the shown page. On start it adds all pages, shows the
 * saved tab, asks the presenter for the area tree and the latest version, and starts a location
 * request whose result goes to the home page. Area data is stored in MyApplication, and a newer
 * server version opens a popup leading to CheckUpActivity. newLocationClient builds the location
 * client that this screen and CityActivity both use.
 */
package com.sydelix.ymat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.MainContract;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.req.VersionReq;
import com.sydelix.ymat.model.resp.VersionResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.MainPresenter;
import com.sydelix.ymat.ui.fragment.HomeFragment;
import com.sydelix.ymat.ui.fragment.MineFragment;
import com.sydelix.ymat.ui.fragment.ShopFragment;
import com.sydelix.ymat.ui.fragment.SortFragment;
import com.sydelix.ymat.utils.APKVersionCodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：首页、分类、购物车、我的 四个tab
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView {

    @BindView(R.id.tv_main_home)
    TextView tvMainHome;
    @BindView(R.id.tv_main_sort)
    TextView tvMainSort;
    @BindView(R.id.tv_main_shop)
    TextView tvMainShop;
    @BindView(R.id.tv_main_mine)
    TextView tvMainMine;

    /**
     * Titles in tab order; the order of mFragments and of the tab views in setTab must match it,
     * since all three are indexed by the same position.
     */
    String[] mTitles = {"首页", "分类", "购物车", "我的"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept so the location callback can hand its result to the home page.
     */
    HomeFragment homeFragment;
    /**
     * Index of the shown tab.
     */
    int mainPosition = 0;

    LocationClient mLocationClient;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);

        homeFragment = HomeFragment.newInstance(mTitles[0]);
        mFragments.add(homeFragment);
        mFragments.add(SortFragment.newInstance(mTitles[1]));
        mFragments.add(ShopFragment.newInstance(mTitles[2]));
        mFragments.add(MineFragment.newInstance(mTitles[3]));

        // All four pages stay added; a tab only shows its page and hides the others.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.fl_main, fragment);
        }
        // commitNow adds the pages synchronously, so the show and hide in setTab find them already
        // added.
        transaction.commitNow();
        setTab(mainPosition);

        // 地区数据（地址选择器用）
        mPresenter.getAreaTree();
        // 版本更新
        mPresenter.getLastVersion(new VersionReq());
        // 定位
        initLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 百度定位，定位结果交给首页
     */
    private void initLocation() {
        mLocationClient = newLocationClient(this, new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The result is passed on as is; this client is stopped only in onDestroy.
                homeFragment.setLoc(location);
            }
        });
        mLocationClient.start();
    }

    /**
     * 定位客户端（带地址），首页与城市选择共用
     */
    static LocationClient newLocationClient(Context context, BDAbstractLocationListener listener) {
        // Built on the application context so the client holds no reference to the activity.
        LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Address is requested because callers read the city name from the result; scan span 0
        // asks for a single fix, and coordinates come in Baidu's bd09ll system.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setScanSpan(0);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.registerLocationListener(listener);
        return client;
    }

    @OnClick({R.id.tv_main_home, R.id.tv_main_sort, R.id.tv_main_shop, R.id.tv_main_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_main_home:
                setTab(0);
                break;
            case R.id.tv_main_sort:
                setTab(1);
                break;
            case R.id.tv_main_shop:
                setTab(2);
                break;
            case R.id.tv_main_mine:
                setTab(3);
                break;
        }
    }

    /**
     * Shows page position and marks its tab.
     */
    private void setTab(int position) {
        mainPosition = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // Every page is either shown or hidden in one transaction; a position outside 0 to 3
            // leaves all pages hidden and every tab grey.
            if (i == position) {
                transaction.show(mFragments.get(i));
            } else {
                transaction.hide(mFragments.get(i));
            }
        }
        transaction.commitNow();
        TextView[] tabs = {tvMainHome, tvMainSort, tvMainShop, tvMainMine};
        for (int i = 0; i < tabs.length; i++) {
            // Tab views are listed in the same order as mFragments.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_193A94 : R.color.color_999));
        }
    }

    @Override
    public void showLastVersion(VersionResp resp) {
        // Same comparison as CheckUpActivity; the update itself is done there.
        if (APKVersionCodeUtils.compareVersion(resp.getAppVersion(), APKVersionCodeUtils.getVerName(this)) == 1) {
            TipsPopup popup = new TipsPopup(this);
            popup.setTitle("发现新版本v" + resp.getAppVersion() + "，是否更新？", "立即更新", new TipsPopup.TipsPopupListener() {
                @Override
                public void onOkClick() {
                    startActivity(new Intent(MainActivity.this, CheckUpActivity.class));
                }
            });
            popup.showPopupWindow();
        }
    }

    @Override
    public void showAreaTree(List<AreaEntity> data) {
        // Kept application-wide for the address picker to read later.
        MyApplication.getInstance().setAreaTreeRespList(data);
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
