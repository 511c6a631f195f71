/*
 * Shows the bottom gift-sending overlay: it loads gift categories into a tab strip and pager,
 * loads a backpack list on demand, and sends the selected gift through SendGiftRepository. User
 * actions and the EventBus gift selection go into the store as SendGifIntent values, and
 * renderState copies the resulting state into the local fields that the click handlers read. A
 * successful send of a single combo-capable gift switches to a combo-only layout. In that layout
 * the combo button is moved to the overlay's bottom edge and a 2000 ms countdown runs; each extra
 * tap restarts it, and when it ends the sheet closes. The coin or score line is kept in step with
 * HnUserControl, after gift-index loads, after sends and on balance events.
 */
package com.bellenor.live.newcore.ui.overlay.sendgift

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hn.library.control.HnUserControl
import com.hn.library.fresco.loadImage
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.NetworkUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.seldarel.event.EventBusBean
import com.seldarel.event.HnGiftEvent
import com.seldarel.model.HnGiftBackpackModel
import com.seldarel.model.HnGiftListModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.ModuleSkeletonHost
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.ui.account.activity.HnMyDotActivity
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity
import com.bellenor.live.ui.gift.HnGiftWallEvent
import com.bellenor.live.ui.gift.HnSendGiftModel
import com.bellenor.live.ui.gift.adapter.HnGiftBackpackAdapter
import com.bellenor.live.ui.gift.adapter.HnRecyclerIndicatorAdapter
import com.bellenor.live.ui.gift.dialog.HnGiftSendNumPopWindow
import com.bellenor.live.ui.gift.fragment.HnGiftPagerFragment
import com.bellenor.live.utils.CountDownBase
import app.ui.binding.SendGiftOverlayBinding
import event.bus.UserCoinEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.hn.library.tab.listener.OnTabSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 送礼物浮层（ViewBinding），数据层用 Repository + MVI。
 */
class SendGiftOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<SendGifIntent, SendGifState, SendGifEffect>(context, attrs) {

    /**
     * Inflated in init with this view as parent and attached at once, so every binding child is in
     * place before createStore or the host callbacks run.
     */
    private val binding: SendGiftOverlayBinding
    private val repository = SendGiftRepository()
    /**
     * Despite the name, coroutines here start on Dispatchers.Main.immediate, so code after each
     * suspend repository call updates views on the main thread; SupervisorJob keeps one failed
     * launch from cancelling the others.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * These three lists are filled together by bindGiftTabs, one entry per non-empty category, so
     * index i in each refers to the same pager page.
     */
    private val tabTitles = ArrayList<String>()
    private val tabCategoryIds = ArrayList<String>()
    private val fragments = ArrayList<HnGiftPagerFragment>()

    private var backpackAdapter: HnGiftBackpackAdapter? = null
    private var backpackIndicatorAdapter: HnRecyclerIndicatorAdapter? = null
    private var numPopWindow: HnGiftSendNumPopWindow? = null
    /** 是否已从后端拉取过礼物列表并绑定 Tab */
    private var giftTabsBound = false
    private var roomId: String = ""
    private var targetUserId: String = ""
    /**
     * The fields from sendCount to selectedGift are copies of SendGifState made by renderState; to
     * change them, reduce an intent rather than assigning them.
     */
    private var sendCount: Long = 1L
    private var backpackMode = false
    private var isSending = false
    /**
     * Starts at 1; a combo tap sends doubleHitCount + 1 to the store, so after three taps the
     * combo label reads 4.
     */
    private var doubleHitCount = 1
    private var selectedGift: HnGiftEvent? = null

    /** 连击独占面板 */
    private var isDoubleHitOnlyMode = false
    /**
     * Non-null only while a countdown runs; cancelDoubleHitTimer and DoubleHitTimeCount.onFinish
     * both set it back to null.
     */
    private var doubleHitTimer: CountDownBase? = null
    private var doubleHitAnim: ScaleAnimation? = null
    private var targetUserName: String = ""
    private var targetUserAvatar: String = ""
    /** 最近一次非空的余额缓存 */
    private var cachedUserCoin: String = ""
    private var cachedUserScore: String = ""

    /** 礼物分类区域固定高度（300dp） */
    private var giftContentAreaHeightPx = 0
    /**
     * Remember where doubleHitLayout lived before attachDoubleHitToOverlayBottom moved it, so
     * detachDoubleHitFromOverlayBottom can put it back with the same layout params.
     */
    private var doubleHitOriginalParent: ViewGroup? = null
    private var doubleHitOriginalLayoutParams: ViewGroup.LayoutParams? = null
    /** 连击结束后待重置面板布局 */
    private var pendingGiftPanelLayoutReset = false

    /** 点击顶部空白区：收起浮层 */
    var onCloseSheet = {}

    /** 连击结束后立即关闭浮层 */
    var onCloseSheetImmediate: () -> Unit = {}

    /** 送礼成功回调 */
    var onGiftSendSuccess: (HnSendGiftModel) -> Unit = {}

