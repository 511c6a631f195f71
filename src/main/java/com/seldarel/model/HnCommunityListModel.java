/*
 * Models one page of community posts from a response. d holds the page: its items list carries the
 * posts and its other ints carry paging counters. Each ItemsBean maps its short_posts_type string
 * to an int view type through getItemType, using the four int and string constant pairs declared
 * at the top, so a multi-type list adapter can choose a layout per post. Image addresses arrive as
 * one comma-joined string, and the list getters split it again on every call rather than caching
 * the result. The content_state getter folds both 0 and the unset default into -1.
 */
package com.seldarel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldarel.bean.HnUserBubbleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HnCommunityListModel extends BaseResponseModel {
    /**
     * Each int type is paired with the string that getItemType compares against short_posts_type.
     * The ints 0 to 3 must stay distinct so each maps to its own layout. Unknown types return the
     * literal 0 rather than this constant, so changing the word type's value would separate
     * unknown posts from word posts.
     */
    public static final int CommunityWordType = 0;//文字类型
    public static final String CommunityWord = "word";
    public static final int CommunityImageType = 1;//图片
    public static final String CommunityImage = "image";
    public static final int CommunityVideoType = 2;//视频
    public static final String CommunityVideo = "video";
    public static final int CommunityVoiceType = 3;//语音
    public static final String CommunityVoice = "voice";

    /**
     * Page payload; it stays null until set, so callers must check it before reading items or
     * counters.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * One page of posts plus the paging numbers sent with it. The class stores these as given and
     * does not check that page, prev, next and pagetotal agree.
     */
    public static class DBean {

        /**
         * Posts on this page; null if never set. The getter returns the stored list itself, so
         * changes made through it alter this bean.
         */
        private List<ItemsBean> items;
        /**
         * Paging numbers default to 0 until set, and nothing here derives next or prev from page.
         */
        private int next;
        private int page;
        private int pagesize;
        private int pagetotal;
        private int prev;
        private int total;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagetotal() {
            return pagetotal;
        }

        public void setPagetotal(int pagetotal) {
            this.pagetotal = pagetotal;
        }

        public int getPrev() {
            return prev;
        }

        public void setPrev(int prev) {
            this.prev = prev;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One post. Java serialization of a post also serializes tag and user_bubble_info, so it
         * succeeds only when the list held in tag and any HnUserBubbleBean held are themselves
         * serializable.
         */
        public static class ItemsBean implements Serializable, MultiItemEntity {

            private String short_posts_id;
            /**
             * Holds the type string that getItemType matches against the four string constants.
             * The match is exact and case-sensitive, so "Image" falls back to type 0.
             */
            private String short_posts_type;
            private String short_posts_word;
            /**
             * Duration kept as a String; it is not parsed here.
             */
            private String short_posts_media_duration;
            /**
             * Comma-joined image addresses, for example "a,b,c". Both list getters split this
             * string each time they are called.
             */
            private String short_posts_images;
            private String short_posts_mood_icon;
            private String short_posts_mood_word;
            private String short_posts_position;
            /**
             * Counters default to 0 until set.
             */
            private int short_posts_like_num;
            private int short_posts_comment_num;
            private int short_posts_collect_num;
            /**
             * Media address for video posts; nothing here checks that the address matching
             * getItemType is present.
             */
            private String short_posts_video;
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_gender;
            private String user_member_expire_time;
            private String user_online_flg;
            private String user_birth;
            private String user_is_member;
            private String user_is_superadmin;
            private String user_frame_source;
            private String user_nobility_source;
            private String user_rich_level;
            private String user_charm_level;
            private String user_enter_room_id;
            private String create_time;
            private String short_posts_is_top;
            private String posts_like_id;
            private String is_like_user;
            private String is_last_month_super_user;
            private int short_posts_gift_num;
            private int short_posts_watch_num;
            private String short_posts_voice_url;
            private String short_posts_is_selection;
            private String short_posts_selection_time;
            private String short_posts_update_time;
            /**
             * Tags attached to the post; null when never set.
             */
            private List<HnCommunityListModel.DBean.ItemsBean.TagBean> tag;
            private String user_avatar_frame_svga;
            /**
             * Nested bubble data object; null when not set.
             */
            private HnUserBubbleBean user_bubble_info;
            private String user_number;
            /**
             * Defaults to -1, so a state that is never set already reads as -1.
             */
            private int content_state = -1;

            public int getContent_state() {
                // Both an explicit 0 and the default read back as -1, while the field keeps the
                // raw value. After setContent_state(0) the getter returns -1; after
                // setContent_state(2) it returns 2.
                return content_state ==0 ? -1 :content_state;
            }

            public void setContent_state(int content_state) {
                this.content_state = content_state;
            }

            public String getShort_posts_id() {
                return short_posts_id;
            }

            public void setShort_posts_id(String short_posts_id) {
                this.short_posts_id = short_posts_id;
            }

            public String getShort_posts_type() {
                return short_posts_type;
            }

            public void setShort_posts_type(String short_posts_type) {
                this.short_posts_type = short_posts_type;
            }

            /**
             * Returns the view type for this post. Each constant calls equals on the stored type,
             * so a null short_posts_type falls through without throwing. For example, "video"
             * gives 2, "voice" gives 3, and null or "gif" gives 0.
             */
            @Override
            public int getItemType() {
                if (HnCommunityListModel.CommunityWord.equals(
                        getShort_posts_type())) {
                    return HnCommunityListModel.CommunityWordType;
                } else if (HnCommunityListModel.CommunityImage.equals(
                        getShort_posts_type())) {
                    return HnCommunityListModel.CommunityImageType;
                } else if (HnCommunityListModel.CommunityVideo.equals(
                        getShort_posts_type())) {
                    return HnCommunityListModel.CommunityVideoType;
                } else if (HnCommunityListModel.CommunityVoice.equals(
                        getShort_posts_type())) {
                    return HnCommunityListModel.CommunityVoiceType;
                }
                // Unmatched types return the literal 0, which equals CommunityWordType, so they
                // render as word posts.
                return 0;
            }

            public String getShort_posts_word() {
                return short_posts_word;
            }

            public void setShort_posts_word(String short_posts_word) {
                this.short_posts_word = short_posts_word;
            }

            public String getShort_posts_media_duration() {
                return short_posts_media_duration;
            }

            public void setShort_posts_media_duration(String short_posts_media_duration) {
                this.short_posts_media_duration = short_posts_media_duration;
            }

            public String getShort_posts_images() {
                return short_posts_images;
            }

            /**
             * Splits on commas and requires short_posts_images to be non-null, since split is
             * called on it directly. Arrays.asList gives a fixed-size view over the array, so add
             * or remove on the result throws UnsupportedOperationException. Trailing empty pieces
             * are dropped: "a,b," gives [a, b], while "" gives a single empty string.
             */
            public List<String> getShort_posts_images_list() {
                return Arrays.asList(getShort_posts_images().split(","));
            }

            /**
             * 获取第三张为空 的数据
             */
            public List<String> getShort_posts_images_list_show() {
                // Uses the same split as the plain list getter, with the same non-null requirement
                // on short_posts_images. A string of only commas such as ",," yields a zero-length
                // array, which the length check turns into a null result.
                String[] data = getShort_posts_images().split(",");
                if (data != null && data.length >= 1) {
                    // Copied into an ArrayList because the fixed-size list from Arrays.asList
                    // would reject the insert below.
                    List<String> list = new ArrayList<>();
                    list.addAll(Arrays.asList(data));
                    // Only a list of exactly four images gets the "empty" marker at index 2: [a,
                    // b, c, d] becomes [a, b, empty, c, d], so the third slot is blank and the
                    // last two shift right. Lists of any other size come back unchanged.
                    if (list.size() == 4) {
                        list.add(2, "empty");
                    }
                    return list;
                }
                // Reached only when the split produced no elements.
                return null;
            }

            public void setShort_posts_images(String short_posts_images) {
                this.short_posts_images = short_posts_images;
            }

            public String getShort_posts_mood_icon() {
                return short_posts_mood_icon;
            }

            public void setShort_posts_mood_icon(String short_posts_mood_icon) {
                this.short_posts_mood_icon = short_posts_mood_icon;
            }

            public String getShort_posts_mood_word() {
                return short_posts_mood_word;
            }

            public void setShort_posts_mood_word(String short_posts_mood_word) {
                this.short_posts_mood_word = short_posts_mood_word;
            }

            public String getShort_posts_position() {
                return short_posts_position;
            }

            public void setShort_posts_position(String short_posts_position) {
                this.short_posts_position = short_posts_position;
            }

            public int getShort_posts_like_num() {
                return short_posts_like_num;
            }

            public void setShort_posts_like_num(int short_posts_like_num) {
                this.short_posts_like_num = short_posts_like_num;
            }

            public int getShort_posts_comment_num() {
                return short_posts_comment_num;
            }

            public void setShort_posts_comment_num(int short_posts_comment_num) {
                this.short_posts_comment_num = short_posts_comment_num;
            }

            public int getShort_posts_collect_num() {
                return short_posts_collect_num;
            }

            public void setShort_posts_collect_num(int short_posts_collect_num) {
                this.short_posts_collect_num = short_posts_collect_num;
            }

            public String getShort_posts_video() {
                return short_posts_video;
            }

            public void setShort_posts_video(String short_posts_video) {
                this.short_posts_video = short_posts_video;
            }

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

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_member_expire_time() {
                return user_member_expire_time;
            }

            public void setUser_member_expire_time(String user_member_expire_time) {
                this.user_member_expire_time = user_member_expire_time;
            }

            public String getUser_online_flg() {
                return user_online_flg;
            }

            public void setUser_online_flg(String user_online_flg) {
                this.user_online_flg = user_online_flg;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public String getUser_is_member() {
                return user_is_member;
            }

            public void setUser_is_member(String user_is_member) {
                this.user_is_member = user_is_member;
            }

            public String getUser_is_superadmin() {
                return user_is_superadmin;
            }

            public void setUser_is_superadmin(String user_is_superadmin) {
                this.user_is_superadmin = user_is_superadmin;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(String user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getShort_posts_is_top() {
                return short_posts_is_top;
            }

            public void setShort_posts_is_top(String short_posts_is_top) {
                this.short_posts_is_top = short_posts_is_top;
            }

            public String getPosts_like_id() {
                return posts_like_id;
            }

            public void setPosts_like_id(String posts_like_id) {
                this.posts_like_id = posts_like_id;
            }

            public String getIs_like_user() {
                return is_like_user;
            }

            public void setIs_like_user(String is_like_user) {
                this.is_like_user = is_like_user;
            }

            public String getIs_last_month_super_user() {
                return is_last_month_super_user;
            }

            public void setIs_last_month_super_user(String is_last_month_super_user) {
                this.is_last_month_super_user = is_last_month_super_user;
            }

            public int getShort_posts_gift_num() {
                return short_posts_gift_num;
            }

            public void setShort_posts_gift_num(int short_posts_gift_num) {
                this.short_posts_gift_num = short_posts_gift_num;
            }

            public int getShort_posts_watch_num() {
                return short_posts_watch_num;
            }

            public void setShort_posts_watch_num(int short_posts_watch_num) {
                this.short_posts_watch_num = short_posts_watch_num;
            }

            public String getShort_posts_voice_url() {
                return short_posts_voice_url;
            }

            public void setShort_posts_voice_url(String short_posts_voice_url) {
                this.short_posts_voice_url = short_posts_voice_url;
            }

            public String getShort_posts_is_selection() {
                return short_posts_is_selection;
            }

            public void setShort_posts_is_selection(String short_posts_is_selection) {
                this.short_posts_is_selection = short_posts_is_selection;
            }

            public String getShort_posts_selection_time() {
                return short_posts_selection_time;
            }

            public void setShort_posts_selection_time(String short_posts_selection_time) {
                this.short_posts_selection_time = short_posts_selection_time;
            }

            public String getShort_posts_update_time() {
                return short_posts_update_time;
            }

            public void setShort_posts_update_time(String short_posts_update_time) {
                this.short_posts_update_time = short_posts_update_time;
            }

            public List<HnCommunityListModel.DBean.ItemsBean.TagBean> getTag() {
                return tag;
            }

            public void setTag(List<HnCommunityListModel.DBean.ItemsBean.TagBean> tag) {
                this.tag = tag;
            }

            public String getUser_avatar_frame_svga() {
                return user_avatar_frame_svga;
            }

            public void setUser_avatar_frame_svga(String user_avatar_frame_svga) {
                this.user_avatar_frame_svga = user_avatar_frame_svga;
            }

            public HnUserBubbleBean getUser_bubble_info() {
                return user_bubble_info;
            }

            public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
                this.user_bubble_info = user_bubble_info;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            /**
             * A tag attached to a post, made of an id and display text. It is Serializable so a
             * serialized post can carry its tags.
             */
            public static class TagBean implements Serializable {

                private String short_posts_tag_id;
                private String short_posts_tag_text;

                public String getShort_posts_tag_id() {
                    return short_posts_tag_id;
                }

                public void setShort_posts_tag_id(String short_posts_tag_id) {
                    this.short_posts_tag_id = short_posts_tag_id;
                }

                public String getShort_posts_tag_text() {
                    return short_posts_tag_text;
                }

                public void setShort_posts_tag_text(String short_posts_tag_text) {
                    this.short_posts_tag_text = short_posts_tag_text;
                }
            }
        }
    }
}
