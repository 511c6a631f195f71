/*
 * Renders a live room's top bar (host avatar and frame, name, room number, follow button, audience
 * pile and count, notice, hot and contribution ranks, IM connection dot and a host-only live
 * timer) from the TopBarState that TopBarStore emits. Incoming domain events and room sessions
 * become store intents, and renderState redraws from each new state. Clicks either reduce an
 * intent or publish a domain event for other modules to handle. createStore must run first because
 * it sets the lateinit room id. onHostCreated builds the coroutine scope that audience refreshes
 * need, and onHostDestroyed cancels it and stops the ticker.
 */
package com.bellenor.live.newcore.ui.module.topbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import app.ui.binding.NewcoreTopBarModuleBinding
import com.hn.library.control.HnUserControl
import com.hn.library.fresco.loadUrlSized
import com.hn.library.utils.NetworkUtils
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import com.bellenor.live.live.LiveRoomIncomeActivity
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<TopBarIntent, TopBarState, TopBarEffect>(context, attrs) {

    private val binding: NewcoreTopBarModuleBinding =
        NewcoreTopBarModuleBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var moduleRoomId: String

    private var topBarJob: Job? = null
    private var topBarScope: CoroutineScope? = null
    private var audienceRefreshJob: Job? = null
    /**
     * The timer shows durationBaseSec plus the whole seconds since durationAnchorElapsed, so it is
     * counted locally from one server value rather than re-fetched.
     */
    private var durationAnchorElapsed = 0L
    private var durationBaseSec = 0L

    /**
     * Cleared by stopDurationTicker, so a run that was already posted returns without drawing or
     * rescheduling.
     */
    private var durationTickerRunning = false

    /**
     * The pile list last given to the recycler, kept so identical lists from later renders do not
     * reload the avatars.
     */
    private var lastAudienceUrls: List<String>? = null

    /**
     * Int.MIN_VALUE acts as a sentinel, so the first measured centre always differs and is
     * published.
     */
    private var lastHostAnchorX: Int = Int.MIN_VALUE
    private var lastHostAnchorY: Int = Int.MIN_VALUE

    /**
     * Reposts itself every second while the flag is set. elapsedRealtime is unaffected by
     * wall-clock changes. For example, with a base of 3600 and the anchor 10 s in the past, it
     * shows 01:00:10.
     */
    private val durationRunnable = object : Runnable {
        override fun run() {
            if (!durationTickerRunning) {
                return
            }
            val elapsedSec = (SystemClock.elapsedRealtime() - durationAnchorElapsed) / 1000
            val sec = durationBaseSec + elapsedSec
            binding.liveTotalTimeText.text = formatLiveHms(sec)
            postDelayed(this, 1000L)
        }
    }

    /**
     * Sets moduleRoomId here, before any other method reads the lateinit field.
     */
    override fun createStore(runtime: ModuleRuntime): Store<TopBarIntent, TopBarState, TopBarEffect> {
        moduleRoomId = runtime.roomId
        return TopBarStore(runtime.roomId)
    }

    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.RefreshAudience -> scheduleAudienceRefresh()
            is DomainEvent.UserJoined -> onAudiencePresenceChanged(event.userId, event.roomOnlineCount)
            is DomainEvent.UserLeft -> onAudiencePresenceChanged(event.userId, event.roomOnlineCount)
            is DomainEvent.RoomNoticeUpdated ->
                requireStore().reduce(TopBarIntent.ApplyNotice(event.title, event.word))
            is DomainEvent.RoomHotUpdated ->
                requireStore().reduce(
                    TopBarIntent.ApplyHotRank(formatHotRank(event.rankIndex, event.hotValue)),
                )
            is DomainEvent.ContributionUpdated ->
                requireStore().reduce(TopBarIntent.ApplyContribution(event.coinText))
            is DomainEvent.ImConnectStateChanged -> {
                // Cached so that onHostCreated can reapply the dot colour if this event arrives
                // before the host is created.
                imConnectState = event.state
                bindImConnectState(event.state)
            }
            is DomainEvent.SelfAvatarFrameChanged -> {
                requireStore().reduce(
                    TopBarIntent.ApplyHostAvatarFrame(
                        event.frameId,
                        event.frameSource,
                        event.frameSvga,
                    ),
                )
            }
            else -> Unit
        }
    }

    /**
     * Starts at 0, which falls into the else branch of bindImConnectState.
     */
    private var imConnectState = 0

    override fun onHostCreated() {
        // SupervisorJob keeps one failed child from cancelling the whole scope. Main.immediate
        // runs launched work without a redispatch when already on the main thread.
        val job = SupervisorJob()
        topBarJob = job
        topBarScope = CoroutineScope(job + Dispatchers.Main.immediate)

        binding.hostImage.setOnClickListener {
            // Reads the host id from the current state. If the store or state is missing, the id
            // is blank and no sheet is requested.
            val hostId = store?.state?.value?.hostUserId.orEmpty()
            if (hostId.isNotBlank()) {
                publishDomain(DomainEvent.RequestOpenUserProfileSheet(hostId))
            }
        }
        binding.audienceRecycler.setOnClickListener {
            publishDomain(DomainEvent.RequestToggleAudienceListSheet)
        }
        binding.audienceCountRightText.setOnClickListener {
            publishDomain(DomainEvent.RequestToggleAudienceListSheet)
        }
        binding.closeRoomImage.setOnClickListener {
            requireStore().reduce(TopBarIntent.ClickCloseRoom)
        }
        binding.noticeTitleText.setOnClickListener {
            publishDomain(DomainEvent.RequestToggleRoomNotice)
        }
        binding.topHostEndLayout.setOnClickListener {
            if (moduleRoomId.isBlank()) {
                return@setOnClickListener
            }
            // Only an Activity context can start the income screen, so any other context does
            // nothing.
            val act = context as? Activity ?: return@setOnClickListener
            LiveRoomIncomeActivity.actionStart(act, moduleRoomId)
        }
        bindImConnectState(imConnectState)
        binding.hotRankText.setOnClickListener {
            publishDomain(DomainEvent.RequestToggleHotRankSheet)
        }
        binding.contributionRankText.setOnClickListener {
            publishDomain(DomainEvent.RequestToggleContributionRankSheet)
        }
        binding.attentionText.setOnClickListener { handleFollowClick() }
    }

    /**
     * Cancelling the refresh job and the scope first stops a pending fetch from reducing into the
     * store after the host is gone.
     */
    override fun onHostDestroyed() {
        audienceRefreshJob?.cancel()
        audienceRefreshJob = null
        topBarJob?.cancel()
        topBarJob = null
        topBarScope = null
        stopDurationTicker()
        lastAudienceUrls = null
        super.onHostDestroyed()
    }

    override fun onRoomSession(session: RoomSession) {
        // Applies the session first, then debounces an audience fetch for the new room data.
        requireStore().reduce(TopBarIntent.ApplyRoomSession(session))
        scheduleAudienceRefresh()
    }

    override fun handleEffect(effect: TopBarEffect) {
        when (effect) {
            TopBarEffect.RequestCloseRoom -> publishDomain(DomainEvent.RequestCloseRoom)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun renderState(state: TopBarState) {
        loadUrlSized(binding.hostImage, state.hostAvatar)
        bindHeadWear(state)
        // Called on every render, but it publishes only when the measured avatar centre has moved.
        publishHostAnchorIfChanged()

        binding.nameText.text = state.hostNickname
        binding.roomIdText.text = state.roomNumber.ifBlank { moduleRoomId }

        bindFollow(state)

        binding.audienceCountRightText.text = state.audienceCountText
        // Waits until the store has synced with the server, then pushes the pile only when the
        // list differs from the last one applied. A copy is passed as an ArrayList.
        if (state.audienceSynced && lastAudienceUrls != state.pileAvatarUrls) {
            val urls = ArrayList(state.pileAvatarUrls)
            binding.audienceRecycler.setUrls(urls)
            lastAudienceUrls = state.pileAvatarUrls
        }

        binding.topHostEndLayout.visibility = if (state.meIsHost) VISIBLE else GONE

        val noticeTitle = state.roomNoticeTitle.trim()
        binding.noticeTitleText.text = if (noticeTitle.isEmpty()) {
            ViewUtils.getString(R.string.live_room_topic_title)
        } else {
            noticeTitle
        }
        binding.noticeTitleText.visibility = if (state.meIsHost) GONE else VISIBLE

        binding.contributionRankText.text = state.contributionText
        binding.hotRankText.text = state.hotRankText.ifBlank {
            ViewUtils.getString(R.string.rank_not_on_board)
        }

        binding.liveTimeRowLayout.visibility = if (state.meIsHost) VISIBLE else GONE
        // The ticker starts once per live period. Later renders while it runs keep the anchor, so
        // a changed liveDurationSecBase is ignored until the timer stops and restarts.
        val showTimer = state.roomOnLive && state.meIsHost
        if (!showTimer) {
            stopDurationTicker()
            if (state.meIsHost) {
                // A host who is not live sees a zeroed clock, and the row is hidden for viewers.
                binding.liveTotalTimeText.text = "00:00:00"
            }
        } else if (!durationTickerRunning) {
            durationBaseSec = state.liveDurationSecBase
            durationAnchorElapsed = SystemClock.elapsedRealtime()
            durationTickerRunning = true
            // This is 0 right after anchoring, so the first text is just the base. The posted
            // runnable then takes over the per-second updates.
            val elapsed = (SystemClock.elapsedRealtime() - durationAnchorElapsed) / 1000
            binding.liveTotalTimeText.text = formatLiveHms(durationBaseSec + elapsed)
            post(durationRunnable)
        }
    }

    private fun bindFollow(state: TopBarState) {
        when {
            // The follow button is hidden for the host and when collectFlg is "Y" in any case.
            state.meIsHost -> binding.attentionText.visibility = GONE
            "Y".equals(state.collectFlg, ignoreCase = true) -> binding.attentionText.visibility = GONE
            else -> {
                binding.attentionText.visibility = VISIBLE
                binding.attentionText.text = ViewUtils.getString(R.string.follow)
            }
        }
    }

    private fun bindImConnectState(state: Int) {
        val view = binding.imConnectStateView
        view.visibility = VISIBLE
        // States 1 and 2 each get their own opaque colour. Any other value, including the initial
        // 0, gets the third colour.
        val color = when (state) {
            1 -> 0xFFFF3737.toInt()
            2 -> 0xFFFFCE37.toInt()
            else -> 0xFF29EB80.toInt()
        }
        view.setSolid(color)
    }

    private fun bindHeadWear(state: TopBarState) {
        // A blank frame id counts as "0". The view hides only when there is no id, source or svga,
        // and INVISIBLE keeps its layout space while release frees it.
        val frameId = state.hostAvatarFrameId.trim().ifBlank { "0" }
        val frameSource = state.hostFrameSource.trim()
        val frameSvga = state.hostFrameSvga.trim()

        if (frameId == "0" && frameSource.isEmpty() && frameSvga.isEmpty()) {
            binding.headWearView.visibility = INVISIBLE
            binding.headWearView.release()
            return
        }

        binding.headWearView.visibility = VISIBLE
        binding.headWearView.updateFrame(frameSource, frameSvga)
    }

    /**
     * Does nothing for the host, an already-followed room, a missing state or a non-Activity
     * context.
     */
    private fun handleFollowClick() {
        if (context !is Activity) return
        val state = store?.state?.value ?: return
        if (state.meIsHost) {
            return
        }
        if ("Y".equals(state.collectFlg, ignoreCase = true)) {
            return
        }
        HnUserControl.getInstance().setRoomCollect(state.collectFlg, moduleRoomId,
            object : HnUserControl.ActionListener {
                override fun onSuccess(bean: String?, collectFlg: String?, code: Any?) {
                    // Stores the opposite of the flag the callback returns. A returned "Y" stores
                    // "N", and anything else, including null, stores "Y".
                    val next = if ("Y".equals(collectFlg, ignoreCase = true)) "N" else "Y"
                    requireStore().reduce(TopBarIntent.ApplyCollectFlg(next))
                }

                override fun onError(error_code: Int, error_msg: String?) {
                    // A toast appears only when the server sent a non-blank message.
                    if (!error_msg.isNullOrBlank()) {
                        Toast.makeText(context, error_msg, Toast.LENGTH_SHORT).show()
                    }
                }
            },
        )
    }

    private fun onAudiencePresenceChanged(userId: String, roomOnlineCount: Int?) {
        // Presence events about the current user are ignored. Others update the count when one is
        // supplied and then trigger a debounced fetch.
        if (userId.isNotBlank() && HnUserControl.getInstance().isCurrentUser(userId)) {
            return
        }
        if (roomOnlineCount != null) {
            requireStore().reduce(TopBarIntent.ApplyRoomOnlineCount(roomOnlineCount))
        }
        scheduleAudienceRefresh()
    }

    private fun scheduleAudienceRefresh() {
        if (moduleRoomId.isBlank()) {
            return
        }
        // The previous job is cancelled before the scope check, so each new event restarts the 380
        // ms wait. Before onHostCreated or after destroy, the scope is null and nothing is
        // fetched.
        audienceRefreshJob?.cancel()
        val scope = topBarScope ?: return
        audienceRefreshJob = scope.launch {
            // Short debounce so bursts of presence events trigger a single fetch.
            delay(380L)
            val roomId = moduleRoomId
            val repository = TopBarRepository()
            // The network fetch runs on IO, and the reduce after it resumes on the main scope.
            val result = withContext(Dispatchers.IO) {
                repository.fetchAudienceTop3(roomId)
            }
            requireStore().reduce(
                TopBarIntent.AudienceSynced(
                    rawTop3 = result.top3AvatarUrls,
                    serverOnlineCount = result.serverOnlineCount,
                ),
            )
        }
    }

    private fun publishHostAnchorIfChanged() {
        // Posted so that it measures after layout. The centre is in window coordinates: an avatar
        // at (20, 40) sized 80x80 gives (60, 80).
        binding.hostImage.post {
            val loc = IntArray(2)
            binding.hostImage.getLocationInWindow(loc)
            val cx = loc[0] + binding.hostImage.width / 2
            val cy = loc[1] + binding.hostImage.height / 2
            if (cx == lastHostAnchorX && cy == lastHostAnchorY) {
                return@post
            }
            lastHostAnchorX = cx
            lastHostAnchorY = cy
            publishDomain(DomainEvent.HostAvatarAnchorChanged(cx, cy))
        }
    }

    /**
     * Both parts empty gives the not-on-board string. Rank "3" with no hot value gives "3". Both
     * present give the rank, two spaces, then the hot value passed through setTwoPoints.
     */
    private fun formatHotRank(rankIndex: String?, hotValue: String?): String {
        val rank = rankIndex?.trim().orEmpty()
        val hot = hotValue?.trim().orEmpty()
        return when {
            rank.isEmpty() && hot.isEmpty() -> ViewUtils.getString(R.string.rank_not_on_board)
            rank.isEmpty() -> NetworkUtils.setTwoPoints(hot)
            hot.isEmpty() -> rank
            else -> "$rank  ${NetworkUtils.setTwoPoints(hot)}"
        }
    }

    private fun stopDurationTicker() {
        // Removing the callback and clearing the flag lets the next render with showTimer start
        // again with a fresh anchor.
        removeCallbacks(durationRunnable)
        durationTickerRunning = false
    }

    private fun formatLiveHms(sec: Long): String {
        // Negative input shows 00:00:00, and hours do not wrap at 24. For example, 3725 seconds
        // gives 01:02:05.
        val total = sec.coerceAtLeast(0L)
        val h = total / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        return "%02d:%02d:%02d".format(h, m, s)
    }
}
