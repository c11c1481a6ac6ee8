/*
 * One agent entry for a pick list, holding id, name, city and county; getPickerViewText gives the
 * picker its row text.
 */
package com.sydelix.ymat.model.resp;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * A dept (agent). The picker shows name.
 */
public class AgentListResp implements Serializable, IPickerViewData {
    private int id;
    /**
     * Has no getter or setter, so it is read only through getPickerViewText, which returns null if
     * it was never filled.
     */
    private String name;
    private String city;
    private String county;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
