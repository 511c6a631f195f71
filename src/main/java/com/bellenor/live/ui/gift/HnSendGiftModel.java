/*
 * Response body for the gift send endpoints called through HnGiftBiz.send, which hands this class
 * to JsonCallback for parsing, with the payload under d. DBean holds the sender's updated
 * balances, the gift sent, the backpack count left, the reward and chest prize lists, and the
 * messages to push into the room. RewardListBean and GiftListBean are Parcelable, so their lists
 * can be passed through a Bundle to later dialogs.
 */
package com.bellenor.live.ui.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.bellenor.live.room.entity.HnRoomImGiftMsgEntity;
import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 送礼物（含背包礼物、宝箱、涂鸦礼物）接口返回：余额、送出的礼物、活动奖励和要广播到房间的消息
 */
public class HnSendGiftModel extends BaseResponseModel {

    /**
     * Stays null when the response carries no payload, so callers must check it before reading any
     * field.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Payload of a send response. Any key missing from the response leaves its field null.
     */
    public static class DBean {
        /**
         * Balances, experience and counts are held as strings, as delivered; callers have to parse
         * them and handle null.
         */
        private String user_coin;
        private String user_score;
        private String gift_id;
        private String gift_name;
        private String gift_logo;
        private String gift_number;
        private String gift_source;
        private String rich_exp;
        private String charm_exp;
        /**
         * 背包中该礼物剩余数量
         */
        private String item_number;
        /**
         * Three optional display strings that stay null when the response omits them.
         */
        private String title_img_url;
        private String btn_img_url;
        private String btn_href;
        /**
         * 送礼触发的活动奖励
         */
        private ArrayList<RewardListBean> reward_list;
        /**
         * 开宝箱得到的礼物
         */
        private ArrayList<GiftListBean> gift_list;
        /**
         * msg_push_data is a single message entity, while push_data and push_data_user are lists
         * of that entity's DataBean items.
         */
        private HnRoomImGiftMsgEntity msg_push_data;
        private List<HnRoomImGiftMsgEntity.DataBean> push_data;
        private List<HnRoomImGiftMsgEntity.DataBean> push_data_user;

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }

        public String getGift_number() {
            return gift_number;
        }

        public void setGift_number(String gift_number) {
            this.gift_number = gift_number;
        }

        public String getGift_source() {
            return gift_source;
        }

        public void setGift_source(String gift_source) {
            this.gift_source = gift_source;
        }

        public String getRich_exp() {
            return rich_exp;
        }

        public void setRich_exp(String rich_exp) {
            this.rich_exp = rich_exp;
        }

        public String getCharm_exp() {
            return charm_exp;
        }

        public void setCharm_exp(String charm_exp) {
            this.charm_exp = charm_exp;
        }

        public String getItem_number() {
            return item_number;
        }

        public void setItem_number(String item_number) {
            this.item_number = item_number;
        }

        public String getTitle_img_url() {
            return title_img_url;
        }

        public void setTitle_img_url(String title_img_url) {
            this.title_img_url = title_img_url;
        }

        public String getBtn_img_url() {
            return btn_img_url;
        }

        public void setBtn_img_url(String btn_img_url) {
            this.btn_img_url = btn_img_url;
        }

        public String getBtn_href() {
            return btn_href;
        }

        public void setBtn_href(String btn_href) {
            this.btn_href = btn_href;
        }

        /**
         * List getters return the stored list itself rather than a copy, so a caller's changes
         * alter this model.
         */
        public ArrayList<RewardListBean> getReward_list() {
            return reward_list;
        }

        public void setReward_list(ArrayList<RewardListBean> reward_list) {
            this.reward_list = reward_list;
        }

        public ArrayList<GiftListBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(ArrayList<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        public HnRoomImGiftMsgEntity getMsg_push_data() {
            return msg_push_data;
        }

        public void setMsg_push_data(HnRoomImGiftMsgEntity msg_push_data) {
            this.msg_push_data = msg_push_data;
        }

        public List<HnRoomImGiftMsgEntity.DataBean> getPush_data() {
            return push_data;
        }

        public void setPush_data(List<HnRoomImGiftMsgEntity.DataBean> push_data) {
            this.push_data = push_data;
        }

        public List<HnRoomImGiftMsgEntity.DataBean> getPush_data_user() {
            return push_data_user;
        }

        public void setPush_data_user(List<HnRoomImGiftMsgEntity.DataBean> push_data_user) {
            this.push_data_user = push_data_user;
        }

        /**
         * 活动奖励项，经 Bundle 传给 HnGiftActivityDialog
         */
        public static class RewardListBean implements Parcelable {
            /**
             * All three values are strings and may be null.
             */
            private String icon;
            private String name;
            private String number;

            public RewardListBean() {
            }

            /**
             * Reads icon, name and number in the same order writeToParcel writes them; changing
             * one order without the other swaps the values.
             */
            protected RewardListBean(Parcel in) {
                icon = in.readString();
                name = in.readString();
                number = in.readString();
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(icon);
                dest.writeString(name);
                dest.writeString(number);
            }

            /**
             * Android rebuilds parcelled objects through a public static field with exactly this
             * name, so it must not be renamed.
             */
            public static final Creator<RewardListBean> CREATOR = new Creator<RewardListBean>() {
                @Override
                public RewardListBean createFromParcel(Parcel in) {
                    return new RewardListBean(in);
                }

                @Override
                public RewardListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size for unparcelling arrays.
                    return new RewardListBean[size];
                }
            };
        }

        /**
         * 宝箱开出的礼物，经 Bundle 传给奖励弹框
         */
        public static class GiftListBean implements Parcelable {
            private String gift_name;
            private String gift_logo;
            private String gift_number;

            public GiftListBean() {
            }

            /**
             * Reads gift_name, gift_logo and gift_number in the order writeToParcel writes them,
             * so the two must change together.
             */
            protected GiftListBean(Parcel in) {
                gift_name = in.readString();
                gift_logo = in.readString();
                gift_number = in.readString();
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order as the parcel constructor.
                dest.writeString(gift_name);
                dest.writeString(gift_logo);
                dest.writeString(gift_number);
            }

            /**
             * Required under this exact name for Bundle and Intent transport of the chest prize
             * list.
             */
            public static final Creator<GiftListBean> CREATOR = new Creator<GiftListBean>() {
                @Override
                public GiftListBean createFromParcel(Parcel in) {
                    return new GiftListBean(in);
                }

                @Override
                public GiftListBean[] newArray(int size) {
                    return new GiftListBean[size];
                }
            };
        }
    }
}
