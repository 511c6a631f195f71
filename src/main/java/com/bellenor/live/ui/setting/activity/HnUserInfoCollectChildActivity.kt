/*
 * Shows the collected-information entries of one category for a chosen time, using the id, time
 * list and content URL passed in the start Intent. getInitData requests the first time in the
 * list, and picking another time in TimeSelectorDialog repeats the request through
 * HnCollectInfoBiz. A successful reply is turned into tree nodes on an RxJava background thread:
 * each entry becomes one disabled root holding one child. The nodes are then handed to
 * CollectInfoAdapter on the main thread.
 */
package com.bellenor.live.ui.setting.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.collectinfo.CollectChildNode
import app.collectinfo.CollectInfoAdapter
import app.collectinfo.CollectRootNode
import app.tree.SelectableNode
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.putExtras
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnCollectInfoListModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnCollectInfoBiz
import com.bellenor.live.ui.setting.dialog.TimeSelectorDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_user_info_collect_child.*
import kotlin.jvm.JvmStatic

class HnUserInfoCollectChildActivity : BaseActivity(), BaseViewCallback {
    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_TIME_RANGE = "time_range"
        const val EXTRA_CONTENT_URL = "contentUrl"

        @JvmStatic
        fun start(context: Context, id: String, list: ArrayList<String>, contentUrl: String) {
            context.startActivity(
                    Intent(context, HnUserInfoCollectChildActivity::class.java)
                            .putExtras(EXTRA_ID to id, EXTRA_TIME_RANGE to list, EXTRA_CONTENT_URL to contentUrl)
            )
        }
    }

    /**
     * Read on first access; the cast relies on the caller going through start, which puts an
     * ArrayList under EXTRA_TIME_RANGE.
     */
    private val timeRange: ArrayList<String> by lazy {
        intent.getSerializableExtra(EXTRA_TIME_RANGE) as ArrayList<String>
    }
    private val id: String? by lazy {
        intent.getStringExtra(EXTRA_ID)
    }
    private val contentUrl: String? by lazy {
        intent.getStringExtra(EXTRA_CONTENT_URL)
    }
    private val biz by lazy {
        HnCollectInfoBiz(this).apply {
            setListener(this@HnUserInfoCollectChildActivity)
        }
    }
    /**
     * Null when no content URL came with the Intent; in that case the RecyclerView gets no adapter
     * and updateAdapter does nothing.
     */
    private val adapter: CollectInfoAdapter? by lazy {
        contentUrl?.let { CollectInfoAdapter(it) }
    }

    override fun getInitData() {
        // An empty time list sends no request and leaves the time label unset.
        if (timeRange.size > 0) {
            tvSelectedTime.text = timeRange[0]
            requestByTime(timeRange[0])
        }
    }

    private fun requestByTime(time: String) {
        biz.loadList(id, time)
    }

    private fun showTimeSelector(v: View) {
        TimeSelectorDialog.newInstance(timeRange)
                .setCallback {
                    tvSelectedTime.text = it
                    requestByTime(it)
                }
                .show(supportFragmentManager, "TimeSelectorDialog")
    }

    private fun buildItems(list: List<HnCollectInfoListModel.CollectInfo>): List<SelectableNode> {
        // Each entry becomes its own root with a single child. isEnd marks only the child built
        // from the last entry; for three entries, only index 2 gets true.
        return list.mapIndexed { index, it ->
            val isEnd = index == list.size - 1
            val childNode = CollectChildNode(it, isEnd)
            CollectRootNode(arrayListOf(childNode), it).apply { enabled = false }

        }
    }

    private fun updateAdapter(list: List<SelectableNode>) {
        adapter?.setList(list)
    }

    /**
     * Holds the latest list conversion so onDestroy can dispose it and no adapter update runs
     * after the screen is gone.
     */
    private var disposable: Disposable? = null
    private fun printError(it: Throwable) {
        it.printStackTrace()
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setColorStatue(R.color.main_color, true)
        setToolbarColor(R.color.main_color)
        setContentLayoutColor(R.color.main_color)
        setShowTitleBar(true)
        setShowBack(true)
        setTitle("APP收集个人信息清单")
        tvTime.setOnClickListener(this::showTimeSelector)
        findViewById<RecyclerView>(R.id.rvList).run {
            layoutManager = HnLinearLayoutManager(this@HnUserInfoCollectChildActivity)
            itemAnimator = null
            adapter = this@HnUserInfoCollectChildActivity.adapter
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_user_info_collect_child
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun requestFail(url: String?, code: Int, msg: String?) {
        // Late replies after finishing are ignored; done is called on both the failure and success
        // paths that follow requesting's showDoing.
        if (isFinishing || isDestroyed || biz == null) {
            return
        }
        done()
        ToastUtils.showToast(msg)
    }

    @SuppressLint("CheckResult")
    override fun requestSuccess(requestId: String?, url: String?, model: Any?) {
        if (isFinishing || isDestroyed || biz == null) {
            return
        }
        if ("collect_info_list" == requestId) {
            model as HnCollectInfoListModel?
            if (model != null && model.d != null) {
                // Observable.just wraps the list already in hand. buildItems runs on an io thread,
                // and updateAdapter runs on the main thread, where the adapter may be touched.
                disposable = Observable.just(model.d.list)
                        .observeOn(Schedulers.io())
                        .map(this::buildItems)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateAdapter, this::printError)
            }
            // done runs right after subscribing and does not wait for the conversion to finish.
            done()
        }

    }

    override fun requesting() {
        showDoing("", null)
    }
}
