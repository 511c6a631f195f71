/*
 * Models a fan-group response that carries group details, sign-in state, the user's coin balance,
 * a description link and a member list, and lets the nested payload travel between Android
 * components as a Parcelable. DBean is built from GroupInfoBean, SignInInfoBean and a list of
 * ListBeanX. Each of these classes writes its fields in writeToParcel and reads them back in its
 * Parcel constructor, and the two only work if they keep the same order and types.
 * SignInInfoBean's day entries also implement MultiItemEntity, so a multi-type list adapter can
 * pick a layout for each entry from its type_of_item.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HnWelviLioInfoModel extends BaseResponseModel implements Parcelable {

    private DBean d;

    public HnWelviLioInfoModel(Parcel in) {
    }

    public static final Creator<HnWelviLioInfoModel> CREATOR = new Creator<HnWelviLioInfoModel>() {
        @Override
        public HnWelviLioInfoModel createFromParcel(Parcel in) {
            return new HnWelviLioInfoModel(in);
        }

        @Override
        public HnWelviLioInfoModel[] newArray(int size) {
            return new HnWelviLioInfoModel[size];
        }
    };

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The nested payload; its own CREATOR and Parcel constructor let it be written into a Parcel
     * and rebuilt from it on its own.
     */
    public static class DBean implements Parcelable {
        /**
         * Android finds this field by name when unparcelling a DBean, so it must stay public,
         * static and named CREATOR; the nested classes follow the same rule.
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

        private GroupInfoBean group_info;
        private SignInInfoBean sign_in_info;
        private String user_coin;
        private String fans_group_desc_url;
        private List<ListBeanX> list;

        /**
         * Because the class declares a Parcel constructor, Java gives it no default constructor;
         * this one lets a DBean be created empty and filled through setters.
         */
        public DBean() {
        }

        /**
         * Reads in exactly the order writeToParcel below writes: group_info, sign_in_info,
         * user_coin, fans_group_desc_url, list. Changing one side alone shifts every later read
         * onto the wrong data.
         */
        public DBean(Parcel in) {
            // readParcelable is given the class loader of GroupInfoBean so it can resolve that
            // class; it returns null when null was written.
            group_info = in.readParcelable(GroupInfoBean.class.getClassLoader());
            sign_in_info = in.readParcelable(SignInInfoBean.class.getClassLoader());
            user_coin = in.readString();
            fans_group_desc_url = in.readString();
            // createTypedArrayList rebuilds each element through ListBeanX.CREATOR and returns
            // null when writeTypedList was given null, so list can be null after unparcelling;
            // getList covers that case.
            list = in.createTypedArrayList(ListBeanX.CREATOR);
        }

        public String getFans_group_desc_url() {
            return fans_group_desc_url;
        }

        public void setFans_group_desc_url(String fans_group_desc_url) {
            this.fans_group_desc_url = fans_group_desc_url;
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        public SignInInfoBean getSign_in_info() {
            return sign_in_info;
        }

        public void setSign_in_info(SignInInfoBean sign_in_info) {
            this.sign_in_info = sign_in_info;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        /**
         * Replaces a null list with an empty ArrayList and keeps it in the field, so callers never
         * get null, and items they add to the returned list stay in this bean.
         */
        public List<ListBeanX> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * Null is accepted here; the next getList call then stores a fresh empty list.
         */
        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Returns 0 because none of the flattened fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the object's class name before its fields; this is what lets
            // readParcelable in the constructor find the right CREATOR.
            dest.writeParcelable(group_info, flags);
            dest.writeParcelable(sign_in_info, flags);
            dest.writeString(user_coin);
            dest.writeString(fans_group_desc_url);
            // Writes the field itself rather than going through getList, so a null list is written
            // as null and read back as null.
            dest.writeTypedList(list);
        }

        /**
         * One member entry with id, avatar, nickname, group name, fan value and integer group
         * level. Its only constructor takes a Parcel, so new instances come from a Parcel.
         */
        public static class ListBeanX implements Parcelable {
            public static final Creator<ListBeanX> CREATOR = new Creator<ListBeanX>() {
                @Override
                public ListBeanX createFromParcel(Parcel in) {
                    return new ListBeanX(in);
                }

                @Override
                public ListBeanX[] newArray(int size) {
                    return new ListBeanX[size];
                }
            };

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String group_name;
            /**
             * 粉丝值
             */
            private String fans_value;
            private int user_group_level;

            /**
             * Reads five strings and then the int, mirroring writeToParcel below; the int has to
             * stay last on both sides, or the string reads would pick up its bytes.
             */
            public ListBeanX(Parcel in) {
                user_id = in.readString();
                user_avatar = in.readString();
                user_nickname = in.readString();
                group_name = in.readString();
                fans_value = in.readString();
                user_group_level = in.readInt();
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            /**
             * fans_value is a String, so ordering by it needs numeric conversion; as text "9"
             * sorts after "10".
             */
            public String getFans_value() {
                return fans_value;
            }

            public void setFans_value(String fans_value) {
                this.fans_value = fans_value;
            }

            public int getUser_group_level() {
                return user_group_level;
            }

            public void setUser_group_level(int user_group_level) {
                this.user_group_level = user_group_level;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(user_id);
                dest.writeString(user_avatar);
                dest.writeString(user_nickname);
                dest.writeString(group_name);
                dest.writeString(fans_value);
                dest.writeInt(user_group_level);
            }

        }

        /**
         * Sign-in state made of today's flag, the sign-in coin amount, today's index and the list
         * of day entries. The first three are Strings, so any numeric use of them needs parsing.
         */
        public static class SignInInfoBean implements Parcelable {
            public static final Creator<SignInInfoBean> CREATOR = new Creator<SignInInfoBean>() {
                @Override
                public SignInInfoBean createFromParcel(Parcel in) {
                    return new SignInInfoBean(in);
                }

                @Override
                public SignInInfoBean[] newArray(int size) {
                    return new SignInInfoBean[size];
                }
            };

            private String today_sign_flg;
            private String sign_in_coin;
            private String today_index;
            private List<ListBean> list;

            /**
             * Three strings and then the typed list built with ListBean.CREATOR, in the same order
             * that writeToParcel below writes them.
             */
            public SignInInfoBean(Parcel in) {
                today_sign_flg = in.readString();
                sign_in_coin = in.readString();
                today_index = in.readString();
                list = in.createTypedArrayList(ListBean.CREATOR);
            }

            public String getToday_sign_flg() {
                return today_sign_flg;
            }

            public void setToday_sign_flg(String today_sign_flg) {
                this.today_sign_flg = today_sign_flg;
            }

            public String getSign_in_coin() {
                return sign_in_coin;
            }

            public void setSign_in_coin(String sign_in_coin) {
                this.sign_in_coin = sign_in_coin;
            }

            public String getToday_index() {
                return today_index;
            }

            public void setToday_index(String today_index) {
                this.today_index = today_index;
            }

            /**
             * Unlike DBean.getList, this returns the raw field, so it is null when no list was set
             * or when null was parcelled.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(today_sign_flg);
                dest.writeString(sign_in_coin);
                dest.writeString(today_index);
                dest.writeTypedList(list);
            }

            /**
             * One day entry of the sign-in list. As a MultiItemEntity it reports type_of_item as
             * its item type, and a multi-type adapter uses that value to choose the view for the
             * entry.
             */
            public static class ListBean implements Parcelable, MultiItemEntity {
                /**
                 * These two values are what getItemType is matched against; a type_of_item of 0,
                 * the value when it was never set, matches neither.
                 */
                public static final int SIGN_DAYEND = 2;//最后一天的延长领取
                public static final int SIGN_DAYNOMAL = 1;//签到需要布局的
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
                 * gift_number is a String here, while the join and sign models keep their gift
                 * counts as ints.
                 */
                private String gift_number;
                private String sign_in_flg;
                private int type_of_item;

                /**
                 * Two strings and then the int, matching writeToParcel below.
                 */
                public ListBean(Parcel in) {
                    gift_number = in.readString();
                    sign_in_flg = in.readString();
                    type_of_item = in.readInt();
                }

                public String getGift_number() {
                    return gift_number;
                }

                public void setGift_number(String gift_number) {
                    this.gift_number = gift_number;
                }

                public String getSign_in_flg() {
                    return sign_in_flg;
                }

                public void setSign_in_flg(String sign_in_flg) {
                    this.sign_in_flg = sign_in_flg;
                }

                public int getType_of_item() {
                    return type_of_item;
                }

                public void setType_of_item(int type_of_item) {
                    this.type_of_item = type_of_item;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(gift_number);
                    dest.writeString(sign_in_flg);
                    dest.writeInt(type_of_item);
                }

                /**
                 * Returns the stored field unchanged, so calling setType_of_item directly changes
                 * which layout the entry gets.
                 */
                @Override
                public int getItemType() {
                    return type_of_item;
                }
            }
        }

        /**
         * Group header holding the total fan count as an int, the group name, a user id, avatar
         * and nickname, the String flags my_exists_flg, fans_group_show and can_edit_name, and
         * join_need_coin.
         */
        public static class GroupInfoBean implements Parcelable {
            public static final Creator<GroupInfoBean> CREATOR = new Creator<GroupInfoBean>() {
                @Override
                public GroupInfoBean createFromParcel(Parcel in) {
                    return new GroupInfoBean(in);
                }

                @Override
                public GroupInfoBean[] newArray(int size) {
                    return new GroupInfoBean[size];
                }
            };
            /**
             * fans_total_number is the only int in the header and reads 0 when never set; the
             * String fields read null.
             */
            private int fans_total_number;
            private String group_name;
            private String user_id;
            private String user_avatar;
            private String user_nickname;

            private String my_exists_flg;
            private String fans_group_show;
            private String join_need_coin;

            private String can_edit_name;

            /**
             * Builds a header from six values; user_nickname, fans_group_show and can_edit_name
             * are not parameters here and stay null until their setters are called.
             */
            public GroupInfoBean(int fans_total_number, String group_name, String user_id, String user_avatar, String my_exists_flg, String join_need_coin) {
                this.fans_total_number = fans_total_number;
                this.group_name = group_name;
                this.user_id = user_id;
                this.user_avatar = user_avatar;
                this.my_exists_flg = my_exists_flg;
                this.join_need_coin = join_need_coin;
            }

            /**
             * Reads nine fields, the int first and then eight strings, in the same order as
             * writeToParcel below; a new field has to be added at the same position on both sides.
             */
            public GroupInfoBean(Parcel in) {
                fans_total_number = in.readInt();
                group_name = in.readString();
                user_id = in.readString();
                user_avatar = in.readString();
                user_nickname = in.readString();
                my_exists_flg = in.readString();
                fans_group_show = in.readString();
                join_need_coin = in.readString();
                can_edit_name = in.readString();
            }

            public String getCan_edit_name() {
                return can_edit_name;
            }

            public void setCan_edit_name(String can_edit_name) {
                this.can_edit_name = can_edit_name;
            }

            public int getFans_total_number() {
                return fans_total_number;
            }

            public void setFans_total_number(int fans_total_number) {
                this.fans_total_number = fans_total_number;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getMy_exists_flg() {
                return my_exists_flg;
            }

            public void setMy_exists_flg(String my_exists_flg) {
                this.my_exists_flg = my_exists_flg;
            }

            public String getFans_group_show() {
                return fans_group_show;
            }

            public void setFans_group_show(String fans_group_show) {
                this.fans_group_show = fans_group_show;
            }

            public String getJoin_need_coin() {
                return join_need_coin;
            }

            public void setJoin_need_coin(String join_need_coin) {
                this.join_need_coin = join_need_coin;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must mirror the Parcel constructor above field for field, including writing the
                // int first.
                dest.writeInt(fans_total_number);
                dest.writeString(group_name);
                dest.writeString(user_id);
                dest.writeString(user_avatar);
                dest.writeString(user_nickname);
                dest.writeString(my_exists_flg);
                dest.writeString(fans_group_show);
                dest.writeString(join_need_coin);
                dest.writeString(can_edit_name);
            }
        }
    }
}
