/*
 * Presents the daily sign-in calendar in a centred dialog and lets the user sign in once per day.
 * The sign-in detail either arrives as a Serializable argument from showIfNotSignedToday or is
 * fetched through HnSignBiz, which reports back through the BaseViewCallback methods keyed by api
 * name. setMessage fills the shared signinConfigs list behind a four-column grid and sets the sign
 * button. A successful sign-in updates the local detail, then either opens SignBoxOpenDialog for a
 * special reward or shows a toast and closes.
 */
package com.bellenor.live.ui.user.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnSignAddModel;
import com.seldarel.model.HnSignDetailModel;
import com.bellenor.live.biz.HnSignBiz;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.user.adapter.SignDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnSignDialog extends DialogFragment implements BaseViewCallback {

    @BindView(com.bellenor.live.R.id.mTvSign)
    public TextView mTvSign;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    private BaseActivity activity;
    private HnSignDetailModel.DBean detail;
    private HnSignBiz biz;
    private Unbinder unbinder;
    private SignDetailAdapter adapter;
    /**
     * Shared by reference with the adapter, so rows appear by adding to this list and then calling
     * notifyDataSetChanged.
     */
    private List<HnSignDetailModel.DBean.SigninConfigBean> signinConfigs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a BaseActivity. onCreateDialog relies on this
        // field being set first.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        biz = new HnSignBiz(activity);
        biz.setListener(this);
        // Null when the dialog was created without a bean; in that case the detail is loaded over
        // the network below.
        detail = (HnSignDetailModel.DBean) getArguments().getSerializable("bean");
        View view = View.inflate(activity, com.bellenor.live.R.layout.dialog_sign, null);
        // Binding must happen before initAdapter, which uses mRecycler.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        if (detail == null) {
            biz.loadSignDetail();
        } else {
            setMessage();
        }
        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        window.setAttributes(lp);
        return dialog;
    }

    private void initAdapter() {
        adapter = new SignDetailAdapter(signinConfigs);
        mRecycler.setAdapter(adapter);
        // The grid has four columns and an item of type 2 spans two of them. For example, six
        // one-span days followed by one type-2 item fill two rows: 4, then 1+1+2.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of signinConfigs default to one column.
                if (position >= signinConfigs.size()) {
                    return 1;
                }
                if (2 == signinConfigs.get(position).getItemType()) {
                    return 2;
                }
                return 1;
            }
        });
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setHasFixedSize(true);
    }

    /**
     * Needs a non-null detail. The adapter receives today's state and the consecutive-day count so
     * it can mark the signed days.
     */
    private void setMessage() {
        updateSignButton();
        if (detail.getSignin_config() != null) {
            // Appends to whatever rows are already in the list.
            signinConfigs.addAll(detail.getSignin_config());
            if (adapter != null) {
                adapter.setSignState(detail.getToday_is_signin(), detail.getUser_signin_serial_total());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "signDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the dialog at most once per stored calendar day, and only when the server reports that
     * the user has not signed in today.
     */
    public static void showIfNotSignedToday(BaseActivity activity) {
        String lastShowDay = SharedPrefs.getString("SIGN_DIALOG", "");
        if (!TextUtils.isEmpty(lastShowDay)) {
            // Today's date string is made by DateUtils from the current time in seconds; if it
            // equals the stored one, the dialog has already appeared today.
            String format = DateUtils.formatDate(System.currentTimeMillis() / 1000 + "");
            if (format.equals(lastShowDay)) {
                return;
            }
        }
        OkGo.<HnSignDetailModel>post(NetConstant.setHttpUrl("/user/task/signinDetail"))
                .execute(new JsonCallback<HnSignDetailModel>() {
                    @Override
                    public void onRequestSuccess(HnSignDetailModel data, String msg) {
                        // The reply can come after the activity has closed, in which case nothing
                        // is shown.
                        if (activity != null && !activity.isFinishing()) {
                            if (data.getD() != null && "N".equals(data.getD().getToday_is_signin())) {
                                String format = DateUtils.formatDate(System.currentTimeMillis() / 1000 + "");
                                // The date is stored only when the dialog is actually shown. On a
                                // day when the user has already signed, the stored value is
                                // unchanged, so later calls ask the server again.
                                SharedPrefs.putString2("SIGN_DIALOG", format);
                                HnSignDialog.newInstance(data.getD()).show(activity.getSupportFragmentManager(), "signDetail");
                            }
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });
    }

    public static HnSignDialog newInstance(HnSignDetailModel.DBean bean) {
        HnSignDialog f = new HnSignDialog();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        f.setArguments(args);
        return f;
    }

    /**
     * Returns early once the views are unbound. A "Y" state shows the signed text, disabled, at
     * half opacity; any other value shows the sign text fully opaque.
     */
    private void updateSignButton() {
        if (mTvSign == null) {
            return;
        }
        if (!"Y".equals(detail.getToday_is_signin())) {
            mTvSign.setText(com.bellenor.live.R.string.sign);
            mTvSign.setBackgroundResource(com.bellenor.live.R.drawable.shape_gradient_main_max);
            mTvSign.setAlpha(1f);
        } else {
            mTvSign.setText(com.bellenor.live.R.string.signed);
            mTvSign.setEnabled(false);
            mTvSign.setBackgroundResource(com.bellenor.live.R.drawable.shape_gradient_main_max);
            mTvSign.setAlpha(.5f);
        }
    }

    private void dialogDismiss() {
        if (getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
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
        // Clearing biz makes requestSuccess and requestFail return early for replies that arrive
        // after the dialog has closed.
        biz = null;
    }

    @OnClick({com.bellenor.live.R.id.mIvClose, com.bellenor.live.R.id.mTvSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bellenor.live.R.id.mIvClose:
                dialogDismiss();
                break;
            case com.bellenor.live.R.id.mTvSign:
                // Taps are ignored until detail has loaded. After signing, the state is "Y", so
                // further taps send nothing.
                if (detail == null) {
                    return;
                }
                if (!"Y".equals(detail.getToday_is_signin())) {
                    biz.signIn();
                }
                break;
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String api, int status, String msg) {
        if (activity == null || biz == null) {
            return;
        }
        // Status 10010 opens the bind-phone hint screen with an explanatory message; any other
        // failure just shows the server message.
        if (10010 == status) {
            //未绑定手机号，引导去绑定手机号页面
            HnBindPhoneHintActivity.luncher(activity, ViewUtils.getStringById(com.bellenor.live.R.string.sign_need_bind_phone));
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String api, String msg, Object data) {
        if (activity == null || biz == null) {
            return;
        }
        // SignDetail carries the loaded detail and SignAdd the sign-in result.
        if ("SignDetail".equals(api)) {
            HnSignDetailModel hnSignDetailModel = (HnSignDetailModel) data;
            if (hnSignDetailModel.getD() != null) {
                detail = hnSignDetailModel.getD();
                setMessage();
            }
        } else if ("SignAdd".equals(api)) {
            HnSignAddModel signAddModel = (HnSignAddModel) data;
            // The local detail is updated without a reload; for example, a serial total of 3
            // becomes 4, and the adapter and button are refreshed to match.
            detail.setToday_is_signin("Y");
            detail.setUser_signin_serial_total(detail.getUser_signin_serial_total() + 1);
            if (adapter != null) {
                adapter.setSignState(detail.getToday_is_signin(), detail.getUser_signin_serial_total());
                adapter.notifyDataSetChanged();
            }
            updateSignButton();
            if (signAddModel.getD() != null) {
                // A special reward opens the box dialog on top, and this dialog closes only when
                // that listener fires. Otherwise a toast is shown and this dialog closes at once.
                if ("Y".equals(signAddModel.getD().getSpecial_goods_flg())) {
                    //开宝箱
                    SignBoxOpenDialog.newInstance(signAddModel.getD())
                            .setDismissListener(new SignBoxOpenDialog.BoxOpenDismissListener() {
                                @Override
                                public void onDismiss() {
                                    dismissAllowingStateLoss();
                                }
                            })
                            .show(activity.getSupportFragmentManager(), "boxOpen");
                } else {
                    ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.sign_success));
                    dismissAllowingStateLoss();
                }
            } else {
                ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.sign_success));
                dismissAllowingStateLoss();
            }
        }
    }
}
