/*
 * Shows a bottom sheet where the user confirms an order for another user's skill: they pick an
 * accompany type and a duration unit, set a quantity from 1 to 99, add a remark and submit.
 * onCreateDialog binds the views, builds the two selection lists and asks HnSkillBiz for the order
 * preparation data. HnSkillBiz answers through requestSuccess and requestFail, which branch on the
 * request name. updatePrice matches the selected accompany type id and skill unit id against the
 * detail's price list, which yields the unit price and the price id that submitOrder sends with
 * the count and remark. A successful add or pay opens a state dialog; any other order status opens
 * a recharge dialog, whose pay action sends an OrderPay request that comes back through the same
 * callbacks.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.model.HnOrderPrepareDetailModel;
import com.seldarel.model.HnOrderSubmitModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeDiamondActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.skill.activity.HnSkillOrderLogActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the HnSkillBiz request callback and the dialog's key listener; the host activity
 * must be a BaseActivity because onCreate casts it.
 */
public class HnSkillSureOrderDialog extends AppCompatDialogFragment implements BaseViewCallback, DialogInterface.OnKeyListener {
    /**
     * Created for each dialog in onCreateDialog with this fragment as its listener, so every
     * request result comes back to requestSuccess or requestFail.
     */
    private HnSkillBiz skillBiz;
    private String userId;
    private String skillId;
    /**
     * Id of the price row matched in updatePrice; it is null until a matching row exists, and
     * submitOrder refuses to send while it is empty.
     */
    private String skillPriceId;
    /**
     * Host activity captured in onCreate; it is used for inflation, the progress state, child
     * dialogs and navigation.
     */
    private BaseActivity activity;
    private SureClickListener sureClickListener;
    /**
     * Ids of the chosen skill unit and accompany type; both must be non-empty for updatePrice to
     * look up a price, and resetSelection clears both.
     */
    private String skillUnitId;
    private String accompanyTypeId;
    /**
     * Suffix generated when the dialog is built, so the enter report and the leave report in
     * onDismiss carry the same id.
     */
    private String trackId;
    private static HnSkillSureOrderDialog instance;

