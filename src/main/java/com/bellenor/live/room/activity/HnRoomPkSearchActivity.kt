/*
 * Shows a list of rooms that the current room can invite to a PK battle, and lets the user search
 * that list and send invites. actionStart passes the room id and a top-area height. onCreate reads
 * them, sizes the top area, sets up the list with its empty view, and then loads the history. The
 * history request, the keyboard search and the invite button all send requests through one
 * HnRoomPkBiz. Their callbacks update the shared mData list that backs the adapter. Each callback
 * returns early once the activity is finishing.
 */
package com.bellenor.live.room.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellenor.live.R
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.onClick
import com.hn.library.ext.putExtras
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.refresh.PtrFrameLayout
import com.hn.library.statusbar.StatusBarUtils
import com.hn.library.utils.ResourceUtils
import com.hn.library.utils.ScreenUtils
import com.hn.library.utils.ToastUtils
import com.bellenor.live.biz.HnRoomPkBiz
import com.bellenor.live.room.adapter.pk.HnRoomPkSearchAdapter
import com.bellenor.live.room.model.pk.HnRoomPkModel

import kotlinx.android.synthetic.main.activity_hn_room_pk_search.*
import kotlinx.android.synthetic.main.empty_data_layout.view.*

import java.util.ArrayList

class HnRoomPkSearchActivity : AppCompatActivity() {

    /**
     * Time of the last click that showCanClickTouch accepted; zero lets the first click through.
     */
    private var mClickTime: Long = 0
    /**
     * Backing list handed to the adapter. History and search refill this same instance in place,
     * so the adapter keeps its reference and only needs a notify call.
     */
    private val mData = ArrayList<HnRoomPkModel.DBean.ListBean>()
    /**
     * Built lazily on its first use in initRv, wrapping mData.
     */
    private val mAdapter: HnRoomPkSearchAdapter by lazy { HnRoomPkSearchAdapter(mData) }

    /**
     * Built in initRefresh, which must run before initRv attaches it to the adapter.
     */
    private var mEmptyLayout: View? = null

    private var mPkBiz: HnRoomPkBiz = HnRoomPkBiz()
    /**
     * Set from the intent in onCreate. If the extra is absent, toString on the null result gives
     * the text "null".
     */
    private var mRoomId: String = ""

