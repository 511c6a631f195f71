/*
 * A function object that copies a StartLiveForm with title replaced by an UpdateTitle intent's
 * value. Any other intent type fails the cast.
 */
package com.bellenor.live.newcore.ui.startlive

private class UpdateTitleReducer(
    private val intent: StartLiveViewModel.Intent
) : (StartLiveViewModel.StartLiveForm) -> StartLiveViewModel.StartLiveForm {
    override fun invoke(
        it: StartLiveViewModel.StartLiveForm
    ): StartLiveViewModel.StartLiveForm = it.copy(title = (intent as StartLiveViewModel.Intent.UpdateTitle).value)
}
