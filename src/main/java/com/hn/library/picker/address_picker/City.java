/*
 * Holds one city for the address picker: an id and a name as strings, plus its list of County
 * entries. The list starts empty, so getDict returns a non-null list until setDict replaces it.
 * The name-only constructor leaves the id null.
 */
package com.hn.library.picker.address_picker;

import java.util.ArrayList;

public class City {

    private  String region_id;
    private  String region_name;
    private ArrayList<County> dict=new ArrayList<>();

    public ArrayList<County> getDict() {
        return dict;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setDict(ArrayList<County> dict) {
        this.dict = dict;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public City(String region_name) {
        this.region_name = region_name;
    }

    public City() {
    }
}
