/*
 * Shows a bottom sheet listing countdown durations, and reports the tapped entry's duration to a
 * listener before closing. onCreateDialog binds the views and builds the adapter before getData
 * runs, because getData notifies that adapter. getData first fills the list from the Hawk cache,
 * then always asks the server. The isServer flag set there decides whether the server reply fills
 * the visible list or only refreshes the cache. The static dialog field holds the newest instance,
 * and dialogDismiss and onDismiss clear it when it points at the closing one.
 */
package com.bellenor.live.room.dialog.mic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnRoomMicTimerListModel;

import java.util.ArrayList;
import java.util.List;

public class HnRoomMicTimerDialog extends AppCompatDialogFragment {

    /**
     * Holds the last instance made by newInstance(). dialogDismiss() closes the instance it runs
     * on and clears this field when it points to that instance.
     */
    private static HnRoomMicTimerDialog dialog;

    private Unbinder mUnbinder;

    @BindView(R.id.mRecycler)
    public HnMeaRecyclerView mRecycler;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private BaseActivity mActivity;
    private BaseRecyclerAdapter mAdapter;
    private OnItemTimeClickListener mListener;
    /**
     * Hawk key under which getData reads the list and the success callback writes it, so both
     * sides must use the same key.
     */
    private final String TIMER_DATA = "timerData";

    private List<HnRoomMicTimerListModel.DBean.CountDownListBean> mData = new ArrayList<>();
    /**
     * True only when no cached list was shown, so the server reply has to fill the list and any
     * failure has to be reported.
     */
    private boolean isServer=false;

    public static HnRoomMicTimerDialog newInstance() {
        dialog = new HnRoomMicTimerDialog();
        return dialog;
    }

    /**
     * Dismisses with state loss allowed, so a tap after the activity has saved state does not
     * throw. It then clears the static reference, when it points here, so the fragment is not
     * kept alive.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    /**
     * A cached list with at least one entry is shown at once. An empty or missing cache leaves the
     * list empty until the server answers.
     */
    private void getData() {
        List<HnRoomMicTimerListModel.DBean.CountDownListBean> data = Hawk.get(TIMER_DATA);
        if (data!=null&&data.size()>=1){
            isServer=false;
            this.mData.clear();
            this.mData.addAll(data);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            showEmptyView();
        }else{
            isServer=true;
        }

        // Runs in both branches, so the cache is refreshed on each opening even when cached rows
        // are already on screen.
        getServerData();
    }

    private void getServerData() {
        OkGo.<HnRoomMicTimerListModel>post(NetConstant.setHttpUrl("/live/room/countDownConfig"))
                .execute(new JsonCallback<HnRoomMicTimerListModel>() {

                    @Override
                    public void onRequestFailure(int code, String message) {
                        // The request can finish after the fragment has left its activity;
                        // returning here keeps the callback from touching views or mActivity that
                        // no longer apply.
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        // When cached rows are already shown, a failed refresh stays silent and
                        // the list is left as it is.
                        if (isServer){
                            showEmptyView();
                            ToastUtils.showToast(message);
                        }


                    }

                    @Override
                    public void onRequestSuccess(HnRoomMicTimerListModel model, String message) {
                        if (getActivity() == null || isDetached()) {
                            return;
                        }

                        // Only a non-empty list is written, so an empty or missing reply never
                        // replaces a cached list that still holds entries.
                        if (model.getD() != null && model.getD().getCount_down_list() != null&&model.getD().getCount_down_list().size()>0) {
                            Hawk.put(TIMER_DATA,model.getD().getCount_down_list());
                        }

                        // With a cached list on screen, the new server list goes only into the
                        // cache and is first seen on the next opening.
                        if (isServer) {
                            if (model.getD() != null && model.getD().getCount_down_list() != null) {
                                // Appends without clearing, because in this branch the cache step
                                // left mData untouched.
                                mData.addAll(model.getD().getCount_down_list());
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            showEmptyView();
                        }
                    }
                });
    }

    private void initAdapter() {
        // Sets the loading layout to state 4 before any data arrives; showEmptyView later moves it
        // on.
        mActivity.setLoadViewState(4, mLoadLayout);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), HnLinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getLayoutID(int viewtype) {
                return com.bellenor.live.R.layout.adapter_room_mic_timer;
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                // Guards against a bind call for a row that is no longer in mData.
                if (position >= mData.size()) {
                    return;
                }

                holder.setText(com.bellenor.live.R.id.mTvTime, mData.get(position).getTitle());
            }
        };
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // A stale position from a click that comes after the list changed is dropped
                // without closing the dialog.
                if (position >= mData.size())    return;
                // An exception thrown by the listener is swallowed, so the dialog is still
                // dismissed on the line below.
                try {
                    if (mListener != null) {
                        mListener.onClick(position, mData.get(position).getDuration() + "");
                    }
                }catch (Exception e){}
                dialogDismiss();
            }
        });
    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates and binds the views before initAdapter, which needs mRecycler and mLoadLayout
        // to be set.
        View mView = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_room_mic_timer, null);
        mUnbinder = ButterKnife.bind(this, mView);
        initAdapter();

        getData();

        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(mView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        // Sets the window to the full display width; the gravity set above pins it to the bottom
        // edge.
        wl.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every way of closing, including back and outside taps, so the static reference
        // is cleared even when dialogDismiss was not called.
        if (HnRoomMicTimerDialog.dialog == this) {
            HnRoomMicTimerDialog.dialog = null;
        }
    }

    @OnClick(com.bellenor.live.R.id.mTvCancel)
    public void onViewClicked() {
        dialogDismiss();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment before showing it again, so a second show of the same instance
        // does not fail as already added. Any error is printed and not thrown.
        try {
            manager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public HnRoomMicTimerDialog setOnItemTimeClickListener(OnItemTimeClickListener onItemClickListener) {
        mListener = onItemClickListener;
        return this;
    }

    public interface OnItemTimeClickListener {
        void onClick(int position, String time);
    }



    /**
     * Called after each data change. State 0 is set first, and state 1 replaces it when the list
     * is null or has no entries, before setNetwork runs on the same layout.
     */
    public synchronized void showEmptyView() {
        mActivity.setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            mActivity.setLoadViewState(1, mLoadLayout);
        }
        mActivity.setNetwork(mLoadLayout);
    }
}
