/*
 * Plays relation animations one at a time inside the given FrameLayout and keeps later requests in
 * a FIFO queue. addAnim plays a model at once if the frame is not visible, and otherwise queues
 * it. setEnterAnim inflates the view and installs the callback, startAnim resolves the SVGA
 * source, and setAnimEntity fills in avatars and names. When playback ends or resolving fails,
 * nextAnim hides and empties the frame and starts the next queued model, so the frame's visibility
 * works as the busy flag.
 */
package com.bellenor.live.room.manager

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hn.library.ext.resolveSvgaPathWithKey
import com.hn.library.ext.setVisible
import com.hn.library.utils.LogUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orhanobut.hawk.Hawk
import com.seldarel.model.HnRoomIntimacyRelationModel
import com.bellenor.live.R
import java.io.File
import java.util.LinkedList

class HnRoomRelationManager(private val mContext: Context, private val mFrame: FrameLayout) {

    /**
     * 列表
     * */
    private val mQueueList:LinkedList<HnRoomIntimacyRelationModel> by lazy { LinkedList() }

    /**
     * Set by clearAllData; once it is true, nextAnim returns at once, so a finishing animation
     * starts nothing more.
     */
    private var onDestroy = false
    /**
     * 解密后的动画地址
     */
    var mDecrypt = ""

    /**
     * 绘制文本
     */
    private val textPaint: TextPaint by lazy {
        // Shared by both text layers: white, 22 px.
        TextPaint().apply {
            color = Color.parseColor("#ffffff")
            textSize = 22f
        }
    }

    /**
     * 下一个
     * */

    @Synchronized
    fun nextAnim() {

        if (onDestroy) {
            return
        }
        // Tears down the finished view and hides the frame first, so the hidden-frame check below
        // can pass and let the queue advance.
        mFrame.clearAnimation()
        mFrame.setVisible(false)
        mFrame.removeAllViews()

        if (mFrame.visibility == View.INVISIBLE || mFrame.visibility == View.GONE) {
            if (mQueueList.isNotEmpty()) {
                val poll = mQueueList.poll()
                setEnterAnim(poll)
            }
        }
    }

    /**
     * svga动画
     * */
    @Synchronized
    private fun setAnimEntity(
        model: HnRoomIntimacyRelationModel,
        svgaVideoEntity: SVGAVideoEntity, view: SVGAImageView
    ) {
        // The keys must name layers in the SVGA file; for nickname A, partner B and text T, the
        // layers show "A和" and "BT".
        val dynamicEntity = SVGADynamicEntity()
        //添加图片
        dynamicEntity.setDynamicImage(model.user_avatar, "left_img")
        dynamicEntity.setDynamicImage(model.to_user_avatar, "right_img")
        //添加文字
        dynamicEntity.setDynamicText("${model.user_nickname}和", textPaint, "text_01")
        dynamicEntity.setDynamicText("${model.to_user_nickname}${model.text}", textPaint, "text_02")

        view.setImageDrawable(SVGADrawable(svgaVideoEntity, dynamicEntity))
        // Shows frame 0 and starts playback with the dynamic content applied.
        view.stepToFrame(0, true)

    }

    /**
     * 显示动画
     * */
    @Synchronized
    private fun setEnterAnim(model: HnRoomIntimacyRelationModel) {

        if (mFrame.childCount > 0) {
            mFrame.removeAllViews()
        }

        val animView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_room_relation_anim, null)
        mFrame.addView(animView)

        val mSVGAImageView = animView.findViewById<SVGAImageView>(R.id.mSVGAEnterRoom)

        mSVGAImageView?.apply {
            //设置动画保持最后一帧,暂停的时候不回收
            this.clearsAfterStop = false
            //动画回调
            this.callback = object : SVGACallback {
                override fun onPause() {
                    //动画暂停
                }

                // Runs when playback completes: it releases the drawable, deletes the resolved
                // file and then chains to the next queued model.
                override fun onFinished() {
                    //回收动画
                    this@apply.stopAnimation(true)
                    this@apply.clearAnimation()
                    this@apply.clear()

                    //删除本地svga动画文件
                    try {
                        if (!TextUtils.isEmpty(mDecrypt)) {
                            val file = File(mDecrypt!!)
                            if (file.exists()) {
                                file.delete()
                                LogUtil.e("svga文件删除")
                            }
                        }
                    } catch (e: Exception) {
                    }
                    this@HnRoomRelationManager.nextAnim()
                }

                override fun onRepeat() {
                    //动画重复

                }

                override fun onStep(frame: Int, percentage: Double) {
                    //frame 第几帧
                    //percentage 百分比
                }

            }
            // Made visible before resolving, so addAnim calls that arrive meanwhile are queued and
            // do not replace this view.
            mFrame.setVisible(true)
            startAnim(model, this)
        }
    }

    /**
     * 开始动画
     * */
    @Synchronized
    private fun startAnim(model: HnRoomIntimacyRelationModel, view: SVGAImageView) {
        try {
            val seatSource = model.seat_source

            // On success the content is bound into the view; the failure callback and any thrown
            // exception both move on to nextAnim, so one bad source does not stall the queue.
            mDecrypt = resolveSvgaPathWithKey(seatSource, {videoItem ->
                setAnimEntity(model,videoItem,view)
            }, {
                this@HnRoomRelationManager.nextAnim()
            })
        } catch (e: Exception) {
            this@HnRoomRelationManager.nextAnim()
        }
    }

    /**
     * 添加到动画列表
     * */
    @Synchronized
    fun addAnim(model: HnRoomIntimacyRelationModel) {

        // Requests that arrive while the stored background flag is set are dropped, not queued.
        if (Hawk.get("app_in_background", false)) {
            return
        }

        // A model without a source has nothing to play and is ignored.
        if (TextUtils.isEmpty(model.seat_source)) {
            return
        }
        // A hidden frame means nothing is playing.
        if (mFrame.visibility != View.VISIBLE) {
            setEnterAnim(model)
        } else {
            mQueueList.add(model)
        }

    }

    @Synchronized
    fun clearAllData() {
        // Stops chaining and drops everything pending.
        onDestroy = true
        mQueueList.clear()
        mFrame.removeAllViews()
        mFrame.setVisible(false)
    }

}
