/*
 * Only a FragmentActivity can host the preview page; for any other context the tap is ignored.
 */
package com.control.engine;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.FragmentInjectManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import java.util.ArrayList;

/**
 * Preview of the selector: opens the selector's preview page over the grid with the tapped item.
 */
public class PreviewInterceptListener implements OnPreviewInterceptListener {

    @Override
    public void onPreview(Context context, int position, int totalNum, int page, long currentBucketId, String currentAlbumName, boolean isShowCamera, ArrayList<LocalMedia> data, boolean isBottomPreview) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // No new preview is created when a fragment with the preview tag is already present, so
        // repeated taps do not stack pages.
        if (ActivityCompatHelper.checkFragmentNonExits(activity, PictureSelectorPreviewFragment.TAG)) {
            PictureSelectorPreviewFragment fragment = PictureSelectorPreviewFragment.newInstance();
            // The preview receives the tapped position, the album's paging state (page, bucket id,
            // name, total count), the current list and whether it was opened from the bottom bar.
            fragment.setInternalPreviewData(isBottomPreview, currentAlbumName, isShowCamera, position, totalNum, page, currentBucketId, data);
            FragmentInjectManager.injectFragment(activity, PictureSelectorPreviewFragment.TAG, fragment);
        }
    }
}
