/*
 * Lists order-status choices with title, text and tips. The row whose status_flg equals the user's
 * stored technicianFiveResponse is shown as selected.
 */
package com.bellenor.live.ui.skill.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnUserControl
import com.seldarel.model.HnOrderStatusModel
import com.bellenor.live.R

class SkillUserStatusAdapter : BaseQuickAdapter<HnOrderStatusModel,BaseViewHolder>(R.layout.adapter_skill_user_status_item) {
    override fun convert(helper: BaseViewHolder, item: HnOrderStatusModel) {
        // Selection is set true or false on every bind, so a recycled row does not keep the check
        // from an earlier item. The root and the check icon use the same comparison.
        helper.getView<ConstraintLayout>(com.dudubj.gmy.R.id.clRoot).setSelected(item.status_flg== HnUserControl.getInstance().technicianFiveResponse)
        helper.getView<ImageView>(R.id.ivCheck).setSelected(item.status_flg==HnUserControl.getInstance().technicianFiveResponse)
        helper.setText(com.dudubj.gmy.R.id.tvTitle,item.title)
        helper.setText(R.id.tvContent,item.text)
        helper.setText(R.id.tvSubContent,item.tips)
    }
}
