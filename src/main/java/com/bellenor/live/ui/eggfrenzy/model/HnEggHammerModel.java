/*
 * Holds the parsed reply to a hammer action. The base response fields come from BaseResponseModel,
 * and d carries an EggHammerInfo with a list of EggHammerRecord entries, an int and a room IM
 * message entity. The types only store values through getters and setters and run no checks, so
 * any field the reply leaves out stays null, or 0 for ints.
 */
package com.bellenor.live.ui.eggfrenzy.model;

import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a hammer action; the payload sits under d and may be null if the
 * response carried none.
 */
public class HnEggHammerModel extends BaseResponseModel {


    private EggHammerInfo d;


    public EggHammerInfo getD() {
        return d;
    }

    public void setD(EggHammerInfo d) {
        this.d = d;
    }

    /**
     * Payload of the reply. items and pushMessage stay null when absent, so callers must check
     * them before use.
     */
    public static class EggHammerInfo{
        private List<EggHammerRecord> items;

        /**
         * This is a plain int, so a reply without it reads as 0.
         */
        private int times;

        private HnRoomImMsgEntity pushMessage;

        public List<EggHammerRecord> getItems() {
            return items;
        }

        public int getTimes() {
            return times;
        }

        public HnRoomImMsgEntity getPushMessage() {
            return pushMessage;
        }

        public void setItems(List<EggHammerRecord> items) {
            this.items = items;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setPushMessage(HnRoomImMsgEntity pushMessage) {
            this.pushMessage = pushMessage;
        }

        /**
         * One entry of items. Unlike its enclosing types it is Serializable, so a single record
         * can be passed as a Serializable extra.
         */
        public static class EggHammerRecord implements Serializable{

            private String nickName;

            private String avatarUrl;

            private String giftName;

            private String giftIcon;

            private int count;

            public String getGiftName() {
                return giftName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getGiftIcon() {
                return giftIcon;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public int getCount() {
                return count;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setGiftIcon(String giftIcon) {
                this.giftIcon = giftIcon;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }


}
