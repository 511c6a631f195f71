package app.session2;

import com.bellenor.live.ui.newlogin.session.LogoutReason;

import jb.Nullable;

/**
 * Maps a server status text to a logout reason; must never return null.
 */
public interface StatusMapper {

    @jb.NotNull
    LogoutReason parseStatus(@Nullable String statusMsg);
}
