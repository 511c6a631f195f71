/*
 * Shows a paged list of dispatched orders the user can take, keeps per-row countdowns ticking, and
 * adds new orders pushed over EventBus. The list loads through HnSkillBiz, whose replies arrive in
 * requestSuccess or requestFail keyed by the request tag; page records which page was asked for,
 * so a failed load can roll it back. Tapping the take-order button sends an accept request
 * carrying the row position and saves the order in pendingRows, and the reply finds the row again
 * through that saved order. A one-second RxJava interval, restarted whenever rows are added,
 * redraws the countdowns of visible non-heartbeat rows; onDestroy disposes it and unregisters from
 * EventBus.
 */
package com.bellenor.live.ui.skill.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.EventMessage
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.lastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setVisible
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.refresh.PtrRefreshHandler
import com.hn.library.utils.DateUtils
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ToastUtils
import com.hn.library.view.CustomLoadMoreView
import com.orhanobut.hawk.Hawk
import com.seldarel.bean.HnImMessageBean
import com.seldarel.event.EventBusBean
import com.seldarel.model.HnAcceptOrderModel
import com.seldarel.model.HnHeartbeatConfigModel
import com.seldarel.model.HnSkillOrderCenterModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.ui.heartbeat.activity.HnHeartbeatCallVoiceActivity
import com.bellenor.live.ui.skill.adapter.OrderCenterAdapter
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acts as the request callback for its own HnSkillBiz, so each network reply is routed back into
 * this activity by tag.
 */
class HnOrderMessageNewActivity : BaseActivity() ,BaseViewCallback{
    /**
     * Holds the single running countdown subscription; startCountdown disposes the old one before
     * replacing it, so ticks never double up.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Orders with an accept request in flight, keyed by the row position sent with the request.
     */
    private val pendingRows = HashMap<Int, Any>()

