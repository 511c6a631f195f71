/*
 * Runs one-shot location lookups through the Tencent location SDK and reports them to a single
 * registered callback. startLocation checks permissions, lazily builds the SDK manager and
 * request, and registers tencentListener. The first non-null result unregisters that listener, so
 * each start gives at most one delivery. Successful results are formatted, pushed to
 * HnAppConfigUtil, passed to the callback and cached with Hawk, where getCachedLocation reads them
 * back. startSystemLocation is a separate path through Android's LocationManager that feeds
 * neither the callback nor the cache.
 */
package com.hn.library.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.text.DecimalFormat;

/**
 * 提供定位相关的方法
 */
public class LocationHelper {

    private static final String LOCATION_INFO_KEY = "location_info";
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Only one callback is held, and setOnLocationListener replaces it; when it is null, results
     * are still saved but nobody is told.
     */
    private LocationCallback listener;//定位回调
    private String logTag = "LocationBiz";

    /**
     * The instance is built when this holder class is first initialised, and JVM class
     * initialisation guarantees that creation happens once even across threads.
     */
    public static class SingletonHolder {
        private static LocationHelper instance = new LocationHelper();

        public static LocationHelper get() {
            return instance;
        }
    }

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return SingletonHolder.get();
    }

    /**
     * 从本地获取当前定位信息
     */
    public static HnLocationEntity getCachedLocation() {
        // Returns null when nothing has been saved yet, for example before the first successful
        // Tencent fix, so callers must handle that.
        if (Hawk.contains("location_info")) {
            HnLocationEntity entity = Hawk.get("location_info");
            return entity;
        }
        return null;
    }

    /**
     * 请求腾讯定位
     */
    private void requestLocation(Context context) {
        // The lookup goes ahead if either fine or coarse permission is granted; with neither it
        // only logs and returns, so the callback is never invoked for this call.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.log(logTag, "位置权限未授予，跳过定位");
            return;
        }

        // Manager and request are created once and reused, so later calls keep the first request
        // settings.
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(context);
        }

        if (locationRequest == null) {
            locationRequest = TencentLocationRequest.create();
            locationRequest.setRequestLevel(3);//定位精确到区级
        }

        locationManager.requestLocationUpdates(locationRequest, tencentListener);
    }

    public TencentLocationListener tencentListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String s) {
            // A null location is ignored and leaves updates registered; any non-null one stops
            // updates first, making the lookup single-shot whether it succeeded or not.
            if (tencentLocation != null) {
                stopLocation();
                if (error == 0) {
                    // Error code 0 with an empty city is still treated as a failure and reported
                    // as code -1 with an empty message, and nothing is cached.
                    if (TextUtils.isEmpty(tencentLocation.getCity())) {
                        if (listener != null) {
                            listener.onLocationError("", -1);
                        }

                        LogUtil.log(logTag, "定位错误码：-1");

                    } else {
                        //定位成功
                        DecimalFormat decimalFormat = new DecimalFormat("######0.000000");
                        // The pattern keeps exactly six decimals and at least one integer digit,
                        // e.g. 116.4073963 becomes "116.407396" and 39.9 becomes "39.900000".
                        String latitude = decimalFormat.format(tencentLocation.getLatitude());//纬度
                        String longitude = decimalFormat.format(tencentLocation.getLongitude());//经度
                        HnAppConfigUtil.updateUserLocation(tencentLocation.getCity(), tencentLocation.getProvince(), tencentLocation.getDistrict());

                        if (listener != null) {
                            listener.onLocationResult(tencentLocation.getProvince(), tencentLocation.getCity(),
                                    tencentLocation.getDistrict(), latitude, longitude);
                        }

                        //在sp中存储当前定位的数据
                        HnLocationEntity entity = new HnLocationEntity(latitude, longitude, tencentLocation.getCity(),
                                tencentLocation.getProvince(), tencentLocation.getDistrict());
                        // The cache is written after the callback runs, so a callback that reads
                        // getCachedLocation still sees the previous position.
                        saveLocation(entity);

                        LogUtil.log(logTag, "定位到当前城市:" + tencentLocation.getCity());
                    }
                } else {
                    // Non-zero SDK codes pass the SDK message and code straight through to the
                    // callback.
                    LogUtil.log(logTag, "定位错误码：" + error + "错误信息：" + s);
                    if (listener != null) {
                        listener.onLocationError(s, error);
                    }
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };


    /**
     * A null entity is ignored, so an existing cached position is never cleared through this
     * method.
     */
    public static void saveLocation(HnLocationEntity entity) {
        if (entity == null) {
            return;
        }
        Hawk.put("location_info", entity);
    }

    /**
     * 使用系统定位
     */
    public void startSystemLocation() {
        LocationManager mLocationManager = (LocationManager) ViewUtils.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        //设置定位精度: 粗略
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        //设置是否需要返回海拔信息
        criteria.setAltitudeRequired(false);
        //设置是否需要返回方位信息
        criteria.setBearingRequired(false);
        //设置是否允许付费
        criteria.setCostAllowed(true);
        //设置电量消耗等级: 低功耗
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        //选择适合条件的地理位置提供者
        String bestProvider = mLocationManager.getBestProvider(criteria, true);

        // The permission check runs after the provider lookup; without either permission it
        // returns with no request made.
        if (ContextCompat.checkSelfPermission(ViewUtils.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ViewUtils.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //通过地理位置提供者获取坐标信息
        Location location = bestProvider != null ? mLocationManager.getLastKnownLocation(bestProvider) : null;
        LocationListener mLocationListener = new LocationListener() {
            // Provider的状态在可用、暂时不可用和无服务三个状态切换时触发此函数
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            // Provider被enable时触发此函数，比如GPS被打开
            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onLocationChanged(@NonNull Location location) {
                mLocationManager.removeUpdates(this);
            }

            // Provider被disable时触发此函数，比如GPS被关闭
            @Override
            public void onProviderDisabled(@NonNull String s) {

            }
        };
        // Requests GPS updates every 2000 ms with no minimum distance, independent of
        // bestProvider; the listener removes itself after the first location update.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2 * 1000, 0, mLocationListener);
    }

    public void startLocation(Context context) {
        requestLocation(context);
    }

    /**
     * Does nothing if startLocation has never created the manager; otherwise it unregisters
     * tencentListener, which also ends a pending lookup without any callback.
     */
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(tencentListener);
        }
    }

    /**
     * 定位回调监听
     */
    public void setOnLocationListener(LocationCallback locationListener) {
        this.listener = locationListener;
    }

    public interface LocationCallback {
        /**
         * Province, city and district come from the SDK unchanged; latitude and longitude arrive
         * as six-decimal strings.
         */
        void onLocationResult(String provice, String city, String district, String latitude, String longitude);

        /**
         * errorCode is the SDK code, or -1 with an empty errorInfo when a fix had no city.
         */
        void onLocationError(String errorInfo, int errorCode);

    }


}
