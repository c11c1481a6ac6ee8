// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption, which no registry
// serves. The stand-in LocationClient keeps the settings but does not act on them.
package com.baidu.location;

public class LocationClientOption {

    private boolean isNeedAddress;
    private boolean openGps;
    private int scanSpan;
    private String coorType;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
