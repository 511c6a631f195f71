/*
 * Layers login over ImManager.connection in three forms. The raw form takes an ImCallback. The
 * Activity form posts both outcomes to the UI thread. loginBeforeNavigate adapts the Activity form
 * to a Runnable and a LoginCallback for Java callers.
 */
package im

import android.app.Activity
import com.belmelix.im.core.ImCallback
import com.dudubj.gmy.R
import com.hn.library.control.HnUserControl
import com.hn.library.utils.ToastUtils

/**
 * IM 登录入口：用已保存的 chat_token 登录 IM，结果在主线程回调给登录页。
 */
object ImLoginHelper {

    /**
     * It reports only failures; success goes to the separate Runnable.
     */
    interface LoginCallback {
        fun onFailure(code: Int, message: String?)
    }

    /**
     * 当前用户资料中是否已有 chat_token。
     */
    @JvmStatic
    fun hasChatToken(): Boolean =
        !HnUserControl.getInstance().loadUserInfo()?.agora?.chat_token.isNullOrBlank()

    @JvmStatic
    fun login(callback: ImCallback<Unit>) {
        // Fails fast with code -1 before connect; in the Activity forms this error is also posted
        // to the UI thread.
        if (!ImManager.isInitialized) {
            callback.onError(-1, "IM not initialized")
            return
        }
        ImManager.connection.connect(callback)
    }

    @JvmStatic
    fun login(activity: Activity, onSuccess: () -> Unit, onError: (Int, String) -> Unit) {
        login(object : ImCallback<Unit> {
            override fun onSuccess(data: Unit) {
                activity.runOnUiThread { onSuccess() }
            }

            override fun onError(code: Int, msg: String) {
                activity.runOnUiThread { onError(code, msg) }
            }
        })
    }

    /**
     * 进入主页前登录 IM：成功执行 onSuccess，失败回调 callback。
     */
    @JvmStatic
    fun loginBeforeNavigate(activity: Activity, onSuccess: Runnable, callback: LoginCallback) {
        login(activity, { onSuccess.run() }, { code, msg -> callback.onFailure(code, msg) })
    }

    @JvmStatic
    fun showLoginError(activity: Activity, msg: String?) {
        // No toast once the activity is finishing; a null or blank msg falls back to the
        // im_login_error_again string.
        if (activity.isFinishing) return
        ToastUtils.showToast(if (msg.isNullOrBlank()) activity.getString(R.string.im_login_error_again) else msg)
    }

    /**
     * Delegates straight to showLoginError.
     */
    @JvmStatic
    fun handleLoginError(activity: Activity, msg: String?) = showLoginError(activity, msg)
}
