// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (a device service no
// registry serves). start() reports one fix, on the main thread, whose city and district are the
// JVM system properties bdlocation.city and bdlocation.district; nothing while bdlocation.city is
// unset.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            String city = System.getProperty("bdlocation.city");
            if (city == null) {
                return;
            }
            BDLocation location = new BDLocation(city, System.getProperty("bdlocation.district"));
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stop() {
        mHandler.removeCallbacks(mReport);
    }
}
