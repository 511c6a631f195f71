/*
 * Runs the start-live flow for two modes: a personal host and an agency or temporary admin.
 * Preload fetches room settings and returns a form for the UI. It also saves values in private
 * fields: the background, category and notice word, or the agency room flags. Submit reads those
 * fields to build the start request, so if preload has not run for a mode, submit sends the field
 * initializers. Each request wraps an OkGo callback in suspendCancellableCoroutine and resumes
 * with a small result object on success and on failure, so network errors come back as values
 * rather than exceptions; only preload turns a failed result into an exception.
 */
package com.bellenor.live.newcore.ui.startlive

import com.hn.library.config.NetConstant
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ViewUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.HnRoomSetMessageModel
import com.bellenor.live.live.bean.HnLiveRoomSetModel
import com.bellenor.live.live.bean.HnLiveRoomStartModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 正式开播仓库。
 *
 * 1. 个人主播开播：
 *    - 预加载：`/live/room/setting?category=live`
 *    - 正式开播：`/room/live/start`
 * 2. 经纪人 / 临时管理员开播：
 *    - 预加载：`/live/room/setting`
 *    - 正式开播：`/live/room/updateSetting`
 */
class RealStartLiveRepository : StartLiveRepository {

    /**
     * Set by preloadPersonal and empty before it; submitPersonal sends "1" whenever this is still
     * blank.
     */
    private var selectedRoomBackgroundId: String = ""
    /**
     * Holds the category_id of the last live_category entry, and is empty when that list is null
     * or empty; it is sent as room_live_category_id as it stands, even when empty.
     */
    private var selectedCategoryId: String = ""
    /**
     * Serves twice: as the starting topic in the personal form, and as the topic sent when the
     * user leaves the topic blank.
     */
    private var defaultNoticeWord: String = ""

    /**
     * Empty until an agency preload returns a room_id; once set, later agency preloads send it as
     * room_id, and submitAgency sends it to updateSetting.
     */
    private var agencyRoomId: String = ""
    /**
     * Each agency initializer equals the fallback preloadAgency uses when the server returns a
     * null or blank value, so submitAgency sends the same defaults with or without a preload.
     */
    private var agencyRoomLiveModel: String = "auth"
    private var agencyRoomOpenFlg: String = "Y"
    private var agencyRoomCategory: String = "normal"
    private var agencyRoomHeartOpenFlg: String = "Y"
    private var agencyRoomOfflineModeFlg: String = "0"
    private var agencyRoomBackgroundId: String = "1"

    /**
     * Only dispatches; the when covers both modes, and each branch refreshes that mode's cached
     * fields.
     */
    override suspend fun preload(mode: StartLiveViewModel.StartLiveMode): StartLiveViewModel.StartLiveForm {
        return when (mode) {
            StartLiveViewModel.StartLiveMode.Personal -> preloadPersonal()
            StartLiveViewModel.StartLiveMode.Agency -> preloadAgency()
        }
    }

    /**
     * Dispatches on payload.mode, not on the mode last preloaded, so each branch uses only its own
     * cached fields.
     */
    override suspend fun submit(payload: StartLiveSubmitPayload): StartLiveSubmitResult {
        return when (payload.mode) {
            StartLiveViewModel.StartLiveMode.Personal -> submitPersonal(payload)
            StartLiveViewModel.StartLiveMode.Agency -> submitAgency(payload)
        }
    }

