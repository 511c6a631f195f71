/*
 * Static Java entry points that pass each call unchanged to AndroidViewExtKt under this class
 * name. The private constructor stops instances.
 */
package com.hn.library.ext;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of AndroidViewExt.kt under the name some Java dialogs import.
 */
public final class ViewExtKt {

    private ViewExtKt() {
    }

    public static <T extends View> void setOnDebouncedClickListener(T view, long intervalMillis, Function1<? super T, Unit> block) {
        AndroidViewExtKt.setOnDebouncedClickListener(view, intervalMillis, block);
    }

    public static View setVisible(View view, boolean visible) {
        return AndroidViewExtKt.setVisible(view, visible);
    }
}
