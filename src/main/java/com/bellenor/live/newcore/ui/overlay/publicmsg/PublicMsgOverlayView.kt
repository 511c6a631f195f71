/*
 * Runs the public chat input sheet of a live room. User actions such as typing, the send button,
 * the keyboard send action, quick-phrase taps and emotion picks are turned into intents for a
 * SendMsgStore. The view renders the store's state (quick phrases, hint, broadcast room row) and
 * carries out its one-shot effects (clear input, toasts, tips, close). A PublicMsgImeController
 * owned by the view reports keyboard heights and dismissals back through listener callbacks, and
 * these drive the emotion panel's height and toggle icon. An opening must call prepareForSheetShow
 * or prepareForSheetShowAtUser, then attach to the window, where a one-shot pre-draw listener
 * binds the emotion fragment and keyboard. Flags isClosing, uiReady and keyboardBindDone gate most
 * steps, and overlay height changes are published as InputOverlayStateChanged domain events, with
 * repeats of the last value dropped.
 */
package com.bellenor.live.newcore.ui.overlay.publicmsg

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PublicMsgModuleBinding
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.HnTipDialog
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.calnotix.chatui.ui.fragment.ChatEmotionFragment
import com.calnotix.chatui.util.KeyboardHelper
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent
import com.bellenor.live.newcore.domain.RoomSession
import com.bellenor.live.room.dialog.allroom.HnSendAllRoomDialog
import com.bellenor.live.room.entity.HnRoomImMsgEntity
import com.bellenor.live.room.model.TtEnterRoomMessageModel
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity

/**
 * Does nothing useful until onHostCreated has run ensureUi, because every method that touches the
 * layout checks uiReady first.
 */
class PublicMsgOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseModuleView<SendMsgIntent, SendMsgState, SendMsgEffect>(context, attrs), PublicMsgImeListener {

    /**
     * Inflated with attachToParent true, so the layout root becomes child 0 of this view, which
     * ensureRootLayoutFillsParent relies on.
     */
    private val overlayBinding = PublicMsgModuleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backing list that the quick-phrase adapter reads directly; renderState replaces its whole
     * content on every state.
     */
    private val fastChatData = mutableListOf<TtEnterRoomMessageModel.DBean.FastChatBean>()
    private var fastChatAdapter: BaseRecyclerAdapter? = null
    private var imeController: PublicMsgImeController? = null
    private var emotionFragment: ChatEmotionFragment? = null
    /**
     * Set by requestCloseInputOverlay and cleared by the prepare methods and by reset. While it is
     * true, keyboard callbacks are ignored and overlay syncs publish None.
     */
    private var isClosing = false
    /**
     * Becomes true only at the end of ensureUi and never goes back to false, so listeners are
     * built once per view.
     */
    private var uiReady = false
    private var sheetPrepared = false
    /**
     * Makes bindEmotionAndKeyboardBeforeFirstDraw run once per opening; the prepare methods and
     * reset clear it again.
     */
    private var keyboardBindDone = false
    /**
     * Emotion panel height in px, where 0 means not yet set. Keyboard samples can only raise it,
     * and reset sets it back to 0.
     */
    private var emotionPanelHeightPx = 0
    /**
     * Last published overlay state and height (the next field) are kept so that identical
     * publishes can be skipped.
     */
    private var lastOverlayState: DomainEvent.InputOverlayState = DomainEvent.InputOverlayState.None
    private var lastOverlayHeight = 0
    /**
     * Broadcast room id mirrored from state. When it is empty, the all-room row is hidden and its
     * click does nothing.
     */
    private var broadcastRoomIdForClick: String = ""

    /**
     * Main-thread handler used for delayed tip dismissals; onHostDestroyed clears all of its
     * pending callbacks.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * 50dp in pixels, used while the input bar has no laid-out height yet; at density 3 this gives
     * 150.
     */
    private val inputBarFallbackHeightPx: Int by lazy {
        (50 * resources.displayMetrics.density).toInt()
    }

