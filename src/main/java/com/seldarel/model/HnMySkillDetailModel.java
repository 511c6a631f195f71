/*
 * Holds one response whose payload is a single nested DBean. The DBean carries a list of tag
 * entries and several text values, all stored and returned exactly as set, with no parsing or
 * checks. Readers go through getD() and then the DBean getters, and each field stays null until
 * its setter runs. The nested SkillPriceListBean holds one price string and can be written to and
 * rebuilt from an Android Parcel. DBean and SkillTagsBean have no Parcel support of their own.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnMySkillDetailModel extends BaseResponseModel {

    /**
     * Null until setD runs, so callers of getD() must check it before reaching into the payload.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * getSkill_tags returns this same list reference, so a caller that adds or removes tags
         * changes what every later reader of this object sees.
         */
        private List<SkillTagsBean> skill_tags;
        /**
         * The voice, intro, status and screenshot values are raw strings. A duration is not parsed
         * here, so any arithmetic on it needs the caller to convert it first.
         */
        private String technician_voice_intro;
        private String technician_voice_duration;
        private String technician_intro;
        private String technician_update_status;
        private String technician_screenshot;

        public List<SkillTagsBean> getSkill_tags() {
            return skill_tags;
        }

        public void setSkill_tags(List<SkillTagsBean> skill_tags) {
            this.skill_tags = skill_tags;
        }

        public String getTechnician_voice_intro() {
            return technician_voice_intro;
        }

        public void setTechnician_voice_intro(String technician_voice_intro) {
            this.technician_voice_intro = technician_voice_intro;
        }

        public String getTechnician_voice_duration() {
            return technician_voice_duration;
        }

        public void setTechnician_voice_duration(String technician_voice_duration) {
            this.technician_voice_duration = technician_voice_duration;
        }

        public String getTechnician_intro() {
            return technician_intro;
        }

        public void setTechnician_intro(String technician_intro) {
            this.technician_intro = technician_intro;
        }

        public String getTechnician_update_status() {
            return technician_update_status;
        }

        public void setTechnician_update_status(String technician_update_status) {
            this.technician_update_status = technician_update_status;
        }

        public String getTechnician_screenshot() {
            return technician_screenshot;
        }

        public void setTechnician_screenshot(String technician_screenshot) {
            this.technician_screenshot = technician_screenshot;
        }

        /**
         * Parcelable holder for a single price string. Its write and read sides each handle
         * exactly one string, so a new field has to be added to both, in the same position.
         */
        public static class SkillPriceListBean implements Parcelable {

            private String skill_price;

            public String getSkill_price() {
                return skill_price;
            }

            public void setSkill_price(String skill_price) {
                this.skill_price = skill_price;
            }

            public SkillPriceListBean() {
            }

            /**
             * Rebuilds from a Parcel by reading the one string that writeToParcel wrote. A price
             * that was null when written comes back as null.
             */
            protected SkillPriceListBean(Parcel in) {
                skill_price = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(skill_price);
            }

            @Override
            public int describeContents() {
                // Zero means the parcel carries no file descriptors.
                return 0;
            }

            /**
             * Android finds this field by the exact name CREATOR when rebuilding instances from a
             * Parcel, so it must stay public, static and final.
             */
            public static final Creator<SkillPriceListBean> CREATOR = new Creator<SkillPriceListBean>() {
                @Override
                public SkillPriceListBean createFromParcel(Parcel in) {
                    return new SkillPriceListBean(in);
                }

                @Override
                public SkillPriceListBean[] newArray(int size) {
                    // Allocates an array of null slots for the Parcel machinery to fill.
                    return new SkillPriceListBean[size];
                }
            };
        }

        /**
         * Tag entry whose select flag is a String, not a boolean as in the order preparation
         * model. An unset tag therefore reports null rather than false.
         */
        public static class SkillTagsBean {

            private String text;
            private String select;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getSelect() {
                return select;
            }

            public void setSelect(String select) {
                this.select = select;
            }
        }
    }
}