    /**
     * Opens the order list from any activity with a plain intent and no extras.
     */
    companion object {
        fun start(activity: Activity){
            val intent= Intent(activity, HnOrderMessageNewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Category value that sends a take-order tap to the heartbeat accept call and makes
     * tickCountdown skip that row.
     */
    private val orderCategory = "heartbeat_order"
    /**
     * One-based page number; load-more raises it before requesting, and a failed load-more lowers
     * it again.
     */
    private var page =1;
    /**
     * Filter passed unchanged with every list request; nothing in this class assigns it.
     */
    private var orderFilter = ""

    /**
     * Created on first use, when it registers this activity as its callback, so any request made
     * through it reports back here.
     */
    private val biz by lazy { HnSkillBiz(this).also { it.setRequestCallback(this) } }
    private val layoutManager = HnLinearLayoutManager(this)
    /**
     * The adapter wires every row interaction: the take-order button, a tap on the row, and
     * load-more paging.
     */
    private val adapter: OrderCenterAdapter by lazy {
        OrderCenterAdapter().apply {
            // a is the adapter, v the tapped child view and rp the row position; rp is also the
            // key under which the order is saved while its accept request runs.
            setOnItemChildClickListener { a, v, rp ->
                if(rp < a.data.size){
                    when(v.id){
                        // Only the take-order button is handled, and only for rows whose
                        // accept_status is "acceptable".
                        com.dudubj.gmy.R.id.tvGetOrder ->{
                            (a.data[rp] as HnSkillOrderCenterModel.DBean.ListBean?)?.run {
                                // Heartbeat orders go through acceptHeartbeatOrder, whose success
                                // opens the voice call; all other orders go through acceptOrder.
                                if (this.order_category == orderCategory){
                                    if(this.accept_status == "acceptable"){
                                        // While the shared preference flag says a voice call is
                                        // running, a heartbeat order cannot be taken, and the tap
                                        // only shows a toast.
                                        if(SharedPrefs.getBoolean("is_in_call_voice", false)){
                                            ToastUtils.showToast("当前正在通话中，结束通话再来吧")
                                            return@setOnItemChildClickListener
                                        }
                                        // A stored floating-room entry means the user is still in
                                        // a room, so a confirm dialog asks first; only the right
                                        // button leaves the room and sends the accept request.
                                        if(Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")){
                                            CommDialog.create(this@HnOrderMessageNewActivity.adapter.context)
                                                .setDualButtons(object : CommDialog.DualListener{
                                                    override fun rightClick() {
                                                        //离开房间
                                                        EventBus.getDefault().post(EventBusBean(0, "leave_room", null))
                                                        // The order is saved before the request goes out, so
                                                        // the reply can always find it under the same
                                                        // position.
                                                        pendingRows[rp] = this@run
                                                        biz.acceptHeartbeatOrder(this@run.release_order_id, rp)
                                                    }
                                                    // Choosing the left button closes the dialog without
                                                    // sending an accept request.
                                                    override fun leftClick() {
                                                    }
                                                })
                                                .setOutsideCancelable(false)
                                                .setHintText("是否离开房间")
                                                .setLeftText("否")
                                                .setRightText("是")
                                                .showSafely()

                                            return@setOnItemChildClickListener
                                        }
                                        pendingRows[rp] = this@run
                                        biz.acceptHeartbeatOrder(this.release_order_id, rp)
                                    }
                                }else{
                                    if(this.accept_status == "acceptable"){
                                        pendingRows[rp] = this@run
                                        biz.acceptOrder(this.release_order_id, rp)
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // A row tap opens the poster's home page when the order has no room id, enters the
            // room when the id is anything other than "0", and does nothing for "0".
            setOnItemClickListener { a, _, i ->
                if(i < a.data.size && i >= 0){
                    (a.data[i] as HnSkillOrderCenterModel.DBean.ListBean).run {
                        when{
                            this.room_id.isNullOrEmpty() ->{
                                HnUserHomeActivity.launch(this@HnOrderMessageNewActivity, this.user_id)
                            }
                            this.room_id != "0" ->{
                                HnRoomEnterActivity.luncher(this@HnOrderMessageNewActivity, this.room_id, false, "","")
                            }
                        }
                    }

                }
            }

            // Paging: each load-more raises page and fetches the next page, which requestSuccess
            // appends to the existing rows.
            loadMoreModule.run {

                apply {
                    loadMoreView = CustomLoadMoreView()
                    setOnLoadMoreListener {
                        page++
                        getInitData()
                    }
                }
            }
        }
    }
    /**
     * Parses the JSON carried by pushed order events into list rows.
     */
    private  val gson by lazy { Gson() }
    // 倒计时
    private fun startCountdown() {
        // With no rows there is nothing to count down, so no timer is started.
        if (adapter.data.size > 0 ) {
            timerDisposable?.dispose()
            // interval(0, 1 s) fires at once and then every second; results are observed on the
            // main thread, so tickCountdown can touch views directly.
            timerDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)//循环 从0开始 每秒一次
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程
                .subscribeOn(Schedulers.io())//被观察者在异步线程处理
                .subscribe {
                    tickCountdown(it)
                }
        }
    }


    /**
     * Redraws only the visible rows, each tick, using the device clock in seconds as the current
     * time.
     */
    @SuppressLint("SetTextI18n")
    private fun tickCountdown(p: Long) {
        // Ticks can still arrive after finish() and before onDestroy disposes the timer; they are
        // ignored.
        if (isFinishing) return
        val serverTime = System.currentTimeMillis() / 1000

        val listener = adapter

        // Either position comes back as -1 when no row is laid out, and the tick then does
        // nothing.
        val ffv = layoutManager.findFirstVisibleItemPosition()
        val flv = layoutManager.findLastVisibleItemPosition()

        if (ffv == -1 || flv == -1) return
        for (index in ffv..flv) {
            // Positions outside the adapter's data are skipped through the continue in the else
            // branch.
            val view = if (index >= 0 && index < listener.data.size) listener else null ?: continue
            val data = view.data[index].let {
                it as HnSkillOrderCenterModel.DBean.ListBean
            }
            // Heartbeat orders carry no countdown here, so their rows are left as they are.
            if (data.order_category == orderCategory) {
                continue
            }

            // Rows that have no bound view holder yet are skipped; they get their text on a later
            // tick once they are on screen.
            val holder = findViewById<RecyclerView>(R.id.recyclerview)?.findViewHolderForAdapterPosition(index) ?: continue
            val viewHolder = holder as BaseViewHolder
            // An order with a real room shows its status text in place of a countdown and never
            // offers the take-order button.
            if(!data.room_id.isNullOrEmpty() && data.room_id != "0"){
                viewHolder.getView<TextView>(com.dudubj.gmy.R.id.tvCountDown).setTextColor(getColorCompat(R.color.comm_text_color_black_s))
                viewHolder.getView<TextView>(com.dudubj.gmy.R.id.tvCountDown).text = data.status
                viewHolder.getView<View>(com.dudubj.gmy.R.id.tvGetOrder).setVisible(false)
            }else{
                val countDownTv = viewHolder.getView<TextView>(com.dudubj.gmy.R.id.tvCountDown)
                // data.countdown is read as an end time in seconds; for example, an end of 1000
                // with the clock at 940 gives 60, shown as the status text followed by
                // DateUtils.formatDuration(60).
                val countdown = data.countdown - serverTime
                val info = when {
                    // Once the time is used up, countdown is set to 0 so later ticks stay in this
                    // branch; the label is 已过期 for "unacceptable" orders and 已失效 for all others.
                    countdown <= 0 -> {
                        countDownTv.setTextColor(getColorCompat(R.color.comm_text_color_black_s))
                        data.countdown = 0
                        viewHolder.getView<View>(com.dudubj.gmy.R.id.tvGetOrder).setVisible(false)
                        if (data.accept_status == "unacceptable") {
                            "已过期"
                        } else {
                            "已失效"
                        }
                    }
                    else -> {
                        countDownTv.setTextColor(getColorCompat(R.color.comm_text_color_black))
                        viewHolder.getView<View>(com.dudubj.gmy.R.id.tvGetOrder).setVisible(true)
                        data.status + DateUtils.formatDuration(countdown)
                    }
                }
                countDownTv.text = info
                // Applied once more after either branch: the button shows only while
                // data.countdown is above zero, so an expired row keeps it hidden.
                viewHolder.getView<View>(com.dudubj.gmy.R.id.tvGetOrder).setVisible(data.countdown>0)
            }
        }
    }

    override fun requesting() {}

    override fun getInitData() {
        // Requests whatever page is current; refresh and retry reset it to 1 beforehand, and
        // load-more raises it first.
        biz.requestOrderList(page,orderFilter)
    }

    /**
     * Replies are dispatched by the tag string that biz returns in code.
     */
    override fun requestSuccess(code: String?, msg: String?, data: Any?) {
        if (isFinishing) { return }
        done()
        when(code){
            biz.orderListTag ->{
                refreshFinish()
                // On page 1 the rows are replaced; on later pages they are appended. An empty page
                // ends load-more, and the loading layout gets state 1 when no rows remain and
                // state 0 otherwise.
                val orders = data as HnSkillOrderCenterModel
                if(orders.d!=null){
                    orders.d?.run {
                        val dataList = this.list
                        if (page == 1){
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                        }
                        if (dataList.size <= 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.addData(dataList)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        if(adapter.data.size <= 0){
                            setLoadViewState(1, findViewById(R.id.loading))
                        }else{
                            setLoadViewState(0, findViewById(R.id.loading))
                        }
                        // Started after every successful page so that newly added rows begin
                        // counting down.
                        startCountdown()
                    }
                }else{
                    setLoadViewState(1, findViewById(R.id.loading))
                }
            }
            // msg carries the row position as a string; if no order was saved under it, indexOf
            // gets null, finds no row and changes nothing.
            biz.acceptOrderTag ->{
                val accepted = data as HnAcceptOrderModel?
                if(accepted!=null && msg!=null && accepted.d !=null){
                    accepted.d?.run {
                        // The row position passed to acceptOrder comes back here as msg, and the
                        // order saved for it is looked up again, since pushed rows may have moved it.
                        val row = adapter.data.indexOf(pendingRows.remove(msg!!.toInt()))
                        if(row >= 0 ){
                            (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).status = this.status
                            (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).countdown = this.countdown.toLong()
                            (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).accept_status = "accepted"
                            adapter.notifyItemChanged(row)
                        }
                    }
                }
            }
            // A successful heartbeat accept hands the saved order to the voice call screen and
            // closes this list.
            biz.heartbeatOrderTag ->{
                //转 接单成功 到心跳通话界面去
                val config = data as HnHeartbeatConfigModel?
                if(config!=null && msg!=null && config.d !=null){
                    config.d?.run {
                        // Same position round trip as the accept reply. The row is marked accepted
                        // before the call screen takes it over; the call opens with the accepted
                        // order even when a refresh has replaced its row.
                        val order = pendingRows.remove(msg!!.toInt()) as HnSkillOrderCenterModel.DBean.ListBean?
                        val row = adapter.data.indexOf(order)
                        if(row >= 0 ){
                            (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).accept_status = "accepted"
                            adapter.notifyItemChanged(row)
                        }
                        // The call opens only when an order was saved for that position; otherwise
                        // the reply just ends here.
                        if(order != null){
                            HnHeartbeatCallVoiceActivity.start2(this@HnOrderMessageNewActivity,this,order)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * On a failed accept, msg is already the integer row position, so it is used as the key
     * without any conversion.
     */
    override fun requestFail(code: String?, msg: Int, data: String?) {
        if (isFinishing) { return }
        done()
        when(code){
            biz.acceptOrderTag ->{
                val row = adapter.data.indexOf(pendingRows.remove(msg))
                // The row becomes "unacceptable" with countdown 0; on a non-room row, the next
                // tick then replaces the 已失效 status text with 已过期 and hides the button.
                if (row >= 0) {
                    (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).status = "已失效"
                    (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).countdown = 0
                    (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).accept_status = "unacceptable"
                    adapter.notifyItemChanged(row)
                }
            }
            // A failed heartbeat accept marks its row in the same way; tickCountdown skips
            // heartbeat rows, so this status text stays as it was set.
            biz.heartbeatOrderTag ->{
                val row = adapter.data.indexOf(pendingRows.remove(msg))
                if (row >= 0) {
                    (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).status = "已失效"
                    (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).countdown = 0
                    (adapter.data[row] as HnSkillOrderCenterModel.DBean.ListBean).accept_status = "unacceptable"
                    adapter.notifyItemChanged(row)
                }
            }
            biz.orderListTag ->{
                refreshFinish()
                // Only a failed load-more rolls the page back; a failed first page keeps page at 1
                // and leaves the rows already shown.
                if (page > 1) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        // Any error payload is logged after the tag-specific handling.
        if (data != null) { logIfNotEmpty(data) }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_order_message_new;
    }

    /**
     * Registers for EventBus first, so pushed orders and the close event arrive while this screen
     * is alive.
     */
    override fun onCreateNew(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setMainColorTitleBar()
        setTitle("派单中心")
        setShowBack(true)
        setShowSubTitle(true)
        setSubLeftDrawable(R.drawable.icon_order_message_setting)
        mSubtitle?.run {
            mSubtitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val curClickTime = System.currentTimeMillis()
                    // Clicks on the settings subtitle are ignored within one second of the last
                    // accepted click, except on Checkable views.
                    if (curClickTime - v.lastClickTime > 1000 || v is Checkable) {
                        v.lastClickTime = curClickTime
                        openActivity(HnOrderMessageSetActivity::class.java)
                    }
                }
            })
        }
        // The loading layout starts in state 4, and its reload button refetches from page 1.
        findViewById<HnLoadingLayout>(R.id.loading)?.run {
            showState(4,this)
            setOnReloadListener{onRetryClick(it)}
        }
        initRefresh()
        initRv()
    }

    private fun onRetryClick(view: View) {
        page =1;
        getInitData()

    }

    /**
     * Stops the ticking timer and EventBus delivery, so neither touches this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    private fun initRefresh(){
        findViewById<PtrClassicFrameLayout>(R.id.ptr_refresh)?.run {
            setMode(PtrFrameLayout.Mode.REFRESH)
            setPtrHandler(object : PtrRefreshHandler() {
                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    page = 1
                    getInitData()
                }
            })
        }
    }
    private fun initRv(){
        findViewById<RecyclerView>(R.id.recyclerview)?.run {
            layoutManager = this@HnOrderMessageNewActivity.layoutManager
            adapter = this@HnOrderMessageNewActivity.adapter
        }
    }

    private fun refreshFinish(){
        findViewById<PtrClassicFrameLayout>(R.id.ptr_refresh)?.run {
            refreshComplete()
        }
    }

    /**
     * Pushed orders are put at the top of the list and scrolled into view, and the loading layout
     * is set to state 0 whenever it was in any other state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusData(data: EventBusBean?){
        if(data!=null){
            if("user_release_order" == data.type){
                // Both JSON event types carry the order under a "data" key inside the event's obj
                // text.
                gson.fromJson(JSONObject(data.obj.toString()).getJSONObject("data").toString(),  HnSkillOrderCenterModel.DBean.ListBean::class.java)
                    ?.apply {
                        adapter.addData(0,this)
                        startCountdown()
                        findViewById<RecyclerView>(R.id.recyclerview)?.scrollToPosition(0)
                        findViewById<HnLoadingLayout>(R.id.loading)?.run {
                            if(this.status != 0){
                                showState(0,findViewById<HnLoadingLayout>(R.id.loading))
                            }
                        }
                    }
            }else if("match_technician_voice_calls" == data.type){
                gson.fromJson(JSONObject(data.obj.toString()).getJSONObject("data").toString(),  HnSkillOrderCenterModel.DBean.ListBean::class.java)
                    ?.apply {
                        // Marked as a heartbeat order so that taking it goes through
                        // acceptHeartbeatOrder; tickCountdown skips such rows, so no countdown is
                        // restarted for it.
                        this.order_category = "heartbeat_order"
                        adapter.addData(0,this)
                        findViewById<RecyclerView>(R.id.recyclerview)?.scrollToPosition(0)
                        findViewById<HnLoadingLayout>(R.id.loading)?.run {
                            if(this.status != 0){
                                showState(0,findViewById<HnLoadingLayout>(R.id.loading))
                            }
                        }
                    }
            }else if("order_demand" == data.type){
                ((data.obj as HnImMessageBean?)?.data?.order_center)?.apply {
                    adapter.addData(0,this)
                    startCountdown()
                    findViewById<RecyclerView>(R.id.recyclerview)?.scrollToPosition(0)
                    findViewById<HnLoadingLayout>(R.id.loading)?.run {
                        if(this.status != 0){
                            showState(0,findViewById<HnLoadingLayout>(R.id.loading))
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventToDestroy(event: EventMessage?) {
        if (event != null) {
            // Closes this screen when an EventMessage with code 18 arrives; every other code is
            // ignored.
            if (18 == event.code) {
                finish()
            }
        }
    }
}
