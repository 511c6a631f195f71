/*
 * Declares a suspend-style call that binds a bank card from its number, bank name and owner name,
 * completing the Continuation with a kotlin Result wrapping an HnStringModel.DBean.
 */
package com.bellenor.live.ui.account.bank;

import com.seldarel.model.HnStringModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface BindBankRepository {
    Object bindBankCard(@NotNull String cardNumber,
                    @NotNull String bankName,
                    @NotNull String ownName ,
                    @NotNull Continuation<? super Result<? extends HnStringModel.DBean>> continuation);
}
