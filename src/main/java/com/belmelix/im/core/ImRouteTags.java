/*
 * Immutable value object holding four boolean routing flags for a message: private, global-app,
 * room channel and hot-chat channel. Each flag is readable through two getters that return the
 * same field. copy builds a new instance with every flag given explicitly. equals, hashCode and
 * toString compare, hash and print by all four flags, so two tags with equal flags are
 * interchangeable as map keys.
 */
package com.belmelix.im.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImRouteTags {
    private final boolean isPrivate;
    private final boolean isGlobalApp;
    private final boolean isRoomChannel;
    private final boolean isHotChatChannel;

    public ImRouteTags(boolean isPrivate, boolean isGlobalApp, boolean isRoomChannel, boolean isHotChatChannel) {
        this.isPrivate = isPrivate;
        this.isGlobalApp = isGlobalApp;
        this.isRoomChannel = isRoomChannel;
        this.isHotChatChannel = isHotChatChannel;
    }
    /**
     * Each getter ending in 2 returns the same field as the matching getter below it.
     */
    public final boolean isGlobalApp2() { return isGlobalApp; }

    public final boolean isHotChatChannel2() { return isHotChatChannel; }

    public final boolean isPrivate2() { return isPrivate; }

    public final boolean isRoomChannel2() { return isRoomChannel; }
    public final boolean isPrivate() {
        return isPrivate;
    }
    public final boolean isGlobalApp() {
        return isGlobalApp;
    }
    public final boolean isRoomChannel() {
        return isRoomChannel;
    }
    public final boolean isHotChatChannel() {
        return isHotChatChannel;
    }
    /**
     * There are no defaults: every flag must be passed, even the ones that stay unchanged.
     */
    @NotNull
    public final ImRouteTags copy(boolean isPrivate, boolean isGlobalApp, boolean isRoomChannel, boolean isHotChatChannel) {
        return new ImRouteTags(isPrivate, isGlobalApp, isRoomChannel, isHotChatChannel);
    }
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof ImRouteTags)) return false;
        ImRouteTags other = (ImRouteTags) o;
        if (this.isPrivate != other.isPrivate) return false;
        if (this.isGlobalApp != other.isGlobalApp) return false;
        if (this.isRoomChannel != other.isRoomChannel) return false;
        return this.isHotChatChannel == other.isHotChatChannel;
    }

    @Override
    public int hashCode() {
        // Folds the flags in as base-31 digits: (true, false, false, false) steps through 1, 31,
        // 961 and then 29791; all true steps through 1, 32, 993 and then 30784.
        int __result = isPrivate ? 1 : 0;
        __result = 31 * __result + (isGlobalApp ? 1 : 0);
        __result = 31 * __result + (isRoomChannel ? 1 : 0);
        __result = 31 * __result + (isHotChatChannel ? 1 : 0);
        return __result;
    }
    @Override
    @NotNull
    public String toString() {
        return "ImRouteTags(isPrivate=" + isPrivate + ", isGlobalApp=" + isGlobalApp +
               ", isRoomChannel=" + isRoomChannel + ", isHotChatChannel=" + isHotChatChannel + ")";
    }
}
