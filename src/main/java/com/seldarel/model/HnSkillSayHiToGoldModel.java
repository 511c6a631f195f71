/*
 * Holds one greeting to send. d carries a DBean with the recipient id, the content with its
 * category and duration, a user avatar and nickname, and pos. All values are strings passed
 * through getters and setters with no checks.
 */
package com.seldarel.model;

public class HnSkillSayHiToGoldModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set, like every field in DBean; there are no defaults and no validation.
         */
        private String category;
        private String toUserId;
        private String content;
        /**
         * Kept as a string, so callers must parse it themselves. It stays null until set.
         */
        private String duration;
        private String userAvatar;
        private String userNickName;
        /**
         * Kept as a string; this class neither parses it nor checks its range.
         */
        private String pos;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }
    }
}
