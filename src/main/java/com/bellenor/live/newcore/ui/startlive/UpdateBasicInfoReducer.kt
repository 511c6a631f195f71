/*
 * A function object that copies a StartLiveForm, taking title, topic and telegram from an
 * UpdateBasicInfo intent. Any other intent type makes the casts throw ClassCastException.
 */
package com.bellenor.live.newcore.ui.startlive

private class UpdateBasicInfoReducer(
    private val intent: StartLiveViewModel.Intent
) : (StartLiveViewModel.StartLiveForm) -> StartLiveViewModel.StartLiveForm {
    override fun invoke(
        it: StartLiveViewModel.StartLiveForm
    ): StartLiveViewModel.StartLiveForm = it.copy(
        title = (intent as StartLiveViewModel.Intent.UpdateBasicInfo).title,
        topic = (intent as StartLiveViewModel.Intent.UpdateBasicInfo).topic,
        telegram = (intent as StartLiveViewModel.Intent.UpdateBasicInfo).telegram
    )
}
