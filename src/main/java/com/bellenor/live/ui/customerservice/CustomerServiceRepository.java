package com.bellenor.live.ui.customerservice;

import com.seldarel.model.HnCustomerServiceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface CustomerServiceRepository {

    @Nullable
    Object fetchCustomerService(@NotNull Continuation<? super Result<? extends HnCustomerServiceModel.DBean>> $completion);
}
