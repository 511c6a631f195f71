/*
 * Adds a corner watermark to picked still images for the picture selector and reports each result
 * through the key-value callback, keyed by the source path. Non-image and GIF media are answered
 * at once with an empty string. Still images are decoded, copied into a mutable ARGB_8888 bitmap,
 * stamped with the app's launcher icon on an IO thread, saved as JPEG into the folder given at
 * construction, and answered with the new file's absolute path. A failure in that background work
 * is also answered with an empty string rather than with no reply.
 */
package com.control.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;

/**
 * Watermark of the selector: draws the app icon in the bottom-right corner of each picked still
 * image and writes the copy into the given folder. Other media get no watermark (an empty path).
 */
public class WatermarkEngine implements OnBitmapWatermarkEventListener {

    private final String markDir;

    public WatermarkEngine(String markDir) {
        this.markDir = markDir;
    }

    @Override
    public void onAddBitmapWatermark(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
        // GIFs are turned away along with non-image media, and both get an empty path back.
        if (!PictureMimeType.isHasImage(mimeType) || PictureMimeType.isHasGif(mimeType)) {
            if (call != null) {
                call.onCallback(srcPath, "");
            }
            return;
        }
        // The application context is captured so the background task holds no reference to the
        // passed context, which may be an Activity.
        Context appContext = context.getApplicationContext();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                Bitmap source = EngineBitmaps.decode(appContext, EngineBitmaps.toUri(srcPath), 0, null);
                // Decoded bitmaps may be immutable, and a Canvas can only draw on a mutable
                // bitmap, hence the copy.
                Bitmap marked = source.copy(Bitmap.Config.ARGB_8888, true);
                Drawable icon = appContext.getApplicationInfo().loadIcon(appContext.getPackageManager());
                // The icon's side is one eighth of the shorter edge (at least 1 px), with a
                // quarter of that as margin. For a 1080x1920 image, size is 135 and margin is 33,
                // so the icon spans 912..1047 horizontally and 1752..1887 vertically.
                int size = Math.max(1, Math.min(marked.getWidth(), marked.getHeight()) / 8);
                int margin = size / 4;
                icon.setBounds(marked.getWidth() - margin - size, marked.getHeight() - margin - size,
                        marked.getWidth() - margin, marked.getHeight() - margin);
                icon.draw(new Canvas(marked));
                // The output is always JPEG at quality 90, whatever the source format, so any
                // transparency in the source is flattened.
                File out = new File(markDir, DateUtils.getCreateFileName("Mark_") + ".jpg");
                EngineBitmaps.save(marked, Bitmap.CompressFormat.JPEG, 90, out);
                return out.getAbsolutePath();
            }

            @Override
            public void onSuccess(String path) {
                if (call != null) {
                    call.onCallback(srcPath, path);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (call != null) {
                    call.onCallback(srcPath, "");
                }
            }
        });
    }
}
