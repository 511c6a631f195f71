/*
 * Shows a customer-service chat in a RecyclerView with three row kinds: an FAQ menu, a user text
 * bubble and a bot fallback reply. The caller pushes all state through setData, which replaces the
 * message list and the values shared by rows. Each message picks a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back and fills it from
 * those shared fields.
 */
package com.bellenor.live.ui.customerservice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CsMessageBotBinding
import app.ui.binding.ItemCsBotWelcomeBinding
import app.ui.binding.ItemCsMessageUserBinding
import com.bumptech.glide.Glide
import com.hn.library.config.NetConstant
import com.hn.library.glide.RoundTransformation

/**
 * The callback is handed to every FAQ row and runs when its contact button is tapped.
 */
class ChatAdapter(
    private val onContactClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_FAQ = 0
        private const val VIEW_TYPE_USER = 1
        private const val VIEW_TYPE_BOT = 2
    }

    private var messages: List<ChatMessage2> = emptyList()
    /**
     * These three values are shared by every row of their kind; only user text is stored per
     * message.
     */
    private var faqList: List<FaqItem> = emptyList()
    private var userAvatarUrl: String = ""
    private var fallbackReplyText: String = ""

    fun setData(
        messages: List<ChatMessage2>,
        faqList: List<FaqItem>,
        userAvatarUrl: String,
        fallbackReplyText: String
    ) {
        this.messages = messages
        this.faqList = faqList
        this.userAvatarUrl = userAvatarUrl
        this.fallbackReplyText = fallbackReplyText
        // Every row is rebound because no diff is computed, and changes to the shared fields
        // affect rows whose message object is unchanged.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    /**
     * The when covers the sealed class with no else, so a new message subclass needs a branch here
     * and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (messages[position]) {
        ChatMessage2.FaqMenuItem -> VIEW_TYPE_FAQ
        is ChatMessage2.UserText -> VIEW_TYPE_USER
        ChatMessage2.FallbackItem -> VIEW_TYPE_BOT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_FAQ -> FaqViewHolder(ItemCsBotWelcomeBinding.inflate(inflater, parent, false))
            VIEW_TYPE_USER -> UserTextViewHolder(ItemCsMessageUserBinding.inflate(inflater, parent, false))
            else -> BotReplyViewHolder(CsMessageBotBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = messages[position]) {
            // Each cast holds only while getItemViewType maps the same message kind to the holder
            // created for it; a mismatch throws ClassCastException.
            ChatMessage2.FaqMenuItem -> (holder as FaqViewHolder).bind(faqList, onContactClick)
            is ChatMessage2.UserText -> (holder as UserTextViewHolder).bind(item.content, userAvatarUrl)
            ChatMessage2.FallbackItem -> (holder as BotReplyViewHolder).bind(fallbackReplyText)
        }
    }

    class FaqViewHolder(
        private val binding: ItemCsBotWelcomeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(faqList: List<FaqItem>, onContactClick: () -> Unit) {
            // Numbering starts at 1, so titles "A" and "B" give "1. A\n2. B", and an empty list
            // gives empty text.
            binding.tvFaqList.text = faqList.mapIndexed { index, item ->
                "${index + 1}. ${item.title}"
            }.joinToString(separator = "\n")

            // The listener is set again on each bind, so a recycled holder calls the callback from
            // its latest bind.
            binding.btnContactService.setOnClickListener {
                onContactClick()
            }
        }
    }

    class UserTextViewHolder(
        private val binding: ItemCsMessageUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: String, avatarUrl: String) {
            binding.tvContent.text = content
            val trimmedUrl = avatarUrl.trim().toString()
            // A blank or whitespace-only URL skips the Glide load.
            if (trimmedUrl.isNotEmpty()) {
                Glide.with(binding.ivUserAvatar)
                    .load(NetConstant.setImageUriMid(trimmedUrl))
                    .transform(RoundTransformation(binding.root.context))
                    .into(binding.ivUserAvatar)
            }
        }
    }

    class BotReplyViewHolder(
        private val binding: CsMessageBotBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: String) {
            binding.tvContent.text = content
        }
    }
}
