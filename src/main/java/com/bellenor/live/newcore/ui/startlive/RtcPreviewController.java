/*
 * Camera preview contract: initialize takes a Context and returns a boolean, startPreview draws
 * into a given FrameLayout, and stopPreview and switchCamera take no arguments.
 */
package com.bellenor.live.newcore.ui.startlive;

import android.content.Context;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

public interface RtcPreviewController {

    boolean initialize(@NotNull Context context);

    void startPreview(@NotNull FrameLayout previewContainer);

    void stopPreview();

    void switchCamera();
}
