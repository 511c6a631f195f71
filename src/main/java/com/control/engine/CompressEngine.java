/*
 * Handles the whole batch on the selector's IO thread and builds a map from each source key to its
 * compressed path; on success it reports each pair through the callback. A failure on one image
 * leaves only that image's value null.
 */
package com.control.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Compress engine of the selector: re-encodes each picked image (longer side down to
 * {@link #MAX_SIDE}) as JPEG of the given quality into the cache folder. Images under
 * {@link #IGNORE_BYTES} and GIFs are handed back unchanged (a null compressed path).
 */
public class CompressEngine implements CompressFileEngine {

    /**
     * JPEG quality on Bitmap.compress's 0–100 scale, used when no quality is given.
     */
    private static final int DEFAULT_QUALITY = 60;
    private static final int MAX_SIDE = 1280;
    /**
     * 100 * 1024 = 102400 bytes; only files strictly larger than this are re-encoded.
     */
    private static final long IGNORE_BYTES = 100 * 1024;

    private final int quality;

    public CompressEngine() {
        this(DEFAULT_QUALITY);
    }

    public CompressEngine(int quality) {
        this.quality = quality;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The background task keeps only the application context, not the context passed in.
        Context appContext = context.getApplicationContext();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Map<String, String>>() {

            @Override
            public Map<String, String> doInBackground() {
                Map<String, String> results = new LinkedHashMap<>();
                // Compressed files go to a compress folder in the cache dir; EngineBitmaps.save
                // creates the folder on the first write.
                File dir = new File(appContext.getCacheDir(), "compress");
                for (Uri uri : source) {
                    // The selector keys its media by the path it handed in.
                    String key = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
                    String compressed = null;
                    String type = appContext.getContentResolver().getType(uri);
                    // The resolver's MIME type is checked first; when it is unknown, the .gif
                    // suffix of the key decides.
                    boolean gif = type != null ? PictureMimeType.isHasGif(type) : key.toLowerCase().endsWith(".gif");
                    // length returns 0 for an unreadable source, so such files are reported with a
                    // null path.
                    if (!gif && EngineBitmaps.length(appContext, uri) > IGNORE_BYTES) {
                        try {
                            File out = new File(dir, DateUtils.getCreateFileName("CMP_") + ".jpg");
                            // decode halves by powers of two and applies the EXIF rotation: a
                            // 4000-pixel long side gets sample 2 and decodes to about 2000 pixels
                            // before the JPEG write.
                            EngineBitmaps.save(EngineBitmaps.decode(appContext, uri, MAX_SIDE, null), Bitmap.CompressFormat.JPEG, quality, out);
                            compressed = out.getAbsolutePath();
                        } catch (Exception e) {
                            // Any decode or write error falls back to null, the same value as an
                            // image that was skipped.
                            compressed = null;
                        }
                    }
                    // LinkedHashMap keeps the source order, so the callbacks arrive in the order
                    // of the input list.
                    results.put(key, compressed);
                }
                return results;
            }

            @Override
            public void onSuccess(Map<String, String> results) {
                // With no callback the work still runs, but nothing is reported.
                if (call != null) {
                    for (Map.Entry<String, String> entry : results.entrySet()) {
                        call.onCallback(entry.getKey(), entry.getValue());
                    }
                }
            }
        });
    }
}
