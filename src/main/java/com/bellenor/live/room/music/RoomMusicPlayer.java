/*
 * Declares the contract for a room music player: a playlist of HnMediaFileInfo tracks, transport
 * controls (play, pause, resume, stop, next, previous, seek), play mode and volume, one-off sound
 * effects, and listener registration. Callers reach an implementation through
 * RoomMusicPlayers.get(), and LocalMusicPlayer is the implementation shown.
 */
package com.bellenor.live.room.music;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldarel.bean.HnMediaFileInfo;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;

import java.util.List;

public interface RoomMusicPlayer {


    void addMusicPlayCallback(ZegoMusicPlayCallback callback);

    void addMusicsToCurrentPlaylist(HnMediaFileInfo music);

    void destroy();

    /**
     * In LocalMusicPlayer these two differ: getCurrentPos returns the value set by
     * playMusicFromPath or setCurrentPos, while getCurrentPosition returns the current playlist
     * index.
     */
    int getCurrentPos();
    int getCurrentPosition();
    @Nullable
    String getCurrentResId();
    @Nullable
    HnMediaFileInfo getCurrentResource();

    long getCurrentTime();

    @NonNull
    List<HnMediaFileInfo> getPlayList();

    int getPlayMode();

    long getTotalDuration();

    void initData();

    boolean isPaused();

    boolean isPlaying();

    boolean isStopped();

    void pause();

    void play();

    void playMusicFromIndex(int index);

    void playMusicFromPath(int pos, String path, String resId);
    void playNextMusic();

    void playPreviousMusic();

    void playSoundEffect(String path);

    void removeAllMusic();

    @Nullable
    HnMediaFileInfo removeMusicFromPlaylistByIndex(int index);

    void removeMusicPlayCallback(ZegoMusicPlayCallback callback);

    void resetData(@NonNull List<HnMediaFileInfo> playList);

    void resume();

    void seekToTime(long positionMs);

    void setCurrentPos(int pos);
    void setCurrentResId(String resId);

    void setCurrentState(int state);

    void setMusicVolume(int volume);

    void setOnPlayEndListener(@Nullable OnPlayEndListener listener);

    void setOnPlayFinishListener(@Nullable OnPlayFinishListener listener);

    void setPlayList(@NonNull List<HnMediaFileInfo> playList);

    void setPlayMode(int playMode);

    void stop();

    void stopRelease();

    /**
     * LocalMusicPlayer fires this when a sound effect from playSoundEffect completes or fails to
     * start.
     */
    interface OnPlayEndListener {
        void onPlayEnd();
    }

    /**
     * Of these methods, LocalMusicPlayer calls only onPlayStart, from playMusicFromPath.
     */
    interface OnPlayFinishListener {
        void onPlayFinish(int pos,String resId);
        void onPlayPause(int pos,String resId);
        void onPlayStart(int pos,String resId);
    }
}
