/*
 * Holds a response about a pinned public chat message. The payload names the room, gives
 * top_msg_coin as a string and nests the message in TopMsgBean. TopMsgBean carries the sender's
 * id, avatar, nickname, levels and frame fields, plus the message text and a numeric duration.
 * Readers go from d to top_msg, and either step can be null because nothing here sets defaults.
 */
package com.seldarel.model;

public class HnPublicChatTopModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String room_id;
        /**
         * The only object field in DBean; the rest is text, so readers must null-check top_msg
         * before reaching its fields.
         */
        private TopMsgBean top_msg;
        /**
         * Kept as a string, so any arithmetic on the coin amount needs the caller to parse it
         * first.
         */
        private String top_msg_coin;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public TopMsgBean getTop_msg() {
            return top_msg;
        }

        public void setTop_msg(TopMsgBean top_msg) {
            this.top_msg = top_msg;
        }

        public String getTop_msg_coin() {
            return top_msg_coin;
        }

        public void setTop_msg_coin(String top_msg_coin) {
            this.top_msg_coin = top_msg_coin;
        }

        public static class TopMsgBean {

            private String user_id;
            /**
             * The only primitive field. It defaults to 0 rather than null, so an unset duration
             * cannot be told apart from a zero one, and the unit is not fixed here.
             */
            private long duration;
            private String user_avatar;
            private String user_nickname;
            private String msg_content;
            /**
             * Levels are strings, not numbers, so comparing "10" with "9" as text would order them
             * wrongly.
             */
            private String user_charm_level;
            private String user_rich_level;
            /**
             * user_avatar_frame and user_frame_source are stored separately, with no rule linking
             * them.
             */
            private String user_avatar_frame;
            private String user_frame_source;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public long getDuration() {
                return duration;
            }

            public void setDuration(long duration) {
                this.duration = duration;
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

            public String getMsg_content() {
                return msg_content;
            }

            public void setMsg_content(String msg_content) {
                this.msg_content = msg_content;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public void setUser_avatar_frame(String user_avatar_frame) {
                this.user_avatar_frame = user_avatar_frame;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }
        }
    }
}
