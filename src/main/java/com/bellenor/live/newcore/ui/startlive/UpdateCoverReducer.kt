/*
 * A function object that copies a StartLiveForm with cover replaced by an UpdateCover intent's
 * value. Any other intent type fails the cast.
 */
package com.bellenor.live.newcore.ui.startlive

private class UpdateCoverReducer(
    private val intent: StartLiveViewModel.Intent
) : (StartLiveViewModel.StartLiveForm) -> StartLiveViewModel.StartLiveForm {
    override fun invoke(
        it: StartLiveViewModel.StartLiveForm
    ): StartLiveViewModel.StartLiveForm = it.copy(cover = (intent as StartLiveViewModel.Intent.UpdateCover).value)
}
