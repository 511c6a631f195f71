/*
 * Shows a bottom dialog listing the users on the room's seats, built by start() from a seat list
 * passed through the arguments bundle. initView reads that list back, sets the loading layout's
 * status, and fills an adapter with every seat except the current user's. Tapping a row's tvBuild
 * view opens RelationShipSelectDialog for that seat's user. The close button ignores repeated taps
 * that come within one second.
 */
package com.bellenor.live.ui.gift.adapter

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadImage
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.recycler.HnLinearLayoutManager
import com.bellenor.live.R
import com.bellenor.live.room.model.TtEnterRoomMessageModel
import com.bellenor.live.ui.relationship.RelationShipSelectDialog

/**
 * 房间麦上的用户列表
 */
class HnMicPersonDialog : BaseDialog {
    constructor(): super()
    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    /**
     * Null when the dialog has no arguments or nothing is stored under DATA. Both that case and an
     * empty list fall into the status-1 branch below.
     */
    private val lists by lazy(LazyThreadSafetyMode.NONE) { arguments?.getParcelableArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean>(DATA) }

    override fun initView(rootView: View?) {
        if (rootView == null) return
        //加载动画
        rootView.findViewById<HnLoadingLayout>(R.id.loadingLayout).apply {
            setEmptyText("麦上没有人哦~")
            // This test uses the unfiltered list, so a list holding only the current user still
            // gets status 0 while no rows are added.
            status = if (lists.isNullOrEmpty()) 1 else 0
        }
        //关闭按钮
        rootView.findViewById<ImageView>(com.dudubj.gmy.R.id.ivBack)?.let { ivBack ->
            ivBack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap counts only if more than 1000 ms have passed since the last accepted tap,
                // or if the view is Checkable. For example, taps at 0 ms and 600 ms close the
                // dialog once, on the first tap.
                if (currentTimeMillis - ivBack.getLastClickTime() > 1000L || ivBack is Checkable) {
                    ivBack.setLastClickTime(currentTimeMillis)
                    dismissAllowingStateLoss()
                }
            }
        }
        //recyclerView列表
        val rvMic = rootView.findViewById<RecyclerView>(R.id.rv)
        rvMic.layoutManager = HnLinearLayoutManager(rvMic.context)
        val personAdapter = HnMicPersonAdapter()
        lists?.forEach {
            //屏蔽当前用户
            if (!HnUserControl.getInstance().isCurrentUser(it.user_id)) {
                personAdapter.addData(it)
            }
        }
        personAdapter.setOnItemChildClickListener { adapter, _, position ->
            //点击后显示用户弹窗
            if (position >= 0 && position < adapter.data.size) {
                val mBean = adapter.data[position] as TtEnterRoomMessageModel.DBean.RoomSeatBean
                val uid = mBean.user_id
                val icon = mBean.user_avatar
                val nickName = mBean.user_nickname
                // Shown through childFragmentManager, so the user dialog belongs to this dialog's
                // fragment manager.
                val chatNewFriends = RelationShipSelectDialog.newInstance(uid, icon, nickName, "")
                chatNewFriends.show(childFragmentManager)
            }
        }
        //设置适配器
        rvMic.adapter = personAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /*==============================================内部类=================================================*/
    inner class HnMicPersonAdapter : BaseQuickAdapter<TtEnterRoomMessageModel.DBean.RoomSeatBean, BaseViewHolder>(R.layout.item_mic_person) {

        init {
            // Only taps on tvBuild reach the item-child click listener set in initView.
            addChildClickViewIds(R.id.tvBuild)
        }

        override fun convert(holder: BaseViewHolder, item: TtEnterRoomMessageModel.DBean.RoomSeatBean) {
            val ivRank = holder.getView<FrescoImageView>(R.id.mIvHead)
            //显示头像
            ivRank.loadImage(item.user_avatar)
            //用户昵称
            holder.setText(R.id.tvname, item.user_nickname)

        }
    }

    companion object {
        //键
        private const val DATA = "dada"

        /**
         * The list is stored under DATA, where the lazy list reads it back. The arguments are set
         * before the dialog is returned, so they are in place before it is shown.
         */
        fun start(mMicData: ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean>): HnMicPersonDialog {
            val dialogBuilder = DialogBuilder()
                    .setHeight(341)            //设置弹窗高度
                    .setShowBottomEnable(true)          //是否显示在底部
                    .setResId(R.layout.dialog_mic_person)
            //数据对象
            val bundle = Bundle()
            bundle.putParcelableArrayList(DATA, mMicData)
            val hnMicPersonDialog = HnMicPersonDialog(dialogBuilder)
            hnMicPersonDialog.arguments = bundle
            return hnMicPersonDialog
        }
    }
}
