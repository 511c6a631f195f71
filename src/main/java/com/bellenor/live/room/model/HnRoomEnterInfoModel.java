package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;

import com.google.gson.annotations.SerializedName;

/**
 * Room-entry response; its payload d holds an IM message and a send flag.
 */
public class HnRoomEnterInfoModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * SerializedName maps the JSON key "msg_push_data" onto this field, so renaming the field does not
         * change the wire key.
         */
        @SerializedName("msg_push_data")
        private HnRoomImMsgEntity msg_push_dataX;

        /**
         * Bound to the JSON key "send_flg" through SerializedName; the X suffix exists only on the Java side.
         */
        @SerializedName("send_flg")
        private String send_flgX;

        public HnRoomImMsgEntity getMsg_push_dataX() {
            return msg_push_dataX;
        }

        public String getSend_flgX() {
            return send_flgX;
        }

        public void setMsg_push_dataX(HnRoomImMsgEntity msg_push_dataX) {
            this.msg_push_dataX = msg_push_dataX;
        }

        public void setSend_flgX(String send_flgX) {
            this.send_flgX = send_flgX;
        }
    }
}
