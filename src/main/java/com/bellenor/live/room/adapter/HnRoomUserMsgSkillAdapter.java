/*
 * Binds a skill card from a user profile dialog, showing its screenshot, a price line, the skill
 * name and an order-demand tag. The tag is visible only when the bean's demand flag is "Y".
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomUserMsgSkillAdapter extends BaseQuickAdapter<TtUserMessageDialogModel.DBean.UserTechnicianBean, BaseViewHolder> {

    public HnRoomUserMsgSkillAdapter(@Nullable List<TtUserMessageDialogModel.DBean.UserTechnicianBean> data) {
        super(R.layout.adapter_room_user_msg_skill, data);
    }
    @Override
    public void convert(BaseViewHolder holder, TtUserMessageDialogModel.DBean.UserTechnicianBean item) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(holder.getView(R.id.mIvImg),item.getTechnician_screenshot());
        // The price is built as coin amount, then the configured coin name, "/" and the skill's
        // unit. For example, 50 with coin name "C" and unit "hour" gives "50C/hour".
        holder.setText(R.id.mTvSkillCoin,item.getTechnician_coin()+HnAppConfigUtil.getCoinName()+ "/"+item.getSkill_single_unit());
        holder.setText(R.id.mTvSkillName,item.getSkill_name());
        // Only the exact flag "Y" shows the tag; any other value, including null, hides it.
        if("Y".equals(item.getCurrent_order_demand_flg())){
            holder.setGone(R.id.mTvType,false);
        }else {
            holder.setGone(R.id.mTvType,true);
        }
    }
}
