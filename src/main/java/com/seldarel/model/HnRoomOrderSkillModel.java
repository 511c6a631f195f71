/*
 * Holds a response whose DBean payload lists skills, each with an id, a price range kept as text,
 * and two nested lists of type names and unit names. The list entry and both nested types
 * implement Parcelable so they can be passed between Android components. A ListBean writes its
 * three strings and then each nested list, and the matching constructor reads them back in that
 * same order, using the nested CREATORs to rebuild the list items. DBean itself does not implement
 * Parcelable.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnRoomOrderSkillModel extends BaseResponseModel {

    private DBean d;

    /**
     * Wrapper around the skill list; it adds no behaviour beyond holding the list reference that
     * its getter returns unchanged.
     */
    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {

            private String skill_id;
            /**
             * Both price bounds are kept as text and are never compared or parsed in this class,
             * so a caller must convert them before any arithmetic or range check.
             */
            private String max_price;
            private String min_price;
            private List<SkillTypeBean> skill_accompany_type;
            private List<SkillUnitBean> skill_unit;

            public String getSkill_id() {
                return skill_id;
            }

            public void setSkill_id(String skill_id) {
                this.skill_id = skill_id;
            }

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public List<SkillTypeBean> getSkill_accompany_type() {
                return skill_accompany_type;
            }

            public void setSkill_accompany_type(List<SkillTypeBean> skill_accompany_type) {
                this.skill_accompany_type = skill_accompany_type;
            }

            public List<SkillUnitBean> getSkill_unit() {
                return skill_unit;
            }

            public void setSkill_unit(List<SkillUnitBean> skill_unit) {
                this.skill_unit = skill_unit;
            }

            /**
             * An explicit no-argument constructor is needed because the Parcel constructor below
             * removes Java's implicit default, and empty instances must be filled through setters.
             */
            public ListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them. Changing either order,
             * or adding a field to one side only, shifts every later read. Each nested list is
             * rebuilt through its element type's CREATOR, and a list written as null comes back as
             * null rather than empty.
             */
            protected ListBean(Parcel in) {
                skill_id = in.readString();
                max_price = in.readString();
                min_price = in.readString();
                skill_accompany_type = in.createTypedArrayList(SkillTypeBean.CREATOR);
                skill_unit = in.createTypedArrayList(SkillUnitBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(skill_id);
                dest.writeString(max_price);
                dest.writeString(min_price);
                dest.writeTypedList(skill_accompany_type);
                dest.writeTypedList(skill_unit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets Parcel APIs such as createTypedArrayList rebuild ListBean instances; newArray
             * returns a sized array whose slots start null.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * Parcelable holder for a single name string. Its write and its read each handle
             * exactly one string, so they stay in step only if any new field is added to both.
             */
            public static class SkillTypeBean implements Parcelable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public SkillTypeBean() {
                }

                /**
                 * Reads the one string that writeToParcel writes, so this layout is the same as
                 * the one ListBean expects for each type element.
                 */
                protected SkillTypeBean(Parcel in) {
                    name = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<SkillTypeBean> CREATOR = new Creator<SkillTypeBean>() {
                    @Override
                    public SkillTypeBean createFromParcel(Parcel in) {
                        return new SkillTypeBean(in);
                    }

                    @Override
                    public SkillTypeBean[] newArray(int size) {
                        return new SkillTypeBean[size];
                    }
                };
            }

            /**
             * Parcelable holder for one unit name, with the same single-string layout as
             * SkillTypeBean.
             */
            public static class SkillUnitBean implements Parcelable {

                private String skill_unit_name;

                public String getSkill_unit_name() {
                    return skill_unit_name;
                }

                public void setSkill_unit_name(String skill_unit_name) {
                    this.skill_unit_name = skill_unit_name;
                }

                public SkillUnitBean() {
                }

                protected SkillUnitBean(Parcel in) {
                    skill_unit_name = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(skill_unit_name);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Referenced from ListBean's Parcel constructor to rebuild skill_unit; renaming or
                 * removing it breaks that read.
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

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }
}
