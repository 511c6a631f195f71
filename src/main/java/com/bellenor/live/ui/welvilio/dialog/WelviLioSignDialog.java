/*
 * Shows a bottom dialog with a fan group's daily sign-in grid and lets the user sign in for today
 * or make up a missed day. onCreateDialog reads the arguments, builds the views, wires the click
 * handlers and starts the first info load. HnWelviLioBiz answers through requestSuccess and
 * requestFail, told apart by the tags "WelviLioInfo" and "WelviLioSign". The info reply fills the
 * header and grid and sets signState and userCoin, which the sign button reads later. A successful
 * sign-in disables the button, reloads the info and shows a gift dialog that closes after two
 * seconds.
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

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnWelviLioInfoModel;
import com.seldarel.model.HnWelviLioSignModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWelviLioBiz;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;

import welvilio.adapter.WelviLioSignInAdapter;

import kotlin.Unit;

import android.text.style.StyleSpan;

/**
 * 粉丝团签到
 */
public class WelviLioSignDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Holds the fragment built by the latest newInstance call; each call replaces it with a new
     * object.
     */
    private static WelviLioSignDialog sharedInstance;
    private BaseActivity activity;
    private TextView totalNumText, groupNameText, giftText, signText;
    private RecyclerView signRecycler;
    private FrescoImageView headerImage;
    private String userId, desUrl, hostName;
    private boolean meIsHost;
    private HnWelviLioBiz biz;
    private ImageView ruleImage;
    private WelviLioSignInAdapter adapter;
    /**
     * Set only from an info reply that carries group_info; the sign button does nothing while this
     * is null.
     */
    private HnWelviLioInfoModel.DBean.SignInInfoBean signInInfo;
    /**
     * Balance string from the latest info reply, parsed as a double when the sign button is
     * tapped.
     */
    private String userCoin;
    /**
     * 签到状态 -1初始态 0已签到 1补签 2签到
     */
    private int signState = -1;

    /**
     * Returns this so the listener can be chained onto newInstance before show.
     */
    public WelviLioSignDialog setDismissListener(SignDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    private SignDialogDismissListener dismissListener;

    public interface SignDialogDismissListener {
        void dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here because onCreateDialog needs it to build the biz object, inflate the layout
        // and size the window.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Setting the callback to this sends every reply from the biz object to requestSuccess or
        // requestFail.
        biz = new HnWelviLioBiz(activity);
        biz.setCallback(this);
        // With no arguments the dialog still loads, using the placeholder id "-1", and the rule
        // button then opens nothing because desUrl is empty.
        if (getArguments() == null) {
            userId = "-1";
            desUrl = "";
            hostName = "";
            meIsHost = false;
        } else {
            userId = getArguments().getString("userId");
            desUrl = getArguments().getString("desUrl");
            hostName = getArguments().getString("hostName");
            meIsHost = getArguments().getBoolean("meIsHost", false);
        }
        View view = View.inflate(activity, R.layout.dialog_fans_group_sign, null);
        initView(view);
        setupRecycler();
        SpannableString spannableString = new SpannableString("粉丝团专属特权");
        spannableString.setSpan(new StyleSpan(0), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftText.setText(spannableString);

        //粉丝贡献榜
        if (totalNumText != null)
            AndroidViewExtKt.setOnDebouncedClickListener(totalNumText, 1000, view1 -> {
                // The rank dialog gets the same id and host flag; null is returned because the
                // Kotlin click type expects Unit.
                WelviLioRankDialog.newInstance(userId, meIsHost).show(getFragmentManager(), "");
                return null;
            });

        //粉丝团规则
        if (ruleImage != null)
            AndroidViewExtKt.setOnDebouncedClickListener(ruleImage, 1000, this::showRuleDialog);

        // Set before the first load so the onResume that follows creation does not send a second
        // identical request.
        skipResumeRefresh = true;
        loadWelviLioInfo(userId);
        if (signText != null)
            AndroidViewExtKt.setOnDebouncedClickListener(signText, 1000, view1 -> {
                if (activity == null || signInInfo == null || biz == null) {
                    return null;
                }
                // The progress view opens only once the checks below pass; if userCoin or the coin
                // field is empty, nothing is sent and no progress view is shown.
                if (!TextUtils.isEmpty(userCoin) && !TextUtils.isEmpty(signInInfo.getSign_in_coin()) && biz != null && signInInfo != null) {
                    activity.showDoing("", null);
                    // Example: userCoin "50" and sign_in_coin "10" pass the balance check below
                    // and call signIn.
                    double myBalance = Double.parseDouble(userCoin);
                    double needCoin = Double.parseDouble(signInInfo.getSign_in_coin());
                    //如果簽到金额为0，不做余额判断
                    if (needCoin <= 0) {
                        // State 1 (make-up) sends false and state 2 (today) sends true; states 0
                        // and -1 send nothing.
                        if (1 == signState) {
                            biz.signIn(userId, false);
                        } else if (2 == signState) {
                            biz.signIn(userId, true);
                        }
                    } else {
                        // Example: balance 5 and cost 10 hide the progress view and open a
                        // recharge prompt reading "签到需要10.0钻石，当前余额不足", because needCoin is a
                        // double.
                        if (myBalance < needCoin) {
                            activity.done();
                            CommDialog.create(activity)
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void rightClick() {
                                            if (activity != null) {
                                                HnRechargeCoinActivity.openRechargeActivity(
                                                        activity);
                                            }
                                        }

                                        @Override
                                        public void leftClick() {
                                        }
                                    })
                                    .setHintText((signState == 1 ? "补签" : "签到") + "需要" + needCoin + "钻石，当前余额不足")
                                    .setOutsideCancelable(true)
                                    .setRightText("去充值")
                                    .show();
                        } else {
                            if (1 == signState) {
                                biz.signIn(userId, false);
                            } else if (2 == signState) {
                                biz.signIn(userId, true);
                            }
                        }
                    }
                }
                return null;
            });
        return initDialog(view);
    }

    /**
     * Returns Unit so it can be passed as the debounced click handler; with an empty desUrl
     * nothing opens.
     */
    private Unit showRuleDialog(View view) {
        if (!TextUtils.isEmpty(desUrl))
            HnWelviLioRuleDialog.newInstance(desUrl).show(getFragmentManager(), "");
        return null;
    }

    /**
     * The argument keys here must match the ones read in onCreateDialog.
     */
    public static WelviLioSignDialog newInstance(String userId, String desUrl, String hostName,
                                                  boolean me) {
        Bundle args = new Bundle();
        sharedInstance = new WelviLioSignDialog();
        args.putString("userId", userId);
        args.putString("desUrl", desUrl);
        args.putString("hostName", hostName);
        args.putBoolean("meIsHost", me);
        sharedInstance.setArguments(args);
        return sharedInstance;
    }

    /**
     * 礼物获得提示
     */
    private void showGiftSuccess(HnWelviLioSignModel.DBean d) {
        if (d == null || signText == null) {
            return;
        }
        // The gift count is turned into a String because the success dialog reads every argument
        // as a String.
        WelviLioSignSuccessDialog dialog = WelviLioSignSuccessDialog.newInstance(d.getGift_logo(),
                d.getGift_name(), d.getGift_number() + "");
        dialog.show(getFragmentManager(), "");
        // Posting on signText runs the dismissal on the main thread after 2000 ms;
        // dismissAllowingStateLoss lets it close even after the host state has been saved.
        signText.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismissAllowingStateLoss();
            }
        }, 2000);
    }

    /**
     * Sets each day's item type: the last day gets type 2, which the span lookup draws two columns
     * wide, and every other day gets type 1. Example: with 7 days and 4 columns, days 1–4 fill row
     * one, and days 5 and 6 plus the double-width day 7 fill row two.
     */
    private void bindSignList(HnWelviLioInfoModel.DBean.SignInInfoBean signInInfoBean) {
        if (signRecycler == null || activity == null || signInInfoBean == null) {
            return;
        }
        for (int index = 0; index < signInInfoBean.getList().size(); index++) {
            if (index == signInInfoBean.getList().size() - 1) {
                signInInfoBean.getList().get(index)
                        .setType_of_item(2);
            } else {
                signInInfoBean.getList().get(index)
                        .setType_of_item(1);
            }
        }
        // today_index must be an integer string; hasUnsignedItem compares day positions against
        // this value.
        adapter.setCurrentSignDay(Integer.parseInt(signInInfoBean.getToday_index()));
        adapter.setList(signInInfoBean.getList());
    }

    private Dialog initDialog(View view) {
        // Full display width, 490 dp high and pinned to the bottom; tapping outside closes it.
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = NetworkUtils.dp2px(activity, 490.0F);
        dialogWindow.setAttributes(params);
        return dialog;
    }

    private void initView(View view) {
        totalNumText = view.findViewById(R.id.tvTotalNum);
        groupNameText = view.findViewById(R.id.tvWelviLioName);
        giftText = view.findViewById(R.id.tvFansGiftText);
        signText = view.findViewById(R.id.tvWelviLioSign);
        signRecycler = view.findViewById(R.id.rvFansSign);
        headerImage = view.findViewById(com.dudubj.gmy.R.id.ivHeader);
        ruleImage = view.findViewById(R.id.ivRule);
    }

    /**
     * Must run after initView, which finds signRecycler, and before any reply, because
     * bindSignList and hasUnsignedItem both use the adapter made here.
     */
    private void setupRecycler() {
        adapter = new WelviLioSignInAdapter();
        signRecycler.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the data get one span, which keeps the lookup from reading
                // outside the list.
                if (position >= adapter.getData().size()) {
                    return 1;
                }
                if (2 == adapter.getData().get(position)
                        .getItemType()) {
                    return 2;
                }
                return 1;
            }
        });
        signRecycler.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The super call runs first, then the caller's listener.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        // Replies that arrive after the activity starts finishing are dropped.
        if (activity == null || activity.isFinishing() || biz == null) {
            return;
        }
        // Hides the progress view opened by loadWelviLioInfo or the sign button.
        activity.done();
        if ("WelviLioInfo".equals(tag)) {
            HnWelviLioInfoModel model = (HnWelviLioInfoModel) obj;
            // An empty info reply shows an error toast and closes the dialog.
            if (model == null || model.getD() == null) {
                ToastUtils.showToast("程序出错啦，请稍后再试~");
                dismissAllowingStateLoss();
                return;
            }
            if (model.getD().getGroup_info() != null) {
                if (totalNumText != null)
                    totalNumText.setText(model.getD().getGroup_info().getFans_total_number() + "");
                if (groupNameText != null) {
                    // A host name passed in the arguments takes precedence over the group name
                    // from the server.
                    if (!TextUtils.isEmpty(hostName)) {
                        groupNameText.setText(hostName + "的粉丝团");
                    } else {
                        groupNameText.setText(model.getD().getGroup_info().getGroup_name());
                    }
                }
                if (activity != null && headerImage != null) {
                    FrescoImageUtilsKt.loadUrlMidStatic(headerImage,
                            model.getD().getGroup_info().getUser_avatar());
                }
                // Sign info is stored only when group_info is present, but the grid below is bound
                // whenever sign_in_info is present.
                this.signInInfo = model.getD().getSign_in_info();
            }
            if (model.getD().getSign_in_info() != null) {
                // Must run before hasUnsignedItem, which reads the adapter data and current day
                // set here.
                bindSignList(model.getD().getSign_in_info());
                if (signText != null) {
                    // "Y" with an unsigned earlier day gives state 1 (make-up, priced); "Y" with
                    // none gives state 0 and a disabled button; any other flag gives state 2.
                    if ("Y".equals(model.getD().getSign_in_info().getToday_sign_flg())) {//已签到
                        if (hasUnsignedItem()) {//今天之前有未签到的天
                            signText.setEnabled(true);
                            signText.setText(
                                    "补签（" + model.getD().getSign_in_info().getSign_in_coin() + "）");
                            signState = 1;
                        } else {
                            signText.setEnabled(false);
                            signText.setText("已签到");
                            signState = 0;
                        }
                    } else {
                        signText.setEnabled(true);
                        signText.setText("签到");
                        signState = 2;
                    }
                    // The balance is refreshed only when signText exists and the reply has sign
                    // info.
                    this.userCoin = model.getD().getUser_coin();
                }
            }
        } else if ("WelviLioSign".equals(tag)) {
            HnWelviLioSignModel model = (HnWelviLioSignModel) obj;
            if (model == null || model.getD() == null) {
                return;
            }
            if (signText != null) {
                // Stays disabled until the reload below sets the new state, so a second tap cannot
                // send a repeat request.
                signText.setEnabled(false);
            }
            loadWelviLioInfo(userId);
            showGiftSuccess(model.getD());
        }
    }

    /**
     * Walks the days before the current day and reports whether any lacks the "Y" flag. Example:
     * with current day 3, indexes 0 and 1 (days 1 and 2) are checked, and index 2 stops the scan
     * because 3 >= 3.
     */
    private boolean hasUnsignedItem() {
        if (adapter != null) {
            for (int index = 0; index < adapter.getData().size(); index++) {
                HnWelviLioInfoModel.DBean.SignInInfoBean.ListBean listBean = adapter.getData()
                        .get(index);
                if ((index + 1) >= adapter.getCurrentSignDay()) {
                    return false;
                }
                if (!"Y".equals(listBean.getSign_in_flg())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (activity == null || activity.isFinishing() || biz == null) {
            return;
        }
        activity.done();
        if ("WelviLioSign".equals(tag)) {
            // Code 10027 on a sign-in opens the recharge prompt with the server's message; other
            // failures only show the message as a toast.
            if (code == 10027) {
                CommDialog.create(activity)
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void rightClick() {
                                if (activity != null) {
                                    HnRechargeCoinActivity.openRechargeActivity(activity);
                                }
                            }

                            @Override
                            public void leftClick() {
                            }
                        })
                        .setHintText(msg).setOutsideCancelable(true).setRightText("去充值")
                        .show();
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
        }
    }

    /**
     * Lets the first onResume skip its reload because onCreateDialog has already started one.
     */
    private boolean skipResumeRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume uses up the flag, so every later resume reloads.
        if (skipResumeRefresh) {
            skipResumeRefresh = false;
            return;
        }
        // A later resume, such as coming back from the recharge screen, reads the state and
        // balance again.
        if (!TextUtils.isEmpty(userId)) {
            loadWelviLioInfo(userId);
        }
    }

    /**
     * Shows the progress view and asks the biz object for the info page; requestSuccess handles
     * the reply under the "WelviLioInfo" tag.
     */
    private void loadWelviLioInfo(String groupId) {
        if (activity != null) {
            activity.showDoing("", null);
        }
        if (biz != null) {
            biz.loadInfoPage(groupId, 1, true);
        }
    }

    @Override
    public void show(FragmentManager manager,
                     String tag) {
        // Removes this fragment from the manager first and then shows it under the fixed tag
        // "signWelviLioDialog", whatever tag was passed; any exception is printed and the dialog
        // is not shown.
        try {
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, "signWelviLioDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
