/*
 * Shows a bottom lucky-bag dialog for a live room. A viewer picks a count and opens bags for a
 * target user; a host sees star counts instead. initView binds the views, builds the rule
 * adapters, then runs initUi, initData and initListener in that order. HnLuckyBagBiz reports
 * results back through requestSuccess and requestFail, which fill the rule lists, the log list and
 * the bag price. The chosen count times that price gives mTotalPrice, which is checked against the
 * user's coins before an open request. A successful open hides every other root child, plays the
 * open animation and dismisses the dialog when it finishes.
 */
package com.bellenor.live.live.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.svga.SvgaPlayer
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.utils.NetworkUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.seldarel.model.HnLiveRoomLuckyBagLogModel
import com.seldarel.model.HnLuckyBagConfigModel
import com.seldarel.model.HnLuckyBagOpenModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnLuckyBagBiz
import com.bellenor.live.live.adapter.HnLiveRoomLuckyBagLogAdapter
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity
import java.math.BigDecimal

/**
 * 直播间福袋弹窗
 */
class HnLiveRoomLuckyBagDialog : BaseDialog, View.OnClickListener, BaseViewCallback {
    /**
     * Root layout whose direct children hideAllViews hides while the open-bag animation plays.
     */
    private lateinit var mRootView: ConstraintLayout
    private lateinit var mIvBg: ImageView
    private lateinit var mIvTitle: ImageView
    private lateinit var mTvAwardsTips: TextView
    private lateinit var mTvRule: TextView
    private lateinit var mTvLog: TextView
    private lateinit var mTvCoin: TextView
    private lateinit var mIvCoin: ImageView
    private lateinit var mTvRecharge: TextView
    private lateinit var mIvSend: ImageView
    /**
     * Shows the chosen count; both the preset buttons and the custom-count text watcher write to
     * it.
     */
    private lateinit var mTvCurrentCount: TextView
    /**
     * Shows mTotalPrice as plain decimal text after each calculateCoin run.
     */
    private lateinit var mTvCurrentCoin: TextView
    private lateinit var mIvArrows: ImageView
    private lateinit var mIvCount: ImageView
    /**
     * Panel with the preset and custom count controls; its visibility always changes together with
     * isOpenCountSelector.
     */
    private lateinit var mCountSelectorContainer: LinearLayout
    private lateinit var mIvCount99: ImageView
    private lateinit var mIvCount66: ImageView
    private lateinit var mIvCount10: ImageView
    private lateinit var mIvCount1: ImageView
    /**
     * Custom count input; its watcher caps the value at MAX_COUNT and pushes it into
     * mCurrentSelectedCount.
     */
    private lateinit var mEtCustomCount: EditText
    private lateinit var mTvCurrentJungleStarCount: TextView
    private lateinit var mTvTotalJungleStarCount: TextView
    /**
     * Recharge controls; initUi hides them for hosts, and for viewers they are also hidden while a
     * log or rule panel is open.
     */
    private lateinit var mGroupRecharge: Group
    private lateinit var mGroupSendBtn: Group
    private lateinit var mGroupCurrentCountBtn: Group
    private lateinit var mSVGA_glowworm: SVGAImageView
    private lateinit var mSVGA_bag: SVGAImageView
    /**
     * Open-bag animation, loaded in advance by loadOpenBagAnimation and started only after a
     * successful open.
     */
    private lateinit var mSVGA_OpenBag: SVGAImageView

    /**
     * Log panel, slid up by showLogLayout and slid down by closeLogLayout.
     */
    private lateinit var mLogContainer: ConstraintLayout
    private lateinit var mIvCloseLog: ImageView
    private lateinit var mRvLog: RecyclerView
    /**
     * Shown when the log response has no data or an empty list.
     */
    private lateinit var mTvEmptyLayout: TextView

    /**
     * Built with isHost, so the log rows can differ by role.
     */
    private lateinit var mLogAdapter: HnLiveRoomLuckyBagLogAdapter

    /**
     * Rule panel, moved by the same slide animators as the log panel.
     */
    private lateinit var mRuleContainer: ConstraintLayout
    private lateinit var mIvCloseRule: ImageView
    private lateinit var mRvGift: RecyclerView
    private lateinit var mRvGiftExchange: RecyclerView

