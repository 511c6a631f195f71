/*
 * Carries a list of system notices under d, each a ListBean made of String fields. ListBean
 * implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter asks each
 * entry for getItemType. That method decides the type from the cover field alone. All other
 * members are plain accessors that store and return values unchanged.
 */
package com.seldarel.model;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnSystemNotifyModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set. A null list and an empty list are different states, and only a non-null
         * list can be iterated.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements MultiItemEntity {

            /**
             * type is a separate String, and getItemType does not read it.
             */
            private String type;
            private String status;
            private String system_message_id;
            private String target_id;
            private String target_url;
            /**
             * The only field that affects behaviour, because getItemType reads it. Changing cover
             * after the list is shown changes what a later getItemType call reports.
             */
            private String cover;
            private String title;
            private String content;
            private String update_time;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSystem_message_id() {
                return system_message_id;
            }

            public void setSystem_message_id(String system_message_id) {
                this.system_message_id = system_message_id;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getTarget_url() {
                return target_url;
            }

            public void setTarget_url(String target_url) {
                this.target_url = target_url;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * 1: notice with a cover image, 2: without one (the adapter's two layouts).
             */
            @Override
            public int getItemType() {
                // TextUtils.isEmpty is true for null or a zero-length string. So a cover of null
                // or "" gives 2, while " " (one space) or any URL gives 1.
                return TextUtils.isEmpty(cover) ? 2 : 1;
            }
        }
    }
}
