package com.bellenor.live.ui.account.history;

import androidx.lifecycle.ViewModel;

/**
 * No state of its own; behavior comes from the ViewModel base class.
 */
public final class RechargeLogViewModel extends ViewModel {

}
