/*
 * Declares a view and a presenter typed to it for two agent lookups, one by city id and one by a
 * GetAgentListReq. Both view callbacks receive a List of AgentListResp.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.req.GetCountyAgentListByCityIdReq;
import com.sydelix.ymat.model.resp.AgentListResp;

import java.util.List;

public interface CityContract {

    interface CityView extends BaseView {
        void showCountyAgentListByCityId(List<AgentListResp> result);

        void showAgentList(List<AgentListResp> result);
    }

    abstract class CityPresenter extends BasePresenter<CityView> {

        public abstract void getCountyAgentListByCityId(GetCountyAgentListByCityIdReq req);

        public abstract void getAgentList(GetAgentListReq req);
    }
}
