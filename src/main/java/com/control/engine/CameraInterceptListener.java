/*
 * Chooses the video or the image capture action from the camera mode and gives up silently, with
 * no result, when no app can handle it or no output uri can be created; otherwise it starts the
 * camera from the fragment, so the result returns to that fragment under requestCode.
 */
package com.control.engine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.utils.MediaStoreUtils;

/**
 * Camera button of the selector: opens the system camera for a photo or a video, writing to the
 * output the selector reads back under the given request code.
 */
public class CameraInterceptListener implements OnCameraInterceptListener {

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        Context context = fragment.requireContext();
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // Only TYPE_VIDEO records video; every other mode takes a photo.
        boolean video = cameraMode == SelectMimeType.TYPE_VIDEO;
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        // The output uri is created before launch, so the camera writes straight to a location the
        // selector's config defines.
        Uri output = video ? MediaStoreUtils.createCameraOutVideoUri(context, config) : MediaStoreUtils.createCameraOutImageUri(context, config);
        if (output == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        if (video) {
            // The duration cap and the quality both come from the selector's shared config.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoMaxSecond);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.videoQuality);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
