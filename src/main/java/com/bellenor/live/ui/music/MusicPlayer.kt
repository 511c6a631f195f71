/*
 * Plays one local music file at a time through a single MediaPlayer, which is released before each
 * new track is loaded. It records the list position and a playing flag once playback starts. It
 * reports completion and load failures to a listener that is optional, being registered through
 * setListener.
 */
package com.bellenor.live.ui.music

import android.media.MediaPlayer
import com.seldarel.model.HnMusicListUserModel

object MusicPlayer {

    /**
     * Every use checks isInitialized first, so events before setListener are dropped.
     */
    private lateinit var listener: PlayerListener

    private var mediaPlayer: MediaPlayer? = null
    private var playingPosition = -2
    private var playing = false
    private fun releasePlayer() {
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
        mediaPlayer = null
    }

    fun play(position: Int, listBean: HnMusicListUserModel.DBean.ListBean) {
        val localPath = listBean.local_path
        // A missing path returns without stopping the track already playing.
        if (localPath == null || localPath.isEmpty()) {
            return
        }
        releasePlayer()
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(localPath)
                setOnCompletionListener { player ->
                    onPlayComplete(player)
                }
                // prepare() is synchronous, so the file is loaded on the calling thread before
                // start().
                prepare()
                start()
            }
            playingPosition = position
            playing = true
        } catch (e: java.lang.Exception) {
            // Releasing here leaves mediaPlayer null after a failed load, and position and flag
            // keep their previous values.
            releasePlayer()
            if (::listener.isInitialized) {
                listener.onError("资源加载失败，请稍后再试~")
            }
        }
    }

    fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    private fun onPlayComplete(player: MediaPlayer) {
        // The finished player is not released here; it is freed by the next play().
        playing = false
        if (::listener.isInitialized) {
            listener.onPlayEnd()
        }
    }

    interface PlayerListener {
        fun onPlayEnd()
        fun onError(msg: String)
    }
}
