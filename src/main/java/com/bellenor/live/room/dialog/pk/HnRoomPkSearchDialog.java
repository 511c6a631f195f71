/*
 * Shows a bottom dialog that lists rooms the host can send a PK invite to: it starts with the
 * room's PK history and can replace it with keyword search results. onCreateView reads the room id
 * from the arguments, binds the views, sizes the top area, builds the empty view and adapter,
 * wires the listeners, then requests history. All three network calls go through one lazily
 * created HnRoomPkBiz and answer through BaseViewCallback, and each callback returns early once
 * the activity is finishing. History and search results both refill the shared mData list that the
 * adapter shows; a successful invite sets that row's flag to "Y" and redraws only that row.
 */
package com.bellenor.live.room.dialog.pk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.bellenor.live.biz.HnRoomPkBiz;
import com.bellenor.live.room.adapter.pk.HnRoomPkSearchAdapter;
import com.bellenor.live.room.model.pk.HnRoomPkModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * PK选择连麦的弹窗
 */
@SuppressLint("NewApi")
public class HnRoomPkSearchDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView and are null before
     * then.
     */
    @BindView(com.dudubj.gmy.R.id.mEtSearch)
    public HnEditText mEtSearch;
    @BindView(com.dudubj.gmy.R.id.ivBack)
    public ImageView ivBack;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.dudubj.gmy.R.id.rlPkDialogTop)
    public RelativeLayout rlPkDialogTop;
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView rvSendPkList;
    /**
     * Set in onCreate by casting getActivity(), so the host activity must be a BaseActivity or the
     * cast throws ClassCastException.
     */
    private BaseActivity mActivity;
    private HnRoomPkSearchAdapter mAdapter;
    private View mEmptyLayout;
    private OnClickListener listener;
    /**
     * Passed to the adapter in initRv; the request callbacks clear and refill this same list
     * before notifying the adapter.
     */
    private List<HnRoomPkModel.DBean.ListBean> mData = new ArrayList<>();
    private HnRoomPkBiz mPkBiz;
    /**
     * Replaced from the "mRoomId" argument in onCreateView; if arguments exist without that key,
     * Bundle.getString yields null instead of "".
     */
    private String mRoomId = "";
    /**
     * Time in milliseconds of the last click accepted by showCanClickTouch; 0 lets the first click
     * pass.
     */
    private long mClickTime = 0L;

    /**
     * The view may not exist yet when the dialog is built, hence the null check; the window is
     * pinned to the bottom and given the full display width in pixels, which onStart later widens
     * to MATCH_PARENT in both directions.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wlp);
        setStyle(STYLE_NO_TITLE, com.bellenor.live.R.style.PXBottomDialog);
        return dialog;
    }


    public interface OnClickListener {
        void itemClick();
    }

    /**
     * The top area and the back icon both dismiss without a state check, so dismissing after
     * onSaveInstanceState does not throw; the back icon ignores repeat taps within 1000 ms.
     */
    private void initListener() {
        if (rlPkDialogTop != null) {
            rlPkDialogTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAllowingStateLoss();
                }
            });
        }

        if (ivBack != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(ivBack, 1000L, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView imageView) {
                    dismissAllowingStateLoss();
                    return null;
                }
            });
        }

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a query, and it returns true to consume the action;
            // input "  abc " is sent as "abc", and blank input is sent as an empty keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ScreenUtils.hideKeyboard(mEtSearch);
                searchPkRoomList(mEtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    /**
     * Mode.NONE turns off pull gestures, so the refresh layout only finishes through
     * refreshFinish.
     */
    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(4, mLoadLayout);
        // Inflating against the list's parent with attachToRoot false gives the empty view that
        // parent's layout params without adding it; the adapter attaches it through setEmptyView
        // in initRv.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvSendPkList.getParent(), false);
        HnLoadingLayout mEmpty = mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
        mEmpty.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mEmpty.setStatus(1);
    }

    /**
     * Must run after initRefresh, because setEmptyView needs mEmptyLayout; an invite tap reads its
     * row from the adapter's data at the tapped position.
     */
    private void initRv() {
        mAdapter = new HnRoomPkSearchAdapter(mData);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == com.bellenor.live.R.id.tvInvite) {
                    HnRoomPkModel.DBean.ListBean listBean = mAdapter.getData().get(position);
                    sendPkInvite(position, listBean);
                }
            }
        });
        rvSendPkList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSendPkList.setHasFixedSize(true);
        rvSendPkList.setAdapter(mAdapter);
        // Sets the load-more module to trigger when 6 items remain before the end of the list.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.setEmptyView(mEmptyLayout);
    }


    /**
     * Gives the top area full width and half the display height, for example 960 px on a 1920 px
     * tall display, then builds the empty view before the list that uses it.
     */
    private void initUI() {
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) rlPkDialogTop.getLayoutParams();
        mLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        rlPkDialogTop.setLayoutParams(mLayoutParams);

        initRefresh();
        initRv();
    }

    /**
     * Requests history for mRoomId; a failure shows the server message if it is non-empty, and a
     * success stops the refresh and sets loading state 0.
     */
    private void loadHistoryData() {
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.getPkHistory(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestFail(String url, int code, String msg) {
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void requestSuccess(String url, String msg, Object data) {
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnRoomPkModel model = (HnRoomPkModel) data;
                // Any missing link or an empty list returns here and leaves the current rows as
                // they are, so a fresh dialog keeps showing the empty view.
                if (model == null || model.getD() == null || model.getD().getList() == null || model.getD().getList().size() <= 0) {
                    return;
                }
                mData.clear();
                mData.addAll(model.getD().getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Use this factory instead of the constructor: the room id travels in the arguments bundle,
     * which the fragment manager restores when it recreates the fragment.
     */
    public static HnRoomPkSearchDialog newInstance(String mRoomId) {
        HnRoomPkSearchDialog pkDialog = new HnRoomPkSearchDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mRoomId", mRoomId);
        pkDialog.setArguments(bundle);
        return pkDialog;
    }

    /**
     * Sends mRoomId and the keyword; the failure path matches the history load.
     */
    private void searchPkRoomList(String mKeyword) {
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.searchPk(mRoomId, mKeyword, new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestFail(String url, int code, String msg) {
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void requestSuccess(String url, String msg, Object data) {
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnRoomPkModel model = (HnRoomPkModel) data;
                // Unlike the history load, a search with no hits clears the previous rows so the
                // empty view is shown.
                if (model == null || model.getD() == null || model.getD().getList() == null || model.getD().getList().size() <= 0) {
                    mData.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                mData.clear();
                mData.addAll(model.getD().getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends an invite from mRoomId to the row's room with the mode "select"; a null row does
     * nothing.
     */
    private void sendPkInvite(int position, HnRoomPkModel.DBean.ListBean listBean) {
        if (listBean == null) {
            return;
        }
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.sendPkInvite(mRoomId, listBean.getRoom_id(), "select", new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestFail(String url, int code, String msg) {
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            }

            @Override
            public void requestSuccess(String url, String msg, Object data) {
                if (mPkBiz == null || mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // Marks the row as invited and rebinds only that position, which was captured at
                // tap time; exceptions here are printed and not rethrown.
                try {
                    listBean.setIn_invite_flg("Y");
                    if (mAdapter != null) {
                        mAdapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Allows at most one click per second, and rejected clicks do not reset the timer: clicks at
     * 5000, 5600 and 6100 ms give true, false (600 < 1000) and true.
     */
    private boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000L) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    /**
     * Reads the arguments first because loadHistoryData needs mRoomId, and binds before initUI
     * because every init step uses the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
        }
        View view = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_room_pk_search, null);
        ButterKnife.bind(this, view);
        initUI();
        initListener();
        loadHistoryData();
        return view;
    }

    /**
     * Runs after the dialog exists and widens the window to fill the screen in both directions,
     * still anchored at the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }


    /**
     * Null-safe because the bound views can be cleared when a callback arrives.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /**
     * Ignores a null layout, and only calls setStatus when the status changes.
     */
    public void setLoadViewState(int state, HnLoadingLayout mRv) {
        if (mRv == null) {
            return;
        }
        if (state != mRv.getStatus()) {
            mRv.setStatus(state);
        }
    }

    /**
     * Returns this, so calls can chain as newInstance(id).setOnClickListener(l).show(manager,
     * tag).
     */
    public HnRoomPkSearchDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Removes this fragment in its own state-loss-tolerant transaction before super.show adds it
     * again; any exception is printed and swallowed, so a failed show does not crash the caller.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the back key by returning true; other keys return false and keep their default
     * handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
