/*
 * Shows a live-start form built from view-model state and reads the user's edits back out.
 * renderState stores each state so that initUI can apply it once the view exists.
 * bindStateInternal writes a field only when its value differs from what is shown, then
 * bindAuditUi picks the review panels and locks the inputs. Clicks on the cover, review contacts
 * and permission tip reach the activity only if it implements Host. Topic and telegram dialogs
 * write their result into the view before they notify the Host, and collectInput reads the current
 * text back into FormInput.
 */
package com.bellenor.live.newcore.ui.startlive

import android.view.View
import app.ui.binding.StartLiveFormFragmentBinding
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.recycler.HnLinearLayoutManager
import com.bellenor.live.R
import com.bellenor.live.live.dialog.HnLiveRoomSetTelegramDialog
import com.bellenor.live.live.dialog.HnLiveRoomSetTopicDialog
import com.bellenor.live.newcore.base.BaseMviFragment

abstract class StartLiveFormFragment : BaseMviFragment<StartLiveFormFragmentBinding>() {

    data class FormInput(
        val title: String,
        val topic: String,
        val telegram: String
    )

    interface Host {
        fun onCoverClicked()
        fun onTopicChanged(topic: String)
        fun onTelegramChanged(telegram: String)
        fun onReviewContactClicked(account: String)
        fun onGuildApplyNavigationRequested()
    }

    private lateinit var reviewContactAdapter: StartLiveReviewContactAdapter
    /**
     * Holds the last state passed to renderState, so a render that happens before the view exists
     * is not lost.
     */
    private var cachedState: StartLiveViewModel.State? = null

    abstract fun isAgencyMode(): Boolean

    override fun initUI() {
        val hint = getString(R.string.start_live_contact_cs_quickly)
        // Only the account is forwarded, and a click does nothing when the activity is not a Host.
        reviewContactAdapter = StartLiveReviewContactAdapter(hint) { item ->
            (activity as? Host)?.onReviewContactClicked(item.account)
        }
        binding.rvReviewContacts.apply {
            setNoScroll(true)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = HnLinearLayoutManager(context)
            adapter = reviewContactAdapter
        }
        binding.coverLayout.setOnClickListener {
            (activity as? Host)?.onCoverClicked()
        }
        binding.rowRoomTopic.setOnClickListener {
            showTopicDialog()
        }
        binding.telegramTopic.setOnClickListener {
            showTelegramDialog()
        }
        binding.permissionTipLayout.setOnClickListener {
            (activity as? Host)?.onGuildApplyNavigationRequested()
        }
        // Applies a state that arrived before the binding was created.
        cachedState?.let { bindStateInternal(it) }
    }

    fun renderState(state: StartLiveViewModel.State) {
        cachedState = state
        // Until the fragment is added, the state is only cached; initUI binds it later.
        if (!isAdded) return
        bindStateInternal(state)
    }

    private fun bindStateInternal(state: StartLiveViewModel.State) {
        val currentTitle = binding.etRoomTitle.text?.toString()
        // Comparing before calling setText keeps the user's typing and cursor in place; after a
        // real change, the cursor is moved to the end.
        if (currentTitle != state.form.title) {
            binding.etRoomTitle.setText(state.form.title)
            binding.etRoomTitle.setSelection(binding.etRoomTitle.text?.length ?: 0)
        }
        // A blank topic in state never clears the shown topic, while telegram is overwritten even
        // with an empty value.
        if (state.form.topic.isNotBlank()) {
            val currentTopic = binding.tvRoomTopic.text?.toString().orEmpty()
            if (currentTopic != state.form.topic) {
                binding.tvRoomTopic.setText(state.form.topic)
            }
        }
        val currentTelegram = binding.tvRoomTelegram.text?.toString().orEmpty()
        if (currentTelegram != state.form.telegram) {
            binding.tvRoomTelegram.setText(state.form.telegram)
        }
        bindAuditUi(state)
        // A blank cover leaves the image that is already shown.
        if (state.form.cover.isNotBlank()) {
            binding.ivRoomCover.loadUrlMidWithPlaceholder(state.form.cover)
        }
        if (isAgencyMode()) {
            // In agency mode, the tip shows only when its text is non-blank; in any other mode it
            // is hidden.
            binding.permissionTipLayout.visibility = if (state.permissionTip.isBlank()) View.GONE else View.VISIBLE
            binding.tvPermissionTip.text = state.permissionTip
        } else {
            binding.permissionTipLayout.visibility = View.GONE
        }
    }

