/*
 * Response bean for a mic-seat waiting queue, read by Gson. d lists the waiting users, gives
 * separate waiting counts under boss and ordinary, and gives the caller's own place in the queue.
 * UserListBean can also be built by hand through its three-argument constructor.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnRoomMicSeatWaitModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Null when the response omits it; each entry carries id, nickname, avatar and team_select
         * as Strings.
         */
        private List<UserListBean> user_list;
        private NewWaitCountBean new_wait_count;
        /**
         * The index inside is a String and is null when the response has no such object, so
         * convert it before using it as a number.
         */
        private MyNewWaitIndexBean my_new_wait_index;

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBean> user_list) {
            this.user_list = user_list;
        }

        public NewWaitCountBean getNew_wait_count() {
            return new_wait_count;
        }

        public void setNew_wait_count(NewWaitCountBean new_wait_count) {
            this.new_wait_count = new_wait_count;
        }

        public MyNewWaitIndexBean getMy_new_wait_index() {
            return my_new_wait_index;
        }

        public void setMy_new_wait_index(MyNewWaitIndexBean my_new_wait_index) {
            this.my_new_wait_index = my_new_wait_index;
        }

        public static class UserListBean {
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String team_select;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getTeam_select() {
                return team_select;
            }

            public void setTeam_select(String team_select) {
                this.team_select = team_select;
            }

            /**
             * Declaring the three-argument constructor removes Java's implicit default
             * constructor; this empty one restores it for code that creates a blank entry.
             */
            public UserListBean() {
            }

            /**
             * Arguments come in the order id, avatar, nickname, which differs from the field
             * order, and team_select is left null.
             */
            public UserListBean(String user_id, String user_avatar, String user_nickname) {
                this.user_id = user_id;
                this.user_avatar = user_avatar;
                this.user_nickname = user_nickname;
            }
        }

        public static class NewWaitCountBean {
            /**
             * Missing keys leave these ints at 0, so a zero count and an absent count look the
             * same.
             */
            private int boss;
            private int ordinary;

            public int getBoss() {
                return boss;
            }

            public void setBoss(int boss) {
                this.boss = boss;
            }

            public int getOrdinary() {
                return ordinary;
            }

            public void setOrdinary(int ordinary) {
                this.ordinary = ordinary;
            }
        }

        public static class MyNewWaitIndexBean {
            private String index;

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }
    }
}
