/*
 * Holds a small local value with a name, an int type, an int icon and an optional `isAdd` string;
 * unlike the other models here it does not extend BaseResponseModel.
 */
package com.seldarel.model;

public class HnCommunityPopModel {

    private String name;
    private int type;
    private String isAdd;
    /**
     * An int, so an unset icon reads as 0.
     */
    private int icon;

    public HnCommunityPopModel() {
    }

    /**
     * Takes icon before type, while the fields declare type before icon; both are ints, so
     * swapping the arguments compiles and silently mixes them up. `isAdd` stays null with this
     * constructor.
     */
    public HnCommunityPopModel(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public HnCommunityPopModel(String name, int icon, int type, String isAdd) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.isAdd = isAdd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
