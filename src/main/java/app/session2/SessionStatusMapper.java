/*
 * Singleton StatusMapper that maps a status message to a LogoutReason, with TOKEN_EXPIRED as the
 * default.
 */
package app.session2;

import com.bellenor.live.ui.newlogin.session.LogoutReason;

import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class SessionStatusMapper implements StatusMapper {

    @org.jetbrains.annotations.NotNull
    public static final SessionStatusMapper INSTANCE = new SessionStatusMapper();

    private SessionStatusMapper() {
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public LogoutReason parseStatus(@Nullable String statusMsg) {
        if (statusMsg == null) {
            return LogoutReason.TOKEN_EXPIRED;
        }
        // "kill" matches in any case, so "Session KILLED" gives KICKED_OFFLINE; the two Chinese
        // phrases must match exactly; empty or other text falls through to TOKEN_EXPIRED.
        if (StringsKt.contains(statusMsg, "kill", true) || StringsKt.contains(statusMsg, "顶号", false) || StringsKt.contains(statusMsg, "挤下线", false)) {
            return LogoutReason.KICKED_OFFLINE;
        }
        return LogoutReason.TOKEN_EXPIRED;
    }
}
