/*
 * Shows one server-wide broadcast banner inside a live room and clears it after a server-given
 * time. The factory puts the model and server time into the arguments, onViewCreated binds views,
 * then feeds them to updateData, which styles the banner for super or normal users, fills its text
 * and starts a delayed finish message. When that message fires, MyHandler posts a finish event on
 * the live data bus. A click on the banner asks HnBroadCastBiz for the current broadcast, and
 * requestSuccess then opens either the broadcaster's room or their home page.
 */
package com.bellenor.live.room.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.createRotateAnimation
import com.hn.library.ext.dpToPx
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.utils.LogUtil
import com.seldarel.model.HnBroadCastCurrentModel
import com.seldarel.model.HnBroadCastModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnBroadCastBiz
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import java.lang.ref.WeakReference

class HnRoomBroadCastFragment : BaseFragment(), BaseViewCallback {

    companion object {
        const val PARAM_MODEL = "PARAM_MODEL"
        const val PARAM_T = "PARAM_T"

        /**
         * 广播消息结束
         */
        const val BROADCAST_FINISH = 1

        /**
         * Packs the model and server time into the arguments so onViewCreated can read them back.
         */
        fun newInstance(broadCastModel: HnBroadCastModel, serverTime: Long): HnRoomBroadCastFragment {
            val fragment = HnRoomBroadCastFragment()
            val bundle = Bundle()
            bundle.putParcelable(PARAM_MODEL, broadCastModel)
            bundle.putLong(PARAM_T, serverTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var model: HnBroadCastModel? = null
    private lateinit var ivHeader: FrescoImageView
    private lateinit var tvName: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCoin: TextView
    private lateinit var clRoot: ConstraintLayout
    private var serverTime = 0L
    private lateinit var ivHeaderBg: ImageView
    private lateinit var ivHeaderBg2: ImageView
    private lateinit var ivHeaderBg3: ImageView
    private lateinit var ivSuperRichCoin: ImageView

    /**
     * Created on first use; updateData and onDestroy both clear its queue, so at most one finish
     * message is pending from this fragment.
     */
    private val mHandler: MyHandler by lazy {
        MyHandler(this@HnRoomBroadCastFragment)
    }

    /**
     * Registers this fragment as the listener, so results of loadBroadCastCurrent come back
     * through requestSuccess and requestFail.
     */
    internal val mBiz: HnBroadCastBiz by lazy {
        HnBroadCastBiz(mActivity).apply {
            setListener(this@HnRoomBroadCastFragment)
        }
    }

    /**
     * 是否是直播间主播
     */
    var isLiveHost = false

    /**
     * Left empty, requestSuccess never enters a room and only opens the user home page.
     */
    var mCurrentRoomId: String = ""

    override fun initData() {

    }

    /**
     * Views must be bound before updateData runs, since it writes to every one of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivHeader = view.findViewById(com.dudubj.gmy.R.id.ivHeader)
        tvCoin = view.findViewById(R.id.tvCoin)
        tvName = view.findViewById(com.dudubj.gmy.R.id.tvName)
        tvContent = view.findViewById(R.id.tvContent)
        clRoot = view.findViewById(com.dudubj.gmy.R.id.clRoot)
        ivHeaderBg = view.findViewById(R.id.ivHeaderBg)
        ivHeaderBg2 = view.findViewById(R.id.ivHeaderBg2)
        ivHeaderBg3 = view.findViewById(R.id.ivHeaderBg3)
        ivSuperRichCoin = view.findViewById(R.id.ivSuperRichCoin)
        arguments?.let {
            model = it.getParcelable(PARAM_MODEL)
            serverTime = it.getLong(PARAM_T, 0L)
        }

        // The typeface is only applied while an activity is attached; otherwise tvCoin keeps its
        // layout font.
        mActivity?.apply {
            val typeFace = Typeface.createFromAsset(this.assets, "fonts/DIN_Alternate_Bold.ttf")
            tvCoin.typeface = typeFace
        }

        model?.run {
            updateData(this, serverTime)
        }

        // A click passes if more than 1000 ms have passed since the last accepted one, or if
        // clRoot is Checkable.
        clRoot.setOnClickListener {
            val clickTime = System.currentTimeMillis()

            // Ignore repeated clicks within one second
            if (clickTime - clRoot.getLastClickTime() > 1000 || clRoot is Checkable) {
                clRoot.setLastClickTime(clickTime)
                // The room's own host gets no progress dialog and no request from a click.
                if (!isLiveHost) {
                    mActivity?.showDoing("hrbcf", null)
                    mBiz.loadBroadCastCurrent()
                }
            }
        }
    }

    /**
     * Clears the progress shown by the click and logs the message if it has any text.
     */
    override fun requestFail(tag: String?, code: Int, msg: String?) {
        // Returns before touching the activity when it is gone or finishing; otherwise dismisses
        // the progress shown on click.
        if (mActivity == null || mActivity.isFinishing) return
        mActivity.done()
        msg?.logIfNotEmpty()
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        if (mActivity == null || mActivity.isFinishing) return
        mActivity.done()
        // Only answers to the current-broadcast request are handled; other tags only dismiss the
        // progress.
        if (mBiz.broadCastCurrentTag == tag) {
            val model = data as HnBroadCastCurrentModel? ?: return

            val row = model.d?.row ?: return

            // Enters the room only when both ids are set, the target is not "0" and differs from
            // the current room, e.g. "12" against "34"; target "0" or the same room falls through
            // to the user home page if user_id is set.
            if (!TextUtils.isEmpty(row.room_id) && !TextUtils.isEmpty(mCurrentRoomId) && "0" != row.room_id && mCurrentRoomId != row.room_id) {
                HnRoomEnterActivity.luncher(mActivity, row.room_id, false, "", "-1")
            } else if (!TextUtils.isEmpty(row.user_id)) {
                HnUserHomeActivity.launch(mActivity, row.user_id)
            }

        }
    }

    /**
     * Drops any pending finish message first, so a new broadcast restarts the timer instead of
     * being ended by an older one.
     */
    fun updateData(broadCastModel: HnBroadCastModel, serverTime: Long) {
        mHandler.removeCallbacksAndMessages(null)

        // Each branch sets the background, margins, padding, text colour, visibility and animation
        // of every header image, so a banner reused after a switch between super and normal
        // styling keeps nothing from the earlier styling.
        if ("Y" == broadCastModel.is_last_month_super_user) {
            clRoot.background = mActivity?.let { it.getDrawableCompat(R.drawable.icon_room_broadcast_bg) }

            // The cast holds only while clRoot's parent is a RelativeLayout.
            val layoutParams = clRoot.layoutParams as RelativeLayout.LayoutParams

            layoutParams.rightMargin = (mActivity?.dpToPx(8f) ?: 0f).toInt()
            layoutParams.topMargin = (mActivity?.dpToPx(12f) ?: 0f).toInt()

            clRoot.layoutParams = layoutParams

            ivSuperRichCoin.setVisible(true)

            ivHeaderBg3.setVisible(true)
            ivHeaderBg3.setImageResource(R.drawable.icon_room_broadcast_super_rich_header_bg)

            ivHeaderBg3.clearAnimation()
            // Two rotations run at once, ivHeaderBg3 over 4000 ms and ivHeaderBg2 over 2000 ms;
            // clearAnimation first stops any rotation left from an earlier call.
            ivHeaderBg3.startAnimation(createRotateAnimation(duration = 4000L))

            ivHeaderBg.setVisible(false)

            ivHeaderBg2.setVisible(true)

            ivHeaderBg2.clearAnimation()
            ivHeaderBg2.startAnimation(createRotateAnimation(duration = 2000L))

            mActivity?.run {
                tvCoin.background = getDrawableCompat(R.drawable.icon_room_broadcast_super_rich_coin_bg)
                tvCoin.setPadding(dpToPx(3f).toInt(), dpToPx(3f).toInt(), dpToPx(3f).toInt(), dpToPx(3f).toInt())
            }

            mActivity?.run {
                tvContent.setTextColor(getColorCompat(R.color.super_rich_in_room))
            }


        } else {
            clRoot.background = mActivity?.let { it.getDrawableCompat(R.drawable.shape_bg_room_broadcast) }
            val layoutParams = clRoot.layoutParams as RelativeLayout.LayoutParams

            layoutParams.rightMargin = 0
            layoutParams.topMargin = 0

            clRoot.layoutParams = layoutParams

            ivSuperRichCoin.setVisible(false)

            ivHeaderBg3.setVisible(false)
            ivHeaderBg3.clearAnimation()

            ivHeaderBg.setVisible(true)

            ivHeaderBg2.setVisible(false)
            ivHeaderBg2.clearAnimation()

            mActivity?.run {
                tvCoin.background = getDrawableCompat(R.drawable.shape_bg_broad_cast_coin)
                tvCoin.setPadding(dpToPx(1f).toInt(), dpToPx(1f).toInt(), dpToPx(3f).toInt(), dpToPx(1f).toInt())
            }

            mActivity?.run {
                tvContent.setTextColor(getColorCompat(R.color.comm_room_text_blue))
            }
        }


        ivHeader.loadUrlMidSized(broadCastModel.user_avatar)

        tvCoin.text = broadCastModel.coin
        tvName.text = broadCastModel.user_nickname
        tvContent.text = broadCastModel.content

        // Kept so the latest shown broadcast replaces the one from the arguments.
        this.model = broadCastModel

        // Both times are in seconds and the result in milliseconds: remove_time 130 with
        // serverTime 100 gives 30000 ms. A remove_time already past gives a negative delay, which
        // Handler treats as zero, so the finish fires at once.
        val delayedTime = (broadCastModel.remove_time.toLong() - serverTime) * 1000

        LogUtil.log("", "房间全服广播：${delayedTime / 1000}s")

        mHandler.sendEmptyMessageDelayed(BROADCAST_FINISH, delayedTime)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_room_broadcast
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun requesting() {

    }

    /**
     * Removing messages here keeps the finish event from being posted after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Finishes the banner by posting on the bus, not by touching views, so the fragment itself
     * does not remove the banner.
     */
    inner class MyHandler(fragment: Fragment) : Handler() {
        private var weakReference: WeakReference<Fragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // The event is posted only for BROADCAST_FINISH messages and only while the weak
            // reference still holds the fragment.
            if (msg.what == BROADCAST_FINISH && weakReference.get() != null) {
                bus.LiveDataBus.with<String>("ROOM_BROADCAST_FINISH").post("0")
            }
        }
    }
}
