/*
 * Holds a music list response: d wraps a DBean whose list has one ListBean per music item, holding
 * its id, title, size, url, a local path, an added marker, a tag and an uploader name, all as
 * strings. playGifStatus is an int kept beside these fields and changed only through its setter.
 * getUpload_user_name shortens long uploader names and stores the shortened value back, so after
 * the first such read the getters cannot return the full name.
 */
package com.seldarel.model;

import android.text.TextUtils;

import java.util.List;

public class HnMusicListUserModel extends BaseResponseModel{

    /**
     * Null unless set.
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
         * Null unless set, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String added;
            private String local_path;
            private String music_source_id;
            private String music_source_size;
            private String music_source_title;
            private String music_source_url;
            /**
             * A primitive int that starts at 0; only setPlayGifStatus changes it.
             */
            private int playGifStatus;
            private String tag;
            private String upload_user_name;

            public String getAdded() {
                return added;
            }

            public String getLocal_path() {
                return local_path;
            }

            public String getMusic_source_id() {
                return music_source_id;
            }

            public String getMusic_source_size() {
                return music_source_size;
            }

            public String getMusic_source_title() {
                return music_source_title;
            }

            public String getMusic_source_url() {
                return music_source_url;
            }

            public int getPlayGifStatus() {
                return playGifStatus;
            }

            public String getTag() {
                return tag;
            }

            public String getUpload_user_name() {
                // Null, "" and names of up to 6 characters return unchanged; "abcdefgh" (8
                // characters) becomes "abcdef..". The cut text is written back, so a later call
                // sees 8 characters again and returns the same "abcdef..", and only
                // setUpload_user_name can restore a full name.
                if(!TextUtils.isEmpty(upload_user_name) && upload_user_name.length() > 6){
                    upload_user_name = upload_user_name.substring(0, 6) + "..";
                }
                // Returns null when no name was set, because only non-empty names are shortened.
                return upload_user_name;
            }

            public void setAdded(String added) {
                this.added = added;
            }

            public void setLocal_path(String local_path) {
                this.local_path = local_path;
            }

            public void setMusic_source_id(String music_source_id) {
                this.music_source_id = music_source_id;
            }

            public void setMusic_source_size(String music_source_size) {
                this.music_source_size = music_source_size;
            }

            public void setMusic_source_title(String music_source_title) {
                this.music_source_title = music_source_title;
            }

            public void setMusic_source_url(String music_source_url) {
                this.music_source_url = music_source_url;
            }

            public void setPlayGifStatus(int playGifStatus) {
                this.playGifStatus = playGifStatus;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public void setUpload_user_name(String upload_user_name) {
                this.upload_user_name = upload_user_name;
            }
        }
    }
}
