/*
 * Volume dialog with two sliders, one for the accompaniment and one for the voice. newInstance
 * stores the starting positions in the builder's arguments. initView restores them and forwards
 * only user-made changes to the listener as float progress.
 */
package com.bellenor.live.ui.music.dialog;

import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialog;
import app.dialog.DialogBuilder;
import app.ui.binding.MusicVoiceDialogBinding;

import com.bellenor.live.R;

/**
 * 音量调节：伴奏音量和人声音量两个滑块，拖动时把新值交给监听。
 */
public class MusicVoiceDialog extends BaseDialog {

    private static final String MUSIC_INDEX_KEY = "musicIndex";
    private static final String USER_INDEX_KEY = "userIndex";

    /**
     * This may be null or set after initView, since each slider callback reads it at the moment of
     * the change.
     */
    private VoiceChangeListener listener;

    public interface VoiceChangeListener {
        void onMusicVoiceChanged(float value);

        void onUserVoiceChanged(float value);
    }

    public MusicVoiceDialog() {
        super();
    }

    public MusicVoiceDialog(DialogBuilder builder) {
        super(builder);
    }

    /**
     * The two values are the slider positions the sliders start from.
     */
    public static MusicVoiceDialog newInstance(int musicIndex, int userIndex) {
        // The positions travel in the arguments, so they come back if the dialog is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt(MUSIC_INDEX_KEY, musicIndex);
        bundle.putInt(USER_INDEX_KEY, userIndex);
        DialogBuilder builder = new DialogBuilder()
                .setHeight(160)
                .setShowBottomEnable(true)
                .setResId(R.layout.dialog_music_voice);
        builder.setArguments(bundle);
        return new MusicVoiceDialog(builder);
    }

    public MusicVoiceDialog setListener(VoiceChangeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(View contentView) {
        MusicVoiceDialogBinding binding = MusicVoiceDialogBinding.bind(contentView);
        Bundle args = getArguments();
        // Missing arguments or a missing key both fall back to 50.
        binding.musicVoiceSeekBar.setProgress(args == null ? 50 : args.getInt(MUSIC_INDEX_KEY, 50));
        binding.userVoiceSeekBar.setProgress(args == null ? 50 : args.getInt(USER_INDEX_KEY, 50));
        binding.musicVoiceSeekBar.setOnProgressChangedListener((seekBar, progress, progressFloat, fromUser) -> {
            // Changes not made by the user, such as the setProgress calls above, are not
            // forwarded.
            if (fromUser && listener != null) {
                listener.onMusicVoiceChanged(progressFloat);
            }
        });
        binding.userVoiceSeekBar.setOnProgressChangedListener((seekBar, progress, progressFloat, fromUser) -> {
            if (fromUser && listener != null) {
                listener.onUserVoiceChanged(progressFloat);
            }
        });
    }
}
