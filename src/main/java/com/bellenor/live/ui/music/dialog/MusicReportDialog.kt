/*
 * Collects a report reason for one music item and sends it with HnMusicBiz.reportMusic, passing a
 * one-off callback. The id comes from the arguments set in newInstance. The left button only
 * dismisses. The right button checks that the trimmed text is not empty and then submits; both
 * success and failure dismiss the dialog. Each button ignores clicks that come too soon after the
 * last accepted one, using a last-click time stored on that view.
 */
package com.bellenor.live.ui.music.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.bellenor.live.R
import com.bellenor.live.biz.HnMusicBiz

class MusicReportDialog : BaseDialog {

    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnMusicBiz(mActivity)
    }
    /**
     * Read lazily on first use, which is at submit time. Without arguments or the key it falls
     * back to an empty string.
     */
    private val reportId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(PARAM_KEY, "") ?: ""
    }

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    companion object {
        private const val PARAM_KEY = "PARAM_ID"
        fun newInstance(id: String): MusicReportDialog {
            // Builds a centered 280 by 180 dialog; the id travels in the arguments bundle.
            val builder = DialogBuilder()
                .setWidth(280)
                .setHeight(180)
                .setShowBottomEnable(false)
                .setResId(R.layout.dialog_music_report)
            val musicReportDialog = MusicReportDialog(builder)
            val bundle = Bundle()
            bundle.putString(PARAM_KEY, id)
            musicReportDialog.arguments = bundle
            return musicReportDialog
        }
    }

    override fun initView(view: View?) {
        if (null == view) return
        val etContent = view.findViewById<EditText>(R.id.etContent)

        val mTvLeft = view.findViewById<View>(R.id.mTvLeft)
        mTvLeft.setOnClickListener {
            // ignore repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A click 1500 ms after the last accepted one passes and updates the stored time; one
            // 800 ms after is ignored and leaves the stored time unchanged.
            if (currentTimeMillis - mTvLeft.getLastClickTime() > 1000L || mTvLeft is Checkable) {
                mTvLeft.setLastClickTime(currentTimeMillis)
                (mTvLeft as TextView).apply {
                    dismissAllowingStateLoss()
                }
            }
        }

        val mTvRight = view.findViewById<View>(R.id.mTvRight)
        mTvRight.setOnClickListener {
            // ignore repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mTvRight.getLastClickTime() > 1000L || mTvRight is Checkable) {
                mTvRight.setLastClickTime(currentTimeMillis)
                (mTvRight as TextView).apply {
                    mActivity?.takeIf {
                        !it.isFinishing
                    }?.let {
                        // Trimmed, so text made only of whitespace counts as empty.
                        val content = etContent?.text?.toString()?.trim() ?: ""

                        if (TextUtils.isEmpty(content)) {
                            "请输入举报理由~".logIfNotEmpty()
                            // Leaves the handler without a request and the dialog stays open for
                            // another try.
                            return@apply
                        }
                        // No listener is set on this biz; results come only through the callback
                        // passed here.
                        biz.reportMusic(reportId, content, object : BaseViewCallback {
                            override fun requesting() {
                            }

                            // Failure also closes the dialog after logging the server message, so
                            // the typed reason is lost.
                            override fun requestFail(tag: String?, code: Int, msg: String?) {
                                mActivity?.takeIf {
                                    !it.isFinishing
                                }?.let {
                                    msg?.logIfNotEmpty()
                                    dismissAllowingStateLoss()
                                }
                            }

                            override fun requestSuccess(tag: String?, msg: String?, obj: Any?) {
                                mActivity?.takeIf {
                                    !it.isFinishing
                                }?.let {
                                    "举报成功~".logIfNotEmpty()
                                    dismissAllowingStateLoss()
                                }
                            }
                        })
                    }
                }
            }
        }
    }
}
