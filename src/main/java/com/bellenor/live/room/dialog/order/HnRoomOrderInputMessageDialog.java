/*
 * Collects an order demand for a live room (skill category, gender, type, time unit, minimum and
 * maximum price, and a remark) and sends it through HnSkillBiz, which reports back to
 * requestSuccess or requestFail. newInstance puts the boss id, room id, skill list and optional
 * existing demand into the arguments, and onCreateDialog reads them, binds the views, fills the
 * spinners and, for an existing demand, fills in its saved values. The spinner listeners write the
 * shared selection fields and price limits. setPublishState reads those to color the confirm
 * button, and onViewClicked checks them again before submitting. The skill list must hold at least
 * one entry, because the setup reads its first element unconditionally.
 */
package com.bellenor.live.room.dialog.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.nicespinner.OnSpinnerItemSelectedListener;
import com.hn.library.view.nicespinner.NiceSpinner;
import com.seldarel.model.HnRoomOrderSkillModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseViewCallback so that HnSkillBiz can deliver request progress and results to this
 * fragment.
 */
public class HnRoomOrderInputMessageDialog extends AppCompatDialogFragment implements BaseViewCallback {

    public Unbinder unbinder;
    @BindView(R.id.mSpinnerSkill)
    public NiceSpinner mSpinnerSkill;
    @BindView(R.id.mSpinnerSex)
    public NiceSpinner mSpinnerSex;
    @BindView(R.id.mEtMin)
    public EditText mEtMin;
    @BindView(R.id.mEtMax)
    public EditText mEtMax;
    @BindView(R.id.mEtRemark)
    public EditText mEtRemark;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;
    @BindView(R.id.mTvSure)
    public SuperTextView mTvSure;
    @BindView(R.id.mSpinnerType)
    public NiceSpinner mSpinnerType;
    @BindView(R.id.mSpinnerTime)
    public NiceSpinner mSpinnerTime;

    private BaseActivity mActivity;
    private String mRoomId;
    private String mBossId;

    private List<String> mSexData = new ArrayList<>();
    private List<HnRoomOrderSkillModel.DBean.ListBean> mSkillData = new ArrayList<>();
    private List<HnRoomOrderSkillModel.DBean.ListBean.SkillTypeBean> mTypeData = new ArrayList<>();
    private List<HnRoomOrderSkillModel.DBean.ListBean.SkillUnitBean> mTimeData = new ArrayList<>();

    private HnSkillBiz mSkillBiz;
    /**
     * Sent to addOrderMessage as-is for a new demand and replaced with the saved demand's id when
     * editing one.
     */
    private String mOrderId = "-1";

    /**
     * Holds the instance most recently built by newInstance, and onDismiss clears it only when it
     * still points at the dismissed instance.
     */
    private static HnRoomOrderInputMessageDialog dialog;

    //上下限
    private int mMaxPrice = 100;
    /**
     * initSpinnerSkill overwrites both defaults from the first skill before any hint is set, so
     * 100 and 1 are never shown.
     */
    private int mMinPrice = 1;
    //选中的skill id
    private String mSelectSkillId;
    /**
     * Takes the values "unset", "male" or "female" from the sex spinner, and they are passed
     * straight to addOrderMessage.
     */
    private String mSelectSex = "unset";
    private String mSelectType = "";
    private String mSelectTime = "";
    private TtEnterRoomMessageModel.DBean.OrderDemandBean mOrderBean;

