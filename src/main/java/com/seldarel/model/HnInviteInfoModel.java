/*
 * Gives read access to invite data: an invite total, a coin amount and a nested share block with
 * url, title, content and image. Only the top-level d has a setter; every nested field has a
 * getter alone.
 */
package com.seldarel.model;

public class HnInviteInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String user_invite_total;
        private String invite_coin;
        private ShareBean share;

        public String getUser_invite_total() {
            return user_invite_total;
        }

        public String getInvite_coin() {
            return invite_coin;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * Each getter returns null until something fills its field, because this class declares no
         * constructor or setter that assigns them.
         */
        public static class ShareBean {
            private String url;
            private String title;
            private String content;
            private String image;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
