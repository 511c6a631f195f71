/*
 * Wraps a response whose payload DBean holds an ID number, a real name, a remark and a
 * certification flag, all as strings. The sample in the field comment shows the flag as N and the
 * other three as empty, so callers should expect empty strings as well as null. There is no logic;
 * each accessor reads or writes its field directly.
 */
package com.seldarel.model;

public class HnRealNameStateModel extends BaseResponseModel{

    /**
     * d : {"id_number":"","real_name":"","remark":"","user_certification_flg":"N"}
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
         * id_number :
         * real_name :
         * remark :
         * user_certification_flg : N
         */

        private String id_number;
        private String real_name;
        private String remark;
        /**
         * Kept as a raw string, so any check of it is a string comparison made by the caller.
         */
        private String user_certification_flg;

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUser_certification_flg() {
            return user_certification_flg;
        }

        public void setUser_certification_flg(String user_certification_flg) {
            this.user_certification_flg = user_certification_flg;
        }
    }
}
