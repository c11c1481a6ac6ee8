/*
 * Carries a city name and a county name as a request body; both start null, and the accessors
 * store and return them unchanged.
 */
package com.sydelix.ymat.model.req;

import java.io.Serializable;

public class DeptByCityNameReq implements Serializable {
    private String cityName;
    private String countyName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
