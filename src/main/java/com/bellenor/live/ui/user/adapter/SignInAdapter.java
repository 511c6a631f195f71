/*
 * Draws a row of daily sign-in rewards from two stored values: how many days are already signed,
 * and whether today is signed ("N" means not yet). Each item's position in the data decides its
 * label and its look. Positions below the signed count are drawn as done, and the position equal
 * to it is highlighted as today only while the flag is "N". Later positions are plain. Item type 1
 * uses the normal day layout, and type 2 uses the final-day layout with a box image.
 */
package com.bellenor.live.ui.user.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldarel.model.HnSignDetailModel;
import com.bellenor.live.R;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<HnSignDetailModel.DBean.SigninConfigBean, BaseViewHolder> {

    public SignInAdapter(List<HnSignDetailModel.DBean.SigninConfigBean> data) {
        super(data);
        // The library picks the layout from each item's own type, so the data must mark the final
        // day with 2 and the other days with 1.
        addItemType(1, R.layout.adapter_task_center_sign_nomal);
        addItemType(2, R.layout.adapter_task_center_sign_day_end);
        addChildClickViewIds(R.id.mSignLayout);
    }

    private String todaySignFlag = "N";
    private int signedDayCount = 0;

    @Override
    public void convert(BaseViewHolder helper, HnSignDetailModel.DBean.SigninConfigBean item) {
        TextView mTvDay = (TextView) helper.getView(R.id.mTvDay);
        TextView mTvCoin = (TextView) helper.getView(R.id.mTvCoin);
        LinearLayout mSignLayout = (LinearLayout) helper.getView(R.id.mSignLayout);
        // The day number comes from the item's position in the list, found with indexOf, not from
        // the bean, so the list order is the day order.
        int index = getData().indexOf(item);
        // Only positions 0 to 6 get a label, "1天" to "7天"; later positions keep whatever text the
        // view already had.
        switch (index) {
            case 0:
                mTvDay.setText("1天");
                break;
            case 1:
                mTvDay.setText("2天");
                break;
            case 2:
                mTvDay.setText("3天");
                break;
            case 3:
                mTvDay.setText("4天");
                break;
            case 4:
                mTvDay.setText("5天");
                break;
            case 5:
                mTvDay.setText("6天");
                break;
            case 6:
                mTvDay.setText("7天");
                break;
            default:
                break;
        }

        // Example with signedDayCount 3 and flag "N": positions 0 to 2 take this branch, position
        // 3 takes the today branch, and 4 to 6 the plain one. With flag "Y", position 3 is plain
        // too.
        if (index < signedDayCount) {
            //已签到状态
            mSignLayout.setSelected(true);
            mTvCoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mTvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_yellow_h));
        } else if (index == signedDayCount && "N".equals(todaySignFlag)) {
            //今日待签到
            mSignLayout.setSelected(true);
            mTvCoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mTvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_yellow_h));
        } else {
            //其他天
            mSignLayout.setSelected(false);
            mTvCoin.setTextColor(ContextCompat.getColor(getContext(), R.color.white_hint));
            mTvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
        }
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_score());
                if (index < signedDayCount) {
                    helper.setGone(R.id.mIvSignSuccess, false);
                    helper.setGone(R.id.mTvDay, true);
                } else {
                    if (index == signedDayCount && "N".equals(todaySignFlag)) {
                        // Overwrites the day label set by the first switch, so that switch has to
                        // run before this one.
                        helper.setText(R.id.mTvDay, "今天");
                    }
                    helper.setGone(R.id.mIvSignSuccess, true);
                    helper.setGone(R.id.mTvDay, false);
                    helper.setImageResource(R.id.mIvCoin, R.drawable.icon_task_center_integral);
                }
                break;
            case 2:
                helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_score());
                // The box shows open only once all seven days are signed and today's flag is "Y".
                if ("Y".equals(todaySignFlag) && signedDayCount == 7) {
                    helper.setImageResource(R.id.mIvBox, R.drawable.icon_sign_day_end_open);
                } else {
                    helper.setImageResource(R.id.mIvBox, R.drawable.icon_sign_day_end);
                }
                if (index < signedDayCount) {
                    helper.setGone(R.id.mIvSignSuccess, false);
                    helper.setGone(R.id.mTvDay, true);
                } else {
                    if (index == signedDayCount && "N".equals(todaySignFlag)) {
                        helper.setText(R.id.mTvDay, "今天");
                    }
                    helper.setGone(R.id.mIvSignSuccess, true);
                    helper.setGone(R.id.mTvDay, false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Only stores the values and does not refresh any rows, so the caller has to rebind the list
     * afterwards for the new state to show.
     */
    public void setSignState(String todaySignFlag, int signedDayCount) {
        this.todaySignFlag = todaySignFlag;
        this.signedDayCount = signedDayCount;
    }
}
