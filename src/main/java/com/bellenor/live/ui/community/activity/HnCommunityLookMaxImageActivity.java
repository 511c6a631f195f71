/*
 * Full-screen image viewer: the launch methods pack the image paths and a start index into the
 * intent, onCreateNew sets up the ImageWatcher with its loader and decoration, and getInitData
 * turns each path into a Uri and shows the set at that index. Back closes the activity directly.
 */
package com.bellenor.live.ui.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.view.imagewatchor.ImageWatcher;
import com.hn.library.view.imagewatchor.ImageWatcherDecoration;
import com.hn.library.view.imagewatchor.ImageWatcherLoader;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CommunityLookMaxImageBinding;

/**
 * 全屏查看图片（动态、相册、资料里的图片），左右滑动切换，点返回关闭
 */
public class HnCommunityLookMaxImageActivity extends BaseActivity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INDEX = "index";

    private ImageWatcher imageWatcher;

    public static void launchFromActivity(Activity activity, List<String> images, int index) {
        Intent intent = new Intent(activity, HnCommunityLookMaxImageActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra takes that type; a null images
        // argument fails here.
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_INDEX, index);
        activity.startActivity(intent);
    }

    /**
     * Same as launchFromActivity, so both entry points share one intent layout.
     */
    public static void launch(Activity activity, List<String> images, int index) {
        launchFromActivity(activity, images, index);
    }

    @Override
    public int getContentViewId() {
        return R.layout.bbs_activity_community_look_max_image;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        imageWatcher = CommunityLookMaxImageBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0)).imageWatcher;
        imageWatcher.setLoader(new ImageWatcherLoader());
        imageWatcher.setDecoration(new ImageWatcherDecoration());
    }

    @Override
    public void getInitData() {
        List<Uri> uris = new ArrayList<>();
        // A missing extra leaves uris empty rather than throwing.
        List<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images != null) {
            for (String image : images) {
                // Each path goes through NetConstant.setImageUrl before parsing, and the order of
                // paths is kept.
                uris.add(Uri.parse(NetConstant.setImageUrl(image)));
            }
        }
        // Without an index extra the viewer starts at position 0.
        imageWatcher.show(uris, getIntent().getIntExtra(EXTRA_INDEX, 0));
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so no other back handling runs.
        finish();
    }
}
