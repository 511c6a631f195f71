/*
 * Describes one room setting option with a name, a type string and an int imageBg.
 */
package com.seldarel.bean;

public class HnRoomSetBean {

    private String type;
    /**
     * Stays 0 when the no-argument or two-argument constructor is used.
     */
    private int imageBg;
    private String name;

    public HnRoomSetBean() {
    }

    public HnRoomSetBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Same as the two-argument form, but also sets imageBg; name still comes before type.
     */
    public HnRoomSetBean(int imageBg, String name, String type) {
        this.imageBg = imageBg;
        this.name = name;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImageBg() {
        return imageBg;
    }

    public void setImageBg(int imageBg) {
        this.imageBg = imageBg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
