/*
 * Data holder for an intimacy-relation enter notice: a notice string plus a list of text pieces,
 * each with its own color string. It has only getters and setters, with no parsing or checks, so
 * either field can be null.
 */
package com.bellenor.live.room.entity;

import java.util.List;

public class HnIntimacyRelationEnterNotifyEntity {
    private String notify;
    private List<ColorTextBean> color_text;

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public List<ColorTextBean> getColor_text() {
        return color_text;
    }

    public void setColor_text(List<ColorTextBean> color_text) {
        this.color_text = color_text;
    }

    /**
     * One colored piece of the notice. The color is kept as a raw string and is not validated
     * here.
     */
    public static class ColorTextBean {
        private String text;
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
