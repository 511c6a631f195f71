/*
 * Shows a preview dialog that loads the current user's avatar and plays an SVGA animation fetched
 * from a URL, and closes on a tap on the root layout. newInstance stores the gift id and URL in
 * the arguments, the lazy fields read them back, and initView closes the dialog at once when
 * either is empty. The local file path returned while resolving the animation is kept in path so
 * that the play callback can delete that file.
 */
package com.bellenor.live.ui.mall.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.control.HnUserControl
import com.hn.library.ext.lastClickTime
import com.hn.library.ext.resolveSvgaPathWithKey
import com.hn.library.ext.setPlayCallbacks
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadImageIfChanged
import com.hn.library.utils.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.bellenor.live.R
import java.io.File

class PreviewHostDialog : BaseDialog {
    companion object {
        private const val URL_KEY = "PARAM_URL"
        private const val ID_KEY = "PARAM_ID"
        fun newInstance(giftId: String, url: String): PreviewHostDialog {
            val builder = DialogBuilder()
                    .setShowBottomEnable(false)
                    .setResId(R.layout.dialog_mall_preview_host)
            val dialog = PreviewHostDialog(builder)
            val bundle = Bundle()
            bundle.putString(URL_KEY, url)
            bundle.putString(ID_KEY, giftId)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Read once on first use; a missing arguments bundle or key gives an empty string, and
     * initView then dismisses the dialog.
     */
    private val url by lazy { arguments?.getString(URL_KEY, "") ?: "" }
    private val giftId by lazy { arguments?.getString(ID_KEY, "") ?: "" }
    /**
     * Local file of the resolved animation; the play callback reads it only when it fires, so it
     * sees the value assigned from resolveSvgaPathWithKey.
     */
    private var path = ""

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    override fun initView(view: View?) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(giftId)) {
            dismissAllowingStateLoss()
            return
        }
        // Cleared before resolving so the deletion callback cannot act on a path left from an
        // earlier initView.
        path = ""
        view?.let {
            val rlRoot = it.findViewById<RelativeLayout>(R.id.rlRoot)
            rlRoot?.setOnClickListener {
                val t = System.currentTimeMillis()
                // Accepts a tap only if more than 1000 ms passed since the last accepted tap on
                // this view, e.g. taps at 0 and 600 ms close once; Checkable views skip the
                // throttle.
                if (t - it.lastClickTime > 1000L || it is Checkable) {
                    it.lastClickTime = t
                    dismissAllowingStateLoss()
                }
            }
            val tvLoadingText = it.findViewById<TextView>(R.id.tvLoadingText)
            val mSVGARoomHostBg = it.findViewById<SVGAImageView>(R.id.mSVGARoomHostBg)
            val mIvHost = it.findViewById<FrescoImageView>(R.id.mIvHost)
            mIvHost.loadImageIfChanged(HnUserControl.getInstance().getUserAvatar())
            if (mSVGARoomHostBg != null) {
                // 播放结束后删除本地 svga 文件
                mSVGARoomHostBg.setPlayCallbacks {
                    try {
                        if (!TextUtils.isEmpty(path)) {
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                                LogUtil.e("svga文件删除")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                path = resolveSvgaPathWithKey(url, {
                    tvLoadingText.setVisible(false)
                    mSVGARoomHostBg.setVisible(true)
                    mSVGARoomHostBg.setVideoItem(it)
                    // Starts from frame 0 and plays, now that the loading text is hidden and the
                    // animation view is shown.
                    mSVGARoomHostBg.stepToFrame(0, true)
                }, {
                    tvLoadingText.text = "出错啦，请稍后重试"
                })
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
