/*
 * Shows a two-page music panel above a row of player controls, all driven by the player from
 * RoomMusicPlayers.get(). onCreateView binds the views, then refreshControls sets the icons from
 * saved and player state, initVp wires the pager and tabs, and initListener wires the buttons.
 * Previous, next and play/pause go to the fragment at index 0, and search text goes to the
 * fragment at index 1. The volume and play-mode popups are built on first tap and write changes
 * straight to the player. Outside callers push progress, play state and new songs in through the
 * public update methods.
 */
package com.bellenor.live.ui.music.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseFragment
import com.hn.library.ext.lastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.pop.DropPopup
import com.hn.library.tab.SlidingTabLayout
import com.hn.library.utils.AppUtils
import com.hn.library.utils.DensityUtils
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.SharedPrefs
import com.hn.library.view.edit.HnEditText
import com.hn.library.view.seekbar.OnRangeChangedListener
import com.hn.library.view.seekbar.RangeSeekBar
import com.hn.library.view.seekbar.VerticalRangeSeekBar
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.HnMusicListUserModel
import com.bellenor.live.R
import com.bellenor.live.room.music.RoomMusicPlayer
import com.bellenor.live.room.music.RoomMusicPlayers
import com.bellenor.live.ui.music.HnMusicContainerActivity
import com.bellenor.live.ui.music.fragment.MusicMyFragment
import com.bellenor.live.ui.music.fragment.MyMusicFragment
import ui.tabs.BaseTabPagerAdapter

/**
 * Bottom dialog whose two constructors only forward to BaseDialog; callers normally get a
 * configured instance from getInstance.
 */
class MusicHomeDialog : BaseDialog {
    private lateinit var tabLayout: SlidingTabLayout
    private lateinit var tvSearch: HnEditText
    private lateinit var viewPager: ViewPager
    private lateinit var addImage: ImageView
    private lateinit var lastImage: ImageView
    private lateinit var nextImage: ImageView
    private lateinit var playImage: ImageView
    private lateinit var voiceImage: ImageView
    private lateinit var modeImage: ImageView
    private lateinit var mMusicProgress: ProgressBar