    /**
     * Both adapters read mPoolConfigData and mExchangeConfigData directly, so replacing those
     * lists and notifying the adapters refreshes the rows.
     */
    private var mGiftAdapter: BaseRecyclerAdapter? = null
    private var mGiftExchangeAdapter: BaseRecyclerAdapter? = null

    /**
     * true树洞主，false用户
     */
    private var isHost = false

    /**
     * 是否打开数量选择器
     */
    private var isOpenCountSelector = false

    /**
     * 当前选择的开福袋数量
     */
    private var mCurrentSelectedCount = 1
    /**
     * Unit price from the config response. It stays null until that response arrives, which keeps
     * mTotalPrice null and makes isRecharge return false.
     */
    private var mBagPrice: BigDecimal? = null
    /**
     * mBagPrice times mCurrentSelectedCount, recomputed by calculateCoin.
     */
    private var mTotalPrice: BigDecimal? = null

    /**
     * Read from the arguments in initView and passed to openLuckyBag as the receiver of the bags.
     */
    private var mTargetUserId = ""

    /**
     * 福袋规则H5页面地址
     */
    private var mRuleUrl = ""

    /**
     * Replaced with new lists by the config response rather than mutated in place.
     */
    private var mPoolConfigData: List<HnLuckyBagConfigModel.PoolConfig> = ArrayList()
    private var mExchangeConfigData: List<HnLuckyBagConfigModel.ExchangeConfig> = ArrayList()

    /**
     * Created in initData; requestSuccess returns early while it is still null.
     */
    private var mLuckyBagBiz: HnLuckyBagBiz? = null

    /**
     * Set through setOnClickUserHeadListener; it receives the user_id of a log row whose avatar
     * was tapped.
     */
    private var mOnClickUserHeadListener: ((String) -> Unit)? = null

    /**
     * The open and close animators are kept so that a new slide can cancel one that is still
     * running.
     */
    private var mLogOpenAnimator: ObjectAnimator? = null
    private var mLogCloseAnimator: ObjectAnimator? = null

    constructor()

    /**
     * Constructor that newInstance uses with its prepared builder.
     */
    constructor(builder: DialogBuilder?) : super(builder)

    override fun getBottomDialogTheme(): Int {
        return R.style.LuckyBagBottomDialog
    }

