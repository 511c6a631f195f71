/*
 * Shows a bottom-anchored, searchable and paged list of users for one room, and lets the user
 * change a row's naming status through mRoomBiz.setCamption. onCreateView binds the views, wires
 * up refresh, search and load-more, and makes the first request. Every list request goes through
 * getData, which reads the shared roomId, mSearchKey and mPage fields. Results come back to
 * requestSuccess or requestFail, told apart by API name. The list call updates mList and the
 * adapter, while the set call closes the dialog whether it succeeds or fails. Tapping a row's
 * action view leads through a confirmation or date-pick dialog before any set call is made.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnRoomCamptionModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.adapter.HnRoomCamptionAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class HnRoomCamptionDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Cast from the host in onCreate and used as the context for every dialog, inflater and
     * display-size read, so the host activity must be a BaseActivity.
     */
    private BaseActivity mActivity;
    /**
     * Holds the instance most recently built by newInstance; each call overwrites it.
     */
    private static HnRoomCamptionDialog dialog = null;

    private TextView tvSure;
    private EditText etSearch;
    private RecyclerView rvCamption;
    private HnLoadingLayout mLoadLayout;
    private PtrClassicFrameLayout mRefresh;

    private HnRoomCamptionAdapter mAdapter;
    private View mEmptyLayout;
    private HnRoomBiz mRoomBiz;
    private String roomId;
    /**
     * Page number of the last request, starting at 1. Load-more increments it before requesting,
     * and requestFail steps it back. For example, a failed load of page 3 returns it to 2, so the
     * next scroll asks for page 3 again.
     */
    private int mPage = 1;
    /**
     * The same list object is handed to the adapter in initRv, so changes here appear after
     * notifyDataSetChanged. The item-click handlers index into it by adapter position.
     */
    private List<HnRoomCamptionModel.DBean.RowBean> mList = new ArrayList<>();
    /**
     * Empty means no filter. Only the search action sets it, and it is kept across refresh and
     * load-more, so later pages use the same query.
     */
    private String mSearchKey = "";

    /**
     * 初始化dialog
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        // getView() may still be null when this runs from onCreateDialog, so the content view is
        // set only if a view already exists.
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attrib = window.getAttributes();
        attrib.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // This half-screen height is replaced in onResume by 0.7 of the display height. On a
        // display 2000 pixels high, the window opens at 1000 and then becomes 1400.
        attrib.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        window.setAttributes(attrib);
        return dialog;
    }

    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        // A reload from the loading layout restarts at page 1, so requestSuccess replaces the list
        // rather than appending to it.
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            getData();
        });
    }

    private void initRv() {
        mAdapter = new HnRoomCamptionAdapter(mList);
        rvCamption.setHasFixedSize(true);
        rvCamption.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.VERTICAL, false));
        rvCamption.setAdapter(mAdapter);

        // Inflated against the RecyclerView's parent only to get layout params; attachToRoot is
        // false, and the adapter shows this view while mList is empty.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) rvCamption.getParent(), false);
        HnLoadingLayout mLoading = mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoading.setStatus(1);
        mAdapter.setEmptyView(mEmptyLayout);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        // Advances the page before requesting; requestFail undoes the step if the request fails.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getData();
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts at page 1 with the current search key.
                mPage = 1;
                getData();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps whose position falls outside mList are ignored, so the get calls below
                // cannot throw.
                if (position >= mList.size()) {
                    return;
                }
                if (view.getId() == R.id.mTvFun) {
                    HnRoomCamptionModel.DBean.RowBean mDataBean = mList.get(position);
                    if (mDataBean == null) {
                        return;
                    }
                    // Rows with no naming status get no action.
                    if (TextUtils.isEmpty(mDataBean.getNaming_status())) {
                        return;
                    }

                    // A row whose status is "Y" only gets a confirmation, after which "-1" is sent
                    // as the third argument instead of a picked date text.
                    if ("Y".equals(mDataBean.getNaming_status())) {
                        CommDialog.create(mActivity)
                                .setLeftText("取消")
                                .setRightText("确定")
                                .setHintText("确定取消\n" + mList.get(position).getUser_nickname() + "冠名身份吗？")
                                .setDualButtonsOnly(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        if (mRoomBiz != null) {
                                            mRoomBiz.setCamption(mList.get(position).getUser_id(), roomId, "-1");
                                        }
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                })
                                .show();
                    } else {
                        // Any other status first opens the date picker, and the picked text
                        // becomes the third argument to setCamption.
                        HnRoomDatePickDialog.newInstance()
                                .setOnItemClickListener(new HnRoomDatePickDialog.OnItemClickListener() {
                                    @Override
                                    public void onSureClick(String text) {
                                        // The list may have been cleared or shortened by a refresh
                                        // while the date picker was open. In that case the reads
                                        // below would throw, so the method returns.
                                        if (mList.size() <= 0 || position >= mList.size()) {
                                            return;
                                        }
                                        // Only the first row's status is checked here. If it is
                                        // "Y", the replace dialog shows the first row's avatar
                                        // beside the chosen row's avatar; otherwise a plain
                                        // confirmation is shown.
                                        if ("Y".equals(mList.get(0).getNaming_status())) {
                                            HnRoomCamptionReplaceDialog.newInstance(mList.get(0).getUser_avatar(), "",
                                                    mList.get(position).getUser_avatar(), "")
                                                    .setListener(new HnRoomCamptionReplaceDialog.OnSureClickListener() {
                                                        @Override
                                                        public void sure() {
                                                            // The result comes back as PartyRoomSetCamption, and
                                                            // either outcome dismisses this dialog.
                                                            mRoomBiz.setCamption(mList.get(position).getUser_id(), roomId, text);
                                                        }
                                                    })
                                                    .show(getChildFragmentManager(), "replaceCamption");
                                        } else {
                                            CommDialog.create(mActivity)
                                                    .setLeftText("取消")
                                                    .setRightText("确定")
                                                    .setHintText("确定设置" + mList.get(position).getUser_nickname() + "冠名身份吗？")
                                                    .setDualButtonsOnly(new CommDialog.DualListener() {
                                                        @Override
                                                        public void rightClick() {
                                                            mRoomBiz.setCamption(mList.get(position).getUser_id(), roomId, text);
                                                        }

                                                        @Override
                                                        public void leftClick() {

                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                })
                                .show(getChildFragmentManager(), "partyRoomDatePick");
                    }
                }
            }
        });
    }

    /**
     * The room id travels in the arguments bundle under "roomId" and is read back in onCreateView,
     * so it survives the fragment being recreated.
     */
    public static HnRoomCamptionDialog newInstance(String roomId) {
        dialog = new HnRoomCamptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Asks for page mPage of 20 rows for roomId, filtered by mSearchKey. It does nothing until
     * onCreate has created mRoomBiz.
     */
    public void getData() {
        if (mRoomBiz != null) {
            mRoomBiz.getCamptionList(roomId, mSearchKey, mPage, 20);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        mRoomBiz = new HnRoomBiz(mActivity);
        // Results of every HnRoomBiz call are reported back through requestSuccess and requestFail
        // on this fragment.
        mRoomBiz.setRequestCallback(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // roomId has to be set before the getData call at the end of this method, because that
        // request sends it.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }

        View mRootView = View.inflate(mActivity, R.layout.dialog_room_camption, null);
        tvSure = mRootView.findViewById(com.dudubj.gmy.R.id.tvSure);
        etSearch = mRootView.findViewById(R.id.etSearch);
        rvCamption = mRootView.findViewById(R.id.rvCamption);
        mLoadLayout = mRootView.findViewById(com.dudubj.gmy.R.id.loading);
        mRefresh = mRootView.findViewById(com.dudubj.gmy.R.id.ptr_refresh);
        // The listener runs before the dialog closes; dismissAllowingStateLoss closes it even if
        // the host's state has already been saved.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCamptionListener != null) {
                    onCamptionListener.onSureClick();
                }
                dismissAllowingStateLoss();
            }
        });
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reads the query only when the keyboard's search action fires, so typing alone
                // never triggers a request. mPage is reset here, so a search always starts from
                // page one.
                ScreenUtils.hideKeyboard(etSearch);
                mSearchKey = etSearch.getText().toString().trim();
                mPage = 1;
                getData();
                return true;
            }
            return false;
        });
        // The views are looked up above before these two calls, which dereference mRefresh,
        // mLoadLayout and rvCamption. The first request is made only after the adapter exists.
        initRefresh();
        initRv();
        getData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resizes the window to full width and 0.7 of the display height each time the fragment
        // resumes.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(),
                    (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.7));
        }
    }

    public void refreshFinish() {
        // mRefresh is null until onCreateView has bound the views.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String apiName, int code, String desc) {
        if ("PartyRoomCamption".equals(apiName)) {
            ToastUtils.showToast(desc);
            refreshFinish();
            // Undoes the load-more increment so the same page is asked for again; page 1 stays at
            // 1.
            if (mPage > 1) {
                mPage--;
            }
            // Passes the same page size of 20 that getData requests.
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mList.size());
        } else if ("PartyRoomSetCamption".equals(apiName)) {
            // A failed set request also closes the dialog.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void requestSuccess(String apiName, String desc, Object model) {
        if ("PartyRoomCamption".equals(apiName)) {
            refreshFinish();
            HnRoomCamptionModel mResultModel = (HnRoomCamptionModel) model;
            // A null model, data or row list stops the refresh animation but leaves mList and the
            // load-more state unchanged.
            if (mResultModel == null) {
                return;
            }
            if (mResultModel.getD() == null) {
                return;
            }
            if (mResultModel.getD().getRow() == null) {
                return;
            }
            if (mResultModel.getD().getRow().size() > 0) {
                //列表有数据
                if (mPage == 1 || !TextUtils.isEmpty(desc)) {
                    mList.clear();
                }
                mList.addAll(mResultModel.getD().getRow());
            } else {
                //列表没有数据
                if (!TextUtils.isEmpty(desc)) {
                    // An empty page leaves the list as it is unless desc is non-empty, in which
                    // case the list is cleared.
                    mList.clear();
                }
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mList.size());
        } else if ("PartyRoomSetCamption".equals(apiName)) {
            dismissAllowingStateLoss();
        }
    }

    private OnCamptionListener onCamptionListener;
    public interface OnCamptionListener{
        void onSureClick();
    }
    
    public HnRoomCamptionDialog setOnCamptionListener(OnCamptionListener onCamptionListener) {
        this.onCamptionListener = onCamptionListener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this instance from the manager before showing it again. Any exception from
        // either step is printed rather than thrown, so a failed show leaves the dialog hidden
        // without stopping the caller.
        try {
            //先移除已添加的自身再显示
            manager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is shown while a request is in progress.
     */
    @Override
    public void requesting() {

    }
}
