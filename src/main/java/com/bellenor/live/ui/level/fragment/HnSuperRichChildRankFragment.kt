/*
 * Shows one tab of a rich-user ranking by asking HnSuperRichBiz for the list of type mType (page
 * size 20) and taking the reply through the BaseViewCallback methods. On success the first three
 * entries fill the podium in a reused header view through setTopThree, and the rest go to
 * RankAdapter below that header. Replies are handled only when their tag equals biz.rankListTag
 * and the host activity is still running. Tapping an avatar, in the list or on the podium, opens
 * that user's home page, and for the "now" type the host HnSuperRichRankActivity is also given the
 * viewer's own rank and rule link.
 */
package com.bellenor.live.ui.level.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseFragment
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResource
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadUrlMidStaticSized
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnSuperRichRankModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSuperRichBiz
import com.bellenor.live.ui.level.activity.HnSuperRichRankActivity
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import com.bellenor.live.widget.scollorlayout.ScrollCallbacks
import kotlin.LazyThreadSafetyMode
import rank.RankAdapter

class HnSuperRichChildRankFragment : BaseFragment(), BaseViewCallback, ScrollCallbacks.ScrollChild {
    private lateinit var rvRank: RecyclerView
    private lateinit var loadingLayout: HnLoadingLayout
    /**
     * Lazily built with this fragment as its listener, so the first access in onViewCreated wires
     * the callbacks before loadRankList sends a request; NONE means no locking, which holds only
     * while all access is on the main thread.
     */
    private val biz by lazy(LazyThreadSafetyMode.NONE) { HnSuperRichBiz().apply { setListener(this@HnSuperRichChildRankFragment) } }
    /**
     * Taps whose position is out of the adapter's current data range, or that come after the
     * activity has gone, are ignored; only the mIvHead view reacts, and only for an entry with a
     * non-empty user_id.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { RankAdapter().apply { setOnItemChildClickListener { _, view, pos ->
        val mActivity = mActivity
        if(pos<0||pos>=data.size||mActivity==null||mActivity.isFinishing)return@setOnItemChildClickListener
        val mDBean = data[pos]
        when (view.id) {
            R.id.mIvHead -> {
                if (!mDBean.user_id.isNullOrEmpty())HnUserHomeActivity.launch(mActivity,mDBean.user_id)
            }
        }
    }  }}
    /**
     * Inflated once with no parent and kept as a fragment field, so setTopThree and showEmptyView
     * always find their child views in this same instance; it needs mActivity, so first access
     * must come after attach.
     */
    private val headerView by lazy(LazyThreadSafetyMode.NONE) { LayoutInflater.from(mActivity).inflate(R.layout.header_super_rich_rank,null) }