    /**
     * Loads the personal settings, saves the defaults needed at submit time, and builds the form;
     * any failure is thrown as IllegalStateException to the caller of preload.
     */
    private suspend fun preloadPersonal(): StartLiveViewModel.StartLiveForm {
        val result = requestRoomSetLive()
        // The success flag already means d != null, but this local null check lets the compiler
        // treat model as non-null below.
        val model = result.model?.d
        if (!result.success || model == null) {
            // The message is the server's text, or the localized load-failure string when that
            // text is blank.
            throw IllegalStateException(
                result.message.ifBlank {
                    ViewUtils.getStringById(com.bellenor.live.R.string.start_live_config_load_failed)
                }
            )
        }

        // 背景 ID、分类 ID、默认话题，供后续正式开播复用。
        val defaultBackground = model.room_background_list.firstOrNull { it.selected == "Y" }
            ?: model.room_background_list.lastOrNull()
        // A background marked selected "Y" wins, and otherwise the last entry is used; for
        // example, [A:N, B:Y, C:N] gives B, [A:N, C:N] gives C, and an empty list gives an empty
        // id.
        selectedRoomBackgroundId = defaultBackground?.room_background_id.orEmpty()
        selectedCategoryId = model.live_category?.lastOrNull()?.category_id.orEmpty()
        defaultNoticeWord = model.room_notice_word.orEmpty()

        // The topic starts as the server's notice word, the check status is normalized to Y, C or
        // N, and accounts without an account value are dropped.
        return StartLiveViewModel.StartLiveForm(
            mode = StartLiveViewModel.StartLiveMode.Personal,
            title = model.room_name.orEmpty(),
            cover = if (model.room_cover_check_status == "Y") {
                // The approved cover is shown only when room_cover_check_status is exactly "Y";
                // any other value shows room_cover_check_image instead.
                model.room_cover.orEmpty()
            } else {
                model.room_cover_check_image.orEmpty()
            },
            topic = defaultNoticeWord,
            telegram = model.room_telegram_url.orEmpty(),
            personalCheckStatus = normalizeCheckStatus(model.room_live_check_status),
            customServiceAccounts = mapCustomServiceAccounts(model.room_custom_sevice_accout)
        )
    }

    /**
     * Same shape as the personal preload, but it saves the agency room flags, and its form has an
     * empty topic, a fixed "N" status and no service accounts.
     */
    private suspend fun preloadAgency(): StartLiveViewModel.StartLiveForm {
        val result = requestRoomSetAgency()
        val model = result.model?.d
        if (!result.success || model == null) {
            throw IllegalStateException(
                result.message.ifBlank {
                    ViewUtils.getStringById(com.bellenor.live.R.string.start_live_agency_config_load_failed)
                }
            )
        }

        // 缓存房间配置，供经纪人开播提交时复用：
        // room_id / 直播模式 / 加密方式 / 分类 / 背景。
        agencyRoomId = model.room_id.orEmpty()
        // The ifBlank default replaces both null (through orEmpty) and blank server values, so
        // these fields never hold an empty string after a successful preload.
        agencyRoomLiveModel = model.room_live_model.orEmpty().ifBlank { "auth" }
        agencyRoomOpenFlg = model.room_open_flg.orEmpty().ifBlank { "Y" }
        agencyRoomCategory = model.room_category.orEmpty().ifBlank { "normal" }
        agencyRoomHeartOpenFlg = model.room_heart_stat_open_flg.orEmpty().ifBlank { "Y" }
        agencyRoomOfflineModeFlg = model.room_offline_mode_flg.orEmpty().ifBlank { "0" }
        // 背景 id 优先取 room_background_list 中的项，取不到时用 d 根节点的 room_background。
        val agencyBackground = model.room_background_list?.firstOrNull {
            it.selected == "Y"
        } ?: model.room_background_list?.lastOrNull()
        // Fallback order: the selected item's id, else the last item's id; if that is blank, the
        // string form of d's room_background; and only if that is blank too, "1".
        agencyRoomBackgroundId = agencyBackground?.room_background_id
            .orEmpty()
            .ifBlank { model.room_background.toString() }
            .ifBlank { "1" }

        // personalCheckStatus is always "N" for agency mode, since there is no personal review
        // state here.
        return StartLiveViewModel.StartLiveForm(
            mode = StartLiveViewModel.StartLiveMode.Agency,
            title = model.room_name.orEmpty(),
            cover = if (model.room_cover_check_status == "Y") {
                model.room_cover.orEmpty()
            } else {
                model.room_cover_check_image.orEmpty()
            },
            topic = "",
            telegram = model.room_telegram_url.orEmpty(),
            personalCheckStatus = "N",
            customServiceAccounts = emptyList()
        )
    }

