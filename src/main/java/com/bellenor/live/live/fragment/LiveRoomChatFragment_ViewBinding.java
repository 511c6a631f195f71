/*
 * Links the chat fragment's recycler, gift icon, new-message button and root layout to its fields.
 * Taps on the gift icon, the new-message button and the chat entry all go to the fragment's single
 * onViewClicked handler. The tapped views are also kept in the binder's own fields so unbind can
 * detach their listeners. unbind nulls the target's fields and those references, and a second call
 * throws IllegalStateException.
 */
package com.bellenor.live.live.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bellenor.live.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

/**
 * Binds the views of the LiveRoomChatFragment layout onto its fields and click handlers. Every
 * lookup is required, so a layout without one of these ids fails at bind time rather than leaving
 * a field null.
 */
public class LiveRoomChatFragment_ViewBinding implements Unbinder {
    private LiveRoomChatFragment target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View viewMIvGift;

    private View viewMRbHintNewMsg;

    private View viewMTvChat;

    @UiThread
    public LiveRoomChatFragment_ViewBinding(final LiveRoomChatFragment target, View source) {
        this.target = target;

        View view;
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mIvGift, "field 'mIvGift' and method 'onViewClicked'");
        target.mIvGift = Utils.castView(view, R.id.mIvGift, "field 'mIvGift'", FrescoImageView.class);
        viewMIvGift = view;
        // Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores further
        // clicks until its reset is posted on the main thread, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the tapped view and has to tell its three sources apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRbHintNewMsg, "field 'mRbHintNewMsg' and method 'onViewClicked'");
        target.mRbHintNewMsg = Utils.castView(view, R.id.mRbHintNewMsg, "field 'mRbHintNewMsg'", RoundButton.class);
        viewMRbHintNewMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        // The chat entry has a click handler but no field on the fragment, so the only reference
        // to it is viewMTvChat.
        view = Utils.findRequiredView(source, R.id.mTvChat, "method 'onViewClicked'");
        viewMTvChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above rejects any later call.
        this.target = null;

        target.mRecycler = null;
        target.mIvGift = null;
        target.mRbHintNewMsg = null;
        target.rlRoot = null;

        // Listeners are detached before the references are dropped, so these views stop calling
        // into the fragment after unbind.
        viewMIvGift.setOnClickListener(null);
        viewMIvGift = null;
        viewMRbHintNewMsg.setOnClickListener(null);
        viewMRbHintNewMsg = null;
        viewMTvChat.setOnClickListener(null);
        viewMTvChat = null;
    }
}
