/*
 * Posts the current user's coin balance on the default EventBus as an EventBusBean with code 0 and
 * tag "user_coin_updated". The balance is read at the moment of posting, so subscribers get the
 * value current at that time.
 */
package event.bus;

import annotations.DebugOnly;

import com.hn.library.control.HnUserControl;
import com.seldarel.event.EventBusBean;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;

public final class UserCoinEvents {
    @NotNull
    public static final UserCoinEvents instance = new UserCoinEvents();

    private UserCoinEvents() {
    }

    @DebugOnly
    public static final void postUserCoinUpdated() {
        EventBus.getDefault().post(new EventBusBean(0, "user_coin_updated", HnUserControl.getInstance().getUserCoin()));
    }
}
