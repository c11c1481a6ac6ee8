/*
 * Loads the data for a home screen: the agent for a city, banners, notices, the category menu and
 * recommended goods. Each method starts its own DataManager request, runs it through RxUtil's
 * scheduler and result transformers, and passes the typed payload straight to one view method. The
 * calls share no state, so they can be started together and finish in any order. Subscriptions are
 * registered with addSubscribe. Only getDeptByCityName handles its own errors; the rest leave
 * failures to MyObserver.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.HomeContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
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

public class HomePresenter extends HomeContract.HomePresenter {

    @Override
    public void getDeptByCityName(DeptByCityNameReq param) {
        addSubscribe(DataManager.getInstance()
                .getDeptByCityName(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<AgentListResp>(mView) {
                    @Override
                    public void onNext(AgentListResp resp) {
                        mView.showDeptByCityName(true, resp);
                    }

                    // This override skips super.onError, so MyObserver's error handling does not
                    // run. The view is always called instead, with false and an empty
                    // AgentListResp rather than null, so the flag is how it tells a failed lookup
                    // from a real one (true above).
                    @Override
                    public void onError(Throwable e) {
                        mView.showDeptByCityName(false, new AgentListResp());
                    }
                })
        );
    }

    @Override
    public void getBannerList(BannerReq param) {
        addSubscribe(DataManager.getInstance()
                .getBannerList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<BannerResp>>(mView) {
                    @Override
                    public void onNext(List<BannerResp> resp) {
                        mView.showBannerList(resp);
                    }
                })
        );
    }

    @Override
    public void getNoticeList(NoticeReq param) {
        addSubscribe(DataManager.getInstance()
                .getNoticeList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<NoticeResp>(mView) {
                    @Override
                    public void onNext(NoticeResp resp) {
                        mView.showNoticeList(resp);
                    }
                })
        );
    }

    /**
     * getCategoryMenu takes a PageBean rather than a dedicated request type, the same paging type
     * NoticePresenter.getMyMessageList takes.
     */
    @Override
    public void getCategoryMenu(PageBean param) {
        addSubscribe(DataManager.getInstance()
                .getCategoryMenu(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CategoryMenuResp>(mView) {
                    @Override
                    public void onNext(CategoryMenuResp resp) {
                        mView.showCategoryMenu(resp);
                    }
                })
        );
    }

    @Override
    public void getRecommendList(GetRecommendListReq param) {
        addSubscribe(DataManager.getInstance()
                .getRecommendList(param)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<GoodsResp.ListBean>>(mView) {
                    // The list goes to showRecommendList as received; nothing here filters or
                    // pages it.
                    @Override
                    public void onNext(List<GoodsResp.ListBean> resp) {
                        mView.showRecommendList(resp);
                    }
                })
        );
    }

}
