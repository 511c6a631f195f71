/*
 * Holds the parsed response of the intimacy-category request: a wrapper `d` with a list of
 * category rows. Each row is a Parcelable `ListBean` of eight strings, including its price and
 * display text, so a chosen category can be passed to another screen through an Intent. All values
 * stay as received text, and nothing here validates or converts them.
 */
package com.bellenor.live.ui.relationship.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.seldarel.model.BaseResponseModel;
import java.util.List;

/**
 * 可建立的亲密关系类型（/user/user/intimacyCategoryList）
 */
public class HnRelationShipTypeModel extends BaseResponseModel {

    /**
     * Response payload; null until set, so callers check it before reading the list.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Wrapper for the category rows; not Parcelable itself.
     */
    public static class DBean {

        /**
         * Categories in the order received; may be null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One category that can be chosen; every field may be null.
         */
        public static class ListBean implements Parcelable {

            private String intimacy_category_id;
            private String intimacyName;
            /**
             * The price is text, so any comparison or sum needs parsing first.
             */
            private String intimacy_category_price;
            private String levelName;
            private String cover;
            private String giftLogoUrl;
            private String declaration;
            /**
             * A per-category message string carried as received and never read by this class.
             */
            private String errorMsg;

            public String getIntimacy_category_id() {
                return intimacy_category_id;
            }

            public void setIntimacy_category_id(String intimacy_category_id) {
                this.intimacy_category_id = intimacy_category_id;
            }

            public String getIntimacyName() {
                return intimacyName;
            }

            public void setIntimacyName(String intimacyName) {
                this.intimacyName = intimacyName;
            }

            public String getIntimacy_category_price() {
                return intimacy_category_price;
            }

            public void setIntimacy_category_price(String intimacy_category_price) {
                this.intimacy_category_price = intimacy_category_price;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getGiftLogoUrl() {
                return giftLogoUrl;
            }

            public void setGiftLogoUrl(String giftLogoUrl) {
                this.giftLogoUrl = giftLogoUrl;
            }

            public String getDeclaration() {
                return declaration;
            }

            public void setDeclaration(String declaration) {
                this.declaration = declaration;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public ListBean() {
            }

            /**
             * Reads the eight fields in the same order writeToParcel writes them; the two methods
             * must be changed together.
             */
            protected ListBean(Parcel in) {
                intimacy_category_id = in.readString();
                intimacyName = in.readString();
                intimacy_category_price = in.readString();
                levelName = in.readString();
                cover = in.readString();
                giftLogoUrl = in.readString();
                declaration = in.readString();
                errorMsg = in.readString();
            }

            /**
             * Writes the fields in declaration order; nulls round-trip as nulls.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(intimacy_category_id);
                dest.writeString(intimacyName);
                dest.writeString(intimacy_category_price);
                dest.writeString(levelName);
                dest.writeString(cover);
                dest.writeString(giftLogoUrl);
                dest.writeString(declaration);
                dest.writeString(errorMsg);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Required public static factory that Android uses to rebuild rows and arrays of rows.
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
