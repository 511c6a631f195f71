/*
 * Holds a list of TitleBean entries in d, each pairing a name with a check flag. The flag is a
 * primitive boolean that starts false, so entries built with the no-arg constructor begin
 * unchecked.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillCommentTipModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<TitleBean> title;

        public List<TitleBean> getTitle() {
            return title;
        }

        public void setTitle(List<TitleBean> title) {
            this.title = title;
        }

        public static class TitleBean {

            private boolean check;
            private String name;

            public TitleBean() {
            }

            /**
             * Takes name first and check second, the reverse of the field declarations. The no-arg
             * constructor above is kept because declaring this one removes Java's implicit
             * default.
             */
            public TitleBean(String name, boolean check) {
                this.name = name;
                this.check = check;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
