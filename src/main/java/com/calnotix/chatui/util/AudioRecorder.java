/*
 * Records microphone audio as AAC into a timestamped .m4a file under the cache directory's voice
 * folder, one recording at a time per instance. startRecord creates and starts the recorder, then
 * posts a main-thread task that polls the peak amplitude every 100 ms and reports decibels and
 * elapsed milliseconds. stopRecord reports the duration and file path through onStop, while any
 * failure deletes the file and reports onError. cancelRecord and release discard the file without
 * onStop. The listener interface chains groups of synonymous default methods, so a caller may
 * override whichever name it prefers.
 */
package com.calnotix.chatui.util;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * 录音：AAC 编码写入缓存目录，录音中每 100ms 回调一次分贝与时长（毫秒）。
 */
public class AudioRecorder {

    private static final int UPDATE_INTERVAL = 100;

    /**
     * Non-null exactly while recording: it blocks a second startRecord and makes the update task
     * stop polling.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Cleared after a successful stop, so a later deleteFile or cancel cannot remove a finished
     * recording.
     */
    private String filePath;
    /**
     * Set only after start succeeds, so the reported duration excludes preparation time.
     */
    private long startTime;
    private AudioStatusListener listener;
    /**
     * Bound to the main looper, so update callbacks run on the UI thread whichever thread started
     * recording.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            if (mediaRecorder == null) {
                return;
            }
            double db = 0;
            // getMaxAmplitude returns the peak since the previous call, so each tick reports the
            // loudest sample of the last 100 ms.
            int amplitude = mediaRecorder.getMaxAmplitude();
            // Converts to decibels as 20·log10; for example an amplitude of 1000 gives 60. Values
            // of 0 or 1 stay at 0, which avoids log10(0).
            if (amplitude > 1) {
                db = 20 * Math.log10(amplitude);
            }
            if (listener != null) {
                listener.onUpdate(db, System.currentTimeMillis() - startTime);
            }
            // Reposts itself until releaseRecorder removes it or the recorder becomes null.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public void setOnAudioStatusUpdateListener(AudioStatusListener listener) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        startRecord(activity);
    }

    public void startRecording(Activity activity) {
        startRecord(activity);
    }

    public void startRecord(Activity activity) {
        if (mediaRecorder != null) {
            return;
        }
        File dir = new File(activity.getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by millisecond timestamp, so each start gets a new file.
        filePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            // MediaRecorder needs this order (source, output format, encoder, output file,
            // prepare, start); setting the encoder before the format throws.
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            startTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onStart();
            }
            // The first update runs right away, and after that one runs every UPDATE_INTERVAL.
            handler.post(updateTask);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the half-made recorder is released and the partial file deleted
            // before onError is reported.
            releaseRecorder();
            deleteFile();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * 停止录音并回调录音时长（毫秒）与文件路径。
     */
    public long stop() {
        return stopRecord();
    }

    public long stopRecording() {
        return stopRecord();
    }

    public long stopRecord() {
        if (mediaRecorder == null) {
            return 0;
        }
        // The duration is taken before stop, so the time stop itself takes is not counted.
        long duration = System.currentTimeMillis() - startTime;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 录音时间过短时 stop 会抛出异常，此时文件无效
            releaseRecorder();
            deleteFile();
            if (listener != null) {
                listener.onError();
            }
            return 0;
        }
        // Releasing sets mediaRecorder to null and filePath is cleared before onStop, so a
        // listener can start a new recording from the callback without losing this path.
        releaseRecorder();
        String path = filePath;
        filePath = null;
        if (listener != null) {
            listener.onStop(duration, path);
        }
        return duration;
    }

    /**
     * 取消录音并删除文件，不回调 onStop。
     */
    public void cancelRecord() {
        // An exception from stop is ignored here because the file is deleted anyway.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            releaseRecorder();
        }
        deleteFile();
    }

    public void release() {
        // The listener is dropped after cancelling, so no callbacks arrive afterwards.
        cancelRecord();
        listener = null;
    }

    private void releaseRecorder() {
        // Callbacks are removed first so the update task never polls a released recorder.
        handler.removeCallbacks(updateTask);
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void deleteFile() {
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            filePath = null;
        }
    }

    /**
     * 录音状态回调。各页面按自己的叫法实现其中一组方法：录音器调用
     * onStart / onUpdate / onStop / onError，未覆写的方法转交给同义的下一个方法。
     */
    public interface AudioStatusListener {
        /**
         * Each group forms a chain in which every default forwards to the next synonym and the
         * last one is empty. An implementer receives the call by overriding any single member. For
         * example, a page that overrides only onRecording still gets onUpdate through onProgress
         * and onStatusUpdate, while overriding an earlier member ends the chain there.
         */
        default void onStart() {
            onRecordStart();
        }

        default void onRecordStart() {
        }

        /**
         * @param db   当前分贝
         * @param time 已录制时长，毫秒
         */
        default void onUpdate(double db, long time) {
            onProgress(db, time);
        }

        default void onProgress(double db, long time) {
            onStatusUpdate(db, time);
        }

        default void onStatusUpdate(double db, long time) {
            onRecording(db, time);
        }

        default void onRecording(double db, long time) {
            onRecordUpdate(db, time);
        }

        default void onRecordUpdate(double db, long time) {
        }

        /**
         * @param time     录音时长，毫秒
         * @param filePath 录音文件
         */
        default void onStop(long time, String filePath) {
            onRecordFinish(time, filePath);
        }

        default void onRecordFinish(long time, String filePath) {
            onRecordFinished(time, filePath);
        }

        default void onRecordFinished(long time, String filePath) {
            onComplete(time, filePath);
        }

        default void onComplete(long time, String filePath) {
            onRecordStop(time, filePath);
        }

        default void onRecordStop(long time, String filePath) {
            onFinish(time, filePath);
        }

        default void onFinish(long time, String filePath) {
        }

        /**
         * 录音失败，界面回到录音前的状态。
         */
        default void onError() {
            // Failure chain: onError, then onRecordReset, then onCancel, and finally onStopped.
            onRecordReset();
        }

        default void onRecordReset() {
            onCancel();
        }

        default void onCancel() {
            onStopped();
        }

        default void onStopped() {
        }
    }
}
