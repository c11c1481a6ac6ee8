// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation, which no registry serves.
// Only the members this app calls; written from its callers.
package com.baidu.location;

public class BDLocation {

    private String city;
    private String district;

    BDLocation(String city, String district) {
        this.city = city;
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
