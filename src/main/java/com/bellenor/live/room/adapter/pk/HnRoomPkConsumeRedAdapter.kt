/*
 * Shows the red side's three PK consumption slots, each with a rank frame, an avatar and a PK
 * value. The adapter always reports three cells and reads entries from the list given to its
 * constructor. setList refills that list and rebinds everything. The sort flag only decides the
 * direction in which the rank frames run.
 */
package com.bellenor.live.room.adapter.pk

import android.widget.ImageView
import android.widget.TextView
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.bellenor.live.R
import com.bellenor.live.room.entity.HnRoomImPkEntity

/**
 * 房间PK红方消耗 适配器
 */
class HnRoomPkConsumeRedAdapter(private val sort: Boolean, private val data: ArrayList<HnRoomImPkEntity.DataBean.RoomThreeAvatar>) : BaseRecyclerAdapter() {

    override fun onBindView(holder: BaseViewHolder2?, position: Int) {
        //设置排名边框
        holder?.apply {
            // With sort true, positions 0, 1 and 2 get frames 1, 2 and 3. With sort false the
            // order is mirrored, so position 0 gets frame 3 and position 2 gets frame 1.
            if (sort) {
                when (position) {
                    0 -> getView<ImageView>(R.id.ivBorder).setBackgroundResource(R.drawable.icon_pk_consume_1)
                    1 -> getView<ImageView>(R.id.ivBorder).setBackgroundResource(R.drawable.icon_pk_consume_2)
                    2 -> getView<ImageView>(R.id.ivBorder).setBackgroundResource(R.drawable.icon_pk_consume_3)
                    else -> {
                        getView<ImageView>(R.id.ivBorder).setBackgroundResource(0)
                    }
                }
            } else {
                when (position) {
                    0 -> getView<ImageView>(R.id.ivBorder).setBackgroundResource(R.drawable.icon_pk_consume_3)
                    1 -> getView<ImageView>(R.id.ivBorder).setBackgroundResource(R.drawable.icon_pk_consume_2)
                    2 -> getView<ImageView>(R.id.ivBorder).setBackgroundResource(R.drawable.icon_pk_consume_1)
                    else -> {
                        getView<ImageView>(R.id.ivBorder).setBackgroundResource(0)
                    }
                }
            }

            //设置头像
            val avatar = data.getOrNull(position) ?: return@apply
            // A position with no list entry stops after its frame is set. A null or empty avatar
            // URL loads nothing, so the image view is left as it was.
            avatar.user_avatar?.let {
                if (it.isNotEmpty()) {
                    getView<FrescoImageView>(R.id.ivRedHeader)
                            .loadUrlMidStaticSized(it)
                }
            }
            //设置值
            avatar.user_pk_value?.let {
                // A null or empty value leaves the text view unchanged rather than clearing it.
                if (it.isNotEmpty()) {
                    getView<TextView>(R.id.tvRedNum).text = avatar.user_pk_value
                }
            }

        }

    }

    /**
     * Refills the list passed to the constructor in place, so that same list object changes too.
     * Skipping clear() when the list is already empty gives the same result as calling it.
     */
    fun setList(list: List<HnRoomImPkEntity.DataBean.RoomThreeAvatar>) {
        if (data.size > 0) {
            data.clear()
        }
        data.addAll(list)
        // This rebinds all three cells, frames included.
        notifyDataSetChanged()
    }

    /**
     * Every position uses the same layout.
     */
    override fun getLayoutID(pos: Int): Int {
        return R.layout.adapter_room_pk_consume
    }

    /**
     * This count stays at three whatever the data size. With two entries the third cell shows only
     * its frame, and any entries after the third are never shown.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
