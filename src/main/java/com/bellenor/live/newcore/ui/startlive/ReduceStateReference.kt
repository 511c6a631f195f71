/*
 * Wraps a StartLiveViewModel as a function value that passes each state and intent pair to its
 * reduceState, which may return null.
 */
package com.bellenor.live.newcore.ui.startlive

private class ReduceStateReference(
    private val receiver: StartLiveViewModel
) : (StartLiveViewModel.State, StartLiveViewModel.Intent) -> StartLiveViewModel.State? {
    override fun invoke(
        state: StartLiveViewModel.State,
        intent: StartLiveViewModel.Intent
    ): StartLiveViewModel.State? = receiver.reduceState(state, intent)
}
