/*
 * Shows a swipeable stack of summoned user cards inside a host activity, plays a looping
 * animation, and runs a countdown whose ticks and completion are reported to CountdownTimer's
 * listener. Views are bound in onViewCreated, which then builds the card stack over the adapter's
 * own data list. As a result, cards added through addUserCard or removed by clearUserCards are
 * seen by the stack as well. Picking a card sends a request through HnSkillBiz. Its success
 * callback opens a chat with that user and closes the host, which must be a
 * HnHomeNowCallEarActivity because several paths cast to it.
 */
package com.bellenor.live.ui.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dudubj.gmy.R as DudubjR
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setVisible
import com.hn.library.svga.SvgaPlayer
import com.hn.library.utils.DateUtils
import com.hn.library.utils.LogUtil
import com.hn.library.view.swipecards.CardLayoutManager
import com.hn.library.view.swipecards.SwipeCardOptions
import com.hn.library.view.swipecards.SwipeCardStack
import com.hn.library.view.swipecards.utils.SwipeTouchHelper
import com.opensource.svgaplayer.SVGAImageView
import com.calnotix.chatui.util.AudioPlayer
import com.seldarel.bean.HnChatFriendMsgBean
import com.seldarel.model.HnNowCallEarUserGetModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.chat.activity.HnChatActivity
import com.bellenor.live.ui.home.activity.HnHomeNowCallEarActivity
import com.bellenor.live.ui.home.adapter.CallEarUserAdapter
import com.bellenor.live.ui.skill.dialog.nowcall.SkillNewCallTimeOutDialog
import timer.CountdownTimer

class NowCallEarFragment : BaseFragment(), BaseViewCallback {
    private lateinit var tvHeadText: TextView
    private lateinit var rvUserCard: RecyclerView
    private lateinit var mSVGAAnim: SVGAImageView
    private lateinit var tvTimeCount: TextView
    private var cardStack: SwipeCardStack<HnNowCallEarUserGetModel>? = null
    private var cardTouchHelper: SwipeTouchHelper? = null
    override fun getContentViewId(): Int {
        return R.layout.fragment_home_called_ear
    }

