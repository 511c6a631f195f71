/*
 * Shows a bottom dialog with a two-column grid of relationship types for a target user, and opens
 * an application dialog for a chosen type. newInstance packs the user id, header, name and rule
 * URL into arguments, which the lazy properties read back. initView wires the buttons, shows the
 * loading state and asks HnRelationShipBiz to load categories for the user id. Results come back
 * through the BaseViewCallback methods: requestSuccess refills items and refreshes the adapter,
 * and requestFail sets the error state. Items with an errorMsg are dimmed and only log it; the
 * others open RelationshipApplyDialog, and a successful apply dismisses this dialog too.
 */
package com.bellenor.live.ui.relationship

import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.ext.clickWithTrigger
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.loadstate.HnLoadingLayout
import com.bellenor.live.R
import com.bellenor.live.biz.HnRelationShipBiz
import com.bellenor.live.ui.relationship.model.HnRelationShipTypeModel
import com.bellenor.live.ui.web.HnWebActivity

class RelationShipSelectDialog : BaseDialog, BaseViewCallback {

    /**
     * RGB rows are the identity and the alpha row scales alpha by 0.5, so a fully opaque pixel
     * (alpha 255) is drawn at about 127; this dims unavailable covers.
     */
    private var colorMatrix = floatArrayOf(
            1f, 0f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f, 0f,
            0f, 0f, 0f, 0.5f, 0f
    )

    /**
     * Shared by the adapter and requestSuccess, which clears and refills it on each successful
     * load.
     */
    private val items= ArrayList<HnRelationShipTypeModel.DBean.ListBean>()
    private val adapter=object :BaseRecyclerAdapter(){
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindView(holder: BaseViewHolder2?, position: Int) {
            if (position>=0&&position<=items.size){
                holder?.getView<FrescoImageView>(R.id.fivCover)?.let { view ->
                    view.loadUrlMidSized(items[position].cover,120f)
                    val bean = items[position]

                    // A non-empty errorMsg marks the type as not selectable.
                    if (!TextUtils.isEmpty(bean.errorMsg)) {
                        view.colorFilter = ColorMatrixColorFilter(colorMatrix)
                        //不可选：置灰并提示原因
                        view.clickWithTrigger {
                            bean.errorMsg?.logIfNotEmpty()
                        }
                    }else{
                        //可选：打开申请弹窗
                        view.clearColorFilter()
                        view.clickWithTrigger {
                            // Passes the header, id and name read from arguments, each an empty
                            // string when that argument was missing or null.
                            RelationshipApplyDialog.create(bean,userHeader,userId,userName)
                                    .setCallback (object :RelationshipApplyDialog.ApplyCallback{
                                        override fun onApplied() {
                                           // A completed application also closes this selection
                                           // dialog.
                                           dismissAllowingStateLoss()
                                        }

                                    })
                                    .show(childFragmentManager)
                        }
                    }



                }
            }
        }

        override fun getLayoutID(position: Int): Int  = R.layout.adapter_relationship_select


    }




    constructor() : super()

    constructor(builder: DialogBuilder?) : super(builder)


    /**
     * Created on first use in initView, and it registers this dialog to receive its request
     * results.
     */
    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnRelationShipBiz().apply { setCallback(this@RelationShipSelectDialog) }
    }

    private val userId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_USER_ID)?:"" }
    private val userHeader by lazy { arguments?.getString(KEY_USER_HEADER)?:"" }
    private val userName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_USER_NAME)?:"" }

    private val ruleUrl by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_RULE_URL)?:"" }

    private lateinit var loadingLayout: HnLoadingLayout
    override fun initView(view: View?) {
        view?.let {
            it.findViewById<ImageView>(com.dudubj.gmy.R.id.ivBack)?.clickWithTrigger{
                dismissAllowingStateLoss()
            }
            // The question icon is shown only when a rule URL was given, and it opens that URL in
            // HnWebActivity.
            if (TextUtils.isEmpty(ruleUrl)) {
                it.findViewById<ImageView>(R.id.ivQuestion)?.setVisible(false)
            } else {
                it.findViewById<ImageView>(R.id.ivQuestion)?.setVisible(true)
                it.findViewById<ImageView>(R.id.ivQuestion)?.clickWithTrigger{
                    if (TextUtils.isEmpty(ruleUrl))return@clickWithTrigger
                    mActivity?.apply {
                        HnWebActivity.luncher(this,"",ruleUrl,"carousel")
                    }
                }
            }

            // The request callbacks read this lateinit field, so it must be assigned here before
            // any result arrives.
            loadingLayout = view.findViewById(R.id.loadingLayout);
            // The later codes are 0 for a usable list and 1 for a failure or an empty response.
            loadingLayout.setStatus(4, loadingLayout);
            view.findViewById<RecyclerView>(R.id.rvRelationShip)?.let{
                it.layoutManager = GridLayoutManager(mActivity, 2)
                it.adapter = adapter
            }

            // The request is sent after the adapter is attached, so a result has a view to fill.
            biz.loadIntimacyCategoryList(userId)
        }


    }

    override fun requesting() {

    }

    /**
     * The key is ignored, so any failed request switches the layout to status 1. Nothing is
     * updated once the host activity is finishing.
     */
    override fun requestFail(key: String?, code: Int, message: String?) {
        mActivity?.apply {
            if (!isFinishing) {
                message?.logIfNotEmpty()
                loadingLayout.setStatus(1, loadingLayout)
            }
        }

    }

    override fun requestSuccess(key: String?, extra: String?, data: Any?) {
        mActivity?.apply {
            if (!isFinishing) {
                // Only responses to the relation-type request are handled; other keys are dropped.
                if (biz.relationTypeKey == key) {
                    // Null data, or a missing d or list, falls to the else branch. Data of another
                    // type would throw ClassCastException at this cast.
                    val result = data as HnRelationShipTypeModel?
                    if (result != null && result.d != null && result.d.list != null) {
                        loadingLayout.setStatus(0, loadingLayout)
                        items.clear()
                        items.addAll(result.d.list)
                        adapter.notifyDataSetChanged()
                    } else {
                        loadingLayout.setStatus(1, loadingLayout)
                    }
                }
            }
        }

    }


    companion object {
        private const val KEY_USER_ID = "PARAM_USER_ID"
        private const val KEY_USER_HEADER = "PARAM_USER_HEADER"
        private const val KEY_USER_NAME = "PARAM_USER_NAME"
        private const val KEY_RULE_URL = "PARAM_rule_url"

        /**
         * userName and rurl may be null. The lazy readers turn a stored null into an empty string.
         */
        fun newInstance(userId: String, userHeaderUrl: String, userName: String?,rurl:String?): RelationShipSelectDialog {
            return RelationShipSelectDialog(DialogBuilder().setHeight(430).setShowBottomEnable(true).setResId(R.layout.dialog_relation_ship_select)).apply {
                val bundle = Bundle()
                bundle.putString(KEY_USER_ID, userId)
                bundle.putString(KEY_USER_HEADER, userHeaderUrl)
                bundle.putString(KEY_USER_NAME,userName)
                bundle.putString(KEY_RULE_URL,rurl)
                arguments = bundle

            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
