/*
 * Carries two separate lists under d. Both use the entry type nested in HnHomeSkillFunModel, so
 * this response shares its row shape with that model.
 */
package com.seldarel.model;

import java.util.List;

public class HnHomeSkillFunNewModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Any change to HnHomeSkillFunModel.DBean.ListBean changes the element type of both list_1
         * and list_2 here.
         */
        private List<HnHomeSkillFunModel.DBean.ListBean> list_1;
        private List<HnHomeSkillFunModel.DBean.ListBean> list_2;

        public List<HnHomeSkillFunModel.DBean.ListBean> getList_1() {
            return list_1;
        }

        public void setList_1(List<HnHomeSkillFunModel.DBean.ListBean> list_1) {
            this.list_1 = list_1;
        }

        public List<HnHomeSkillFunModel.DBean.ListBean> getList_2() {
            return list_2;
        }

        public void setList_2(List<HnHomeSkillFunModel.DBean.ListBean> list_2) {
            this.list_2 = list_2;
        }
    }
}