    /**
     * Built lazily on first use, so the swipe listener holding this fragment exists before initRv
     * and addUserCard need it.
     */
    private val cardOptions: SwipeCardOptions by lazy {
        SwipeCardOptions(true).apply {
            visibleCount = 18
            swipeListener = NowCallEarSwipeListener(this@NowCallEarFragment)
        }
    }
    /**
     * A pick click only acts when the position is still inside the data list and an activity is
     * attached, which guards against stale clicks after the list was cleared.
     */
    private val cardAdapter by lazy {
        CallEarUserAdapter().also { adapter ->
            adapter.setOnItemChildClickListener { clickedAdapter, view, position ->
                if (position < clickedAdapter.data.size && mActivity != null) {
                    if (view.id == R.id.tvPick) {
                        val model = clickedAdapter.data[position] as HnNowCallEarUserGetModel
                        // No request is sent until the host activity has a release order id. The
                        // id and the picked user's id go to pickUser, and the result comes back
                        // through requestSuccess.
                        if (!TextUtils.isEmpty((mActivity as HnHomeNowCallEarActivity).releaseOrderId)) {
                            biz.pickUser((mActivity as HnHomeNowCallEarActivity).releaseOrderId, model.user_id, model)
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaching this fragment makes it the callback that receives requestSuccess and requestFail
     * for pickUser.
     */
    private val biz: HnSkillBiz by lazy {
        HnSkillBiz(mActivity).also {
            it.attach(this)
        }
    }

    override fun initData() {

    }

    /**
     * Called after each swipe. It resets the adapter's playback state before stopping and
     * releasing the shared AudioPlayer.
     */
    internal fun releaseCards() {
        cardAdapter.resetPlayback()
        AudioPlayer.stop()
        LogUtil.logDebug(NowCallEarFragment::class.java.simpleName)
        AudioPlayer.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        cardAdapter.resetPlayback()
    }

    /**
     * The stack is given cardAdapter.data itself rather than a copy of it. This requires
     * rvUserCard to be bound first, so it runs at the end of onViewCreated.
     */
    private fun initRv() {
        cardStack = SwipeCardStack(rvUserCard, cardAdapter.data, cardOptions)
        cardTouchHelper = SwipeTouchHelper(cardStack!!)
        rvUserCard.layoutManager = CardLayoutManager(cardTouchHelper!!, cardOptions)
        rvUserCard.adapter = cardAdapter
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    /**
     * All lateinit views are bound here, not in initView, so calling addUserCard or startCountdown
     * before this point would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTimeCount = view.findViewById(DudubjR.id.tvTimeCount)
        tvHeadText = view.findViewById(R.id.tvHeadText)
        rvUserCard = view.findViewById(R.id.rvUserCard)
        mSVGAAnim = view.findViewById(R.id.mSVGAAnim)
        SvgaPlayer.loadSvgaByName(
            name = "svga_ear_call_star.svga",
            complete = {
                mSVGAAnim.setVisible(true)
                mSVGAAnim.stepToFrame(0, true)
            }
        )
        initRv()
    }

    /**
     * Failure is ignored once the activity is finishing. Otherwise done() is called on the host
     * and a non-empty message is logged.
     */
    override fun requestFail(event: String?, code: Int, message: String?) {
        val currentActivity = mActivity
        if (currentActivity != null && !currentActivity.isFinishing) {
            mActivity.done()
            message?.logIfNotEmpty()
        }
    }

    override fun requesting() {
    }

    override fun requestSuccess(event: String?, message: String?, data: Any?) {
        val currentActivity = mActivity
        if (currentActivity != null && !currentActivity.isFinishing) {
            mActivity.done()
            // The response is only handled when the event matches the biz order id. The chat is
            // then opened with the picked user's id, avatar and nickname, and the host exits.
            if (biz.orderId == event) {
                (data as HnNowCallEarUserGetModel?)?.let { model ->
                    mActivity?.let {
                        HnChatActivity.startChatActivity(it, HnChatFriendMsgBean(model.user_id, model.user_avatar, model.user_nickname), false)
                        (it as HnHomeNowCallEarActivity).exit(true)
                    }
                }
            }
        }
    }

    fun hasUserCards(): Boolean {
        return cardAdapter.data.isNotEmpty()
    }

    /**
     * The dialog is skipped when the fragment is not attached. Dismissing it closes the host
     * activity.
     */
    fun showWaitTimeoutDialog() {
        if (!isAdded || isDetached) return

        SkillNewCallTimeOutDialog.newInstance("达人已经等很久啦，下次别放鸽子了哦~")
            .setDismissCallback {
                (mActivity as HnHomeNowCallEarActivity).exit(true)
            }
            .show(childFragmentManager, "")
    }

    /**
     * Swiping is allowed only when more than one card is present. For example, one card gives
     * false and a second card turns it on. The header and the listener both receive the new card
     * count.
     */
    fun addUserCard(model: HnNowCallEarUserGetModel, isAutoArriver: Boolean = false, orderId: Long = 0) {
        cardAdapter.addData(model)
        cardOptions.swipeEnabled = cardAdapter.data.size > 1
        tvHeadText.text = "已召唤到${cardAdapter.data.size}个达人"
        CountdownTimer.listener?.onSummonCount(cardAdapter.data.size)
    }

    /**
     * The remaining time shown is oId minus the elapsed count. For example, oId 60 and count 15
     * display the formatted value of 45.
     */
    fun startCountdown(oId: Long) {
        mActivity ?: return
        CountdownTimer.start(oId, next = { count ->
            tvTimeCount.text = "倒计时" + DateUtils.formatDuration(oId - count)
            CountdownTimer.listener?.onTimeTick(oId, count)
        }, complete = {
            tvTimeCount.text = "已结束"
            LogUtil.logError("一键召唤达人：HnHomeCalledEarFragment状态：isAdded=$isAdded，isDetached=$isDetached")
            CountdownTimer.listener?.onCalledComplete()
        })
    }

    /**
     * Text is written only while the fragment is added, attached and not hidden.
     */
    fun setTimeCountText(text: String) {
        if (isAdded && !isDetached && !isHidden) {
            tvTimeCount.text = text
        }
    }

    /**
     * Clearing the shared list empties the card stack too, and notifyDataSetChanged redraws every
     * card.
     */
    fun clearUserCards() {
        cardAdapter.data.clear()
        cardAdapter.notifyDataSetChanged()
    }
}
