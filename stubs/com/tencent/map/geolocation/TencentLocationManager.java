/*
 * Stand-in for the Tencent location SDK's TencentLocationManager (not served here). The Tencent location
 * service is not available here: each request is answered once, on the main thread, with ERROR_UNKNOWN
 * and an empty location.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {

    private static TencentLocationManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** Returns 0 (request accepted); the answer comes through the listener. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        mainHandler.post(() -> listener.onLocationChanged(new NoLocation(), TencentLocation.ERROR_UNKNOWN,
                "location service not available"));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static final class NoLocation implements TencentLocation {
        @Override
        public String getProvince() {
            return "";
        }

        @Override
        public String getCity() {
            return "";
        }

        @Override
        public String getDistrict() {
            return "";
        }

        @Override
        public double getLatitude() {
            return 0;
        }

        @Override
        public double getLongitude() {
            return 0;
        }
    }
}
