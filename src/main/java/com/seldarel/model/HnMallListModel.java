/*
 * Holds a response payload in d, whose DBean pairs a list of ListBean items with eight user_*
 * fields, all typed as HnMyDressUpModel.DBean.UserAvatarFrameBean. ListBean is also the element
 * type of HnMallIntegralModel's five lists, so a change to it affects both models. ListBean
 * implements Serializable, so items can go through Java serialization and be passed where a
 * Serializable is expected. Every ListBean field except bobble_gif_list is a String kept exactly
 * as set, with no parsing or validation.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleGifListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the d payload to BaseResponseModel; d stays null until setD runs.
 */
public class HnMallListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Getters and setters pass references straight through, so a returned list or bean is the
     * model's own object, and any field that has not been set reads as null.
     */
    public static class DBean {

        /**
         * These are the items this response lists; the same ListBean type fills
         * HnMallIntegralModel's five category lists.
         */
        private List<ListBean> list;
        /**
         * All eight user_* fields share one declared type whatever their names, so code that reads
         * one can read the others the same way; each is independent and may be null while the
         * others are set.
         */
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_bubble;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_entrance_effects;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_avatar_frame;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_title_id;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_mount;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_sound_wave;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_profile_effects;
        private HnMyDressUpModel.DBean.UserAvatarFrameBean user_host_seat;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_bubble() {
            return user_bubble;
        }

        public void setUser_bubble(HnMyDressUpModel.DBean.UserAvatarFrameBean user_bubble) {
            this.user_bubble = user_bubble;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_entrance_effects() {
            return user_entrance_effects;
        }

        public void setUser_entrance_effects(HnMyDressUpModel.DBean.UserAvatarFrameBean user_entrance_effects) {
            this.user_entrance_effects = user_entrance_effects;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_avatar_frame() {
            return user_avatar_frame;
        }

        public void setUser_avatar_frame(HnMyDressUpModel.DBean.UserAvatarFrameBean user_avatar_frame) {
            this.user_avatar_frame = user_avatar_frame;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_title_id() {
            return user_title_id;
        }

        public void setUser_title_id(HnMyDressUpModel.DBean.UserAvatarFrameBean user_title_id) {
            this.user_title_id = user_title_id;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_mount() {
            return user_mount;
        }

        public void setUser_mount(HnMyDressUpModel.DBean.UserAvatarFrameBean user_mount) {
            this.user_mount = user_mount;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_sound_wave() {
            return user_sound_wave;
        }

        public void setUser_sound_wave(HnMyDressUpModel.DBean.UserAvatarFrameBean user_sound_wave) {
            this.user_sound_wave = user_sound_wave;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_profile_effects() {
            return user_profile_effects;
        }

        public void setUser_profile_effects(HnMyDressUpModel.DBean.UserAvatarFrameBean user_profile_effects) {
            this.user_profile_effects = user_profile_effects;
        }

        public HnMyDressUpModel.DBean.UserAvatarFrameBean getUser_host_seat() {
            return user_host_seat;
        }

        public void setUser_host_seat(HnMyDressUpModel.DBean.UserAvatarFrameBean user_host_seat) {
            this.user_host_seat = user_host_seat;
        }

        /**
         * Java serialization needs the value of every non-transient field to be serializable as
         * well. The String fields meet that rule, but writing an instance with a non-null
         * bobble_gif_list works only if HnUserBubbleGifListBean is serializable too. No
         * serialVersionUID is declared, so the runtime derives one from the class shape, and
         * adding, removing or retyping a field makes earlier serialized instances unreadable.
         */
        public static class ListBean implements Serializable {

            private String ornament_id;
            private String ornament_static_img;
            private String ornament_effective_day;
            private String ornament_name;
            /**
             * show_time and ornament_effective_day are strings that this class neither checks nor
             * converts, so any conversion falls to the caller.
             */
            private String show_time;
            /**
             * This flag is text rather than a boolean, so checks against it must compare strings
             * with equals, not ==, and must handle null.
             */
            private String expire_flg;
            /**
             * ornament_buy_category, ornament_category and buy_category are three separate fields
             * with no link in this class, so setting one leaves the others untouched.
             */
            private String ornament_buy_category;
            /**
             * Both sale amounts are Strings, so a caller that sums or compares them must parse
             * them first, and parsing throws on null or non-numeric text.
             */
            private String ornament_sale_score;
            private String ornament_sale_coin;
            private String ornament_subtitle;
            private String ornament_source;
            private String ornament_9patch;
            /**
             * This is the only field not typed as String, and the serialization rule on ListBean
             * applies to its value.
             */
            private HnUserBubbleGifListBean bobble_gif_list;
            private String ornament_svga_source;
            /**
             * Held as a plain String; anything structured inside it is left for the caller to
             * interpret.
             */
            private String activity_target_info;
            private String ornament_get_desc;
            private String ornament_category;
            private String buy_category;

            public String getOrnament_id() {
                return ornament_id;
            }

            public void setOrnament_id(String ornament_id) {
                this.ornament_id = ornament_id;
            }

            public String getOrnament_static_img() {
                return ornament_static_img;
            }

            public void setOrnament_static_img(String ornament_static_img) {
                this.ornament_static_img = ornament_static_img;
            }

            public String getOrnament_effective_day() {
                return ornament_effective_day;
            }

            public void setOrnament_effective_day(String ornament_effective_day) {
                this.ornament_effective_day = ornament_effective_day;
            }

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public String getExpire_flg() {
                return expire_flg;
            }

            public void setExpire_flg(String expire_flg) {
                this.expire_flg = expire_flg;
            }

            public String getOrnament_buy_category() {
                return ornament_buy_category;
            }

            public void setOrnament_buy_category(String ornament_buy_category) {
                this.ornament_buy_category = ornament_buy_category;
            }

            public String getOrnament_sale_score() {
                return ornament_sale_score;
            }

            public void setOrnament_sale_score(String ornament_sale_score) {
                this.ornament_sale_score = ornament_sale_score;
            }

            public String getOrnament_sale_coin() {
                return ornament_sale_coin;
            }

            public void setOrnament_sale_coin(String ornament_sale_coin) {
                this.ornament_sale_coin = ornament_sale_coin;
            }

            public String getOrnament_subtitle() {
                return ornament_subtitle;
            }

            public void setOrnament_subtitle(String ornament_subtitle) {
                this.ornament_subtitle = ornament_subtitle;
            }

            public String getOrnament_source() {
                return ornament_source;
            }

            public void setOrnament_source(String ornament_source) {
                this.ornament_source = ornament_source;
            }

            public String getOrnament_9patch() {
                return ornament_9patch;
            }

            public void setOrnament_9patch(String ornament_9patch) {
                this.ornament_9patch = ornament_9patch;
            }

            /**
             * Returns the stored bean itself, so edits made to it change this item.
             */
            public HnUserBubbleGifListBean getBobble_gif_list() {
                return bobble_gif_list;
            }

            public void setBobble_gif_list(HnUserBubbleGifListBean bobble_gif_list) {
                this.bobble_gif_list = bobble_gif_list;
            }

            public String getOrnament_svga_source() {
                return ornament_svga_source;
            }

            public void setOrnament_svga_source(String ornament_svga_source) {
                this.ornament_svga_source = ornament_svga_source;
            }

            public String getActivity_target_info() {
                return activity_target_info;
            }

            public void setActivity_target_info(String activity_target_info) {
                this.activity_target_info = activity_target_info;
            }

            public String getOrnament_get_desc() {
                return ornament_get_desc;
            }

            public void setOrnament_get_desc(String ornament_get_desc) {
                this.ornament_get_desc = ornament_get_desc;
            }

            public String getOrnament_category() {
                return ornament_category;
            }

            public void setOrnament_category(String ornament_category) {
                this.ornament_category = ornament_category;
            }

            public String getBuy_category() {
                return buy_category;
            }

            /**
             * Like every setter in ListBean, this stores the argument unchanged, including null or
             * an empty string.
             */
            public void setBuy_category(String buy_category) {
                this.buy_category = buy_category;
            }
        }
    }
}
