/*
 * A function object that copies a StartLiveForm with topic replaced by an UpdateTopic intent's
 * value. Any other intent type fails the cast.
 */
package com.bellenor.live.newcore.ui.startlive

private class UpdateTopicReducer(
    private val intent: StartLiveViewModel.Intent
) : (StartLiveViewModel.StartLiveForm) -> StartLiveViewModel.StartLiveForm {
    override fun invoke(
        it: StartLiveViewModel.StartLiveForm
    ): StartLiveViewModel.StartLiveForm = it.copy(topic = (intent as StartLiveViewModel.Intent.UpdateTopic).value)
}
