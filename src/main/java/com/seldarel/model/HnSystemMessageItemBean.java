/*
 * Holds one displayable piece of a system message as four strings. It reports an item type for the
 * adapter library's multi-item lists: 0 when show_type is exactly "image", and 1 for any other
 * value, null included.
 */
package com.seldarel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HnSystemMessageItemBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        // Calling equals on the literal keeps a null show_type from throwing. A null, "", "Image"
        // or "text" value all fall through to type 1.
        if ("image".equals(show_type)){
            return 0;
        }else {
            return 1;
        }
    }

    private String show_info;
    private String show_target_info;
    private String show_type;
    private String target_type;

    public String getShow_info() {
        return show_info;
    }

    public String getShow_target_info() {
        return show_target_info;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public void setShow_target_info(String show_target_info) {
        this.show_target_info = show_target_info;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }
}
