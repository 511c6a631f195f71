/*
 * Shows a bottom dialog that lists one user's relationships in a three-column grid, using
 * arguments packed by newInstance. initView wires the back and help buttons, attaches the adapter
 * and starts the list request. HnRelationShipBiz answers through requestFail and requestSuccess,
 * which compare the request key before touching any views. A successful reply decides whether the
 * confirm button shows, stores the help URL used by the question button, and fills the grid or
 * sets status 1. Tapping a row's avatar opens that user's home page, and tapping the row's child
 * view opens the space URL with the row's user id appended.
 */
package com.bellenor.live.ui.relationship

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.loadstate.HnLoadingLayout
import com.bellenor.live.R
import com.bellenor.live.biz.HnRelationShipBiz
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import com.bellenor.live.ui.web.HnWebActivity
import relationship.adapter.RelationshipAdapter

class RelationshipDialog : BaseDialog, BaseViewCallback {
    /**
     * Assigned in initView before the list request starts, so the reply callbacks find it already
     * set.
     */
    private lateinit var loadingLayout: HnLoadingLayout
    private lateinit var tvConfirm: TextView

    /**
     * Created lazily, without locking, on first use in initView. The click handlers read mActivity
     * and spaceUrl when they fire, not when the adapter is built.
     */
    private val relationAdapter: RelationshipAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RelationshipAdapter().apply {
            configureActions {
                setUserHeaderListener { uid ->
                    mActivity?.let { HnUserHomeActivity.launch(it, uid) }
                }
                setItemChildListener { item, _ ->
                    if (!TextUtils.isEmpty(spaceUrl)) {
                        HnWebActivity.luncher(mActivity, "", spaceUrl + item.user_id, "carousel")
                    }
                }
                setReduceListener { _, _ -> }
            }
        }
    }

    /**
     * The biz reports every request to this dialog, and relationListKey tells the list reply apart
     * from others.
     */
    private val relationShipBiz: HnRelationShipBiz by lazy(LazyThreadSafetyMode.NONE) {
        HnRelationShipBiz().apply {
            setCallback(
                this@RelationshipDialog
            )
        }
    }

    /**
     * Stays empty until a list reply arrives, and the question button does nothing while it is
     * empty.
     */
    private var playInstructions = ""
    /**
     * Each argument is read once, on first access. A missing bundle, a missing key or a stored
     * null all become an empty string.
     */
    private val userId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_USER_ID, "") ?: "" }
    private val userAvatar by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_USER_HEADER, "") ?: "" }
    private val userName by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_USER_NAME, "") ?: "" }
    private val spaceUrl by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_SPACE_URL, "") ?: "" }

    constructor() : super()
    constructor(builder: DialogBuilder?) : super(builder)

    companion object {
        private const val ARG_USER_ID = "PARAM_USER_ID"
        private const val ARG_USER_HEADER = "PARAM_USER_HEADER"
        private const val ARG_USER_NAME = "PARAM_USER_NAME"
        private const val ARG_SPACE_URL = "PARAM_SPACE_URL"

        // Packs the four values into arguments. A null userId is stored as null and later read
        // back as an empty string by the userId property.
        fun newInstance(
            userId: String?,
            user_avatar: String,
            user_nickname: String,
            space_url: String
        ): RelationshipDialog =
            RelationshipDialog(
                DialogBuilder().setShowBottomEnable(true).setHeight(478)
                    .setResId(R.layout.dialog_relationship_his)
            ).apply {
                this.arguments = Bundle().apply {
                    putString(ARG_USER_ID, userId)
                    putString(ARG_USER_HEADER, user_avatar)
                    putString(ARG_USER_NAME, user_nickname)
                    putString(ARG_SPACE_URL, space_url)
                }
            }
    }

    override fun initView(inflatedView: View?) {
        val activity = mActivity
        // Without a host activity or an inflated view, nothing is wired and no request is made.
        if (activity == null || inflatedView == null) return
        loadingLayout = inflatedView.findViewById(R.id.loadingLayout)
        // Status 4 is set before the request, and the reply later switches it to 0 or 1.
        loadingLayout.setStatus(4, loadingLayout)
        inflatedView.findViewById<ImageView>(com.dudubj.gmy.R.id.ivBack)?.apply {
            setOnClickListener {
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                // Views that implement Checkable skip the time check. The last click time is read
                // and written through extension functions on this view.
                if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    dismissAllowingStateLoss()
                }
            }
        }
        inflatedView.findViewById<ImageView>(R.id.ivQuestion)?.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    // Opens the help page only once a list reply has supplied a non-empty URL.
                    if (!TextUtils.isEmpty(playInstructions)) {
                        HnWebActivity.luncher(activity, "", playInstructions, "carousel")
                    }
                }
            }
        }
        inflatedView.findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = relationAdapter
        }
        tvConfirm = inflatedView.findViewById(R.id.tvConfirm)
        // This is the dialog's only request, and its reply arrives in requestSuccess or
        // requestFail.
        relationShipBiz.loadIntimacyList(userId, false)
    }

    override fun requesting() {}

    override fun requestFail(requestKey: String?, code: Int, message: String?) {
        // Replies that arrive after the host activity is gone or finishing are dropped without
        // touching views.
        if (mActivity == null || mActivity!!.isFinishing) return
        // Only a failure of the list request changes the layout, but the message is logged for any
        // failing key.
        if (relationShipBiz.relationListKey == requestKey) {
            loadingLayout.setStatus(1, loadingLayout)
        }
        message?.logIfNotEmpty()
    }

    override fun requestSuccess(requestKey: String?, extra: String?, result: Any?) {
        if (mActivity == null || mActivity!!.isFinishing) return
        if (relationShipBiz.relationListKey == requestKey) {
            // A null result is accepted here, and the cast fails only for a non-null result of
            // another type.
            val model = result as HnRelationShipListModel?
            model?.d?.let { bean ->
                if ("Y" == bean.isFlag || "C" == bean.isFlag) {
                    tvConfirm.setVisible(false)
                } else {
                    tvConfirm.setVisible(true)
                    tvConfirm.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                            it.setLastClickTime(currentTimeMillis)
                            // Opens the select dialog under this dialog's child fragment manager
                            // and passes the help text from this reply.
                            RelationShipSelectDialog.newInstance(userId, userAvatar, userName, bean.play_instructions)
                                .show(childFragmentManager)
                        }
                    }
                }
                // Saved even when the list is empty, so the question button still works in that
                // case.
                playInstructions = bean.play_instructions
            }
            // For example, a reply whose d holds an empty list sets status 1, the same status a
            // failed request sets.
            if (model == null || model.d == null || model.d?.list.isNullOrEmpty()) {
                loadingLayout.setStatus(1, loadingLayout)
            } else {
                loadingLayout.setStatus(0, loadingLayout)
                // addData appends to the rows the adapter already holds instead of replacing them.
                relationAdapter.addData(model.d!!.list)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
