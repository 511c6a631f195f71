/*
 * Holds one county's id and name; field names match the JSON keys Gson reads from the address
 * asset, and the picker shows the name on its wheel.
 */
package com.hn.library.picker.address_picker;

/**
 * Address-picker county (district): an id and a name.
 */
public class County {

    private String region_id;
    private String region_name;

    public County() {
    }

    public County(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }
}
