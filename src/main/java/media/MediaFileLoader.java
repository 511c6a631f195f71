/*
 * Reads MediaStore's external audio and video tables through the application context and turns
 * each row into an HnMediaFileInfo, newest first. A lazily created singleton holds that context.
 * getAudioFiles, scanAudioFiles and getVideoFiles all go through one private query, which picks
 * the fifth projected column by whether the uri is the audio table. getAudioInfo runs the same
 * query with a path filter and, when that finds no row, describes the file from disk.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.seldarel.bean.HnMediaFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's audio and video files from MediaStore as {@link HnMediaFileInfo} lists.
 * Callers run the scans off the main thread.
 */
public class MediaFileLoader {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MediaFileLoader instance;

    private final Context context;

    private MediaFileLoader(Context context) {
        // Only the application context is kept, so this long-lived singleton does not hold on to
        // the caller's activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Once the instance exists, the context passed on later calls is ignored.
     */
    public static MediaFileLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (MediaFileLoader.class) {
                if (instance == null) {
                    instance = new MediaFileLoader(context);
                }
            }
        }
        return instance;
    }

    public ArrayList<HnMediaFileInfo> getAudioFiles() {
        // IS_MUSIC != 0 keeps only rows that MediaStore flags as music and drops other audio.
        return query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.IS_MUSIC + " != 0", null);
    }

    public List<HnMediaFileInfo> scanAudioFiles() {
        return getAudioFiles();
    }

    public ArrayList<HnMediaFileInfo> getVideoFiles() {
        // No selection, so every video row on external storage is returned.
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
    }

    /**
     * Looks a single file up by its path; a file MediaStore has not indexed yet is described from
     * the file itself. Returns null when the file does not exist.
     */
    public HnMediaFileInfo getAudioInfo(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Exact match on the DATA column, which holds the stored file path; a path spelled
        // differently from MediaStore's finds no row and falls through to the file check.
        ArrayList<HnMediaFileInfo> list = query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
        if (!list.isEmpty()) {
            return list.get(0);
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // The id is the path's hashCode as a string, so the same path gives the same id on each
        // call.
        HnMediaFileInfo info = new HnMediaFileInfo(String.valueOf(path.hashCode()), path, file.getName(), "", "");
        info.setFileSize(file.length());
        return info;
    }

    private ArrayList<HnMediaFileInfo> query(Uri uri, String selection, String[] args) {
        ArrayList<HnMediaFileInfo> list = new ArrayList<>();
        // The uri decides both the fifth projected column (ARTIST for audio, TITLE otherwise) and
        // whether the loop reads that column.
        boolean audio = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri);
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                audio ? MediaStore.Audio.AudioColumns.ARTIST : MediaStore.MediaColumns.TITLE};
        // Try-with-resources closes the cursor on every exit, including the early return. Rows are
        // sorted by DATE_ADDED descending, so the newest come first.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // ContentResolver.query can return null when the provider is unavailable; the empty
            // list is returned then.
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // The row id is passed as both the first and the fifth constructor argument.
                HnMediaFileInfo info = new HnMediaFileInfo(id, cursor.getString(1), cursor.getString(2), "", id);
                info.setFileSize(cursor.getLong(3));
                if (audio) {
                    info.setAuthorName(cursor.getString(4));
                }
                list.add(info);
            }
        } catch (Exception e) {
            // No storage permission or no media provider: nothing to list.
        }
        // An exception thrown mid-loop still returns the rows read before it, so the list can be
        // partial.
        return list;
    }
}
