/*
 * Carries a configuration payload under d: a DBean with mostly String values plus a
 * BubbleInfoBean. BubbleInfoBean pairs an object typed from the bean package with a single String.
 * It also nests UserBubbleGifListBean, which has six String slots. Every accessor stores or
 * returns the reference it is given unchanged, so nothing here validates or copies values.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleGifListBean;

public class HnSuperRichConfigModel extends BaseResponseModel {

    /**
     * Stays null until setD is called, so callers must check it before reading any DBean field.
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
         * The only field of DBean that is not a String. It is null unless set, so getBubble_info()
         * must be checked before reaching into it.
         */
        private BubbleInfoBean bubble_info;
        /**
         * The URL-named fields are plain Strings with no format check, so a malformed value is
         * stored and returned exactly as given.
         */
        private String anchor_center_url;
        private String h5_url;
        private String online_svga;
        private String opinion_collection_url;
        private String ornament_source_prefix;
        private String profile_svga;
        /**
         * Stored as a String rather than a boolean, so callers compare its text themselves. It may
         * be null, or it may be an empty string.
         */
        private String is_last_month_super_user;

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public String getAnchor_center_url() {
            return anchor_center_url;
        }

        public void setAnchor_center_url(String anchor_center_url) {
            this.anchor_center_url = anchor_center_url;
        }

        public String getH5_url() {
            return h5_url;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public String getOnline_svga() {
            return online_svga;
        }

        public void setOnline_svga(String online_svga) {
            this.online_svga = online_svga;
        }

        public String getOpinion_collection_url() {
            return opinion_collection_url;
        }

        public void setOpinion_collection_url(String opinion_collection_url) {
            this.opinion_collection_url = opinion_collection_url;
        }

        public String getOrnament_source_prefix() {
            return ornament_source_prefix;
        }

        public void setOrnament_source_prefix(String ornament_source_prefix) {
            this.ornament_source_prefix = ornament_source_prefix;
        }

        public String getProfile_svga() {
            return profile_svga;
        }

        public void setProfile_svga(String profile_svga) {
            this.profile_svga = profile_svga;
        }

        public String getIs_last_month_super_user() {
            return is_last_month_super_user;
        }

        public void setIs_last_month_super_user(String is_last_month_super_user) {
            this.is_last_month_super_user = is_last_month_super_user;
        }

        public static class BubbleInfoBean {

            /**
             * Typed as HnUserBubbleGifListBean from the imported bean package, not as the nested
             * UserBubbleGifListBean declared below. The two are separate classes with different
             * fully qualified names.
             */
            private HnUserBubbleGifListBean user_bubble_gif_list;
            /**
             * A plain String, null until set. Nothing in this class links it to the gif list
             * field.
             */
            private String user_bubble_9patch;

            public HnUserBubbleGifListBean getUser_bubble_gif_list() {
                return user_bubble_gif_list;
            }

            public void setUser_bubble_gif_list(HnUserBubbleGifListBean user_bubble_gif_list) {
                this.user_bubble_gif_list = user_bubble_gif_list;
            }

            public String getUser_bubble_9patch() {
                return user_bubble_9patch;
            }

            public void setUser_bubble_9patch(String user_bubble_9patch) {
                this.user_bubble_9patch = user_bubble_9patch;
            }

            /**
             * Holds six independent String slots named after corners. Each starts as null and
             * changes only through its own setter.
             */
            public static class UserBubbleGifListBean {

                private String left_bottom;
                private String left_top;
                private String right_bottom;
                private String right_top;
                /**
                 * The _2 fields are separate slots. Setting left_bottom leaves left_bottom_2
                 * untouched, and the same holds for right_bottom and right_bottom_2.
                 */
                private String left_bottom_2;
                private String right_bottom_2;

                public String getLeft_bottom() {
                    return left_bottom;
                }

                public void setLeft_bottom(String left_bottom) {
                    this.left_bottom = left_bottom;
                }

                public String getLeft_top() {
                    return left_top;
                }

                public void setLeft_top(String left_top) {
                    this.left_top = left_top;
                }

                public String getRight_bottom() {
                    return right_bottom;
                }

                public void setRight_bottom(String right_bottom) {
                    this.right_bottom = right_bottom;
                }

                public String getRight_top() {
                    return right_top;
                }

                public void setRight_top(String right_top) {
                    this.right_top = right_top;
                }

                public String getLeft_bottom_2() {
                    return left_bottom_2;
                }

                public void setLeft_bottom_2(String left_bottom_2) {
                    this.left_bottom_2 = left_bottom_2;
                }

                public String getRight_bottom_2() {
                    return right_bottom_2;
                }

                public void setRight_bottom_2(String right_bottom_2) {
                    this.right_bottom_2 = right_bottom_2;
                }
            }
        }
    }
}
