/*
 * Plays voice clips through one static MediaPlayer that every caller shares, so starting a new
 * clip cuts off the one already playing. play creates the player on first use and resets it on
 * later calls. It then sets the source and prepares asynchronously, starting playback and calling
 * onStartListener only once preparation finishes. A static paused flag lets resume restart only
 * what pause stopped, and stop, reset and release clear it. The duration and position queries
 * return -1 when there is no usable player.
 */
package com.calnotix.chatui.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * 语音播放：全局只有一个 MediaPlayer，新的播放会替换正在播放的语音。
 */
public class AudioPlayer {

    /**
     * Holds no state of its own, since every member is static, so getInstance only gives callers
     * an object to call through.
     */
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    /**
     * Created lazily by the first play and set back to null by release, after which the next play
     * builds a fresh one.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Set only by pause and cleared by play, stop, reset and release, so resume does nothing
     * unless pause actually paused a clip.
     */
    private static boolean paused;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public static void play(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        play(path, onCompletionListener, null);
    }

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        play(path, onCompletionListener, null);
    }

    /**
     * looping 为 true 时循环播放；开始播放时回调 onStartListener。
     */
    public static void play(String path, boolean looping, OnPlayStartListener onStartListener) {
        // The looping flag is applied to the shared player after play has queued the new source;
        // no completion listener is passed on this path.
        play(path, null, onStartListener);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * 播放网络或本地语音；准备完成后开始播放并回调 onStartListener。
     */
    public static void play(String path, final MediaPlayer.OnCompletionListener onCompletionListener,
                            final OnPlayStartListener onStartListener) {
        // A null or empty path leaves the current playback untouched.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The error listener is installed once, when the player is created, and is kept across
        // later resets.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Reset puts the player back in the idle state, so the next play can set a
                    // data source again; returning false reports the error as not handled.
                    mp.reset();
                    return false;
                }
            });
        } else {
            // setDataSource is only legal in the idle state, and resetting also drops a prepare
            // still in flight so the previous clip never starts late.
            mediaPlayer.reset();
        }
        paused = false;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            // Replaced on every play, so a call without a listener clears the one left by the
            // previous caller.
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Start waits for this callback because prepareAsync returns before the source
                    // is ready, so onStart marks the moment sound actually begins.
                    mp.start();
                    if (onStartListener != null) {
                        onStartListener.onStart();
                    }
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // 播放失败时按播放结束处理，让调用方恢复界面
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }
        }
    }

    /**
     * A player in the error state can throw here, and that case is reported as not playing.
     */
    public static boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static void pause() {
        // Only a clip that is really playing is paused, so paused never becomes true with nothing
        // to resume.
        if (isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public static void resume() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    public static void stopPlay() {
        stop();
    }

    public static void stopPlaying() {
        stop();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // 仍在准备中时无法 stop，重置以取消准备，避免准备完成后继续播放
                mediaPlayer.reset();
            }
            paused = false;
        }
    }

    /**
     * 停止并回到空闲状态，播放器可再次使用。
     */
    public static void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            paused = false;
        }
    }

    public static void releasePlayer() {
        release();
    }

    /**
     * Frees the native player; a later play builds a new one and installs its error listener
     * again.
     */
    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            paused = false;
        }
    }

    /**
     * Duration is in milliseconds; -1 means there is no player or it is in a state where the query
     * is not allowed.
     */
    public static int getDuration() {
        try {
            return mediaPlayer == null ? -1 : mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    public static int getCurrentPosition() {
        try {
            return mediaPlayer == null ? -1 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return -1;
        }
    }
}
