/*
 * Holds a single evaluation in d: its content, score and title, each a string. Unlike the list
 * models, DBean here is one object rather than a list, so getD().getTechnician_evaluate_score()
 * reaches the score directly. Either step yields null if it was never set.
 */
package com.seldarel.model;

public class HnSkillCommentDataModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String technician_evaluate_content;
        /**
         * The score is text, so turning it into a number and handling null or non-numeric values
         * is up to the caller.
         */
        private String technician_evaluate_score;
        private String technician_evaluate_title;

        public String getTechnician_evaluate_content() {
            return technician_evaluate_content;
        }

        public void setTechnician_evaluate_content(String technician_evaluate_content) {
            this.technician_evaluate_content = technician_evaluate_content;
        }

        public String getTechnician_evaluate_score() {
            return technician_evaluate_score;
        }

        public void setTechnician_evaluate_score(String technician_evaluate_score) {
            this.technician_evaluate_score = technician_evaluate_score;
        }

        public String getTechnician_evaluate_title() {
            return technician_evaluate_title;
        }

        public void setTechnician_evaluate_title(String technician_evaluate_title) {
            this.technician_evaluate_title = technician_evaluate_title;
        }
    }
}
