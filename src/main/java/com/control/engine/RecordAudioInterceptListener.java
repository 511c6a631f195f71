/*
 * Starts the recorder from the fragment, so its result returns to that fragment under requestCode;
 * when no app handles the recording action, nothing starts and no result comes back.
 */
package com.control.engine;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener;

/**
 * Record button of the selector in audio mode: opens the system sound recorder.
 */
public class RecordAudioInterceptListener implements OnRecordAudioInterceptListener {

    @Override
    public void onRecordAudio(Fragment fragment, int requestCode) {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
