/*
 * Keeps one process-wide Application object, which screens reach through getInstance once onCreate
 * has stored it. It tracks the open activities, which screens add and remove themselves and which
 * removeAllActivity or exitApp finish together. It also holds session data that one screen sets
 * and others read: the login reply, address, current city, area tree and the static APK url.
 * Nothing here is persisted, so in a new process every field starts out null, except the city,
 * which starts out blank.
 */
package com.sydelix.ymat.base;

import android.app.Activity;
import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.CityEntity;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.LoginResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Application singleton: the open activities and the session state the screens share.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    //APK下载路径
    private static String APP_Url;

    /**
     * The list holds strong references, so each activity has to call removeActivity when it is
     * done, or it stays in the list.
     */
    private List<Activity> activityList = new ArrayList<>();
    private LoginResp loginResp;
    private AddressResp addressResp;
    // Never null: screens read the current city without a check; depId 0 = no city chosen.
    private CityEntity cityEntity = new CityEntity();
    private List<AreaEntity> areaTreeRespList;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // ToastUtils is given the application once, here, before any screen can show a toast.
        ToastUtils.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** Called once the user accepts the agreement; no SDK here needs that consent. */
    public void initData() {
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Finishes every tracked activity. */
    public void removeAllActivity() {
        // Looping over a copy means removeActivity calls made while finishing cannot change the
        // list being iterated.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared right away, so the list is already empty before the finishing activities run
        // their own removal.
        activityList.clear();
    }

    public void exitApp() {
        removeAllActivity();
    }

    public static String getAPP_Url() {
        return APP_Url;
    }

    public static void setAPP_Url(String APP_Url) {
        MyApplication.APP_Url = APP_Url;
    }

    public LoginResp getLoginResp() {
        return loginResp;
    }

    public void setLoginResp(LoginResp loginResp) {
        this.loginResp = loginResp;
    }

    public AddressResp getAddressResp() {
        return addressResp;
    }

    public void setAddressResp(AddressResp addressResp) {
        this.addressResp = addressResp;
    }

    public CityEntity getCityEntity() {
        return cityEntity;
    }

    /**
     * Callers must pass a non-null city, because readers rely on getCityEntity never returning
     * null.
     */
    public void setCityEntity(CityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }

    public List<AreaEntity> getAreaTreeRespList() {
        return areaTreeRespList;
    }

    public void setAreaTreeRespList(List<AreaEntity> areaTreeRespList) {
        this.areaTreeRespList = areaTreeRespList;
    }
}
