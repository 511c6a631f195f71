/*
 * Shows a bottom-sheet dialog with a paged rank list for the user in toUserId, plus the current
 * user's own rank, heart value and level. Requests go through HnWelviLioBiz, and replies come back
 * to requestSuccess or requestFail, told apart by the httpUrl strings "WelviLioRank" (rank page)
 * and "WelviLioRankHide" (visibility toggle). The page counter is shared between the
 * pull-to-refresh handler, the adapter's load-more listener and the failure path, which resets,
 * advances and rolls it back. A single static instance is handed out by newInstance and cleared
 * again in onDismiss. Arguments must be read before the views are set up, because initView already
 * uses meHost.
 */
package com.bellenor.live.ui.welvilio.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.ViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnWelviLioRankModel;
import com.seldarel.model.HnWelviLioStateModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnWelviLioBiz;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import welvilio.adapter.WelviLioRankDialogAdapter;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Bottom sheet listing the fans-group rank of toUserId. Pages come from HnWelviLioBiz, and
 * results arrive through the BaseViewCallback methods below.
 */
public class WelviLioRankDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Host activity, assigned in onCreate and used as the context for the biz object, for
     * inflation and for the Dialog; the callbacks return early while it is null or finishing.
     */
    private BaseActivity activity;
    /**
     * One-based page of the rank list. Refresh and dismiss set it to 1, load-more raises it before
     * requesting, and a failed rank request with page above 1 lowers it again.
     */
    private int page = 1;
    private HnWelviLioBiz welviLioBiz;
    private PtrClassicFrameLayout refreshLayout;
    private RecyclerView rankList;
    private WelviLioRankDialogAdapter adapter;
    private String toUserId;
    private TextView eyesView, myRankView, myHeartView, fansNameView, fansLevelView, myNameView, joinWelviLioView, hideWelviLioView;
    private RelativeLayout bottomLayout, fansLayout;
    private FrescoImageView headerImage;

    @Override
    public void requesting() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new biz object is made each time the dialog is created, and this fragment is
        // registered as its callback so that results arrive in requestSuccess and requestFail.
        welviLioBiz = new HnWelviLioBiz(activity);
        welviLioBiz.setCallback(this);
        // Must run before initView, since initView reads meHost to decide whether the bottom bar
        // is shown.
        if (getArguments() != null) {
            toUserId = getArguments().getString(KEY_TO_USER_ID);
            meHost = getArguments().getBoolean(KEY_ME_IS_HOST, false);
        }
        View view = View.inflate(activity, R.layout.dialog_fans_group_rank, null);
        // initView assigns the fields that initRefresh and setupAdapter check for null, so it has
        // to come first.
        initView(view);
        initRefresh();
        setupAdapter();
        view.findViewById(com.dudubj.gmy.R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // Repeated taps within 1000 ms are collapsed into one visibility toggle request.
        if (eyesView != null) {
            ViewExtKt.setOnDebouncedClickListener(eyesView, 1000L, this::onEyesClick);
        }
        // Fills the bottom bar with the signed-in user's own avatar and nickname, taken from
        // HnUserControl rather than from the rank reply.
        FrescoImageUtilsKt.loadUrlMidStatic(headerImage, HnUserControl.getInstance().getUserAvatar());
        myNameView.setText(HnUserControl.getInstance().getUserNickname());
        // Requests the first page; the reply fills both the list and the own-rank bar.
        getData();
        return initDialog(view);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared instance only if it still points to this dialog, so a newer instance
        // is not dropped. Resetting page means a reused instance starts again from page 1.
        if (instance == this) instance = null;
        page = 1;
    }

    /**
     * When true, the bottom bar is hidden and tapping a list row does nothing.
     */
    private boolean meHost;
    private static final String KEY_TO_USER_ID = "to_user_id";
    private static final String KEY_ME_IS_HOST = "meIsHost";

    /**
     * Shared instance returned by newInstance until onDismiss clears it.
     */
    private static WelviLioRankDialog instance;

    // A single shared dialog instance is reused until dismissed; only its arguments are replaced.
    public static WelviLioRankDialog newInstance(String toUserId, boolean meIsHost) {
        Bundle args = new Bundle();
        // Reuses the existing instance if there is one; only a fresh arguments bundle is attached,
        // and onCreateDialog reads it on the next creation.
        if (instance == null) {
            instance = new WelviLioRankDialog();
        }
        args.putString(KEY_TO_USER_ID, toUserId);
        args.putBoolean(KEY_ME_IS_HOST, meIsHost);
        instance.setArguments(args);
        return instance;
    }

    private void setupAdapter() {
        // Without the list view or a context there is nothing to bind, so the adapter stays null
        // and the callbacks skip their list updates.
        if (rankList == null || activity == null) {
            return;
        }
        adapter = new WelviLioRankDialogAdapter();
        // Shown by the adapter whenever its data list is empty.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.common_empty_layout, null);
        adapter.setEmptyView(emptyView);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when the list is scrolled to within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Page is advanced before the request. A failed load rolls it back in
                // requestFail.
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position, for example after setList has replaced the data
                // with a shorter page.
                if (activity == null || WelviLioRankDialog.this.adapter == null || position >= WelviLioRankDialog.this.adapter.getData().size()) {
                    return;
                }
                if (meHost) {
                    return;
                }
                // Opens the profile of the user in the tapped row.
                HnUserHomeActivity.launch(activity, WelviLioRankDialog.this.adapter.getData().get(position).getUser_id());
            }
        });
        rankList.setLayoutManager(new HnLinearLayoutManager(activity));
        rankList.setAdapter(adapter);
    }

    private void initRefresh() {
        if (refreshLayout != null) {
            // Only pull-down refresh is enabled here; further pages come from the adapter's
            // load-more module instead.
            refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
            refreshLayout.setPtrHandler(new PtrRefreshHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Refresh always restarts from the first page; requestSuccess then replaces
                    // the list instead of appending to it.
                    page = 1;
                    getData();
                }
            });

        }
    }

    private void getData() {
        // Always asks for the "all" scope at the current page; the reply is matched by the httpUrl
        // "WelviLioRank".
        welviLioBiz.loadRank(toUserId, "all", page);
    }

    private void initView(View view) {
        joinWelviLioView = view.findViewById(com.dudubj.gmy.R.id.tvJoinWelviLio);
        myNameView = view.findViewById(com.dudubj.gmy.R.id.tvMyName);
        myRankView = view.findViewById(com.dudubj.gmy.R.id.tvMyRank);
        hideWelviLioView = view.findViewById(R.id.tvHideWelviLio);
        refreshLayout = view.findViewById(com.dudubj.gmy.R.id.mRefresh);
        rankList = view.findViewById(R.id.rvFansRank);
        headerImage = view.findViewById(com.dudubj.gmy.R.id.ivHeader);
        myHeartView = view.findViewById(com.dudubj.gmy.R.id.tvMyHeart);
        fansLayout = view.findViewById(R.id.rlFans);
        fansNameView = view.findViewById(R.id.tvFansName);
        fansLevelView = view.findViewById(R.id.tvFansLevel);
        bottomLayout = view.findViewById(com.dudubj.gmy.R.id.rlBottom);
        eyesView = view.findViewById(com.dudubj.gmy.R.id.tvEyes);
        if (activity != null) {
            // The font is loaded from assets each time the view is built. fansLevelView must exist
            // in the layout, because it is used without a null check.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/DIN_Alternate_Bold.ttf");
            fansLevelView.setTypeface(typeface);
        }
        if (bottomLayout != null) {
            // Hosts do not see their own rank bar.
            ViewExtKt.setVisible(bottomLayout, !meHost);
        }
    }

    /**
     * Kotlin-style listener returning Unit. The toggle result comes back through requestSuccess
     * under "WelviLioRankHide".
     */
    private Unit onEyesClick(TextView view) {
        if (welviLioBiz != null) {
            welviLioBiz.toggleRankHide(toUserId);
        }
        return null;
    }

    @Override
    public void requestFail(String httpUrl, int errCode, String msg) {
        // Replies that arrive after the activity is gone are ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (welviLioBiz == null) {
            return;
        }
        // Only rank-page failures touch the list state; a failed visibility toggle only shows the
        // toast below.
        if ("WelviLioRank".equals(httpUrl)) {
            if (eyesView != null) {
                ViewExtKt.setVisible(eyesView, false);
            }
            if (refreshLayout != null) {
                refreshLayout.refreshComplete();
            }
            // Undoes the load-more increment. For example, if loading page 3 fails, page drops
            // back to 2, so the next load-more asks for page 3 again. A failed first page changes
            // nothing here.
            if (page > 1) {
                page--;
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }
        // Any non-empty server message is shown, whichever request failed.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String httpUrl, String url, Object result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (welviLioBiz != null && "WelviLioRank".equals(httpUrl)) {
            if (refreshLayout != null) {
                // Ends the refresh spinner whether or not the model below turns out to be usable.
                refreshLayout.refreshComplete();
            }
            HnWelviLioRankModel model = (HnWelviLioRankModel) result;
            if (model == null || model.getD() == null) {
                return;
            }
            if (refreshLayout != null && hideWelviLioView != null) {
                // If fans_group_show is "Y", the list is shown; any other value hides the list and
                // shows the hidden notice instead.
                if ("Y".equals(model.getD().getFans_group_show())) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    hideWelviLioView.setVisibility(View.GONE);
                    if (adapter != null) {
                        // Page 1 replaces the list (first load or refresh), and later pages are
                        // appended.
                        if (page == 1) {
                            adapter.setList(model.getD().getList());
                        } else {
                            adapter.addData(model.getD().getList());
                        }
                        // Passes the current page, 20 and the total item count to ViewUtils, which
                        // updates the load-more footer state.
                        ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
                    }
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    hideWelviLioView.setVisibility(View.VISIBLE);
                }
            }
            if (myRankView != null && joinWelviLioView != null && myHeartView != null && myNameView != null && fansLayout != null && fansNameView != null) {
                // "Y" means the current user is a member, so their rank, value and level are
                // shown.
                if ("Y".equals(model.getD().getMy_exists_flg())) {
                    myRankView.setText(model.getD().getMy_rank());
                    joinWelviLioView.setVisibility(View.GONE);
                    myHeartView.setVisibility(View.VISIBLE);
                    myHeartView.setText(model.getD().getMy_value());
                    fansLayout.setVisibility(View.VISIBLE);
                    // my_level must be a decimal integer string, otherwise Integer.parseInt throws
                    // NumberFormatException.
                    LevelIconUtils.bindFansLevel(fansLayout, fansLevelView, Integer.parseInt(model.getD().getMy_level()));
                    fansNameView.setText(model.getD().getGroup_name());
                    fansLevelView.setText(model.getD().getMy_level());
                    if(eyesView != null && myNameView != null){
                        ViewExtKt.setVisible(eyesView, true);
                        // The same open or closed eye icon is set on both the name and the toggle
                        // view, depending on my_show.
                        if ("Y".equals(model.getD().getMy_show())) {
                            myNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_open, 0);
                            eyesView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_open, 0, 0, 0);
                        }else {
                            myNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_close, 0);
                            eyesView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_close, 0, 0, 0);
                        }
                    }
                } else {
                    // Not a member yet: hide own stats and let the join button close the dialog
                    ViewExtKt.setVisible(eyesView, false);
                    myRankView.setText(" - ");
                    joinWelviLioView.setVisibility(View.VISIBLE);
                    myHeartView.setVisibility(View.GONE);
                    myNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    fansLayout.setVisibility(View.GONE);
                    // For a non-member, tapping the join view simply closes the dialog.
                    ViewExtKt.setOnDebouncedClickListener(joinWelviLioView, 1000L, this::dismissDialog);
                }
            }
        }else if(welviLioBiz != null && "WelviLioRankHide".equals(httpUrl)){
            HnWelviLioStateModel model = (HnWelviLioStateModel) result;
            if(model == null || model.getD() == null){
                return;
            }
            if(eyesView != null && myNameView != null){
                // The toggle reply carries the new state: "Y" shows the open eye, and anything
                // else shows the closed eye.
                if ("Y".equals(model.getD().getFlg())) {
                    myNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_open, 0);
                    eyesView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_open, 0, 0, 0);
                }else {
                    myNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_close, 0);
                    eyesView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_close, 0, 0, 0);
                }
            }
        }
    }

    private Dialog initDialog(View view) {
        // The dialog is anchored to the bottom, uses the full display width and is 445 dp high.
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = DeviceUtils.dpToPx(activity, 445.0F);
        win.setAttributes(lp);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment in its own transaction first, then shows it under the fixed tag
        // "rankWelviLioDialog", ignoring the tag passed in. Any exception is printed and
        // swallowed, so show never throws to the caller.
        try {
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this);
            ft.commitAllowingStateLoss();
            super.show(manager, "rankWelviLioDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the join view's debounced click; it closes the dialog even when state has already
     * been saved.
     */
    private Unit dismissDialog(TextView view) {
        this.dismissAllowingStateLoss();
        return null;
    }
}
