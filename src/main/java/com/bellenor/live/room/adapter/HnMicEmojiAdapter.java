/*
 * Binds seat emoticon items to icon cells with a name and an optional nobility label, and reacts
 * to taps by either firing the emoticon or showing a toast. A usable emoticon is first posted
 * locally as an HnEmojiEvent on the default EventBus, carrying its id and gif. It is then sent to
 * the server together with the room id held since construction. Usability comes from two flags:
 * nobility_flg "N" means free, while "Y" also needs nobility_show_flg "Y".
 */
package com.bellenor.live.room.adapter;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.event.HnEmojiEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnRoomMicEmjioModel;
import com.bellenor.live.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnMicEmojiAdapter extends BaseQuickAdapter<HnRoomMicEmjioModel.DBean.ListBean, BaseViewHolder> {

    /**
     * Fixed at construction and sent with every emoticon request, so one adapter instance serves
     * exactly one room.
     */
    private String mRoomId;

    public HnMicEmojiAdapter(String mRoomId, @Nullable List<HnRoomMicEmjioModel.DBean.ListBean> data) {
        super(R.layout.adapter_mic_emoji, data);
        this.mRoomId = mRoomId;
    }

    /**
     * Posts emoticon_id and room_id as a multipart form to the seat emoticon endpoint; a
     * successful response is ignored, and only a failure gives feedback, as an error toast with
     * the server message.
     */
    private void sendEmoji(String id){
        HnHashMap map = new HnHashMap();
        map.put("emoticon_id", id);
        map.put("room_id", mRoomId);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/sendSeatEmoticon"))
                .params(map)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String requestId) {

                    }

                    @Override
                    public void onRequestFailure(int errcode, String msg) {
                        ToastUtils.showErrorToast(msg);
                    }
                });
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomMicEmjioModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvHead), item.getSeat_emoticon_icon());
        helper.setText(R.id.mTvName, item.getSeat_emoticon_name());
        // The listener is replaced on every bind, so a recycled cell always acts on the item it
        // currently shows rather than the one it held before.
        helper.getView(R.id.mLlClick).setOnClickListener(v -> {
            // Nobility emojis are only usable when the user's nobility unlocks them
            if ("N".equals(item.getNobility_flg()) || ("Y".equals(item.getNobility_flg()) && "Y".equals(item.getNobility_show_flg()))) {
                // The local event goes out before the request, so the emoticon shows without
                // waiting on the network, and nothing withdraws it if the request later fails.
                EventBus.getDefault().post(new HnEmojiEvent(item.getSeat_emoticon_id(), item.getSeat_emoticon_gif()));
                sendEmoji(item.getSeat_emoticon_id());
            } else {
                // Toast text says the emoticon is exclusive to the named nobility tier.
                ToastUtils.showToast("该表情是" + item.getNobility_name() + "专属表情哦");
            }
        });
        // Each branch sets label visibility, lock visibility, label colours and icon alpha,
        // because recycled holders keep the previous item's state; for example, a locked item
        // leaves alpha 0.5 behind unless the next bind resets it to 1.
        if("Y".equals(item.getNobility_flg())){
            helper.setGone(R.id.mLabel, false);
            helper.setText(R.id.mLabel, item.getNobility_name());
            if("Y".equals(item.getNobility_show_flg())) {
                helper.setGone(R.id.mIvSuo, true);
                ((SuperTextView) helper.getView(R.id.mLabel)).setSolid(ContextCompat.getColor(getContext(),R.color.main_color_theme));
                ((SuperTextView) helper.getView(R.id.mLabel)).setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));

                helper.getView(R.id.mIvHead).setAlpha(1f);
            }else {
                helper.setGone(R.id.mIvSuo, false);
                ((SuperTextView) helper.getView(R.id.mLabel)).setSolid(ContextCompat.getColor(getContext(),R.color.main_color_theme_tra_50));
                ((SuperTextView) helper.getView(R.id.mLabel)).setTextColor(0x7fffffff);

                helper.getView(R.id.mIvHead).setAlpha(0.5f);
            }
        }else {
            // The label is hidden for free emoticons, but its colours are still reset to the
            // unlocked style so a later nobility item starts from a known look.
            helper.setGone(R.id.mLabel, true);
            helper.setGone(R.id.mIvSuo, true);
            ((SuperTextView) helper.getView(R.id.mLabel)).setSolid(ContextCompat.getColor(getContext(),R.color.main_color_theme));
            ((SuperTextView) helper.getView(R.id.mLabel)).setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));

            helper.getView(R.id.mIvHead).setAlpha(1f);
        }
    }
}
