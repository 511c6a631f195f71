/*
 * Loads the recharge options for a use type and creates a recharge order from an amount and a pay
 * type, each completing its continuation with a Result. The nested helper fills in the default use
 * type when the caller leaves it out.
 */
package com.bellenor.live.ui.account.recharge;

import com.seldarel.model.HnRechargeModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface RechargeApi {
    Object loadRechargeIndex(@NotNull String useType,
                             @NotNull Continuation<? super Result<? extends HnRechargeModel.DBean>> continuation);

    Object createRechargeOrder(@NotNull String money,
                               @NotNull String payType,
                               @NotNull Continuation<? super Result<String>> continuation);

    final class RechargeApiDefaults {
        public static Object loadRechargeIndex(
                RechargeApi rechargeApi,
                String useType,
                Continuation continuation,
                int mask,
                Object superMarker
        ) {
            // A non-null superMarker always throws; only a null marker dispatches to the interface
            // method.
            if (superMarker == null) {
                // bit 0 of the mask marks useType as omitted
                return rechargeApi.loadRechargeIndex( (mask &  1) != 0 ? "cash" : useType ,continuation);
            }
            throw new UnsupportedOperationException( "Super calls with default arguments not supported in this target, function: loadRechargeIndex-gIAlu-s" );
        }
    }
}
