/*
 * Holds a level-detail payload made of three lists: entries with an icon, a title and a value;
 * upgrade tasks with scores; and rule texts. The task class and the rule class implement
 * Parcelable, so they can be written to an Android Parcel and rebuilt from it, but ListBean
 * cannot. HnSkillLevelDataModel reuses all three nested classes.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnSkillLevelSuperData extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        private List<UpgradeTaskListBean> upgrade_task_list;
        private List<RuleBean> rule;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<UpgradeTaskListBean> getUpgrade_task_list() {
            return upgrade_task_list;
        }

        public void setUpgrade_task_list(List<UpgradeTaskListBean> upgrade_task_list) {
            this.upgrade_task_list = upgrade_task_list;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        /**
         * Not Parcelable, unlike the two other nested classes, so a list of these cannot be put
         * into a Parcel as it is.
         */
        public static class ListBean {

            private String icon;
            private String title;
            private String value;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class RuleBean implements Parcelable {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public RuleBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no
             * field names, so swapping these two lines would put the text into title and the title
             * into text.
             */
            protected RuleBean(Parcel in) {
                title = in.readString();
                text = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(text);
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static field, named CREATOR, to rebuild objects from a
             * Parcel, so renaming it or making it non-static breaks reading RuleBeans back.
             */
            public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
                @Override
                public RuleBean createFromParcel(Parcel in) {
                    return new RuleBean(in);
                }

                @Override
                public RuleBean[] newArray(int size) {
                    // Allocates a typed array whose slots stay null until they are filled.
                    return new RuleBean[size];
                }
            };
        }

        public static class UpgradeTaskListBean implements Parcelable {

            /**
             * Both scores are Strings, so progress such as my_score out of level_score needs
             * parsing; as text, "80" compares greater than "100".
             */
            private String my_score;
            private String level_score;
            private String name;
            private String desc;

            public String getMy_score() {
                return my_score;
            }

            public void setMy_score(String my_score) {
                this.my_score = my_score;
            }

            public String getLevel_score() {
                return level_score;
            }

            public void setLevel_score(String level_score) {
                this.level_score = level_score;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public UpgradeTaskListBean() {
            }

            /**
             * Must read my_score, level_score, name and desc in the same order writeToParcel
             * writes them. A new field has to be added at the same position in both methods, or
             * every later field is read into the wrong slot.
             */
            protected UpgradeTaskListBean(Parcel in) {
                my_score = in.readString();
                level_score = in.readString();
                name = in.readString();
                desc = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(my_score);
                dest.writeString(level_score);
                dest.writeString(name);
                dest.writeString(desc);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds a task through the protected constructor; like RuleBean's field, it must
             * stay public, static and named CREATOR.
             */
            public static final Creator<UpgradeTaskListBean> CREATOR = new Creator<UpgradeTaskListBean>() {
                @Override
                public UpgradeTaskListBean createFromParcel(Parcel in) {
                    return new UpgradeTaskListBean(in);
                }

                @Override
                public UpgradeTaskListBean[] newArray(int size) {
                    return new UpgradeTaskListBean[size];
                }
            };
        }
    }
}
