/*
 * Shows a list of personal-information categories and opens a detail screen for the tapped one.
 * getInitData asks HnCollectInfoBiz for the categories. The replies come back through requesting,
 * requestSuccess and requestFail, which drive the HnLoadingLayout states and fill collectInfos,
 * the list the adapter reads. The same reply also stores contentUrl and timeRange, and a tap
 * passes both, with the category id, to HnUserInfoCollectChildActivity.
 */
package com.bellenor.live.ui.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnCollectInfoCategoryModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnCollectInfoBiz
import kotlin.jvm.JvmStatic

class HnUserInfoCollectActivity : BaseActivity(), BaseViewCallback {
    /**
     * Created on first use in getInitData; the activity registers itself so that replies reach the
     * BaseViewCallback methods below.
     */
    private val biz by lazy {
        HnCollectInfoBiz(this).apply {
            setListener(this@HnUserInfoCollectActivity)
        }
    }

    /**
     * Resolved lazily on the first state change; its reload action reruns getInitData, which
     * requests the categories again.
     */
    private val loadLayout: HnLoadingLayout by lazy {
        val loadView = findViewById<HnLoadingLayout>(com.dudubj.gmy.R.id.loading)
        loadView.setOnReloadListener {
            getInitData()
        }
        loadView
    }

    private val adapter: BaseRecyclerAdapter by lazy {
        object : BaseRecyclerAdapter() {

            override fun getLayoutID(viewType: Int): Int {
                return R.layout.adapter_user_info_collect_list
            }

            /**
             * Counts straight from collectInfos, so every change to that list must be followed by
             * notifyDataSetChanged for the rows to match.
             */
            override fun getItemCount(): Int {
                return collectInfos.size
            }

            override fun onBindView(holder: BaseViewHolder2?, position: Int) {
                holder?.run {
                    setText(R.id.tv_name, collectInfos[position].collect_info_title)
                    // 最后一项隐藏分割线
                    holder.setViewVisible(
                            R.id.view_line,
                            holder.adapterPosition != itemCount - 1
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HnUserInfoCollectActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val collectInfos = arrayListOf<HnCollectInfoCategoryModel.CollectInfo>()
    override fun getContentViewId(): Int {
        return R.layout.activity_user_info_collect
    }

    override fun getInitData() {
        biz.loadCategories()
        adapter.setOnItemClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(position: Int) {
        // Taps are ignored until a successful reply has set timeRange, because the detail screen's
        // start method needs a non-null list.
        val range = timeRange ?: return
        val id = collectInfos[position].collect_info_id
        HnUserInfoCollectChildActivity.start(this, id, range, contentUrl)
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setColorStatue(R.color.main_color, true)
        setToolbarColor(R.color.main_color)
        setContentLayoutColor(R.color.main_color)
        setShowTitleBar(true)
        setShowBack(true)
        setTitle("APP收集个人信息清单")

        findViewById<RecyclerView>(R.id.rvList).run {
            layoutManager = HnLinearLayoutManager(this@HnUserInfoCollectActivity)
            setHasFixedSize(true)
            itemAnimator = null
            adapter = this@HnUserInfoCollectActivity.adapter
        }
    }

    override fun requestFail(url: String?, code: Int, msg: String?) {
        // Replies that arrive while the screen is closing are dropped, so no views of a finished
        // activity are touched.
        if (isFinishing || isDestroyed) {
            return
        }
        setLoadViewState(2, loadLayout)
        ToastUtils.showToast(msg)
    }

    private var contentUrl = ""
    override fun requestSuccess(requestId: String?, url: String?, model: Any?) {
        if (isFinishing || isDestroyed) {
            return
        }
        setLoadViewState(0, loadLayout)
        if ("collect_info_category" == requestId) {
            model as HnCollectInfoCategoryModel
            // collectInfos is cleared before the empty check, so an empty reply leaves it empty
            // and returns before timeRange is updated.
            collectInfos.clear()
            if (model.d != null) {
                // contentUrl is kept even when the reply carries no list.
                contentUrl = model.d.content_url
            }
            if (model.d == null || model.d.list == null || model.d.list.size <= 0) {
                setLoadViewState(1, loadLayout)
                return
            }
            collectInfos.addAll(model.d.list)
            adapter.notifyDataSetChanged()
            // Cast to ArrayList because HnUserInfoCollectChildActivity.start takes that type; a
            // null time_range keeps item taps disabled.
            timeRange = model.d.time_range as ArrayList<String>?
        }
    }

    private var timeRange: ArrayList<String>? = null
    override fun requesting() {
        setLoadViewState(4, loadLayout)
    }

}
