package com.bellenor.live.ui.main.dialog

import com.seldarel.model.HnAboutUsModel

/**
 * Side-menu account calls. Each is a suspending call whose outcome arrives wrapped in a Result
 * that carries success or failure.
 */
interface PasswordApi {

    suspend fun sendBindPhoneVerifyCode(phone: String): Result<Unit>

    suspend fun bindPhone(phone: String, code: String): Result<Unit>

    suspend fun fetchAboutUs(): Result<HnAboutUsModel.DBean>

    suspend fun bindInviteCode(code: String): Result<String>

    /**
     * Only the phone can be left out; it then defaults to null.
     */
    suspend fun setLoginPassword(password: String, code: String, phone: String? = null): Result<Unit>

    /**
     * A left-out phone defaults to null.
     */
    suspend fun sendSetPasswordVerifyCode(phone: String? = null): Result<Unit>
}
