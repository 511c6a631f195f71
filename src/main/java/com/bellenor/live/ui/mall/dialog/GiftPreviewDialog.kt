/*
 * Previews a mall item full-screen: a URL ending in ".svga" is played as an animation, and any
 * other URL is shown as a large still image. newInstance stores the URL, id and cache flag as
 * arguments, and initView reads them through the lazy fields, makes a tap on the root close the
 * dialog, and picks the branch. With caching on, the resolved path is kept in cachePath so that
 * the finish callback can delete that file after playback closes the dialog. The svgaImageView
 * field is assigned in initView and read again in onDismiss.
 */
package com.bellenor.live.ui.mall.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.fangDouClick
import com.hn.library.ext.isLoopAndPlay
import com.hn.library.ext.isVisible
import com.hn.library.ext.loadSvga
import com.hn.library.ext.resolveSvgaPathWithKey
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.utils.LogUtil
import com.hn.library.view.group.HnRelativeLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.bellenor.live.R
import java.io.File

class GiftPreviewDialog : BaseDialog {


    companion object {
        private const val URL_KEY = "PARAM_URL"
        private const val ID_KEY = "PARAM_ID"
        private const val NEED_CACHE_KEY = "PARAM_IS_NEED_CACHE"
        fun newInstance(
                giftId: String,
                url: String,
                needCache: Boolean,
        ): GiftPreviewDialog {
            val builder = DialogBuilder().setShowBottomEnable(false).setResId(R.layout.dialog_mall_preview)
            val dialog = GiftPreviewDialog(builder)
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

    private val urlLazy: String by lazy { arguments?.run {  getString(URL_KEY, "") } ?: "" }
    private val idLazy: String by lazy { arguments?.run {  getString(ID_KEY, "") } ?: "" }
    private val needCacheLazy: Boolean by lazy { arguments?.run {  getBoolean(NEED_CACHE_KEY, false) } ?: false }
    /**
     * Holds the path resolved for a cached SVGA. It stays empty for uncached SVGA and image
     * previews, so onFinished returns early instead of deleting anything.
     */
    private var cachePath = ""

    override fun initView(view: View?) {
        if (TextUtils.isEmpty(urlLazy) || TextUtils.isEmpty(idLazy)) {
            dismissAllowingStateLoss()
            return
        }
        // Cleared on every initView so the finish callback never deletes a file resolved during an
        // earlier view pass.
        cachePath = ""

        view?.apply {
            findViewById<RelativeLayout>(R.id.rlRoot)?.fangDouClick {
                dismissAllowingStateLoss()
            }

            val tvLoadingText = findViewById<TextView>(R.id.tvLoadingText)
            svgaImageView = findViewById(R.id.mSVGAImage)
            val mIvImage = findViewById<FrescoImageView>(R.id.mIvImage)
            val hrlRoot = findViewById<HnRelativeLayout>(R.id.hrlRoot)

            // The check is case-sensitive: "a.svga" plays as an animation, while "a.SVGA" goes to
            // the image branch.
            if (urlLazy.endsWith(".svga")) {
                // svga
                svgaImageView?.apply {
                    setCallback(object : SVGACallback {
                        override fun onPause() {
                        }

                        // Dismisses first and then deletes the cached file; exceptions are caught
                        // and ignored, so a failed delete cannot crash the callback.
                        override fun onFinished() {
                            try {
                                dismissAllowingStateLoss()
                                //删除缓存
                                if (TextUtils.isEmpty(cachePath)) {
                                    return
                                }
                                val file = File(cachePath)
                                if (!file.exists()) {
                                    return
                                }
                                file.delete()
                                LogUtil.e("svga文件删除")
                            } catch (e: Exception) {
                            }
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }

                        override fun onRepeat() {
                        }
                    })
                    // The path returned here is stored right away. The error callback only
                    // replaces the loading text, so the dialog stays open until the user taps it.
                    if (needCacheLazy) {
                        cachePath = resolveSvgaPathWithKey(urlLazy, {
                            // The loading text is swapped for the animation view only after the
                            // item has loaded.
                            tvLoadingText.isVisible = false
                            svgaImageView?.isVisible = true
                            setVideoItem(it)
                            //从第 0 帧开始播放
                            stepToFrame(0, true)
                        }, {
                            tvLoadingText.text = "出错啦，请稍后重试"
                        })
                    } else {
                        // Uncached path: cachePath stays empty, so when playback ends the dialog
                        // only closes.
                        loadSvga(urlLazy, {
                            tvLoadingText.isVisible = false
                            svgaImageView?.isVisible = true
                            setVideoItem(it)
                            //从第 0 帧开始播放
                            stepToFrame(0, true)
                        }, {
                            tvLoadingText.text = "出错啦，请稍后重试"
                        })
                    }
                }
            } else {
                // 图
                tvLoadingText.isVisible = false
                // Images get no loading text: the container is shown before loadBigImage has
                // fetched anything.
                hrlRoot.isVisible = true
                mIvImage.loadBigImage(urlLazy)
            }


        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Uses the nullable field, so for an image preview, or a dialog whose view was never
        // built, this does nothing.
        svgaImageView?.isLoopAndPlay = true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private var svgaImageView: SVGAImageView? = null


}
