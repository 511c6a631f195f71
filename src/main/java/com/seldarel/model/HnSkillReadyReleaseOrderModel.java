/*
 * Carries the option lists for setting up an order (skills, genders, levels and wish tags) and
 * lets them cross Android component boundaries as a Parcelable. DBean writes its four lists to a
 * Parcel in a fixed order, and its Parcel constructor reads them back in that same order. Each
 * nested type does the same for its own fields. SkillBean holds lists of SkillAccompanyTypeBean
 * and SkillUnitBean, so writing one DBean walks the whole tree through writeTypedList and each
 * element's writeToParcel. The outer model is not Parcelable, so only d can be written to a
 * Parcel.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnSkillReadyReleaseOrderModel extends BaseResponseModel {

    /**
     * This is the parcelable part of the response. Pass d, not the whole model, when putting the
     * data into a Parcel or Bundle.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * The default constructor leaves all four lists null. The Parcel constructor rebuilds them and
     * keeps a null list null, because writeTypedList and writeStringList record a null list
     * differently from an empty one.
     */
    public static class DBean implements Parcelable {

        private List<SkillBean> skill;
        /**
         * gender and wish_tag are plain string lists, so they are parceled with writeStringList
         * and need no CREATOR.
         */
        private List<String> gender;
        private List<LevelBean> level;
        private List<String> wish_tag;

        public List<SkillBean> getSkill() {
            return skill;
        }

        public void setSkill(List<SkillBean> skill) {
            this.skill = skill;
        }

        public List<String> getGender() {
            return gender;
        }

        public void setGender(List<String> gender) {
            this.gender = gender;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        public void setLevel(List<LevelBean> level) {
            this.level = level;
        }

        public List<String> getWish_tag() {
            return wish_tag;
        }

        public void setWish_tag(List<String> wish_tag) {
            this.wish_tag = wish_tag;
        }

        public DBean() {
        }

        /**
         * Reads skill, gender, level and wish_tag in exactly the order writeToParcel writes them.
         * Reordering one side without the other shifts every later read onto the wrong bytes.
         * createTypedArrayList needs each element type's CREATOR to rebuild the elements.
         */
        protected DBean(Parcel in) {
            skill = in.createTypedArrayList(SkillBean.CREATOR);
            gender = in.createStringArrayList();
            level = in.createTypedArrayList(LevelBean.CREATOR);
            wish_tag = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each SkillBean element writes its own nested lists inside this call, so one call
            // serializes the whole skill tree.
            dest.writeTypedList(skill);
            dest.writeStringList(gender);
            dest.writeTypedList(level);
            dest.writeStringList(wish_tag);
        }

        /**
         * Returning 0 means no parceled content carries file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Parcel readers and the Android framework rebuild a DBean. newArray returns an array
         * of nulls of the requested size.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel in) {
                return new DBean(in);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        /**
         * Holds two strings plus a selection flag. Only the two strings go into the Parcel, so a
         * copy rebuilt by the Parcel constructor always has isCheck false, whatever it was before
         * writing.
         */
        public static class LevelBean implements Parcelable {

            private String technician_level_level;
            private String technician_level_name;
            /**
             * Starts false. In this class only isCheck() reads it, and it is not part of the
             * parceled state.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public String getTechnician_level_level() {
                return technician_level_level;
            }

            public void setTechnician_level_level(String technician_level_level) {
                this.technician_level_level = technician_level_level;
            }

            public String getTechnician_level_name() {
                return technician_level_name;
            }

            public void setTechnician_level_name(String technician_level_name) {
                this.technician_level_name = technician_level_name;
            }

            public LevelBean() {
            }

            /**
             * Reads the level and then the name, matching writeToParcel. readString yields null
             * wherever a null was written.
             */
            protected LevelBean(Parcel in) {
                technician_level_level = in.readString();
                technician_level_name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(technician_level_level);
                dest.writeString(technician_level_name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by DBean's Parcel constructor to rebuild the level entries.
             */
            public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>() {
                @Override
                public LevelBean createFromParcel(Parcel in) {
                    return new LevelBean(in);
                }

                @Override
                public LevelBean[] newArray(int size) {
                    return new LevelBean[size];
                }
            };
        }

        /**
         * Holds five strings and two nested lists. The Parcel layout is the five strings in
         * declaration order, followed by skill_accompany_type and then skill_unit.
         */
        public static class SkillBean implements Parcelable {

            private String skill_name;
            private String skill_id;
            private String skill_icon_v3;
            private String skill_detail_bg_color;
            private String skill_slogan;
            private List<SkillAccompanyTypeBean> skill_accompany_type;
            private List<SkillUnitBean> skill_unit;

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getSkill_id() {
                return skill_id;
            }

            public void setSkill_id(String skill_id) {
                this.skill_id = skill_id;
            }

            public String getSkill_icon_v3() {
                return skill_icon_v3;
            }

            public void setSkill_icon_v3(String skill_icon_v3) {
                this.skill_icon_v3 = skill_icon_v3;
            }

            public String getSkill_detail_bg_color() {
                return skill_detail_bg_color;
            }

            public void setSkill_detail_bg_color(String skill_detail_bg_color) {
                this.skill_detail_bg_color = skill_detail_bg_color;
            }

            public String getSkill_slogan() {
                return skill_slogan;
            }

            public void setSkill_slogan(String skill_slogan) {
                this.skill_slogan = skill_slogan;
            }

            public List<SkillAccompanyTypeBean> getSkill_accompany_type() {
                return skill_accompany_type;
            }

            public void setSkill_accompany_type(List<SkillAccompanyTypeBean> skill_accompany_type) {
                this.skill_accompany_type = skill_accompany_type;
            }

            public List<SkillUnitBean> getSkill_unit() {
                return skill_unit;
            }

            public void setSkill_unit(List<SkillUnitBean> skill_unit) {
                this.skill_unit = skill_unit;
            }

            public SkillBean() {
            }

            /**
             * Must mirror writeToParcel field by field. The nested lists are rebuilt through the
             * CREATOR of SkillAccompanyTypeBean and SkillUnitBean, so both of those classes must
             * stay Parcelable.
             */
            protected SkillBean(Parcel in) {
                skill_name = in.readString();
                skill_id = in.readString();
                skill_icon_v3 = in.readString();
                skill_detail_bg_color = in.readString();
                skill_slogan = in.readString();
                skill_accompany_type = in.createTypedArrayList(SkillAccompanyTypeBean.CREATOR);
                skill_unit = in.createTypedArrayList(SkillUnitBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(skill_name);
                dest.writeString(skill_id);
                dest.writeString(skill_icon_v3);
                dest.writeString(skill_detail_bg_color);
                dest.writeString(skill_slogan);
                // A null list is written as a marker and comes back null, not empty.
                dest.writeTypedList(skill_accompany_type);
                dest.writeTypedList(skill_unit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DBean's createTypedArrayList uses this to rebuild the skill list.
             */
            public static final Creator<SkillBean> CREATOR = new Creator<SkillBean>() {
                @Override
                public SkillBean createFromParcel(Parcel in) {
                    return new SkillBean(in);
                }

                @Override
                public SkillBean[] newArray(int size) {
                    return new SkillBean[size];
                }
            };

            /**
             * Holds an id and a name, parceled in that order.
             */
            public static class SkillAccompanyTypeBean implements Parcelable {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public SkillAccompanyTypeBean() {
                }

                /**
                 * Reads id and then name, matching writeToParcel.
                 */
                protected SkillAccompanyTypeBean(Parcel in) {
                    id = in.readString();
                    name = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id);
                    dest.writeString(name);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * SkillBean's Parcel constructor uses this to rebuild skill_accompany_type.
                 */
                public static final Creator<SkillAccompanyTypeBean> CREATOR = new Creator<SkillAccompanyTypeBean>() {
                    @Override
                    public SkillAccompanyTypeBean createFromParcel(Parcel in) {
                        return new SkillAccompanyTypeBean(in);
                    }

                    @Override
                    public SkillAccompanyTypeBean[] newArray(int size) {
                        return new SkillAccompanyTypeBean[size];
                    }
                };
            }

            /**
             * Holds a unit id and a unit name, parceled in that order.
             */
            public static class SkillUnitBean implements Parcelable {

                private String skill_unit_id;
                private String skill_unit_name;

                public String getSkill_unit_id() {
                    return skill_unit_id;
                }

                public void setSkill_unit_id(String skill_unit_id) {
                    this.skill_unit_id = skill_unit_id;
                }

                public String getSkill_unit_name() {
                    return skill_unit_name;
                }

                public void setSkill_unit_name(String skill_unit_name) {
                    this.skill_unit_name = skill_unit_name;
                }

                public SkillUnitBean() {
                }

                /**
                 * Reads skill_unit_id and then skill_unit_name, the same order writeToParcel uses.
                 */
                protected SkillUnitBean(Parcel in) {
                    skill_unit_id = in.readString();
                    skill_unit_name = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(skill_unit_id);
                    dest.writeString(skill_unit_name);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * SkillBean's Parcel constructor uses this to rebuild skill_unit.
                 */
                public static final Creator<SkillUnitBean> CREATOR = new Creator<SkillUnitBean>() {
                    @Override
                    public SkillUnitBean createFromParcel(Parcel in) {
                        return new SkillUnitBean(in);
                    }

                    @Override
                    public SkillUnitBean[] newArray(int size) {
                        return new SkillUnitBean[size];
                    }
                };
            }
        }
    }
}
