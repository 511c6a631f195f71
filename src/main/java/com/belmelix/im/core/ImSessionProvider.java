/*
 * Supplies the nullable current user id, names for raw ids, and a suspending lookup of a room's
 * group id.
 */
package com.belmelix.im.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ImSessionProvider {

    @Nullable
    String getUserId();

    @NotNull
    String resolveName(@NotNull String rawSid);

    @Nullable
    Object resolveRoomGroupId(@NotNull String roomId, @NotNull Continuation<? super String> continuation);
}
