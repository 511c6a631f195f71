/*
 * Shows a confirmation screen where the current user reports how many units of an order were
 * finished, then submits that count to the server. launch or launchAtPos pass the order id, a
 * parcelable order detail and a list position through the Intent. onCreateNew reads them, fills
 * the profile and order views, and starts finishCount at the total order count. Tapping the
 * finished-count view opens OrderNumDialog, whose choice updates finishCount and redraws the
 * labels through showCounts. Tapping confirm posts order_id and finish_count; on success it posts
 * an EventBus event with the position and order id, then closes.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnOrderDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.dialog.OrderNumDialog;

import org.greenrobot.eventbus.EventBus;

public class HnOrderSubmitResultActivity extends BaseActivity {

    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvSkillPrice)
    public TextView mTvSkillPrice;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(R.id.mTvId)
    public TextView mTvId;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mTvAllOrderNum)
    public TextView mTvAllOrderNum;
    @BindView(R.id.mTvFinishOrderNum)
    public TextView mTvFinishOrderNum;
    @BindView(R.id.mTvUnFinishOrderNum)
    public TextView mTvUnFinishOrderNum;
    @BindView(R.id.mTvAllPrice)
    public TextView mTvAllPrice;
    @BindView(R.id.mTvBottomCoinName)
    public TextView mTvBottomCoinName;


    /**
     * Read from the "bean" extra; its order count, unit and per-unit coin value drive every label
     * that showCounts redraws.
     */
    private HnOrderDetailModel.DBean orderDetail;

    private String orderId;
    /**
     * Placeholder until onCreateNew replaces it with the parsed order count.
     */
    private int orderCount = 1;
    /**
     * Starts equal to orderCount and is changed only by the dialog callback; this is the value
     * sent as finish_count.
     */
    private int finishCount = 1;


    /**
     * Passes -1 as the position, which is also the default read back when the success event is
     * posted.
     */
    public static void launch(Activity activity, String orderId, HnOrderDetailModel.DBean orderDetail) {
        launchAtPos(activity, orderId, orderDetail, -1);
    }


    /**
     * pos is stored as an extra and returned unchanged in the EventBus event after a successful
     * submit. A null detail starts nothing, because the screen cannot show counts without it.
     */
    public static void launchAtPos(Activity activity, String orderId, HnOrderDetailModel.DBean orderDetail, int pos) {
        if (orderDetail == null) {
            return;
        }
        activity.startActivity(new Intent(activity, HnOrderSubmitResultActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("bean", orderDetail)
                .putExtra("pos", pos)
        );
    }

    /**
     * The unfinished count is orderCount minus finishCount, followed by the unit in full-width
     * brackets. The total price is finishCount times the per-unit coin value parsed from a string.
     * For example, 5 ordered and 3 finished at 20 per unit shows 3, "2（unit）" and 60.
     */
    private void showCounts() {
        mTvFinishOrderNum.setText("" + finishCount);
        mTvUnFinishOrderNum.setText((orderCount - finishCount) + "（" + orderDetail.getSkill_single_unit() + "）");
        mTvAllPrice.setText(finishCount * Integer.parseInt(orderDetail.getOrder_single_coin()) + "");
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        orderDetail = getIntent().getParcelableExtra("bean");
        orderId = getIntent().getStringExtra("orderId");
        setShowBack(true);
        setTitle(R.string.submit_result);
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, HnUserControl.getInstance().getUserAvatar());
        mTvName.setText(HnUserControl.getInstance().getUserNickname());
        // Any gender other than exactly "male", including null, gets the second icon.
        if ("male".equals(HnUserControl.getInstance().getUserGender())) {
            mTvName.setRightDrawable(R.drawable.icon_boy_single);
        } else {
            mTvName.setRightDrawable(R.drawable.icon_gril_single);
        }

        mTvId.setText("ID：" + HnUserControl.getInstance().getUserNumber());
        // launchAtPos already refuses a null detail, but the extra is still checked here before
        // any order field is read; the profile views above are filled either way.
        HnOrderDetailModel.DBean detail = orderDetail;
        if (detail == null) {
            ToastUtils.showToast("系统开小差了，请稍后重试~");
            finish();
            return;
        }
        mTvSkillPrice.setText(detail.getOrder_coin());
        mTvCoinName.setText(HnAppConfigUtil.getCoinName());
        mTvBottomCoinName.setText(HnAppConfigUtil.getCoinName());
        mTvSkillName.setText(orderDetail.getSkill_name());
        mTvAllOrderNum.setText(orderDetail.getOrder_count());
        // Both counts start at the full order count, so submitting without opening the dialog
        // reports every unit as finished. The order count string must parse as an integer.
        orderCount = finishCount = Integer.parseInt(orderDetail.getOrder_count());
        showCounts();
    }


    @Override
    public void getInitData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_submit_result;
    }


    @OnClick({R.id.mTvFinishOrderNum, R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvFinishOrderNum:
                // The dialog gets the total and the current finished count; its callback writes
                // the chosen number back and refreshes the derived labels.
                OrderNumDialog model = OrderNumDialog.newInstance(orderCount, finishCount);
                model.setListener(new OrderNumDialog.OrderNumListener() {
                    @Override
                    public void onNumSelected(int num) {
                        finishCount = num;
                        showCounts();
                    }
                }).show(getSupportFragmentManager(), "orderSelectNum");
                break;
            case R.id.mTvSure:
                // Sends the order id and finished count as multipart form fields; the screen stays
                // open until a callback runs.
                OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/order/accounting"))
                        .params("order_id", orderId)
                        .params("finish_count", finishCount + "")
                        .isMultipart(true)
                        .execute(new JsonCallback<BaseResponseModel>() {
                            @Override
                            public void onRequestFailure(int code, String message) {
                                // The reply can arrive after the user has left, so nothing is
                                // shown once the activity is finishing.
                                if (isFinishing()) {
                                    return;
                                }
                                ToastUtils.showError(message);
                            }

                            @Override
                            public void onRequestSuccess(BaseResponseModel body, String tag) {
                                if (isFinishing()) {
                                    return;
                                }
                                // The position comes from the launching Intent (-1 if none), so
                                // listeners can match the row and the order id before this screen
                                // closes.
                                EventBus.getDefault().post(new EventBusBean(getIntent().getIntExtra("pos", -1), "EventBus_SubmitResult", orderId));
                                ToastUtils.showError("提交成功，等待老板确认");
                                finish();
                            }
                        });
                break;
        }
    }
}
