/*
 * Lists skill categories: d wraps a list of ListBean entries, each holding eleven string fields
 * such as name, id, slogan, colour, icon, tags and intro. ListBean implements Android's
 * Parcelable, so writeToParcel flattens an entry into a Parcel, and CREATOR rebuilds it through
 * the protected Parcel constructor. The read side must take the fields back in exactly the order
 * the write side put them. DBean itself does not implement Parcelable.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnSkillAllCateModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Parcelable here needs three parts kept in step: writeToParcel, the Parcel constructor
         * and the CREATOR field. A new field must be added to both the write sequence and the read
         * sequence at the same position.
         */
        public static class ListBean implements Parcelable {

            private String skill_name;
            private String skill_id;
            private String skill_slogan;
            private String skill_text_color;
            private String skill_icon_v3;
            private String certification_flg;
            private String skill_diagram;
            private String skill_image_required_flg;
            /**
             * skill_tags is a single string, not a list, so any splitting into separate tags is
             * done by the caller.
             */
            private String skill_tags;
            private String skill_intro;
            private String skill_detail_img;

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getSkill_id() {
                return skill_id;
            }

            public void setSkill_id(String skill_id) {
                this.skill_id = skill_id;
            }

            public String getSkill_slogan() {
                return skill_slogan;
            }

            public void setSkill_slogan(String skill_slogan) {
                this.skill_slogan = skill_slogan;
            }

            public String getSkill_text_color() {
                return skill_text_color;
            }

            public void setSkill_text_color(String skill_text_color) {
                this.skill_text_color = skill_text_color;
            }

            public String getSkill_icon_v3() {
                return skill_icon_v3;
            }

            public void setSkill_icon_v3(String skill_icon_v3) {
                this.skill_icon_v3 = skill_icon_v3;
            }

            public String getCertification_flg() {
                return certification_flg;
            }

            public void setCertification_flg(String certification_flg) {
                this.certification_flg = certification_flg;
            }

            public String getSkill_diagram() {
                return skill_diagram;
            }

            public void setSkill_diagram(String skill_diagram) {
                this.skill_diagram = skill_diagram;
            }

            public String getSkill_image_required_flg() {
                return skill_image_required_flg;
            }

            public void setSkill_image_required_flg(String skill_image_required_flg) {
                this.skill_image_required_flg = skill_image_required_flg;
            }

            public String getSkill_tags() {
                return skill_tags;
            }

            public void setSkill_tags(String skill_tags) {
                this.skill_tags = skill_tags;
            }

            public String getSkill_intro() {
                return skill_intro;
            }

            public void setSkill_intro(String skill_intro) {
                this.skill_intro = skill_intro;
            }

            public String getSkill_detail_img() {
                return skill_detail_img;
            }

            public void setSkill_detail_img(String skill_detail_img) {
                this.skill_detail_img = skill_detail_img;
            }

            /**
             * The public no-arg constructor is needed because declaring the Parcel constructor
             * removes Java's implicit default one.
             */
            public ListBean() {
            }

            /**
             * Reads the strings in the order writeToParcel writes them: name, id, slogan, colour,
             * icon, certification flag, diagram, image flag, tags, intro, detail image. Swapping
             * two lines here without the matching swap there puts values into the wrong fields
             * with no error, because every field has the same type.
             */
            protected ListBean(Parcel in) {
                skill_name = in.readString();
                skill_id = in.readString();
                skill_slogan = in.readString();
                skill_text_color = in.readString();
                skill_icon_v3 = in.readString();
                certification_flg = in.readString();
                skill_diagram = in.readString();
                skill_image_required_flg = in.readString();
                skill_tags = in.readString();
                skill_intro = in.readString();
                skill_detail_img = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel.writeString accepts null and readString returns it as null, so unset
                // fields survive the round trip unchanged.
                dest.writeString(skill_name);
                dest.writeString(skill_id);
                dest.writeString(skill_slogan);
                dest.writeString(skill_text_color);
                dest.writeString(skill_icon_v3);
                dest.writeString(certification_flg);
                dest.writeString(skill_diagram);
                dest.writeString(skill_image_required_flg);
                dest.writeString(skill_tags);
                dest.writeString(skill_intro);
                dest.writeString(skill_detail_img);
            }

            /**
             * Returns 0 because the entry holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks this field up by the exact name CREATOR, so it must stay public,
             * static and named this way for unparcelling to work.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
