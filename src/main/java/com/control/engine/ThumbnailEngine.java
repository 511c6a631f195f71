/*
 * Works on the selector's IO thread: the retriever opens the video path as a uri, getFrameAtTime
 * supplies a frame, and save writes it at JPEG quality 60 under a timestamped name. The callback
 * always receives the original videoPath as its key, together with either the saved path or an
 * empty string when no frame comes back or any step throws.
 */
package com.control.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;

/**
 * Video cover of the selector: takes the first frame of each picked video and writes it as a JPEG
 * into the given folder. A video whose frame cannot be read gets an empty path.
 */
public class ThumbnailEngine implements OnVideoThumbnailEventListener {

    private final String thumbnailDir;

    public ThumbnailEngine(String thumbnailDir) {
        this.thumbnailDir = thumbnailDir;
    }

    @Override
    public void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call) {
        Context appContext = context.getApplicationContext();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // toUri lets both plain file paths and content uris serve as the data source.
                    retriever.setDataSource(appContext, EngineBitmaps.toUri(videoPath));
                    Bitmap frame = retriever.getFrameAtTime();
                    if (frame == null) {
                        return "";
                    }
                    File out = new File(thumbnailDir, DateUtils.getCreateFileName("vid_thumbnail_") + ".jpg");
                    EngineBitmaps.save(frame, Bitmap.CompressFormat.JPEG, 60, out);
                    return out.getAbsolutePath();
                } finally {
                    // release runs in finally, so the retriever is freed on every path, including
                    // the exceptions that go on to onFail.
                    retriever.release();
                }
            }

            @Override
            public void onSuccess(String path) {
                if (call != null) {
                    call.onCallback(videoPath, path);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A failure still calls back, with an empty path, so every request receives an
                // answer.
                if (call != null) {
                    call.onCallback(videoPath, "");
                }
            }
        });
    }
}
