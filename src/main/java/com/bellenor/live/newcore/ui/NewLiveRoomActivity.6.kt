package com.bellenor.live.newcore.ui

import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.binding.LiveRoomBinding2
import com.hn.library.base.BaseActivity
import com.bellenor.live.R
import com.bellenor.live.newcore.domain.RoomEventBus
import com.bellenor.live.newcore.gift.animation.engine.GlobalNotifyAnimationEngine
import com.bellenor.live.newcore.ui.overlay.LiveRoomOverlayShell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewLiveRoomActivity : BaseActivity() {

    private var endLiveSettlementShowing = false

    private var audienceEndLiveRecommendShowing = false

    private lateinit var overlayShell: LiveRoomOverlayShell

    lateinit var binding: LiveRoomBinding2

    private var closingRoom = false

    private val roomEventBus = RoomEventBus()

    /**
     * SupervisorJob keeps one failed leave coroutine from cancelling the others; Main.immediate
     * runs the launch body at once when already on the main thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun installGlobalNotifyEngine() {
        giftAnimDispatcher.register(
            GlobalNotifyAnimationEngine(
                getRoomId = { roomId },
                hostView = binding.mFrameNotify,
                publishBroadcastReward = { ev -> roomEventBus.publish(ev) },
                showSuperGift = { entity -> publishSuperGiftInGiftRoom(entity) },
            ),
        )
    }

    private fun installImeInsetsBridge() {
        val root = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            publishImeInsets(insets)
            insets
        }
        ViewCompat.setWindowInsetsAnimationCallback(
            root,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE,
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    publishImeInsets(insets)
                    return insets
                }
            },
        )
        // Requests an insets pass so the listener runs once right after it is installed.
        ViewCompat.requestApplyInsets(root)
    }

    private fun leaveRoomAfterEndLiveRecommendDismiss() {
        // closingRoom guards against a second leave while one is already in progress; it is set
        // before any teardown and is never cleared here.
        if (closingRoom || isFinishing) return
        closingRoom = true
        audienceEndLiveRecommendShowing = false
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()

        // Steps run in order on the main thread: stop room messages, wait for the IO-dispatched
        // leave call to return, then finish only if the activity is not already finishing.
        uiScope.launch {
            binding.liveCoreView.stopRoomMessage()
            withContext(Dispatchers.IO) {
                leaveRoomAfterEndLiveRecommendDismissOnMain()
            }
            if (!isFinishing) finish()
        }
    }

    private fun leaveRoomAfterImConnectGiveUp(reason: String) {
        // The IM give-up exit is skipped while a settlement or end-live recommend screen is
        // showing, since those screens own the exit path.
        if (closingRoom || endLiveSettlementShowing || audienceEndLiveRecommendShowing) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()

        // A blank reason falls back to the default give-up string.
        val tip = reason.ifBlank { getString(R.string.newcore_im_connect_give_up) }
        showFailTip(tip)

        uiScope.launch {
            // Holds for 1300 ms so the fail tip stays visible before messages stop and the
            // activity finishes.
            delay(1300L)
            binding.liveCoreView.stopRoomMessage()
            withContext(Dispatchers.IO) {
                leaveRoomAfterImConnectGiveUpOnMain()
            }
            if (!isFinishing) finish()
        }
    }

    /**
     * 直播结束结算关闭后：停消息、在 IO 线程离房，然后 finish。
     */
    private fun leaveRoomAfterSettlement() {
        // Unlike the other leave paths, this one does not check or set closingRoom; it returns
        // only when the activity is already finishing.
        if (isFinishing) return
        endLiveSettlementShowing = false

        uiScope.launch {
            binding.liveCoreView.stopRoomMessage()
            withContext(Dispatchers.IO) {
                leaveRoomAfterSettlementOnMain()
            }
            if (!isFinishing) finish()
        }
    }

    /**
     * 关闭 overlay、停心跳后，交给 [finalizeLeaveRoomAndOpenGame] 离房并打开游戏。
     */
    private fun leaveRoomAndOpenGame(gameUrl: String) {
        if (closingRoom) return
        // A blank game URL returns before closingRoom is set, so a later leave call can still
        // proceed.
        if (gameUrl.isBlank()) return
        closingRoom = true
        roomImHeartbeat.stop()
        overlayShell.dismissAnimated()
        // 丢弃动画队列中剩余的条目。
        giftAnimQueue.clear()

        uiScope.launch {
            finalizeLeaveRoomAndOpenGame(gameUrl)
        }
    }

}