    init {
        binding = SendGiftOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Called by the base class to build the store; roomId is taken from the runtime here, and
     * later sends and backpack loads reuse it.
     */
    override fun createStore(runtime: ModuleRuntime): Store<SendGifIntent, SendGifState, SendGifEffect> {
        roomId = runtime.roomId
        val s = SendGifStore()
        // Seeds the store with the room and blank target fields; bindTargetUser fills in the
        // target later, and sendGift refuses to send while targetUserId is empty.
        s.reduce(SendGifIntent.Init(roomId, "", "", ""))
        return s
    }

    // ── 生命周期 ─────────────────────────────────────────────

    override fun onHostCreated() {
        super.onHostCreated()
        // The UI is wired once, at host creation; the click listeners and skeleton slots set up
        // here persist for the life of the view.
        initUi()
    }

    override fun onHostStarted() {
        super.onHostStarted()
        // Subscriptions (gift selection, gift wall, balance) are live only between host start and
        // stop; the isRegistered check stops a second register from throwing when start repeats.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onHostStopped() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onHostStopped()
    }

    override fun onHostDestroyed() {
        // The timer is stopped before the scope, so no countdown tick or finish touches views
        // after teardown; once cancelled, ioScope cannot launch again.
        cancelDoubleHitTimer()
        ioScope.cancel()
        super.onHostDestroyed()
    }

    /** 面板展示时调用，完整恢复布局并选中首个 Tab */
    fun onGiftPanelPresented() {
        // Without an AppCompatActivity context nothing is reset, because the tab colors need one.
        val activity = context as? AppCompatActivity ?: return
        if (pendingGiftPanelLayoutReset) {
            pendingGiftPanelLayoutReset = false
        }
        // Always rebuilds the full panel, whether or not a combo session left
        // pendingGiftPanelLayoutReset set.
        resetGiftPanelLayoutFully()
        cancelDoubleHitTimer()
        // Each presentation starts on the gift pager rather than the backpack, and the pager is
        // shown only when tabs have already been bound.
        requireStore().reduce(SendGifIntent.ChangeBackpackMode(false))
        binding.backpackText.isSelected = false
        binding.loadingLayout.visibility = View.GONE
        binding.viewPager.visibility = if (giftTabsBound) View.VISIBLE else View.GONE
        if ((binding.viewPager.adapter?.count ?: 0) > 0) {
            binding.slidingTab.setCurrentTab(0)
            binding.viewPager.setCurrentItem(0, false)
        }
        applyGiftTabStripAccentColors(activity)
    }

    // ── UI 绑定 ──────────────────────────────────────────────

    private fun initUi() {
        // Each slot pairs a skeleton layout with the real views it covers, so withSkeleton and
        // hide can swap the tab strip and pager by key.
        skeletonHost.register(
            ModuleSkeletonHost.Slot(
                SKEL_GIFT_TABS, binding.giftTabSkeleton, R.layout.skeleton_send_gift_tabs,
                listOf<View>(binding.slidingTab),
            ),
            ModuleSkeletonHost.Slot(
                SKEL_GIFT_GRID, binding.giftSkeletonContainer, R.layout.skeleton_send_gift_grid,
                listOf<View>(binding.viewPager),
            ),
        )
        binding.toSendAllText.visibility = View.GONE
        binding.micRoot.visibility = View.VISIBLE

        try {
            // If the font asset cannot be loaded, the exception is swallowed and the combo counter
            // keeps its default typeface.
            binding.doubleHitText.typeface = Typeface.createFromAsset(
                context.assets,
                "fonts/DIN_Alternate_Bold.ttf",
            )
        } catch (_: Throwable) {
        }

        binding.topLayout.setOnClickListener { onCloseSheet() }

        binding.backpackText.setOnClickListener {
            // Ignored while already in backpack mode, so repeated taps do not reload the list.
            if (backpackMode) return@setOnClickListener
            val activity = context as? AppCompatActivity ?: return@setOnClickListener
            // The previous selection is cleared where it lives: backpack items through the
            // adapter, pager gifts by posting a clearSelect EventBusBean.
            if (selectedGift != null) {
                if (selectedGift?.isBackpack == true) {
                    backpackAdapter?.clearSelected(selectedGift?.giftId ?: "")
                } else {
                    EventBus.getDefault().post(EventBusBean(0, "clearSelect", ""))
                }
            }
            requireStore().reduce(SendGifIntent.SelectGift(null))
            requireStore().reduce(SendGifIntent.ChangeBackpackMode(true))
            binding.backpackText.isSelected = true
            skeletonHost.hide(SKEL_GIFT_TABS, SKEL_GIFT_GRID)
            // Dims the selected tab text and makes the indicator transparent so no category looks
            // active while the backpack is shown; applyGiftTabStripAccentColors restores the
            // accent color.
            binding.slidingTab.setTextSelectColor(ContextCompat.getColor(activity, R.color.comm_text_color_white_t60))
            binding.slidingTab.setIndicatorColor(ContextCompat.getColor(activity, R.color.transparent))
            // Posted to the next frame; it also runs resetGiftPanelLayoutFully, which hides the
            // pager and shows loadingLayout because backpack mode is now on.
            setDoubleViewGone()
            loadBackpack()
        }

        binding.sendText.setOnClickListener {
            sendGift(isDouble = false)
        }

        binding.doubleHitLayout.setOnClickListener { sendGift(isDouble = true) }

        binding.toRechargeText.setOnClickListener {
            // Integral gifts are paid with score, so the button opens the dot screen; coin gifts
            // open coin recharge.
            if (selectedGift?.isIntegral == true) {
                HnMyDotActivity.luncher(context as AppCompatActivity, "dot")
            } else {
                HnRechargeCoinActivity.openRechargeActivity(context as AppCompatActivity)
            }
        }

        binding.toExchangeText.setOnClickListener {
            HnMyDotActivity.luncher(context as AppCompatActivity, "")
        }

        binding.selectNumIcon.setOnClickListener {
            // The arrow flips up before the popup shows; the popup's dismiss listener flips it
            // back.
            rotateSelectNumArrow(true)
            val popup = ensureNumPopup()
            popup.resetType(sendCount)
            // Positioning is posted so the anchor's window location and size are final when the
            // popup is measured and placed.
            it.post { showSendNumPopupAnchoredToArrow(it) }
        }

        binding.sendNumEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Text that does not parse, such as an empty field, becomes 1 here, not the
                // previous sendCount.
                val n = binding.sendNumEdit.text?.toString()?.toLongOrNull() ?: 1L
                requireStore().reduce(SendGifIntent.ChangeSendCount(n))
            }
        }