    /**
     * Read once from the "type" argument; missing arguments or a missing key both give "now",
     * which also decides whether the activity's own-rank bar is updated.
     */
    private val mType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("type", "now")
            ?: "now"
    }

    /**
     * rvRank is lateinit, so calling this before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun getScrollableView(): View = rvRank
    override fun getContentViewId() = R.layout.fragment_hn_super_rich_child_rank
    override fun initView(inflater: LayoutInflater?, root: ViewGroup?, savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvRank = view.findViewById(R.id.mRvRank)
        loadingLayout = view.findViewById(com.dudubj.gmy.R.id.mLoadingLayout)
        loadingLayout.setStatus(0x04,loadingLayout)
        initRv()
        // The reply arrives later in requestSuccess or requestFail, matched by biz.rankListTag.
        biz.loadRankList(mType,20)
    }

    private fun initRv() {
        rvRank.layoutManager = HnLinearLayoutManager(mActivity)
        // The adapter and header are fields that outlive the view, so on a recreated view the
        // header is already attached and must not be added again.
        if (headerView.parent == null) adapter.addHeaderView(headerView)
        rvRank.adapter = adapter
    }

    override fun fetchData() {

    }

    override fun requesting() {

    }

    /**
     * The empty block lives inside the header and its visibility depends only on adapter.data,
     * which holds ranks from fourth place on, not the podium entries.
     */
    private fun showEmptyView(){
        loadingLayout.setStatus(0x00,loadingLayout)
        headerView.findViewById<View>(R.id.llEmptyRoot).setVisible(adapter.data.isEmpty())
        if(adapter.data.isEmpty()){
            val mIvEmpty=headerView.findViewById<ImageView>(R.id.empty_img)
            mIvEmpty.loadResource(R.drawable.icon_def_empty)
        }
    }

    override fun requestFail(tag: String?, errorCode: Int, msg: String?) {
        val mActivity = mActivity
        if(mActivity==null||mActivity.isFinishing)return
        // Replies for other tags from the same biz are dropped here.
        if(biz.rankListTag==tag){
            showEmptyView()
            setTopThree(null)
        }
    }

    override fun requestSuccess(tag: String?, msg: String?, any: Any?) {
        val mActivity = mActivity
        if(mActivity==null||mActivity.isFinishing)return
        if(biz.rankListTag==tag){
            val mResult=any as? HnSuperRichRankModel
            if(mResult!=null){
                val rawList: List<HnSuperRichRankModel.DBean.ListBean>? = mResult.d?.list
                // A null model list and an empty one are both treated as "no ranking": podium
                // placeholders plus the empty block.
                if(rawList.isNullOrEmpty()){
                    showEmptyView()
                    setTopThree(null)
                }else{
                    // Example: 25 entries give indices 0..2 to the podium and subList(3, 25), 22
                    // entries, to the adapter; both subLists are views backed by rawList.
                    if(rawList.size>3){
                        setTopThree(rawList.subList(0,3))
                        adapter.setList(rawList.subList(3,rawList.size))
                    }else{
                        // With one to three entries, setList is never called, so the adapter keeps
                        // whatever data it already had.
                        setTopThree(rawList)
                    }
                    showEmptyView()
                    // Only the "now" tab inside HnSuperRichRankActivity reports the viewer's own
                    // rank; other hosts or types skip it.
                    if(mActivity is HnSuperRichRankActivity){
                        if("now"==mType){
                            mActivity.showUserRank(mResult.d?.user,mResult.d?.rule_url)
                        }
                    }
                }
            }
        }
    }
    /**
     * The last-tap time is stored on the tapped view itself, so each podium slot is debounced on
     * its own; position indexes into the list captured when the slot was bound.
     */
    private fun rankClickListener(mIvHeadFirst:View,rawList:List<HnSuperRichRankModel.DBean.ListBean>,position:Int):View.OnClickListener{
        return object: View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime=System.currentTimeMillis()
                // ignore repeated taps within one second
                if(nowTime-mIvHeadFirst.getLastClickTime()>1000||mIvHeadFirst is Checkable){
                    // The time is recorded before the user_id check, so even a tap that opens
                    // nothing starts a new one-second window.
                    mIvHeadFirst.setLastClickTime(nowTime)
                    if(mActivity!=null&&!mActivity.isFinishing&&!rawList[position].user_id.isNullOrEmpty()){
                        HnUserHomeActivity.launch(mActivity,rawList[position].user_id)
                    }
                }
            }
        }
    }
    /**
     * A null or empty list sets all three slots to the default avatar, the placeholder name and
     * "-"; sizes 1 and 2 fill the leading slots and reset the rest; a size above 3 matches no
     * branch and changes nothing, and callers pass at most three.
     */
    private fun setTopThree(rawList:List<HnSuperRichRankModel.DBean.ListBean>?){
        val mIvHeadFirst=headerView.findViewById<FrescoImageView>(R.id.mIvHeadFirst)
        val mTvNameFirst=headerView.findViewById<TextView>(R.id.tvNameFirst)
        val mTvScoreFirst=headerView.findViewById<TextView>(R.id.tvScoreFirst)
        val mIvHeadSecond=headerView.findViewById<FrescoImageView>(R.id.mIvHeadSecond)
        val mTvNameSecond=headerView.findViewById<TextView>(R.id.tvNameSecond)
        val mTvScoreSecond=headerView.findViewById<TextView>(R.id.tvScoreSecond)
        val mIvHeadThird=headerView.findViewById<FrescoImageView>(R.id.mIvHeadThird)
        val mTvNameThird=headerView.findViewById<TextView>(R.id.tvNameThird)
        val mTvScoreThird=headerView.findViewById<TextView>(R.id.tvScoreThird)
        if(rawList.isNullOrEmpty()){
            mIvHeadFirst.loadResourceSized(R.drawable.icon_def_head_max)
            mIvHeadSecond.loadResourceSized(R.drawable.icon_def_head_max)
            mIvHeadThird.loadResourceSized(R.drawable.icon_def_head_max)
            mTvNameFirst.text="虚位以待~"
            mTvNameSecond.text="虚位以待~"
            mTvNameThird.text="虚位以待~"
            mTvScoreFirst.text="-"
            mTvScoreSecond.text="-"
            mTvScoreThird.text="-"
        }else{
            when(rawList.size){
                1->{
                    // Avatars are requested at size 120f in every filled slot so the podium images
                    // match.
                    mIvHeadFirst.loadUrlMidStaticSized(rawList[0].user_avatar,120f)
                    mIvHeadFirst.setOnClickListener(rankClickListener(mIvHeadFirst,rawList,0))
                    mTvNameFirst.text=rawList[0].user_nickname
                    mTvScoreFirst.text=rawList[0].score
                    mIvHeadSecond.loadResourceSized(R.drawable.icon_def_head_max)
                    mIvHeadThird.loadResourceSized(R.drawable.icon_def_head_max)
                    mTvNameSecond.text="虚位以待~"
                    mTvNameThird.text="虚位以待~"
                    mTvScoreSecond.text="-"
                    mTvScoreThird.text="-"
                }
                2->{
                    mIvHeadFirst.loadUrlMidStaticSized(rawList[0].user_avatar,120f)
                    mIvHeadFirst.setOnClickListener(rankClickListener(mIvHeadFirst,rawList,0))
                    mTvNameFirst.text=rawList[0].user_nickname
                    mTvScoreFirst.text=rawList[0].score
                    mIvHeadSecond.loadUrlMidStaticSized(rawList[1].user_avatar,120f)
                    mIvHeadSecond.setOnClickListener(rankClickListener(mIvHeadSecond,rawList,1))
                    mTvNameSecond.text=rawList[1].user_nickname
                    mTvScoreSecond.text=rawList[1].score
                    mIvHeadThird.loadResourceSized(R.drawable.icon_def_head_max)
                    mTvNameThird.text="虚位以待~"
                    mTvScoreThird.text="-"
                }
                3->{
                    mIvHeadFirst.loadUrlMidStaticSized(rawList[0].user_avatar,120f)
                    mIvHeadFirst.setOnClickListener(rankClickListener(mIvHeadFirst,rawList,0))
                    mTvNameFirst.text=rawList[0].user_nickname
                    mTvScoreFirst.text=rawList[0].score

                    mIvHeadSecond.loadUrlMidStaticSized(rawList[1].user_avatar,120f)
                    mIvHeadSecond.setOnClickListener(rankClickListener(mIvHeadSecond,rawList,1))
                    mTvNameSecond.text=rawList[1].user_nickname
                    mTvScoreSecond.text=rawList[1].score

                    mIvHeadThird.loadUrlMidStaticSized(rawList[2].user_avatar,120f)
                    mIvHeadThird.setOnClickListener(rankClickListener(mIvHeadThird,rawList,2))
                    mTvNameThird.text=rawList[2].user_nickname
                    mTvScoreThird.text=rawList[2].score
                }
            }
        }
    }

    override fun onShow() {}

    override fun onHide() {}

    /**
     * rvRank, the adapter and headerView are left in place, which is what lets initRv's parent
     * check work on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
