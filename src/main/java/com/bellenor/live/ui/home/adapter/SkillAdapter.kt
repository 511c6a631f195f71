/*
 * Binds skill categories into a paged list and hands item taps to the host through a small
 * builder. The host calls setListener with a block that configures a SkillClickDispatcher, and
 * that dispatcher becomes the listener each row's click handler calls after a one-second throttle.
 * setListener must run before any row is tapped, because the adapter's listener and the
 * dispatcher's lambda are both lateinit and an unset one throws on first use.
 */
package com.bellenor.live.ui.home.adapter

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlWithFailureIcon
import com.seldarel.model.HnHomeSkillFunModel
import com.bellenor.live.R

class SkillAdapter(list: ArrayList<HnHomeSkillFunModel.DBean.ListBean>) : BaseQuickAdapter<HnHomeSkillFunModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_home_skill, list), LoadMoreModule {

    private lateinit var listener: SkillItemClickListener

    override fun convert(holder: BaseViewHolder, item: HnHomeSkillFunModel.DBean.ListBean) {
        holder.getView<FrescoImageView>(R.id.mIvImg).loadUrlWithFailureIcon(item.icon_v2,120f)
        holder.getView<View>(R.id.mRLClick).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                val view = holder.getView<RelativeLayout>(R.id.mRLClick)
                // Ignores a repeat tap on the same view within one second, unless the view is
                // Checkable.
                if (now - view.getLastClickTime() > 1000 || view is Checkable) {
                    view.setLastClickTime(now)
                    listener.onItemClick(item)
                }
            }

        });
        holder.getView<TextView>(R.id.mTvTitle).run {
            text = item.title_name
            // A text_color of exactly "1" leaves the title and slogan unselected; any other value,
            // including null, selects them so that the selected-state text color applies.
            isSelected = "1" != item.text_color
        }
        holder.getView<TextView>(R.id.mTvContent).run {
            text = item.slogan
            isSelected = "1" != item.text_color
        }
    }

    /**
     * 点击分发外部处理
     */
    fun setListener(listener: (SkillClickDispatcher) -> Unit) {
        // For example, adapter.setListener { setListener { item -> open(item) } }: the outer block
        // receives the dispatcher, and the inner call stores the item handler.
        val dispatcher = SkillClickDispatcher()
        listener(dispatcher)
        this.listener = dispatcher
    }

    interface SkillItemClickListener {
        fun onItemClick(item: HnHomeSkillFunModel.DBean.ListBean)
    }

    inner class SkillClickDispatcher : SkillItemClickListener {

        private lateinit var listenerVal: (HnHomeSkillFunModel.DBean.ListBean) -> Unit

        override fun onItemClick(item: HnHomeSkillFunModel.DBean.ListBean) {
            listenerVal(item)
        }

        fun setListener(listener: (HnHomeSkillFunModel.DBean.ListBean) -> Unit) {
            this.listenerVal = listener
        }

    }

}
