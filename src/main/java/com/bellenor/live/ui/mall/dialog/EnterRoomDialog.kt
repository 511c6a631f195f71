/*
 * Previews an entrance effect by passing the current user's profile to a TtEnterRoomManager hosted
 * in the dialog's root layout. newInstance stores the effect URL and id as arguments, and the lazy
 * fields read them back. initView builds the manager and queues one FuserBean whose entrance
 * effect source is that URL. onDismiss clears the manager and drops it, so a later initView starts
 * with a new one.
 */
package com.bellenor.live.ui.mall.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.control.HnUserControl
import com.hn.library.ext.fangDouClick
import com.seldarel.bean.FuserBean
import com.bellenor.live.R
import com.bellenor.live.room.manager.TtEnterRoomManager

class EnterRoomDialog : BaseDialog {


    companion object {
        private const val URL_KEY = "PARAM_URL"
        private const val ID_KEY = "PARAM_ID"
        private const val NEED_CACHE_KEY = "PARAM_IS_NEED_CACHE"
        /**
         * Builds the dialog with the entrance-preview layout and stores all three values as
         * fragment arguments.
         */
        fun newInstance(
                giftId: String,
                url: String,
                needCache: Boolean,
        ): EnterRoomDialog {
            val builder = DialogBuilder().setShowBottomEnable(false).setResId(R.layout.dialog_mall_preview_enter)
            val dialog = EnterRoomDialog(builder)
            val bundle = Bundle()
            bundle.putString(URL_KEY, url)
            bundle.putString(ID_KEY, giftId)
            bundle.putBoolean(NEED_CACHE_KEY, needCache)
            dialog.arguments = bundle
            return dialog
        }
    }

    constructor() : super()
    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    /**
     * Falls back to an empty string when there are no arguments, and is read only once per
     * instance.
     */
    private val urlLazy: String by lazy { arguments?.run {  getString(URL_KEY, "") } ?: "" }
    private val idLazy: String by lazy { arguments?.run {  getString(ID_KEY, "") } ?: "" }
    private val needCacheLazy: Boolean by lazy { arguments?.run {  getBoolean(NEED_CACHE_KEY, false) } ?: false }
    private var cachePath = ""

    override fun initView(view: View?) {
        // If either value is empty there is nothing to preview, so the dialog closes before any
        // manager is created.
        if (TextUtils.isEmpty(urlLazy) || TextUtils.isEmpty(idLazy)) {
            dismissAllowingStateLoss()
            return
        }
        cachePath = ""

        view?.apply {
            findViewById<FrameLayout>(R.id.mRlRoot)?.fangDouClick {
                dismissAllowingStateLoss()
            }


            val mRlRoot = findViewById<FrameLayout>(R.id.mRlRoot)
            // Created only when absent; because onDismiss sets it to null, a dialog shown again
            // gets a new manager bound to its current root.
            if (roomManager == null) {
                roomManager = TtEnterRoomManager(mRlRoot, mActivity)
            }

            roomManager?.setLoop()
            mRlRoot.visibility = View.INVISIBLE

            // Copies the avatar, nickname, levels and decoration sources from HnUserControl, and
            // replaces only the entrance effect with the previewed URL.
            var bean = FuserBean()
            bean.user_avatar = HnUserControl.getInstance().userAvatar
            bean.user_nickname = HnUserControl.getInstance().userNickname
            bean.user_rich_level = HnUserControl.getInstance().loadUserInfo().user_rich_level
            bean.user_charm_level = HnUserControl.getInstance().loadUserInfo().user_charm_level
            bean.user_nobility_source = HnUserControl.getInstance().loadUserInfo().user_nobility_source
            bean.user_title_source = HnUserControl.getInstance().loadUserInfo().user_title_source
            bean.user_entrance_effects_source = urlLazy
            roomManager?.addEnterUser(bean)

        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only while a manager exists, so a second dismiss does nothing.
        roomManager?.apply {
            clearAllData()
            roomManager = null
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private var roomManager: TtEnterRoomManager? = null


}
