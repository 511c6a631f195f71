/*
 * Suspending data source for starting a live session: preload yields a StartLiveForm for the given
 * mode, and submit sends a payload and yields a StartLiveSubmitResult.
 */
package com.bellenor.live.newcore.ui.startlive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface StartLiveRepository {

    Object preload(
            @NotNull StartLiveViewModel.StartLiveMode mode,
            @NotNull Continuation<? super StartLiveViewModel.StartLiveForm> continuation
    );

    Object submit(
            @NotNull StartLiveSubmitPayload payload,
            @NotNull Continuation<? super StartLiveSubmitResult> continuation
    );
}
