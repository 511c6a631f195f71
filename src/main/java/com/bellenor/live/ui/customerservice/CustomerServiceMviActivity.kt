/*
 * Runs a customer service chat screen on an MVI view model: taps, typing and IME actions become
 * Intents sent through viewModel.dispatch, and the uiState and effect flows collected in observe
 * drive rendering and one-off actions. initUI wires window insets, the message list and the input
 * listeners before it dispatches LoadData. Contact links arriving as effects go through openLink,
 * which sends Telegram links to an installed Telegram client, http(s) links to the in-app web
 * page, and any other text to a generic VIEW intent.
 */
package com.bellenor.live.ui.customerservice

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CustomerServiceBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.ui.web.HnWebServiceActivity
import kotlinx.coroutines.launch

@Route(path = "/main/CustomerServiceMviActivity", group = "app")
class CustomerServiceMviActivity : BaseMviActivity<CustomerServiceBinding, CustomerServiceMviViewModel>(
    { CustomerServiceMviViewModel() },
) {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, CustomerServiceMviActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // Lazy so viewModel is ready when the adapter is first used; taps on the contact entry inside
    // the chat list are sent to the view model as ContactClick.
    private val adapter by lazy {
        ChatAdapter { viewModel.dispatch(CustomerServiceMviViewModel.Intent.ContactClick) }
    }

    override fun initBinding(): CustomerServiceBinding =
        CustomerServiceBinding.inflate(layoutInflater)

    override fun statusBarInsetTargetView(): android.view.View = binding.titleLayout

    override fun enableEdgeToEdge(): Boolean = true

    override fun bottomInsetTargetView(): android.view.View = binding.bottomInputBar

    override fun initUI() {
        // The base margin and padding are read once, outside the listener, so each inset pass adds
        // insets to the original values instead of piling them onto the last result.
        val titleTopMargin = (binding.titleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val bottomBarPaddingBottom = binding.bottomInputBar.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // The larger bottom inset wins rather than the sum: with the keyboard at 800px and a
            // 48px nav bar, the input bar is padded by 800, just above the keyboard.
            val bottomInset = maxOf(imeBottom, navigationBottom)

            (binding.titleLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = titleTopMargin + statusTop
                binding.titleLayout.layoutParams = params
            }
            binding.bottomInputBar.setPadding(
                binding.bottomInputBar.paddingLeft,
                binding.bottomInputBar.paddingTop,
                binding.bottomInputBar.paddingRight,
                bottomBarPaddingBottom + bottomInset
            )
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a pass right away so the margins are correct on first layout, not only after
        // the next inset change.
        ViewCompat.requestApplyInsets(binding.root)

        binding.chatRecycler.layoutManager = LinearLayoutManager(this).apply {
            // Keeps a short conversation pinned to the bottom, next to the input bar.
            stackFromEnd = true
        }
        binding.chatRecycler.adapter = adapter

        binding.backImage.setOnClickListener { finish() }
        binding.sendButton.setOnClickListener {
            viewModel.dispatch(CustomerServiceMviViewModel.Intent.Submit)
        }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit is dispatched; renderState only writes text back when it differs,
                // which keeps this watcher from looping.
                viewModel.dispatch(CustomerServiceMviViewModel.Intent.InputChanged(s?.toString().orEmpty()))
            }
        })
        binding.inputEdit.setOnEditorActionListener { _, actionId, event ->
            val shouldSubmit = actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (shouldSubmit) {
                viewModel.dispatch(CustomerServiceMviViewModel.Intent.Submit)
            }
            shouldSubmit
        }
        binding.inputEdit.setOnClickListener { showKeyboard() }
        binding.inputEdit.onFocusChangeListener = android.view.View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard()
            }
        }
        // Dispatched last, so the views and listeners exist before the first state arrives.
        viewModel.dispatch(CustomerServiceMviViewModel.Intent.LoadData)
    }

    override fun observe() {
        activityScope.launch {
            // Two coroutines are needed because collect suspends for as long as the flow runs, so
            // code after it in the same coroutine would never run.
            viewModel.uiState.collect { renderState(it) }
        }
        activityScope.launch {
            viewModel.effect.collect { handleEffect(it) }
        }
    }

    private fun renderState(state: CustomerServiceMviViewModel.State) {
        adapter.setData(
            messages = state.messages,
            faqList = state.faqList,
            userAvatarUrl = state.userAvatarUrl,
            fallbackReplyText = state.defaultReplyText.ifBlank { getString(R.string.customer_service_fallback_reply) }
        )
        // Comparing first avoids calling setText on every render, which would fire
        // afterTextChanged again and reset the cursor; when it does change, the cursor goes to the
        // end.
        if (binding.inputEdit.text?.toString() != state.inputText) {
            binding.inputEdit.setText(state.inputText)
            binding.inputEdit.setSelection(state.inputText.length)
        }
        scrollToBottom(state.messages.size)
    }

    private fun handleEffect(effect: CustomerServiceMviViewModel.Effect) {
        when (effect) {
            is CustomerServiceMviViewModel.Effect.OpenContactWeb -> {
                openLink(effect.url)
            }
            is CustomerServiceMviViewModel.Effect.Toast -> {
                ToastUtils.show(effect.message)
            }
            CustomerServiceMviViewModel.Effect.ClearInput -> {
                // This effect only scrolls, using the message count in the current state; the
                // input text itself changes through state.inputText.
                scrollToBottom(viewModel.uiState.value.messages.size)
            }
        }
    }

    private fun scrollToBottom(itemCount: Int) {
        // An empty list has no last position, so it does nothing.
        if (itemCount <= 0) return
        // Posting lets the adapter's new data be laid out before the scroll runs.
        binding.chatRecycler.post {
            binding.chatRecycler.scrollToPosition(itemCount - 1)
        }
    }

    private fun showKeyboard() {
        binding.inputEdit.requestFocus()
        binding.inputEdit.post {
            // Runs after the focus request has taken effect; if the service is missing, it quietly
            // does nothing.
            val imm = getSystemService(InputMethodManager::class.java) ?: return@post
            imm.showSoftInput(binding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun openLink(rawUrl: String) {
        val url = rawUrl.trim()
        if (url.isBlank()) {
            ToastUtils.show(getString(R.string.gift_redemption_link_unavailable))
            return
        }
        if (isTelegramLink(url)) {
            val normalizedTelegram = normalizeUrl(url)
            val openedInTelegram = tryOpenInTelegram(normalizedTelegram)
            if (!openedInTelegram) {
                launchView(normalizedTelegram)
            }
            return
        }
        // Web links open in the in-app web activity with the "help" tag instead of an external
        // browser.
        if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
            HnWebServiceActivity.luncher(
                this,
                getString(R.string.customer_service_contact),
                url,
                "help"
            )
            return
        }
        launchView(normalizeUrl(url))
    }

    private fun launchView(url: String) {
        // Only a missing handler or a bad URI turns into a toast; any other failure is rethrown.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        }.onFailure { error ->
            when (error) {
                is ActivityNotFoundException,
                is IllegalArgumentException -> {
                    ToastUtils.show(getString(R.string.gift_redemption_link_unavailable))
                }
                else -> throw error
            }
        }
    }

    private fun tryOpenInTelegram(url: String): Boolean {
        val candidates = parseLinks(url)
        if (candidates.isEmpty()) return false
        val packages = listOf(
            "org.telegram.messenger",
            "org.thunderdog.challegram",
            "org.telegram.plus",
            "org.telegram.messenger.web"
        )
        // Each candidate URI is tried against each package in list order, and the first
        // startActivity that does not throw returns true. The return inside the inline runCatching
        // lambda leaves the whole function.
        candidates.forEach { uri ->
            packages.forEach { packageName ->
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        `package` = packageName
                    }
                    startActivity(intent)
                    return true
                }.onFailure { error ->
                    if (error !is ActivityNotFoundException && error !is IllegalArgumentException) {
                        throw error
                    }
                }
            }
        }
        // Reached only when every candidate/package pair failed with one of the two tolerated
        // errors.
        return false
    }

    // Builds tg:// deep links for t.me / telegram.me URLs, followed by the original URI, without duplicates.
    private fun parseLinks(url: String): List<android.net.Uri> {
        val normalizedLink = normalizeUrl(url)
        // A link that cannot be parsed yields an empty list, so tryOpenInTelegram returns false.
        val originUri = runCatching { normalizedLink.toUri() }.getOrNull() ?: return emptyList()
        val parsed = mutableListOf<android.net.Uri>()
        if (originUri.scheme.equals("tg", ignoreCase = true)) {
            parsed += originUri
        } else {
            val host = originUri.host?.lowercase().orEmpty()
            val path = originUri.pathSegments
            if (host == "t.me" || host == "telegram.me") {
                if (path.isNotEmpty()) {
                    val view = path.firstOrNull().orEmpty()
                    when {
                        view.startsWith("+") -> {
                            val hash = view.removePrefix("+")
                            if (hash.isNotBlank()) {
                                parsed += "tg://join?invite=$hash".toUri()
                            }
                        }
                        view.equals("joinchat", ignoreCase = true) && path.size >= 2 -> {
                            val hash = path[1]
                            if (hash.isNotBlank()) {
                                parsed += "tg://join?invite=$hash".toUri()
                            }
                        }
                        view.isNotBlank() -> {
                            parsed += "tg://resolve?domain=$view".toUri()
                        }
                    }
                }
            }
        }
        parsed += originUri
        return parsed.distinctBy { it.toString() }
    }

    private fun normalizeUrl(rawUrl: String): String {
        val trimmed = rawUrl.trim()
        return when {
            trimmed.startsWith("http://", ignoreCase = true) -> trimmed
            trimmed.startsWith("https://", ignoreCase = true) -> trimmed
            trimmed.startsWith("tg://", ignoreCase = true) -> trimmed
            else -> "https://$trimmed"
        }
    }

    // The prefix test ignores case, and it also accepts bare "t.me/" and "telegram.me/" forms
    // because normalizeUrl adds the scheme later.
    private fun isTelegramLink(url: String): Boolean {
        val lower = url.lowercase()
        return lower.startsWith("tg://") ||
            lower.startsWith("https://t.me/") ||
            lower.startsWith("http://t.me/") ||
            lower.startsWith("t.me/") ||
            lower.startsWith("https://telegram.me/") ||
            lower.startsWith("http://telegram.me/") ||
            lower.startsWith("telegram.me/")
    }
}
