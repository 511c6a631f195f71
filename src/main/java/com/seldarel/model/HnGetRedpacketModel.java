/*
 * Carries one item under d with icon, name and category strings; only the inner DBean is declared
 * Serializable in this file.
 */
package com.seldarel.model;

import java.io.Serializable;

public class HnGetRedpacketModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Has no explicit serialVersionUID, so Java computes one from the class shape. Adding or
     * removing fields therefore makes earlier serialized DBean bytes unreadable.
     */
    public static class DBean implements Serializable {

        private String icon;
        private String name;
        private String category;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
