/*
 * Static entry point that starts a GuideBuilder from an activity or from a fragment's activity;
 * calls chain on the builder and end with show or build.
 */
package com.hn.library.userguide.newbieguide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.hn.library.userguide.newbieguide.core.GuideBuilder;

/**
 * Entry point of the newbie guides: {@code NewbieGuide.with(activity)...show()}.
 */
public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }

    public static GuideBuilder with(Fragment fragment) {
        return new GuideBuilder(fragment);
    }
}
