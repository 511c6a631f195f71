/*
 * Turns the previewed media into a source uri, picks a new timestamped CROP_ JPEG file in
 * outputDir as the destination, and passes both, with the option bundle, to CropTask, which
 * returns the result to the fragment under requestCode.
 */
package com.control.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Edit button of the selector's preview: crops the shown image by the uCrop options into the
 * given folder.
 */
public class MediaEditInterceptListener implements OnMediaEditInterceptListener {

    private final String outputDir;
    private final UCrop.Options options;

    public MediaEditInterceptListener(String outputDir, UCrop.Options options) {
        this.outputDir = outputDir;
        this.options = options;
    }

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        Uri source = EngineBitmaps.toUri(currentLocalMedia.getAvailablePath());
        Uri destination = Uri.fromFile(new File(outputDir, DateUtils.getCreateFileName("CROP_") + ".jpg"));
        // A null dataSource makes CropTask take its single-image path.
        CropTask.start(fragment, options.getOptionBundle(), source, destination, null, requestCode);
    }
}
