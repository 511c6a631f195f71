/*
 * Declares a loader for customer service data; in Java the suspending form takes a coroutine
 * continuation and delivers a Result holding the data bean.
 */
package com.bellenor.live.ui.customerservice;

import com.seldarel.model.HnCustomerServiceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface CustomerServiceRepository {

    Object loadCustomerService(@NotNull Continuation<? super Result<? extends HnCustomerServiceModel.DBean>> $completion);
}
