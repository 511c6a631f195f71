/*
 * Describes the decorations a user has equipped: d groups seven slots (avatar frame, mount,
 * bubble, entrance effects, sound wave, title and profile effects), each typed as its own nested
 * bean. Six of these beans declare the same five strings: id, static image, name, expire time and
 * show time; the avatar frame bean adds a 9patch string, a source string and a
 * HnUserBubbleGifListBean. The slot beans share no supertype, so code reading a common field from
 * several slots must handle each type separately. Accessors store and return references as given,
 * so a slot never set stays null.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleGifListBean;

public class HnMyDressUpModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Each slot is an independent field and nothing here fills in a default, so callers must
     * null-check every getter result before reading a slot's fields.
     */
    public static class DBean {

        /**
         * The only slot typed with the larger eight-field frame bean; the other six slots use
         * five-field beans.
         */
        private UserAvatarFrameBean user_avatar_frame;
        private UserMountBean user_mount;
        private UserBubbleBean user_bubble;
        private UserEntranceEffectsBean user_entrance_effects;
        private UserSoundWaveBean user_sound_wave;
        /**
         * Despite the _id suffix, this holds a whole UserTitleIdBean object, not an identifier
         * string.
         */
        private UserTitleIdBean user_title_id;
        private UserProfileEffectsBean user_profile_effects;

        /**
         * Returns the frame bean itself, not a copy, so edits made through the result are visible
         * to every holder of this DBean.
         */
        public UserAvatarFrameBean getUser_avatar_frame() {
            return user_avatar_frame;
        }

        public void setUser_avatar_frame(UserAvatarFrameBean user_avatar_frame) {
            this.user_avatar_frame = user_avatar_frame;
        }

        public UserMountBean getUser_mount() {
            return user_mount;
        }

        public void setUser_mount(UserMountBean user_mount) {
            this.user_mount = user_mount;
        }

        public UserBubbleBean getUser_bubble() {
            return user_bubble;
        }

        public void setUser_bubble(UserBubbleBean user_bubble) {
            this.user_bubble = user_bubble;
        }

        public UserEntranceEffectsBean getUser_entrance_effects() {
            return user_entrance_effects;
        }

        public void setUser_entrance_effects(UserEntranceEffectsBean user_entrance_effects) {
            this.user_entrance_effects = user_entrance_effects;
        }

        public UserSoundWaveBean getUser_sound_wave() {
            return user_sound_wave;
        }

        public void setUser_sound_wave(UserSoundWaveBean user_sound_wave) {
            this.user_sound_wave = user_sound_wave;
        }

        public UserTitleIdBean getUser_title_id() {
            return user_title_id;
        }

        public void setUser_title_id(UserTitleIdBean user_title_id) {
            this.user_title_id = user_title_id;
        }

        public UserProfileEffectsBean getUser_profile_effects() {
            return user_profile_effects;
        }

        public void setUser_profile_effects(UserProfileEffectsBean user_profile_effects) {
            this.user_profile_effects = user_profile_effects;
        }

        /**
         * Extends the common five fields with three more, eight in all; code that copies a frame
         * into one of the five-field slot beans drops ornament_9patch, ornament_source and
         * bobble_gif_list.
         */
        public static class UserAvatarFrameBean {

            /**
             * Each slot bean keeps its own ornament_id; nothing links ids across slots, so two
             * slots may hold equal ids.
             */
            private String ornament_id;
            /**
             * Stored as a String like the static image; nothing in this bean loads or validates
             * it.
             */
            private String ornament_9patch;
            /**
             * The one member whose type comes from outside this model package; the getter returns
             * that same HnUserBubbleGifListBean object, so mutating it changes this frame too.
             */
            private HnUserBubbleGifListBean bobble_gif_list;
            /**
             * The source string is only stored and returned; no behavior in this bean depends on
             * its value.
             */
            private String ornament_source;
            private String ornament_name;
            private String ornament_static_img;
            /**
             * Expire and show time are free-form Strings; no date format and no ordering between
             * the two is checked, so comparing them needs parsing by the caller.
             */
            private String ornament_expire_time;
            private String show_time;

            public String getOrnament_id() {
                return ornament_id;
            }

            public void setOrnament_id(String ornament_id) {
                this.ornament_id = ornament_id;
            }

            public String getOrnament_9patch() {
                return ornament_9patch;
            }

            public void setOrnament_9patch(String ornament_9patch) {
                this.ornament_9patch = ornament_9patch;
            }

            public HnUserBubbleGifListBean getBobble_gif_list() {
                return bobble_gif_list;
            }

            public void setBobble_gif_list(HnUserBubbleGifListBean bobble_gif_list) {
                this.bobble_gif_list = bobble_gif_list;
            }

            public String getOrnament_source() {
                return ornament_source;
            }

            public void setOrnament_source(String ornament_source) {
                this.ornament_source = ornament_source;
            }

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_static_img() {
                return ornament_static_img;
            }

            public void setOrnament_static_img(String ornament_static_img) {
                this.ornament_static_img = ornament_static_img;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * Same five fields as the bubble, entrance, sound wave, title and profile beans, but a
         * separate type, so a change to that shared field set must be repeated in each of the six
         * classes to keep them aligned.
         */
        public static class UserMountBean {

            private String ornament_id;
            /**
             * Held as given; a null or empty value is returned unchanged, so display code has to
             * decide any fallback itself.
             */
            private String ornament_static_img;
            private String ornament_name;
            private String ornament_expire_time;
            /**
             * Kept as a String; an unset show time stays null rather than defaulting to zero or an
             * empty string.
             */
            private String show_time;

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

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * Unlike the avatar frame, this bubble slot has no gif list field of its own; only the
         * frame bean carries a HnUserBubbleGifListBean.
         */
        public static class UserBubbleBean {

            private String ornament_id;
            private String ornament_static_img;
            private String ornament_name;
            private String ornament_expire_time;
            /**
             * Show time and expire time are independent strings; setting one never updates the
             * other.
             */
            private String show_time;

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

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * Its five fields mirror the mount bean one for one, so reading logic written for the
         * mount works here once the declared type is changed.
         */
        public static class UserEntranceEffectsBean {

            private String ornament_id;
            private String ornament_static_img;
            private String ornament_name;
            private String ornament_expire_time;
            private String show_time;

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

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * Sound wave slot with the shared five-field layout; its setters accept any string, null
         * included, without checks.
         */
        public static class UserSoundWaveBean {

            private String ornament_id;
            private String ornament_static_img;
            private String ornament_name;
            private String ornament_expire_time;
            private String show_time;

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

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * Title slot with the five shared fields; its own id lives in ornament_id, separate from
         * user_title_id, the DBean field that holds this object.
         */
        public static class UserTitleIdBean {

            private String ornament_id;
            private String ornament_static_img;
            private String ornament_name;
            private String ornament_expire_time;
            private String show_time;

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

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }

        /**
         * The last of the six five-field beans; like the others it has only the implicit
         * no-argument constructor, so a new instance starts with every field null until its
         * setters are called.
         */
        public static class UserProfileEffectsBean {

            private String ornament_id;
            private String ornament_static_img;
            private String ornament_name;
            private String ornament_expire_time;
            /**
             * As in every slot bean, timing values stay text; sorting slots by these strings can
             * mislead, since "9" sorts after "10" in string order, so parse them first.
             */
            private String show_time;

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

            public String getOrnament_name() {
                return ornament_name;
            }

            public void setOrnament_name(String ornament_name) {
                this.ornament_name = ornament_name;
            }

            public String getOrnament_expire_time() {
                return ornament_expire_time;
            }

            public void setOrnament_expire_time(String ornament_expire_time) {
                this.ornament_expire_time = ornament_expire_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }
        }
    }
}
