/*
 * Lets the user pick the city or district whose service department the app uses. On start it shows
 * the stored choice and asks the presenter for the city-level list. When that list arrives in
 * showAgentList, it refills the full list, reapplies the search text and asks for the districts of
 * the current city, which showCountyAgentListByCityId puts in a three-column grid. A tap in either
 * city list, a tap in the district grid or a matching relocation goes through chooseCity.
 * chooseCity stores a new CityEntity in MyApplication, posts ChangeCity on the default EventBus
 * and closes the screen.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.CityQuXianAdapter;
import com.sydelix.ymat.adapter.SearchCityListAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.CityContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.model.CityEntity;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.req.GetCountyAgentListByCityIdReq;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.presenter.CityPresenter;
import com.sydelix.ymat.view.LetterListView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市 / 区县。选中后写入 MyApplication 的 CityEntity，发送 ChangeCity 并关闭。
 */
public class CityActivity extends BaseActivity<CityPresenter> implements CityContract.CityView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.total_city_lv)
    ListView totalCityLv;
    @BindView(R.id.total_city_letters_lv)
    LetterListView lettersLv;
    @BindView(R.id.search_city_lv)
    ListView searchCityLv;
    @BindView(R.id.no_search_result_tv)
    TextView noSearchResultTv;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_cXDingWei)
    LinearLayout llCXDingWei;
    @BindView(R.id.tv_gnChengSHi)
    TextView tvGnChengSHi;
    @BindView(R.id.view_gnChengSHi)
    View viewGnChengSHi;
    @BindView(R.id.ll_gnChengSHi)
    LinearLayout llGnChengSHi;
    @BindView(R.id.tv_quXian)
    TextView tvQuXian;
    @BindView(R.id.view_quXian)
    View viewQuXian;
    @BindView(R.id.ll_quXian)
    LinearLayout llQuXian;
    @BindView(R.id.ll_guoNei_all)
    LinearLayout llGuoNeiAll;
    @BindView(R.id.rv_quXian)
    RecyclerView rvQuXian;
    @BindView(R.id.ll_quXian_all)
    LinearLayout llQuXianAll;

    /**
     * All served cities, and the ones matching the search text.
     */
    List<AgentListResp> mCityList = new ArrayList<>();
    List<AgentListResp> mSearchList = new ArrayList<>();
    /**
     * Districts of the current city, backing the district grid; filled only by
     * showCountyAgentListByCityId.
     */
    List<AgentListResp> mQuXianList = new ArrayList<>();
    SearchCityListAdapter mCityListAdapter;
    SearchCityListAdapter mSearchCityListAdapter;
    CityQuXianAdapter mCityQuXianAdapter;

    /**
     * Created on the first relocate tap and reused on later taps; stopped in onDestroy.
     */
    LocationClient mLocationClient;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        // Shows the stored choice at once; for a stored district this is its parent city, not the
        // district name.
        tvCityName.setText(currentCity());

        initAdapter();
        // initAdapter must run before the first search or list callback, since search and
        // showAgentList notify these adapters; the city tab is the one shown first.
        showTab(0);

        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the filter follows the text as it is typed; leading and
                // trailing spaces are ignored.
                search(s.toString().trim());
            }
        });

        // 城市列表（城市级服务部门）
        GetAgentListReq req = new GetAgentListReq();
        req.setDeptType("1");
        mPresenter.getAgentList(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initAdapter() {
        mCityListAdapter = new SearchCityListAdapter(this, mCityList);
        totalCityLv.setAdapter(mCityListAdapter);
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was built on; a city pick passes
                // null as city name, so currentCity later falls back to the department name.
                AgentListResp resp = mCityList.get(position);
                chooseCity(resp.getId(), resp.getCity(), null);
            }
        });

        mSearchCityListAdapter = new SearchCityListAdapter(this, mSearchList);
        searchCityLv.setAdapter(mSearchCityListAdapter);
        searchCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AgentListResp resp = mSearchList.get(position);
                chooseCity(resp.getId(), resp.getCity(), null);
            }
        });

        mCityQuXianAdapter = new CityQuXianAdapter(R.layout.layout_city_qu_xian_item, mQuXianList);
        rvQuXian.setLayoutManager(new GridLayoutManager(this, 3));
        rvQuXian.setAdapter(mCityQuXianAdapter);
        mCityQuXianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AgentListResp resp = mQuXianList.get(position);
                // A district pick stores the district as department name and its city as city
                // name, e.g. district X of city Y gives depName X and cityName Y, so the header
                // and the next district lookup stay on Y.
                chooseCity(resp.getId(), resp.getCounty(), resp.getCity());
            }
        });
    }

    /**
     * Empty text shows the full list; otherwise the cities whose name contains the text.
     */
    private void search(String key) {
        if (TextUtils.isEmpty(key)) {
            totalCityLv.setVisibility(View.VISIBLE);
            lettersLv.setVisibility(View.VISIBLE);
            searchCityLv.setVisibility(View.GONE);
            noSearchResultTv.setVisibility(View.GONE);
            return;
        }
        // Refilled in place, keeping the list object the adapter was given. The match is a plain
        // case-sensitive substring test on the city name; cities with no name never match.
        mSearchList.clear();
        for (AgentListResp resp : mCityList) {
            if (resp.getCity() != null && resp.getCity().contains(key)) {
                mSearchList.add(resp);
            }
        }
        mSearchCityListAdapter.notifyDataSetChanged();
        totalCityLv.setVisibility(View.GONE);
        lettersLv.setVisibility(View.GONE);
        // With text but no match, the no-result hint replaces both lists, so an empty filter looks
        // different from a list that has not loaded.
        if (mSearchList.size() == 0) {
            searchCityLv.setVisibility(View.GONE);
            noSearchResultTv.setVisibility(View.VISIBLE);
        } else {
            searchCityLv.setVisibility(View.VISIBLE);
            noSearchResultTv.setVisibility(View.GONE);
        }
    }

    /**
     * 0 国内城市, 1 区县
     */
    private void showTab(int tab) {
        llGuoNeiAll.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        // Underlines use INVISIBLE rather than GONE so the tab row keeps its size; any tab value
        // other than 0 or 1 hides both panes.
        viewGnChengSHi.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        llQuXianAll.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        viewQuXian.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 当前城市：选中区县时为其所在城市
     */
    private static String currentCity() {
        CityEntity cityEntity = MyApplication.getInstance().getCityEntity();
        // A city pick stores null as cityName, so the department name is the city; a district pick
        // stores its parent city there.
        return cityEntity.getCityName() != null ? cityEntity.getCityName() : cityEntity.getDepName();
    }

    /**
     * 保存选中的服务部门（区县带上所在城市）并通知首页
     */
    private void chooseCity(int depId, String depName, String cityName) {
        CityEntity cityEntity = new CityEntity();
        cityEntity.setDepId(depId);
        cityEntity.setDepName(depName);
        cityEntity.setCityName(cityName);
        // The entity is stored before ChangeCity is posted, so a subscriber that reads it on the
        // event sees the new choice.
        MyApplication.getInstance().setCityEntity(cityEntity);
        EventBus.getDefault().post(EventBusType.ChangeCity);
        finish();
    }

    /**
     * 重新定位：定位到的城市已开通则直接选中
     */
    private void startLocation() {
        if (mLocationClient == null) {
            mLocationClient = MainActivity.newLocationClient(this, new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stopped at the first fix, since one result is enough to choose a city.
                    mLocationClient.stop();
                    for (AgentListResp resp : mCityList) {
                        // Exact match of the located city name against the loaded list; if the
                        // list has not arrived yet or the location has no city, nothing matches
                        // and the not-open toast shows.
                        if (resp.getCity() != null && resp.getCity().equals(location.getCity())) {
                            tvCityName.setText(location.getCity());
                            chooseCity(resp.getId(), resp.getCity(), null);
                            return;
                        }
                    }
                    ToastUtils.show("当前城市暂未开通");
                }
            });
        }
        mLocationClient.start();
    }

    @OnClick({R.id.head_bar_back, R.id.ll_cXDingWei, R.id.ll_gnChengSHi, R.id.ll_quXian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.ll_cXDingWei:
                startLocation();
                break;
            case R.id.ll_gnChengSHi:
                showTab(0);
                break;
            case R.id.ll_quXian:
                showTab(1);
                break;
        }
    }

    @Override
    public void showAgentList(List<AgentListResp> result) {
        mCityList.clear();
        mCityList.addAll(result);
        mCityListAdapter.notifyDataSetChanged();
        // Reapplies any text typed before the data arrived, so the search view reflects the new
        // list.
        search(editQuery.getText().toString().trim());

        // 当前城市的区县：按当前部门 id 或城市名（区县则为其所在城市）找到城市
        int depId = MyApplication.getInstance().getCityEntity().getDepId();
        String city = currentCity();
        for (AgentListResp resp : mCityList) {
            // A stored district's id is not in this city list, so the name match through
            // currentCity finds its parent city instead. Only the first match requests districts;
            // with no match no request is made and the grid stays empty.
            if (resp.getId() == depId || (resp.getCity() != null && resp.getCity().equals(city))) {
                GetCountyAgentListByCityIdReq countyReq = new GetCountyAgentListByCityIdReq();
                countyReq.setCityId(resp.getId());
                mPresenter.getCountyAgentListByCityId(countyReq);
                break;
            }
        }
    }

    @Override
    public void showCountyAgentListByCityId(List<AgentListResp> result) {
        mQuXianList.clear();
        mQuXianList.addAll(result);
        mCityQuXianAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Stops the client so it does not keep locating after the screen closes.
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
