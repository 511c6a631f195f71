/*
 * Shows a bottom dialog with two seek bars, one for the music volume and one for the voice capture
 * volume. Each bar first restores its last saved progress from SharedPrefs under its own key,
 * using 50 if nothing is saved yet. Nothing happens while the thumb is dragged. When it is
 * released, the progress is truncated to an integer and doubled before being sent to the music
 * player or to VoiceRtcHelper. The undoubled progress is then saved, so the bar opens at the same
 * spot next time. getInstance is the way to build the configured dialog.
 */
package com.bellenor.live.room.dialog

import android.view.View
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.utils.SharedPrefs
import com.hn.library.view.seekbar.OnRangeChangedListener
import com.hn.library.view.seekbar.RangeSeekBar
import com.hn.library.view.seekbar.SeekBarSide
import com.bellenor.live.R
import com.bellenor.live.room.agora.VoiceRtcHelper
import com.bellenor.live.room.music.RoomMusicPlayers

/**
 * 设置音量
 */
class HnRoomVolDialog : BaseDialog {

    companion object {
        fun getInstance(): HnRoomVolDialog {
            // The dialog sits at the bottom, takes its height of 216 from the builder, and uses
            // the volume layout.
            val mBuilder = DialogBuilder()
                    .setShowBottomEnable(true)
                    .setHeight(216)
                    .setResId(R.layout.dialog_room_vol)
            return HnRoomVolDialog(mBuilder)
        }
    }

    constructor() : super()
    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    override fun initView(view: View?) {
        view?.apply {
            //音乐
            val sbMusic = view.findViewById<RangeSeekBar>(R.id.sbMusic)
            if (null != sbMusic) {
                // This key stores the bar's progress, not the player volume sent to the player.
                val progress = SharedPrefs.getInt("music_sound_index", 50)
                sbMusic.setProgress(progress.toFloat())
                sbMusic.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(rangeSeekBar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(rangeSeekBar: RangeSeekBar?, isLeft: Boolean) {
                    }

                    // The volume is applied only when the finger lifts, so each drag gesture
                    // causes one update and one preference write.
                    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                        // An exception while reading the thumb or setting the volume is swallowed.
                        // In that case the preference write after the call is skipped as well.
                        try {
                            if (null != view) {
                                val leftSeekBar: SeekBarSide? = view.leftSeekBar
                                if (null != leftSeekBar) {
                                    val v = leftSeekBar.getProgress()
                                    // For example, progress 37.8 becomes 37, which sets music
                                    // volume 74 and stores 37. If get() returns null, no volume is
                                    // set but the preference is still saved.
                                    RoomMusicPlayers.get()?.setMusicVolume(v.toInt() * 2)
                                    SharedPrefs.putInt("music_sound_index", v.toInt())
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            }
            //人声
            val sbPeople = view.findViewById<RangeSeekBar>(R.id.sbPeople)
            if (null != sbPeople) {
                // The voice bar uses the separate key music_sound, so the two bars never share a
                // saved value.
                val progress = SharedPrefs.getInt("music_sound", 50)
                sbPeople.setProgress(progress.toFloat())
                sbPeople.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(rangeSeekBar: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(rangeSeekBar: RangeSeekBar?, isLeft: Boolean) {
                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                        try {
                            if (null != view) {
                                val leftSeekBar: SeekBarSide? = view.leftSeekBar
                                if (null != leftSeekBar) {
                                    val v = leftSeekBar.getProgress().toInt()
                                    // The capture volume is also doubled, so progress 50 sets 100.
                                    VoiceRtcHelper.setCaptureVolume(v*2)
                                    SharedPrefs.putInt("music_sound", v)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            }

        }
    }

    /**
     * This adds nothing to BaseDialog's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
