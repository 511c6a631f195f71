/*
 * Declares two Kotlin suspend operations for gift redemption: loading share links and redeeming by
 * a string argument. Each returns a kotlin Result through the passed Continuation.
 */
package com.bellenor.live.ui.giftredemption;

import com.seldarel.model.HnGiftRedemptionRedeemModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface GiftRedemptionService {
    Object loadGiftList(@NotNull Continuation<? super Result<GiftRedemptionShareLinks>> continuation);

    Object redeemGift(@NotNull String str, @NotNull Continuation<? super Result<? extends HnGiftRedemptionRedeemModel>> continuation);
}
