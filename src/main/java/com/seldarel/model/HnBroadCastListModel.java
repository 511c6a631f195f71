/*
 * Wraps a response whose DBean holds a list of broadcast entries, each with ids, sender details,
 * coin and content as Strings. Each entry implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-type adapter calls getItemType to choose that row's
 * layout. That type is derived from coin alone.
 */
package com.seldarel.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnBroadCastListModel extends BaseResponseModel {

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
         * Shares most fields with HnBroadCastModel but is a separate type with no Parcelable
         * support, so an entry cannot be passed where an HnBroadCastModel is expected.
         */
        public static class ListBean implements MultiItemEntity {

            private String id;
            private String room_id;
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            /**
             * Feeds getItemType, so changing how coin is stored or which values it can hold
             * changes which row layout each entry gets.
             */
            private String coin;
            private String content;
            private String user_number;
            private String user_gender;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            /**
             * 0: 带金币的广播，1: 普通广播
             */
            @Override
            public int getItemType() {
                // A null or empty coin, or exactly "0", gives 1; any other text gives 0. For
                // example, coin "50" gives 0 and coin null gives 1, while coin "00" or " " gives
                // 0, because the check is an exact string match and TextUtils.isEmpty counts a
                // space as non-empty.
                return TextUtils.isEmpty(coin) || "0".equals(coin) ? 1 : 0;
            }
        }
    }
}
