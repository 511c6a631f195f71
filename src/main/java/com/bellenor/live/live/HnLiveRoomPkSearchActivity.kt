/*
 * Shows a list of rooms the current room can send invites to. On start it loads a history list for
 * the room. A search typed into the edit box and confirmed with the keyboard's search action
 * replaces that list with the search result. Both requests go through one HnRoomPkBiz instance and
 * write into the shared mData list that the adapter displays, so whichever response arrives last
 * decides what is shown. Tapping the invite view in a row sends an invite for that row's room, and
 * on success marks that row's in_invite_flg as "Y" and redraws it.
 */
package com.bellenor.live.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.onClick
import com.hn.library.ext.putExtras
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.statusbar.StatusBarUtil
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.ToastUtils
import com.hn.library.utils.ViewUtils
import com.hn.library.view.edit.HnEditText
import com.bellenor.live.R
import com.bellenor.live.biz.HnRoomPkBiz
import com.bellenor.live.live.adapter.pk.HnLiveRoomPkSearchAdapter
import com.bellenor.live.room.model.pk.HnRoomPkModel

/**
 * PK搜索界面
 */
class HnLiveRoomPkSearchActivity : AppCompatActivity() {

    companion object {

        /**
         * Starts the screen with the room id and the top-area height as extras. onCreate and
         * initUI read them back under the same keys, so a key renamed here must be renamed there
         * too.
         */
        fun actionStart(activity: Activity, mRoomId: String, topHeight: Int) {
            activity.startActivity(
                Intent(activity, HnLiveRoomPkSearchActivity::class.java).putExtras(
                    "mRoomId" to mRoomId,
                    "topHeight" to topHeight
                )
            )
        }
    }

