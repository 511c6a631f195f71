/*
 * Carries a reward result under d: a boolean, an int position and two score Strings, each kept
 * exactly as set.
 */
package com.seldarel.model;

public class HnTaskGetRewardModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Unset primitives default to false and 0. So a missing newUserTask or pos cannot be told
         * apart from an explicit false or 0.
         */
        private boolean newUserTask;
        private int pos;
        private String user_score;
        /**
         * score and user_score are separate Strings, and nothing here keeps them in step.
         */
        private String score;

        public boolean isNewUserTask() {
            return newUserTask;
        }

        public void setNewUserTask(boolean newUserTask) {
            this.newUserTask = newUserTask;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