        binding.backpackRecycler.layoutManager = HnLinearLayoutManager(context, HnLinearLayoutManager.VERTICAL, false)
        binding.backpackIndicatorRecycler.layoutManager =
            HnLinearLayoutManager(context, HnLinearLayoutManager.VERTICAL, false)
    }

    private fun applyGiftTabStripAccentColors(activity: AppCompatActivity) {
        val themeColor = ContextCompat.getColor(activity, R.color.colorAccent)
        binding.slidingTab.setTextSelectColor(themeColor)
        binding.slidingTab.setIndicatorColor(themeColor)
    }

    private fun sendGift(isDouble: Boolean) {
        // A second tap during an in-flight request is dropped; isSending mirrors the Sending
        // intent that is reduced before the launch.
        if (isSending) return
        val gift = selectedGift
        if (gift == null) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_gift))
            return
        }
        if (TextUtils.isEmpty(targetUserId)) {
            ToastUtils.showToast(context.getString(R.string.newcore_send_gift_no_target))
            return
        }
        // The typed count wins over the stored one; "0" or a negative value becomes 1, and
        // unparsable text falls back to sendCount.
        val num = binding.sendNumEdit.text?.toString()?.toLongOrNull() ?: sendCount
        val finalNum = num.coerceAtLeast(1L)
        requireStore().reduce(SendGifIntent.ChangeSendCount(finalNum))
        // Only a combo-capable gift sent as a single unit opens the combo countdown after success;
        // sending 10 of the same gift just closes the sheet.
        val showFirstDouble = gift.isCanDouble && finalNum == 1L

        if (isDouble) {
            // A combo tap updates the counter and restarts the countdown before the request, so
            // the button responds at once; a plain send resets the count to 1.
            val nextHit = doubleHitCount + 1
            requireStore().reduce(SendGifIntent.ChangeDoubleHitCount(nextHit))
            prepareContinueDoubleHit(nextHit)
        } else {
            requireStore().reduce(SendGifIntent.ChangeDoubleHitCount(1))
        }
        requireStore().reduce(SendGifIntent.Sending(true))

        // Backpack gifts are sent with their backpack id and category, and regular gifts with the
        // gift id; a missing id is sent as an empty string.
        ioScope.launch {
            val result = if (gift.isBackpack) {
                repository.sendBackpackGift(
                    roomId,
                    gift.giftBackpackId ?: "",
                    targetUserId,
                    finalNum,
                    gift.giftType,
                    gift.giftId ?: "",
                    gift.knapsack_category,
                )
            } else {
                repository.sendGift(
                    roomId,
                    gift.giftId ?: "",
                    targetUserId,
                    finalNum,
                    gift.giftType,
                )
            }
            // Sending is cleared before the result is handled, so the send button comes back on
            // success and on failure alike.
            requireStore().reduce(SendGifIntent.Sending(false))
            // On success the returned balance is stored, the host callback runs and a toast shows;
            // then either combo mode starts or the sheet is closed.
            result.fold(
                onSuccess = { model ->
                    syncBalanceFromSendResult(
                        model.d?.user_coin,
                        model.d?.user_score,
                    )
                    onGiftSendSuccess(model)
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.send_gift_success))
                    if (showFirstDouble) {
                        prepareFirstDoubleHit()
                    } else {
                        onCloseSheet()
                    }
                },
                onFailure = { e ->
                    ToastUtils.showToast(e.message ?: context.getString(R.string.newcore_send_gift_request_failed))
                    if (showFirstDouble || isDoubleHitOnlyMode) {
                        // A failed send during a combo stops the countdown and restores the full
                        // panel instead of leaving the combo button alone on screen.
                        cancelDoubleHitTimer()
                        setDoubleViewGone()
                    }
                },
            )
        }
    }

    // ── 数据加载 ─────────────────────────────────────────────

    override fun onSheetPresented() {
        // Reset first, then either fetch the tab data once or, when it is already bound, jump back
        // to the first tab.
        onGiftPanelPresented()
        if (!giftTabsBound) {
            loadGiftIndex()
        } else {
            ensureFirstGiftTabSelected()
        }
        // The backpack list is fetched again on each presentation while backpack mode is still
        // set, so counts reflect earlier sends.
        if (backpackMode) {
            loadBackpack()
        }
    }

    private fun ensureFirstGiftTabSelected() {
        // Does nothing when no adapter is set or it has no pages.
        if ((binding.viewPager.adapter?.count ?: 0) <= 0) return
        binding.viewPager.setCurrentItem(0, false)
        binding.slidingTab.setCurrentTab(0)
    }

    private fun loadGiftIndex() {
        ioScope.launch {
            // The skeletons cover the tab strip and pager during the request; the result is folded
            // afterwards, so a failure only shows a toast and leaves giftTabsBound false, letting
            // the next presentation retry.
            skeletonHost.withSkeleton(SKEL_GIFT_TABS, SKEL_GIFT_GRID) {
                repository.getGiftIndex(true)
            }.fold(
                onSuccess = { bindGiftTabs(it) },
                onFailure = {
                    ToastUtils.showToast(it.message ?: context.getString(R.string.newcore_send_gift_request_failed))
                },
            )
        }
    }

    private fun bindGiftTabs(model: HnGiftListModel) {
        // Categories with null or empty items are dropped, so no tab is made for an empty page; if
        // none are left, the method returns without marking tabs bound.
        val categories = model.d?.gift.orEmpty().filter { !it.items.isNullOrEmpty() }
        if (categories.isEmpty()) return
        tabTitles.clear()
        tabCategoryIds.clear()
        fragments.clear()
        for (cate in categories) {
            tabTitles.add(cate.category_name ?: "")
            tabCategoryIds.add(cate.category_id ?: "")
            // Each page fragment gets its category's items and category id; the three lists grow
            // in step, which FragmentPagerListAdapter and isCoinGiftForCurrentTab rely on.
            fragments.add(HnGiftPagerFragment.newInstance(cate.items, false, "", false, cate.category_id ?: ""))
        }
        syncBalanceFromGiftIndex(model.d?.user_coin, model.d?.user_score)
        val activity = context as AppCompatActivity
        val fm = activity.supportFragmentManager
        // Gift page fragments left in the activity's fragment manager by an earlier binding are
        // removed before the new adapter is set.
        detachStaleGiftPagerFragments(fm)
        // The pager is cleared first, and the offscreen limit equals the page count, so every
        // category page stays alive while switching tabs.
        binding.viewPager.adapter = null
        binding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.viewPager.adapter = FragmentPagerListAdapter(fm)
        binding.slidingTab.setViewPager(binding.viewPager)

        // Selecting or reselecting any category tab leaves backpack mode, so the tab strip doubles
        // as the way back from the backpack.
        binding.slidingTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                exitBackpackViaCategoryTab(position)
            }

            override fun onTabReselect(position: Int) {
                exitBackpackViaCategoryTab(position)
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Paging changes the current category id, which can switch the balance line between
            // coin and score.
            override fun onPageSelected(position: Int) {
                refreshBalanceLine()
            }
        })

        // Marked bound only after the adapter and listeners are in place; onSheetPresented and
        // renderState use this flag to choose between loading and showing the pager.
        giftTabsBound = true
        ensureFirstGiftTabSelected()
        applyGiftTabStripAccentColors(activity)
        refreshBalanceLine()
    }

    /** 移除 FragmentManager 中残留的礼物分页 Fragment */
    private fun detachStaleGiftPagerFragments(fragmentManager: FragmentManager) {
        // A transaction is always begun but committed only when a gift page fragment was found;
        // commitAllowingStateLoss lets the removal run even after the activity state is saved.
        val transaction = fragmentManager.beginTransaction()
        var hasStale = false
        for (fragment in fragmentManager.fragments) {
            if (fragment is HnGiftPagerFragment) {
                transaction.remove(fragment)
                hasStale = true
            }
        }
        if (hasStale) {
            transaction.commitAllowingStateLoss()
        }
    }

    /** 点击分类 Tab：退出背包模式并切回礼物分页 */
    private fun exitBackpackViaCategoryTab(position: Int) {
        val activity = context as? AppCompatActivity ?: return
        binding.backpackText.isSelected = false
        // The mode is read before the reduce so the branch below still knows the backpack was
        // showing.
        val wasBackpackMode = backpackMode
        if (wasBackpackMode) {
            requireStore().reduce(SendGifIntent.ChangeBackpackMode(false))
        }
        // A selected backpack gift cannot stay selected once the gift pager returns, so it is
        // cleared in the adapter and in the store.
        if (selectedGift?.isBackpack == true) {
            backpackAdapter?.clearSelected(selectedGift?.giftId ?: "")
            requireStore().reduce(SendGifIntent.SelectGift(null))
        }
        // The tab and accent colors are only reapplied when coming back from the backpack or a
        // hidden pager; a plain tab switch on the visible pager leaves them as they are.
        if (wasBackpackMode || binding.viewPager.visibility != View.VISIBLE) {
            if (binding.viewPager.visibility != View.VISIBLE) {
                binding.viewPager.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            }
            binding.slidingTab.setCurrentTab(position)
            applyGiftTabStripAccentColors(activity)
        }
        refreshBalanceLine()
    }

    private fun loadBackpack() {
        ioScope.launch {
            // Failures show the server message when there is one, otherwise a generic
            // request-failed string.
            repository.getGiftBackpack(true, roomId).fold(
                onSuccess = { bindBackpack(it) },
                onFailure = {
                    ToastUtils.showToast(it.message ?: context.getString(R.string.newcore_send_gift_request_failed))
                },
            )
        }
    }

    private fun bindBackpack(model: HnGiftBackpackModel) {
        // A new adapter replaces the old one on each load, so any highlight in the previous list
        // is dropped.
        val list = model.d?.list.orEmpty()
        backpackAdapter = HnGiftBackpackAdapter(list)
        binding.backpackRecycler.adapter = backpackAdapter
        if (list.size > 8) {
            // Pages of 8 rounded up: 9 items give (9 + 7) / 8 = 2 indicator pages, 16 give 2, 17
            // give 3; 8 or fewer items hide the indicator.
            val pageCount = (list.size + 7) / 8
            backpackIndicatorAdapter = HnRecyclerIndicatorAdapter(
                (1..pageCount).map { it.toString() },
            )
            binding.backpackIndicatorRecycler.adapter = backpackIndicatorAdapter
            binding.backpackIndicatorRecycler.visibility = View.VISIBLE
        } else {
            binding.backpackIndicatorRecycler.visibility = View.GONE
        }
    }

    private fun rotateSelectNumArrow(open: Boolean) {
        // Opening turns the arrow 0 to 180 degrees and closing turns it 180 to 360, both about its
        // center, so the arrow ends pointing its original way.
        val animation = RotateAnimation(
            if (open) 0f else 180f,
            if (open) 180f else 360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        animation.repeatCount = 0
        animation.duration = 200
        // fillAfter keeps the arrow flipped while the popup is open; the closing run clears the
        // animation at its end so the view returns to its unrotated drawing.
        animation.fillAfter = true
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                if (!open) binding.selectNumIcon.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
        binding.selectNumIcon.startAnimation(animation)
    }

    private fun syncBalanceFromGiftIndex(coin: String?, score: String?) {
        // Blank values are ignored so a partial response does not wipe a known balance; unlike the
        // send path, no balance-update event is posted.
        if (!coin.isNullOrBlank()) HnUserControl.getInstance().setUserCoin(coin)
        if (!score.isNullOrBlank()) HnUserControl.getInstance().setUserScore(score)
        refreshBalanceLine()
    }

    private fun syncBalanceFromSendResult(coin: String?, score: String?) {
        // A balance-update event is posted only when the response carried at least one non-blank
        // value, so other screens refresh just when the stored balance changed.
        var changed = false
        if (!coin.isNullOrBlank()) {
            HnUserControl.getInstance().setUserCoin(coin)
            changed = true
        }
        if (!score.isNullOrBlank()) {
            HnUserControl.getInstance().setUserScore(score)
            changed = true
        }
        refreshBalanceLine()
        if (changed) UserCoinEvents.postUserCoinUpdated()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserCoinUpdated(event: EventBusBean) {
        // Only these two EventBusBean types refresh the line; clearSelect and other types posted
        // on the same bus are ignored here.
        if (event.type == "user_coin_updated" || event.type == "recharge") {
            refreshBalanceLine()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftEventHandle(event: HnGiftEvent) {
        // The double-hit count goes back to 1 on each new selection, and any combo layout is torn
        // down on the next frame.
        requireStore().reduce(SendGifIntent.SelectGift(event))
        requireStore().reduce(SendGifIntent.ChangeDoubleHitCount(1))
        // Assigned directly as well as through the store, so refreshBalanceLine below reads this
        // gift.
        selectedGift = event
        refreshBalanceLine()
        setDoubleViewGone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftWallEvent(eventBean: HnGiftWallEvent) {
        // The hint row follows the event's show flag; text and logo are set only when it is
        // visible, and an empty logo url leaves the previous image.
        binding.hintRoot.visibility = if (eventBean.isShow()) View.VISIBLE else View.GONE
        if (binding.hintRoot.visibility != View.VISIBLE) return
        binding.hintText.text = eventBean.getHint()
        eventBean.getTitle_gift_logo()?.takeIf { it.isNotEmpty() }?.let { url ->
            loadImage(binding.giftLogo, url)
        }
    }

    private fun refreshBalanceLine() {
        updateCoinText(
            HnUserControl.getInstance().getUserCoin(),
            HnUserControl.getInstance().getUserScore(),
        )
    }

    private fun updateCoinText(coin: String, score: String) {
        // Only non-blank values overwrite the cache, so a momentarily empty stored balance still
        // shows the last known number.
        if (coin.isNotBlank()) cachedUserCoin = coin
        if (score.isNotBlank()) cachedUserScore = score
        // Score is shown for integral gifts and for any tab whose category is not a coin tab;
        // otherwise the coin balance is formatted by NetworkUtils.formatCoin.
        val showScore = selectedGift?.isIntegral == true || !isCoinGiftForCurrentTab()
        if (showScore) {
            // Falls back from cache to the passed value to "0", so the line is never empty.
            binding.coinText.text = cachedUserScore.ifBlank { score.ifBlank { "0" } }
            binding.coinText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tt_integral_gray, 0, 0, 0)
            binding.toRechargeText.text = ViewUtils.getStringById(R.string.gift_to_get_score)
        } else {
            val coinText = cachedUserCoin.ifBlank { coin.ifBlank { "0" } }
            binding.coinText.text = NetworkUtils.formatCoin(coinText)
            binding.coinText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_48, 0, 0, 0)
            binding.toRechargeText.text = ViewUtils.getStringById(R.string.gift_to_recharge)
        }
    }

    /** 当前 Tab 是否为金币礼物（分类 99 显示积分） */
    private fun isCoinGiftForCurrentTab(): Boolean {
        // A position past the known categories, for example before any tabs are bound, counts as a
        // coin tab.
        val pos = binding.viewPager.currentItem
        if (pos >= tabCategoryIds.size) return true
        // Only the category id "99" is treated as a score tab; every other id shows coins.
        return tabCategoryIds[pos] != "99"
    }

    fun bindTargetUser(userId: String, userName: String, userAvatar: String, showTag: Boolean = false) {
        // Only goes to the store; the name, avatar and targetUserId fields follow when renderState
        // runs.
        requireStore().reduce(SendGifIntent.UpdateTargetUser(userId, userName, userAvatar, showTag))
    }

    fun resetAfterSheetDismissed() {
        pendingGiftPanelLayoutReset = false
        resetGiftPanelLayoutFully()
    }

    override fun renderState(state: SendGifState) {
        // Every render first copies the state into fields that listeners read, even in combo-only
        // mode where most of the view updates are skipped.
        sendCount = state.sendCount
        backpackMode = state.backpackMode
        isSending = state.isSending
        doubleHitCount = state.doubleHitCount
        selectedGift = state.selectedGift
        targetUserId = state.targetUserId
        targetUserName = state.targetUserName
        targetUserAvatar = state.targetUserAvatar
        // In combo-only mode just the progress bar follows isSending; the send button stays
        // invisible so only the moved combo button can be tapped.
        if (isDoubleHitOnlyMode) {
            binding.sendText.visibility = View.INVISIBLE
            binding.progressBar.visibility = if (isSending) View.VISIBLE else View.GONE
            return
        }
        // The count field is rewritten from state on every render outside combo-only mode, so a
        // number still being typed is replaced by the stored count.
        binding.sendNumEdit.setText(sendCount.toString())
        binding.sendText.isSelected = state.selectedGift != null
        binding.sendText.isEnabled = !isSending
        binding.progressBar.visibility = if (isSending) View.VISIBLE else View.GONE
        // While the combo button is visible the send button's visibility is left alone, because
        // the combo code manages it.
        if (binding.doubleHitLayout.visibility != View.VISIBLE) {
            binding.sendText.visibility = if (isSending) View.INVISIBLE else View.VISIBLE
        }
        binding.backpackText.isSelected = backpackMode
        binding.loadingLayout.visibility = if (backpackMode) View.VISIBLE else View.GONE
        // The pager is hidden in backpack mode and also before tabs have been bound, leaving the
        // skeletons or loadingLayout in its place.
        binding.viewPager.visibility = if (backpackMode || !giftTabsBound) View.GONE else View.VISIBLE
        if (backpackMode) {
            skeletonHost.hide(SKEL_GIFT_TABS, SKEL_GIFT_GRID)
        }
        // An empty target name falls back to the current-host label.
        binding.userNameText.text = targetUserName.ifBlank {
            context.getString(R.string.newcore_send_gift_current_host)
        }
        if (targetUserAvatar.isNotBlank()) {
            loadImage(binding.userHeadImage, targetUserAvatar)
        } else {
            loadImage(binding.userHeadImage, "")
        }
    }

    /**
     * 送礼成功后进入连击独占模式，开始首次连击倒计时。
     */
    private fun prepareFirstDoubleHit() {
        // The first combo step: any old timer is stopped, the panel collapses to the combo button,
        // and it shows the first-click background with no number.
        cancelDoubleHitTimer()
        enterDoubleHitOnlyMode()
        binding.sendText.visibility = View.INVISIBLE
        binding.doubleHitLayout.visibility = View.VISIBLE
        binding.doubleHitText.visibility = View.GONE
        binding.doubleHitLayout.setBackgroundResource(R.drawable.icon_gift_double_click_first)
        ensureDoubleHitAnimation()?.let { anim ->
            binding.doubleHitLayout.startAnimation(anim)
        }
        // The counter text is primed with "1" while hidden, so the next tap's
        // prepareContinueDoubleHit can show 2.
        binding.doubleHitText.text = "1"
        binding.progressCircle.setPercent(0f)
        startDoubleHitCountdown()
    }

    /** 再点一次继续连击（独占页内） */
    private fun prepareContinueDoubleHit(count: Int) {
        // Each tap restarts the full 2000 ms window, so a combo lasts as long as taps keep coming
        // within 2 seconds of each other.
        cancelDoubleHitTimer()
        ensureDoubleHitAnimation()?.let { anim ->
            binding.doubleHitLayout.startAnimation(anim)
        }
        binding.doubleHitLayout.setBackgroundResource(R.drawable.icon_gift_double_click)
        binding.doubleHitText.visibility = View.VISIBLE
        binding.doubleHitText.text = count.toString()
        binding.progressCircle.setPercent(0f)
        startDoubleHitCountdown()
    }

    private fun ensureDoubleHitAnimation(): ScaleAnimation? {
        // Loaded once and reused; if the animation resource is not a ScaleAnimation, the result is
        // null and the button simply does not animate.
        if (doubleHitAnim == null) {
            doubleHitAnim = AnimationUtils.loadAnimation(context, R.anim.gift_anim_once) as? ScaleAnimation
        }
        return doubleHitAnim
    }

    /**
     * 连击独占时隐藏礼物主体布局，连击按钮移至浮层底部。
     */
    private fun enterDoubleHitOnlyMode() {
        // Idempotent: a second call would move the button again and overwrite the saved original
        // parent.
        if (isDoubleHitOnlyMode) return
        isDoubleHitOnlyMode = true
        // The panel is hidden before the button is moved, so only the combo button remains inside
        // the wrap-content overlay.
        binding.giftSheetPanel.visibility = View.GONE
        attachDoubleHitToOverlayBottom()
        applyComboSheetLayout()
    }

    private fun restoreSheetLayout() {
        (binding.giftSheetPanel.layoutParams).apply {
            // The panel fills the overlay again, while the overlay itself stays wrap-content and
            // anchored to the bottom of its FrameLayout parent.
            height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.giftSheetPanel.layoutParams = this
        }
        binding.giftSheetPanel.visibility = View.VISIBLE
        (layoutParams as? FrameLayout.LayoutParams)?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            layoutParams = this
        }
        requestLayout()
    }

    /**
     * 连击独占页：浮层高度随内容收缩并贴底。
     */
    private fun applyComboSheetLayout() {
        (layoutParams as? FrameLayout.LayoutParams)?.apply {
            // With the panel gone, wrap-content lets the overlay shrink to the combo button at the
            // bottom of the screen.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            layoutParams = this
        }
        requestLayout()
    }

    /** 结束送礼连击：隐藏连击按钮并立即关闭浮层，下次展示时重置布局 */
    private fun finishDoubleHitSession() {
        // Posted so the teardown runs after the current timer callback returns; the sheet closes
        // right away and pendingGiftPanelLayoutReset asks for a full reset on the next
        // presentation.
        binding.root.post {
            cancelDoubleHitTimer()
            binding.doubleHitLayout.clearAnimation()
            binding.doubleHitLayout.visibility = View.GONE
            binding.doubleHitText.visibility = View.GONE
            binding.progressCircle.setPercent(0f)
            isDoubleHitOnlyMode = false
            pendingGiftPanelLayoutReset = true
            onCloseSheetImmediate()
        }
    }

    private fun setDoubleViewGone() {
        // Posted to the next frame, so callers on any path (selection, backpack, failure) get the
        // reset after their own view changes.
        binding.root.post {
            cancelDoubleHitTimer()
            resetGiftPanelLayoutFully()
        }
    }

    /**
     * 完整恢复送礼面板布局（尺寸、高度、子 View 可见性）。
     */
    private fun resetGiftPanelLayoutFully() {
        // The combo button goes back to its original parent first, so the visibility changes below
        // act on it in its normal place.
        detachDoubleHitFromOverlayBottom()
        isDoubleHitOnlyMode = false
        // The content area gets a fixed height, computed once from density, e.g. 300 x 2.75 = 825
        // px.
        ensureGiftContentAreaHeightCached()
        // Clears any translation or fade left by sheet show/hide animations so the next
        // presentation starts fully visible.
        translationY = 0f
        alpha = 1f
        binding.giftSheetPanel.setBackgroundResource(R.drawable.shape_bg_live_dialog)
        binding.micRoot.visibility = View.VISIBLE
        binding.sheetDividerTop.visibility = View.VISIBLE
        binding.giftTabRow.visibility = View.VISIBLE
        binding.sheetDividerBottom.visibility = View.VISIBLE
        binding.giftBottomBar.visibility = View.VISIBLE
        binding.giftContentArea.layoutParams = binding.giftContentArea.layoutParams.apply {
            height = giftContentAreaHeightPx
        }
        binding.doubleHitLayout.clearAnimation()
        binding.doubleHitLayout.visibility = View.GONE
        binding.doubleHitText.visibility = View.GONE
        binding.sendText.visibility = View.VISIBLE
        binding.progressCircle.setPercent(0f)
        // Three layouts: backpack shows loadingLayout, bound tabs show the pager, and neither
        // (still loading) hides both so the skeletons show through.
        if (backpackMode) {
            skeletonHost.hide(SKEL_GIFT_TABS, SKEL_GIFT_GRID)
            binding.viewPager.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
        } else if (giftTabsBound) {
            binding.viewPager.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
        } else {
            binding.viewPager.visibility = View.GONE
            binding.loadingLayout.visibility = View.GONE
        }
        restoreSheetLayout()
        binding.giftContentArea.requestLayout()
        binding.giftSheetPanel.requestLayout()
    }

    private fun ensureGiftContentAreaHeightCached() {
        // Computed only once; the 300 dp height is not recalculated if density changes later.
        if (giftContentAreaHeightPx > 0) return
        giftContentAreaHeightPx = (300 * resources.displayMetrics.density).toInt()
    }

    /**
     * 连击模式下将 mLlDoubleHit 临时从原父容器移到浮层底部。
     */
    private fun attachDoubleHitToOverlayBottom() {
        val doubleView = binding.doubleHitLayout
        // Skipped when the button is already a direct child of this overlay or has no ViewGroup
        // parent.
        if (doubleView.parent == this) return
        val parent = doubleView.parent as? ViewGroup ?: return
        doubleHitOriginalParent = parent
        doubleHitOriginalLayoutParams = doubleView.layoutParams
        parent.removeView(doubleView)
        // The button gets a square 70 dp size and is pinned to the bottom end corner with design
        // margins.
        val sizePx = resources.getDimensionPixelSize(R.dimen.dp_70)
        addView(
            doubleView,
            FrameLayout.LayoutParams(sizePx, sizePx).apply {
                gravity = Gravity.END or Gravity.BOTTOM
                marginEnd = resources.getDimensionPixelSize(R.dimen.design_margin_s)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.design_margin)
            },
        )
        doubleView.visibility = View.VISIBLE
    }

    private fun detachDoubleHitFromOverlayBottom() {
        val doubleView = binding.doubleHitLayout
        // Only acts when the button is currently on the overlay; if the original parent was never
        // recorded, it goes into giftContentArea with new 70 dp params aligned to the parent's end
        // and bottom.
        if (doubleView.parent != this) return
        removeView(doubleView)
        val oldParent = doubleHitOriginalParent
        val oldLp = doubleHitOriginalLayoutParams
        val targetParent = oldParent ?: binding.giftContentArea
        val lp = oldLp ?: RelativeLayout.LayoutParams(
            resources.getDimensionPixelSize(R.dimen.dp_70),
            resources.getDimensionPixelSize(R.dimen.dp_70),
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            marginEnd = resources.getDimensionPixelSize(R.dimen.design_margin_s)
        }
        targetParent.addView(doubleView, lp)
        // The button comes back hidden, and the saved parent and params are cleared so the next
        // attach records them again.
        doubleView.visibility = View.GONE
        doubleHitOriginalParent = null
        doubleHitOriginalLayoutParams = null
    }

    private fun cancelDoubleHitTimer() {
        doubleHitTimer?.cancel()
        doubleHitTimer = null
    }

    private fun startDoubleHitCountdown() {
        // Starting always cancels the previous countdown first, so at most one timer drives the
        // progress circle.
        cancelDoubleHitTimer()
        val timer = DoubleHitTimeCount()
        timer.start()
        doubleHitTimer = timer
    }

    private fun ensureNumPopup(): HnGiftSendNumPopWindow {
        val activity = context as AppCompatActivity
        // The popup is built once with the count at that moment; later opens call
        // resetType(sendCount) so it shows the current value.
        return numPopWindow ?: HnGiftSendNumPopWindow(activity, sendCount).also { popup ->
            popup.setOnItemClickListener { num ->
                requireStore().reduce(SendGifIntent.ChangeSendCount(num.toLong().coerceAtLeast(1L)))
                binding.sendNumEdit.setText(num.toString())
            }
            popup.setOnDismissListener {
                rotateSelectNumArrow(false)
            }
            numPopWindow = popup
        }
    }

    private fun showSendNumPopupAnchoredToArrow(anchor: View) {
        // Returns if the popup was never created or the context is not an activity.
        val popup = numPopWindow ?: return
        val activity = context as? AppCompatActivity ?: return
        if (popup.isShowing) {
            popup.dismiss()
        }
        // Measured with no size limit to get its natural size; a popup that measures to zero in
        // either dimension is not shown.
        popup.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val popupW = popup.contentView.measuredWidth
        val popupH = popup.contentView.measuredHeight
        if (popupW <= 0 || popupH <= 0) return

        // 8 dp gap, but never under 4 px; at density 3 it is 24 px.
        val gapPx = (8 * resources.displayMetrics.density).toInt().coerceAtLeast(4)
        val anchorLoc = IntArray(2)
        anchor.getLocationInWindow(anchorLoc)
        // Centered on the anchor and placed above it: anchor at x 600, width 40, popup 200 wide
        // gives x = 600 + (40 - 200) / 2 = 520; with anchor y 1800 and popup height 400, y = 1800
        // - 400 - 24 = 1376.
        val x = anchorLoc[0] + (anchor.width - popupW) / 2
        val y = anchorLoc[1] - popupH - gapPx
        // Both coordinates are clamped at 0 so a tall or wide popup stays on screen at the top or
        // left.
        popup.showAtLocation(
            activity.window.decorView,
            Gravity.NO_GRAVITY,
            x.coerceAtLeast(0),
            y.coerceAtLeast(0),
        )
    }

    /**
     * Serves the fragments and titles built by bindGiftTabs; the lists are cleared and refilled
     * only when a new adapter is about to be set.
     */
    inner class FragmentPagerListAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * A missing title gives an empty string rather than an index error.
         */
        override fun getPageTitle(position: Int): CharSequence =
            tabTitles.getOrElse(position) { "" }

        override fun getItem(position: Int): HnGiftPagerFragment =
            fragments[position]

        override fun getCount(): Int = fragments.size
    }

    /** 连击倒计时 */
    inner class DoubleHitTimeCount : CountDownBase(DOUBLE_HIT_TIMER_MS, DOUBLE_HIT_TIMER_INTERVAL_MS) {

        /**
         * Progress grows from 0 to 1 over the window: with 500 ms left, (2000 - 500) / 2000 =
         * 0.75.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.progressCircle.setPercent(
                (DOUBLE_HIT_TIMER_MS - millisUntilFinished) / DOUBLE_HIT_TIMER_MS.toFloat(),
            )
        }

        override fun onFinish() {
            // The field is cleared before finishDoubleHitSession, so its posted
            // cancelDoubleHitTimer does not touch a timer that has already finished.
            binding.progressCircle.setPercent(1f)
            doubleHitTimer = null
            finishDoubleHitSession()
        }
    }

    companion object {
        private const val SKEL_GIFT_TABS = "gift_tabs"
        private const val SKEL_GIFT_GRID = "gift_grid"
        /**
         * A 2000 ms combo window ticked every 10 ms, about 200 progress updates per window.
         */
        private const val DOUBLE_HIT_TIMER_MS = 2000L
        private const val DOUBLE_HIT_TIMER_INTERVAL_MS = 10L
    }
}
