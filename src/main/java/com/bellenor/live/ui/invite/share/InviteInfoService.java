/*
 * Declares one suspending call to fetch invite info as Java sees it: the caller passes a
 * Continuation, and the Object returned is either a Result around the bean or the coroutine
 * suspension marker.
 */
package com.bellenor.live.ui.invite.share;

import com.seldarel.model.HnInviteInfoModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface InviteInfoService {
    Object getInviteInfo(@NotNull Continuation<? super Result<? extends HnInviteInfoModel.DBean>> continuation);
}
