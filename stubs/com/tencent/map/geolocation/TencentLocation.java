/*
 * Stand-in for the Tencent location SDK's TencentLocation (TencentLocationSdk, not served here).
 */
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    String getProvince();

    String getCity();

    String getDistrict();

    double getLatitude();

    double getLongitude();
}
