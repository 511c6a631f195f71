/*
 * Shows a room's reward screen from four String extras that start puts into the Intent. The cover
 * URL is loaded twice: blurred as the header background and as the round head image. The name and
 * number are shown, and a single-page pager hosts HnGuildRoomChildFragment. A scrim listener on
 * the collapsing toolbar switches the back icon, title colour and status background between the
 * collapsed and expanded looks. The back icon closes the screen, ignoring repeat taps within one
 * second.
 */
package com.bellenor.live.ui.guild.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.hn.library.base.BaseActivity
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBlurredUrl
import com.hn.library.fresco.loadUrlMidSized
import com.seldarel.bean.HnTabCateBean
import com.bellenor.live.R
import com.bellenor.live.ui.guild.fragment.HnGuildRoomChildFragment
import com.bellenor.live.widget.HnCollapsingToolbarLayout
import com.bellenor.live.widget.NestedViewPager

class HnGuildRoomRewardActivity : BaseActivity() {

    /**
     * Each of these getters runs findViewById again on every access, so nothing is cached. They
     * can only be used once the layout has been inflated.
     */
    private val coverImage: FrescoImageView
        get() = findViewById(R.id.main_mIvHeadCover)

    private val headImage: FrescoImageView
        get() = findViewById(R.id.mIvHead)

    private val bottomPager: NestedViewPager
        get() = findViewById(R.id.nvp)

    private val backIcon: ImageView
        get() = findViewById(R.id.ivBackBlack)

    private val collapsingToolbar: HnCollapsingToolbarLayout
        get() = findViewById(R.id.ctlRoot)

    private val guildNameText: TextView
        get() = findViewById(R.id.tvGuildName)

    private val toolbarView: Toolbar
        get() = findViewById(R.id.toolbar)

    private val statusView: View
        get() = findViewById(R.id.viewstatus)

    private val nameText : TextView
        get() = findViewById(R.id.tvNmae)

    private val idText : TextView
        get() = findViewById(R.id.tvidid)



    /**
     * A missing extra, or one that is not a String, gives "". Later text and image calls therefore
     * get an empty string rather than null. NONE mode skips locking, and all reads here come from
     * activity callbacks.
     */
    private val roomId by lazy(mode = LazyThreadSafetyMode.NONE) {
        val intent = intent?.extras?.get(ROOM_ID_KEY)
        if (intent is String) {
            intent
        } else {
            ""
        }
    }

    private val roomName by lazy(mode = LazyThreadSafetyMode.NONE) {
        val intent = intent?.extras?.get(ROOM_NAME_KEY)
        if (intent is String) {
            intent
        } else {
            ""
        }
    }
    private val roomNumber by lazy(mode = LazyThreadSafetyMode.NONE) {
        val intent = intent?.extras?.get(ROOM_NUMBER_KEY)
        if (intent is String) {
            intent
        } else {
            ""
        }
    }
    private val roomCover by lazy(mode = LazyThreadSafetyMode.NONE) {
        val intent = intent?.extras?.get(ROOM_COVER_KEY)
        if (intent is String) {
            intent
        } else {
            ""
        }
    }

    override fun getContentViewId() = R.layout.activity_guild_room_reward

    override fun getInitData() {
        coverImage.loadBlurredUrl(roomCover, 2, 4)
        headImage.loadUrlMidSized(roomCover)
        nameText.text =roomName
        // The number is shown exactly as passed to start, with no formatting.
        idText.text = roomNumber.toString()
    }

    override fun onCreateNew(bundle: Bundle?) {
        setMainColorTitleBar()
        setShowTitleBar(false)
        setImmersionStatue()

        // There is one fragment and one tab bean, so the pager has exactly one page. The tab bean
        // is built from roomId.
        bottomPager.adapter = RoomPagerAdapter(
            supportFragmentManager, arrayListOf(HnGuildRoomChildFragment()), arrayListOf(
                HnTabCateBean(
                    roomId,
                    ""
                )
            )
        )

        collapsingToolbar.setOnScrimsListener(object : HnCollapsingToolbarLayout.ScrimsListener {
            override fun onScrimsStateChanged(
                layout: HnCollapsingToolbarLayout?,
                shown: Boolean
            ) {
                // shown is true while the scrim is visible, giving a dark back icon, black title
                // and solid main-colour status view. Otherwise the icon and title are white and
                // the status view takes the rounded-top drawable.
                if (shown) {
                    backIcon.setImageResource(R.drawable.icon_black_back)
                    guildNameText.setTextColor(getColorCompat(R.color.comm_text_color_black))
                    statusView.setBackgroundColor(getColorCompat(R.color.main_color))
                } else {
                    backIcon.setImageResource(R.drawable.icon_white_back)
                    guildNameText.setTextColor(getColorCompat(R.color.comm_text_color_white))
                    statusView.background =  getDrawableCompat(R.drawable.shape_main_radius_12_top)
                }
            }
        })

        // A local copy means the listener reads and stamps the click time on one view instance
        // instead of looking it up on each tap.
        val backView = backIcon
        backView.setOnClickListener {
            // ignore repeated taps within one second
            val currentTimeMillis = System.currentTimeMillis()
            // With the last click stamped at 5000 ms, a tap at 5600 ms is ignored because the 600
            // ms gap is not over 1000. A tap at 6200 ms closes the screen and stamps 6200.
            if (currentTimeMillis - backView.getLastClickTime() > 1000L || backView is Checkable) {
                backView.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
    }

    companion object {


        /**
         * start writes these keys and the lazy properties read them. If one side changed and the
         * other did not, the value would silently fall back to "".
         */
        private const val ROOM_ID_KEY = "PARAM_ROOM_ID"
        private const val ROOM_NAME_KEY = "PARAM_ROOM_NAME"
        private const val ROOM_NUMBER_KEY = "PARAM_ROOM_NUMBER"
        private const val ROOM_COVER_KEY = "PARAM_ROOM_VOCER"

        /**
         * Every argument is put in as a String, which is the only type the lazy readers accept.
         */
        fun start(
            context: Activity,
            roomId: String,
            roomName: String,
            roomNumber: String,
            roomCover: String
        ) {
            context.startActivity(Intent(context, HnGuildRoomRewardActivity::class.java).apply {
                putExtraPair(ROOM_ID_KEY to roomId)
                putExtraPair(ROOM_NAME_KEY to roomName)
                putExtraPair(ROOM_NUMBER_KEY to roomNumber)
                putExtraPair(ROOM_COVER_KEY to roomCover)
            })
        }
    }
}
