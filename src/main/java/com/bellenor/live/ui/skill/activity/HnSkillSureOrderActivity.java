/*
 * Shows the order confirmation screen for one user's skill and submits the order. onCreateNew
 * reads userId and skillId from the intent and sets up the remark counter. getInitData asks
 * HnSkillBiz for the order's prepare details, and the result comes back through the
 * BaseViewCallback methods, tagged with a model name. A successful load fills the views through
 * bindOrderDetail, which sets the default service time to the next whole hour, and refreshPrice
 * then keeps the count, the total and the summary in step. The plus, minus, skill and time
 * controls change orderCount, skillId and serviceTime, and the confirm button posts these with the
 * remark and phone text; on success a tip opens the chat or the order log and then closes the
 * screen.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.model.HnOrderPrepareDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.account.activity.HnRechargeDiamondActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderSkillDialog;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderTimeDialog;

/**
 * 下单
 */

public class HnSkillSureOrderActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Opens HnSkillSureOrderDialog for the given user and skill, not this activity. When userId is
     * the logged-in user, it shows a toast and returns, so no dialog is shown.
     */
    public static void showSureOrderDialog(AppCompatActivity activity, String userId, String skillId) {
        if (HnUserControl.getInstance().isCurrentUser(userId)) {
            ToastUtils.showToast("不能给自己下单哦~");
            return;
        }

        HnSkillSureOrderDialog.newInstance(userId, skillId).show(activity.getSupportFragmentManager(), "");
    }

    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mTvCoinNameAndTime)
    public TextView mTvCoinNameAndTime;
    @BindView(R.id.mTvUnitPrice)
    public TextView mTvUnitPrice;
    @BindView(R.id.mTvName)
    public HnSkinTextView mTvName;
    @BindView(R.id.mTvId)
    public TextView mTvId;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mTvServiceTime)
    public TextView mTvServiceTime;
    @BindView(R.id.mTvSingularNum)
    public SuperTextView mTvSingularNum;
    @BindView(R.id.mTvDetailedList)
    public TextView mTvDetailedList;
    @BindView(R.id.mEtRemark)
    public EditText mEtRemark;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;
    @BindView(R.id.mTvAllPrice)
    public TextView mTvAllPrice;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mEtPhone)
    public EditText mEtPhone;

    /**
     * Sends both requests with this activity as its listener. The callbacks tell responses apart
     * by comparing the model tag with OrderPrepareDetail or OrderAdd.
     */
    private HnSkillBiz skillBiz;
    private String userId;
    /**
     * Starts as the intent extra and is replaced when the skill picker returns a different id. The
     * next reload and submit use the new value.
     */
    private String skillId;
    /**
     * Sent with the order. bindOrderDetail sets it to the next whole hour, and the time picker
     * overwrites it.
     */
    private String serviceTime;

    //当前下单数量
    private long orderCount = 1;

    //单价
    private long unitPrice = 0;
    /**
     * Always orderCount times unitPrice, and recomputed only in refreshPrice.
     */
    private long totalPrice = 0;

    /**
     * Maximum remark length in characters; remarkWatcher cuts longer input back to it.
     */
    private int remarkLimit = 50;

    /**
     * Null until a prepare-detail response arrives with a non-empty user_id. The tip-dismiss
     * handler checks it to choose between the chat and the order log.
     */
    private HnOrderPrepareDetailModel.DBean orderDetail;

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_sure_order;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        setTitle(R.string.sure_order);
        setShowBack(true);

        skillBiz = new HnSkillBiz(this);
        skillBiz.setRequestListener(this);

        userId = getIntent().getStringExtra("userId");
        skillId = getIntent().getStringExtra("skillId");

        DensityUtil.getNavigationBarHeight(this);

        mTvRemarkNum.setText("（0/" + remarkLimit + ")");
        mEtRemark.addTextChangedListener(remarkWatcher);
        // Shown when the load layout enters state 2, which covers both failed requests and
        // responses without a user.
        mLoadingLayout.setEmptyText("该技能暂不支持接单");
        mLoadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                getInitData();
            }
        });
    }

    @Override
    public void getInitData() {
        // Asynchronous: the spinner starts in requesting, and the result arrives in requestSuccess
        // or requestFail under the OrderPrepareDetail tag.
        skillBiz.requestOrderPrepareDetail(skillId);
    }

    /**
     * Runs only after orderDetail is set. It also resets orderCount to 1 and serviceTime to the
     * default, so a reload after a skill change drops the earlier count and chosen time.
     */
    private void bindOrderDetail() {
        mTvHint.setText(String.format(ViewUtils.getStringById(R.string.submit_order_time_out_hint), orderDetail.getAccept_minute()));
        mTvCoinName.setText(HnAppConfigUtil.getCoinName());
        mTvCoinNameAndTime.setText(HnAppConfigUtil.getCoinName() + "/" + orderDetail.getSkill_single_unit());

        if (!TextUtils.isEmpty(orderDetail.getUser_phone())) {
            mEtPhone.setText(orderDetail.getUser_phone());
        }

        // A technician_coin that does not parse as an int gives a unit price of 30.
        try {
            unitPrice = Integer.parseInt(orderDetail.getTechnician_coin());
        } catch (Exception ignored) {
            unitPrice = 30;
        }

        mTvUnitPrice.setText(unitPrice + "");
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, orderDetail.getUser_avatar());
        mTvName.setText(orderDetail.getUser_nickname());
        // Only the exact value "male" gets the boy icon; any other value, null included, gets the
        // girl icon.
        if ("male".equals(orderDetail.getUser_gender())) {
            mTvName.setRightDrawable(R.drawable.icon_boy_single);
        } else {
            mTvName.setRightDrawable(R.drawable.icon_gril_single);
        }
        mTvId.setText("ID：" + orderDetail.getUser_number());
        mTvSkillName.setText(orderDetail.getSkill_name());
        orderCount = 1;

        // Adds one hour to now and converts to seconds. Example: at 14:25 this gives 15:25, and
        // the "yyyy-MM-dd HH" format plus ":00:00" yields that day's 15:00:00 slot.
        long time = (System.currentTimeMillis() + 60*60*1000)/1000;

        serviceTime = DateFormatUtils.formatTimestamp(time+"", "yyyy-MM-dd HH")+":00:00";

        // From 23:00 on, the added hour falls on the next day, so the label starts with 明天
        // (tomorrow) instead of 今天 (today).
        if (TimeUtils.isToday(time)) {
            mTvServiceTime.setText("今天（" + DateFormatUtils.formatDateLabel(DateFormatUtils.formatTimestamp(time + "", "yyyy-MM-dd")) + "）" + DateFormatUtils.formatTimestamp(time + "", "HH") + ":00");
        } else {
            mTvServiceTime.setText("明天（" + DateFormatUtils.formatDateLabel(DateFormatUtils.formatTimestamp(time + "", "yyyy-MM-dd")) + "）" + DateFormatUtils.formatTimestamp(time + "", "HH") + ":00");
        }

    }

    @Override
    public void requesting() {
        // Both callbacks call done() to close it.
        showDoing("",null);
    }

    @Override
    public void requestFail(String model, int code, String msg) {
        // Results can arrive after the screen starts finishing, and in that case they are dropped.
        if (isFinishing() || skillBiz == null) return;
        done();
        if (skillBiz.OrderPrepareDetail.equals(model)) {
            ToastUtils.showToast(msg);
            setLoadViewState(2,mLoadingLayout);
        } else if (skillBiz.OrderAdd.equals(model)) {
            // For OrderAdd failures with code 10070 or 10027, a dialog is shown whose right button
            // opens HnRechargeDiamondActivity; other codes just show the server message.
            if (10070 == code || 10027 == code) {
                CommDialog.create(this)
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                openActivity(HnRechargeDiamondActivity.class);
                            }
                        })
                        .setHintText(HnAppConfigUtil.getCoinName() + "不足, 是否前去充值")
                        .showSafely();
            } else {
                ToastUtils.showToast(msg);
            }
        }
    }

    @Override
    public void requestSuccess(String model, String url, Object data) {
        if (isFinishing() || skillBiz == null) return;
        done();
        if (skillBiz.OrderPrepareDetail.equals(model)) {
            HnOrderPrepareDetailModel msg = (HnOrderPrepareDetailModel) data;

            // A missing d or an empty user_id counts as unavailable, and state 2 shows the empty
            // text set in onCreateNew.
            if (msg.getD() == null || TextUtils.isEmpty(msg.getD().getUser_id())) {
                setLoadViewState(2, mLoadingLayout);
            } else {
                // State 0 comes first, then the views are bound, and the price is drawn from the
                // newly parsed unit price.
                setLoadViewState(0, mLoadingLayout);
                orderDetail = msg.getD();
                bindOrderDetail();
                refreshPrice();
            }

        } else if (skillBiz.OrderAdd.equals(model)) {
            // The dismiss handler runs after the tip closes. The activity finishes after either
            // path, so Back does not return to a form that has already been submitted.
            setTipDialog("下单成功，请等待达人接单", 2, new OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    if (isFinishing()) return;
                    if (orderDetail != null) {//跳转聊天页面
                        // Opens the chat with the user from the response, built from their id,
                        // avatar and nickname.
                        HnChatActivity.startChatActivity(HnSkillSureOrderActivity.this, new HnChatFriendMsgBean(orderDetail.getUser_id(), orderDetail.getUser_avatar(), orderDetail.getUser_nickname()), false);
                    } else {
                        HnSkillOrderLogActivity.start(HnSkillSureOrderActivity.this, false);
                    }
                    finish();
                }
            });
        }
    }

    //刷新数量与总价
    private void refreshPrice(){
        // Example: a count of 3 and a unit price of 30 give a total of 90. The total label and the
        // summary string both use this same value.
        mTvSingularNum.setText(orderCount+"");
        totalPrice = orderCount*unitPrice;
        mTvAllPrice.setText(totalPrice+"");
        mTvDetailedList.setText(String.format(ViewUtils.getStringById(R.string.order_detaile_list), orderCount, totalPrice+HnAppConfigUtil.getCoinName()));
    }


    /**
     * The clicks come through the ButterKnife binding, which also debounces quick repeated taps.
     */
    @OnClick({R.id.mTvSubtractNum, R.id.mTvAddNum,R.id.mTvSkillName, R.id.mTvServiceTime,R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.mTvAddNum:
                // The count is capped at 99: a tap at 99 goes to 100, falls back to 99 and shows a
                // toast.
                orderCount++;
                if(orderCount>99){
                    orderCount = 99;
                    ToastUtils.showToast("最多能下99单哦~");
                }
                refreshPrice();
                break;
            case R.id.mTvSubtractNum:
                // The count never drops below 1; a tap at 1 only redraws the same values.
                if(orderCount>1){
                    orderCount=orderCount-1;
                }
                if(orderCount<1){
                    orderCount = 1;
                }
                refreshPrice();
                break;
            case R.id.mTvSkillName:

                // The picker lists skills for userId. Picking the current skill returns early and
                // sends no request.
                HnSkillSureOrderSkillDialog.newInstance(userId).setSureClickListener(new HnSkillSureOrderSkillDialog.SureClickListener() {
                    @Override
                    public void sureClick(String mSkillId) {
                        if (!TextUtils.isEmpty(skillId) && skillId.equals(mSkillId))  return;

                        skillId = mSkillId;


                        // The reload rebinds everything, which resets the count and the service
                        // time.
                        showDoing("",null);
                        getInitData();

                    }
                }).show(getSupportFragmentManager(),"orderSkill");

                break;
            case R.id.mTvServiceTime:
                HnSkillSureOrderTimeDialog.newInstance().setOnTimeSelectedListener(new HnSkillSureOrderTimeDialog.OnTimeSelectedListener() {
                    @Override
                    public void onTimeSelected(String title, String time, long today) {
                        // Joins the picked date title and time with a space and appends ":00" for
                        // the order. The label picks today or tomorrow from the today value, as
                        // bindOrderDetail does.
                        serviceTime = title +" "+time+":00";
                        mTvServiceTime.setText((TimeUtils.isToday(today)?"今天":"明天")+"（"+DateFormatUtils.formatDateLabel(title)+"）"+time);
                    }
                }).show(getSupportFragmentManager(),"time");

                break;
            case R.id.mTvSure:
                //下单
                if (HnUserControl.getInstance().isAccountLoginFlagOff()) {
                    HnBindPhoneHintActivity.launch(this);
                    return;
                }
                // Posts the current skillId, serviceTime, orderCount, remark and phone text; the
                // phone field holds the prefilled user_phone unless the user edited it.
                skillBiz.requestOrderAdd(skillId,serviceTime,orderCount,mEtRemark.getText().toString(),mEtPhone.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * onTextChanged stores each new text in lastText, and afterTextChanged reads it with the
     * cursor to update the counter or cut the text back.
     */
    public TextWatcher remarkWatcher = new TextWatcher() {
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mEtRemark.getSelectionStart();
            selectionEnd = mEtRemark.getSelectionEnd();
            // The counter only changes for text within the limit. Text over the limit is cut back
            // first, and the re-entered call then updates the counter.
            if (lastText.length() <= remarkLimit) {
                mTvRemarkNum.setText("（" + lastText.length() + "/" + remarkLimit + ")");
            }
            if (lastText.length() > remarkLimit) {
                try {
                    // Removes the excess characters before the cursor, plus any selection, so
                    // typing or pasting past the limit is cut back to it. setText then re-enters
                    // this watcher with the shorter text, which updates the counter. Errors from
                    // the delete or the selection are swallowed.
                    int tempSelection = selectionStart - (lastText.length() - remarkLimit);
                    // Example: pasting 5 characters at the end of 48 gives lastText length 53 and
                    // a cursor at 53. The cut start is 53 − 3 = 50, so deleting 50 to 53 leaves 50
                    // characters.
                    s.delete(tempSelection, selectionEnd);
                    mEtRemark.setText(s);
                    mEtRemark.setSelection(tempSelection);
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs before afterTextChanged for the same edit, so lastText already holds the edited
            // text there.
            lastText = s;
        }
    };
}
