/*
 * Holds one province for the address picker, with its id, name and list of City entries, the list
 * starting empty. Its fields are public as well as reachable through getters and setters. The
 * name-only constructor leaves region_id null.
 */
package com.hn.library.picker.address_picker;

import java.util.ArrayList;

public class Province {

    public  ArrayList<City> city=new  ArrayList<>();
    public  String region_id;
    public  String region_name;

    public ArrayList<City> getCity() {
        return city;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setCity(ArrayList<City> city) {
        this.city = city;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public Province(String region_name) {
        this.region_name = region_name;
    }

    public Province() {
    }
}
