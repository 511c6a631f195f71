/*
 * Shows heartbeat cards as a swipeable banner and gives the matching screen the card currently in
 * front. initView sets up the binding, the reload action and a call request object that reports
 * back to this fragment as its BaseViewCallback. fetchData then asks for cards using the super
 * flag and gender stored by newInstance. requestSuccess replaces the card list and hands it to the
 * banner with CardHolder, which reads the same super flag to pick its layout group. Card sounds
 * play through the static AudioPlayer, which onPause stops.
 */
package com.bellenor.live.ui.heartbeat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnotix.chatui.util.AudioPlayer;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnHeartbeatCardModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHeartBeatCallBiz;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.HeartbeatCardBinding;
import app.ui.binding.HeartbeatHomeListItemBinding;

/**
 * 心动首页的卡片轮播（普通/高级、按性别）：每张卡片有图片、介绍和可试听的声音，匹配时取当前卡片
 */
public class HnHeartbeatCardFragment extends BaseFragment implements BaseViewCallback {

    private static final String KEY_SUPER = "isSuper";
    private static final String KEY_GENDER = "gender";

    private HeartbeatCardBinding binding;
    private HnHeartBeatCallBiz callBiz;
    /**
     * Backs both the banner pages and getCurrentCard; it is cleared and refilled on each
     * successful response, so banner positions refer to the latest list.
     */
    private final List<HnHeartbeatCardModel.Card> cards = new ArrayList<>();

    /**
     * The values go into the arguments Bundle rather than fields, so they can be read back after
     * the system recreates the fragment; fetchData and CardHolder both read them.
     */
    public static HnHeartbeatCardFragment newInstance(boolean isSuper, String gender) {
        HnHeartbeatCardFragment fragment = new HnHeartbeatCardFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SUPER, isSuper);
        args.putString(KEY_GENDER, gender);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_heatbeat_card;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HeartbeatCardBinding.bind(mRootView);
        // Reload from the loading layout reruns the same request as the first load.
        binding.loadingLayout.setOnReloadListener(v -> fetchData());
        callBiz = new HnHeartBeatCallBiz(mActivity);
        callBiz.setRequestListener(this);
    }

    @Override
    public void fetchData() {
        binding.loadingLayout.setStatus(4);
        callBiz.fetchHeartbeatCard(getArguments().getBoolean(KEY_SUPER), getArguments().getString(KEY_GENDER));
    }

    /**
     * 当前显示的卡片，没有卡片时为 null
     */
    public HnHeartbeatCardModel.Card getCurrentCard() {
        if (binding == null) {
            return null;
        }
        // A negative position gives null; a non-negative one indexes cards directly, so it has to
        // be smaller than cards.size().
        int position = binding.mBanner.getCurrentPosition(cards.size());
        return position < 0 ? null : cards.get(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the page goes to the background, so a card's sound does not keep
        // playing behind another screen.
        AudioPlayer.stop();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // The request object can report other requests too, so only the card request key is
        // handled. Results that arrive after the fragment is detached are dropped before they
        // touch the binding.
        if (!isAdded() || !callBiz.heartbeatCardKey.equals(type)) {
            return;
        }
        HnHeartbeatCardModel model = (HnHeartbeatCardModel) obj;
        cards.clear();
        // A null model, body or card list leaves cards empty, which selects status 1 instead of 0
        // below.
        if (model != null && model.getD() != null && model.getD().getCard_list() != null) {
            cards.addAll(model.getD().getCard_list());
        }
        binding.loadingLayout.setStatus(cards.isEmpty() ? 1 : 0);
        binding.mBanner.setPages(cards, CardHolder::new);
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (!isAdded() || !callBiz.heartbeatCardKey.equals(type)) {
            return;
        }
        binding.loadingLayout.setStatus(2);
    }

    private class CardHolder implements MZViewHolder<HnHeartbeatCardModel.Card> {
        private HeartbeatHomeListItemBinding item;

        @Override
        public View createView(Context context) {
            item = HeartbeatHomeListItemBinding.inflate(LayoutInflater.from(context));
            return item.getRoot();
        }

        @Override
        public void onBind(Context context, int position, HnHeartbeatCardModel.Card card) {
            // Read on every bind; with no arguments the card is treated as a normal one.
            boolean isSuper = getArguments() != null && getArguments().getBoolean(KEY_SUPER);
            item.superGroup.setVisibility(isSuper ? View.VISIBLE : View.GONE);
            item.normalGroup.setVisibility(isSuper ? View.GONE : View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(isSuper ? item.superBgImage : item.normalBgImage, card.getHeartbeat_card_img());
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(item.typeImage, card.getHeartbeat_card_sound_img());
            item.introductionText.setText(card.getHeartbeat_card_word());
            item.longText.setText(card.getHeartbeat_card_duration() + "s");
            item.voicePlayImage.setOnClickListener(v -> {
                // A click while any sound is playing only stops it, and the next click starts this
                // card's audio. When playback finishes, the completion callback stops the player.
                if (AudioPlayer.isPlaying()) {
                    AudioPlayer.stop();
                } else {
                    AudioPlayer.play(card.getHeartbeat_card_audio(), mp -> AudioPlayer.stop());
                }
            });
        }
    }
}
