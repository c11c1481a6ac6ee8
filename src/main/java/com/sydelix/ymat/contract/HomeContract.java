/*
 * Declares a view and a presenter typed to it for five reads: an agent lookup by city name,
 * notices, banners, recommendations and a category menu. Each presenter method returns void and
 * has one callback on the view.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.BannerReq;
import com.sydelix.ymat.model.req.DeptByCityNameReq;
import com.sydelix.ymat.model.req.GetRecommendListReq;
import com.sydelix.ymat.model.req.NoticeReq;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.BannerResp;
import com.sydelix.ymat.model.resp.CategoryMenuResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.NoticeResp;

import java.util.List;

public interface HomeContract {

    interface HomeView extends BaseView {
        void showNoticeList(NoticeResp noticeResp);

        /**
         * Besides the AgentListResp, this callback receives a boolean reset that no presenter
         * method here takes as a parameter.
         */
        void showDeptByCityName(boolean reset, AgentListResp response);

        void showBannerList(List<BannerResp> bannerList);

        void showRecommendList(List<GoodsResp.ListBean> recommendList);

        void showCategoryMenu(CategoryMenuResp categoryResp);
    }

    abstract class HomePresenter extends BasePresenter<HomeView> {

        public abstract void getDeptByCityName(DeptByCityNameReq nameReq);

        public abstract void getNoticeList(NoticeReq noticeReq);

        public abstract void getBannerList(BannerReq bannerReq);

        public abstract void getRecommendList(GetRecommendListReq listReq);

        /**
         * Takes a PageBean, while each of the other four requests takes its own request type.
         */
        public abstract void getCategoryMenu(PageBean pageBean);
    }
}
