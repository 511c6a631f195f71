/*
 * Shows a bottom-sheet dialog that lists reasons for an order action, lets the user tick one, and
 * hands its text to a ReasonSureListener. The type argument picks both the title and where the
 * reasons come from. The apply-skill type splits the stored user's apply description. Every other
 * type asks HnSkillBiz for the list and gets the answer back through requestSuccess or
 * requestFail. Both paths fill the shared reasons list, which the adapter reads together with
 * selectedIndex. Build the dialog with newInstance, because onCreateDialog reads the type from its
 * arguments, and chain setSureListener on the result before show.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnOrderReasonModel;
import com.bellenor.live.biz.HnSkillBiz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HnSkillOrderReasonDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Each type value is passed as-is to requestOrderReasonList. The apply-skill type is the
     * exception: its reasons are read locally.
     */
    public static final String TYPE_REFUND = "refund";
    public static final String TYPE_APPEAL = "appeal";
    public static final String TYPE_REFUSE_REFUND = "refuse_refund";
    public static final String TYPE_CANCEL = "cancel";
    public static final String TYPE_APPLY_SKILL = "apply_skill";
    public static final String TYPE_TECHNICIAN_CANCEL = "technician_cancel";

    /**
     * Overwritten from the arguments in onCreateDialog.
     */
    private String type = TYPE_REFUND;
    /**
     * Shared by the adapter, the Sure check and both loading paths. Entries are whatever the comma
     * split yields, empty middle pieces included.
     */
    private List<String> reasons = new ArrayList<>();
    /**
     * -1 means nothing is chosen yet. Sure accepts only 0 through reasons.size() - 1.
     */
    private int selectedIndex = -1;
    private Unbinder unbinder;
    private BaseRecyclerAdapter adapter;
    private BaseActivity activity;
    private HnSkillBiz biz;
    /**
     * Holds the dialog made by the latest newInstance call until that dialog is dismissed.
     * setSureListener returns it, not this.
     */
    private static HnSkillOrderReasonDialog instance;
    private ReasonSureListener sureListener;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.mTvTitle)
    public TextView mTvTitle;

    public HnSkillOrderReasonDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a BaseActivity. Later steps use it
        // for inflation, loading states and the screen width.
        this.activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs the arguments Bundle set by newInstance. The type is read first because the biz
        // request, the title and the data source all depend on it.
        this.type = getArguments().getString("type");
        this.biz = new HnSkillBiz(activity);
        biz.setViewCallback(this);

        View dialogView = View.inflate(activity, com.bellenor.live.R.layout.dialog_skill_refuse_refund_reason, null);
        // Binding must come before initAdapter and initListener, since both use the bound views.
        unbinder = ButterKnife.bind(this, dialogView);
        // A type with no case here, such as the technician-cancel one, keeps the title from the
        // layout.
        switch (type) {
            case TYPE_REFUSE_REFUND:
                mTvTitle.setText("拒绝原因");
                break;
            case TYPE_CANCEL:
                mTvTitle.setText("取消原因");
                break;
            case TYPE_REFUND:
                mTvTitle.setText("退款原因");
                break;
            case TYPE_APPEAL:
                mTvTitle.setText("申诉原因");
                break;
            case TYPE_APPLY_SKILL:
                mTvTitle.setText("申请原因");
                break;
        }

        initAdapter();
        initListener();

        if (TYPE_APPLY_SKILL.equals(type)) {
            // reasons come from the user's comma-separated apply description
            try {
                // Any exception in this lookup is swallowed and leaves the list as it was.
                String reason = HnUserControl.getInstance().loadUserInfo().getApply_desc();
                if (!TextUtils.isEmpty(reason)) {
                    // For example, "a,b,c" gives three rows. String.split drops trailing empty
                    // pieces, so "a,b," gives two.
                    String[] rs = reason.split(",");
                    reasons.clear();
                    reasons.addAll(Arrays.asList(rs));
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }

            // Runs after the try even when loading failed, so an empty list shows the empty state.
            showEmptyView();
        } else {
            getData();
        }

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity.BOTTOM anchors the sheet, and the display width makes it span the screen.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The check keeps a newer dialog, made by a later newInstance, from losing its static
        // reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding nulls the bound view fields, which is why refreshFinish checks mRefresh
            // for null.
            unbinder.unbind();
        }
    }

    /**
     * Dismisses this dialog and clears the static reference if it points to this dialog.
     */
    private void dialogDismiss() {
        // Allowing state loss lets a click dismiss the dialog even after the host has saved its
        // state.
        dismissAllowingStateLoss();
        if (instance == this) {
            instance = null;
        }
    }

    private void getData() {
        if (biz != null) {
            // The answer comes back to this dialog's requestSuccess or requestFail under the api
            // name "OrderReasonList".
            biz.requestOrderReasonList(type);
        }
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return reasons.size();
            }

            @Override
            public int getLayoutID(int position) {
                return com.bellenor.live.R.layout.adapter_skill_refuse_refund_reason;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips a bind for a position past the end of the list.
                if (position >= reasons.size()) {
                    return;
                }
                HnSkinTextView content = (HnSkinTextView) holder.getView(com.bellenor.live.R.id.mTvReason);
                content.setText(reasons.get(position));

                // Only the selected row gets the check icon. Resource 0 clears the icon on
                // recycled rows.
                if (selectedIndex == position) {
                    content.setRightDrawable(com.bellenor.live.R.drawable.icon_report_check);
                } else {
                    content.setRightDrawable(0);
                }
            }
        };
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= reasons.size()) {
                    return;
                }
                // Rebinding every row moves the check. Tapping row 2 after row 0 sets
                // selectedIndex to 2 and clears row 0's icon.
                selectedIndex = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initListener() {
        // Mode NONE turns off pulling by hand. The reload listener below is what requests the list
        // again.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        activity.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                HnSkillOrderReasonDialog.this.getData();
            }
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HnSkillOrderReasonDialog.this.getData();
            }
        });
    }

    @OnClick({com.bellenor.live.R.id.mIvClose, com.bellenor.live.R.id.mTvSure})
    public void onViewClicked(View view) {
        // Close skips the checks and only dismisses. Sure must pass both range checks first.
        if (view.getId() == com.bellenor.live.R.id.mTvSure) {
            // selectedIndex can fall out of range after a reload shortens the list, for example
            // index 4 with three entries. The toast and return keep the dialog open.
            if (selectedIndex >= reasons.size()) {
                ToastUtils.showToast("请选择原因");
                return;
            }
            if (selectedIndex < 0) {
                ToastUtils.showToast("请选择原因");
                return;
            }

            if (sureListener != null) {
                // The listener runs before dismissal and gets the text of the chosen row.
                sureListener.sureClick(reasons.get(selectedIndex));
            }
        }
        dialogDismiss();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String api, int code, String msg) {
        // Ignores callbacks that arrive when there is no host activity or biz.
        if (activity == null || biz == null) {
            return;
        }

        // On failure the refresh stops, and the list keeps any earlier entries.
        if ("OrderReasonList".equals(api)) {
            refreshFinish();
            showEmptyView();
        }
    }

    @Override
    public void requestSuccess(String api, String msg, Object t) {
        if (activity == null || biz == null) {
            return;
        }

        if ("OrderReasonList".equals(api)) {
            refreshFinish();
            HnOrderReasonModel orderReasonModel = (HnOrderReasonModel) t;
            if (orderReasonModel != null && orderReasonModel.getD() != null) {
                // An empty or missing reason string leaves the previous list as it was instead of
                // clearing it.
                if (!TextUtils.isEmpty(orderReasonModel.getD().getReason())) {
                    reasons.clear();
                    // This local array shadows the field, so the next line refers to the list as
                    // this.reasons.
                    String[] reasons = orderReasonModel.getD().getReason().split(",");
                    this.reasons.addAll(Arrays.asList(reasons));
                    adapter.notifyDataSetChanged();
                }
            }
            // Runs whether or not the list changed, so the loading layout matches the final list
            // size.
            showEmptyView();
        }
    }


    public static HnSkillOrderReasonDialog newInstance(String reason, String type) {
        // Stores the new dialog in the static field that setSureListener returns.
        instance = new HnSkillOrderReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        bundle.putString("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before adding it again. The tag passed in is
            // ignored, and "reason" is always used.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "reason");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshFinish() {
        // mRefresh is null once onDestroyView has unbound the views.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Called only from the Sure button, after a valid choice.
     */
    public interface ReasonSureListener {
        void sureClick(String reason);
    }

    /**
     * Called after each load attempt. State 1 is chosen only when the list is null or empty;
     * otherwise the layout stays at state 0 before setNetwork runs.
     */
    public synchronized void showEmptyView() {
        activity.setLoadViewState(0, mLoadLayout);
        if (reasons == null || reasons.size() < 1) {
            activity.setLoadViewState(1, mLoadLayout);
        }
        activity.setNetwork(mLoadLayout);
    }


    /**
     * Meant for chaining after newInstance, for example newInstance(reason,
     * TYPE_CANCEL).setSureListener(l).show(manager, tag).
     */
    public HnSkillOrderReasonDialog setSureListener(ReasonSureListener sureListener) {
        this.sureListener = sureListener;
        return instance;
    }
}