    private suspend fun submitPersonal(payload: StartLiveSubmitPayload): StartLiveSubmitResult {
        // Falls back to "1" when no personal preload has stored a background.
        val roomBackground = selectedRoomBackgroundId.ifBlank { "1" }
        // 话题为空时沿用预加载拿到的默认 notice word。
        val roomNoticeWord = payload.topic.ifBlank { defaultNoticeWord }
        // The title, cover and telegram URL come from the user's payload; the background, category
        // and topic fallback come from the personal preload.
        val result = requestStartLive(
            roomName = payload.title,
            roomCover = payload.cover,
            roomBackground = roomBackground,
            roomLiveCategoryId = selectedCategoryId,
            roomNoticeWord = roomNoticeWord,
            roomTelegramUrl = payload.telegram
        )

        // This check runs before the success check because a pending-review reply may carry no d,
        // and the next branch would then report it as a plain Fail; the code can come from the
        // response c field or from the failure callback.
        if (result.errorCode == ERR_ROOM_LIVE_PENDING_REVIEW) {
            return StartLiveSubmitResult.PendingReview(
                result.message.ifBlank {
                    ViewUtils.getStringById(com.bellenor.live.R.string.start_live_pending_review)
                }
            )
        }

        // With the review code handled, a missing d or a failed request becomes Fail with the
        // server message or a generic failure string.
        val data = result.model?.d
        if (!result.success || data == null) {
            return StartLiveSubmitResult.Fail(
                result.message.ifBlank {
                    ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_start_live_failed)
                }
            )
        }

        // 有 room_id 直接开播，否则按审核状态区分审核中 / 需先申请。
        val startedRoomId = data.room_id.orEmpty()
        // A non-blank room_id means the room is live, whatever the check status says.
        if (startedRoomId.isNotBlank()) {
            return StartLiveSubmitResult.LaunchRoom(startedRoomId)
        }

