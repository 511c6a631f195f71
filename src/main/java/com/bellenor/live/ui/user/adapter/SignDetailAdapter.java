/*
 * Renders a check-in calendar in two layouts, type 1 for ordinary days and type 2 for the final
 * box, chosen per item by BaseMultiItemQuickAdapter. Each cell's position gives its day label and
 * decides whether it counts as signed. setSignState stores the state and the signed-day count but
 * does not notify, so cells change only when they are next bound.
 */
package com.bellenor.live.ui.user.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.seldarel.model.HnSignDetailModel;
import com.bellenor.live.R;

import java.util.List;

public class SignDetailAdapter extends BaseMultiItemQuickAdapter<HnSignDetailModel.DBean.SigninConfigBean, BaseViewHolder> {

    /**
     * "Y" together with a signedDays of 7 opens the final box; the defaults mean nothing is
     * signed.
     */
    private String signState="N";
    /**
     * A count of signed days compared with 0-based positions, so a count of n marks positions 0 to
     * n-1.
     */
    private int signedDays=0;

    public SignDetailAdapter(List<HnSignDetailModel.DBean.SigninConfigBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_sign_day_nomal);
        addItemType(2, R.layout.adapter_sign_day_end);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSignDetailModel.DBean.SigninConfigBean item) {
        SuperTextView mTvDay = helper.getView(R.id.mTvDay);
        // Position comes from indexOf, which returns the first index of an equal item, rather than
        // from the holder.
        int index = getData().indexOf(item);
        // Only indices 0 to 6 get a label; an eighth or later item keeps whatever text its view
        // already had.
        switch (index){
            case 0:
                mTvDay.setText("第一天");
                break;
            case 1:
                mTvDay.setText("第二天");
                break;
            case 2:
                mTvDay.setText("第三天");
                break;
            case 3:
                mTvDay.setText("第四天");
                break;
            case 4:
                mTvDay.setText("第五天");
                break;
            case 5:
                mTvDay.setText("第六天");
                break;
            case 6:
                mTvDay.setText("第七天");
                break;
        }
        SuperTextView mSpTvBack = helper.getView(R.id.mSpTvBack);
        // With signedDays = 3, indices 0, 1 and 2 get the dimmed background and index 3 onward
        // gets the light one.
        if (index <signedDays){
            mSpTvBack.setSolid(0x33000000);//已经签到过
        }else {
            mSpTvBack.setSolid(0xFFF4F5FA);
        }
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.mTvCoin,"+"+item.getUser_signin_score());
                // Signed ordinary days show mIvSignAfter; unsigned days hide it.
                if (index <signedDays) {
                    helper.setGone(R.id.mIvSignAfter, false);
                }else {
                    helper.setGone(R.id.mIvSignAfter, true);
                }
                break;
            case 2:
                // The box opens only when the state is "Y" and exactly 7 days are signed; 6 or 8
                // keep it closed.
                if ("Y".equals(signState)&&signedDays==7) {
                    helper.setImageResource(R.id.mIvBox, R.drawable.icon_sign_day_end_open);
                }else {
                    helper.setImageResource(R.id.mIvBox, R.drawable.icon_sign_day_end);
                }
                break;
        }

    }

    public void setSignState(String signState,int signedDays){
        this.signState=signState;
        this.signedDays=signedDays;
    }
}
