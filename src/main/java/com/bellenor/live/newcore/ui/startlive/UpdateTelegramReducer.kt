/*
 * A function object that copies a StartLiveForm with telegram replaced by an UpdateTelegram
 * intent's value. Any other intent type fails the cast.
 */
package com.bellenor.live.newcore.ui.startlive

private class UpdateTelegramReducer(
    private val intent: StartLiveViewModel.Intent
) : (StartLiveViewModel.StartLiveForm) -> StartLiveViewModel.StartLiveForm {
    override fun invoke(
        it: StartLiveViewModel.StartLiveForm
    ): StartLiveViewModel.StartLiveForm = it.copy(telegram = (intent as StartLiveViewModel.Intent.UpdateTelegram).value)
}