        // Without a room id, the status decides the result: for example, " c " normalizes to "C"
        // and gives PendingReview, while "Y", null or any other value gives NeedApply.
        return when (normalizeCheckStatus(data.room_live_check_status)) {
            "C" -> StartLiveSubmitResult.PendingReview(
                result.message.ifBlank {
                    ViewUtils.getStringById(com.bellenor.live.R.string.start_live_pending_review)
                }
            )

            else -> {
                StartLiveSubmitResult.NeedApply(
                    result.message.ifBlank {
                        ViewUtils.getStringById(com.bellenor.live.R.string.start_live_apply_required)
                    }
                )
            }
        }
    }

    /**
     * Agency submit needs a prior agency preload for agencyRoomId; without one an empty room_id is
     * sent and the server's answer decides the result.
     */
    private suspend fun submitAgency(payload: StartLiveSubmitPayload): StartLiveSubmitResult {
        // 未加入经纪组织时，不允许继续走 updateSetting。
        if (!HnUserControl.getInstance().hasOrganization()) {
            return StartLiveSubmitResult.Fail(
                ViewUtils.getStringById(com.bellenor.live.R.string.start_live_agency_not_joined)
            )
        }

        // Password protection is always off: room_auth_flg is "N" and the password is empty, so
        // requestAgencyStart leaves out room_auth_pass entirely.
        val result = requestAgencyStart(
            roomId = agencyRoomId,
            roomName = payload.title,
            roomCover = payload.cover,
            roomBackground = agencyRoomBackgroundId,
            // room_auth_flg=N，不携带 room_auth_pass。
            roomAuthFlg = "N",
            roomAuthPass = "",
            roomLiveModel = agencyRoomLiveModel,
            roomOpenFlg = agencyRoomOpenFlg,
            roomCategory = agencyRoomCategory,
            roomHeartStatOpenFlg = agencyRoomHeartOpenFlg,
            roomOfflineModeFlg = agencyRoomOfflineModeFlg,
            roomTelegramUrl = payload.telegram
        )

        val data = result.model?.d
        // A failed request or a missing d gives Fail with the server message or the agency
        // start-failure string.
        if (!result.success || data == null) {
            return StartLiveSubmitResult.Fail(
                result.message.ifBlank {
                    ViewUtils.getStringById(com.bellenor.live.R.string.start_live_agency_start_failed)
                }
            )
        }

        val roomId = data.room_id.orEmpty()
        // Unlike personal mode, a successful agency reply without a room id is a failure, because
        // there is no review path to fall back on.
        if (roomId.isBlank()) {
            return StartLiveSubmitResult.Fail(
                ViewUtils.getStringById(com.bellenor.live.R.string.start_live_agency_missing_room_id)
            )
        }

        return StartLiveSubmitResult.LaunchRoom(roomId)
    }

    /**
     * Resumes from exactly one of the two callbacks, so the caller gets a RoomSetResult and never
     * an exception from the network layer.
     */
    private suspend fun requestRoomSetLive(): RoomSetResult =
        suspendCancellableCoroutine { continuation ->
            // 个人主播预加载带 category=live。
            val hnHashMap = HnHashMap().apply {
                // The personal request always asks for category=live and includes the background
                // list.
                put("category", "live")
                put("room_background", "Y")
            }

            // Multipart POST to the shared setting endpoint, parsed as HnLiveRoomSetModel.
            OkGo.post<HnLiveRoomSetModel>(NetConstant.setHttpUrl("/live/room/setting"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(object : JsonCallback<HnLiveRoomSetModel>() {
                    override fun onRequestSuccess(model: HnLiveRoomSetModel?, caches: String?) {
                        // Success is judged by the presence of d alone; the server's m text is
                        // kept for error messages.
                        val result = RoomSetResult(
                            success = model?.d != null,
                            message = model?.m.orEmpty(),
                            model = model
                        )
                        continuation.resume(result)
                    }

                    // The failure code is dropped; only the message, or a localized fallback,
                    // reaches the caller.
                    override fun onRequestFailure(code: Int, message: String?) {
                        val result = RoomSetResult(
                            success = false,
                            message = message
                                ?: ViewUtils.getStringById(com.bellenor.live.R.string.start_live_config_load_failed),
                            model = null
                        )
                        continuation.resume(result)
                    }
                })
        }

    /**
     * Same request pattern as the personal preload, but it parses the reply as
     * HnRoomSetMessageModel, which also carries the agency room flags.
     */
    private suspend fun requestRoomSetAgency(): AgencyRoomSetResult =
        suspendCancellableCoroutine { continuation ->
            // 经纪人预加载不带 category，已知 room_id 时带上。
            val hnHashMap = HnHashMap().apply {
                // The first agency preload omits room_id; later ones send the id saved by the
                // previous preload.
                if (agencyRoomId.isNotBlank()) {
                    put("room_id", agencyRoomId)
                }
                put("room_background", "Y")
            }

            OkGo.post<HnRoomSetMessageModel>(NetConstant.setHttpUrl("/live/room/setting"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomSetMessageModel>() {
                    override fun onRequestSuccess(model: HnRoomSetMessageModel?, caches: String?) {
                        val result = AgencyRoomSetResult(
                            success = model?.d != null,
                            message = model?.m.orEmpty(),
                            model = model
                        )
                        continuation.resume(result)
                    }

                    override fun onRequestFailure(code: Int, message: String?) {
                        val result = AgencyRoomSetResult(
                            success = false,
                            message = message
                                ?: ViewUtils.getStringById(com.bellenor.live.R.string.start_live_agency_config_load_failed),
                            model = null
                        )
                        continuation.resume(result)
                    }
                })
        }

    /**
     * Sends the personal start request and keeps an error code, which submitPersonal needs for the
     * pending-review case.
     */
    private suspend fun requestStartLive(
        roomName: String,
        roomCover: String,
        roomBackground: String,
        roomLiveCategoryId: String,
        roomNoticeWord: String,
        roomTelegramUrl: String
    ): StartLiveHttpResult =
        suspendCancellableCoroutine { continuation ->
            // 开播参数：房间名、封面、背景、分类、话题、飞机号。
            val hnHashMap = HnHashMap().apply {
                put("room_name", roomName)
                put("room_cover", roomCover)
                put("room_background", roomBackground)
                put("room_live_category_id", roomLiveCategoryId)
                put("room_notice_word", roomNoticeWord)
                put("room_telegram_url", roomTelegramUrl)
            }

            OkGo.post<HnLiveRoomStartModel>(NetConstant.setHttpUrl("/room/live/start"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(object : JsonCallback<HnLiveRoomStartModel>() {
                    override fun onRequestSuccess(model: HnLiveRoomStartModel?, caches: String?) {
                        // On a parsed reply, errorCode is the server's c field, or 0 when the
                        // model is null, so a null reply never matches the review code.
                        val result = StartLiveHttpResult(
                            success = model?.d != null,
                            errorCode = model?.c ?: 0,
                            message = model?.m.orEmpty(),
                            model = model
                        )
                        continuation.resume(result)
                    }

                    override fun onRequestFailure(code: Int, message: String?) {
                        // On failure the callback's code becomes errorCode, so a failure carrying
                        // 10096 is also reported as pending review.
                        val result = StartLiveHttpResult(
                            success = false,
                            errorCode = code,
                            message = message
                                ?: ViewUtils.getStringById(com.bellenor.live.R.string.newcore_live_core_start_live_failed),
                            model = null
                        )
                        continuation.resume(result)
                    }
                })
        }

    /**
     * Builds the full updateSetting form from the cached agency fields and resumes once with an
     * AgencyStartResult.
     */
    private suspend fun requestAgencyStart(
        roomId: String,
        roomName: String,
        roomCover: String,
        roomBackground: String,
        roomAuthFlg: String,
        roomAuthPass: String,
        roomLiveModel: String,
        roomOpenFlg: String,
        roomCategory: String,
        roomHeartStatOpenFlg: String,
        roomOfflineModeFlg: String,
        roomTelegramUrl: String
    ): AgencyStartResult =
        suspendCancellableCoroutine { continuation ->
            // 经纪人 updateSetting 的参数集合。
            val hnHashMap = HnHashMap().apply {
                put("room_id", roomId)
                put("room_name", roomName)
                put("room_cover", roomCover)
                // room_background_image is always sent as an empty string, and the background is
                // chosen only by id.
                put("room_background_image", "")
                put("room_background", roomBackground)
                put("room_auth_flg", roomAuthFlg)
                // The room_auth_pass key is added only for a non-empty password, which never
                // happens with the values submitAgency passes.
                if (roomAuthPass.isNotEmpty()) {
                    put("room_auth_pass", roomAuthPass)
                }
                put("room_live_model", roomLiveModel)
                put("room_open_flg", roomOpenFlg)
                put("room_category", roomCategory)
                put("room_heart_stat_open_flg", roomHeartStatOpenFlg)
                put("room_offline_mode_flg", roomOfflineModeFlg)
                put("room_telegram_url", roomTelegramUrl)
            }

            // The reply is parsed with the same model as the agency preload, and only d.room_id is
            // read afterward.
            OkGo.post<HnRoomSetMessageModel>(NetConstant.setHttpUrl("/live/room/updateSetting"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(object : JsonCallback<HnRoomSetMessageModel>() {
                    override fun onRequestSuccess(model: HnRoomSetMessageModel?, caches: String?) {
                        val result = AgencyStartResult(
                            success = model?.d != null,
                            message = model?.m.orEmpty(),
                            model = model
                        )
                        continuation.resume(result)
                    }

                    override fun onRequestFailure(code: Int, message: String?) {
                        val result = AgencyStartResult(
                            success = false,
                            message = message
                                ?: ViewUtils.getStringById(com.bellenor.live.R.string.start_live_agency_start_failed),
                            model = null
                        )
                        continuation.resume(result)
                    }
                })
        }

    /** 审核状态统一成 Y / C / N，其余取值按 N 处理。 */
    private fun normalizeCheckStatus(rawStatus: String?): String {
        // Trims and uppercases first: " y " gives "Y", "c" gives "C", and null, "" or "X" gives
        // "N".
        return when (rawStatus.orEmpty().trim().uppercase()) {
            "Y" -> "Y"
            "C" -> "C"
            else -> "N"
        }
    }

    /** 审核客服列表：丢弃没有账号的条目。 */
    private fun mapCustomServiceAccounts(
        raw: List<HnLiveRoomSetModel.DBean.RoomCustomSeviceAccoutBean>?
    ): List<StartLiveViewModel.CustomServiceAccount> =
        raw.orEmpty()
            .filter { !it.account.isNullOrBlank() }
            .map { StartLiveViewModel.CustomServiceAccount(it.name.orEmpty(), it.account.orEmpty()) }

    /**
     * 10096 marks a live room that is under review; submitPersonal compares it against errorCode
     * before any other outcome.
     */
    companion object {
        // 直播审核中的错误码：不是普通失败，需要单独提示审核中。
        private const val ERR_ROOM_LIVE_PENDING_REVIEW = 10096
    }
}
