/*
 * Builds a bottom-sheet dialog fragment for a fans group, filled from the arguments that
 * newInstance packs. It shows the group's name, avatar and member count, a four-cell perk grid and
 * a join button. The button is hidden for the host and for a viewer already flagged as a member.
 * Because arguments are read in onCreateDialog, newInstance must set them before show is called. A
 * join tap compares the viewer's coin string with the group's price, then either calls
 * HnWelviLioBiz.joinGroup or opens a recharge prompt; the biz answers through requestSuccess or
 * requestFail, and every dismissal also reaches the listener's onDismiss.
 */
package com.bellenor.live.ui.welvilio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnWelviLioInfoModel;
import com.seldarel.model.HnWelviLioJoinModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWelviLioBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;

import android.text.style.StyleSpan;

/**
 * Bottom sheet shown to a viewer who has not joined a host's fans group. It lists the four member
 * perks, the member count and a join button priced from groupInfo. Join results come back through
 * BaseViewCallback, keyed by the "WelviLioJoin" tag.
 */
public class NoJoinWelviLioDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Wraps the inflated view in a Dialog pinned to the bottom of the window, as wide as the
     * default display and 382 dp tall. A touch outside closes it. The constructor, the width
     * lookup and the dp conversion all use activity, so onCreate must have run first.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomTraDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = NetworkUtils.dp2px(activity, 382);
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Host activity captured in onCreate. It is the context for every view, dialog and biz call
     * here, and the result callbacks drop their work when it is null or finishing.
     */
    private BaseActivity activity;
    /**
     * Shared instance handed out by newInstance; each call overwrites its arguments instead of
     * building a new fragment.
     */
    private static NoJoinWelviLioDialog sInstance;
    /**
     * Group data from the "bean" argument. When it is null, the header views keep their layout
     * defaults and both the join tap and the member-count tap do nothing.
     */
    private HnWelviLioInfoModel.DBean.GroupInfoBean groupInfo;
    private String descUrl;
    private WelviLioJoinListener listener;
    private boolean meIsHost;
    /**
     * Viewer's balance as a decimal string, defaulting to "0.0" when the argument is missing. It
     * is only parsed with Double.parseDouble when the join button is tapped.
     */
    private String userCoin;
    private String hostName;
    /**
     * Request helper created in onCreateDialog with this fragment as its callback. The result
     * callbacks return early while it is null.
     */
    private HnWelviLioBiz biz;

    /**
     * Lays the perks out in four columns with an item count of four, so all perks sit in a single
     * row.
     */
    private void initGiftList(RecyclerView rv) {
        if (activity == null || rv == null) {
            return;
        }
        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        rv.setAdapter(new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (activity == null) {
                    return;
                }
                // Each position binds a fixed drawable and label. Position 0 loads through Glide
                // with the app context, while positions 1 to 3 go through the Fresco helper and
                // cast the same ivGift view to FrescoImageView.
                switch (position) {
                    case 0:
                        Glide.with(ViewUtils.getAppContext()).load(R.drawable.icon_fans_group_gift_1).into(((ImageView) holder.getView(R.id.ivGift)));
                        ((TextView) holder.getView(R.id.tvGiftName)).setText("粉丝铭牌");
                        break;
                    case 1:
                        FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.ivGift), R.drawable.icon_fans_group_gift_2);
                        ((TextView) holder.getView(R.id.tvGiftName)).setText("陪伴礼包");
                        break;
                    case 2:
                        FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.ivGift), R.drawable.icon_fans_group_gift_3);
                        ((TextView) holder.getView(R.id.tvGiftName)).setText("进房特效");
                        break;
                    case 3:
                        FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.ivGift), R.drawable.icon_fans_group_gift_4);
                        ((TextView) holder.getView(R.id.tvGiftName)).setText("粉团礼物");
                        break;
                }
            }

            @Override
            public int getItemCount() {
                // Fixed at four to match the four switch cases; a position outside 0 to 3 would
                // bind nothing.
                return 4;
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_fans_group_no_join_gift;
            }
        });
    }

    /**
     * Reuses sInstance when it exists, so two callers get the same fragment and the later call's
     * arguments replace the earlier ones. The keys written here must match the ones onCreateDialog
     * reads; descUrl is stored under "fans_group_desc_url".
     */
    public static NoJoinWelviLioDialog newInstance(HnWelviLioInfoModel.DBean.GroupInfoBean data, boolean host, String userCoint, String descUrl, String hostName) {
        Bundle bundle = new Bundle();
        if (sInstance == null) {
            sInstance = new NoJoinWelviLioDialog();
        }
        bundle.putParcelable("bean", data);
        bundle.putBoolean("meIsHost", host);
        bundle.putString("user_coin", userCoint);
        bundle.putString("hostName", hostName);
        bundle.putString("fans_group_desc_url", descUrl);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host activity to be a BaseActivity; otherwise this cast throws a
        // ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        biz = new HnWelviLioBiz(activity);
        biz.setCallback(this);
        // Arguments are read again each time the dialog is created, so the reused instance shows
        // the latest newInstance values. Without arguments, fields keep whatever an earlier show
        // left in them.
        if (getArguments() != null) {
            groupInfo = getArguments().getParcelable("bean");
            meIsHost = getArguments().getBoolean("meIsHost");
            userCoin = getArguments().getString("user_coin", "0.0");
            hostName = getArguments().getString("hostName","");
            descUrl = getArguments().getString("fans_group_desc_url", "");
        }

        View contentView = View.inflate(activity, R.layout.dialog_fans_group_user_not_join, null);
        TextView tvGiftText = contentView.findViewById(R.id.tvFansGiftText);
        TextView tvTotalNum = contentView.findViewById(R.id.tvTotalNum);
        TextView tvJoinWelviLio = contentView.findViewById(com.dudubj.gmy.R.id.tvJoinWelviLio);
        ImageView ivRule = contentView.findViewById(R.id.ivRule);
        if (ivRule != null) {
            // The rule icon opens the rule dialog only when a description URL was passed. The
            // lambda returns null because the Kotlin listener type returns Unit.
            AndroidViewExtKt.clickWithTrigger(ivRule, 1000L, v -> {
                if (!TextUtils.isEmpty(descUrl)) {
                    HnWelviLioRuleDialog ruleDialog = HnWelviLioRuleDialog.newInstance(descUrl);
                    ruleDialog.show(getFragmentManager(), "");
                }
                return null;
            });
        }
        RecyclerView rv = contentView.findViewById(R.id.rvFansGift);
        initGiftList(rv);
        // The perk header text is wrapped in a SpannableString carrying one StyleSpan over its
        // whole length.
        SpannableString spannableString = new SpannableString("粉丝团专属特权");
        StyleSpan identity = new StyleSpan(0);
        spannableString.setSpan(identity, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGiftText.setText(spannableString);

        if (groupInfo != null) {
            tvJoinWelviLio.setText("加入粉丝团（" + groupInfo.getJoin_need_coin() + "）");
            // The host never sees the join button. A viewer sees it unless my_exists_flg is
            // exactly "Y", so a null or any other value shows it.
            if (meIsHost) {
                AndroidViewExtKt.setVisible(tvJoinWelviLio, false);
            } else {
                AndroidViewExtKt.setVisible(tvJoinWelviLio, !"Y".equals(groupInfo.getMy_exists_flg()));
            }
            tvTotalNum.setText("" + groupInfo.getFans_total_number());
            // The title uses the passed host name plus a suffix; an empty host name falls back to
            // the group's own name.
            if (!TextUtils.isEmpty(hostName)) {
                TextView tvWelviLioName = contentView.findViewById(R.id.tvWelviLioName);
                tvWelviLioName.setText(hostName + "的粉丝团");
            } else {
                TextView tvWelviLioName = contentView.findViewById(R.id.tvWelviLioName);
                tvWelviLioName.setText(groupInfo.getGroup_name());
            }
            if (activity != null) {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) contentView.findViewById(com.dudubj.gmy.R.id.ivHeader), groupInfo.getUser_avatar());
            }
        }

        if (tvJoinWelviLio != null) {
            // The tap does nothing unless activity, a non-empty coin string, groupInfo, a
            // non-empty price and biz are all present.
            AndroidViewExtKt.clickWithTrigger(tvJoinWelviLio, 1000L, v -> {
                if (activity != null && !TextUtils.isEmpty(userCoin)) {
                    if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getJoin_need_coin())) {
                        if (biz == null) {
                            return null;
                        }
                        // Example: userCoin "50.0" with price "100" gives 50 < 100, so the
                        // recharge prompt opens. A price of "0" joins directly whatever the
                        // balance. userCoin "100" with price "100" is not less, so the join
                        // request goes out.
                        double userCoinDouble = Double.parseDouble(userCoin);
                        double needCoinDouble = Double.parseDouble(groupInfo.getJoin_need_coin());
                        if (needCoinDouble <= 0) {
                            biz.joinGroup(groupInfo.getUser_id());
                        } else if (userCoinDouble < needCoinDouble) {
                            // The left button does nothing; the right button opens recharge and
                            // closes this sheet. The hint prints needCoinDouble as a double, so a
                            // price of "100" shows as 100.0.
                            CommDialog.create(activity)
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void leftClick() {

                                        }

                                        @Override
                                        public void rightClick() {
                                            if (activity != null) {
                                                HnRechargeCoinActivity.openRechargeActivity(activity);
                                                dismissAllowingStateLoss();
                                            }
                                        }
                                    })
                                    .setHintText("加入粉丝团需" + needCoinDouble + "钻石，当前余额不足")
                                    .setOutsideCancelable(true)
                                    .setRightText("去充值")
                                    .show();
                        } else {
                            // The balance covers the price; the result of the join request comes
                            // back in requestSuccess or requestFail.
                            biz.joinGroup(groupInfo.getUser_id());
                        }
                    }
                }
                return null;
            });
        }

        if (tvTotalNum != null) {
            // Tapping the member count opens the rank dialog for the group's user id and passes
            // whether the viewer is the host.
            AndroidViewExtKt.clickWithTrigger(tvTotalNum, 1000L, v -> {
                if (groupInfo != null) {
                    WelviLioRankDialog rankDialog = WelviLioRankDialog.newInstance(groupInfo.getUser_id(), meIsHost);
                    rankDialog.show(getFragmentManager(), "");
                }
                return null;
            });
        }
        return initDialog(contentView);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * Drops the reply when the activity is gone or finishing, or when biz is unset. For the join
     * tag, only error type 10027 reacts, showing the error message with a recharge button; other
     * join errors give no feedback. Failures under other tags show a toast when the message is
     * non-empty.
     */
    @Override
    public void requestFail(String fragmentTag, int errorType, String errorMessage) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (biz == null) {
            return;
        }
        if ("WelviLioJoin".equals(fragmentTag)) {
            if (errorType == 10027) {
                CommDialog.create(activity)
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // Unlike the prompt in the join tap, this right button opens
                                // recharge but leaves the sheet open.
                                if (activity != null)
                                    HnRechargeCoinActivity.openRechargeActivity(activity);
                            }
                        })
                        .setHintText(errorMessage)
                        .setOutsideCancelable(true)
                        .setRightText("去充值")
                        .show();
            }
        } else {
            if (!TextUtils.isEmpty(errorMessage))
                ToastUtils.showToast(errorMessage);
        }
    }

    @Override
    public void requestSuccess(String fragmentTag, String tag, Object obj) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (biz == null) {
            return;
        }
        // Only a join model with non-null data closes the sheet and passes that data to
        // joinSuccess; a null model or null data leaves the sheet open.
        if ("WelviLioJoin".equals(fragmentTag)) {
            // Relies on the biz delivering an HnWelviLioJoinModel under this tag.
            HnWelviLioJoinModel model = (HnWelviLioJoinModel) obj;
            if (model != null && model.getD() != null) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.joinSuccess(model.getD());
                }
            }
        }
    }

    /**
     * Caller hooks: joinSuccess receives the join data, and onDismiss fires whenever the sheet
     * closes.
     */
    public interface WelviLioJoinListener {
        void joinSuccess(HnWelviLioJoinModel.DBean bean);

        void onDismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "noJoinWelviLioDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after newInstance. Because the fragment is shared, the
     * last listener set replaces any earlier one.
     */
    public NoJoinWelviLioDialog setListener(WelviLioJoinListener listener) {
        this.listener = listener;
        return this;
    }
}