    companion object {
        /**
         * topHeight is applied directly as a layout height in pixels to the top area.
         */
        fun actionStart(activity: Activity, mRoomId: String, topHeight: Int) {
            activity.startActivity(Intent(activity, HnRoomPkSearchActivity::class.java).putExtras(
                    "mRoomId" to mRoomId,
                    "topHeight" to topHeight
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hn_room_pk_search)
        intent?.let {
            mRoomId = it.getStringExtra("mRoomId").toString()
        }
        StatusBarUtils.setTransparent(this, true)
        // initUI runs before loadHistoryData, so the adapter and empty view are in place before
        // any result arrives.
        initUI()
        initListener()
        loadHistoryData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListener() {
        // Tapping the transparent top area closes the screen, like dismissing a dialog.
        rlPkDialogTop?.setOnClickListener { finish() }
        ivBack?.onClick {
            finish()
        }
        mEtSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; other actions return false so default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ScreenUtils.hideKeyboard(mEtSearch)
                    // The key is trimmed but not checked, so an empty key is still sent as a
                    // search.
                    val key = mEtSearch.text.toString().trim()
                    searchPkRoomList(key)
                    return true
                }
                return false
            }
        })
    }

    private fun initUI() {
        rlPkDialogTop?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
            if (intent != null) {
                // Without the extra, the height falls back to 38% of the display height, for
                // example 0.38 × 2000 = 760 px.
                params.height = intent.getIntExtra("topHeight", (windowManager.defaultDisplay.height * 0.38).toInt())
            } else {
                params.height = (windowManager.defaultDisplay.height * 0.38).toInt()
            }
            rlPkDialogTop.layoutParams = params
        }
        initRefresh()
        initRv()
    }

    private fun initRefresh() {
        // Pull-to-refresh is turned off; refreshFinish still completes it after each response.
        ptr_refresh.mode = PtrFrameLayout.Mode.NONE
        loading?.setStatus(4)
        // The parent supplies layout params but the view is not attached; the adapter shows it
        // once the list is empty.
        val emptyDataLayout = LayoutInflater.from(this@HnRoomPkSearchActivity).inflate(R.layout.empty_data_layout, recyclerview.parent as ViewGroup, false)
        val emptyLoading = emptyDataLayout.mLoading as HnLoadingLayout
        emptyLoading.setEmptyText(ResourceUtils.getStringById(R.string.now_no_data))
        emptyLoading.setStatus(1)
        mEmptyLayout = emptyDataLayout
    }

    private fun initRv() {
        recyclerview?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.setHasFixedSize(true)
            mAdapter.run {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tvInvite -> {
                            sendPkInvite(position, mAdapter.data[position] as HnRoomPkModel.DBean.ListBean)
                        }
                    }
                }
                loadMoreModule.preLoadNumber = 6
                mEmptyLayout?.let { setEmptyView(it) }
            }
            it.adapter = mAdapter
        }
    }

    /**
     * 获取房间PK关联历史
     */
    private fun loadHistoryData() {
        // On failure it only shows the message. On success it replaces the list only when the
        // history is non-empty, so an empty history keeps the empty view.
        mPkBiz.getPkHistory(mRoomId, object : BaseViewCallback {
            override fun requesting() {
            }

            override fun requestFail(type: String, code: Int, msg: String) {
                // Responses can arrive after the user leaves; the finishing check avoids touching
                // views that are going away.
                if(isFinishing)return
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg)
                }
            }

            override fun requestSuccess(type: String, type1: String?, result: Any) {
                if(isFinishing)return
                refreshFinish()
                loading?.setStatus(0)
                val pkModel = result as HnRoomPkModel
                pkModel.let {
                    if (it.d != null && it.d.list != null && it.d.list.size > 0) {
                        mData.clear()
                        mData.addAll(it.d.list)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun refreshFinish() {
        ptr_refresh?.refreshComplete()
    }

    /**
     * 搜索PK相关的主播/房间ID
     */
    private fun searchPkRoomList(roomId: String) {
        // Sends this room's id together with the typed key as the search term.
        mPkBiz.searchPk(mRoomId, roomId, object : BaseViewCallback {
            override fun requesting() {
            }

            override fun requestFail(type: String, code: Int, msg: String) {
                if(isFinishing)return
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg)
                }
            }

            // Results replace the list; an empty result clears it, so the empty view shows.
            override fun requestSuccess(type: String, type1: String?, result: Any) {
                if(isFinishing)return
                refreshFinish()
                loading?.setStatus(0)
                val pkModel = result as HnRoomPkModel
                pkModel.let {
                    mData.clear()
                    if (it.d != null && it.d.list != null) {
                        mData.addAll(it.d.list)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 邀请对战
     */
    private fun sendPkInvite(position: Int, item: HnRoomPkModel.DBean.ListBean?) {
        if (item == null) return
        // On success the invited row is marked and redrawn; failures only show the server message.
        mPkBiz.sendPkInvite(mRoomId, item.room_id, "select", object : BaseViewCallback {
            override fun requesting() {
            }

            override fun requestFail(type: String, code: Int, msg: String) {
                if(isFinishing)return
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg)
                }
            }

            override fun requestSuccess(type: String, type1: String?, result: Any) {
                if(isFinishing)return
                try {
                    // Changing the flag on the shared item and refreshing just that position
                    // updates the invite button without rebuilding the list.
                    item.in_invite_flg = "Y"
                    mAdapter.notifyItemChanged(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 判断是否允许点击
     */
    private fun showCanClickTouch(): Boolean {
        // Accepts at most one click per second. With a click accepted at t=0, t=600 ms is rejected
        // and t=1200 ms is accepted. Rejected clicks do not move the window.
        var canClick = true
        if (System.currentTimeMillis() - mClickTime < 1000) {
            canClick = false
        } else {
            mClickTime = System.currentTimeMillis()
        }
        return canClick
    }
}
