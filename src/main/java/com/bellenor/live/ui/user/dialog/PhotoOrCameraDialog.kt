/*
 * Shows a sheet with camera, album and cancel options and passes the user's choice to a lambda
 * supplied by the caller. newInstance builds the dialog from a DialogBuilder and stores the two
 * lambdas in mutable fields. initView then wires the three TextViews. Each tap goes through the
 * same time check and dismisses the dialog; only the camera and album taps then call their lambda.
 */
package com.bellenor.live.ui.user.dialog

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.bellenor.live.R

/**
 *    @Title:  拍照或者相册的
 */
class PhotoOrCameraDialog : BaseDialog {
    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    companion object {
        // The callbacks are kept only in fields of this instance, not in arguments, so a dialog
        // made through either constructor without this factory keeps the no-op defaults.
        fun newInstance(camera: () -> Unit, album: () -> Unit): PhotoOrCameraDialog {
            val dialog = PhotoOrCameraDialog(DialogBuilder().setShowBottomEnable(true).setHeight(196).setResId(R.layout.dialog_select_photo_or_camera))
            dialog.mCameraListener = camera
            dialog.mAlbumListener = album
            return dialog
        }
    }
    /**
     * Defaults to a no-op: tapping camera or album before this is assigned only dismisses
     * the dialog.
     */
    var mCameraListener: () -> Unit = {}//拍摄
    var mAlbumListener: () -> Unit = {}//相册

    override fun initView(view: View?) {
        view?.apply {
            // Clicks within 1000 ms of the previous one are ignored
            val tvCancel = findViewById<TextView>(R.id.tvCancel)
            tvCancel.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The last-click time is stored on the view itself, so each button has its own
                // window, and a view implementing Checkable skips the check. For example, a second
                // tap 400 ms after the first fails the test 400 > 1000 and does nothing.
                if (currentTimeMillis - tvCancel.getLastClickTime() > 1000L || tvCancel is Checkable) {
                    tvCancel.setLastClickTime(currentTimeMillis)
                    dismissAllowingStateLoss()
                }
            }
            val tvCamera = findViewById<TextView>(R.id.tvCamera)
            tvCamera.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvCamera.getLastClickTime() > 1000L || tvCamera is Checkable) {
                    tvCamera.setLastClickTime(currentTimeMillis)
                    // Dismissal is requested before the callback runs, so the callback sees a
                    // dialog that is already closing.
                    dismissAllowingStateLoss()
                    mCameraListener.invoke()
                }
            }
            val tvAlbum = findViewById<TextView>(R.id.tvAlbum)
            tvAlbum.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvAlbum.getLastClickTime() > 1000L || tvAlbum is Checkable) {
                    tvAlbum.setLastClickTime(currentTimeMillis)
                    dismissAllowingStateLoss()
                    mAlbumListener.invoke()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
