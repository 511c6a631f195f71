/*
 * Launches the full-screen picture viewer from a plain Robolectric activity with three paths and
 * index 1. It then builds the viewer from the captured intent and checks that it opens on that
 * picture, pages over all three paths and finishes on back.
 */
package com.bellenor.live.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hn.library.view.imagewatchor.ImageWatcher;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Shadows;

/** The full-screen picture viewer that posts, albums and profiles open. */
@RunWith(NewProcessRunner.class)
public class HnCommunityLookMaxImageActivityTest {

    @Test
    public void opensOnTheTappedPictureAndBackCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is zero-based, so the viewer should open on the second path, "/b.png".
        HnCommunityLookMaxImageActivity.launchFromActivity(from, Arrays.asList("/a.png", "/b.png", "/c.png"), 1);
        // The shadow only records the start, so the intent is taken from it and passed to a second
        // buildActivity that creates the viewer.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(HnCommunityLookMaxImageActivity.class.getName(), intent.getComponent().getClassName());

        HnCommunityLookMaxImageActivity viewer = Robolectric.buildActivity(HnCommunityLookMaxImageActivity.class, intent).setup().get();
        ImageWatcher watcher = viewer.findViewById(R.id.v_image_watcher);
        assertTrue(watcher.isShowing());
        // The ViewPager is read as the watcher's first child, and its current item must match the
        // index passed at launch.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) watcher.getChildAt(0)).getCurrentItem());
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) watcher.getChildAt(0)).getAdapter().getCount());

        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
