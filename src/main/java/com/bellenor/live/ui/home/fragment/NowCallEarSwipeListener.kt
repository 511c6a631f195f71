/*
 * Receives swipe events from the card stack and passes them to NowCallEarFragment. Only a finished
 * swipe has an effect: it releases card audio while the host activity is not finishing. The start
 * and in-progress callbacks only check the activity.
 */
package com.bellenor.live.ui.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.hn.library.view.swipecards.SwipeCardListener
import com.seldarel.model.HnNowCallEarUserGetModel

class NowCallEarSwipeListener(private val fragment: NowCallEarFragment) : SwipeCardListener<HnNowCallEarUserGetModel> {
    override fun onSwipeStart() {
        fragment.mActivity?.takeIf { !it.isFinishing }
    }

    /**
     * Every completed swipe stops and releases the shared audio player through releaseCards.
     */
    override fun onSwiped(helper: RecyclerView.ViewHolder?, model: HnNowCallEarUserGetModel?, position: Int) {
        fragment.mActivity?.takeIf { !it.isFinishing }?.also {
            fragment.releaseCards()
        }
    }

    override fun onSwiping(helper: RecyclerView.ViewHolder?, x: Float, y: Float, position: Int) {
        fragment.mActivity?.takeIf { !it.isFinishing }
    }
}
