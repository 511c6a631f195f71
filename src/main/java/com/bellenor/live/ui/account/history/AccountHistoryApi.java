/*
 * Fetches recharge and withdrawal history one page at a time; each method takes a page number and
 * page size and completes its continuation with a Result that wraps that log's page model.
 */
package com.bellenor.live.ui.account.history;

import com.seldarel.model.HnWithDrawLogModel;
import com.seldarel.model.RechargeLogApiModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface AccountHistoryApi {
    Object fetchRechargeLog(long page, long pageSize, @NotNull Continuation<? super Result<? extends RechargeLogApiModel.DBean>> continuation);

    Object fetchWithdrawLog(long page, long pageSize, @NotNull Continuation<? super Result<? extends HnWithDrawLogModel.DBean>> continuation);
}
