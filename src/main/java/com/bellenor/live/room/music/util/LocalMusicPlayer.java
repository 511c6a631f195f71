/*
 * Plays a playlist of HnMediaFileInfo tracks through AgoraVideoManager's audio mixing, and plays
 * one-off sound effects through an Android MediaPlayer. playMusicFromIndex starts a track, sets
 * the state to playing and starts a 300 ms progress loop on the main-thread Handler. That loop
 * reports progress to the registered ZegoMusicPlayCallbacks, and near the end of a track it calls
 * handleMixingEnded, which picks the next index for the play mode. Start failures go through
 * onPlayError, which keeps skipping forward until as many tracks in a row as the list holds have
 * failed. The state is an int shared by every transport and query method: 0 stopped, 1 playing, 2
 * paused.
 */
package com.bellenor.live.room.music.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hn.library.utils.LogUtil;
import com.hn.library.writelog.LogWriter;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.bellenor.live.room.agora.AgoraVideoManager;
import com.bellenor.live.room.music.RoomMusicPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalMusicPlayer implements RoomMusicPlayer {

	private static LocalMusicPlayer INSTANCE;
	private static final String TAG = "LocalMusicPlayer";
	private String mCurrentResId;
	/**
	 * Read by isStopped (0), isPlaying (1) and isPaused (2); setCurrentState and stopRelease
	 * overwrite it without touching the mixer.
	 */
	private int mCurrentState;
	private OnPlayEndListener mOnPlayEndListener;
	private MediaPlayer mSoundEffectPlayer;
	private OnPlayFinishListener onPlayFinishListener;
	private boolean mProgressLoopRunning;
	/**
	 * All callback notifications and the progress loop run on the main looper through this
	 * handler.
	 */
	private Handler mUiHandler = new Handler(Looper.getMainLooper());

	public LocalMusicPlayer() {
		initData();
	}

	public static synchronized LocalMusicPlayer getInstance() {
		if(INSTANCE == null) {
			synchronized(LocalMusicPlayer.class) {
				if(INSTANCE == null) {
					INSTANCE = new LocalMusicPlayer();
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * getPlayList returns this same list object, so changes a caller makes to it change the
	 * playlist.
	 */
	private CopyOnWriteArrayList<HnMediaFileInfo> mPlaylist = new CopyOnWriteArrayList<>();

	private final Runnable mProgressRunnable = new Runnable() {
		@Override
		public void run() {
			// The loop ends itself once the state is no longer playing, so pause or an outside
			// state change stops polling within one tick.
			if(!isPlaying()) {
				mProgressLoopRunning = false;
				return;
			}
			final long currentTime = getCurrentTime();
			final long totalDuration = getTotalDuration();
			final HnMediaFileInfo currentResource = getCurrentResource();
			if(mMusicPlayCallbacks != null && !mMusicPlayCallbacks.isEmpty() && currentResource != null) {
				for(ZegoMusicPlayCallback callback : mMusicPlayCallbacks) {
					callback.onMusicPlayProgress(mCurrentIndex, currentTime, totalDuration);
				}
			}
			// The duration check keeps an unknown duration of 0 from ending the track at once.
			// Otherwise the track counts as finished within 300 ms of its end: with a duration of
			// 180000 ms, a reading of 179750 ms (>= 179700) ends it instead of scheduling another
			// poll.
			if(totalDuration > 0 && currentTime >= totalDuration - 300) {
				handleMixingEnded();
			} else {
				mUiHandler.postDelayed(this, 300);
			}
		}
	};

	/**
	 * Position used by playMusicFromPath, separate from mCurrentIndex; -2 is the value it holds
	 * until one is set.
	 */
	private int mCurrentPos = -2;
	private int mMusicVolume = 50;

	//播放模式 0: 列表循环，1: 随机播放，2: 单曲循环，3: 顺序播放
	private int mPlayMode = 0;

	private ArrayList<ZegoMusicPlayCallback> mMusicPlayCallbacks = new ArrayList<>();

	private Random mRandom = new Random();

	/**
	 * -1 means no current playlist track, and getCurrentResource then returns null.
	 */
	private int mCurrentIndex = -1;

	/**
	 * Counts playlist tracks that failed to start in a row; reset once a track starts.
	 */
	private int mPlayErrorCount = 0;

	/**
	 * Modes 0 and 2 wrap around: with 3 tracks, index 2 or -1 gives 0. Mode 3 returns -1 after the
	 * last track, which playMusicFromIndex treats as a no-op. Repeat-one (mode 2) is applied only
	 * in handleMixingEnded, so a manual next still advances.
	 */
	private int getNextPlayIndex() {
		if(mPlaylist.isEmpty()) {
			return -1;
		}
		switch (mPlayMode) {
			case 0:
			case 2:
				if(mCurrentIndex == -1) {
					return 0;
				} else {
					if(mCurrentIndex >= mPlaylist.size()-1) {
						return 0;
					} else {
						return mCurrentIndex + 1;
					}
				}
			case 1:
				return getRandonPlayIndex();
			case 3:
				// 顺序播放到末尾后不再继续
				return mCurrentIndex + 1 < mPlaylist.size() ? mCurrentIndex + 1 : -1;
			default:
				return -1;
		}
	}

	/**
	 * Mirrors getNextPlayIndex. With 3 tracks in mode 0, index 0 or -1 gives 2. Mode 3 gives -1 at
	 * index 0 or -1.
	 */
	private int getPreviousPlayIndex() {
		if(mPlaylist.isEmpty()) {
			return -1;
		}
		switch (mPlayMode) {
			case 0:
			case 2:
				if(mCurrentIndex == -1) {
					return mPlaylist.size() - 1;
				} else {
					if(mCurrentIndex == 0) {
						return mPlaylist.size() - 1;
					} else {
						return mCurrentIndex - 1;
					}
				}
			case 1:
				return getRandonPlayIndex();
			case 3:
				return mCurrentIndex > 0 ? mCurrentIndex - 1 : -1;
			default:
				return -1;
		}
	}

	/**
	 * The caller must ensure the list is non-empty, because Random.nextInt(0) throws. With more
	 * than one track, a repeat of the current index steps forward with wrap-around: for size 4 and
	 * current 3, a draw of 3 becomes 0.
	 */
	private int getRandonPlayIndex() {
		int randomIndex = mRandom.nextInt(mPlaylist.size());
		if(mPlaylist.size() > 1 && randomIndex == mCurrentIndex) {
			if(++randomIndex >= mPlaylist.size()) {
				randomIndex = 0;
			}
		}
		return randomIndex;
	}


	/**
	 * In mode 2 it replays the same index. Otherwise it advances, and in mode 3 past the last
	 * track playNextMusic gets -1 and playback stays stopped.
	 */
	private void handleMixingEnded() {
		stopProgressLoop();
		final HnMediaFileInfo currentResource = getCurrentResource();
		mCurrentState = 0;
		notifyPlayState(currentResource, 0);
		if(mPlayMode == 2 && currentResource != null) {
			playMusicFromIndex(mCurrentIndex);
		} else {
			playNextMusic();
		}
	}

	/**
	 * Posting keeps callback delivery on the main thread; nothing is sent for a null track.
	 */
	private void notifyPlayState(final HnMediaFileInfo music, final int state) {
		if(music == null || mMusicPlayCallbacks == null || mMusicPlayCallbacks.isEmpty()) {
			return;
		}
		mUiHandler.post(() -> {
			for(ZegoMusicPlayCallback callback : mMusicPlayCallbacks) {
				callback.onMusicPlayStateChange(music, state, ZegoResultCode.RESULT_CODE_SUCCESS);
			}
		});
	}

	private void onPlayStop() {
		mCurrentState = 0;
		// The track is read before stop() resets the index to -1, so listeners receive the track
		// being stopped.
		final HnMediaFileInfo resource = getCurrentResource();
		mUiHandler.post(new Runnable() {
			@Override
			public void run() {
				if(mMusicPlayCallbacks != null && !mMusicPlayCallbacks.isEmpty()) {
					for(ZegoMusicPlayCallback callback : mMusicPlayCallbacks) {
						callback.onMusicPlayStateChange(resource, 0, ZegoResultCode.RESULT_CODE_SUCCESS);
					}
				}
			}
		});
	}

	/**
	 * 销毁音效播放器
	 */
	private void releaseSoundEffectPlayer() {
		// If stop() throws, release is skipped, but the field is still cleared so the next effect
		// starts fresh.
		if (mSoundEffectPlayer != null) {
			try {
				mSoundEffectPlayer.stop();
				mSoundEffectPlayer.release();
			} catch (Exception ignored) {
			}
			mSoundEffectPlayer = null;
		}
	}

	/**
	 * 启动伴奏进度轮询，用 Handler 每 300ms 一次。
	 */
	private void startProgressLoop() {
		// Removing any pending run first keeps exactly one polling chain alive.
		stopProgressLoop();
		mProgressLoopRunning = true;
		mUiHandler.post(mProgressRunnable);
	}

	/**
	 * Leaves mCurrentIndex as it is; stop() is the caller that also clears the index.
	 */
	private void stopInner() {
		LogUtil.d(TAG, "stopInner");
		stopProgressLoop();
		AgoraVideoManager.getInstance().stopAudioMixing();
		onPlayStop();
	}

	private void stopProgressLoop() {
		mProgressLoopRunning = false;
		mUiHandler.removeCallbacks(mProgressRunnable);
	}

	@Override
	public void addMusicPlayCallback(ZegoMusicPlayCallback callback) {
		if(mMusicPlayCallbacks!=null){
			mMusicPlayCallbacks.add(callback);
		}
	}

	@Override
	public void addMusicsToCurrentPlaylist(HnMediaFileInfo music) {
		mPlaylist.add(music);
	}

	@Override
	public void destroy() {
		stopProgressLoop();
		AgoraVideoManager.getInstance().stopAudioMixing();
		if(mMusicPlayCallbacks != null) {
			mMusicPlayCallbacks.clear();
		}
		releaseSoundEffectPlayer();
	}

	@Override
	public int getCurrentPos() {
		return mCurrentPos;
	}

	@Override
	public int getCurrentPosition() {
		return mCurrentIndex;
	}

	@Override
	public String getCurrentResId() {
		return mCurrentResId;
	}

	@Override
	public HnMediaFileInfo getCurrentResource() {
		// The bounds check covers an index left beyond a shrunken list, for example after
		// resetData.
		return (mCurrentIndex == -1 || mCurrentIndex >= mPlaylist.size()) ? null : mPlaylist.get(mCurrentIndex);
	}

	@Override
	public long getCurrentTime() {
		return AgoraVideoManager.getInstance().getAudioMixingCurrentPosition();
	}

	@NonNull
	@Override
	public List<HnMediaFileInfo> getPlayList() {
		return mPlaylist;
	}

	@Override
	public int getPlayMode() {
		return mPlayMode;
	}

	@Override
	public long getTotalDuration() {
		return AgoraVideoManager.getInstance().getAudioMixingDuration();
	}

	@Override
	public void initData() {
		// Loads stored tracks only into an empty list, so repeated calls do not duplicate them.
		if(mPlaylist.size() < 1 && Hawk.get("music_data") != null) {
			mPlaylist.addAll(Hawk.get("music_data"));
		}
	}

	@Override
	public boolean isPaused() {
		return mCurrentState == 2;
	}

	@Override
	public boolean isPlaying() {
		return mCurrentState == 1;
	}

	@Override
	public boolean isStopped() {
		return mCurrentState == 0;
	}

	/**
	 * Callbacks run later and read mCurrentIndex as it is at that time. An exception from any
	 * callback or from list access is logged and skips the remaining callbacks. Skipping recurses
	 * through playNextMusic into playMusicFromIndex, and the error count bounds it: with 3 tracks,
	 * the third consecutive failure resets the count and stops.
	 */
	public void onPlayError(final int errorCode, final int index) {
		mCurrentState = 0;
		final ZegoResultCode resultCode = ZegoMusicPlayErrorHelper.createResultCodeByMediaPlayerReason(errorCode);
		mUiHandler.post(new Runnable() {
			@Override
			public void run() {
				if(mMusicPlayCallbacks != null && !mMusicPlayCallbacks.isEmpty()) {
					Iterator<ZegoMusicPlayCallback> it = mMusicPlayCallbacks.iterator();
					try {
						while(it.hasNext()) {
							ZegoMusicPlayCallback callback = it.next();
							if(mCurrentIndex<mPlaylist.size()) {
								callback.onMusicPlayStateChange(mPlaylist.get(mCurrentIndex), mCurrentState, resultCode);
								LogWriter.logInfo(TAG, "onPlayError："+ resultCode);
							}
						}
					} catch(Exception e) {
						LogWriter.logInfo(TAG, "onPlayError："+ "Exception "+e.getMessage());
						e.printStackTrace();
					}
				}
			}
		});
		// Skips to the next track after a failure, and stops once as many tracks in a row as the
		// list holds have failed.
		if(mCurrentIndex == -1 || ++mPlayErrorCount >= mPlaylist.size()) {
			mPlayErrorCount = 0;
			stop();
		} else {
			playNextMusic();
		}
	}

	@Override
	public void pause() {
		LogUtil.logf(TAG, "pause() isPlaying: %1$b", isPlaying());
		if(isPlaying()) {
			AgoraVideoManager.getInstance().pauseAudioMixing();
			mCurrentState = 2;
			stopProgressLoop();
		}
	}

	@Override
	public void play() {
		if(isPlaying()) {
		} else if(isPaused()) {
			AgoraVideoManager.getInstance().resumeAudioMixing();
			mCurrentState = 1;
			startProgressLoop();
		} else {
			playMusicFromIndex(getNextPlayIndex());

		}
	}

	@Override
	public void playMusicFromIndex(final int index) {
		if(index == -1) {
			LogUtil.log(TAG, "playMusicFromIndex index == INDEX_NOT_FOUND");
			return;
		}
		HnMediaFileInfo music = mPlaylist.get(index);
		stopInner();
		final boolean isOnce = mPlayMode == 2;
		mCurrentIndex = index;
		final String path = music.getFilePath();
		if(TextUtils.isEmpty(path)) {
			onPlayError(-1, index);
			return;
		}
		if(AgoraVideoManager.getInstance().startAudioMixing(path, isOnce)) {
			AgoraVideoManager.getInstance().adjustAudioMixingVolume(mMusicVolume);
			mCurrentState = 1;
			mPlayErrorCount = 0;
			notifyPlayState(music, 1);
			startProgressLoop();
		} else {
			onPlayError(-1, index);
		}
		LogWriter.logInfo(TAG, "音乐播放 startAudioMixing:" + path);
	}

	@Override
	public void playMusicFromPath(int pos, String path, String resId) {
		if(TextUtils.isEmpty(path)) {
			return;
		}
		stopInner();
		if(AgoraVideoManager.getInstance().startAudioMixing( path, true)) {
			mCurrentPos = pos;
			mCurrentResId = resId;
			mCurrentState = 1;
			if(onPlayFinishListener!=null){
				onPlayFinishListener.onPlayStart(pos,resId);
			}
			startProgressLoop();
		} else {
			onPlayError(-1, -2);
		}
		LogWriter.logInfo(TAG, "音乐播放 startAudioMixing path:" + mCurrentResId);
	}

	@Override
	public void playNextMusic() {
		LogUtil.logf(TAG, "playNextMusic");
		playMusicFromIndex(getNextPlayIndex());
	}

	@Override
	public void playPreviousMusic() {
		LogUtil.logf(TAG, "playPreviousMusic");
		playMusicFromIndex(getPreviousPlayIndex());
	}

	@Override
	public synchronized void playSoundEffect(String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		releaseSoundEffectPlayer();
		try {
			mSoundEffectPlayer = new MediaPlayer();
			mSoundEffectPlayer.setDataSource(filePath);
			mSoundEffectPlayer.setOnCompletionListener(player -> {
				releaseSoundEffectPlayer();
				if (mOnPlayEndListener != null) {
					mOnPlayEndListener.onPlayEnd();
				}
			});
			mSoundEffectPlayer.prepare();
			mSoundEffectPlayer.start();
		} catch (Exception e) {
			releaseSoundEffectPlayer();
			if (mOnPlayEndListener != null) {
				mOnPlayEndListener.onPlayEnd();
			}
		}
	}

	@Override
	public void removeAllMusic() {
		if(mCurrentIndex != -1) {
			stop();
		}
		mCurrentIndex = -1;
		if(mPlaylist != null) {
			mPlaylist.clear();
		}
	}

	@Override
	public HnMediaFileInfo removeMusicFromPlaylistByIndex(int index) {
		if(index >= mPlaylist.size()) {
			return null;
		}
		HnMediaFileInfo music = mPlaylist.get(index);
		mPlaylist.remove(index);
		if(mCurrentIndex != -1) {
			final boolean isPaused = isPaused();
			if(mPlaylist.isEmpty()) {
				stop();
			} else {
				if(mCurrentIndex != index) {
					if(mCurrentIndex > index) {
						mCurrentIndex--;
					}
				} else {
					if(mPlayMode == 1) {
						playNextMusic();
					} else {
						playMusicFromIndex(mCurrentIndex >= mPlaylist.size() ? 0 : mCurrentIndex);
					}
					if(isPaused) {
						pause();
					}
				}
			}
		}
		return music;
	}


	@Override
	public void removeMusicPlayCallback(ZegoMusicPlayCallback callback) {
		if(mMusicPlayCallbacks != null && !mMusicPlayCallbacks.isEmpty()) {
			mMusicPlayCallbacks.remove(callback);
		}
	}

	@Override
	public void resetData(List<HnMediaFileInfo> allMusic) {
		mPlaylist.clear();
		mPlaylist.addAll(allMusic);
	}

	@Override
	public void resume() {
		AgoraVideoManager.getInstance().resumeAudioMixing();
		mCurrentState= 1;
		startProgressLoop();
	}

	@Override
	public void seekToTime(long positionMs) {
		if (isStopped()) {
			return;
		}
		long duration = getTotalDuration();
		if(positionMs >= duration) {
			positionMs = duration;
		}
		if(positionMs < 0){
			positionMs = 0;
		}
		AgoraVideoManager.getInstance().setAudioMixingPosition(positionMs);
		final long position = positionMs;
		mUiHandler.post(() -> {
			if(mMusicPlayCallbacks != null && !mMusicPlayCallbacks.isEmpty()) {
				for(ZegoMusicPlayCallback callback : mMusicPlayCallbacks) {
					callback.onMusicSeekTo(position);
				}
			}
		});
	}

	@Override
	public void setCurrentPos(int pos) {
		mCurrentPos = pos;
	}

	@Override
	public void setCurrentResId(String currentResId) {
		mCurrentResId = currentResId;
	}

	@Override
	public void setCurrentState(int state) {
		mCurrentState = state;
	}

	@Override
	public void setMusicVolume(int volume) {
		if(volume>100){
			volume = 100;
		}
		if(volume<0){
			volume = 0;
		}
		mMusicVolume = volume;
		AgoraVideoManager.getInstance().adjustAudioMixingVolume(mMusicVolume);
	}

	@Override
	public void setOnPlayEndListener(OnPlayEndListener listener) {
		mOnPlayEndListener = listener;
	}

	@Override
	public void setOnPlayFinishListener(OnPlayFinishListener listener) {
		onPlayFinishListener = listener;
	}

	@Override
	public void setPlayList(@NonNull List<HnMediaFileInfo> allMusic) {
		int currentIndex = allMusic.indexOf(getCurrentResource());
		if(mCurrentIndex != -1 && currentIndex == -1) {
			stop();
		}
		mCurrentIndex = currentIndex;
		mPlaylist.clear();
		mPlaylist.addAll(allMusic);
	}

	@Override
	public void setPlayMode(int playMode) {
		mPlayMode = playMode;
	}

	@Override
	public void stop() {
		stopInner();
		mCurrentIndex = -1;
	}

	@Override
	public void stopRelease() {
		mCurrentState = 0;
	}

	private void initBgMusic(){

	}
}
