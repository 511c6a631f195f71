/*
 * Wraps a notification payload holding a log id and content text. Unlike its sibling models, the
 * payload sits in a field named data, reached through getData/setData rather than d.
 */
package com.seldarel.model;

public class HnAppNotificationModel extends BaseResponseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String log_id;
        private String content;

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
