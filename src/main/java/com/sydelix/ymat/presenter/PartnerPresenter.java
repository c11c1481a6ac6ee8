/*
 * Serves the partner and shop screens: listing shops, loading one shop, creating a shop, listing
 * agents, uploading a file and listing the user's own shops. Each method sends one DataManager
 * request, composes the scheduler and result helpers, subscribes with a MyObserver bound to mView,
 * and registers the subscription with addSubscribe. Only createShop uses the blank-response
 * helpers, and its reply is ignored. The methods share no state beyond mView.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.PartnerContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateShopReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.utils.ToolUtils;

import java.util.List;

public class PartnerPresenter extends PartnerContract.PartnerPresenter {
    @Override
    public void getShopList(PageBean req) {
        // getShopList and getMyShopPageList both take a PageBean and return PartnerResp. They call
        // different DataManager methods and different view methods, so their results never arrive
        // through the same callback.
        addSubscribe(DataManager.getInstance().getShopList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PartnerResp>(mView) {
                    @Override
                    public void onNext(PartnerResp resp) {
                        mView.showShopList(resp);
                    }
                }));
    }

    @Override
    public void getShopInfo(DeleteUserReq req) {
        // Reuses DeleteUserReq as its request type. It returns a single PartnerResp.ListBean, the
        // entry type nested in PartnerResp.
        addSubscribe(DataManager.getInstance().getShopInfo(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PartnerResp.ListBean>(mView) {
                    @Override
                    public void onNext(PartnerResp.ListBean resp) {
                        mView.showShopInfo(resp);
                    }
                }));
    }

    @Override
    public void createShop(CreateShopReq req) {
        addSubscribe(DataManager.getInstance().createShop(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // The view gets only a status callback. The shop lists are not reloaded
                        // here.
                        mView.showCreateShopStatus();
                    }
                }));
    }

    @Override
    public void getAgentList(GetAgentListReq req) {
        // The reply is a plain List<AgentListResp> and is handed to the view as it is.
        addSubscribe(DataManager.getInstance().getAgentList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<AgentListResp>>(mView) {
                    @Override
                    public void onNext(List<AgentListResp> resp) {
                        mView.showAgentList(resp);
                    }
                }));
    }

    @Override
    public void upload(int type, String path) {
        // ToolUtils.getPartBody turns the local path into a multipart body before the request. The
        // type value is never sent; it only comes back with the returned string, so upload(2,
        // path) ends in showUpload(2, resp) and the view can match each result to its upload.
        addSubscribe(DataManager.getInstance().upload(ToolUtils.getPartBody(path))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<String>(mView) {
                    @Override
                    public void onNext(String resp) {
                        mView.showUpload(type, resp);
                    }
                }));
    }

    @Override
    public void getMyShopPageList(PageBean req) {
        addSubscribe(DataManager.getInstance().getMyShopPageList(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<PartnerResp>(mView) {
                    @Override
                    public void onNext(PartnerResp resp) {
                        mView.showMyShopPageList(resp);
                    }
                }));
    }
}
