/*
 * Plain pair of a type string and a url string with getters and setters.
 */
package com.seldarel.bean;

public class HnLocalImageModel {

    private String type;
    private String url;

    public HnLocalImageModel() {
    }

    /**
     * Takes url first, then type, the reverse of the field order. Both are Strings, so swapped
     * arguments compile.
     */
    public HnLocalImageModel(String url, String type) {
        this.url = url;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
