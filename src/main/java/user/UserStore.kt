package user

import com.hn.library.control.HnUserControl

/**
 * 当前用户的 IM 登录凭证。
 */
object UserStore {

    /** 用户资料中的 chat_token（IM 登录凭证），未登录或没有时为空串 */
    @JvmStatic
    fun imUserId(): String = HnUserControl.getInstance().loadUserInfo()?.agora?.chat_token.orEmpty()
}
