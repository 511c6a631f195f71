package com.seldarel.model;

public class HnHomeSkillFunNewModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String list_1;
        private String list_2;

        public String getList_1() {
            return list_1;
        }

        public void setList_1(String list_1) {
            this.list_1 = list_1;
        }

        public String getList_2() {
            return list_2;
        }

        public void setList_2(String list_2) {
            this.list_2 = list_2;
        }
    }
}
