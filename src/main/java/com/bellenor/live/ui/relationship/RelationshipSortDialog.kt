/*
 * Shows a bottom dialog that lists a user's relationships in a three-column grid and lets that
 * list be reordered by dragging. HnRelationShipBiz loads the list, and results come back through
 * the BaseViewCallback methods. Those methods tell the list request from the sort request by
 * comparing `action` with the biz keys. Cards are only dragged while `editMode` is on: a long
 * press hands the holder to `itemTouchHelper`, `onMove` reorders `adapter.data` and sets
 * `orderChanged`, and leaving edit mode calls `submitSortOrder` to send the new order. Instances
 * should come from `newInstance` so that the user id and space URL arguments are present.
 */
package com.bellenor.live.ui.relationship

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.google.gson.Gson
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.vibrate
import com.hn.library.loadstate.HnLoadingLayout
import com.bellenor.live.R
import com.bellenor.live.biz.HnRelationShipBiz
import relationship.adapter.RelationshipAdapter
import com.bellenor.live.ui.relationship.listener.RecyclerItemTouchListener
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import com.bellenor.live.ui.web.HnWebActivity
import java.util.ArrayList
import java.util.Collections

class RelationshipSortDialog : BaseDialog, BaseViewCallback {

    constructor() : super()

    constructor(builder: DialogBuilder?) : super(builder)

    companion object{
        /**
         * 用户id参数的
         */
        private const val USER_ID_ARG_KEY = "PARAM_USER_ID"
        /**
         * 个人主页空间分享的参数
         */
        private const val SPACE_URL_ARG_KEY = "PARAM_space_url"

        // Builds the dialog with a fixed height of 478 and stores both ids in the arguments
        // Bundle, so the lazy properties below can read them back after the fragment is recreated.
        fun newInstance(userId: String?, spaceUrl: String?): RelationshipSortDialog =
            RelationshipSortDialog(
                DialogBuilder()
                .setShowBottomEnable(true)
                .setHeight(478)
                .setResId(R.layout.dialog_relationship_my_have)
            ).apply {
                arguments = Bundle().apply {
                    putString(USER_ID_ARG_KEY, userId)
                    putString(SPACE_URL_ARG_KEY, spaceUrl)
                }
            }
    }

    /**
     * True while cards can be dragged. The value is reset in both `initView` and `onDismiss`, so a
     * reopened dialog always starts out of edit mode.
     */
    private var editMode = false
    /**
     * Set by `onMove` and cleared when the sort request succeeds or fails. `submitSortOrder` does
     * nothing while it is false, so no request is sent unless a card actually moved.
     */
    private var orderChanged = false

