/*
 * Static entry points that drive the shared AgoraVideoManager singleton for a voice room.
 * ensureEngine initializes the manager, and joinVoiceChannel joins a channel under an RTC uid
 * mapped from the signed-in user id, then routes audio to the speaker. The leave and release calls
 * first stop or destroy the shared room music player and then leave the channel. The microphone,
 * speaker and capture-volume setters pass their argument straight to the manager.
 */
package com.bellenor.live.room.agora;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hn.library.control.HnUserControl;
import com.bellenor.live.room.music.RoomMusicPlayers;

public final class VoiceRtcHelper {
    private VoiceRtcHelper() {
    }

    public static void ensureEngine(@Nullable Context context) {
        AgoraVideoManager.getInstance().initialize(context, "");
    }

    /**
     * Returns at once when the context is null or the channel name is null or empty, so in that
     * case no engine is initialized and no channel is joined.
     */
    public static void joinVoiceChannel(@Nullable Context context, @Nullable String channelName, @Nullable String token) {
        if (context == null || TextUtils.isEmpty(channelName)) {
            return;
        }
        // The engine is initialized before joining, and a null token is passed on as an empty
        // string.
        ensureEngine(context);
        int rtcUid = AgoraVideoManager.mapToRtcUid(HnUserControl.getInstance().getUserId());
        AgoraVideoManager.getInstance().joinChannel(
                channelName,
                token == null ? "" : token,
                rtcUid,
                true,
                false,
                true
        );
        // The speakerphone is switched on after every join, whatever setSpeakerEnabled set before.
        AgoraVideoManager.getInstance().setEnableSpeakerphone(true);
    }

    /**
     * Stops room music but keeps the player, while releaseVoiceEngine destroys it; both then leave
     * the channel.
     */
    public static void leaveVoiceChannel() {
        RoomMusicPlayers.get().stop();
        AgoraVideoManager.getInstance().leaveChannel();
    }

    public static void releaseVoiceEngine() {
        RoomMusicPlayers.get().destroy();
        AgoraVideoManager.getInstance().leaveChannel();
    }

    public static void setMicrophoneEnabled(boolean enabled) {
        AgoraVideoManager.getInstance().setMicrophonePublishEnabled(enabled);
    }

    public static void setSpeakerEnabled(boolean enabled) {
        AgoraVideoManager.getInstance().setEnableSpeakerphone(enabled);
    }

    public static void setCaptureVolume(int volume) {
        AgoraVideoManager.getInstance().adjustRecordingSignalVolume(volume);
    }

    public static void joinPkRoom(@Nullable String channelName) {
    }

    public static void leavePkRoom(@Nullable String channelName) {
    }
}
