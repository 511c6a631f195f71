package com.bellenor.live.ui.customerservice;

import com.seldarel.model.HnCustomerServiceModel;

import nullability.NotNull;
import nullability.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface CustomerServiceRepository {

    @Nullable
    Object fetchCustomerService(@NotNull Continuation<? super Result<? extends HnCustomerServiceModel.DBean>> $completion);
}