    @BindView(R.id.ivAdd)
    public ImageView ivAdd;
    @BindView(R.id.ivReduce)
    public ImageView ivReduce;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mEtRemark)
    public EditText mEtRemark;
    @BindView(R.id.mTvAllPrice)
    public TextView mTvAllPrice;
    @BindView(R.id.mTvCoinName)
    public TextView mTvCoinName;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mTvSure)
    public TextView mTvSure;
    @BindView(R.id.tvOrderMsg)
    public TextView tvOrderMsg;
    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;
    @BindView(R.id.mRecyclerTime)
    public RecyclerView mRecyclerTime;
    @BindView(R.id.mRecyclerType)
    public RecyclerView mRecyclerType;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, after which the bound view
     * fields are null; the callbacks check mLoadingLayout for null for that reason.
     */
    private Unbinder unbinder;

    /**
     * Character limit enforced by remarkWatcher and shown in mTvRemarkNum.
     */
    private int maxRemarkLength = 50;
    /**
     * Price of one unit as the server string; it is "0" whenever no price row matches, and it is
     * parsed as a float when multiplied by orderCount.
     */
    private String unitPrice = "0";
    /**
     * Last accepted preparation data; it is replaced only when a response carries a non-empty user
     * id.
     */
    private HnOrderPrepareDetailModel.DBean orderDetail;
    /**
     * Positions of the selected items in skillUnits and accompanyTypes; item clicks use them to
     * clear the previous item's select flag before marking the new one.
     */
    private int selectedSkillUnitIndex = 0;
    private int selectedAccompanyIndex = 0;
    /**
     * Backing lists of the two adapters; they are cleared and refilled in place, so each adapter
     * always reads the same list instance.
     */
    private List<HnOrderPrepareDetailModel.DBean.AccompanyTypeBean> accompanyTypes = new ArrayList<>();
    private BaseRecyclerAdapter accompanyTypeAdapter;
    private List<HnOrderPrepareDetailModel.DBean.SkillUnitBean> skillUnits = new ArrayList<>();
    private BaseRecyclerAdapter skillUnitAdapter;
    /**
     * Quantity shown in tvOrderNum; the count buttons keep it between 1 and 99, and updatePrice
     * resets it to 1 whenever it recomputes the price with the submit button bound.
     */
    private int orderCount = 1;

    public HnSkillSureOrderDialog setSureClickListener(SureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public interface SureClickListener {
        void sureClick(String skillId);
    }

    /**
     * The newest dialog is stored in a static field, and dialogDismiss acts on this object and
     * clears that field.
     */
    public static HnSkillSureOrderDialog newInstance(String userId, String skillId) {
        HnSkillSureOrderDialog dialog = new HnSkillSureOrderDialog();
        instance = dialog;
        // The arguments are read back in onCreateDialog, so the dialog must be created through
        // this method for getArguments to be non-null.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("skillId", skillId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        userId = getArguments().getString("userId");
        skillId = getArguments().getString("skillId");

        // This enter event is paired with reportLeave in onDismiss through the same trackId.
        trackId = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getFirmOrder(), trackId);

        skillBiz = new HnSkillBiz(activity);
        skillBiz.setRequestListener(this);
        View view = View.inflate(activity, R.layout.dialog_skill_sure_order, null);
        // Binding must come before the field uses below; the remark watcher, loading layout and
        // adapters all need the bound views.
        unbinder = ButterKnife.bind(this, view);
        mTvRemarkNum.setText("（0/" + maxRemarkLength + ")");
        mEtRemark.addTextChangedListener(remarkWatcher);
        mTvCoinName.setText(HnAppConfigUtil.getCoinName());

        mLoadingLayout.setEmptyText(getString(R.string.this_skill_can_not_down_order));
        // A reload resends the preparation request for the current skillId.
        mLoadingLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadOrderPrepareDetail();
            }
        });

        // The adapters are set up before the request is sent, so applyOrderDetail always finds
        // them when the response arrives.
        initAdapter();
        loadOrderPrepareDetail();

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        // The dialog is not closed by an outside tap, and onKey consumes the back key, so it
        // closes only through dialogDismiss or dismissAllowingStateLoss.
        dialog.setCanceledOnTouchOutside(false);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = win.getAttributes();
        // Full display width, so the bottom sheet spans the screen.
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        win.setAttributes(params);
        dialog.setOnKeyListener(this);
        return dialog;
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
        // The leave report matches the enter report from onCreateDialog; the static instance is
        // cleared here whichever dialog it points to.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFirmOrder(), trackId);
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    @OnClick({R.id.mIvClose, R.id.mTvSkillName, R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mTvSkillName:
                // Opens the skill picker for the same user. Choosing the current skill does
                // nothing; any other choice replaces skillId, shows progress and reloads the
                // preparation data, whose response resets all selections through applyOrderDetail.
                HnSkillSureOrderSkillDialog.newInstanceWithSkill(userId, skillId).setSureClickListener(new HnSkillSureOrderSkillDialog.SureClickListener() {
                    @Override
                    public void sureClick(String selectSkillId) {
                        if (activity == null) {
                            return;
                        } else {
                            if (!TextUtils.isEmpty(skillId) && skillId.equals(selectSkillId)) {
                                return;
                            }
                            skillId = selectSkillId;
                            activity.showDoing("", null);
                            loadOrderPrepareDetail();
                        }
                    }
                }).show(activity.getSupportFragmentManager(), "orderSkill");
                break;
            case R.id.mTvSure:
                submitOrder();
                break;
        }
    }

    @Override
    public void requestSuccess(String msgType, String tag, Object result) {
        // Responses can arrive after the view has been unbound or the activity reference is gone;
        // such responses are dropped.
        if (activity == null || skillBiz == null || mLoadingLayout == null) {
            return;
        }
        // activity.done() runs for each response, matching the showDoing call made when the skill
        // is switched.
        activity.done();
        if ("OrderPrepareDetail".equals(msgType)) {
            HnOrderPrepareDetailModel model = (HnOrderPrepareDetailModel) result;
            // Data without a user id is handled like no data: the layout gets status 2 and the
            // previous orderDetail is kept.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getUser_id())) {
                mLoadingLayout.setStatus(2, mLoadingLayout);
            } else {
                mLoadingLayout.setStatus(0, mLoadingLayout);
                orderDetail = model.getD();
                applyOrderDetail();
            }
        } else if ("OrderAdd".equals(msgType)) {
            HnOrderSubmitModel orderSubmitModel = (HnOrderSubmitModel) result;
            // Order status "1" opens the success dialog; any other status hands the submit data to
            // the recharge dialog.
            if ("1".equals(orderSubmitModel.getD().getOrder_status())) {
                HnSkillSureOrderStateDialog.newInstance(true, orderDetail.getUser_nickname()).setListener(new HnSkillSureOrderStateDialog.StateClickListener() {
                    @Override
                    public void onResult(boolean isClickConfirm) {
                        // Confirming leads to a chat with the skill owner from orderDetail, or to
                        // the order log when no detail is held, and then closes this dialog.
                        if (orderDetail != null) {
                            HnChatActivity.startChatActivity(activity, new HnChatFriendMsgBean(orderDetail.getUser_id(),
                                    orderDetail.getUser_avatar(), orderDetail.getUser_nickname()), false);
                        } else {
                            HnSkillOrderLogActivity.start(activity, false);
                        }
                        dialogDismiss();
                    }
                }).show(activity.getSupportFragmentManager(), "");
            } else {
                showRechargeDialog(orderSubmitModel.getD());
            }
        } else if ("OrderPay".equals(msgType)) {
            // Pay results sent from the recharge dialog follow the same two paths as OrderAdd.
            HnOrderSubmitModel orderSubmitModel = (HnOrderSubmitModel) result;
            if ("1".equals(orderSubmitModel.getD().getOrder_status())) {
                HnSkillSureOrderStateDialog.newInstance(true, orderDetail.getUser_nickname()).setListener(new HnSkillSureOrderStateDialog.StateClickListener() {
                    @Override
                    public void onResult(boolean isClickConfirm) {
                        if (orderDetail != null) {
                            HnChatActivity.startChatActivity(activity, new HnChatFriendMsgBean(orderDetail.getUser_id(),
                                    orderDetail.getUser_avatar(), orderDetail.getUser_nickname()), false);
                        } else {
                            HnSkillOrderLogActivity.start(activity, false);
                        }
                        dialogDismiss();
                    }
                }).show(activity.getSupportFragmentManager(), "");
            } else {
                showRechargeDialog(orderSubmitModel.getD());
            }
        }
    }

    /**
     * 加载订单预支付信息
     */
    private void loadOrderPrepareDetail() {
        // The result comes back as "OrderPrepareDetail" in requestSuccess or requestFail.
        skillBiz.requestOrderPrepareDetail(skillId);
    }

    private void setupCountButtons() {
        // 增减按钮
        if (ivAdd != null) {
            // The click is debounced at 100 ms, and the method references return Unit for the
            // Kotlin listener type; applyOrderDetail calls this method, so the handlers are set
            // again after each load.
            AndroidViewExtKt.setOnDebouncedClickListener(ivAdd, 100L, this::onAddClick);
        }
        if (ivReduce != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(ivReduce, 100L, this::onReduceClick);
        }
    }

    /**
     * 重置所有选择的数据
     */
    private void resetSelection() {
        // Clearing the ids before a new detail is applied means updatePrice cannot match a price
        // row using a selection from the previous skill.
        skillUnitId = null;
        accompanyTypeId = null;
        selectedSkillUnitIndex = 0;
        selectedAccompanyIndex = 0;
    }

    /**
     * 增加数量
     */
    private Unit onAddClick(ImageView v) {
        // The count is incremented and then clamped: from 99 it becomes 100, is set back to 99 and
        // a tip is shown, so the maximum is 99.
        orderCount++;
        if (orderCount >= 100) {
            orderCount = 99;
            ToastUtils.showTip("订单数量已达到最大值~");
        }
        updateCountAndPrice();
        return null;
    }

    /**
     * 减少数量
     */
    private Unit onReduceClick(ImageView v) {
        // The count is decremented and then clamped: from 1 it becomes 0, is set back to 1 and a
        // tip is shown, so the minimum is 1.
        orderCount--;
        if (orderCount <= 0) {
            orderCount = 1;
            ToastUtils.showTip("订单数量不能小于0~");
        }
        updateCountAndPrice();
        return null;
    }

    /**
     * 应用订单数据到UI
     */
    private void applyOrderDetail() {
        // Selections are reset first; then the first accompany type and its first skill unit
        // become the default choices.
        resetSelection();
        mTvSkillName.setText(orderDetail.getSkill_name());
        skillUnits.clear();
        // The initial unit list comes only from the first accompany type, and only when that type
        // and its unit list exist and are non-empty; otherwise skillUnitId stays null.
        if (orderDetail.getAccompany_type() != null && !orderDetail.getAccompany_type().isEmpty() && orderDetail.getAccompany_type().get(0) != null && orderDetail.getAccompany_type().get(0).getSkill_unit() != null && !orderDetail.getAccompany_type().get(0).getSkill_unit().isEmpty()) {
            skillUnits.addAll(orderDetail.getAccompany_type().get(0).getSkill_unit());
            if (skillUnits.size() > 0) {
                skillUnitId = skillUnits.get(0).getSkill_unit_id();
                skillUnits.get(0).setSelect(true);
            }
        }
        skillUnitAdapter.notifyDataSetChanged();

        accompanyTypes.clear();
        // The accompany types are added only when the list is present.
        if (orderDetail.getAccompany_type() != null) {
            accompanyTypes.addAll(orderDetail.getAccompany_type());
            if (accompanyTypes.size() > 0) {
                accompanyTypeId = accompanyTypes.get(0).getId();
                accompanyTypes.get(0).setSelect(true);
            }
        }
        accompanyTypeAdapter.notifyDataSetChanged();
        tvOrderMsg.setText(orderDetail.getDuration_desc());
        // updatePrice looks up the default pair and resets the count; the count buttons are wired
        // after that.
        updatePrice();
        setupCountButtons();
    }

    /**
     * 根据陪伴类型和时间更新价格
     */
    private void updatePrice() {
        // Without a price list there is nothing to match, so the total shows 0 and the submit
        // button is disabled.
        if (orderDetail == null || orderDetail.getSkill_price() == null || orderDetail.getSkill_price().size() == 0) {
            unitPrice = "0";
            skillPriceId = null;
            if (mTvAllPrice != null) {
                mTvAllPrice.setText("0");
            }
            if (mTvSure != null) {
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.shape_ddd_30);
            }
        } else {
            // If either id is missing, as when the first accompany type has no units, submit is
            // disabled and the count is not reset.
            if (TextUtils.isEmpty(skillUnitId) || TextUtils.isEmpty(accompanyTypeId)) {
                unitPrice = "0";
                skillPriceId = null;
                if (mTvAllPrice != null) {
                    mTvAllPrice.setText("0");
                }
                if (mTvSure != null) {
                    mTvSure.setEnabled(false);
                    mTvSure.setBackgroundResource(R.drawable.shape_ddd_30);
                }
                return;
            }
            unitPrice = "0";
            skillPriceId = null;
            // The first price row whose accompany type and unit id both equal the selection wins.
            // Example: type "2" and unit "5" matching a row priced "30" give unitPrice "30" and
            // that row's price id; with no match, unitPrice stays "0" and skillPriceId stays null.
            for (HnOrderPrepareDetailModel.DBean.SkillPriceBean bean : orderDetail.getSkill_price()) {
                if (accompanyTypeId.equals(bean.getAccompany_type()) && skillUnitId.equals(bean.getSkill_unit_id())) {
                    unitPrice = bean.getSkill_price();
                    skillPriceId = bean.getSkill_price_id();
                    break;
                }
            }
            if (mTvAllPrice != null) {
                mTvAllPrice.setText(unitPrice);
            }
            // If the submit button is unbound, the count reset below is skipped as well.
            if (mTvSure == null) return;
            // Submit is enabled only when a price row matched.
            if (TextUtils.isEmpty(skillPriceId)) {
                mTvSure.setEnabled(false);
                mTvSure.setBackgroundResource(R.drawable.shape_ddd_30);
            } else {
                mTvSure.setEnabled(true);
                mTvSure.setBackgroundResource(R.drawable.shape_gradient_main_max);
            }
            // 数量重置价格
            orderCount = 1;
            // updateCountAndPrice then overwrites the raw price with the float total, so "30" is
            // shown as "30.0".
            updateCountAndPrice();
        }
    }

    /**
     * The recharge dialog can open the order detail for the skill owner or retry the payment; the
     * pay request's result returns as "OrderPay".
     */
    private void showRechargeDialog(final HnOrderSubmitModel.DBean d) {
        HnSkillSureOrderRechargeDialog.newInstance(d).setListener(new HnSkillSureOrderRechargeDialog.RechargeListener() {
            @Override
            public void onViewDetail(String orderId) {
                HnSkillOrderDownDetailActivity.launch(getContext(), orderId, orderDetail.getUser_id());
                dialogDismiss();
            }

            @Override
            public void onPay(String orderId) {
                skillBiz.requestOrderPay(orderId, -1);
            }
        }).show(activity.getSupportFragmentManager(), "");
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // 阻止下单自己的技能
        if (HnUserControl.getInstance().isSelf(userId)) {
            ToastUtils.showTipRes(R.string.do_not_down_order_to_mine);
            return;
        }
        // 判断是否绑定过手机号
        if (HnUserControl.getInstance().needBindPhone()) {
            HnBindPhoneHintActivity.launch(activity);
            return;
        }
        // No matched price row means no valid selection, so nothing is sent.
        if (TextUtils.isEmpty(skillPriceId)) {
            ToastUtils.showHint("请选择陪伴类型和陪伴时长");
            return;
        }

        // needConfirmPay decides from the unit price whether an extra confirmation is shown, and
        // that dialog shows the total; for example, unit "12.5" with count 4 shows "50.0".
        if (HnUserControl.getInstance().needConfirmPay(unitPrice)) {
            try {
                float unitPriceStr = Float.parseFloat(unitPrice) * orderCount;
                HnSkillSureOrderAgainDialog.newInstance(String.valueOf(unitPriceStr)).setListener(new HnSkillSureOrderAgainDialog.SureListener() {
                    @Override
                    public void sure() {
                        // The remark and count are read when the user confirms, not when the
                        // confirmation dialog was opened.
                        skillBiz.requestOrderAdd(skillId, skillPriceId, mEtRemark.getText().toString(), orderCount);
                    }
                }).show(activity.getSupportFragmentManager(), "");
            } catch (Exception e) {
                // A price that does not parse as a float closes this dialog instead of submitting.
                dismissAllowingStateLoss();
            }
        } else {
            // The request's result returns as "OrderAdd".
            skillBiz.requestOrderAdd(skillId, skillPriceId, mEtRemark.getText().toString(), orderCount);
        }
    }

    /**
     * 更新数量和价格显示
     */
    private void updateCountAndPrice() {
        if (tvOrderNum != null) {
            tvOrderNum.setText(orderCount + "");
        }
        if (mTvAllPrice != null) {
            try {
                // The total is the unit price times the count as a float; for example, "30" with
                // count 3 shows "90.0". A non-numeric unitPrice closes the dialog.
                float parseFloat = Float.parseFloat(unitPrice);
                float unitPriceStr = parseFloat * orderCount;
                mTvAllPrice.setText(String.valueOf(unitPriceStr));
            } catch (Exception e) {
                dismissAllowingStateLoss();
            }
        }
        updateReduceIcon();
    }

    /**
     * 更新减号图标
     */
    private void updateReduceIcon() {
        if (ivReduce == null) return;
        // At count 1 the reduce icon switches to the no-more image, matching the lower clamp in
        // onReduceClick.
        if (orderCount <= 1) {
            ivReduce.setImageResource(R.drawable.icon_main_reduce_no_more);
        } else {
            ivReduce.setImageResource(R.drawable.icon_main_reduce);
        }
    }

    /**
     * This dialog is dismissed, allowing state loss, and only while the activity is alive. The
     * static reference is cleared when it points to this dialog.
     */
    private void dialogDismiss() {
        if (activity != null && !activity.isDestroyed()) {
            dismissAllowingStateLoss();
        }
        // Clearing only when the field still points here keeps a newer dialog's reference intact.
        if (instance == this) {
            instance = null;
        }
    }

    private void initAdapter() {
        // Both lists use the same item layout, a flow layout manager and the same spacing
        // decoration.
        skillUnitAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return skillUnits.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= skillUnits.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelect, skillUnits.get(position).getSkill_unit_name());
                // The item view's selected state is set to the inverse of the bean's select flag.
                holder.getView(R.id.mTvSelect).setSelected(!skillUnits.get(position).isSelect());
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_sure_order_select;
            }
        };
        mRecyclerTime.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(activity, 10.0F), DensityUtils.dp2px(activity, 20.0F)));
        mRecyclerTime.setHasFixedSize(true);
        mRecyclerTime.setLayoutManager(new FlowLayoutManager());
        mRecyclerTime.setAdapter(skillUnitAdapter);
        skillUnitAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Invalid positions and a stale previous index are ignored. Otherwise the old item
                // is deselected, the new unit id is stored and the price is recomputed, which
                // resets the count to 1 when updatePrice reaches its reset step.
                if (position < 0 || position >= skillUnits.size()) return;
                // 重置旧的选中项
                if (selectedSkillUnitIndex >= skillUnits.size()) return;
                skillUnits.get(selectedSkillUnitIndex).setSelect(false);
                selectedSkillUnitIndex = position;
                skillUnitId = skillUnits.get(position).getSkill_unit_id();
                skillUnits.get(position).setSelect(true);
                skillUnitAdapter.notifyDataSetChanged();
                updatePrice();
            }
        });

        accompanyTypeAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return accompanyTypes.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= accompanyTypes.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelect, accompanyTypes.get(position).getName());
                holder.getView(R.id.mTvSelect).setSelected(!accompanyTypes.get(position).isSelect());
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_sure_order_select;
            }
        };
        mRecyclerType.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(activity, 10.0F), DensityUtils.dp2px(activity, 20.0F)));
        mRecyclerType.setHasFixedSize(true);
        mRecyclerType.setLayoutManager(new FlowLayoutManager());
        mRecyclerType.setAdapter(accompanyTypeAdapter);
        accompanyTypeAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0 || position >= accompanyTypes.size()) return;
                // 重置旧的选中项
                accompanyTypes.get(selectedAccompanyIndex).setSelect(false);
                selectedAccompanyIndex = position;
                accompanyTypeId = accompanyTypes.get(position).getId();
                accompanyTypes.get(position).setSelect(true);
                accompanyTypeAdapter.notifyDataSetChanged();
                // Choosing a type swaps in that type's own unit list and selects its first unit; a
                // type without a unit list leaves the units, skillUnitId and price as they were.
                if (skillUnits != null) {
                    if (accompanyTypes.get(position) == null || accompanyTypes.get(position).getSkill_unit() == null) {
                        return;
                    }
                    skillUnits.clear();
                    skillUnits.addAll(accompanyTypes.get(position).getSkill_unit());
                    selectedSkillUnitIndex = 0;
                    if (!skillUnits.isEmpty()) {
                        // Every unit flag is rewritten, so only index 0 stays marked even if the
                        // beans carried earlier flags.
                        for (int i = 0; i < skillUnits.size(); i++) {
                            if (selectedSkillUnitIndex == i) {
                                skillUnits.get(i).setSelect(true);
                                skillUnitId = skillUnits.get(selectedSkillUnitIndex).getSkill_unit_id();
                            } else {
                                skillUnits.get(i).setSelect(false);
                            }
                        }
                    }
                    if (skillUnitAdapter != null) {
                        skillUnitAdapter.notifyDataSetChanged();
                    }
                    updatePrice();
                }
            }
        });
    }

    @Override
    public void requestFail(String requestName, int errorCode, String desc) {
        // Same guard as in requestSuccess: late failures after unbinding are dropped.
        if (activity == null || skillBiz == null || mLoadingLayout == null) {
            return;
        }
        activity.done();
        // A failed preparation load shows the error and status 2; the reload listener resends the
        // request.
        if ("OrderPrepareDetail".equals(requestName)) {
            ToastUtils.showError(desc);
            mLoadingLayout.setStatus(2, mLoadingLayout);
        } else if ("OrderAdd".equals(requestName) || "OrderPay".equals(requestName)) {
            // These two error codes from adding or paying lead to a prompt that offers the
            // recharge screen; any other failure shows the server description.
            if (10070 == errorCode || 10027 == errorCode) {
                CommDialog.create(activity).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void rightClick() {
                        activity.openActivity(HnRechargeDiamondActivity.class);
                    }

                    @Override
                    public void leftClick() {

                    }
                }).setHintText(String.format("%1s不足, 是否前去充值", HnAppConfigUtil.getCoinName())).showSafely();
            } else {
                ToastUtils.showError(desc);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any existing instance of this fragment is removed before showing. The dialog is
            // always shown under the tag "sureOrder" whatever tag is passed, and exceptions from
            // the transaction or from showing are printed rather than thrown.
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this);
            ft.commit();
            super.show(manager, "sureOrder");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The back key is consumed, so it never closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else return false;
    }

    @Override
    public void requesting() {

    }

    /**
     * Counts remark characters in mTvRemarkNum and trims input that goes over maxRemarkLength.
     */
    public TextWatcher remarkWatcher = new TextWatcher() {

        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The current text is kept, so afterTextChanged measures the full content.
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mEtRemark.getSelectionStart();
            selectionEnd = mEtRemark.getSelectionEnd();
            // With the limit of 50, a 40-character remark shows （40/50); while the text is over
            // the limit, the counter changes only in the re-entry that setText causes, which then
            // sees exactly 50.
            if (lastText.length() <= maxRemarkLength) {
                mTvRemarkNum.setText("（" + lastText.length() + "/" + maxRemarkLength + ")");
            }
            if (lastText.length() > maxRemarkLength) {
                try {
                    // Over the limit, the excess characters just left of the cursor are deleted,
                    // which undoes a single typed character and cuts a paste that pushes the text
                    // well past the limit back to it; any exception from the range is swallowed.
                    // setText re-enters this watcher, so keep the cursor position first
                    int tempSelection = selectionStart - (lastText.length() - maxRemarkLength);
                    // Example: with 50 characters and the cursor at the end, one typed character
                    // gives length 51 and cursor 51, so tempSelection is 50 and delete(50, 51)
                    // removes that character.
                    s.delete(tempSelection, selectionEnd);
                    mEtRemark.setText(s);
                    mEtRemark.setSelection(tempSelection);
                } catch (Exception e) {

                }
            }
        }
    };
}
