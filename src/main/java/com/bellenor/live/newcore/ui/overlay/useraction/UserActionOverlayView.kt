/*
 * Shows the moderation actions for one target user inside a sheet and turns every tap into an
 * intent reduced by a UserActionStore. The store's state drives the labels and the admin item's
 * visibility in renderState. One-shot effects in handleEffect show toasts, close the sheet through
 * onCloseSheet, open a confirmation dialog whose right button sends the matching Confirm intent,
 * or publish a domain event. Clicks are bound in onHostCreated, and each handler goes through
 * requireStore.
 */
package com.bellenor.live.newcore.ui.overlay.useraction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.ui.binding.RoomAdminFunDialogBinding

import com.hn.library.dialog.CommDialog
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleView
import com.bellenor.live.newcore.base.ModuleRuntime
import com.bellenor.live.newcore.base.Store
import com.bellenor.live.newcore.domain.DomainEvent

import kotlin.jvm.JvmOverloads

class UserActionOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseModuleView<UserActionIntent, UserActionState, UserActionEffect>(context, attrs) {
    /**
     * Set by the host and called by both the Cancel button and the CloseSheet effect. While it is
     * null, closing does nothing.
     */
    var onCloseSheet: (() -> Unit)? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding: RoomAdminFunDialogBinding = RoomAdminFunDialogBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun bindClicks() {
        binding.mTvAdmin.setOnClickListener { requireStore().reduce(UserActionIntent.ClickAdmin) }
        binding.mTvCanChat.setOnClickListener { requireStore().reduce(UserActionIntent.ClickShutUp) }
        binding.mTvKickOut.setOnClickListener { requireStore().reduce(UserActionIntent.ClickKickOut) }
        binding.mTvBlack.setOnClickListener { requireStore().reduce(UserActionIntent.ClickBlack) }
        // Cancel skips the store entirely, so it produces no intent and no state change.
        binding.mTvCancel.setOnClickListener { onCloseSheet?.invoke() }
    }

    override fun createStore(runtime: ModuleRuntime): Store<UserActionIntent, UserActionState, UserActionEffect> {
        val store = UserActionStore()
        // Init is reduced before the store is returned, so the room id from the runtime is in
        // state before any Open or click intent arrives.
        store.reduce(UserActionIntent.Init(runtime.roomId))
        return store
    }

    override fun onHostCreated() {
        super.onHostCreated()
        bindClicks()
    }

    /**
     * Each time the sheet appears, Open is reduced again for the target already held in state. If
     * there is no store or the id is blank, nothing is sent.
     */
    override fun onSheetPresented() {
        val userId = store?.state?.value?.targetUserId.orEmpty()
        if (userId.isNotBlank()) {
            requireStore().reduce(UserActionIntent.Open(userId))
        }
    }

    /**
     * Unlike onSheetPresented, this sends Open even for a blank id.
     */
    fun openForUser(userId: String) {
        requireStore().reduce(UserActionIntent.Open(userId))
    }

    /**
     * Only the admin item can be hidden. The other three items stay visible and switch between set
     * and cancel wording from the target's flags. For example, targetIsShutUp true shows
     * prohibit_to_speak_cancel.
     */
    override fun renderState(state: UserActionState) {
        binding.mTvAdmin.visibility = if (state.showAdminAction) View.VISIBLE else View.GONE
        binding.mTvAdmin.text = if (state.targetIsAdmin) {
            context.getString(R.string.room_admin_cancel)
        } else {
            context.getString(R.string.room_admin_set)
        }
        binding.mTvCanChat.text = if (state.targetIsShutUp) {
            context.getString(R.string.prohibit_to_speak_cancel)
        } else {
            context.getString(R.string.prohibit_to_speak_set)
        }
        binding.mTvBlack.text = if (state.targetIsBlack) {
            context.getString(R.string.room_black_cancel)
        } else {
            context.getString(R.string.room_black_set)
        }
    }

    override fun handleEffect(effect: UserActionEffect) {
        when (effect) {
            is UserActionEffect.Toast -> ToastUtils.showToast(effect.message)
            UserActionEffect.CloseSheet -> onCloseSheet?.invoke()
            is UserActionEffect.ActionApplied -> {
                // ActionApplied is forwarded as a DomainEvent for other modules, and it does not
                // change this view's rendering here.
                publishDomain(
                    DomainEvent.UserActionApplied(
                        action = effect.action,
                        userId = effect.userId,
                        enabled = effect.enabled
                    )
                )
            }
            UserActionEffect.AskConfirmKickOut -> {
                // The dialog needs an AppCompatActivity. If the view's context is anything else,
                // the effect is dropped and no confirmation appears.
                val activity = context as? AppCompatActivity ?: return
                CommDialog.create(activity)
                    .setHintText(context.getString(R.string.sure_kickout_user_inroom))
                    .setDualButtonsOnly(object : CommDialog.DualListener {
                        override fun rightClick() {
                            // Only the right button sends ConfirmKickOut, and the left button
                            // closes with no intent. So kick-out reaches the store only after this
                            // second tap.
                            requireStore().reduce(UserActionIntent.ConfirmKickOut)
                        }

                        override fun leftClick() {}
                    })
                    .show()
            }
            UserActionEffect.AskConfirmBlack -> {
                // Same two-step flow as kick-out: black is sent only from the right button.
                val activity = context as? AppCompatActivity ?: return
                CommDialog.create(activity)
                    .setHintText(context.getString(R.string.sure_black_user_inroom))
                    .setDualButtonsOnly(object : CommDialog.DualListener {
                        override fun rightClick() {
                            requireStore().reduce(UserActionIntent.ConfirmBlack)
                        }

                        override fun leftClick() {}
                    })
                    .show()
            }
        }
    }
}
