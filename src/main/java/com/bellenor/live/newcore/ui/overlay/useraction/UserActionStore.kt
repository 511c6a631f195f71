/*
 * Holds the state of the room's user-action panel and turns intents into network calls and
 * one-shot effects. Init records the room id. Open checks the ids and then loads the target's
 * card, whose role flags decide whether the operator may act and whether the admin toggle shows.
 * Each action captures the current state and calls the repository on an IO coroutine. On success a
 * toggle action flips the matching flag, and every action then emits a Toast, an ActionApplied and
 * CloseSheet in that order; a failure emits only a Toast. Init must come before Open, because Open
 * closes the panel while the room id is blank.
 */
package com.bellenor.live.newcore.ui.overlay.useraction

import com.hn.library.utils.HnUiUtils
import com.seldarel.model.TtUserMessageDialogModel
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseModuleStore
import com.bellenor.live.room.TtRoomConstans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 房间内"用户操作"的状态容器：
 * 1. `open` 后按 user_id 拉取用户卡片，判断操作者角色与权限；无权限时关闭面板。
 * 2. 各项操作走接口；成功则更新本地 state、发 Toast effect，
 *    并通过 [UserActionEffect.ActionApplied] 通知上层。
 */
class UserActionStore(
    private val repository: UserActionRepository = UserActionRepository(),
) : BaseModuleStore<UserActionIntent, UserActionState, UserActionEffect>(
    UserActionState()
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later actions can still
     * run. Every repository call, and the state update that follows it, runs on IO threads rather
     * than the caller's thread.
     */
    private val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun reduce(intent: UserActionIntent) {
        when (intent) {
            is UserActionIntent.Init -> {
                setState(currentState.copy(roomId = intent.roomId))
            }

            is UserActionIntent.Open -> {
                val uid = intent.userId
                // Both ids are required. A blank room id here means Init has set none, so the user
                // gets a missing-info toast and the sheet closes without any request.
                if (uid.isBlank() || currentState.roomId.isBlank()) {
                    emitEffect(
                        UserActionEffect.Toast(
                            HnUiUtils.getString(R.string.newcore_user_action_user_info_missing)
                        )
                    )
                    emitEffect(UserActionEffect.CloseSheet)
                    return
                }
                loadUserCard(uid)
            }

            UserActionIntent.ClickAdmin -> {
                val s = currentState
                // Silently ignored until a card has loaded and applyRoleAndPerm has granted the
                // operator the admin toggle.
                if (s.targetUserId.isBlank() || s.roomId.isBlank()) return
                if (!s.showAdminAction) return
                val targetIsAdmin = s.targetIsAdmin
                // The flag sent is the target's current status, not the requested one: a non-admin
                // sends "N" and a current admin sends "Y". The success branch then flips the local
                // value.
                val targetUserType = if (!targetIsAdmin) "N" else "Y"
                // The request and ActionApplied use s as captured at the click, while the new
                // state is copied from whatever currentState holds when the reply arrives.
                ioScope.launch {
                    val r = repository.setAdmin(s.roomId, s.targetUserId, targetUserType)
                    r.onSuccess {
                        // Example: targetIsAdmin is false, so the request carries "N", newAdmin
                        // becomes true, the role is set to "admin" and the set-admin success text
                        // is shown.
                        val newAdmin = !targetIsAdmin
                        setState(
                            currentState.copy(
                                targetRole = if (newAdmin) "admin" else "normal",
                                targetIsAdmin = newAdmin,
                            )
                        )
                        val tip = if (newAdmin) {
                            HnUiUtils.getString(R.string.set_room_admin_success)
                        } else {
                            HnUiUtils.getString(R.string.newcore_user_action_remove_admin_success)
                        }
                        emitEffect(UserActionEffect.Toast(tip))
                        emitEffect(
                            UserActionEffect.ActionApplied(
                                action = "admin",
                                userId = s.targetUserId,
                                enabled = newAdmin,
                            )
                        )
                        // Emitted after ActionApplied, so listeners see the change before the
                        // panel is told to close. On failure no close is emitted and the sheet
                        // stays open.
                        emitEffect(UserActionEffect.CloseSheet)
                    }.onFailure { e ->
                        emitEffect(
                            UserActionEffect.Toast(
                                e.message
                                    ?: HnUiUtils.getString(R.string.newcore_user_action_operation_failed)
                            )
                        )
                    }
                }
            }

            UserActionIntent.ClickShutUp -> {
                val s = currentState
                if (s.targetUserId.isBlank() || s.roomId.isBlank()) return
                val targetIsShutUp = s.targetIsShutUp
                // Same convention as the admin toggle, "N" when not muted and "Y" when muted.
                // There is no permission gate here beyond the ids.
                val shutType = if (!targetIsShutUp) "N" else "Y"
                ioScope.launch {
                    val r = repository.setShutUp(s.roomId, s.targetUserId, shutType)
                    r.onSuccess {
                        val newShutUp = !targetIsShutUp
                        // Only the mute flag changes; the role fields are left as loaded.
                        setState(currentState.copy(targetIsShutUp = newShutUp))
                        val tip = if (newShutUp) {
                            HnUiUtils.getString(R.string.newcore_user_action_muted)
                        } else {
                            HnUiUtils.getString(R.string.newcore_user_action_unmuted)
                        }
                        emitEffect(UserActionEffect.Toast(tip))
                        emitEffect(
                            UserActionEffect.ActionApplied(
                                action = "shutUp",
                                userId = s.targetUserId,
                                enabled = newShutUp,
                            )
                        )
                        emitEffect(UserActionEffect.CloseSheet)
                    }.onFailure { e ->
                        emitEffect(
                            UserActionEffect.Toast(
                                e.message
                                    ?: HnUiUtils.getString(R.string.newcore_user_action_operation_failed)
                            )
                        )
                    }
                }
            }

            UserActionIntent.ClickKickOut -> {
                if (currentState.targetUserId.isBlank() || currentState.roomId.isBlank()) return
                // No request is made yet; the kick-out call happens only when ConfirmKickOut
                // arrives.
                emitEffect(UserActionEffect.AskConfirmKickOut)
            }

            UserActionIntent.ConfirmKickOut -> {
                val s = currentState
                // Ids are checked again because the state can change between the prompt and the
                // confirmation.
                if (s.targetUserId.isBlank() || s.roomId.isBlank()) return
                ioScope.launch {
                    val r = repository.kickOut(s.roomId, s.targetUserId)
                    r.onSuccess {
                        emitEffect(
                            UserActionEffect.Toast(
                                HnUiUtils.getString(R.string.newcore_user_action_kicked_out)
                            )
                        )
                        // Kick-out changes no local state, and ActionApplied always reports
                        // enabled = true for it.
                        emitEffect(
                            UserActionEffect.ActionApplied(
                                action = "kickOut",
                                userId = s.targetUserId,
                                enabled = true,
                            )
                        )
                        emitEffect(UserActionEffect.CloseSheet)
                    }.onFailure { e ->
                        emitEffect(
                            UserActionEffect.Toast(
                                e.message
                                    ?: HnUiUtils.getString(R.string.newcore_user_action_operation_failed)
                            )
                        )
                    }
                }
            }

            UserActionIntent.ClickBlack -> {
                if (currentState.targetUserId.isBlank() || currentState.roomId.isBlank()) return
                // Removing a user from the blacklist runs at once. Adding one asks for
                // confirmation first, and ConfirmBlack then runs the same routine.
                if (currentState.targetIsBlack) {
                    doBlackAction()
                } else {
                    emitEffect(UserActionEffect.AskConfirmBlack)
                }
            }

            UserActionIntent.ConfirmBlack -> {
                doBlackAction()
            }
        }
    }

    /**
     * Toggles the target's blacklist status from the state read at call time. It sends "Y" when
     * the target is already blacklisted and "N" otherwise, and on success it stores the inverse
     * and reports it.
     */
    private fun doBlackAction() {
        val s = currentState
        val flg = if (s.targetIsBlack) "Y" else "N"
        ioScope.launch {
            val r = repository.setBlack(s.roomId, s.targetUserId, flg)
            r.onSuccess {
                // Example: targetIsBlack is false, so the flag is "N", newBlack becomes true, and
                // the set-black success toast is followed by ActionApplied("black", enabled =
                // true).
                val newBlack = !s.targetIsBlack
                setState(currentState.copy(targetIsBlack = newBlack))
                val tip = if (newBlack) {
                    HnUiUtils.getString(R.string.set_room_black_success)
                } else {
                    HnUiUtils.getString(R.string.newcore_user_action_unblock_success)
                }
                emitEffect(UserActionEffect.Toast(tip))
                emitEffect(
                    UserActionEffect.ActionApplied(
                        action = "black",
                        userId = s.targetUserId,
                        enabled = newBlack,
                    )
                )
                emitEffect(UserActionEffect.CloseSheet)
            }.onFailure { e ->
                emitEffect(
                    UserActionEffect.Toast(
                        e.message
                            ?: HnUiUtils.getString(R.string.newcore_user_action_operation_failed)
                    )
                )
            }
        }
    }

    /**
     * Sets loading and stores the target id before the request, so later copies in
     * applyRoleAndPerm and the click handlers see this target. The room id comes from the state
     * set by Init.
     */
    private fun loadUserCard(targetUserId: String) {
        ioScope.launch {
            setState(
                currentState.copy(
                    loading = true,
                    targetUserId = targetUserId,
                )
            )
            val r = repository.fetchUserCard(currentState.roomId, targetUserId)
            r.onSuccess { db -> applyRoleAndPerm(db) }
                .onFailure { e ->
                    setState(currentState.copy(loading = false))
                    emitEffect(
                        UserActionEffect.Toast(
                            e.message
                                ?: HnUiUtils.getString(R.string.newcore_user_action_load_failed)
                        )
                    )
                    emitEffect(UserActionEffect.CloseSheet)
                }
        }
    }

    private fun applyRoleAndPerm(db: TtUserMessageDialogModel.DBean) {
        // Missing role flags become empty strings, which then go through the same TtRoomConstans
        // checks.
        val ownerRole = db.owner_role_flg ?: ""
        val userRole = db.user_role_flg ?: ""
        val targetIsAdmin = TtRoomConstans.userIsAdmin(userRole)
        // Only the exact string "Y" counts as muted or blacklisted; null or any other value means
        // false.
        val targetIsShutUp = "Y" == db.room_chat_forbidden_flg
        val targetIsBlack = "Y" == db.room_black_flg

        // 操作权限：
        //   - 操作者为超管或房主：可操作非超管、非房主的目标；
        //   - 操作者为管理员：可操作非管理角色的目标；
        //   - 其他角色：无权限，关闭面板。
        // 设置管理员一项仅对有权限的房主展示。
        val isOperatorSuperAdmin = TtRoomConstans.userIsSuperAdmin(ownerRole)
        val isOperatorOwner = TtRoomConstans.userIsOwner(ownerRole)
        // Branches are tried in order, so an operator matching the super-admin check never reaches
        // the owner or admin rules. Example: an admin operator viewing a target whose role passes
        // userIsManage gets canOperate false, and the sheet closes.
        val canOperate = when {
            isOperatorSuperAdmin -> !TtRoomConstans.userIsSuperOrOwner(userRole) // 超管只能管 普通/管理员
            isOperatorOwner -> !TtRoomConstans.userIsSuperOrOwner(userRole) // 房主能管 普通/管理员
            TtRoomConstans.userIsAdmin(ownerRole) -> !TtRoomConstans.userIsManage(userRole)
            else -> false
        }

        // showAdminAction needs the owner check itself. An operator who is super-admin but not
        // also matched as owner can mute, kick and blacklist, but never sees the admin toggle, and
        // ClickAdmin returns early for them.
        setState(
            currentState.copy(
                loading = false,
                ownerRole = ownerRole,
                targetRole = userRole,
                targetIsAdmin = targetIsAdmin,
                targetIsShutUp = targetIsShutUp,
                targetIsBlack = targetIsBlack,
                showAdminAction = isOperatorOwner && canOperate,
            )
        )
        // State is written first, so loading is already cleared when the close effect goes out.
        if (!canOperate) {
            emitEffect(UserActionEffect.CloseSheet)
        }
    }
}
