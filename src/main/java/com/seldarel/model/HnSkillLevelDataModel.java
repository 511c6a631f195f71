/*
 * Bundles a numeric level with the three lists that HnSkillLevelSuperData.DBean carries, so the
 * lists for one level can travel together. Unlike the other models here, it does not extend
 * BaseResponseModel and has no d wrapper.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillLevelDataModel {

    /**
     * An int, while the other models hold level values as Strings, so a caller must convert such a
     * value before storing it here.
     */
    private int level;
    private List<HnSkillLevelSuperData.DBean.ListBean> list;
    private List<HnSkillLevelSuperData.DBean.UpgradeTaskListBean> upgrade_task_list;
    private List<HnSkillLevelSuperData.DBean.RuleBean> rule;

    public HnSkillLevelDataModel() {
    }

    /**
     * Stores the three list references directly, so later changes to those lists also show through
     * this object.
     */
    public HnSkillLevelDataModel(int level, List<HnSkillLevelSuperData.DBean.ListBean> list, List<HnSkillLevelSuperData.DBean.UpgradeTaskListBean> upgrade_task_list, List<HnSkillLevelSuperData.DBean.RuleBean> rule) {
        this.level = level;
        this.list = list;
        this.upgrade_task_list = upgrade_task_list;
        this.rule = rule;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<HnSkillLevelSuperData.DBean.ListBean> getList() {
        return list;
    }

    public void setList(List<HnSkillLevelSuperData.DBean.ListBean> list) {
        this.list = list;
    }

    public List<HnSkillLevelSuperData.DBean.UpgradeTaskListBean> getUpgrade_task_list() {
        return upgrade_task_list;
    }

    public void setUpgrade_task_list(List<HnSkillLevelSuperData.DBean.UpgradeTaskListBean> upgrade_task_list) {
        this.upgrade_task_list = upgrade_task_list;
    }

    public List<HnSkillLevelSuperData.DBean.RuleBean> getRule() {
        return rule;
    }

    public void setRule(List<HnSkillLevelSuperData.DBean.RuleBean> rule) {
        this.rule = rule;
    }
}
