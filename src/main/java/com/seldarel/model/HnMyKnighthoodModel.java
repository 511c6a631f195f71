/*
 * Models a response whose payload DBean holds a user's experience, avatar, nickname, a rule link,
 * the current level and its name, and a list of ListBean tiers, each with its own RuleBean list.
 * All three nested beans implement Parcelable, so the whole tree can be written into an Android
 * Parcel and rebuilt. DBean.writeToParcel writes its strings and then passes its list to
 * writeTypedList, which calls each ListBean.writeToParcel, which writes its RuleBean list the same
 * way. Reading mirrors this through the CREATOR fields and the Parcel constructors, and each
 * reader must take values in exactly the order its writer produced them.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnMyKnighthoodModel extends BaseResponseModel{

    /**
     * Starts as null; getD hands back the same reference with no check, so callers must test for
     * null before using it.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Parcelable on its own, so the payload can go into a Parcel without the outer response
     * object.
     */
    public static class DBean implements Parcelable {

        /**
         * Every value at this level, levels and experience included, is kept as a String, so any
         * arithmetic or comparison needs parsing by the caller.
         */
        private String user_rich_exp;
        private String user_avatar;
        private String user_nickname;
        private String rule_href;
        private String current_level_exp;
        private String current_nobility_level;
        private String current_nobility_name;
        /**
         * Tiers in the order received; may be null, and a Parcel round trip keeps null as null
         * because writeTypedList records a null list and createTypedArrayList returns null for it.
         */
        private List<ListBean> list;

        /**
         * Leaves every field null; it has to be declared because adding DBean(Parcel) removes the
         * implicit no-argument constructor.
         */
        public DBean() {
        }

        public String getUser_rich_exp() {
            return user_rich_exp;
        }

        public void setUser_rich_exp(String user_rich_exp) {
            this.user_rich_exp = user_rich_exp;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getRule_href() {
            return rule_href;
        }

        public void setRule_href(String rule_href) {
            this.rule_href = rule_href;
        }

        public String getCurrent_level_exp() {
            return current_level_exp;
        }

        public void setCurrent_level_exp(String current_level_exp) {
            this.current_level_exp = current_level_exp;
        }

        public String getCurrent_nobility_level() {
            return current_nobility_level;
        }

        public void setCurrent_nobility_level(String current_nobility_level) {
            this.current_nobility_level = current_nobility_level;
        }

        public String getCurrent_nobility_name() {
            return current_nobility_name;
        }

        public void setCurrent_nobility_name(String current_nobility_name) {
            this.current_nobility_name = current_nobility_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        /**
         * Returns 0 because no field is a file descriptor, which is the only special content this
         * flag reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven strings and then the tier list, ignoring flags; DBean(Parcel) must read the
         * same eight values in the same order, so a new field needs matching positions in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_rich_exp);
            dest.writeString(this.user_avatar);
            dest.writeString(this.user_nickname);
            dest.writeString(this.rule_href);
            dest.writeString(this.current_level_exp);
            dest.writeString(this.current_nobility_level);
            dest.writeString(this.current_nobility_name);
            // Writes the element count first, then each element through its own
            // ListBean.writeToParcel.
            dest.writeTypedList(this.list);
        }
        /**
         * Expects a Parcel positioned at data from writeToParcel; since the first seven values are
         * all plain strings, reading them out of order would silently put values into the wrong
         * fields.
         */
        public DBean(Parcel in) {
            this.user_rich_exp = in.readString();
            this.user_avatar = in.readString();
            this.user_nickname = in.readString();
            this.rule_href = in.readString();
            this.current_level_exp = in.readString();
            this.current_nobility_level = in.readString();
            this.current_nobility_name = in.readString();
            // Builds each element through ListBean.CREATOR and returns an ArrayList, or null when
            // a null list was written.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * The Parcel framework looks this field up by the name CREATOR; without it a DBean cannot
         * be read back from a Parcel.
         */
        public final static Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel source) {
                return new DBean(source);
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };

        /**
         * One tier; besides display strings it carries two int counters, a boolean and its own
         * RuleBean list, all of which go through the Parcel.
         */
        public static class ListBean implements Parcelable {

            private String nobility_name;
            private String nobility_level;
            private String level_exp;
            private String nobility_show_img;
            private String title_show_status;
            private String top_word;
            private String invalid_word;
            private String top_subtitle;
            private String title_prefix;
            private String title_rich_exp;
            /**
             * Unlike the strings around them, these two counts are ints, so they default to 0
             * rather than null and are written with writeInt.
             */
            private int activity_rule_number;
            private int all_rule_number;
            private String progress_left_level_exp;
            private String progress_left_nobility_name;
            private String progress_right_level_exp;
            private String progress_right_nobility_name;
            /**
             * Written inside the tier's parcel between the two counts and the progress strings,
             * not in the order fields are declared.
             */
            private List<RuleBean> rule;
            private String nobility_svga;
            /**
             * Defaults to false; in the Parcel it is stored as a byte, 1 for true and 0 for false.
             */
            private boolean failure;

            public boolean getFailure() {
                return failure;
            }

            public void setFailure(boolean failure) {
                this.failure = failure;
            }

            public String getNobility_svga() {
                return nobility_svga;
            }

            public void setNobility_svga(String nobility_svga) {
                this.nobility_svga = nobility_svga;
            }

            public String getNobility_name() {
                return nobility_name;
            }

            public void setNobility_name(String nobility_name) {
                this.nobility_name = nobility_name;
            }

            public String getNobility_level() {
                return nobility_level;
            }

            public void setNobility_level(String nobility_level) {
                this.nobility_level = nobility_level;
            }

            public String getLevel_exp() {
                return level_exp;
            }

            public void setLevel_exp(String level_exp) {
                this.level_exp = level_exp;
            }

            public String getNobility_show_img() {
                return nobility_show_img;
            }

            public void setNobility_show_img(String nobility_show_img) {
                this.nobility_show_img = nobility_show_img;
            }

            public String getTitle_show_status() {
                return title_show_status;
            }

            public void setTitle_show_status(String title_show_status) {
                this.title_show_status = title_show_status;
            }

            public String getTop_word() {
                return top_word;
            }

            public void setTop_word(String top_word) {
                this.top_word = top_word;
            }

            public String getInvalid_word() {
                return invalid_word;
            }

            public void setInvalid_word(String invalid_word) {
                this.invalid_word = invalid_word;
            }

            public String getTop_subtitle() {
                return top_subtitle;
            }

            public void setTop_subtitle(String top_subtitle) {
                this.top_subtitle = top_subtitle;
            }

            public String getTitle_prefix() {
                return title_prefix;
            }

            public void setTitle_prefix(String title_prefix) {
                this.title_prefix = title_prefix;
            }

            public String getTitle_rich_exp() {
                return title_rich_exp;
            }

            public void setTitle_rich_exp(String title_rich_exp) {
                this.title_rich_exp = title_rich_exp;
            }

            public int getActivity_rule_number() {
                return activity_rule_number;
            }

            public void setActivity_rule_number(int activity_rule_number) {
                this.activity_rule_number = activity_rule_number;
            }

            public int getAll_rule_number() {
                return all_rule_number;
            }

            public void setAll_rule_number(int all_rule_number) {
                this.all_rule_number = all_rule_number;
            }

            public String getProgress_left_level_exp() {
                return progress_left_level_exp;
            }

            public void setProgress_left_level_exp(String progress_left_level_exp) {
                this.progress_left_level_exp = progress_left_level_exp;
            }

            public String getProgress_left_nobility_name() {
                return progress_left_nobility_name;
            }

            public void setProgress_left_nobility_name(String progress_left_nobility_name) {
                this.progress_left_nobility_name = progress_left_nobility_name;
            }

            public String getProgress_right_level_exp() {
                return progress_right_level_exp;
            }

            public void setProgress_right_level_exp(String progress_right_level_exp) {
                this.progress_right_level_exp = progress_right_level_exp;
            }

            public String getProgress_right_nobility_name() {
                return progress_right_nobility_name;
            }

            public void setProgress_right_nobility_name(String progress_right_nobility_name) {
                this.progress_right_nobility_name = progress_right_nobility_name;
            }

            public List<RuleBean> getRule() {
                return rule;
            }

            public void setRule(List<RuleBean> rule) {
                this.rule = rule;
            }

            public ListBean() {
            }

            /**
             * One rule of a tier: four strings, parcelled in the order they are declared.
             */
            public static class RuleBean implements Parcelable {

                private String nobility_rule_id;
                private String nobility_rule_name;
                private String nobility_rule_subtitle;
                private String show_img;

                public String getNobility_rule_id() {
                    return nobility_rule_id;
                }

                public void setNobility_rule_id(String nobility_rule_id) {
                    this.nobility_rule_id = nobility_rule_id;
                }

                public String getNobility_rule_name() {
                    return nobility_rule_name;
                }

                public void setNobility_rule_name(String nobility_rule_name) {
                    this.nobility_rule_name = nobility_rule_name;
                }

                public String getNobility_rule_subtitle() {
                    return nobility_rule_subtitle;
                }

                public void setNobility_rule_subtitle(String nobility_rule_subtitle) {
                    this.nobility_rule_subtitle = nobility_rule_subtitle;
                }

                public String getShow_img() {
                    return show_img;
                }

                public void setShow_img(String show_img) {
                    this.show_img = show_img;
                }

                public RuleBean() {
                }

                /**
                 * Reads the four strings in the order writeToParcel wrote them; swapping two lines
                 * would exchange their values with no error.
                 */
                public RuleBean(Parcel in) {
                    nobility_rule_id = in.readString();
                    nobility_rule_name= in.readString();
                    nobility_rule_subtitle = in.readString();
                    show_img= in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.nobility_rule_id);
                    dest.writeString(this.nobility_rule_name);
                    dest.writeString(this.nobility_rule_subtitle);
                    dest.writeString(this.show_img);
                }

                /**
                 * Used by ListBean's createTypedArrayList to rebuild each rule.
                 */
                public final static Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
                    @Override
                    public RuleBean createFromParcel(Parcel in) {
                        return new RuleBean(in);
                    }

                    @Override
                    public RuleBean[] newArray(int size) {
                        return new RuleBean[size];
                    }
                };
            }


            /**
             * Returns 0; no field here is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order differs from declaration order: the rule list follows all_rule_number
             * and comes before the four progress strings, and nobility_svga comes last after
             * failure. ListBean(Parcel) follows exactly this sequence, so a new field must go in
             * at the same place in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.nobility_name);
                dest.writeString(this.nobility_level);
                dest.writeString(this.level_exp);
                dest.writeString(this.nobility_show_img);
                dest.writeString(this.title_show_status);
                dest.writeString(this.top_word);
                dest.writeString(this.invalid_word);
                dest.writeString(this.top_subtitle);
                dest.writeString(this.title_prefix);
                dest.writeString(this.title_rich_exp);
                dest.writeInt(this.activity_rule_number);
                dest.writeInt(this.all_rule_number);
                dest.writeTypedList(this.rule);
                dest.writeString(this.progress_left_level_exp);
                dest.writeString(this.progress_left_nobility_name);
                dest.writeString(this.progress_right_level_exp);
                dest.writeString(this.progress_right_nobility_name);
                // For example, true is written as byte 1 and false as 0.
                dest.writeByte(this.failure ? (byte) 1 : (byte) 0);
                dest.writeString(this.nobility_svga);
            }

            /**
             * Mirrors writeToParcel step for step; one value out of place shifts every read after
             * it, and because strings, ints and a list are read differently the stream may fail as
             * well.
             */
            public ListBean(Parcel in) {
                this.nobility_name = in.readString();
                this.nobility_level = in.readString();
                this.level_exp = in.readString();
                this.nobility_show_img = in.readString();
                this.title_show_status = in.readString();
                this.top_word = in.readString();
                this.invalid_word = in.readString();
                this.top_subtitle = in.readString();
                this.title_prefix = in.readString();
                this.title_rich_exp = in.readString();
                this.activity_rule_number = in.readInt();
                this.all_rule_number = in.readInt();
                // Rebuilds the nested rules through RuleBean.CREATOR; a null list written stays
                // null.
                this.rule = in.createTypedArrayList(RuleBean.CREATOR);
                this.progress_left_level_exp = in.readString();
                this.progress_left_nobility_name = in.readString();
                this.progress_right_level_exp = in.readString();
                this.progress_right_nobility_name = in.readString();
                // Any nonzero byte reads back as true, so the 1 written for true becomes true
                // again.
                this.failure = in.readByte() != 0;
                this.nobility_svga = in.readString();
            }

            /**
             * Used by DBean's createTypedArrayList to rebuild each tier.
             */
            public final static Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
