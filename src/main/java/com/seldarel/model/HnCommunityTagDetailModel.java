/*
 * Carries the detail of one community tag. d wraps a single ListBean holding four Strings: an
 * image, a text, a background value and a post count. ListBean implements Android's Parcelable, so
 * it can be written into a Parcel and rebuilt from it. The Parcel constructor reads the four
 * strings in exactly the order writeToParcel writes them.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HnCommunityTagDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * A single object, not a collection; null until setList is called.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {

            private String short_posts_tag_img;
            private String short_posts_tag_text;
            private String short_posts_tag_bg;
            /**
             * The post count is kept as text, so it crosses the Parcel as a string and needs
             * parsing before any arithmetic.
             */
            private String short_posts_num;

            public String getShort_posts_tag_img() {
                return short_posts_tag_img;
            }

            public void setShort_posts_tag_img(String short_posts_tag_img) {
                this.short_posts_tag_img = short_posts_tag_img;
            }

            public String getShort_posts_tag_text() {
                return short_posts_tag_text;
            }

            public void setShort_posts_tag_text(String short_posts_tag_text) {
                this.short_posts_tag_text = short_posts_tag_text;
            }

            public String getShort_posts_tag_bg() {
                return short_posts_tag_bg;
            }

            public void setShort_posts_tag_bg(String short_posts_tag_bg) {
                this.short_posts_tag_bg = short_posts_tag_bg;
            }

            public String getShort_posts_num() {
                return short_posts_num;
            }

            public void setShort_posts_num(String short_posts_num) {
                this.short_posts_num = short_posts_num;
            }

            /**
             * Leaves all four fields null. Parcel.writeString accepts null and readString returns
             * it, so an empty bean round-trips unchanged.
             */
            public ListBean() {
            }

            /**
             * Must read in the same order as writeToParcel writes. All four fields are Strings, so
             * swapping two reads would not fail; each value would silently land in the other's
             * field.
             */
            protected ListBean(Parcel in) {
                short_posts_tag_img = in.readString();
                short_posts_tag_text = in.readString();
                short_posts_tag_bg = in.readString();
                short_posts_num = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(short_posts_tag_img);
                dest.writeString(short_posts_tag_text);
                dest.writeString(short_posts_tag_bg);
                dest.writeString(short_posts_num);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcelable requires this public static CREATOR. It rebuilds entries through the
             * protected Parcel constructor and sizes typed arrays for bulk reads.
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
