/*
 * Shows, as a bottom-anchored dialog, the queue of users waiting for a mic seat in one room, and
 * lets the host invite or clear them or lets another user leave the queue. onCreateDialog reads
 * roomId and isHost, binds views, builds the list and asks HnRoomBiz for page 1; the results come
 * back through requestSuccess or requestFail, which fill mData, set mWaitNum and update the
 * header. While the dialog is open, EventBus join and leave events patch mData and mWaitNum in
 * place. On dismissal it unregisters from EventBus and gives the DismissListener the remaining
 * count plus a "Y" or "N" flag.
 */
package com.bellenor.live.room.dialog.order;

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
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.FuserBean;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.model.HnRoomMicSeatWaitModel;

import java.util.ArrayList;
import java.util.List;

import listener.DismissListener;
import listener.DismissResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseViewCallback so that the HnRoomBiz created in onCreateDialog reports each request
 * back through requestSuccess and requestFail.
 */
public class HnRoomOrderBossApplyMicDialog extends AppCompatDialogFragment implements BaseViewCallback {


    /**
     * These bound views are public because the generated binding class assigns them directly; they
     * are null again once onDestroyView unbinds.
     */
    @BindView(com.bellenor.live.R.id.mTvRankNum)
    public TextView mTvRankNum;
    @BindView(com.bellenor.live.R.id.mTvQuitOrClear)
    public TextView mTvQuitOrClear;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    private Unbinder mUnbinder;
    private BaseActivity mActivity;
    private String mRoomId;
    private HnRoomBiz mRoomBiz;

    /**
     * Read from the arguments in onCreateDialog; it chooses the button text, the header format,
     * whether rows get an invite button, and whether a click clears the queue or leaves it.
     */
    private boolean isHost = false;

    /**
     * Holds only the latest instance from newInstance. dialogDismiss dismisses this instance and
     * clears the static only when it still points to this one.
     */
    private static HnRoomOrderBossApplyMicDialog dialog;

    private BaseRecyclerAdapter mAdapter;
    private List<HnRoomMicSeatWaitModel.DBean.UserListBean> mData = new ArrayList<>();
    /**
     * Only ever set to 1 in this class, so every list response replaces mData instead of appending
     * to it.
     */
    private int mPage = 1;
    private DismissListener mDisMissListener;
    /**
     * Starts from the server's wait count and is then adjusted by events and responses, so it can
     * drop below zero; onDismiss clamps it before reporting.
     */
    private int mWaitNum = 0;

    /**
     * When true, the dismiss result carries "N" even for a non-host.
     */
    private boolean mQuit = false; //是否当前用户已退出

    public HnRoomOrderBossApplyMicDialog setOnItemClickListener(DismissListener l) {
        this.mDisMissListener = l;
        return this;
    }

    /**
     * Also overwrites the static dialog field, so only the most recent instance is tracked.
     */
    public static HnRoomOrderBossApplyMicDialog newInstance(String roomId, boolean isHost) {
        dialog = new HnRoomOrderBossApplyMicDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isHost", isHost);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A second call does nothing, even when both a push event and a request callback try to close
     * the dialog, since a dismissed fragment ignores further dismissals.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment before showing it, so a fragment that is already added is not
            // added a second time. The tag argument is ignored in favour of a fixed tag, and any
            // exception is printed and swallowed, which means a failed show passes silently.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "roomBossApplyMic");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host activity to be a BaseActivity; any other activity causes a
        // ClassCastException here.
        mActivity = (BaseActivity) getActivity();
        // The guard keeps a second onCreate from registering twice; onDismiss does the matching
        // unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs the arguments that newInstance sets; a bare constructor leaves getArguments null.
        mRoomId = getArguments().getString("roomId");
        isHost = getArguments().getBoolean("isHost", false);
        // The biz object is created here and set to null in onDismiss, and the callback guards
        // check it for null to drop responses that arrive late.
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setCallback(this);

        View rootView = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_room_boss_apply_mic, null);
        mUnbinder = ButterKnife.bind(this, rootView);

