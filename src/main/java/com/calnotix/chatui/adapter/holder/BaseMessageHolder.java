/*
 * Base view holder for chat messages. It keeps the last bound message and routes clicks and long
 * clicks on its views to the listeners it was built with. The public constructors differ in which
 * optional listeners they take; all of them chain to one private constructor, and a listener not
 * passed stays null, so each dispatch checks for null and drops the event when none is set. Clicks
 * are first resolved to the adapter position; a holder with no position dispatches nothing.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMessage;

/**
 * 消息 ViewHolder 基类：统一分发头像、失败重发、气泡点击与长按。
 * 头像 (iv_avatar) → HolderClickListener；失败图标 (iv_failed) → OnAvatarClickListener；
 * 其余点击 → OnItemClickListener；长按 → OnMessageLongClickListener。
 */
public abstract class BaseMessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected final HolderClickListener chatItemClickListener;
    protected final OnItemClickListener onItemClickListener;
    protected final OnMessageLongClickListener onMessageLongClickListener;
    protected final OnAvatarClickListener onAvatarClickListener;
    /**
     * Set only by the constructor that takes an OnRelationClickListener; null otherwise.
     */
    protected final OnRelationClickListener onRelationClickListener;
    /**
     * Set only by the constructor that takes a MessageActionListener; null otherwise.
     */
    protected final MessageActionListener messageActionListener;
    /**
     * The last message passed to bind; null until bind is called.
     */
    protected IMessage message;

    /**
     * With this constructor the avatar listener is null, so taps on iv_failed are dropped.
     */
    public BaseMessageHolder(View itemView, HolderClickListener chatItemClickListener,
                             OnItemClickListener onItemClickListener,
                             OnMessageLongClickListener onMessageLongClickListener) {
        this(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener, null, null, null);
    }

    public BaseMessageHolder(View itemView, HolderClickListener chatItemClickListener,
                             OnItemClickListener onItemClickListener,
                             OnMessageLongClickListener onMessageLongClickListener,
                             OnAvatarClickListener onAvatarClickListener) {
        this(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener, null, null);
    }

    public BaseMessageHolder(View itemView, HolderClickListener chatItemClickListener,
                             OnItemClickListener onItemClickListener,
                             OnMessageLongClickListener onMessageLongClickListener,
                             OnAvatarClickListener onAvatarClickListener,
                             OnRelationClickListener onRelationClickListener) {
        this(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener, onRelationClickListener, null);
    }

    /**
     * This overload and the one above both take five arguments, so a null fifth argument needs a
     * cast to pick one.
     */
    public BaseMessageHolder(View itemView, HolderClickListener chatItemClickListener,
                             OnItemClickListener onItemClickListener,
                             OnMessageLongClickListener onMessageLongClickListener,
                             OnAvatarClickListener onAvatarClickListener,
                             MessageActionListener messageActionListener) {
        this(itemView, chatItemClickListener, onItemClickListener, onMessageLongClickListener, onAvatarClickListener, null, messageActionListener);
    }

    /**
     * Listeners are only stored here; onClick and onLongClick run only for views that have this
     * holder set as their listener.
     */
    private BaseMessageHolder(View itemView, HolderClickListener chatItemClickListener,
                              OnItemClickListener onItemClickListener,
                              OnMessageLongClickListener onMessageLongClickListener,
                              OnAvatarClickListener onAvatarClickListener,
                              OnRelationClickListener onRelationClickListener,
                              MessageActionListener messageActionListener) {
        super(itemView);
        this.chatItemClickListener = chatItemClickListener;
        this.onItemClickListener = onItemClickListener;
        this.onMessageLongClickListener = onMessageLongClickListener;
        this.onAvatarClickListener = onAvatarClickListener;
        this.onRelationClickListener = onRelationClickListener;
        this.messageActionListener = messageActionListener;
    }

    /**
     * Stores the message; subclasses fill their views after calling this or on their own.
     */
    public void bind(IMessage message, boolean isShowTime) {
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION occurs, for example, after the item has been removed from the adapter; the
        // tap is then ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int id = v.getId();
        // Taps on iv_avatar go to HolderClickListener.onAvatarClick2; taps on iv_failed go to
        // OnAvatarClickListener.onAvatarClick.
        if (id == R.id.iv_avatar) {
            if (chatItemClickListener != null) {
                chatItemClickListener.onAvatarClick2(position);
            }
        } else if (id == R.id.iv_failed) {
            if (onAvatarClickListener != null) {
                onAvatarClickListener.onAvatarClick(position);
            }
        } else if (onItemClickListener != null) {
            onItemClickListener.onItemClick2(this, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        // Returns false when unhandled, so the long press is not consumed; returns true after
        // dispatching.
        if (position == RecyclerView.NO_POSITION || onMessageLongClickListener == null) {
            return false;
        }
        onMessageLongClickListener.onMessageLongClick(this, position);
        return true;
    }
}
