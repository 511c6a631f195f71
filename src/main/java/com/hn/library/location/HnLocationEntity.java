/*
 * Holds one located position so LocationHelper can cache it on disk and pass it between Android
 * components: latitude and longitude as already formatted strings, plus the province, city and
 * district names. The five fields are written to and read from a Parcel in one fixed order, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.hn.library.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地存储的当前位置信息
 */
public class HnLocationEntity implements Parcelable {
    /**
     * Kept as text rather than a number; LocationHelper stores it with six decimal places, e.g.
     * 39.904200.
     */
    private String latitude; //纬度
    private String longitude; //经度
    private String city; //当前城市
    private String province; //当前省份
    private String district; //当前区

    public String getDistrict() {
        return district;
    }

    /**
     * 区县，即 district
     */
    public String getZone() {
        return getDistrict();
    }

    public String getCity() {
        return city;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public HnLocationEntity(String latitude, String longitude, String city, String province, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.district = district;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeString(district);
    }

    public HnLocationEntity(Parcel in) {
        latitude = in.readString();
        longitude = in.readString();
        city = in.readString();
        province = in.readString();
        district = in.readString();
    }

    public static final Creator<HnLocationEntity> CREATOR = new Creator<HnLocationEntity>() {
        @Override
        public HnLocationEntity createFromParcel(Parcel in) {
            return new HnLocationEntity(in);
        }

        @Override
        public HnLocationEntity[] newArray(int size) {
            return new HnLocationEntity[size];
        }
    };

}
