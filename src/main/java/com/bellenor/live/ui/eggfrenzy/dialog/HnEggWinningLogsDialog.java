/*
 * Shows the egg winnings log in a bottom sheet, as a pull-to-refresh list with a loading and
 * empty-state layout. onCreateDialog binds the views, attaches the adapter to the logs list,
 * routes refresh and reload to reloadData, and sends the first HnEggBiz request. The answer
 * arrives in requestSuccess or requestFail, each of which ends the refresh and recomputes the
 * empty view. The adapter and the dialog share one logs list, so it is cleared and refilled in
 * place rather than replaced, and one static instance is reused until dismissal.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnEggWinningsLogModel;
import com.bellenor.live.biz.HnEggBiz;
import com.bellenor.live.ui.eggfrenzy.adapter.EggWinningsLogAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnEggWinningLogsDialog extends AppCompatDialogFragment implements BaseViewCallback {
    private Unbinder unbinder;
    private static HnEggWinningLogsDialog instance;
    private BaseActivity activity;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private EggWinningsLogAdapter adapter;
    private HnEggBiz biz;
    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<HnEggWinningsLogModel.DBean.ListBean> logs = new ArrayList<>();

    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    /**
     * The order matters: binding comes before initAdapter and initListener, which use the views;
     * the adapter comes before initListener, which notifies it; and biz comes before getData.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        biz = new HnEggBiz(activity);
        biz.setCallback(this);
        View v = View.inflate(activity, com.bellenor.live.R.layout.dialog_egg_winning_logs, null);
        unbinder = ButterKnife.bind(this, v);
        initAdapter();
        initListener();
        getData();

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomTraDialog);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // The height is 1.2 times the display width, so a 720 px wide screen gives an 864 px tall
        // sheet.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 1.2);
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.unbinder != null) this.unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (instance == this) instance = null;
    }

    public static HnEggWinningLogsDialog getInstance() {
        if (instance == null) instance = new HnEggWinningLogsDialog();
        return instance;
    }

    /**
     * 显示弹框
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Passes the caller's tag through, unlike the other egg dialogs.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), 1, false));
        adapter = new EggWinningsLogAdapter(logs);
        mRecycler.setAdapter(adapter);
    }

    private void getData() {
        if (biz == null) return;
        biz.loadWinningsLog();
    }

    /**
     * A static entry that runs getData on the given dialog; the refresh and reload callbacks both
     * go through it.
     */
    public static void reloadData(HnEggWinningLogsDialog context) {
        context.getData();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HnEggWinningLogsDialog.reloadData(HnEggWinningLogsDialog.this);
            }
        });
        // Sets the loading layout's starting state before any response has arrived.
        activity.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_logs));
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                HnEggWinningLogsDialog.reloadData(HnEggWinningLogsDialog.this);
            }
        });
        // If logs is still empty here, showEmptyView shows the empty state at once until the first
        // response fills the list.
        adapter.notifyDataSetChanged();
        refreshFinish();
        showEmptyView();
    }

    /**
     * X按钮
     */
    @OnClick(com.bellenor.live.R.id.mIvClose)
    public void onViewClicked() {
        dialogDismiss();
    }

    /**
     * 结束下拉刷新
     */
    public void refreshFinish() {
        if (mRefresh != null) mRefresh.refreshComplete();
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        if (activity == null) return;
        if (biz == null) return;
        if ("UserEggWinningsLog".equals(tag)) {
            // Ends the refresh spinner before the list is updated.
            refreshFinish();
            HnEggWinningsLogModel model = (HnEggWinningsLogModel) data;
            // If the model or its list is missing, the previous entries stay and only the empty
            // view is recomputed.
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                logs.clear();
                logs.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
            }
            showEmptyView();
        }
    }

    @Override
    public void requestFail(String tag, int status, String message) {
        if (activity == null) return;
        if (biz == null) return;
        refreshFinish();
        // A failure keeps the entries already shown.
        showEmptyView();
    }

    @Override
    public void requesting() {

    }

    /**
     * Applies state 0, then state 1 only when the list is empty, then setNetwork on the same
     * layout; with three entries the layout ends in state 0, and with none it ends in state 1.
     */
    public synchronized void showEmptyView() {
        activity.setLoadViewState(0, mLoadLayout);
        if (logs == null || logs.size() < 1) {
            activity.setLoadViewState(1, mLoadLayout);
        }
        activity.setNetwork(mLoadLayout);
    }
}
