/*
 * Shows a room's mic-seat waiting queue to an admin as a full-width bottom dialog. From it the
 * admin can invite a queued user onto a seat or clear the queue, and the remaining wait count is
 * reported when the dialog closes. onCreateDialog reads the room id and tip mode from the
 * arguments, binds the views and asks HnRoomBiz for page 1 of the queue; HnRoomBiz answers through
 * requestSuccess or requestFail, which branch on a mark string. EventBus events, registered in
 * onCreate and unregistered in onDismiss, add or remove users live, keeping mData, mWaitNum, the
 * list and the counter label in step. mTip switches behaviour: "boss" clears only ordinary
 * entries, "radio" picks the invite level by guard type and "team_battles" colours the button by
 * team.
 */
package com.bellenor.live.room.dialog.mic;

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

import listener.DismissListener;
import listener.DismissResult;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.bean.FuserBean;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.model.HnRoomMicSeatWaitModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnRoomMicRankAdminDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Receives the DismissResult built in onDismiss, if one was set through
     * setOnItemClickListener.
     */
    private DismissListener mDisMissListener;
    /**
     * Created lazily in onDismiss and reused if the same instance is dismissed again.
     */
    private DismissResult mBean;
    /**
     * Only the instance from the latest newInstance call is stored here; dialogDismiss dismisses
     * this instance and clears the reference only when it still points to this one.
     */
    private static HnRoomMicRankAdminDialog dialog;
    private Unbinder mUnbinder;
    private BaseActivity mActivity;
    private HnRoomBiz mRoomBiz;
    private String mRoomId, mTip;
    /**
     * mPage 1 makes a list response replace mData instead of appending to it. mWaitNum is the
     * count shown in the label and reported on dismiss; it comes from the server's ordinary count
     * and the invite and add events, so it can differ from mData.size().
     */
    private int mPage = 1, mWaitNum = 0;
    @BindView(com.bellenor.live.R.id.mTvRankNum)
    public TextView mTvRankNum;
    @BindView(com.bellenor.live.R.id.mTvQuitOrClear)
    public TextView mTvQuitOrClear;

    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private BaseRecyclerAdapter mAdapter;
    /**
     * Rows backing the adapter; the positions passed to invite requests index this list.
     */
    private List<HnRoomMicSeatWaitModel.DBean.UserListBean> mData = new ArrayList<>();

    /**
     * Overwrites the static reference, so an earlier instance is no longer tracked by it; the
     * values go into arguments so they survive fragment recreation.
     */
    public static HnRoomMicRankAdminDialog newInstance(String roomId, String tip) {
        dialog = new HnRoomMicRankAdminDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("tip", tip);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, or this cast throws; mActivity is used for inflation,
        // the biz object and the load-state calls.
        mActivity = (BaseActivity) getActivity();
        // The check skips registering a second time if onCreate runs again while still registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes arguments were set, i.e. the instance came from newInstance.
        mRoomId = getArguments().getString("roomId");
        mTip = getArguments().getString("tip");
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setCallback(this);
        View inflate = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_room_mic_rank_admin, null);
        // Binding must happen before initAdapter, initListener and the label text below, which all
        // use the bound fields.
        mUnbinder = ButterKnife.bind(this, inflate);
        // Shows a count of 0 until the first list response sets the real number.
        mTvRankNum.setText(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_rank_num_colon) + "0");
        initAdapter();
        initListener();
        // The request starts before the Dialog object is built; its callbacks only touch the bound
        // views and mData.
        getData();
        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (HnRoomMicRankAdminDialog.dialog == this) HnRoomMicRankAdminDialog.dialog = null;
        EventBus.getDefault().unregister(this);
        if (mWaitNum < 0) mWaitNum = 0;
        if (mBean == null) mBean = new DismissResult();
        mBean.setWaitCount(mWaitNum + "");
        mBean.setWaitFlag("N");
        if (mDisMissListener != null)
            mDisMissListener.onDismiss(mBean);
    }

    /**
     * 退出麦位或清空队列
     */
    @OnClick({com.bellenor.live.R.id.mTvQuitOrClear})
    public void onViewClicked() {
        if (mData.size() == 0) {
            dialogDismiss();
            return;
        }
        mTvQuitOrClear.setEnabled(false);
        // Sends "ordinary" in "boss" mode and "all" in every other mode; the button stays disabled
        // until requestSuccess or requestFail re-enables it, which blocks repeat clears.
        mRoomBiz.clearWaitList(mRoomId, "boss".equals(mTip) ? "ordinary" : "all");
    }

    /**
     * 请求麦位等待列表
     */
    private void getData() {
        // Only issues a request once onCreateDialog has created mRoomBiz.
        if (mRoomBiz != null) mRoomBiz.requestWaitList(mRoomId, mPage);
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                // Skips positions past the end of mData in case the list shrank before this bind.
                if (position >= mData.size()) return;
                holder.setText(com.bellenor.live.R.id.mTvNum, "" + (position + 1));
                HnSkinTextView mTvName = (HnSkinTextView) holder.getView(com.bellenor.live.R.id.mTvName);
                mTvName.setText(mData.get(position).getUser_nickname());
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(com.bellenor.live.R.id.mIvImg), mData.get(position).getUser_avatar());
                holder.getView(com.bellenor.live.R.id.mTvGoMic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is fixed at bind time and mData can shrink before the click, so
                        // it is checked again here.
                        if (position >= mData.size()) return;
                        // 电台模式按守护类型传入上麦等级
                        if ("radio".equals(mTip)) {
                            // Gold guard asks for level 1, silver for 2, anyone else for 3;
                            // outside radio mode -1 is sent. The position travels with the request
                            // and comes back as the success bean.
                            if ("gold_guard".equals(mData.get(position).getTeam_select())) {
                                mRoomBiz.inviteUserMic(mRoomId, mData.get(position).getUser_id(), 1, position);
                            } else if ("silver_guard".equals(mData.get(position).getTeam_select())) {
                                mRoomBiz.inviteUserMic(mRoomId, mData.get(position).getUser_id(), 2, position);
                            } else {
                                mRoomBiz.inviteUserMic(mRoomId, mData.get(position).getUser_id(), 3, position);
                            }
                        } else {
                            mRoomBiz.inviteUserMic(mRoomId, mData.get(position).getUser_id(), -1, position);
                        }
                    }
                });
                // In team mode the button is unselected and its background shows the user's team;
                // the other modes leave it selected.
                if ("team_battles".equals(mTip)) {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setSelected(false);
                    if ("red".equals(mData.get(position).getTeam_select())) {
                        holder.getView(com.bellenor.live.R.id.mTvGoMic).setBackgroundResource(com.bellenor.live.R.drawable.shape_gradient_team_red);
                    } else if ("blue".equals(mData.get(position).getTeam_select())) {
                        holder.getView(com.bellenor.live.R.id.mTvGoMic).setBackgroundResource(com.bellenor.live.R.drawable.shape_gradient_team_blue);
                    } else {
                        holder.getView(com.bellenor.live.R.id.mTvGoMic).setBackgroundResource(com.bellenor.live.R.drawable.shape_gradient_team_other);
                    }
                } else if ("radio".equals(mTip)) {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setSelected(true);
                    if ("gold_guard".equals(mData.get(position).getTeam_select())) {
                        // The name gets a guard badge matching the level used for the invite
                        // above.
                        mTvName.setRightDrawable(com.bellenor.live.R.drawable.icon_radio_gurad_min_lv_3);
                    } else if ("silver_guard".equals(mData.get(position).getTeam_select())) {
                        mTvName.setRightDrawable(com.bellenor.live.R.drawable.icon_radio_gurad_min_lv_2);
                    } else {
                        mTvName.setRightDrawable(com.bellenor.live.R.drawable.icon_radio_gurad_min_lv_1);
                    }
                } else {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setSelected(true);
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_room_user_mic_rank;
            }
        };
        mRecycler.setAdapter(mAdapter);
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mActivity.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Resetting to page 1 makes the reloaded response replace the list rather than
                // append to it.
                mPage = 1;
                getData();
            }
        });
    }

    public void refreshFinish() {
        if (mRefresh != null) mRefresh.refreshComplete();
    }

    @Override
    public void requestSuccess(String mark, String posmark, Object bean) {
        // Ignores responses arriving before onCreate or onCreateDialog have set these fields.
        if (mActivity == null || mRoomBiz == null) return;
        // Re-enabled on any success mark, which ends the lockout set in onViewClicked.
        if (mTvQuitOrClear != null) mTvQuitOrClear.setEnabled(true);
        if ("RoomMicSeatWaitList".equals(mark)) {
            refreshFinish();
            HnRoomMicSeatWaitModel wait = (HnRoomMicSeatWaitModel) bean;
            if (wait != null && wait.getD() != null && wait.getD().getUser_list() != null) {
                // Page 1 replaces the current rows; any other page appends to them.
                if (mPage == 1) mData.clear();
                mData.addAll(wait.getD().getUser_list());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            // The label shows the server's ordinary wait count, which can differ from the number
            // of rows loaded.
            if (wait != null && wait.getD() != null && wait.getD().getNew_wait_count() != null)
                mWaitNum = wait.getD().getNew_wait_count().getOrdinary();
            if (mTvRankNum != null)
                mTvRankNum.setText(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_rank_num_colon) + mWaitNum);
            // The quit/clear button shows only while there are rows.
            if (mData.size() == 0) {
                if (mTvQuitOrClear != null)
                    mTvQuitOrClear.setVisibility(View.GONE);
            } else {
                if (mTvQuitOrClear != null)
                    mTvQuitOrClear.setVisibility(View.VISIBLE);
            }
        } else if ("RoomHostInviteUserMic".equals(mark)) {
            // The invite response carries the row position as the bean's string form, e.g. "2"
            // removes the third row. mWaitNum can go below zero here and is clamped later.
            mWaitNum--;
            int position = Integer.parseInt(bean.toString());
            // If the list already shrank below that position, no row is removed and the dialog
            // just closes.
            if (position >= mData.size()) {
                dialogDismiss();
                return;
            }
            mData.remove(position);
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            dialogDismiss();
        } else if ("RoomClearMicSeatWait".equals(mark)) {
            // After a clear, both the rows and the count are zeroed before the dialog closes, so
            // onDismiss reports "0".
            mData.clear();
            mWaitNum = 0;
            if (mTvQuitOrClear != null) {
                mTvQuitOrClear.setVisibility(View.GONE);
            }
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            ToastUtils.show("已清空");
            dialogDismiss();
        }
    }

    @Override
    public void requestFail(String mark, int posmark, String error) {
        if (mActivity == null || mRoomBiz == null) return;
        if (mTvQuitOrClear != null) mTvQuitOrClear.setEnabled(true);
        // A failed list load hides the button and shows the empty state; any other failed request
        // shows the error text through the activity.
        if ("RoomMicSeatWaitList".equals(mark)) {
            if (mTvQuitOrClear != null) {
                mTvQuitOrClear.setVisibility(View.GONE);
            }
            refreshFinish();
            showEmptyView();
        } else {
            mActivity.setTipDialog(error, 3);
        }
    }

    @Override
    public void requesting() {
    }

    /**
     * dismissAllowingStateLoss lets callbacks close the dialog even after the host saved its
     * state; the static reference is cleared only if it still points here.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (dialog == this) {
            dialog = null;
        }
    }

    public HnRoomMicRankAdminDialog setOnItemClickListener(DismissListener disMissListener) {
        this.mDisMissListener = disMissListener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this fragment before showing it again; exceptions are
            // caught and printed, so a failed show is silent.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void micSeatNumChange(EventBusBean eventBean) {
        // An add event appends the user. A leave event with pos 1 empties the whole queue and
        // closes the dialog; other leave events remove one user.
        if ("Add_RoomWaitMicSeat_Num".equals(eventBean.getType())) {
            seatNumChange(true, (FuserBean) eventBean.getObj());
        } else if ("Leave_RoomWaitMicSeat_Num".equals(eventBean.getType())) {
            if (1 == eventBean.getPos()) {
                mData.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                showEmptyView();
                mWaitNum = 0;
                dialogDismiss();
                return;
            }
            seatNumChange(false, (FuserBean) eventBean.getObj());
        }
    }

    /**
     * Finds the user's row by id. An add always increments mWaitNum but appends a row only if the
     * id is absent; a removal deletes the row but leaves mWaitNum unchanged. Example: rows [A, B]
     * with count 5; adding C gives 6 and [A, B, C]; adding A again gives 7 with the rows
     * unchanged.
     */
    private synchronized void seatNumChange(boolean isAdd, FuserBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUser_id()))
            return;
        int pos = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (bean.getUser_id().equals(mData.get(i).getUser_id())) {
                pos = i;
                break;
            }
        }
        if (isAdd) {
            mWaitNum++;
            if (pos == -1)
                mData.add(new HnRoomMicSeatWaitModel.DBean.UserListBean(bean.getUser_id(), bean.getUser_avatar(), bean.getUser_nickname()));
        } else {
            if (pos > -1) mData.remove(pos);
        }
        if (mTvRankNum != null) {
            // The count is clamped to zero only when the label is bound.
            if (mWaitNum < 0) mWaitNum = 0;
            mTvRankNum.setText(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_rank_num_colon) + mWaitNum);
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        showEmptyView();
    }

    public synchronized void showEmptyView() {
        // Resets the load state first, so a list that has rows again leaves the empty state.
        mActivity.setLoadViewState(0, mLoadLayout);
        // 无数据时切换为空状态
        if (mData == null || mData.size() < 1) {
            mActivity.setLoadViewState(1, mLoadLayout);
        }
        mActivity.setNetwork(mLoadLayout);
    }
}