    /**
     * Falls back to an empty string when the arguments or the key are missing, so
     * `loadIntimacyList` never gets null.
     */
    private val userId: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(USER_ID_ARG_KEY, "") ?: ""
    }

    private val spaceUrl: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(SPACE_URL_ARG_KEY, "") ?: ""
    }

    /**
     * Created on first access, which is from `initView` when the RecyclerView is bound. The lazy
     * mode is unsynchronized, so it relies on being read from one thread only.
     */
    private val adapter: RelationshipAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RelationshipAdapter().apply {

            configureActions {

                // Opening a user's home page is ignored in edit mode, so a tap during dragging
                // does not navigate away.
                setUserHeaderListener{ targetUserId ->
                    if(editMode.not()){
                        mActivity?.apply {
                            HnUserHomeActivity.launch(this, targetUserId)
                        }
                    }

                }

                // Removes the card only after the remove dialog confirms. The index is checked
                // again because the list may have shrunk meanwhile, and the dialog closes itself
                // once the last card is gone.
                setReduceListener { model, i ->
                    RelationshipRemoveDialog.newInstance(model).setListener {
                        onConfirm {
                            if(i >= 0 && i < data.size){
                                data.removeAt(i)
                                notifyItemRemoved(i)
                                if(data.isEmpty()){
                                    dismissAllowingStateLoss()
                                }
                            }
                        }
                    }.show(childFragmentManager)
                }

                // The detail dialog is only opened outside edit mode. Its callbacks report removal
                // and remark edits back by index.
                setItemChildListener { model, i ->
                    if(editMode.not()){
                        RelationDetailDialog.newInstance(model, i, spaceUrl).setListener {
                            //移除好友、或者关注
                            onRemove { modelIndex ->
                                if(modelIndex >= 0 && modelIndex < data.size){
                                    data.removeAt(i)
                                    notifyItemRemoved(i)
                                }
                                if(data.isEmpty()){
                                    dismissAllowingStateLoss()
                                }
                            }
                            //修改备注
                            onApplyRemark { modelIndex, newRemark ->
                                if(newRemark.isNotEmpty()){
                                    if(modelIndex >= 0 && modelIndex < data.size){
                                        (data[modelIndex] as HnRelationShipListModel.DBean.ListBean).remark = newRemark
                                        notifyItemChanged(modelIndex)
                                    }
                                }

                            }
                        }.show(childFragmentManager)
                    }
                }
            }
        }
    }

    private lateinit var loadingLayout:HnLoadingLayout
    /**
     * Registers this dialog as the callback, so each request this biz makes ends in
     * `requestSuccess` or `requestFail`.
     */
    private val biz:HnRelationShipBiz by lazy(LazyThreadSafetyMode.NONE) {
        HnRelationShipBiz().apply {
            setCallback(this@RelationshipSortDialog)
        }
    }

    //游玩说明，分享的h5链接
    private var playInstructions: String = ""

    override fun initView(view: View?) {
        editMode = false
        orderChanged = false
        val activity = mActivity
        activity ?: return
        view ?: return
        // `loadingLayout` is lateinit and assigned only here. Because of the early returns above,
        // the callbacks would touch it before assignment if `initView` ran with no activity or
        // view.
        loadingLayout = view.findViewById(R.id.loadingLayout)
        loadingLayout.setStatus(4, loadingLayout)
        view.findViewById<ImageView>(com.dudubj.gmy.R.id.ivBack)?.apply {
            setOnClickListener{
                val currentTimeMillis = System.currentTimeMillis()
                // Click debounce: a click within 1000 ms of the last recorded click on this view
                // is ignored, unless the view is Checkable.
                if ((currentTimeMillis - this.getLastClickTime() > 1000) || (this is Checkable)) {
                    this.setLastClickTime(currentTimeMillis)
                    dismissAllowingStateLoss()
                }
            }
        }

        view.findViewById<ImageView>(R.id.ivQuestion)?.apply {
            setOnClickListener{
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis - this.getLastClickTime() > 1000) || (this is Checkable)) {
                    this.setLastClickTime(currentTimeMillis)
                    //游玩说明，跳转到H5
                    if(!playInstructions.isEmpty()){
                        HnWebActivity.luncher(activity, "", playInstructions, "carousel")
                    }
                }
            }
        }

        view.findViewById<RecyclerView>(R.id.rv)?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = this@RelationshipSortDialog.adapter
            // Long presses come from this listener rather than from ItemTouchHelper, whose own
            // long-press drag is turned off. That way dragging can be limited to edit mode.
            addOnItemTouchListener(object :RecyclerItemTouchListener(this){
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {

                }

                override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
                    if(editMode){
                        vh?.apply {
                            this@RelationshipSortDialog.itemTouchHelper.apply {
                                startDrag(vh)
                                activity.vibrate( 70)
                            }
                        }

                    }
                }
            })
            // Attaches the helper that `startDrag` above relies on. Without it, drag and `onMove`
            // would never fire.
            itemTouchHelper.attachToRecyclerView(this)
        }

        view.findViewById<TextView>(R.id.tvConfirm)?.apply{
            setOnClickListener{
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis - this.getLastClickTime() > 1000) || (this is Checkable)) {
                    this.setLastClickTime(currentTimeMillis)
                    // Leaving edit mode submits the order, which returns early when nothing moved.
                    // Entering edit mode only changes the label.
                    if (editMode) {
                        //提交排序到服务器
                        setText("编辑")
                        submitSortOrder()
                    } else {
                        setText("完成")
                        "长按拖拽可改变关系显示排序".logIfNotEmpty()
                    }
                    adapter.setShowReduce(editMode)
                    editMode = !editMode
                }
            }
        }

        // Starts the list load each time the view is built. The result arrives in `requestSuccess`
        // or `requestFail`.
        biz.loadIntimacyList(userId, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        editMode = false
        orderChanged = false
    }


    /**
     * Both callbacks return early if the activity is gone or finishing, so no views are touched on
     * a dead screen.
     */
    override fun requestFail(action: String?, resultCode: Int, message: String?) {
        val context = mActivity ?: return
        if (context.isFinishing) {
            return
        }
        if(biz.relationListKey == action){
            loadingLayout.setStatus(1, loadingLayout)
        }else if(biz.sortKey == action){
            // A failed sort clears the flag, so the next confirm will not resend until another
            // card is moved.
            orderChanged = false
        }
        message?.logIfNotEmpty()

    }

    /**
     * For the list request, an empty or absent list shows the same status as a failure; otherwise
     * the items are appended to the adapter. For the sort request, the flag is cleared and the
     * host activity is told to refresh.
     */
    override fun requestSuccess(action: String?, message: String?, resultKey: Any?) {
        val context = mActivity ?: return
        if (context.isFinishing) {
            return
        }
        if(biz.relationListKey == action) {
            val model = resultKey as HnRelationShipListModel?
            model?.d?.also {
                // Stored before the list checks, so the help link works even when the list comes
                // back empty.
                playInstructions = it.play_instructions
            }

            val list = model?.d?.list
            if(model == null || list == null) {
                loadingLayout.setStatus(1, loadingLayout)
                return
            }
            if(list.isEmpty()) {
                loadingLayout.setStatus(1, loadingLayout)
                return
            }
            loadingLayout.setStatus(0, loadingLayout)
            adapter.addData(list)
        }else if(biz.sortKey == action){
            orderChanged = false
            "修改成功".logIfNotEmpty()

            val userHomeActivity = (mActivity as HnUserHomeActivity?)
            userHomeActivity?.refreshRelationShip()
        }
    }

    override fun requesting() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 提交排序结果到服务器
     */
    private fun submitSortOrder(){
        if(orderChanged.not()){
            return
        }
        if(adapter.data.isEmpty()){
            return
        }
        val params = ArrayList<SortParam>()
        for(item in adapter.data){
            val userIntimacyId = item.user_intimacy_id
            val relationType = if(item.userId == HnUserControl.getInstance().getUserId()){
                "user"
            }else{
                "to_user"
            }
            params.add(SortParam(userIntimacyId, relationType))
        }

        biz.updateRelationSort(Gson().toJson(params))
    }

    /**
     * The property names are the JSON keys Gson writes, so renaming them changes the request body.
     */
    data class SortParam(val relation_id: String, val relation_type: String)

    /**
     * Declared as a property initializer, so it exists before `initView` attaches it.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }



        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        /**
         * Drag starts only through `startDrag` from the touch listener, which checks `editMode`
         * first.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Swipe flags are 0, so cards cannot be swiped away and `onSwiped` stays empty.
            return makeMovementFlags(15, 0)
        }

        /**
         * Moves the dragged item one step at a time with adjacent swaps. From 1 to 3 it swaps
         * (1,2) then (2,3), so the item lands at 3 and the two between shift back one. From 3 to 1
         * it swaps (3,2) then (2,1). The data matches the `notifyItemMoved` animation and
         * `orderChanged` is set.
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(adapter.data, i, i + 1)
                }
            } else {
                var i = fromPosition
                while (i >= toPosition + 1) {
                    Collections.swap(adapter.data, i, i - 1)
                    i--
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
            orderChanged = true
            return true
        }

    })
}
