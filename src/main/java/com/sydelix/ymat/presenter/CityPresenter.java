/*
 * Loads agent lists at two levels: one call driven by GetAgentListReq, and one for counties looked
 * up by city id. Both go through RxUtil's transformers, receive a List<AgentListResp>, and hand it
 * to separate view methods. The class keeps no selected city and does not chain the calls; the
 * caller supplies the city id for the county request.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.CityContract;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.req.GetCountyAgentListByCityIdReq;
import com.sydelix.ymat.model.resp.AgentListResp;

import java.util.List;

/**
 * @describe 市、区县的P层实现类
 */
public class CityPresenter extends CityContract.CityPresenter {
    @Override
    public void getAgentList(GetAgentListReq getAgentListReq) {
        // The request is passed as given, and the resulting list goes unchanged to showAgentList.
        // Failures are handled only by MyObserver.
        addSubscribe(
                DataManager.getInstance().getAgentList(getAgentListReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<List<AgentListResp>>(mView) {
                            @Override
                            public void onNext(List<AgentListResp> agentListRespList) {
                                mView.showAgentList(agentListRespList);
                            }
                        }));

    }

    @Override
    public void getCountyAgentListByCityId(GetCountyAgentListByCityIdReq getCountyAgentListByCityIdReq) {
        // Both calls return the same list type. The separate callback,
        // showCountyAgentListByCityId, is what lets the view tell county results apart from the
        // other level.
        addSubscribe(
                DataManager.getInstance().getCountyAgentListByCityId(getCountyAgentListByCityIdReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<List<AgentListResp>>(mView) {
                            @Override
                            public void onNext(List<AgentListResp> agentListRespList) {
                                mView.showCountyAgentListByCityId(agentListRespList);
                            }
                        }));
    }


}
