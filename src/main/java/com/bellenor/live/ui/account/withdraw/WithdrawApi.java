/*
 * Declares the withdrawal calls as Kotlin suspend functions seen from Java. Each method takes a
 * Continuation and returns Object, so it can either finish at once or suspend. Its outcome is
 * delivered as a kotlin.Result, which lets a failure come back as a value instead of a thrown
 * exception.
 */
package com.bellenor.live.ui.account.withdraw;

import com.seldarel.model.HnWithdrawIndexModel;
import com.seldarel.model.HnWithdrawServiceChargeModel;

import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface WithdrawApi {
    @Nullable
    Object checkAccount(@NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object requestText(@NotNull String key, @NotNull Continuation<? super Result<String>> continuation);

    @Nullable
    Object getServiceCharge(@NotNull String first, @NotNull String second, @NotNull Continuation<? super Result<? extends HnWithdrawServiceChargeModel.DBean>> continuation);

    /**
     * Takes six required strings, a boolean and one nullable string, and yields the same DBean
     * type as getServiceCharge.
     */
    @Nullable
    Object submitWithdraw(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth, @NotNull String fifth, @NotNull String sixth, boolean flag, @Nullable String extra, @NotNull Continuation<? super Result<? extends HnWithdrawServiceChargeModel.DBean>> continuation);

    @Nullable
    Object getWithdrawIndex(@NotNull String key, @NotNull Continuation<? super Result<? extends HnWithdrawIndexModel.DBean>> continuation);
}
