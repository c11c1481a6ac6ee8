package com.sydelix.ymat.model;

import java.io.Serializable;

/**
 * The current city: the dept id that filters banners, recommends and goods, and its shown name;
 * for a county, also the city it lies in.
 */
public class CityEntity implements Serializable {
    private int depId;
    private String depName;
    private String cityName;

    public int getDepId() {
        return depId;
    }

    public void setDepId(int depId) {
        this.depId = depId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
