/*
 * Room mini-window built on the draggable FloatingMagnetView. It either inflates float_room_samll
 * with cover, sound and close views, or inflates a caller's layout and hands it back through
 * FloatingCallback. setRoomBean stores the room id, loads the cover and wires the two buttons. The
 * sound button flips the "ROOM_SOUND_OPEN" preference and refreshes the icon, and the refresh also
 * reports the state to floatClickListener through onMuteChanged.
 */
package com.bellenor.live.floatingview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.SharedPrefs;
import com.seldarel.bean.HnRoomFloatBean;
import com.bellenor.live.R;

public class EnFloatingView extends FloatingMagnetView {
    private FrescoImageView headView;
    private ImageView soundView;
    private ImageView closeView;
    private View clickView;

    public EnFloatingView(@NonNull Context context) {
        super(context, null);
        FrameLayout.inflate(context, R.layout.float_room_samll, this);

        headView = findViewById(R.id.mIvHead);
        soundView = findViewById(R.id.mIvOpenSound);
        closeView = findViewById(R.id.mIvClose);
        clickView = findViewById(R.id.mViewClick);
    }

    public static void refreshSoundIcon(EnFloatingView view) {
        view.updateSoundIcon();
    }

    /**
     * The selected state mirrors "ROOM_SOUND_OPEN", which reads as open when it was never written.
     * The method returns early on custom-layout views, where soundView stays null.
     */
    private void updateSoundIcon() {
        if (soundView == null) return;
        soundView.setSelected(SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true));
        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
            // 恢复声音
            setOtherMuteState(true);
        } else {
            // 静音
            setOtherMuteState(false);
        }
    }

    private void setOtherMuteState(boolean mute) {
        if (floatClickListener != null)
            floatClickListener.onMuteChanged(mute);
    }

    /**
     * None of the named child views are looked up here. On this instance, setRoomBean therefore
     * only stores roomId and attaches no button listeners.
     */
    public EnFloatingView(@NonNull Context context, int targetView, final FloatingCallback callback) {
        super(context, null);
        View view = FrameLayout.inflate(context, targetView, this);
        if (callback != null) {
            callback.onViewInflated(view);
        }
    }

    public void setRoomBean(HnRoomFloatBean bean) {
        //房间ID
        this.roomId = bean.getRoomId();
        //房间封面
        if (headView != null) {
            FrescoImageUtilsKt.loadUrlMidStatic(headView, bean.getRoomCover());
        }
        updateSoundIcon();
        if (closeView != null) {

            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // roomId is read at click time, so a later setRoomBean or
                    // FloatingView.setRoomId changes which room a close reports.
                    if (floatClickListener != null)
                        floatClickListener.onFloatClose(roomId);
                }
            });
        }
        if (soundView != null) {
            soundView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
                        SharedPrefs.putBoolean2("ROOM_SOUND_OPEN", false);
                    } else {
                        SharedPrefs.putBoolean2("ROOM_SOUND_OPEN", true);
                    }
                    refreshSoundIcon(EnFloatingView.this);
                }
            });

        }
    }
}