    private fun bindAuditUi(state: StartLiveViewModel.State) {
        val status = normalizeCheckStatus(state.form.personalCheckStatus)
        val allowReviewPanel = !isAgencyMode()
        // For example, a raw value of " c " becomes "C", so outside agency mode the reviewing
        // panel shows, the applying tip hides, and the cover, title, topic and telegram rows are
        // disabled; "Y" shows neither panel.
        val showApplyingTip = allowReviewPanel && status == "N"
        val showReviewingPanel = allowReviewPanel && status == "C"
        binding.tvApplyingTip.visibility = if (showApplyingTip) View.VISIBLE else View.GONE
        binding.llReviewingPanel.visibility = if (showReviewingPanel) View.VISIBLE else View.GONE
        bindReviewContacts(state.form.customServiceAccounts, showReviewingPanel)
        binding.coverLayout.isEnabled = !showReviewingPanel
        binding.etRoomTitle.isEnabled = !showReviewingPanel
        binding.rowRoomTopic.isEnabled = !showReviewingPanel
        binding.telegramTopic.isEnabled = !showReviewingPanel
    }

    private fun bindReviewContacts(
        list: List<StartLiveViewModel.CustomServiceAccount>,
        visible: Boolean
    ) {
        val hasData = list.isNotEmpty()
        binding.rvReviewContacts.visibility = if (visible && hasData) View.VISIBLE else View.GONE
        // The adapter is only created in initUI, so this check skips submitting the list before
        // then.
        if (visible && hasData && ::reviewContactAdapter.isInitialized) {
            reviewContactAdapter.submitList(list)
        }
    }

    // Any status other than "Y" or "C" is treated as "N".
    private fun normalizeCheckStatus(raw: String): String {
        return when (raw.trim().uppercase()) {
            "Y" -> "Y"
            "C" -> "C"
            else -> "N"
        }
    }

    /**
     * Reads the views rather than cachedState, so typed and dialog changes are included; null text
     * becomes an empty string.
     */
    fun collectInput(): FormInput {
        return FormInput(
            title = binding.etRoomTitle.text?.toString().orEmpty(),
            topic = binding.tvRoomTopic.text?.toString().orEmpty(),
            telegram = binding.tvRoomTelegram.text?.toString().orEmpty()
        )
    }

    fun guideFormBinding(): StartLiveFormFragmentBinding? {
        // Returns null while the fragment is detached or has no view, so callers never touch a
        // missing binding.
        if (!isAdded || view == null) return null
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showTopicDialog() {
        val currentTopic = binding.tvRoomTopic.text?.toString().orEmpty()
        HnLiveRoomSetTopicDialog.newInstance(currentTopic)
            .setOnItemClickListener { topic ->
                val resolved = topic.orEmpty()
                // The result is written to the view first, so collectInput sees it even if no Host
                // handles the callback.
                binding.tvRoomTopic.setText(resolved)
                (activity as? Host)?.onTopicChanged(resolved)
            }
            .show(parentFragmentManager, "startLiveTopicDialog")
    }

    private fun showTelegramDialog() {
        val currentTelegram = binding.tvRoomTelegram.text?.toString().orEmpty()
        HnLiveRoomSetTelegramDialog.newInstance(currentTelegram)
            .setOnSureListener { input ->
                binding.tvRoomTelegram.setText(input)
                (activity as? Host)?.onTelegramChanged(input)
            }
            .show(parentFragmentManager, "startLiveTelegramDialog")
    }

    override fun initBinding(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?
    ): StartLiveFormFragmentBinding {
        return StartLiveFormFragmentBinding.inflate(inflater, container, false)
    }
}
