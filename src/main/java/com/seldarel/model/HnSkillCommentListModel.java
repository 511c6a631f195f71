/*
 * Carries a list of evaluation entries in d. Each entry holds the reviewer's avatar and nickname,
 * the evaluation content, its creation time, its score and a list of tip strings. Data moves only
 * through the getters and setters; entries have no ordering, paging or derived values of their
 * own.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillCommentListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            private String technician_evaluate_content;
            /**
             * The creation time is stored as a string, so any parsing or formatting for display
             * happens in the caller.
             */
            private String technician_evaluate_create_time;
            private String technician_evaluate_score;
            /**
             * technicianTip is camel case while every other field uses underscores, so any binding
             * by field name depends on that exact spelling. It is a per-entry list that may be
             * null or empty.
             */
            private List<String> technicianTip;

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

            public String getTechnician_evaluate_content() {
                return technician_evaluate_content;
            }

            public void setTechnician_evaluate_content(String technician_evaluate_content) {
                this.technician_evaluate_content = technician_evaluate_content;
            }

            public String getTechnician_evaluate_create_time() {
                return technician_evaluate_create_time;
            }

            public void setTechnician_evaluate_create_time(String technician_evaluate_create_time) {
                this.technician_evaluate_create_time = technician_evaluate_create_time;
            }

            public String getTechnician_evaluate_score() {
                return technician_evaluate_score;
            }

            public void setTechnician_evaluate_score(String technician_evaluate_score) {
                this.technician_evaluate_score = technician_evaluate_score;
            }

            /**
             * Returns the stored list directly, so adding tips to it changes this entry.
             */
            public List<String> getTechnicianTip() {
                return technicianTip;
            }

            public void setTechnicianTip(List<String> technicianTip) {
                this.technicianTip = technicianTip;
            }
        }
    }
}
