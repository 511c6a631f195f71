package app.session2;

import com.bellenor.live.ui.newlogin.session.LogoutReason;

import org.jetbrains.annotations.Nullable;

import kotlin.text.s_2;

public final class SessionStatusMapper implements StatusMapper {

    @org.jetbrains.annotations.NotNull
    public static final SessionStatusMapper INSTANCE = new SessionStatusMapper();

    private SessionStatusMapper() {
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public LogoutReason parseStatus(@Nullable String statusMsg) {
        // Null status counts as an expired token, not a kick.
        if (statusMsg == null) {
            return LogoutReason.TOKEN_EXPIRED;
        }
        // kill is checked with case ignored; the two Chinese phrases are checked case-sensitively.
        // Anything else falls through to expiry.
        if (s_2.S2(statusMsg, "kill", true) || s_2.V2(statusMsg, "顶号", false, 2, null) || s_2.V2(statusMsg, "挤下线", false, 2, null)) {
            return LogoutReason.KICKED_OFFLINE;
        }
        return LogoutReason.TOKEN_EXPIRED;
    }
}