    /**
     * Reads the role and target id that newInstance put into the arguments; the !! means the
     * dialog must have arguments. initRuleContainer runs before initData because the config
     * response calls the gift adapters with !!.
     */
    override fun initView(v: View) {
        isHost = arguments!!.getBoolean(IS_HOST)
        mTargetUserId = arguments!!.getString(TARGET_USER_ID).toString()
        mRootView = v.findViewById(R.id.cl_root)
        mIvBg = v.findViewById(R.id.iv_bg)
        mIvTitle = v.findViewById(R.id.iv_lucky_bag_title)
        mTvAwardsTips = v.findViewById(R.id.tv_lucky_bag_awards_tips)
        mTvRule = v.findViewById(R.id.tv_lucky_bag_rule)
        mTvLog = v.findViewById(R.id.tv_lucky_bag_log)

        mTvCoin = v.findViewById(R.id.tv_coin)
        mIvCoin = v.findViewById(R.id.iv_coin)
        mTvRecharge = v.findViewById(R.id.tv_recharge)

        mIvSend = v.findViewById(R.id.iv_lucky_bag_send)
        mTvCurrentCount = v.findViewById(R.id.tv_current_count)
        mTvCurrentCoin = v.findViewById(R.id.tv_current_coin)
        mIvArrows = v.findViewById(R.id.iv_lucky_bag_arrows)
        mIvCount = v.findViewById(R.id.iv_lucky_bag_count)
        mCountSelectorContainer = v.findViewById(R.id.count_selector_container)
        mIvCount99 = v.findViewById(R.id.iv_count_99)
        mIvCount66 = v.findViewById(R.id.iv_count_66)
        mIvCount10 = v.findViewById(R.id.iv_count_10)
        mIvCount1 = v.findViewById(R.id.iv_count_1)
        mEtCustomCount = v.findViewById(R.id.et_count)
        mTvCurrentJungleStarCount = v.findViewById(R.id.tv_current_jungle_star_count)
        mTvTotalJungleStarCount = v.findViewById(R.id.tv_total_jungle_star_count)
        mGroupRecharge = v.findViewById(R.id.group_recharge)
        mGroupSendBtn = v.findViewById(R.id.group_send)
        mGroupCurrentCountBtn = v.findViewById(R.id.group_current_count)
        mSVGA_glowworm = v.findViewById(R.id.svga_glowworm)
        mSVGA_bag = v.findViewById(R.id.svga_bag)
        mSVGA_OpenBag = v.findViewById(R.id.svga_open_bag)

        mLogContainer = v.findViewById(R.id.log_container)
        mIvCloseLog = v.findViewById(R.id.iv_close_log)
        mRvLog = v.findViewById(R.id.rv_log_list)
        mTvEmptyLayout = v.findViewById(R.id.tv_empty_layout)
        mLogAdapter = HnLiveRoomLuckyBagLogAdapter(isHost)
        // The log list uses a vertical linear layout and the adapter built just above.
        mRvLog.setLayoutManager(LinearLayoutManager(activity))
        mRvLog.stopScroll()
        mRvLog.adapter = mLogAdapter

        mRuleContainer = v.findViewById(R.id.rule_container)
        mIvCloseRule = v.findViewById(R.id.iv_close_rule)
        mRvGift = v.findViewById(R.id.rv_gift)
        mRvGiftExchange = v.findViewById(R.id.rv_gift_exchange)
        initRuleContainer()
        // Tapping the dialog's root view collapses the count selector and hides the soft keyboard.
        v.setOnClickListener {
            closeCountSelector()
        }
        initUi()
        initData()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initUi() {
        val context = context
        if (context != null) {
            // Both number fields use a DIN font from the assets; this step is skipped when there
            // is no context.
            mTvCurrentCount.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
            mTvCurrentCoin.typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
        }
        // The three animations load asynchronously. Only the glowworm and default-bag animations
        // start playing here; the open-bag one is only loaded.
        playGlowwormAnimation()
        playDefaultBagAnimation()
        loadOpenBagAnimation()
        // Hosts see only the star counts. Viewers get the send, recharge and count controls.
        if (isHost) {
            mTvCurrentJungleStarCount.visibility = View.VISIBLE
            mTvTotalJungleStarCount.visibility = View.VISIBLE
            mGroupSendBtn.visibility = View.GONE
            mGroupRecharge.visibility = View.GONE
            mGroupCurrentCountBtn.visibility = View.GONE
            mTvAwardsTips.text = "每达36颗丛林之星自动清零，重新计算"
        } else {
            mTvCurrentJungleStarCount.visibility = View.GONE
            mTvTotalJungleStarCount.visibility = View.GONE
            mGroupSendBtn.visibility = View.VISIBLE
            mGroupRecharge.visibility = View.VISIBLE
            mGroupCurrentCountBtn.visibility = View.VISIBLE
            mTvAwardsTips.text = "为心爱的主播开启福袋吧！"
        }
    }

    private fun initListener() {
        mTvRule.setOnClickListener(this)
        mTvLog.setOnClickListener(this)
        mIvSend.setOnClickListener(this)
        mTvRecharge.setOnClickListener(this)
        mIvArrows.setOnClickListener(this)
        mIvCount99.setOnClickListener(this)
        mIvCount66.setOnClickListener(this)
        mIvCount10.setOnClickListener(this)
        mIvCount1.setOnClickListener(this)
        mIvCloseLog.setOnClickListener(this)
        mIvCloseRule.setOnClickListener(this)

        mEtCustomCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                // Example: typing 150 shows a toast and replaces the text with 100. That edit
                // calls this watcher again with "100", and then the outer call goes on reading
                // "100" from the editable.
                if (text.isNotEmpty() && text.toInt() > MAX_COUNT) {
                    ToastUtils.toast("一次最多开启100个福袋哦")
                    editable?.replace(0, text.length, MAX_COUNT.toString())
                }
                // An empty field leaves the count at 0, so the total price becomes 0 and the count
                // view shows empty text.
                var count = 0
                val inputCount = editable.toString()
                if (inputCount.isNotEmpty()) {
                    count = inputCount.toInt()
                }
                mTvCurrentCount.text = editable.toString()
                mCurrentSelectedCount = count
                calculateCoin()
            }
        })
        // Only taps on the avatar view are passed on, as the row's user id, to the listener if one
        // is set.
        mLogAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mLogAdapter.getItem(position) as HnLiveRoomLuckyBagLogModel.ListDTO
            if (view.id == R.id.fiv_user_head) {
                mOnClickUserHeadListener?.invoke(item.user_id)
            }
        }
    }

    /**
     * The two lists share one row layout. Pool rows show the rate with a percent sign; exchange
     * rows show the star count followed by 颗.
     */
    private fun initRuleContainer() {
        mRvGift.layoutManager = LinearLayoutManager(context)
        mRvGift.setHasFixedSize(true)
        mGiftAdapter = object : BaseRecyclerAdapter() {
            override fun getItemCount(): Int {
                return mPoolConfigData.size
            }

            override fun getLayoutID(position: Int): Int {
                return R.layout.adapter_lucky_bag_gift_list
            }

            @SuppressLint("SetTextI18n")
            override fun onBindView(holder: BaseViewHolder2?, position: Int) {
                val tvGiftName = holder!!.itemView.findViewById<TextView>(R.id.tv_gift_name)
                val tvGiftCoin = holder.itemView.findViewById<TextView>(R.id.tv_gift_coin)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
                val config = mPoolConfigData[position]
                tvName.text = config.rate + "%"
                tvGiftName.text = config.gift_name
                tvGiftCoin.text = config.gift_coin
            }
        }
        mRvGift.adapter = mGiftAdapter

        mRvGiftExchange.layoutManager = LinearLayoutManager(context)
        mRvGiftExchange.setHasFixedSize(true)
        mGiftExchangeAdapter = object : BaseRecyclerAdapter() {
            override fun getItemCount(): Int {
                return mExchangeConfigData.size
            }

            override fun getLayoutID(position: Int): Int {
                return R.layout.adapter_lucky_bag_gift_list
            }

            @SuppressLint("SetTextI18n")
            override fun onBindView(holder: BaseViewHolder2?, position: Int) {
                val tvGiftName = holder!!.itemView.findViewById<TextView>(R.id.tv_gift_name)
                val tvGiftCoin = holder.itemView.findViewById<TextView>(R.id.tv_gift_coin)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
                val config = mExchangeConfigData[position]
                tvName.text = config.star_num + "颗"
                tvGiftName.text = config.gift_name
                tvGiftCoin.text = config.gift_coin
            }
        }
        mRvGiftExchange.adapter = mGiftExchangeAdapter
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * A click on anything but the arrow first closes an open selector, so choosing a preset or
     * opening a panel also collapses it. The arrow itself toggles the selector.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.iv_lucky_bag_arrows && isOpenCountSelector) {
            closeCountSelector()
        }
        when (v.id) {
            R.id.tv_lucky_bag_rule -> showLogLayout(mRuleContainer, R.drawable.icon_lucky_bag_rule_title)
            R.id.tv_lucky_bag_log -> {
                // Logs are fetched again each time the log panel opens, so the list reflects
                // recent opens.
                mLuckyBagBiz!!.fetchLogs(isHost)
                showLogLayout(mLogContainer, R.drawable.icon_lucky_bag_log_title)
            }
            R.id.tv_recharge -> {
                mActivity.startActivity(Intent(mActivity, HnRechargeCoinActivity::class.java))
            }
            R.id.iv_lucky_bag_send -> {
                // Open panels are slid away first. Then a login-flag check may redirect to the
                // bind-phone screen, and only after that is the coin balance checked.
                closeAllLayout()
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    HnBindPhoneHintActivity.start(activity)
                    return
                }
                // When mTotalPrice is still unknown, the request is sent without a local check. A
                // failure with code 10027 in requestFail also leads to the recharge prompt.
                if (isRecharge()) {
                    toRecharge()
                } else {
                    mLuckyBagBiz!!.openLuckyBag(mTargetUserId, mCurrentSelectedCount.toString())
                }
            }
            R.id.iv_lucky_bag_arrows -> {
                if (isOpenCountSelector) {
                    closeCountSelector()
                } else {
                    openCountSelector()
                }
            }
            R.id.iv_count_99 -> {
                selectedCount(99)
            }
            R.id.iv_count_66 -> {
                selectedCount(66)
            }
            R.id.iv_count_10 -> {
                selectedCount(10)
            }
            R.id.iv_count_1 -> {
                selectedCount(1)
            }
            R.id.iv_close_log -> closeLogLayout(mLogContainer)
            R.id.iv_close_rule -> closeLogLayout(mRuleContainer)
        }
    }

    /**
     * 选择数量
     */
    private fun selectedCount(count: Int) {
        // Applies a preset count, closes the selector and recomputes the price; the custom input
        // field is left as it is.
        mTvCurrentCount.text = count.toString()
        mCurrentSelectedCount = count
        closeCountSelector()
        calculateCoin()
    }

    /**
     * Builds the total-stars line with the number colored. Example: "12" gives 已累计获得12颗丛林之星, and
     * the span covers indices 5 to 7. An empty count becomes "0". The prefix holds no digits, so
     * indexOf finds the number itself.
     */
    private fun getTotalJungleStarCountStr(count: String): SpannableString {
        val finalCount = if (TextUtils.isEmpty(count)) {
            "0"
        } else {
            count
        }
        val text = "已累计获得" + finalCount + "颗丛林之星"
        val spannable = SpannableString(text)
        val startIndex = text.indexOf(finalCount)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F46F07")), startIndex, startIndex + finalCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * 显示log或rule布局
     */
    private fun showLogLayout(v: View, imgResId: Int) {
        // Both tabs are disabled while a panel is shown, so the other panel cannot be opened on
        // top until closeLogLayout enables them again.
        mTvRule.isEnabled = false
        mTvLog.isEnabled = false
        mIvTitle.setImageResource(imgResId)
        if (!isHost) {
            mGroupRecharge.visibility = View.GONE
        }
        // Cancelling the close animator runs its end listener, which sets the view INVISIBLE.
        // Starting the open animator afterwards sets it VISIBLE again in onAnimationStart, so this
        // order matters.
        if (mLogOpenAnimator != null) {
            mLogOpenAnimator!!.cancel()
            mLogOpenAnimator = null
        }
        if (mLogCloseAnimator != null) {
            mLogCloseAnimator!!.cancel()
            mLogCloseAnimator = null
        }
        // Slides from the view's current height up to 0, so the panel rises from below into place.
        mLogOpenAnimator = ObjectAnimator.ofFloat(v, "translationY", v.height.toFloat(), 0f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    v.visibility = View.VISIBLE
                }
            })
            start()
        }
    }

    /**
     * 关闭log或rule布局
     */
    private fun closeLogLayout(v: View) {
        mTvRule.isEnabled = true
        mTvLog.isEnabled = true
        mIvTitle.setImageResource(R.drawable.icon_lucky_bag_title)
        if (!isHost) {
            mGroupRecharge.visibility = View.VISIBLE
        }
        // Any close slide already running is cancelled before the new one starts.
        if (mLogCloseAnimator != null) {
            mLogCloseAnimator!!.cancel()
            mLogCloseAnimator = null
        }
        // Slides from 0 down to the view's height and then makes it INVISIBLE. INVISIBLE keeps the
        // view laid out, so its height is still known for the next slide in.
        mLogCloseAnimator = ObjectAnimator.ofFloat(v, "translationY", 0f, v.height.toFloat()).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    v.visibility = View.INVISIBLE
                }
            })
            start()
        }
    }

    /**
     * 打开数量选择器
     */
    private fun openCountSelector() {
        isOpenCountSelector = true
        mCountSelectorContainer.visibility = View.VISIBLE
    }

    /**
     * 关闭所有布局
     */
    private fun closeAllLayout() {
        // Both panels are slid closed even if one is already hidden, which also re-enables the
        // tabs and restores the title and the recharge group.
        closeLogLayout(mLogContainer)
        closeLogLayout(mRuleContainer)
    }

    /**
     * 关闭数量选择器
     */
    private fun closeCountSelector() {
        isOpenCountSelector = false
        mCountSelectorContainer.visibility = View.GONE
        // Also hides any keyboard that the custom count input opened.
        val inputMethodManager = mEtCustomCount.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(mEtCustomCount.windowToken, 0)
    }

    private fun initData() {
        // The dialog registers itself as the callback, so every request below reports to
        // requestStarting, requestSuccess and requestFail.
        mLuckyBagBiz = HnLuckyBagBiz()
        mLuckyBagBiz!!.setListener(this)
        mLuckyBagBiz!!.fetchConfig(true, false)
        mLuckyBagBiz!!.fetchLogs(isHost)
    }

    override fun requesting() {
        showDoing("", null)
    }

    /**
     * Chooses a branch by comparing the action against the three action names on mLuckyBagBiz; it
     * does nothing until the biz exists.
     */
    override fun requestSuccess(action: String?, msg: String?, obj: Any?) {
        if (mLuckyBagBiz == null) {
            return
        }
        done()
        if (mLuckyBagBiz!!.openLuckyBagAction == action) {
            val result = obj as HnLuckyBagOpenModel
            // Stores the new coin balance from the open response in HnUserControl, shows it, and
            // then starts the open animation.
            HnUserControl.getInstance().userCoin = result.getD().getUser_coin()
            mTvCoin.text = NetworkUtils.formatCoin(HnUserControl.getInstance().userCoin)
            playOpenBagAnimation()
        } else if (mLuckyBagBiz!!.openLuckyBagLogAction == action) {
            val result = obj as HnLiveRoomLuckyBagLogModel
            // A null data object or null list only shows the empty view and leaves the adapter's
            // current rows unchanged.
            if (result.getD() == null || result.getD().getList() == null) {
                mTvEmptyLayout.visibility = View.VISIBLE
            } else {
                mLogAdapter.setList(result.getD().getList())
                if (result.getD().getList().size > 0) {
                    mTvEmptyLayout.visibility = View.GONE
                } else {
                    mTvEmptyLayout.visibility = View.VISIBLE
                }
            }
        } else if (mLuckyBagBiz!!.luckyBagConfigAction == action) {
            val result = obj as HnLuckyBagConfigModel
            // The new lists replace the adapters' data sources before notifyDataSetChanged redraws
            // them.
            mPoolConfigData = result.getD()!!.getPool_conf()
            mExchangeConfigData = result.getD()!!.getExchange_conf()
            mGiftAdapter!!.notifyDataSetChanged()
            mGiftExchangeAdapter!!.notifyDataSetChanged()

            mRuleUrl = result.getD().getRule_url()

            // An empty price is turned into "0" before parsing, so BigDecimal does not get an
            // empty string and the total shows 0.
            if (TextUtils.isEmpty(result.getD().getBag_price())) {
                result.getD().setBag_price("0")
            }
            mBagPrice = BigDecimal(result.getD().getBag_price())

            mTvCurrentJungleStarCount.text = "当前拥有" + result.getD().getJungle_star_num() + "颗"
            if (result.getD() != null) {
                val totalStarNum = result.getD().getTotal_star_num()
                mTvTotalJungleStarCount.text = getTotalJungleStarCountStr(totalStarNum)
            }

            // Recomputed so the shown total uses the newly loaded unit price with the current
            // count.
            calculateCoin()
        }
    }

    override fun requestFail(action: String?, code: Int, msg: String?) {
        // Code 10027 opens the recharge prompt; any other failure shows msg as a toast. done()
        // runs in both cases.
        if (10027 == code) {
            //充值
            toRecharge()
        } else {
            ToastUtils.toast(msg)
        }
        done()
    }

    /**
     * 是否充值
     */
    private fun isRecharge(): Boolean {
        // Example: a price of 10 with count 3 gives 30; a balance of "25" returns true. The <
        // operator uses compareTo, so 30.0 and 30 count as equal.
        return if (mTotalPrice != null) {
            val userCoinStr = HnUserControl.getInstance().userCoin
            val userCoin = BigDecimal(userCoinStr)
            userCoin < mTotalPrice!!
        } else {
            false
        }
    }

    /**
     * 计算当前所需金币
     */
    private fun calculateCoin() {
        // When mBagPrice is null the result stays null and the text is not changed. Example: 2.5
        // times 4 gives 10.0.
        mTotalPrice = mBagPrice?.times(BigDecimal(mCurrentSelectedCount))
        if (mTotalPrice != null) {
            mTvCurrentCoin.text = mTotalPrice!!.toPlainString()//勿用toString，否则可能输出科学计数法
        }
    }

    /**
     * 充值
     */
    private fun toRecharge() {
        // Confirmation dialog that cannot be dismissed by tapping outside. The right button opens
        // the recharge screen and the left does nothing. The hint is formatted with the configured
        // coin name.
        CommDialog.create(mActivity)
            .setDualButtons(object : CommDialog.DualListener {
                override fun leftClick() {}
                override fun rightClick() {
                    mActivity.startActivity(Intent(mActivity, HnRechargeCoinActivity::class.java))
                }
            })
            .setOutsideCancelable(false)
            .setHintText(ViewUtils.getStringById(R.string.user_coin_not_send_gift_to_recharge)
                .format(HnAppConfigUtil.getConfigOrDefault().coin_name))
            .setRightText(ViewUtils.getStringById(R.string.go_to_recharge)).showSafely()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance whenever the dialog resumes, for example after coming back from
        // the recharge screen.
        mTvCoin.text = NetworkUtils.formatCoin(HnUserControl.getInstance().userCoin)
    }

    /**
     * 播放开福袋动画
     */
    private fun playOpenBagAnimation() {
        // Made visible first, because hideAllViews then spares only this view's id.
        mSVGA_OpenBag.visibility = View.VISIBLE
        // 隐藏掉其他所有的有父容器和视图
        hideAllViews(mSVGA_OpenBag.id)
        mSVGA_OpenBag.startAnimation()
        // The dialog dismisses itself once the animation finishes playing.
        mSVGA_OpenBag.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                dismissAllowingStateLoss()
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}
        }
    }

    /**
     * 除指定视图外，隐藏根布局下的其他所有子视图
     */
    private fun hideAllViews(viewId: Int) {
        // withIndex over 0 until childCount gives an index equal to each value, so every direct
        // child of the root is visited once.
        for ((index, _) in (0 until mRootView.childCount).withIndex()) {
            mRootView.getChildAt(index).apply {
                if (this.id != viewId) {
                    this.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stops and clears all three animations when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mSVGA_glowworm.stopAnimation()
        mSVGA_glowworm.clear()
        mSVGA_bag.stopAnimation()
        mSVGA_bag.clear()
        mSVGA_OpenBag.stopAnimation()
        mSVGA_OpenBag.clear()
    }

    /**
     * 播放萤火虫动画
     */
    private fun playGlowwormAnimation() {
        // Plays once loaded; load failures are ignored.
        SvgaPlayer.loadSvgaByName("luckybag/glowworm.svga",
            { videoItem ->
                mSVGA_glowworm.setVideoItem(videoItem)
                mSVGA_glowworm.startAnimation()
            },
            { })
    }

    /**
     * 播放默认动画
     */
    private fun playDefaultBagAnimation() {
        // Hosts get the star animation and viewers get the bag animation.
        val resName = if (isHost) "default_star.svga" else "default_bag.svga"
        SvgaPlayer.loadSvgaByName("luckybag/$resName",
            { videoItem ->
                mSVGA_bag.setVideoItem(videoItem)
                mSVGA_bag.startAnimation()
            },
            { })
    }

    /**
     * 预加载开福袋动画
     */
    private fun loadOpenBagAnimation() {
        // Only sets the item here; playOpenBagAnimation starts it later.
        SvgaPlayer.loadSvgaByName("luckybag/open_bag.svga",
            { videoItem ->
                mSVGA_OpenBag.setVideoItem(videoItem)
            },
            { })
    }

    /**
     * Returns the dialog so the call can be chained after newInstance.
     */
    fun setOnClickUserHeadListener(listener: (String) -> Unit): HnLiveRoomLuckyBagDialog {
        mOnClickUserHeadListener = listener
        return this
    }

    companion object {
        /** 当前登录用户是树洞主吗？*/
        const val IS_HOST = "isHost"

        /** 打开福袋目标用户的id */
        const val TARGET_USER_ID = "targetUserId"

        /**一次最多开启福袋的数量*/
        const val MAX_COUNT = 100

        /**
         * create
         */
        @JvmStatic
        fun newInstance(targetUserId: String, isHost: Boolean): HnLiveRoomLuckyBagDialog {
            // Packs the same keys that initView reads back, then builds the dialog from this
            // layout with bottom display enabled.
            val bundle = Bundle()
            bundle.putString(TARGET_USER_ID, targetUserId)
            bundle.putBoolean(IS_HOST, isHost)
            val builder = DialogBuilder().apply {
                resId = R.layout.dialog_live_room_lucky_bag_layout
                height = 500
                showBottomEnable = true
                arguments = bundle
            }
            return HnLiveRoomLuckyBagDialog(builder)
        }
    }
}
