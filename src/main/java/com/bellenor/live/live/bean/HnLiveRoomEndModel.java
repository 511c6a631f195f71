/*
 * Response model for a live room's end-of-broadcast figures, with the payload in the nested DBean
 * under field d. DBean is Parcelable, and both directions go through GsonParcelCreator:
 * writeToParcel writes the whole object with it, and CREATOR rebuilds it with the same class. The
 * two sides must therefore stay paired for a parcelled DBean to come back intact.
 */
package com.bellenor.live.live.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.bellenor.live.room.model.GsonParcelCreator;
import com.seldarel.model.BaseResponseModel;

public class HnLiveRoomEndModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {
        /**
         * Held as a long, while the other three figures are strings. This class fixes no unit for
         * it.
         */
        private long live_duration;
        private String live_room_total_coin;
        private String live_room_total_enter_user_number;
        private String live_room_new_fans_number;

        public long getLive_duration() {
            return live_duration;
        }

        public void setLive_duration(long live_duration) {
            this.live_duration = live_duration;
        }

        public String getLive_room_total_coin() {
            return live_room_total_coin;
        }

        public void setLive_room_total_coin(String live_room_total_coin) {
            this.live_room_total_coin = live_room_total_coin;
        }

        public String getLive_room_total_enter_user_number() {
            return live_room_total_enter_user_number;
        }

        public void setLive_room_total_enter_user_number(String live_room_total_enter_user_number) {
            this.live_room_total_enter_user_number = live_room_total_enter_user_number;
        }

        public String getLive_room_new_fans_number() {
            return live_room_new_fans_number;
        }

        public void setLive_room_new_fans_number(String live_room_new_fans_number) {
            this.live_room_new_fans_number = live_room_new_fans_number;
        }

        /**
         * Android finds this field by name when unparcelling, so it must stay public, static,
         * final and named CREATOR.
         */
        public static final Creator<DBean> CREATOR = new GsonParcelCreator<>(DBean.class);

        @Override
        public int describeContents() {
            // No file descriptors are written into the parcel, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GsonParcelCreator.write(this, dest);
        }
    }
}
