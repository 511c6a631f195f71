/*
 * Contract turning a possibly null status message into a non-null LogoutReason.
 */
package app.session2;

import com.bellenor.live.ui.newlogin.session.LogoutReason;

import org.jetbrains.annotations.Nullable;

public interface StatusMapper {

    @org.jetbrains.annotations.NotNull
    LogoutReason parseStatus(@Nullable String statusMsg);
}