    /**
     * Positions are fixed and relied on elsewhere: index 0 must be MyMusicFragment for the
     * transport buttons and updateSongList, and index 1 must be MusicMyFragment for search. The
     * order must also match tabCates.
     */
    private val fragmentList: ArrayList<BaseFragment> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(MyMusicFragment(), MusicMyFragment())
    }
    /**
     * Paired by position with fragmentList in the pager adapter; its size also bounds the loop in
     * setCheckTitle.
     */
    private val tabCates: ArrayList<HnTabCateBean> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            HnTabCateBean("111", "我的歌单", "1"),
            HnTabCateBean("222", "一起听", "1")
        )
    }

    /**
     * Both options open HnMusicContainerActivity with a page title and a type key, and do nothing
     * once the activity is finishing.
     */
    private val musicMenuPop: MusicAddPopup by lazy(LazyThreadSafetyMode.NONE) {
        MusicAddPopup(mActivity).apply {
            setOnPopClickListener(object : MusicAddPopup.OnPopClickListener {
                override fun onMyList() {
                    if (mActivity != null && !mActivity.isFinishing) {
                        HnMusicContainerActivity.start(mActivity, "私人歌单", "TYPE_MUSIC_MY")
                    }
                }

                override fun onUpload() {
                    if (mActivity != null && !mActivity.isFinishing) {
                        HnMusicContainerActivity.start(mActivity, "上传歌曲", "TYPE_MUSIC_UPLOAD")
                    }
                }
            })
        }
    }

    /**
     * Built on the first volume tap; the vertical seek bar starts at the saved "music_sound_index"
     * value, defaulting to 50.
     */
    private val progressPop: DropPopup by lazy(LazyThreadSafetyMode.NONE) {
        // 初始化音量控制弹窗
        val progressView = View.inflate(context, R.layout.pop_music_progress, null)
        progressView?.findViewById<VerticalRangeSeekBar>(R.id.vrsb)?.apply {
            setProgress(SharedPrefs.getInt("music_sound_index", 50))
            setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
                // The volume is applied only when the finger lifts, not while dragging, and any
                // exception is swallowed so a bad read leaves the volume unchanged.
                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    try {
                        val leftSeekBar = view?.getLeftSeekBar()
                        if (leftSeekBar == null) return
                        val value = leftSeekBar.getValue()
                        // The player receives double the slider value while prefs keep the raw
                        // value: slider 40 sends 80 to the player and stores 40, so reopening
                        // restores the slider to 40.
                        player?.setMusicVolume(value.toInt() * 2)
                        SharedPrefs.putInt2("music_sound_index", value.toInt())
                        // The speaker icon switches to its muted image only at exactly 0.
                        voiceImage.setImageResource(if (value > 0) R.drawable.icon_music_new_voice else R.drawable.icon_music_new_voice_close)
                    } catch (_: Exception) {
                    }
                }
            })
        }

        // The popup is sized to 52 x 132 dp and dismisses on an outside touch.
        DropPopup.Builder.create(mActivity, progressView)
            .dimAmount(1f)
            .size(
                DensityUtils.dpToPx(AppUtils.getAppContext(), 52.0f),
                DensityUtils.dpToPx(AppUtils.getAppContext(), 132.0f)
            )
            .outCancel(true)
            .build()
    }
    /**
     * The four mode options are wired through bindClickListeners. Their handlers read modePop only
     * when clicked, after this initializer has finished.
     */
    private val modePop: DropPopup by lazy(LazyThreadSafetyMode.NONE) {
        // 初始化播放模式弹窗
        val modeView = View.inflate(context, R.layout.pop_music_mode, null)

        // 绑定点击事件
        if (modeView != null) {
            bindClickListeners(
                modeView.findViewById<TextView>(R.id.tvModeRandom),
                modeView.findViewById<TextView>(R.id.tvModeOrder),
                modeView.findViewById<TextView>(R.id.tvModeSingleLoop),
                modeView.findViewById<TextView>(R.id.tvModeListLoop)
            )
        }
        DropPopup.Builder.create(mActivity, modeView)
            .dimAmount(1f)
            .size(
                DensityUtils.dpToPx(AppUtils.getAppContext(), 120.0f),
                DensityUtils.dpToPx(AppUtils.getAppContext(), 148.0f)
            )
            .outCancel(true)
            .build()
    }

    /**
     * Resolved on first use, which is the refreshControls call in onCreateView.
     */
    private val player: RoomMusicPlayer by lazy(LazyThreadSafetyMode.NONE) { RoomMusicPlayers.get() }
    constructor(dialogBuilder: DialogBuilder?) : super(dialogBuilder)
    constructor() : super()

    // 处理搜索框的搜索动作
    private fun handleSearchAction(view: TextView?, actionID: Int, keyEvent: KeyEvent?): Boolean {
        // Returning false lets other editor actions fall through to the default handling.
        if (actionID != EditorInfo.IME_ACTION_SEARCH) return false // 非搜索动作忽略

        hideKeyboard()
        if (fragmentList.size <= 1) return true // 避免索引越界

        // Search always targets the second page, whichever page is showing.
        val fragment = fragmentList[1]
        if (fragment !is MusicMyFragment) return true // 类型不符时返回

        hideKeyboard()
        val string = tvSearch.text.toString()
        // The trim drops spaces and control characters at both ends, so "  jazz\n" loads "jazz".
        fragment.loadList(string.trim { it <= ' ' })
        return true
    }

    // 绑定点击防抖
    private fun bindClickListeners(vararg views: View) {
        // Each view keeps its own lastClickTime, so a second tap within 1000 ms is ignored, while
        // Checkable views are never throttled.
        views.forEach { view ->
            view.setOnClickListener { v ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 1000L || v is Checkable) {
                    v.lastClickTime = currentTime
                    // The popup closes before the mode is applied, even if the id matches no
                    // branch.
                    modePop.dismiss()
                    // The mode codes are 0 order, 1 random, 2 single loop and 3 list loop.
                    // refreshControls maps the same codes back to icons, so the two must change
                    // together.
                    when (v.id) {
                        R.id.tvModeRandom -> {
                            modeImage.setImageResource(R.drawable.icon_random_b)
                            player.setPlayMode(1)
                        }

                        R.id.tvModeOrder -> {
                            modeImage.setImageResource(R.drawable.icon_order_cycle_b)
                            player.setPlayMode(0)
                        }

                        R.id.tvModeSingleLoop -> {
                            modeImage.setImageResource(R.drawable.icon_single_cycle_b)
                            player.setPlayMode(2)
                        }

                        R.id.tvModeListLoop -> {
                            modeImage.setImageResource(R.drawable.icon_list_cycle1)
                            player.setPlayMode(3)
                        }
                    }
                }
            }
        }
    }

    // 监听器集中初始化
    private fun initListener() {
        // Every button uses the same 1000 ms per-view debounce as bindClickListeners.
        addImage.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                musicMenuPop.showAsDropDownAt(addImage)
            }
        }
        voiceImage.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                // The first tap here is what builds progressPop.
                progressPop?.showAtAnchor(voiceImage, 1, 0)
            }
        }
        modeImage.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                modePop?.showAtAnchor(modeImage, 1, 0)
            }
        }
        lastImage.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                // The type check keeps a reordered fragmentList from causing a cast failure; the
                // button then does nothing.
                if (fragmentList.isNotEmpty() && fragmentList[0] is MyMusicFragment) {
                    (fragmentList[0] as MyMusicFragment).playLast()
                }
            }
        }
        nextImage.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                if (fragmentList.isNotEmpty() && fragmentList[0] is MyMusicFragment) {
                    (fragmentList[0] as MyMusicFragment).playNextItem()
                }
            }
        }
        playImage.setOnClickListener { view: View ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTime
                if (fragmentList.isNotEmpty() && fragmentList[0] is MyMusicFragment) {
                    (fragmentList[0] as MyMusicFragment).togglePlayPause()
                }
            }
        }
        // All editor actions are routed through handleSearchAction, whose return value tells the
        // field whether the action was consumed.
        tvSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            handleSearchAction(
                v,
                actionId,
                event
            )
        }
    }

    // 初始化ViewPager
    private fun initVp() {
        // A limit equal to the page count keeps the off-screen page alive while the other one is
        // shown.
        viewPager.offscreenPageLimit = fragmentList.size
        viewPager.setAdapter(
            BaseTabPagerAdapter(
                childFragmentManager,
                fragmentList,
                tabCates
            )
        )
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(pos: Int) {
                // The search box is shown only on the second page.
                tvSearch.setVisible(pos != 0)
                setCheckTitle(pos)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        tabLayout.setViewPager(viewPager)
        // onPageSelected does not fire for the starting page, so the first tab is styled directly.
        setCheckTitle(0)
    }

    // 刷新标题状态
    private fun setCheckTitle(checkPos: Int) {
        // Styles the selected tab at 16sp bold and the others at 14sp normal. It skips the work
        // while the activity is finishing and swallows any exception from the tab views.
        try {
            if (mActivity != null && !mActivity.isFinishing) {
                for (i in tabCates.indices) {
                    if (i == checkPos) {
                        setTabTextStateTitle(i, true)
                    } else {
                        setTabTextStateTitle(i, false)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    // 设置标签文本状态
    private fun setTabTextStateTitle(position: Int, checked: Boolean) {
        // getTitleView can return null for a position with no title view; that tab is left
        // unstyled.
        val view = tabLayout.getTitleView(position)
        if (view != null) {
            view.textSize = if (checked) 16f else 14f
            view.setTypeface(
                Typeface.defaultFromStyle(if (checked) Typeface.BOLD else Typeface.NORMAL)
            )
        }
    }

    // 同步搜索框清理
    @Synchronized
    fun clearSearchText() {
        // Clearing the text leaves the list already loaded in the search page unchanged.
        tvSearch.setText("")
    }

    // 隐藏键盘
    fun hideKeyboard() {
        ScreenUtils.hideSoftInput(tvSearch)
    }

    // 关闭弹窗
    fun dismissDialog() {
        // Allows dismissal even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    // 更新歌曲列表
    fun updateSongList(listBean: HnMusicListUserModel.DBean.ListBean) {
        // The song is added only to the first page's list; nothing happens if that page is not a
        // MyMusicFragment.
        if (fragmentList.isNotEmpty() && fragmentList[0] is MyMusicFragment) {
            (fragmentList[0] as MyMusicFragment).addMusic(listBean)
        }
    }

    // 更新进度
    fun updateProgress(pos: Int, duration: Int) {
        // The max must be set before the progress because ProgressBar clamps progress to the
        // current max. With an old max of 100, setting 150 first would stick at 100 before a max
        // of 200 arrived.
        mMusicProgress.setMax(duration)
        mMusicProgress.setProgress(pos)
    }

    // 更新播放状态
    @Synchronized
    fun updatePlayState(play: Boolean) {
        // The play image is shown while paused and the pause image while playing, so the icon
        // shows the action a tap will take.
        playImage.setImageResource(if (play) R.drawable.icon_music_new_play else R.drawable.icon_music_new_pause)
    }

    // 刷新播放器控件状态
    private fun refreshControls() {
        // Volume state comes from the stored slider value rather than the player, so it matches
        // what the volume popup will show.
        val volumn: Float = SharedPrefs.getInt("music_sound_index", 50).toFloat()
        voiceImage.setImageResource(if (volumn > 0) R.drawable.icon_music_new_voice else R.drawable.icon_music_new_voice_close)
        updatePlayState(player.isPlaying())
        val playMode: Int = player.getPlayMode()
        // A code outside 0–3 leaves the mode icon at its layout default.
        when (playMode) {
            1 -> {
                modeImage.setImageResource(R.drawable.icon_random_b)
            }

            0 -> {
                modeImage.setImageResource(R.drawable.icon_order_cycle_b)
            }

            2 -> {
                modeImage.setImageResource(R.drawable.icon_single_cycle_b)
            }

            3 -> {
                modeImage.setImageResource(R.drawable.icon_list_cycle1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_music_home, container)
        // Every lateinit view must be bound here, because the three calls below read them right
        // away.
        rootView?.let {
            tabLayout = rootView.findViewById(com.dudubj.gmy.R.id.mSlidTab)
            addImage = rootView.findViewById(R.id.ivAdd)
            viewPager = rootView.findViewById(com.dudubj.gmy.R.id.mViewPager)
            lastImage = rootView.findViewById(R.id.ivLast)
            nextImage = rootView.findViewById(R.id.ivNext)
            playImage = rootView.findViewById(R.id.ivPlay)
            voiceImage = rootView.findViewById(R.id.ivVoice)
            tvSearch = rootView.findViewById(R.id.tvSearch)
            modeImage = rootView.findViewById(R.id.ivMusicMode)
            mMusicProgress = rootView.findViewById(R.id.mMusicProgress)
        }
        // refreshControls runs first and also resolves the player; initVp needs the tab and pager
        // views, and initListener attaches to the already bound controls.
        refreshControls()
        initVp()
        initListener()
        return rootView
    }

    companion object {
        /**
         * The builder gives a fixed height of 440, shows the dialog from the bottom and uses the
         * same layout that onCreateView inflates.
         */
        fun getInstance(): MusicHomeDialog {
            return MusicHomeDialog(
                DialogBuilder()
                    .setHeight(440)
                    .setShowBottomEnable(true)
                    .setResId(R.layout.dialog_music_home)
            )
        }
    }
}
