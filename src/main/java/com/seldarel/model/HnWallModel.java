/*
 * Models a wall-post list response. d holds a rule link and a list of posts, and each post
 * (ListBean) stores 28 string fields: a user_ set, a parallel get_user_ set, gift data, counters,
 * times and flags. Posts implement Parcelable, so writeToParcel and the Parcel constructor must
 * visit the fields in one shared order, and CREATOR connects that constructor to the Android
 * framework. The two nickname getters shorten names longer than four characters and store the
 * shortened value back into the field.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class HnWallModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Wraps rule_href and the post list. Neither field is checked, so both stay null until their
     * setters run.
     */
    public static class DBean {

        private String rule_href;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getRule_href() {
            return rule_href;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRule_href(String rule_href) {
            this.rule_href = rule_href;
        }

        /**
         * One wall post. Every field is a String, including counts such as love_wall_like_number
         * and coin totals, so nothing here parses or validates numbers.
         */
        public static class ListBean implements Parcelable {

            private String love_wall_id;
            private String user_id;
            private String user_number;
            private String user_avatar;
            private String user_nickname;
            private String user_rich_level;
            private String user_charm_level;
            private String get_user_id;
            private String get_user_number;
            private String get_user_avatar;
            private String get_user_nickname;
            private String get_user_rich_level;
            private String get_user_charm_level;
            private String love_wall_gift_name;
            private String love_wall_gift_logo;
            private String love_wall_gift_number;
            private String love_wall_total_coin;
            private String love_wall_expire_time;
            private String love_wall_comment_number;
            private String love_wall_like_number;
            private String love_wall_create_time;
            private String love_wall_content;
            private String user_nobility_source;
            private String user_frame_source;
            private String get_user_nobility_source;
            private String get_user_frame_source;
            /**
             * This field is written last by writeToParcel and read last by the Parcel constructor.
             */
            private String love_wall_surplus_time;
            /**
             * my_like_flg is declared after love_wall_surplus_time but is written and read before
             * it. The parcel order, not the declaration order, is what the reader and writer must
             * agree on.
             */
            private String my_like_flg;

            public String getGet_user_avatar() {
                return get_user_avatar;
            }

            public String getGet_user_charm_level() {
                return get_user_charm_level;
            }

            public String getGet_user_frame_source() {
                return get_user_frame_source;
            }

            public String getGet_user_id() {
                return get_user_id;
            }

            public String getGet_user_nickname() {
                // Names longer than four chars become their first four plus "...", so "Alexander"
                // becomes "Alex...". Names of four or fewer chars, empty names and null come back
                // unchanged. The result replaces the field, so a second call sees "Alex..." (7
                // chars) and cuts it again to the same "Alex...", which keeps repeated calls
                // stable.
                if (!TextUtils.isEmpty(get_user_nickname) && get_user_nickname.length()>4){
                    get_user_nickname = get_user_nickname.substring(0, 4) + "...";
                }
                return get_user_nickname;
            }

            public String getGet_user_nobility_source() {
                return get_user_nobility_source;
            }

            public String getGet_user_number() {
                return get_user_number;
            }

            public String getGet_user_rich_level() {
                return get_user_rich_level;
            }

            public String getLove_wall_comment_number() {
                return love_wall_comment_number;
            }

            public String getLove_wall_content() {
                return love_wall_content;
            }

            public String getLove_wall_create_time() {
                return love_wall_create_time;
            }

            public String getLove_wall_expire_time() {
                return love_wall_expire_time;
            }

            public String getLove_wall_gift_logo() {
                return love_wall_gift_logo;
            }

            public String getLove_wall_gift_name() {
                return love_wall_gift_name;
            }

            public String getLove_wall_gift_number() {
                return love_wall_gift_number;
            }

            public String getLove_wall_id() {
                return love_wall_id;
            }

            public String getLove_wall_like_number() {
                return love_wall_like_number;
            }

            public String getLove_wall_surplus_time() {
                return love_wall_surplus_time;
            }

            public String getLove_wall_total_coin() {
                return love_wall_total_coin;
            }

            public String getMy_like_flg() {
                return my_like_flg;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                // Same rule as getGet_user_nickname, applied to user_nickname. "Christina" is
                // stored back as "Chri...", and from then on the field, and anything writeToParcel
                // writes, holds the shortened form.
                if (!TextUtils.isEmpty(user_nickname) && user_nickname.length()>4){
                    user_nickname = user_nickname.substring(0, 4) + "...";
                }
                return user_nickname;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public String getUser_number() {
                return user_number;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setGet_user_avatar(String get_user_avatar) {
                this.get_user_avatar = get_user_avatar;
            }

            public void setGet_user_charm_level(String get_user_charm_level) {
                this.get_user_charm_level = get_user_charm_level;
            }

            public void setGet_user_frame_source(String get_user_frame_source) {
                this.get_user_frame_source = get_user_frame_source;
            }

            public void setGet_user_id(String get_user_id) {
                this.get_user_id = get_user_id;
            }

            /**
             * Writes the field directly, so a full-length name set here stays whole until the
             * getter next runs.
             */
            public void setGet_user_nickname(String get_user_nickname) {
                this.get_user_nickname = get_user_nickname;
            }

            public void setGet_user_nobility_source(String get_user_nobility_source) {
                this.get_user_nobility_source = get_user_nobility_source;
            }

            public void setGet_user_number(String get_user_number) {
                this.get_user_number = get_user_number;
            }

            public void setGet_user_rich_level(String get_user_rich_level) {
                this.get_user_rich_level = get_user_rich_level;
            }

            public void setLove_wall_comment_number(String love_wall_comment_number) {
                this.love_wall_comment_number = love_wall_comment_number;
            }

            public void setLove_wall_content(String love_wall_content) {
                this.love_wall_content = love_wall_content;
            }

            public void setLove_wall_create_time(String love_wall_create_time) {
                this.love_wall_create_time = love_wall_create_time;
            }

            public void setLove_wall_expire_time(String love_wall_expire_time) {
                this.love_wall_expire_time = love_wall_expire_time;
            }

            public void setLove_wall_gift_logo(String love_wall_gift_logo) {
                this.love_wall_gift_logo = love_wall_gift_logo;
            }

            public void setLove_wall_gift_name(String love_wall_gift_name) {
                this.love_wall_gift_name = love_wall_gift_name;
            }

            public void setLove_wall_gift_number(String love_wall_gift_number) {
                this.love_wall_gift_number = love_wall_gift_number;
            }

            public void setLove_wall_id(String love_wall_id) {
                this.love_wall_id = love_wall_id;
            }

            public void setLove_wall_like_number(String love_wall_like_number) {
                this.love_wall_like_number = love_wall_like_number;
            }

            public void setLove_wall_surplus_time(String love_wall_surplus_time) {
                this.love_wall_surplus_time = love_wall_surplus_time;
            }

            public void setLove_wall_total_coin(String love_wall_total_coin) {
                this.love_wall_total_coin = love_wall_total_coin;
            }

            public void setMy_like_flg(String my_like_flg) {
                this.my_like_flg = my_like_flg;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Assigns without shortening. Truncation happens only inside getUser_nickname.
             */
            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the flattened data contains no file descriptors, which
                // matches writeToParcel writing only strings.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each field is written as a string in a fixed order. The Parcel constructor reads
                // them back by position alone, so adding, removing or reordering one write without
                // the same change to the reader shifts every later value into the wrong field.
                dest.writeString(this.love_wall_id);
                dest.writeString(this.user_id);
                dest.writeString(this.user_number);
                dest.writeString(this.user_avatar);
                // Reads the field, not the getter, so no truncation happens during writing. A name
                // arrives shortened only if getUser_nickname already ran on this object.
                dest.writeString(this.user_nickname);
                dest.writeString(this.user_rich_level);
                dest.writeString(this.user_charm_level);
                dest.writeString(this.get_user_id);
                dest.writeString(this.get_user_number);
                dest.writeString(this.get_user_avatar);
                // Like user_nickname, this writes whatever the field holds now, full or already
                // shortened by its getter.
                dest.writeString(this.get_user_nickname);
                dest.writeString(this.get_user_rich_level);
                dest.writeString(this.get_user_charm_level);
                dest.writeString(this.love_wall_gift_name);
                dest.writeString(this.love_wall_gift_logo);
                dest.writeString(this.love_wall_gift_number);
                dest.writeString(this.love_wall_total_coin);
                dest.writeString(this.love_wall_expire_time);
                dest.writeString(this.love_wall_comment_number);
                dest.writeString(this.love_wall_like_number);
                dest.writeString(this.love_wall_create_time);
                dest.writeString(this.love_wall_content);
                // The four nobility and frame fields come after love_wall_content here, although
                // they are declared after it too. Any new field must be added at the same position
                // in both writer and reader.
                dest.writeString(this.user_nobility_source);
                dest.writeString(this.user_frame_source);
                dest.writeString(this.get_user_nobility_source);
                dest.writeString(this.get_user_frame_source);
                // love_wall_surplus_time is the last field written, after my_like_flg.
                dest.writeString(this.my_like_flg);
                dest.writeString(this.love_wall_surplus_time);
            }

            /**
             * A no-argument constructor that leaves all 28 fields null until their setters are
             * called.
             */
            public ListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them. Null strings come back
             * as null.
             */
            public ListBean(Parcel in) {
                // Each readString consumes the next string in the parcel, so this first read takes
                // love_wall_id, the first value writeToParcel wrote.
                this.love_wall_id = in.readString();
                this.user_id = in.readString();
                this.user_number = in.readString();
                this.user_avatar = in.readString();
                this.user_nickname = in.readString();
                this.user_rich_level = in.readString();
                this.user_charm_level = in.readString();
                this.get_user_id = in.readString();
                this.get_user_number = in.readString();
                this.get_user_avatar = in.readString();
                // Receives the nickname exactly as written, possibly already shortened. Its getter
                // then applies the four-character rule again.
                this.get_user_nickname = in.readString();
                this.get_user_rich_level = in.readString();
                this.get_user_charm_level = in.readString();
                this.love_wall_gift_name = in.readString();
                this.love_wall_gift_logo = in.readString();
                this.love_wall_gift_number = in.readString();
                this.love_wall_total_coin = in.readString();
                this.love_wall_expire_time = in.readString();
                this.love_wall_comment_number = in.readString();
                this.love_wall_like_number = in.readString();
                this.love_wall_create_time = in.readString();
                this.love_wall_content = in.readString();
                this.user_nobility_source = in.readString();
                this.user_frame_source = in.readString();
                this.get_user_nobility_source = in.readString();
                this.get_user_frame_source = in.readString();
                // These two reads mirror the last two writes: my_like_flg, then
                // love_wall_surplus_time. Swapping them would exchange the two values.
                this.my_like_flg = in.readString();
                this.love_wall_surplus_time = in.readString();
            }

            /**
             * Android finds this public static CREATOR field by name when rebuilding ListBean
             * objects from a parcel. createFromParcel delegates to the Parcel constructor, so that
             * constructor's read order governs every restored post.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Used for typed arrays of posts. The new array starts with every slot null,
                    // and a size of 0 gives an empty array.
                    return new ListBean[size];
                }
            };
        }
    }
}