    private var mClickTime: Long = 0
    private var mRoomId: String? = ""
    private var mEmptyLayout: View? = null
    /**
     * Backing list handed to the adapter when it is built. The load and search callbacks change it
     * in place and then notify the adapter instead of giving it a new list.
     */
    private val mData = ArrayList<HnRoomPkModel.DBean.ListBean>()
    /**
     * Built on first use, which happens in initRv, after mData already exists.
     */
    private val mAdapter by lazy { HnLiveRoomPkSearchAdapter(mData) }
    private var mPkBiz = HnRoomPkBiz()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hn_room_pk_search)

        // getStringExtra can return null, which is why mRoomId is nullable. It must be set before
        // loadHistoryData runs, because every request passes it.
        intent?.let {
            mRoomId = it.getStringExtra("mRoomId")
        }
        StatusBarUtil.setStatusBarMode(this, true)
        initUI()
        initListener()
        loadHistoryData()
    }

    private fun initUI() {
        findViewById<RelativeLayout>(R.id.rlPkDialogTop)?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            // -1 is the match-parent value for a layout width.
            params.width = -1

            // Uses the topHeight extra, or 38% of the display height if the extra is missing (a
            // 2000 px display gives 760). The run branch is reached only when intent itself is
            // null, because the let block returns Unit.
            intent?.let { intent ->
                params.height = intent.getIntExtra("topHeight", (windowManager.defaultDisplay.height * 0.38).toInt())
            }?: kotlin.run {
                params.height = (windowManager.defaultDisplay.height * 0.38).toInt()
            }

            it.layoutParams = params
        }

        // initRefresh must run before initRv. It inflates mEmptyLayout, which initRv attaches to
        // the adapter only when it is not null.
        initRefresh()
        initRv()
    }

    private fun initListener() {
        // Tapping the sized top area closes the screen, the same as the back icon below.
        findViewById<RelativeLayout>(R.id.rlPkDialogTop)?.setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivBack)?.onClick {
            this@HnLiveRoomPkSearchActivity.finish()
        }

        findViewById<HnEditText>(R.id.mEtSearch)?.setOnEditorActionListener { _, i, _ ->
            if(i == EditorInfo.IME_ACTION_SEARCH){
                ScreenUtils.hideSoftInput(findViewById<HnEditText>(R.id.mEtSearch))
                // Trimming with it <= ' ' strips spaces and control characters from both ends. An
                // empty result is still sent as a search.
                val searchStr = findViewById<HnEditText>(R.id.mEtSearch).text.toString().trim { it <= ' ' }
                searchPkRoomList(searchStr)
                // Returning true consumes the search action. Other actions return false, so their
                // default handling still runs.
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh is switched off, yet the success callbacks still call refreshComplete
        // through refreshFinish.
        findViewById<PtrClassicFrameLayout>(R.id.ptr_refresh).setMode(PtrFrameLayout.Mode.NONE)

        findViewById<HnLoadingLayout>(R.id.loading)?.setStatus(4)

        val layoutInflater = LayoutInflater.from(this)
        val parent = findViewById<RecyclerView>(R.id.recyclerview).parent as ViewGroup
        // Inflated against the list's parent for layout params but not attached. The adapter shows
        // it when the list has no rows.
        val emptyLayout = layoutInflater.inflate(R.layout.empty_data_layout, parent, false)
        val hnLoadingLayout: HnLoadingLayout = emptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading)
        hnLoadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data))
        hnLoadingLayout.setStatus(1)
        mEmptyLayout = emptyLayout
    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.recyclerview)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)

            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvInvite) {
                    // The same position is used both to look up the row here and later for
                    // notifyItemChanged after the invite succeeds.
                    sendPkInvite(position, mAdapter.data.get(position))
                }
            }

            // The adapter's load-more module is set to pre-load when 6 rows remain.
            mAdapter.loadMoreModule.preLoadNumber = 6
            mEmptyLayout?.let {
                mAdapter.setEmptyView(mEmptyLayout!!)
            }

            it.adapter = mAdapter
        }
    }

    //加载历史数据
    private fun loadHistoryData() {
        mPkBiz.getPkHistory(mRoomId, object : BaseViewCallback {
            override fun requestSuccess(type: String, url: String?, result: Any) {
                // Skips all view updates once the activity is finishing, since the reply can
                // arrive after finish().
                if (this@HnLiveRoomPkSearchActivity.isFinishing()) {
                    return
                }
                refreshFinish()
                findViewById<HnLoadingLayout>(R.id.loading)?.setStatus(0)
                val pkListVos = result as HnRoomPkModel
                val list = pkListVos.d?.list
                // An empty or missing history list keeps the rows already shown.
                if (list != null && list.isNotEmpty()) {
                    mData.clear()
                    mData.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun requestFail(type: String, errorType: Int, errorMsg: String) {
                if (this@HnLiveRoomPkSearchActivity.isFinishing()) {
                    return
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg)
                }
            }

            override fun requesting() {

            }
        })
    }

    private fun searchPkRoomList(searchStr : String) {
        mPkBiz.searchPk(mRoomId, searchStr, object : BaseViewCallback {
            override fun requestSuccess(type: String, url: String?, result: Any) {
                if (this@HnLiveRoomPkSearchActivity.isFinishing()) {
                    return
                }
                refreshFinish()
                findViewById<HnLoadingLayout>(R.id.loading)?.setStatus(0)
                val pkListVos = result as HnRoomPkModel
                val list = pkListVos.d?.list
                // Unlike the history load, a search always clears the list first. A null or empty
                // result therefore leaves no rows, and the empty view shows.
                mData.clear()
                if (list != null) {
                    mData.addAll(list)
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun requestFail(type: String, errorType: Int, errorMsg: String) {
                if (this@HnLiveRoomPkSearchActivity.isFinishing()) {
                    return
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg)
                }
            }

            override fun requesting() {

            }
        })
    }

    //发出邀请
    private fun sendPkInvite(index: Int, model: HnRoomPkModel.DBean.ListBean?) {
        if (model == null) {
            return
        }

        // The row object itself is captured, so the flag set on success lands on it even if mData
        // has been refilled in the meantime. The index, however, is the position at tap time.
        mPkBiz.sendPkInvite(mRoomId, model.room_id, "select", object : BaseViewCallback {
            override fun requestSuccess(type: String, url: String?, result: Any) {
                if (this@HnLiveRoomPkSearchActivity.isFinishing()) {
                    return
                }

                // Updates the row in place instead of reloading, so only that one row is rebound.
                try {
                    model.in_invite_flg = "Y"
                    mAdapter.notifyItemChanged(index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun requestFail(type: String, errorType: Int, errorMsg: String) {
                if (this@HnLiveRoomPkSearchActivity.isFinishing()) {
                    return
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg)
                }
            }

            override fun requesting() {

            }

        })
    }

    private fun refreshFinish() {
        // Ends the refresh indicator. Called at the start of each load or search success.
        findViewById<PtrClassicFrameLayout>(R.id.ptr_refresh)?.refreshComplete()
    }

    private fun showCanClickTouch(): Boolean {
        // Returns true at most once per 1000 ms. A call 400 ms after an accepted one returns false
        // and leaves mClickTime unchanged, so the window counts from the last accepted call.
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false
        }

        mClickTime = System.currentTimeMillis()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