        // Both headers start at "0" until the first list response fills in the real number.
        if (isHost) {
            mTvQuitOrClear.setText("清空麦序");
            mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_boss_apply_rank_num_colon), "0"));
        } else {
            mTvQuitOrClear.setText(com.bellenor.live.R.string.quit_room_rank);
            mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_boss_apply_rank_num_colon_user), "0"));
        }

        initAdapter();
        initListener();

        getData();

        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置宽度
        WindowManager.LayoutParams params = window.getAttributes();
        // Makes the dialog span the full display width.
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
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
        // Repeats dialogDismiss's identity check so that a dismissal by touch or back press also
        // releases the static reference.
        if (HnRoomOrderBossApplyMicDialog.dialog == this) {
            HnRoomOrderBossApplyMicDialog.dialog = null;
        }
        EventBus.getDefault().unregister(this);
        // Several decrements can push the count below zero; for example, a server count of 0
        // followed by a successful cancel gives -1, which is reported as "0".
        if (mWaitNum < 0) {
            mWaitNum = 0;
        }
        if (mDisMissListener != null) {
            // The flag is "N" for the host or for a user who has quit, and "Y" only for a non-host
            // who is still queued.
            mDisMissListener.onDismiss(new DismissResult(mWaitNum + "", isHost || mQuit ? "N" : "Y"));
        }
        // Later requestSuccess and requestFail calls return early once this is null.
        mRoomBiz = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void micSeatNumChange(EventBusBean busBean) {
        if ("Add_RoomWaitBossMicSeat_Num".equals(busBean.getType())) {
            seatNumChange(true, (FuserBean) busBean.getObj());
        } else if ("Leave_RoomWaitBossMicSeat_Num".equals(busBean.getType())) {
            if (1 == busBean.getPos()) {//pos 为 1 时整个麦序清空
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                showEmptyView();
                // A full clear also sets mQuit, so the dismiss result reports "N".
                mWaitNum = 0;
                mQuit = true;
                dialogDismiss();
            } else {
                seatNumChange(false, (FuserBean) busBean.getObj());
            }
        }
    }

    /**
     * Join adds the user only if not already listed, so duplicate join events do not double-count.
     * Leave removes the row if present and decrements mWaitNum.
     */
    private synchronized void seatNumChange(boolean isJoin, FuserBean bean) {
        if (null == bean || TextUtils.isEmpty(bean.getUser_id())) {
            return;
        }
        // Finds the user's row with a linear search by user_id; -1 means the user is not listed.
        int position = -1;
        for (int i = 0; i < mData.size(); i++) {
            if (bean.getUser_id().equals(mData.get(i).getUser_id())) {
                position = i;
                break;
            }
        }
        if (isJoin) {
            if (position == -1) {
                // The count goes up only for a user who is not yet listed. For example, with 3
                // rows, two join events for the same new user leave mWaitNum at 4.
                mWaitNum++;
                mData.add(new HnRoomMicSeatWaitModel.DBean.UserListBean(bean.getUser_id(), bean.getUser_avatar(), bean.getUser_nickname()));
            }
        } else {
            // A leave by someone who is not in mData does not change the count.
            if (position > -1) {
                mData.remove(position);
                mWaitNum--;
            }
            // The current user leaving closes the dialog whether or not their row was listed.
            if (HnUserControl.getInstance().isCurrentUser(bean.getUser_id())) {
                mQuit = true;
                dialogDismiss();
            }
        }
        // Only the host header is refreshed here; the non-host header shows the server's
        // own-position index, which these events do not supply.
        if (isHost) {
            if (mTvRankNum != null) {
                mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_boss_apply_rank_num_colon), mWaitNum));
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        showEmptyView();
    }

    /**
     * 获取申请麦序列表
     */
    private void getData() {
        if (mRoomBiz != null) {
            mRoomBiz.getMicSeatWaitList(mRoomId, mPage, "9");
        }
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter reads mData directly, so every change to mData must be followed by
        // notifyDataSetChanged.
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_room_boss_apply_mic;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                if (position >= mData.size()) {
                    return;
                }
                // Numbers the rows from 1, so position 0 shows "1".
                holder.setText(com.bellenor.live.R.id.mTvNum, position + 1 + "");
                holder.setText(com.bellenor.live.R.id.mTvName, mData.get(position).getUser_nickname());
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(com.bellenor.live.R.id.mIvImg), mData.get(position).getUser_avatar());
                if (isHost) {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setVisibility(View.VISIBLE);
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click captures the position from when the row was bound, so it
                            // is checked again because mData may have shrunk since then. The
                            // RoomHostInviteUserMic branch of requestSuccess parses obj back into
                            // the row index it removes.
                            if (position >= mData.size()) {
                                return;
                            }
                            mRoomBiz.inviteUserMic(mRoomId, mData.get(position).getUser_id(), 9, position);
                        }
                    });
                } else {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setVisibility(View.GONE);
                }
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
                // Resets to page 1 so the reloaded response replaces the list.
                mPage = 1;
                getData();
            }
        });
    }

    @OnClick({com.bellenor.live.R.id.mTvQuitOrClear})
    public void onViewClicked() {
        if (isHost) {
            // With an empty list the host's button simply closes the dialog, and a non-host's
            // button does nothing. Otherwise the button is disabled until requestSuccess or
            // requestFail enables it again, which blocks repeat requests.
            if (mData.size() == 0) {
                dialogDismiss();
                return;
            }
            mTvQuitOrClear.setEnabled(false);
            mRoomBiz.clearMicSeatWait(mRoomId, "boss");
        } else {
            if (mData.size() == 0) {
                return;
            }
            mTvQuitOrClear.setEnabled(false);
            mRoomBiz.cancelMicSeatWait(mRoomId);
        }

    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        // Ignores responses that arrive after dismissal, once mRoomBiz is null, or after the
        // activity reference is gone.
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        if (mTvQuitOrClear != null) {
            // Re-enabled for every tag, not only for the clear and cancel requests.
            mTvQuitOrClear.setEnabled(true);
        }
        if ("RoomMicSeatWaitList".equals(tag)) {//麦位申请列表
            refreshFinish();
            HnRoomMicSeatWaitModel p = (HnRoomMicSeatWaitModel) obj;
            if (p != null && p.getD() != null && p.getD().getUser_list() != null) {
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(p.getD().getUser_list());

                mAdapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            // Read only when the response carries d and a wait count.
            if (p != null && p.getD() != null && p.getD().getNew_wait_count() != null) {
                // Both headers rely on this block; if the response has no wait count, the previous
                // header text and mWaitNum are kept.
                mWaitNum = p.getD().getNew_wait_count().getBoss();

                if (mTvRankNum != null) {
                    if (isHost) {
                        mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_boss_apply_rank_num_colon), p.getD().getNew_wait_count().getBoss()));
                    } else {
                        // The non-host header shows the user's own index instead of the total
                        // count.
                        mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_admin_mic_boss_apply_rank_num_colon_user), p.getD().getMy_new_wait_index().getIndex()));
                    }
                }
            }

            // The host's clear button is hidden when the queue is empty; in every other case the
            // button is shown.
            if (mData.size() == 0 && isHost) {
                if (mTvQuitOrClear != null) {
                    mTvQuitOrClear.setVisibility(View.GONE);
                }
            } else {
                if (mTvQuitOrClear != null) {
                    mTvQuitOrClear.setVisibility(View.VISIBLE);
                }
            }
        } else if ("RoomCancelMicSeatWait".equals(tag)) {//取消申请麦序
            mQuit = true;
            // For example, a server count of 5 is reported as 4 on dismissal.
            mWaitNum--;
            // Closing waits until the tip goes away, and the getActivity check skips the close if
            // the fragment has already been detached.
            mActivity.setTipDialog("已退出申请", 2, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    if (getActivity() == null) {
                        return;
                    }
                    dialogDismiss();
                }
            });

        } else if ("RoomHostInviteUserMic".equals(tag)) {//至尊上麦
            // The count is lowered before the bounds check, so an index that is out of range still
            // reduces mWaitNum.
            mWaitNum--;
            int position = Integer.parseInt(obj.toString());
            if (position >= mData.size()) {
                return;
            }
            mData.remove(position);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            dialogDismiss();
        } else if ("RoomClearMicSeatWait".equals(tag)) {//清空麦序
            mData.clear();
            // Clearing succeeded on the server, so the list, the count and the button are reset
            // before the dialog closes.
            mWaitNum = 0;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mTvQuitOrClear != null) {
                mTvQuitOrClear.setVisibility(View.GONE);
            }
            ToastUtils.showToast("已清空");
            dialogDismiss();
        }
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (mActivity == null || mRoomBiz == null) {
            return;
        }
        if (mTvQuitOrClear != null) {
            mTvQuitOrClear.setEnabled(true);
        }
        if ("RoomMicSeatWaitList".equals(tag)) {//麦位申请列表
            // A failed list load hides the button and shows the empty state; failures for other
            // tags only show the server message.
            if (mTvQuitOrClear != null) {
                mTvQuitOrClear.setVisibility(View.GONE);
            }
            refreshFinish();
            showEmptyView();
        } else {
            mActivity.setTipDialog(msg, 3);
        }
    }


    /**
     * 显示空布局
     */
    public synchronized void showEmptyView() {
        // Resets the load layout first, so the empty-list state is applied only when mData has no
        // rows; setNetwork then runs in every case.
        mActivity.setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            mActivity.setLoadViewState(1, mLoadLayout);
        }
        mActivity.setNetwork(mLoadLayout);
    }

}
