/*
 * Shows a three-step newbie guide on the start-live page. It highlights the cover-and-title area,
 * then the topic row, then the submit button. maybeShow builds and shows the guide once the caller
 * reports the page as settled, and stores the controller so later calls do nothing. dismiss
 * removes the guide and clears that field, so a later maybeShow can build it again.
 */
package com.bellenor.live.newcore.ui.startlive

import android.app.Activity
import android.view.Gravity
import android.view.View
import app.ui.binding.StartLiveFormFragmentBinding
import com.hn.library.userguide.newbieguide.NewbieGuide
import com.hn.library.userguide.newbieguide.core.NewbieGuideController
import com.hn.library.userguide.newbieguide.model.GuidePage
import com.hn.library.userguide.newbieguide.model.HighLight
import com.bellenor.live.R

/**
 * 开播页新手引导：封面标题 → 话题 → 开播按钮，按 label 只展示一次。
 */
internal object StartLiveGuideHelper {

    private const val GUIDE_LABEL = "start_live_guide"

    /**
     * Non-null while a guide built here is in place. Because this is a singleton object, the value
     * is shared across all calls.
     */
    private var controller: NewbieGuideController? = null

    /**
     * 仅个人开播、配置加载完、预览权限已有结果且表单视图已创建时展示。
     */
    fun maybeShow(
        activity: Activity,
        state: StartLiveViewModel.State,
        formBinding: StartLiveFormFragmentBinding?,
        submitButton: View,
        settled: Boolean,
    ) {
        // An existing controller blocks a second build, so repeated state updates show the guide
        // at most once until dismiss is called.
        if (controller != null || !settled || formBinding == null) return
        if (state.activeMode != StartLiveViewModel.StartLiveMode.Personal) return
        // The first two tooltips sit below their targets; the last one sits above the submit
        // button.
        controller = NewbieGuide.with(activity)
            .setLabel(GUIDE_LABEL)
            .addGuidePage(
                GuidePage.newInstance().addHighLight(
                    formBinding.guideCoverTitleArea, HighLight.Shape.ROUND_RECTANGLE, 12, 4,
                    StartLiveTooltipGuide(R.string.start_live_guide_step_cover, Gravity.BOTTOM, 8),
                )
            )
            .addGuidePage(
                GuidePage.newInstance().addHighLight(
                    formBinding.rowRoomTopic, HighLight.Shape.ROUND_RECTANGLE, 12, 4,
                    StartLiveTooltipGuide(R.string.start_live_guide_step_topic, Gravity.BOTTOM, 8),
                )
            )
            .addGuidePage(
                GuidePage.newInstance().addHighLight(
                    submitButton, HighLight.Shape.ROUND_RECTANGLE, 24, 4,
                    StartLiveTooltipGuide(R.string.start_live_guide_step_start, Gravity.TOP, 8),
                )
            )
            .show()
    }

    fun dismiss() {
        controller?.remove()
        controller = null
    }
}
