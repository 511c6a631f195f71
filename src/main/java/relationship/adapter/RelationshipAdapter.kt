/*
 * Turns a list of relationship entries into rows and sends each row's taps to callbacks the caller
 * supplies. For the sentinel relation_id, convert shows only a placeholder image. For any other
 * entry it styles the card by relation_type, then fills in the avatar, level, user name and delete
 * button. Every tap goes through onItemChildClickListener, which configureActions builds from
 * RelationshipActionBuilder lambdas. The showReduce flag is read on every bind, and setShowReduce
 * changes it and rebinds all rows.
 */
package relationship.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.onClick
import com.hn.library.ext.setBackgroundFromResource
import com.hn.library.ext.setImageFromResource
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStaticSized
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel

/**
 * The placeholder and the card come from one layout and are switched by visibility, so every bind
 * must set both visibilities.
 */
class RelationshipAdapter : BaseQuickAdapter<HnRelationShipListModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_relationship_my_have) {

    /**
     * Passed as the hide flag to setGone for ivReduce on each card bind. It starts true and
     * changes only through setShowReduce.
     */
    private var showReduce: Boolean = true

    /**
     * Runs for new and recycled holders alike, so each branch must reset whatever another branch
     * may have left on the same views. Order: sentinel check first, then styling by type, then the
     * fields every card shares.
     */
    public override fun convert(holder: BaseViewHolder, item: HnRelationShipListModel.DBean.ListBean) {

        // 判断是不是没有亲友
        if (item.relation_id == "-987") {
            // 显示无亲友界面
            holder.setGone(R.id.rlMyRelationRoot, true)
            // The placeholder tap sends the sentinel item to onItemChildClick, so that callback
            // must check relation_id to tell it apart from a real card.
            holder.setGone(R.id.ivNoPeople, false)

            holder.getView<ImageView>(R.id.ivNoPeople).onClick {
                onItemChildClickListener.onItemChildClick(item, holder.adapterPosition)
            }

            // 取消其他子view的点击事件
            holder.getView<LinearLayout>(R.id.rlMyRelationRoot).setOnClickListener(null)
            // A recycled holder last bound to a card still carries the card, delete and avatar
            // click listeners, so they are cleared here to keep those hidden views inert.
            holder.getView<ImageView>(R.id.ivReduce).setOnClickListener(null)
            holder.getView<FrescoImageView>(R.id.fivRelationHeader).setOnClickListener(null)


        } else {


            // Both visibilities are set because this holder may have been showing the placeholder
            // last time.
            holder.setGone(R.id.ivNoPeople, true)
            holder.setGone(R.id.rlMyRelationRoot, false)


            // 根据关系类型设置样式，其余类型（含空值）使用好友样式
            when (item.relation_type) {

                "1" -> {
                    // Each type case sets the same six views, with its own colour and drawables,
                    // so a recycled row never keeps the previous type's look. A new case must set
                    // all six.
                    holder.getView<TextView>(R.id.tvRelationName).run {
                        text = item.relation_name
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_attendant_text))
                    }
                    holder.getView<LinearLayout>(R.id.rlMyRelationRoot).run {

                        setBackgroundFromResource(R.drawable.icon_userhome_relation_ship_attendant_bg)
                        // holder.adapterPosition is read at tap time, not at bind time, so it
                        // follows later moves, and it is RecyclerView.NO_POSITION (-1) if the row
                        // is no longer bound.
                        onClick {
                            onItemChildClickListener.onItemChildClick(item, holder.adapterPosition)
                        }
                    }
                    holder.getView<ImageView>(R.id.ivRelationBorder).setImageFromResource(R.drawable.icon_relation_ship_attendant_wear_big)
                    holder.getView<TextView>(R.id.tvRelationDays).run {
                        // The day count gets a fixed suffix: relation_days 30 is shown as "30天".
                        text = "${item.relation_days}天"
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_attendant_text))
                    }

