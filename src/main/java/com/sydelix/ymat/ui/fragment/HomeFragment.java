/*
 * Builds the home screen from four parts, each filled by a HomePresenter callback: an image
 * banner, a vertical notice strip, a four-column category menu and a two-column grid of
 * recommended products. initView attaches both adapters first and then sends the banner, category,
 * notice and recommendation requests, so the callbacks always find an adapter to notify. City
 * handling runs through setLoc, which asks the presenter for the department serving a located
 * city. showDeptByCityName stores that department in MyApplication and reloads banners and
 * recommendations for it. A ChangeCity event does the same reload from the stored entity, the same
 * entity FenLeiFragment reads for its department filter.
 */
package com.sydelix.ymat.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.GoodsAdapter;
import com.sydelix.ymat.adapter.HomeMenuAdapter;
import com.sydelix.ymat.adapter.ImageTitleNumAdapter;
import com.sydelix.ymat.adapter.TopLineAdapter;
import com.sydelix.ymat.base.BaseFragment;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.HomeContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.http.UrlConstant;
import com.sydelix.ymat.model.CityEntity;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.BannerReq;
import com.sydelix.ymat.model.req.DeptByCityNameReq;
import com.sydelix.ymat.model.req.GetRecommendListReq;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.req.NoticeReq;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.BannerResp;
import com.sydelix.ymat.model.resp.CategoryMenuResp;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.NoticeResp;
import com.sydelix.ymat.presenter.HomePresenter;
import com.sydelix.ymat.ui.CityActivity;
import com.sydelix.ymat.ui.FenLeiActivity;
import com.sydelix.ymat.ui.GoodsInfoActivity;
import com.sydelix.ymat.ui.H5WebViewActivity;
import com.sydelix.ymat.ui.QueryActivity;
import com.sydelix.ymat.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView{

    @BindView(R.id.iv_home_tb)
    ImageView ivHomeTb;
    @BindView(R.id.tv_home_city)
    TextView tvHomeCity;
    @BindView(R.id.ll_home_Address)
    LinearLayout llHomeAddress;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_home_msg)
    TextView tvHomeMsg;
    @BindView(R.id.rv_home_menu)
    RecyclerView rvHomeMenu;
    @BindView(R.id.ll_home_gdfl)
    LinearLayout llHomeGdfl;
    @BindView(R.id.ll_home_gd_goods)
    LinearLayout llHomeGdGoods;
    @BindView(R.id.rv_home_goods)
    RecyclerView rvHomeGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.msgBanner)
    Banner msgBanner;

    @BindView(R.id.tv_noPinglun)
    TextView tvNoPinglun;
    private String title;

    /**
     * Banner data kept across replies. The click handler in initBanner reads entries by index from
     * this list, so it is refilled before the banner is set up again.
     */
    List<BannerResp> mBannerResps = new ArrayList<>();
    HomeMenuAdapter mHomeMenuAdapter;
    GoodsAdapter mGoodsAdapter;

    String[] menuTitles = new String[]{"农副产业","康养产业","文旅产业","非遗文化","家居产业","家纺产业","电子产业","办公产业"};
    int[] menuImgs = new int[]{R.mipmap.icon_home_nfcp,R.mipmap.icon_home_kycy,R.mipmap.icon_home_wlcy,R.mipmap.icon_home_fywh,R.mipmap.icon_home_jjcy,R.mipmap.icon_home_jfcy,R.mipmap.icon_home_dzcy,R.mipmap.icon_home_bgcy};
    List<CategoryResp> mMenuBeanList = new ArrayList<>();
    List<GoodsResp.ListBean> mGoodsRespList = new ArrayList<>();
    NoticeReq mNoticeReq = new NoticeReq();
    GetSpuListReq mGetSpuListReq = new GetSpuListReq();
    int start = 1;
    boolean isRefresh = true;
    /**
     * Page request for the category menu; initView asks for page 1 with 8 entries, which fill two
     * rows of the four-column grid.
     */
    PageBean mPageBean = new PageBean();
    /**
     * Recommendation request reused across calls. Its department id is set only once a department
     * is known, so the first request from initView goes out without one.
     */
    GetRecommendListReq mGetRecommendListReq = new GetRecommendListReq();
    public static HomeFragment newInstance(String param1) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("title", param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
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
        // Adapters are attached before any request is sent, because the show callbacks call
        // notifyDataSetChanged on them.
        initMenuAdapter();
        initGoodsAdapter();

        // 获取banner图列表
        mPresenter.getBannerList(new BannerReq());


        mPageBean.setPageNo(1);
        mPageBean.setPageSize(8);
        mPresenter.getCategoryMenu(mPageBean);


        mNoticeReq.setPageNo(1);
        mNoticeReq.setPageSize(UrlConstant.pageSize);
        mPresenter.getNoticeList(mNoticeReq);

        // Pull gestures are switched off because the recommendation list is loaded whole in one
        // call, not page by page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        mPresenter.getRecommendList(mGetRecommendListReq);
    }

    //百度定位获取到地址
    public void setLoc(BDLocation bdLocation){
        // Shows the district name at once, then asks the presenter which department covers this
        // city and district; the answer arrives in showDeptByCityName.
        tvHomeCity.setText(bdLocation.getDistrict());

        DeptByCityNameReq deptByCityNameReq = new DeptByCityNameReq();
        deptByCityNameReq.setCityName(bdLocation.getCity());
        deptByCityNameReq.setCountyName(bdLocation.getDistrict());
        mPresenter.getDeptByCityName(deptByCityNameReq);
    }

    @Override
    public void onBaseEvent(Integer code) {
        super.onBaseEvent(code);
        switch (code) {
            // ChangeCity arrives after the user changes city. The label, banner and recommendations are
            // reloaded from the stored city entity's department.
            case EventBusType.ChangeCity:
                ToastUtils.debugShow("修改城市成功");
                //修改城市成功
                tvHomeCity.setText(MyApplication.getInstance().getCityEntity().getDepName());
                // 获取banner图列表
                BannerReq bannerReq = new BannerReq();
                // The stored department id is sent as a string, so 12 becomes "12". The shared
                // recommendation request is updated as well, so later calls keep the filter.
                bannerReq.setDeptId(""+MyApplication.getInstance().getCityEntity().getDepId());
                mPresenter.getBannerList(bannerReq);

                mGetRecommendListReq.setDeptId(""+MyApplication.getInstance().getCityEntity().getDepId());
                mPresenter.getRecommendList(mGetRecommendListReq);
                break;
        }
    }

    /**
     * Puts an image adapter over mBannerResps and a click handler that opens the product page only
     * when the tapped banner carries a product id; a banner without one does nothing on click.
     */
    public void initBanner(){

        banner
                .setAdapter(new ImageTitleNumAdapter(mBannerResps))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object o, int i) {
                        BannerResp bannerResp = mBannerResps.get(i);
                        if (TextUtils.isEmpty(bannerResp.getSpuId())){
                            //没有绑定商品跳转
                        }
                        else {
                            Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                            intent.putExtra("spuId",""+bannerResp.getSpuId());
                            startActivity(intent);
                        }
                    }
                });
    }

    private void initMenuAdapter() {

        // Each menu tap opens FenLeiActivity with the tapped category's id under the "id" key.
        mHomeMenuAdapter = new HomeMenuAdapter(R.layout.layout_home_menu_item,mMenuBeanList);
        rvHomeMenu.setLayoutManager(new GridLayoutManager(getActivity(),4));
        rvHomeMenu.setAdapter(mHomeMenuAdapter);

        mHomeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryResp categoryResp = mMenuBeanList.get(position);
                Intent intent = new Intent(getActivity(), FenLeiActivity.class);
                intent.putExtra("id",categoryResp.getId());
                startActivity(intent);
            }
        });
    }

    private void initGoodsAdapter() {
        mGoodsAdapter = new GoodsAdapter(R.layout.layout_goods_item,mGoodsRespList);
        rvHomeGoods.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvHomeGoods.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsResp.ListBean bean = mGoodsRespList.get(position);
                Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                intent.putExtra("spuId",""+bean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Each bound view opens one screen: the address row opens city selection, ll_02 and the
     * more-goods row both open QueryActivity, and the more-categories row opens FenLeiActivity
     * with -1 in place of a category id.
     */
    @OnClick({R.id.ll_home_Address, R.id.ll_home_gdfl, R.id.ll_02, R.id.ll_home_gd_goods,R.id.tv_home_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_Address:
                //选择城市
                startActivity(new Intent(getActivity(), CityActivity.class));

                break;
            case R.id.ll_02:
                startActivity(new Intent(getActivity(), QueryActivity.class));
                break;
            case R.id.ll_home_gdfl:
                Intent intent = new Intent(getActivity(),FenLeiActivity.class);
                intent.putExtra("id",-1);
                startActivity(intent);
                break;
            case R.id.ll_home_gd_goods:
                //商品推荐
                startActivity(new Intent(getActivity(), QueryActivity.class));
                break;
        }
    }


    @Override
    public void showDeptByCityName(boolean hasSuccess, AgentListResp agentListResp) {
        // Does nothing unless the city has a department. On success a new city entity, named from
        // the reply's city and keyed by its id, replaces the one in MyApplication, and then
        // banners and recommendations are requested again, filtered by that id.
        LogMdf.LogE("当前城市是否有代理商="+hasSuccess);
        if(hasSuccess){
            CityEntity cityEntity = new CityEntity();
            cityEntity.setDepName(agentListResp.getCity());
            cityEntity.setDepId(agentListResp.getId());

            MyApplication.getInstance().setCityEntity(cityEntity);
            // 获取banner图列表
            BannerReq bannerReq = new BannerReq();
            bannerReq.setDeptId(""+agentListResp.getId());
            mPresenter.getBannerList(bannerReq);

            mGetRecommendListReq.setDeptId(""+agentListResp.getId());
            mPresenter.getRecommendList(mGetRecommendListReq);
        }
    }

    @Override
    public void showBannerList(List<BannerResp> bannerRespList) {
        // The list is cleared first so that repeated replies, such as those after a city change,
        // do not pile up. An empty reply is padded with one blank entry so the banner still has a
        // page to show.
        mBannerResps.clear();
        if(bannerRespList.size()==0){
            mBannerResps.add(new BannerResp());
        }
        else {
            mBannerResps.addAll(bannerRespList);
        }
        initBanner();
    }

    @Override
    public void showNoticeList(NoticeResp noticeResp) {
        // An empty notice list gets one placeholder with only a title, added to the reply's own
        // list, which both the strip and its click handler then read.
        if(noticeResp.getList().size()==0){
            NoticeResp.ListBean b = new NoticeResp.ListBean();
            b.setTitle("暂无消息通知~");
            noticeResp.getList().add(b);
        }

        msgBanner
                .setAdapter(new TopLineAdapter(noticeResp.getList()))
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setOnBannerListener((o, i) -> {
                    // The tapped notice opens in the web view only when it has content; the
                    // placeholder gets no content here.
                    NoticeResp.ListBean listBean = noticeResp.getList().get(i);
                    //跳转到消息通知详情
                    if(!TextUtils.isEmpty(listBean.getContent())){
                        H5WebViewActivity.jumpToH5(getActivity(),4,listBean.getContent());
                    }

                });
    }

    @Override
    public void showCategoryMenu(CategoryMenuResp categoryMenuResp) {
        // Replaces the menu entries with the reply's list and refreshes the grid; the adapter
        // holds this same list.
        mMenuBeanList.clear();
        mMenuBeanList.addAll(categoryMenuResp.getList());
        mHomeMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendList(List<GoodsResp.ListBean> listBeans) {
        // An empty recommendation list hides refreshLayout and shows the empty-state text. The
        // list is still cleared, so goods from a previous department do not remain.
        if(listBeans.size()==0){
            refreshLayout.setVisibility(View.GONE);
            tvNoPinglun.setVisibility(View.VISIBLE);
        }
        else {
            refreshLayout.setVisibility(View.VISIBLE);
            tvNoPinglun.setVisibility(View.GONE);
        }
        mGoodsRespList.clear();
        mGoodsRespList.addAll(listBeans);
        mGoodsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLazyLoad() {

    }

}
