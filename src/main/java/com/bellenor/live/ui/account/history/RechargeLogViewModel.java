package com.bellenor.live.ui.account.history;

import androidx.lifecycle.t0_2;

/**
 * No state of its own; behavior comes from the t0_2 base class.
 */
public final class RechargeLogViewModel extends t0_2 {

}
