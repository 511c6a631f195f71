/*
 * Response model for adding a skill: beyond the base response fields it carries one nested Data
 * object, read through getD, holding the new skill's name and id as strings.
 */
package com.bellenor.live.ui.skill.model;

import com.seldarel.model.BaseResponseModel;

public class HnAddSkillModel extends BaseResponseModel {

    private Data d;

    public Data getD() {
        return d;
    }

    public void setD(Data d) {
        this.d = d;
    }

    public static class Data {

        private String skillName;
        private String skillId;

        public String getSkillId() {
            return skillId;
        }

        public String getSkillName() {
            return skillName;
        }

        public void setSkillId(String skillId) {
            this.skillId = skillId;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

    }
}