    /**
     * The cast requires the list to really be an ArrayList of Parcelable elements, otherwise it
     * throws ClassCastException here.
     */
    public static HnRoomOrderInputMessageDialog newInstance(String bossId, String roomId, List<HnRoomOrderSkillModel.DBean.ListBean> list, TtEnterRoomMessageModel.DBean.OrderDemandBean bean) {
        dialog = new HnRoomOrderInputMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bossId", bossId);
        bundle.putString("roomId", roomId);
        bundle.putParcelable("order", bean);
        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) list);

        dialog.setArguments(bundle);
        return dialog;
    }

    // 输入框监听
    public TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;  // 当前输入的文本
        private int editStart;      //光标开始位置
        private int editEnd;        //光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEtRemark.getSelectionStart();
            editEnd = mEtRemark.getSelectionEnd();

            if (mTvRemarkNum != null) {
                // temp was set by onTextChanged, which runs before afterTextChanged for the same
                // edit, so it holds the current text.
                mTvRemarkNum.setText(temp.length() + "/" + "20");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mSkillBiz = new HnSkillBiz(mActivity);
        mSkillBiz.setRequestCallback(this);

        // getArguments() is only filled through newInstance, so a fragment built any other way
        // fails here with NullPointerException.
        mRoomId = getArguments().getString("roomId");
        mBossId = getArguments().getString("bossId");
        mOrderBean = getArguments().getParcelable("order");

        // Clearing first keeps the list from growing if onCreateDialog runs again on the same
        // instance. A missing "data" entry makes addAll throw NullPointerException.
        mSkillData.clear();
        mSkillData.addAll(getArguments().getParcelableArrayList("data"));

        View view = View.inflate(mActivity, R.layout.dialog_room_order_input_message, null);
        // Binding has to come before the init calls below, because they use the spinners and edit
        // texts it assigns.
        unbinder = ButterKnife.bind(this, view);
        mEtRemark.addTextChangedListener(mTextWatcher);

        // initSpinnerSkill already fills the type and time lists and attaches their spinners
        // through updateTypeAndTimeData(0), so the two calls after it attach the same data again.
        initSpinnerSex();
        initSpinnerSkill();//初始化品类和时间
        initSpinnerType();
        initSpinnerTime();

        // Editing an existing demand: its id replaces the "-1" default and its values overwrite
        // the first-skill defaults that initSpinnerSkill just set. The price limits and the type
        // and time spinners follow the saved skill when it is in the list.
        if (mOrderBean != null && mOrderBean.haveId()) {
            mOrderId = mOrderBean.getId();
            mSelectSkillId = mOrderBean.getSkill_id();
            // If the saved skill id is not in the list, the price limits and the type and time
            // spinners keep the first skill's values while the skill text shows the saved name.
            for (int i = 0; i < mSkillData.size(); i++) {
                if (TextUtils.equals(mSkillData.get(i).getSkill_id(), mSelectSkillId)) {
                    updatePriceLimits(i);
                    updateTypeAndTimeData(i);
                    break;
                }
            }
            mSpinnerSkill.setText(mOrderBean.getSkill_name());
            mSelectSex = mOrderBean.getGender();
            // Maps the stored gender back to the labels in mSexData, and any other value shows as
            // the unrestricted label.
            mSpinnerSex.setText("male".equals(mOrderBean.getGender()) ? "男" : "female".equals(mOrderBean.getGender()) ? "女" : "不限");
            mEtMax.setText("" + mOrderBean.getMax_price());
            mEtMin.setText("" + mOrderBean.getMin_price());
            mEtRemark.setText(mOrderBean.getRemark());
            // Called directly because the price watchers are not attached yet, so the setText
            // calls above do not recolor the button.
            setPublishState();
        } else {
            mEtMax.setHint(mMaxPrice + "");
            mEtMin.setHint(mMinPrice + "");
        }
        // Attached only after the prefill, so filling in an existing demand does not fire the
        // watchers.
        addTextChanged();


        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the dialog to 80% of the display width. For example, a 1080-pixel display gives
        // 864.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Recolors the confirm button after every edit of either price field, using the current
     * skill's limits.
     */
    private void addTextChanged() {
        mEtMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPublishState();
            }
        });
        mEtMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPublishState();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A newer instance created by newInstance stays referenced when an older one is dismissed.
        if (HnRoomOrderInputMessageDialog.dialog == this) {
            HnRoomOrderInputMessageDialog.dialog = null;
        }
        if (mEtRemark != null) {
            mEtRemark.addTextChangedListener(null);
        }
        if (mEtMin != null) {
            mEtMin.addTextChangedListener(null);
        }
        if (mEtMax != null) {
            mEtMax.addTextChangedListener(null);
        }
    }

    private void initSpinnerSex() {
        mSexData.add("不限");  //默认不限
        mSexData.add("男");
        mSexData.add("女");
        mSpinnerSex.attachDataSource(mSexData);
        mSpinnerSex.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The positions follow the order of mSexData: 0 is unrestricted, 1 is male and 2
                // is female.
                switch (position) {
                    case 0:
                        mSelectSex = "unset";
                        break;
                    case 1:
                        mSelectSex = "male";
                        break;
                    case 2:
                        mSelectSex = "female";
                        break;
                }
            }
        });
    }

    /**
     * An empty mSkillData makes get(0) throw IndexOutOfBoundsException, so callers must pass at
     * least one skill.
     */
    private void initSpinnerSkill() {
        mSpinnerSkill.attachDataSource(mSkillData);

        updateTypeAndTimeData(0);
        // Like the selection listener, an empty price becomes 0; a non-numeric price still throws
        // NumberFormatException.
        mSelectSkillId = mSkillData.get(0).getSkill_id();
        updatePriceLimits(0);
        mSpinnerSkill.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Parses the limits the same way updatePriceLimits does, then refreshes the hints
                // and button color and resets the type and time choices to the new skill's first
                // entries.
                mSelectSkillId = mSkillData.get(position).getSkill_id();
                if (TextUtils.isEmpty(mSkillData.get(position).getMax_price())) {
                    mMaxPrice = 0;
                } else {
                    mMaxPrice = Integer.parseInt(mSkillData.get(position).getMax_price());
                }
                if (TextUtils.isEmpty(mSkillData.get(position).getMin_price())) {
                    mMinPrice = 0;
                } else {
                    mMinPrice = Integer.parseInt(mSkillData.get(position).getMin_price());
                }

                mEtMax.setHint(mMaxPrice + "");
                mEtMin.setHint(mMinPrice + "");
                setPublishState();
                updateTypeAndTimeData(position);
            }
        });
    }

    /**
     * Gray when no skill is set, when min is empty or below mMinPrice, or when max is empty or
     * above mMaxPrice; otherwise the theme color. With limits 10 to 50, min "5" gives gray, while
     * min "10" with max "50" gives the theme color. It does not check that min is at most max, and
     * text that is not an integer makes parseInt throw NumberFormatException.
     */
    private void setPublishState() {
        if (TextUtils.isEmpty(mSelectSkillId) || TextUtils.isEmpty(mEtMin.getText()) || Integer.parseInt(mEtMin.getText().toString().trim()) < mMinPrice || TextUtils.isEmpty(mEtMax.getText()) || Integer.parseInt(mEtMax.getText().toString().trim()) > mMaxPrice) {
            mTvSure.setSolid(ContextCompat.getColor(mActivity, R.color.comm_bg_ddd));
        } else {
            mTvSure.setSolid(ContextCompat.getColor(mActivity, R.color.main_color_theme));
        }
    }

    private void initSpinnerType() {
        // Only attaches when the list has entries; updateTypeAndTimeData calls it again after each
        // skill change.
        if (mTypeData.size() > 0) {
            mSelectType = mTypeData.get(0).getName();
            mSpinnerType.attachDataSource(mTypeData);
            mSpinnerType.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    mSelectType = mTypeData.get(position).getName();
                }
            });
        }
    }

    /**
     * Works like initSpinnerType but for the time units, storing the selected unit name in
     * mSelectTime.
     */
    private void initSpinnerTime() {
        if (mTimeData.size() > 0) {
            mSelectTime = mTimeData.get(0).getSkill_unit_name();
            mSpinnerTime.attachDataSource(mTimeData);
            mSpinnerTime.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    mSelectTime = mTimeData.get(position).getSkill_unit_name();
                }
            });
        }
    }

    /**
     * Rebuilds the type and time lists for the skill at position and shows their first entries.
     * mSelectType and mSelectTime are reset to those first entries, or to empty when a list is
     * empty.
     */
    private void updateTypeAndTimeData(int position) {
        if (mTypeData.size() > 0) {
            mTypeData.clear();
        }
        if (mTimeData.size() > 0) {
            mTimeData.clear();
        }
        // A position outside the list leaves both lists empty, so both selections end up as "".
        if (mSkillData != null && position < mSkillData.size()) {
            if (mSkillData.get(position).getSkill_accompany_type() != null) {
                mTypeData.addAll(mSkillData.get(position).getSkill_accompany_type());
            }
            if (mSkillData.get(position).getSkill_unit() != null) {
                mTimeData.addAll(mSkillData.get(position).getSkill_unit());
            }
        }
        // Cleared before re-selecting so that a skill with no types or units does not keep the
        // previous skill's choice.
        mSelectType = "";
        mSelectTime = "";
        if (mTypeData.size() > 0) {
            // Re-attaching pushes the rebuilt list into the spinner, and the new listener reads
            // from the same mTypeData.
            initSpinnerType();
            mSpinnerType.setSelectedItem(0, mTypeData.get(0).getName());
        }
        if (mTimeData.size() > 0) {
            initSpinnerTime();
            mSpinnerTime.setSelectedItem(0, mTimeData.get(0).getSkill_unit_name());
        }
    }

    /**
     * An empty price string counts as 0, and "30" becomes 30. It only sets the fields and leaves
     * the hints and button color to the caller.
     */
    private void updatePriceLimits(int position) {
        String max = mSkillData.get(position).getMax_price();
        String min = mSkillData.get(position).getMin_price();
        mMaxPrice = TextUtils.isEmpty(max) ? 0 : Integer.parseInt(max);
        mMinPrice = TextUtils.isEmpty(min) ? 0 : Integer.parseInt(min);
    }

    /**
     * Both cancel ids dismiss the dialog. Confirm checks the skill, then the minimum, then the
     * maximum, then that min ≤ max, and shows a toast at the first failure. With limits 10 to 50,
     * min 20 and max 15 pass the first three checks and fail the last. A successful submit does
     * not dismiss the dialog; requestSuccess does.
     */
    @OnClick({R.id.mIvCancel, R.id.mTvSure, R.id.tvCancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.mTvSure) {
            if (TextUtils.isEmpty(mSelectSkillId)) {
                ToastUtils.showToast("请选择技能品类");
                return;
            }
            if (TextUtils.isEmpty(mEtMin.getText()) || Integer.parseInt(mEtMin.getText().toString().trim()) < mMinPrice) {
                ToastUtils.showToast("技能单价不能小于" + mMinPrice);
                return;
            }
            if (TextUtils.isEmpty(mEtMax.getText()) || Integer.parseInt(mEtMax.getText().toString().trim()) > mMaxPrice) {
                ToastUtils.showToast("技能单价不能大于" + mMaxPrice);
                return;
            }
            if (Integer.parseInt(mEtMin.getText().toString().trim()) > Integer.parseInt(mEtMax.getText().toString().trim())) {
                ToastUtils.showToast("技能单价最小值不能大于最大值");
                return;
            }
            mSkillBiz.addOrderMessage(mOrderId, mBossId, mRoomId, mSelectSkillId, mSelectSex, mEtMin.getText().toString().trim(), mEtMax.getText().toString().trim(), mEtRemark.getText().toString().trim(), mSelectType, mSelectTime);
        } else if (id == R.id.mIvCancel) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance from the manager before showing it again. The tag argument is
            // ignored in favor of a fixed one, and any exception is only printed, so a failed show
            // is silent.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "roomOrderMessageInput");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        // Results that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null || mSkillBiz == null) {
            return;
        }
        // Only this tag gets a response. Any other successful tag is ignored.
        if ("OrderMessageAdd".equals(tag)) {
            if (mActivity != null) {
                mActivity.setTipDialog("发单成功", 2, new BaseActivity.OnTipDismissListener() {
                    @Override
                    public void onTipDisMiss() {
                        // The tip can close after the fragment is detached, so the activity is
                        // checked again before dismissing.
                        if (getActivity() == null) return;
                        dismissAllowingStateLoss();
                    }
                });
            } else {
                ToastUtils.showToast("发单成功");
                dismissAllowingStateLoss();
            }

        }
    }

    @Override
    public void requestFail(String tag, int error, String message) {
        if (getActivity() == null || mSkillBiz == null) {
            return;
        }
        // Shows the failure message from the request as-is, whatever the tag.
        ToastUtils.showToast(message);
    }

    /**
     * Stores the listener on this instance but returns the static instance from newInstance, which
     * is null once it has been dismissed.
     */
    public HnRoomOrderInputMessageDialog setOnAdminFunClickListener(OnAdminFunClickListener listener) {
        this.mListener = listener;
        return dialog;
    }

    private OnAdminFunClickListener mListener;

    public interface OnAdminFunClickListener {
        void onClick(String fun, boolean isActive);
    }


}