                    holder.getView<TextView>(R.id.tvRelationText).run {
                        text = item.relation_text
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_attendant_text))
                    }

                    // The text panel background is set per type for the same reason as the
                    // colours: recycled rows would otherwise keep an old panel.
                    holder.getView<RelativeLayout>(R.id.rlTextRoot).background = context.getDrawableCompat(R.drawable.icon_relation_ship_attendant_text_big)
                }

                "2" -> {
                    holder.getView<TextView>(R.id.tvRelationName).run {
                        text = item.relation_name
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_brother_text))
                    }
                    holder.getView<LinearLayout>(R.id.rlMyRelationRoot).run {

                        setBackgroundFromResource(R.drawable.icon_userhome_relation_ship_brother_bg)
                        // Same tap routing as the first type case: the whole card reports the item
                        // and its current position.
                        onClick {
                            onItemChildClickListener.onItemChildClick(item, holder.adapterPosition)
                        }
                    }
                    holder.getView<ImageView>(R.id.ivRelationBorder).setImageFromResource(R.drawable.icon_relation_ship_brother_wear_big)
                    holder.getView<TextView>(R.id.tvRelationDays).run {
                        text = "${item.relation_days}天"
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_brother_text))
                    }

                    holder.getView<TextView>(R.id.tvRelationText).run {
                        text = item.relation_text
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_brother_text))
                    }

                    holder.getView<RelativeLayout>(R.id.rlTextRoot).background = context.getDrawableCompat(R.drawable.icon_relation_ship_brother_text_big)
                }


                "3" -> {
                    holder.getView<TextView>(R.id.tvRelationName).run {
                        text = item.relation_name
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_confidante_text))
                    }
                    holder.getView<LinearLayout>(R.id.rlMyRelationRoot).run {

                        setBackgroundFromResource(R.drawable.icon_userhome_relation_ship_confidante_bg)
                        // Whole-card tap, routed the same way as the other type cases.
                        onClick {
                            onItemChildClickListener.onItemChildClick(item, holder.adapterPosition)
                        }
                    }
                    holder.getView<ImageView>(R.id.ivRelationBorder).setImageFromResource(R.drawable.icon_relation_ship_confidante_wear_big)
                    holder.getView<TextView>(R.id.tvRelationDays).run {
                        text = "${item.relation_days}天"
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_confidante_text))
                    }

                    holder.getView<TextView>(R.id.tvRelationText).run {
                        text = item.relation_text
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_confidante_text))
                    }

                    holder.getView<RelativeLayout>(R.id.rlTextRoot).background = context.getDrawableCompat(R.drawable.icon_relation_ship_confidante_text_big)

                }


                "5" -> {
                    holder.getView<TextView>(R.id.tvRelationName).run {
                        text = item.relation_name
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_lovers_text))
                    }
                    holder.getView<LinearLayout>(R.id.rlMyRelationRoot).run {
                        setBackgroundFromResource(R.drawable.icon_userhome_relation_ship_lovers_bg)
                        onClick {
                            // Whole-card tap, routed the same way as the other type cases.
                            onItemChildClickListener.onItemChildClick(item, holder.adapterPosition)
                        }
                    }
                    holder.getView<ImageView>(R.id.ivRelationBorder).setImageFromResource(R.drawable.icon_relation_ship_lovers_wear_big)
                    holder.getView<TextView>(R.id.tvRelationDays).run {
                        text = "${item.relation_days}天"
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_lovers_text))
                    }

                    holder.getView<TextView>(R.id.tvRelationText).run {
                        text = item.relation_text
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_lovers_text))
                    }

                    // Same panel background step as the other cases, here applied through a plain
                    // View.
                    holder.getView<View>(R.id.rlTextRoot).setBackgroundFromResource(R.drawable.icon_relation_ship_lovers_text_big)
                }

                else -> {
                    holder.getView<TextView>(R.id.tvRelationName).run {
                        text = item.relation_name
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_friend_text))
                    }
                    holder.getView<LinearLayout>(R.id.rlMyRelationRoot).run {

                        setBackgroundFromResource(R.drawable.icon_userhome_relation_ship_friend_bg)
                        onClick {
                            // Whole-card tap for the fallback style, routed the same way as the
                            // other type cases.
                            onItemChildClickListener.onItemChildClick(item, holder.adapterPosition)
                        }
                    }
                    holder.getView<ImageView>(R.id.ivRelationBorder).setImageFromResource(R.drawable.icon_relation_ship_friend_wear_big)
                    holder.getView<TextView>(R.id.tvRelationDays).run {
                        text = "${item.relation_days}天"
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_friend_text))
                    }

                    holder.getView<TextView>(R.id.tvRelationText).run {
                        text = item.relation_text
                        setTextColor(context.getColorCompat(R.color.color_relation_ship_friend_text))
                    }

                    holder.getView<RelativeLayout>(R.id.rlTextRoot).background = context.getDrawableCompat(R.drawable.icon_relation_ship_friend_text_big)
                }
            }
            // 设置数据到界面
            // 头像
            val headerView = holder.getView<FrescoImageView>(R.id.fivRelationHeader)
            // Runs for every non-sentinel row whatever its type, so the avatar is always refreshed
            // on a recycled holder.
            headerView.loadUrlMidStaticSized(item.user_avatar)
            headerView.onClick {
                // An avatar tap passes only user_id, with no item or position, so the callback
                // cannot tell which row was tapped.
                onItemChildClickListener.onUserHeaderClick(item.user_id)
            }

            // 等级
            holder.getView<TextView>(R.id.tvRelationLv).apply {
                // relation_level 3 is shown as "LV3".
                text = "LV${item.relation_level}"
                // The font is loaded from the assets folder on every bind. createFromAsset throws
                // if the file is missing from assets.
                typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
            }

            // 名称
            holder.setText(R.id.tvRelationUserName, item.user_name)

            // 删除按钮
            holder.setGone(R.id.ivReduce, showReduce)
            // A delete tap sends the item and its position at tap time, read the same way as for
            // the card tap.
            holder.getView<ImageView>(R.id.ivReduce).onClick {
                onItemChildClickListener.onReduceClick(item, holder.adapterPosition)
            }
        }
    }


    /**
     * Set only by configureActions. Any tap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemChildClickListener: RelationshipActionListener

    /**
     * Three callbacks: a card or placeholder tap, an avatar tap, and a delete tap.
     */
    interface RelationshipActionListener {
        fun onItemChildClick(model: HnRelationShipListModel.DBean.ListBean, position: Int)
        fun onUserHeaderClick(userId: String)
        fun onReduceClick(model: HnRelationShipListModel.DBean.ListBean, position: Int)
    }

    /**
     * Builds a new builder on each call, so callbacks from an earlier call are replaced, not
     * merged. Call it with all three setters inside the block, for example configureActions {
     * setItemChildListener { m, p -> }; setReduceListener { m, p -> }; setUserHeaderListener { id
     * -> } }.
     */
    fun configureActions(listener: RelationshipActionBuilder.() -> Unit) {
        onItemChildClickListener = RelationshipActionBuilder().apply(listener)
    }

    /**
     * Implements the listener by passing each call on to the lambda its setter stored.
     */
    inner class RelationshipActionBuilder : RelationshipActionListener {

        /**
         * Each lambda is lateinit, so tapping a view whose setter was never called throws.
         */
        private lateinit var onItemClickVal: (HnRelationShipListModel.DBean.ListBean, Int) -> Unit
        private lateinit var onUserHeaderClickVal: (String) -> Unit
        private lateinit var onReduceClickVal: (HnRelationShipListModel.DBean.ListBean, Int) -> Unit


        /**
         * Also receives the placeholder tap, with the sentinel item.
         */
        override fun onItemChildClick(model: HnRelationShipListModel.DBean.ListBean, position: Int) {
            onItemClickVal.invoke(model, position)
        }

        override fun onUserHeaderClick(userId: String) {
            onUserHeaderClickVal.invoke(userId)
        }

        override fun onReduceClick(model: HnRelationShipListModel.DBean.ListBean, position: Int) {
            onReduceClickVal.invoke(model, position)
        }

        /**
         * Calling a setter again replaces the lambda; the last call wins.
         */
        fun setItemChildListener(listener: (HnRelationShipListModel.DBean.ListBean, Int) -> Unit) {
            onItemClickVal = listener
        }

        fun setReduceListener(listener: (HnRelationShipListModel.DBean.ListBean, Int) -> Unit) {
            onReduceClickVal = listener
        }

        fun setUserHeaderListener(listener: (String) -> Unit) {
            onUserHeaderClickVal = listener
        }

    }

    /**
     * Returns the base count unchanged; the override only makes it public.
     */
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }

    /**
     * Only this method changes showReduce.
     */
    fun setShowReduce(value: Boolean) {
        showReduce = value
        // Rebinds every row so the new flag reaches rows already on screen; without it, only rows
        // bound later would change.
        notifyDataSetChanged()
    }
}
