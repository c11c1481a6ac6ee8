package com.sydelix.ymat.model.req;

import java.io.Serializable;

/**
 * cityId: the id of the city's dept (AgentListResp.getId()).
 */
public class GetCountyAgentListByCityIdReq implements Serializable {
    private int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