    /**
     * Stands in for the quick-phrase bar height until the bar has been laid out.
     */
    private val fastChatBarFallbackHeightPx: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_32)
    }

    /**
     * Default emotion panel height, passed to the controller when resolving the height and used as
     * the last fallback in overlay totals.
     */
    private val emotionPanelDefaultHeightPx: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.newcore_public_msg_emotion_height)
    }

    /**
     * Invoked by requestCloseInputOverlay so the host can dismiss the sheet.
     */
    var onCloseSheet: (() -> Unit)? = null

    /**
     * Receives the room IM entity from a PropagateRoomIm effect after a send.
     */
    var onRoomImFromSend: ((HnRoomImMsgEntity) -> Unit)? = null

    /**
     * Clears the closing and bind flags so a reused view can open again, then sets the default
     * hint and non-reply mode through the store before the sheet shows.
     */
    fun prepareForSheetShow() {
        isClosing = false
        keyboardBindDone = false
        requireStore().reduce(SendMsgIntent.PrepareSheetOpen(context.getString(R.string.please_input_chat_room), isReplyUser = false))
        prepareSheetPresentationBeforeShow()
    }

    fun prepareForSheetShowAtUser(displayName: String) {
        isClosing = false
        keyboardBindDone = false
        // Adds the @ prefix only when it is missing, so user1 becomes @user1 while @user1 is kept
        // as is.
        val hint = if (displayName.startsWith("@")) displayName else "@$displayName"
        requireStore().reduce(SendMsgIntent.PrepareSheetOpen(hint, isReplyUser = true))
        prepareSheetPresentationBeforeShow()
    }

    /**
     * Does nothing unless the view is attached, and runs only once per opening. It restores the
     * view and panel height first, then mounts the emotion fragment, binds the emoji panel to the
     * input and starts keyboard height tracking. Showing the keyboard is posted so it runs after
     * the current frame, and the posted block checks attachment and closing again because the
     * sheet may close in between.
     */
    internal fun bindEmotionAndKeyboardBeforeFirstDraw() {
        if (!isAttachedToWindow || keyboardBindDone) {
            return
        }
        keyboardBindDone = true
        restoreSheetUiOnOpen()
        ensureEmotionFragmentAttached()
        attachDefaultEmojiToInput()
        imeController?.bindKeyboardHeightTracker()
        overlayBinding.root.post {
            if (!isAttachedToWindow || isClosing) {
                return@post
            }
            imeController?.showKeyboard()
            syncInputOverlayState("attached")
        }
    }

    /**
     * Samples that isStableKeyboardHeight rejects for this screen height are dropped. Stable ones
     * are cached and can only enlarge the panel: with the panel at 700 and a sample of 800, the
     * panel is resized to 800, subject to the clamp in sanitizePanelHeight.
     */
    override fun onImeHeightSampled(heightPx: Int) {
        val screenH = resources.displayMetrics.heightPixels
        if (!PublicMsgImeController.isStableKeyboardHeight(heightPx, screenH)) {
            return
        }
        PublicMsgImeController.rememberImeHeightPx(heightPx, screenH)
        if (emotionPanelHeightPx < heightPx) {
            syncEmotionPanelHeight(heightPx)
        }
    }

    /**
     * A keyboard dismissal by the system closes the whole sheet, unless a close is already in
     * progress.
     */
    override fun onSystemKeyboardDismissed() {
        if (isClosing) {
            return
        }
        requestCloseInputOverlay("ime_system")
    }

    override fun onEmojiToggleModeChanged(emotionPanel: Boolean) {
        syncEmojiToggleIcon(emotionPanel)
    }

    /**
     * When the controller hides the keyboard to enter emoji mode, the emotion panel is revealed in
     * its place.
     */
    override fun onEmojiKeyboardHidden() {
        revealEmotionPanel()
    }

    /**
     * Returns early until ensureUi has run. The listener removes itself on the first pre-draw, so
     * binding happens once per attach, and it returns true so that frame still draws.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!uiReady) {
            return
        }
        ensureRootLayoutFillsParent()
        val observer = overlayBinding.root.viewTreeObserver
        // Binds emoji panel and keyboard once, right before the first frame is drawn.
        observer.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (observer.isAlive) {
                        observer.removeOnPreDrawListener(this)
                    }
                    bindEmotionAndKeyboardBeforeFirstDraw()
                    return true
                }
            },
        )
    }

    /**
     * Removes the emotion fragment and resets flags on every detach, so the next attach starts
     * from a closed state.
     */
    override fun onDetachedFromWindow() {
        detachEmotionFragment()
        resetOverlayPresentationState()
        super.onDetachedFromWindow()
    }

    /**
     * Each store is scoped to the runtime's room id and room event bus.
     */
    override fun createStore(runtime: ModuleRuntime): Store<SendMsgIntent, SendMsgState, SendMsgEffect> {
        return SendMsgStore(runtime.roomId, runtime.roomEventBus, SendMsgRepository())
    }

    override fun onHostCreated() {
        super.onHostCreated()
        // Removes any leftover tagged emotion fragment whose container is no longer in the window,
        // before the UI is built.
        purgeStaleEmotionFragment()
        ensureUi()
    }

    override fun onHostDestroyed() {
        // Cancels pending tip dismissals before the fragment and state are torn down.
        uiHandler.removeCallbacksAndMessages(null)
        detachEmotionFragment()
        resetOverlayPresentationState()
        super.onHostDestroyed()
    }

    override fun onSheetPresented() {
        // Quick phrases are refreshed from the current session when the sheet is presented;
        // nothing happens if there is no session or no phrase list.
        val session = currentRoomSession() ?: return
        val beans = session.fastChatBeans ?: return
        requireStore().reduce(SendMsgIntent.RoomDetailFastChats(beans))
    }

    override fun onRoomSession(session: RoomSession) {
        requireStore().reduce(SendMsgIntent.RoomDetailFastChats(session.fastChatBeans))
    }

    /**
     * Shut-up changes go to the store. IME inset changes reach the controller only while the view
     * is attached and not closing.
     */
    override fun onDomainEvent(event: DomainEvent) {
        when (event) {
            is DomainEvent.LiveChatShutUpChanged ->
                requireStore().reduce(SendMsgIntent.ShutUpChanged(event.shutUp))
            is DomainEvent.ImeInsetsChanged ->
                if (isAttachedToWindow && !isClosing) {
                    imeController?.onImeInsetsChanged(event.visible, event.bottom)
                }
            else -> Unit
        }
    }

    override fun handleEffect(effect: SendMsgEffect) {
        when (effect) {
            // After a send, this clears the text, hides msgRecycler, drops focus and hides the
            // keyboard with the SendSuccess reason. It is skipped if the UI has not been built.
            SendMsgEffect.HideImeAndClearInput -> {
                if (uiReady) {
                    overlayBinding.contentEdit.setText("")
                    overlayBinding.msgRecycler.visibility = GONE
                    overlayBinding.contentEdit.clearFocus()
                    imeController?.hideKeyboard(ImeHideReason.SendSuccess)
                }
            }
            is SendMsgEffect.ToastShort ->
                ToastUtils.show(effect.message)
            is SendMsgEffect.ShowFailTip -> {
                // A blank failure message falls back to the generic cannot-send string.
                val msg = if (effect.message.isBlank()) {
                    ViewUtils.getStringById(R.string.you_have_notcan_send_chat)
                } else {
                    effect.message
                }
                showFailTip(msg)
            }
            is SendMsgEffect.PropagateRoomIm ->
                onRoomImFromSend?.invoke(effect.entity)
            SendMsgEffect.SendAbortedByShutUp ->
                showFailTip(ViewUtils.getStringById(R.string.you_have_notcan_send_chat))
            SendMsgEffect.CloseInputOverlay ->
                closeInputOverlayAfterSend()
            else -> Unit
        }
    }

    /**
     * The quick-phrase list is replaced and redrawn even before the UI is ready, while the hint
     * and the all-room row are applied only once it is.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun renderState(state: SendMsgState) {
        fastChatData.clear()
        fastChatData.addAll(state.fastChatBeans)
        fastChatAdapter?.notifyDataSetChanged()
        if (uiReady) {
            overlayBinding.contentEdit.hint = state.hintText
        }
        broadcastRoomIdForClick = state.broadcastRoomId
        if (uiReady) {
            applyAllRoomRow()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun ensureUi() {
        if (uiReady) {
            return
        }
        val host = fragmentActivity()
        isClickable = false
        isFocusable = true
        imeController = PublicMsgImeController(host, overlayBinding.contentEdit, this)

        overlayBinding.emojiIcon.setOnClickListener {
            imeController?.toggleKeyboard()
        }
        // Sending needs a bound phone; without one it opens the bind-phone hint and stops. Null
        // text is sent as an empty string.
        overlayBinding.sendText.setOnClickListener {
            val activity = context as? AppCompatActivity ?: return@setOnClickListener
            if (!HnUserControl.getInstance().hasUserPhone()) {
                HnBindPhoneHintActivity.luncher(activity, activity.getString(R.string.please_bind_phone_first))
                return@setOnClickListener
            }
            submitTextMessage(overlayBinding.contentEdit.text?.toString().orEmpty())
        }
        overlayBinding.contentEdit.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The send button's selected state follows whether the input holds any text.
                    overlayBinding.sendText.isSelected = !s.isNullOrEmpty()
                }
            },
        )
        // When the input gains focus, the keyboard is shown unless the controller already reports
        // visible IME insets.
        overlayBinding.contentEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                return@setOnFocusChangeListener
            }
            if (imeController?.imeInsetsVisible == true) {
                return@setOnFocusChangeListener
            }
            imeController?.showKeyboard()
        }
        attachDefaultEmojiToInput()

        // A tap on contentLayout closes the overlay with the reason outsideTap.
        overlayBinding.contentLayout.setOnClickListener {
            requestCloseInputOverlay("outsideTap")
        }

        overlayBinding.fastRecycler.layoutManager = HnLinearLayoutManager(host, RecyclerView.HORIZONTAL, false)
        // The adapter reads fastChatData directly, so the position guards in bind and click skip
        // indexes beyond the current list.
        val adapter = object : BaseRecyclerAdapter() {
            override fun getItemCount(): Int = fastChatData.size

            override fun onBindView(holder: BaseViewHolder2, position: Int) {
                if (position >= fastChatData.size) {
                    return
                }
                holder.setText(R.id.mTvText, fastChatData[position].fast_chat_content)
            }

            override fun getLayoutID(viewType: Int): Int = R.layout.adapter_room_input_text
        }
        overlayBinding.fastRecycler.adapter = adapter
        adapter.setOnItemClickListener { position ->
            if (position >= fastChatData.size) {
                return@setOnItemClickListener
            }
            // A tapped quick phrase is submitted straight away as a non-emotion message, without
            // going through the input field.
            requireStore().reduce(SendMsgIntent.SubmitMessage(fastChatData[position].fast_chat_content, false))
        }
        fastChatAdapter = adapter

        // Only the send action is consumed; any other action returns false so default handling
        // continues.
        overlayBinding.contentEdit.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitTextMessage(overlayBinding.contentEdit.text?.toString().orEmpty())
                    true
                } else {
                    false
                }
            },
        )
        // Does nothing for an empty broadcast room id and needs a bound phone. It closes the
        // overlay first, then shows the all-room dialog for that room id.
        overlayBinding.ivAllRoom.setOnClickListener {
            val roomId = broadcastRoomIdForClick
            if (roomId.isEmpty()) {
                return@setOnClickListener
            }
            val activity = context as? AppCompatActivity ?: return@setOnClickListener
            if (!HnUserControl.getInstance().hasUserPhone()) {
                HnBindPhoneHintActivity.luncher(activity, activity.getString(R.string.please_bind_phone_first))
                return@setOnClickListener
            }
            requestCloseInputOverlay("allRoom")
            HnSendAllRoomDialog.newInstance(roomId).show(activity.supportFragmentManager, "")
        }
        // uiReady is set before the next two calls because both return early while it is false.
        uiReady = true
        ensureRootLayoutFillsParent()
        syncBroadcastRoomRowFromState()
    }

    /**
     * Unchecked cast, so any other context type throws ClassCastException.
     */
    private fun fragmentActivity(): FragmentActivity = context as FragmentActivity

    private fun submitTextMessage(raw: String) {
        requireStore().reduce(SendMsgIntent.SubmitMessage(raw, false))
    }

    /**
     * Shows nothing if the context is not an AppCompatActivity. Otherwise the tip dialog closes
     * itself after 1200 ms through uiHandler.
     */
    private fun showFailTip(message: String) {
        val activity = context as? AppCompatActivity ?: return
        val dialog = HnTipDialog.TipBuilder(activity)
            .setType(3)
            .setMessage(message)
            .build()
        dialog.show()
        uiHandler.postDelayed({ dialog.dismiss() }, 1200)
    }

    /**
     * Removes the tagged fragment from the activity's support FragmentManager if it is added, and
     * drops the cached reference. When the context is not a FragmentActivity, it returns early and
     * the reference is kept.
     */
    private fun detachEmotionFragment() {
        val fm = emotionFragmentManager() ?: return
        val fragment = fm.findFragmentByTag(EMOTION_FRAGMENT_TAG)
        if (fragment == null) {
            emotionFragment = null
            return
        }
        if (fragment.isAdded) {
            fm.beginTransaction().remove(fragment).commit()
        }
        emotionFragment = null
    }

    private fun purgeStaleEmotionFragment() {
        val activity = context as? FragmentActivity ?: return
        detachEmotionFragmentIfContainerMissing(activity)
    }

    private fun attachDefaultEmojiToInput() {
        KeyboardHelper
            .with(fragmentActivity())
            .bindEmojiPanel(overlayBinding.contentEdit)
    }

    /**
     * If the host container is not yet attached, this reposts itself until it is. Any tagged
     * fragment other than the cached one is removed first, so one fragment per tag stays added.
     * The cached fragment is reused, and it is added under the host id only if its view is not
     * already inside the host.
     */
    private fun ensureEmotionFragmentAttached() {
        if (!isAttachedToWindow) {
            return
        }
        val host = overlayBinding.emotionFragmentHost
        if (!host.isAttachedToWindow) {
            host.post { ensureEmotionFragmentAttached() }
            return
        }
        val fm = emotionFragmentManager() ?: return
        fm.findFragmentByTag(EMOTION_FRAGMENT_TAG)?.let { existing ->
            if (existing !== emotionFragment && existing.isAdded) {
                fm.beginTransaction().remove(existing).commit()
            }
        }
        val fragment = emotionFragment ?: createEmotionFragment().also { emotionFragment = it }
        val mounted =
            fragment.isAdded && fragment.view?.parent === host
        if (mounted) {
            return
        }
        fm.beginTransaction().add(host.id, fragment, EMOTION_FRAGMENT_TAG).commit()
        StringBuilder()
            .append("publicMsg emotionFragment attached hostH=")
            .append(host.height)
    }

    private fun emotionFragmentManager(): FragmentManager? {
        val activity = context as? FragmentActivity ?: return null
        return activity.supportFragmentManager
    }

    /**
     * Each emotion pick with a non-empty URL is submitted as an emotion message, and then the text
     * input is cleared and msgRecycler is hidden.
     */
    private fun createEmotionFragment(): ChatEmotionFragment {
        return ChatEmotionFragment().apply {
            setOnSendEmotionListener(
                object : ChatEmotionFragment.SendEmotionListener {
                    override fun onSendEmotionMsg(emotionUrl: String, emotionId: String) {
                        if (emotionUrl.isEmpty()) {
                            return
                        }
                        requireStore().reduce(
                            SendMsgIntent.SubmitMessage(emotionUrl, true),
                        )
                        overlayBinding.contentEdit.setText("")
                        overlayBinding.msgRecycler.visibility = GONE
                    }
                },
            )
        }
    }

    /**
     * Shared tag used to find the emotion fragment in the activity's FragmentManager.
     */
    companion object {
        const val EMOTION_FRAGMENT_TAG = "newcore_public_msg_emotion"

        @JvmStatic
        fun detachEmotionFragmentIfContainerMissing(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            val fragment = fm.findFragmentByTag(EMOTION_FRAGMENT_TAG) ?: return
            if (!fragment.isAdded) {
                return
            }
            val decor = activity.window?.decorView ?: return
            if (decor.findViewById<View>(R.id.emotionFragmentHost) != null) {
                return
            }
            fm.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Resets visibility, alpha and translation left on this view, then applies the resolved panel
     * height and the icon for the controller's current mode.
     */
    private fun restoreSheetUiOnOpen() {
        visibility = VISIBLE
        alpha = 1f
        translationY = 0f
        ensureRootLayoutFillsParent()
        syncEmotionPanelHeight(resolveEmotionPanelLayoutHeightPx())
        syncEmojiToggleIcon(imeController?.emotionPanelMode == true)
    }

    /**
     * Before the UI exists this is a no-op; otherwise it refreshes the all-room row and panel
     * height ahead of the sheet showing.
     */
    private fun prepareSheetPresentationBeforeShow() {
        if (!uiReady) {
            return
        }
        syncBroadcastRoomRowFromState()
        syncEmotionPanelHeight(resolveEmotionPanelLayoutHeightPx())
        sheetPrepared = true
    }

    private fun closeInputOverlayAfterSend() {
        requestCloseInputOverlay("sendSuccess")
    }

    /**
     * isClosing makes repeat calls no-ops. It is set before the keyboard is hidden, so an
     * onSystemKeyboardDismissed callback during the hide returns early instead of closing twice.
     */
    private fun requestCloseInputOverlay(reason: String) {
        if (isClosing) {
            return
        }
        overlayBinding.msgRecycler.visibility = GONE
        isClosing = true
        overlayBinding.contentEdit.clearFocus()
        imeController?.hideKeyboard(ImeHideReason.OverlayDismiss)
        StringBuilder()
            .append("publicMsg close reason=")
            .append(reason)
        onCloseSheet?.invoke()
    }

    /**
     * An unset panel height is filled from the resolved height before the container is shown and
     * the fragment is mounted.
     */
    private fun revealEmotionPanel() {
        if (!uiReady || isClosing) {
            return
        }
        if (emotionPanelHeightPx <= 0) {
            syncEmotionPanelHeight(resolveEmotionPanelLayoutHeightPx())
        }
        overlayBinding.bottomContainer.visibility = VISIBLE
        ensureEmotionFragmentAttached()
        syncInputOverlayState("emotionReveal")
    }

    /**
     * Asks PublicMsgImeController for the panel height, passing the dimension default and the
     * screen height.
     */
    private fun resolveEmotionPanelLayoutHeightPx(): Int {
        val screenH = resources.displayMetrics.heightPixels
        return PublicMsgImeController.repairImeHeightCacheIfCorrupted(emotionPanelDefaultHeightPx, screenH)
    }

    private fun syncBroadcastRoomRowFromState() {
        // A missing store or state yields an empty id, which hides the row.
        val broadcastRoomId = store?.state?.value?.broadcastRoomId
        broadcastRoomIdForClick = broadcastRoomId.orEmpty()
        applyAllRoomRow()
    }

    private fun applyAllRoomRow() {
        if (!uiReady) {
            return
        }
        overlayBinding.allRoomLayout.visibility = if (broadcastRoomIdForClick.isEmpty()) GONE else VISIBLE
    }

    private fun syncEmojiToggleIcon(emotionPanel: Boolean) {
        if (!uiReady) {
            return
        }
        overlayBinding.emojiIcon.setImageResource(
            if (emotionPanel) R.drawable.chat_jp else R.drawable.icon_emoji,
        )
    }

    /**
     * The height is clamped first, and non-positive results are ignored. Layout params are changed
     * and an overlay event is sent only when the height really changed, but the container is made
     * visible either way.
     */
    private fun syncEmotionPanelHeight(heightPx: Int) {
        if (!uiReady) {
            return
        }
        val resolved = sanitizePanelHeight(heightPx)
        if (resolved <= 0) {
            return
        }
        if (!(emotionPanelHeightPx == resolved &&
                overlayBinding.bottomContainer.layoutParams.height == resolved)
        ) {
            emotionPanelHeightPx = resolved
            overlayBinding.bottomContainer.layoutParams =
                overlayBinding.bottomContainer.layoutParams.apply {
                    height = resolved
                }
            syncInputOverlayState("emotionPanelHeight")
            StringBuilder()
                .append("publicMsg emotionPanelHeight=")
                .append(resolved)
        }
        overlayBinding.bottomContainer.visibility = VISIBLE
    }

    private fun sanitizePanelHeight(heightPx: Int): Int {
        val screenH = resources.displayMetrics.heightPixels
        val min = PublicMsgImeController.minStableImeHeightPx(screenH)
        // The upper bound is 45% of screen height, so on a 2400px screen a request of 1500 becomes
        // 1080. The lower bound comes from the controller.
        val max = (screenH * 0.45f).toInt()
        return heightPx.coerceIn(min, max)
    }

    /**
     * Negative heights become 0, and a state and height pair equal to the last one published is
     * dropped.
     */
    private fun publishInputOverlayState(state: DomainEvent.InputOverlayState, heightPx: Int, source: String) {
        val safeHeight = heightPx.coerceAtLeast(0)
        if (lastOverlayState == state && lastOverlayHeight == safeHeight) {
            return
        }
        lastOverlayState = state
        lastOverlayHeight = safeHeight
        publishDomain(
            DomainEvent.InputOverlayStateChanged(
                owner = DomainEvent.InputOverlayOwner.PublicChat,
                state = state,
                height = safeHeight,
            ),
        )
        StringBuilder()
            .append("publicMsg overlayState state=")
            .append(state)
            .append(" height=")
            .append(safeHeight)
            .append(" source=")
            .append(source)
    }

    /**
     * While detached or closing, this publishes None with height 0. Otherwise it sums emotion,
     * input, quick-phrase and all-room heights: for example 800 + 150 (fallback) + 96 + 0 (row
     * hidden) gives 1046. Laid-out heights are preferred, then the measured height (all-room
     * only), then the fallbacks.
     */
    private fun syncInputOverlayState(source: String) {
        if (!isAttachedToWindow || isClosing) {
            publishInputOverlayState(DomainEvent.InputOverlayState.None, 0, source)
            return
        }
        val inputH = resolveInputBarHeight()
        val fastH = resolveFastChatBarHeight()
        val allRoomH = if (overlayBinding.allRoomLayout.visibility == VISIBLE) {
            overlayBinding.allRoomLayout.height.takeIf { it > 0 }
                ?: overlayBinding.allRoomLayout.measuredHeight.takeIf { it > 0 }
                ?: 0
        } else {
            0
        }
        val emotionH = emotionPanelHeightPx.takeIf { it > 0 }
            ?: overlayBinding.bottomContainer.height.takeIf { it > 0 }
            ?: emotionPanelDefaultHeightPx
        val totalHeight = (emotionH + inputH + fastH + allRoomH).coerceAtLeast(0)
        publishInputOverlayState(DomainEvent.InputOverlayState.InputSheet, totalHeight, source)
    }

    private fun resolveInputBarHeight(): Int =
        overlayBinding.inputLayout.height.takeIf { it > 0 } ?: inputBarFallbackHeightPx

    private fun resolveFastChatBarHeight(): Int =
        overlayBinding.fastRecycler.height.takeIf { it > 0 } ?: fastChatBarFallbackHeightPx

    /**
     * A no-op before the UI exists. It unbinds the controller, hides both panels, zeroes the panel
     * height, restores visibility, clears the open flags and publishes None, leaving the view
     * ready to reopen.
     */
    private fun resetOverlayPresentationState() {
        if (!uiReady) {
            return
        }
        imeController?.unbind()
        overlayBinding.contentEdit.clearFocus()
        overlayBinding.msgRecycler.visibility = GONE
        overlayBinding.bottomContainer.visibility = GONE
        emotionPanelHeightPx = 0
        visibility = VISIBLE
        alpha = 1f
        translationY = 0f
        isClosing = false
        sheetPrepared = false
        keyboardBindDone = false
        publishInputOverlayState(DomainEvent.InputOverlayState.None, 0, "resetOverlay")
    }

    /**
     * Forces child 0 to MATCH_PARENT in both directions, creating FrameLayout params if the
     * existing ones are of another type.
     */
    private fun ensureRootLayoutFillsParent() {
        if (childCount <= 0) {
            return
        }
        val root = getChildAt(0)
        val lp = root.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        root.layoutParams = lp
    }

    /**
     * Clears the text only once the UI has been built.
     */
    fun clearInput() {
        if (uiReady) {
            overlayBinding.contentEdit.setText("")
        }
    }
}
