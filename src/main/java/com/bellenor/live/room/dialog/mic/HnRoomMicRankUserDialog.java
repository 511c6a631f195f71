/*
 * Shows a bottom dialog that lists the users waiting for a mic seat in a room, with the wait count
 * and a button to leave the queue. onCreateDialog reads the room id and room mode from the
 * arguments, binds the views, sets up the list and reload handling, and asks HnRoomBiz for page 1.
 * HnRoomBiz answers through requestSuccess and requestFail, since the dialog is its
 * BaseViewCallback. While the dialog is shown, EventBus seat events add or remove users in the
 * local list and adjust the count, and the dialog closes itself when the current user leaves the
 * queue. On dismiss it unregisters from EventBus, passes a DismissResult with the wait count and a
 * Y/N wait flag to the listener, and clears mRoomBiz so that late callbacks do nothing.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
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

/**
 * 说明：索取麦位的等待列表人数
 */
public class HnRoomMicRankUserDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Only the most recent instance is held here; dialogDismiss dismisses this instance and clears
     * the reference only when it still points to this one.
     */
    private static HnRoomMicRankUserDialog dialog;
    /**
     * These view fields are public so the generated binder can assign them. They are null before
     * ButterKnife.bind runs and after onDestroyView unbinds, which is why mTvRankNum, mTvQuit and
     * mRefresh are null-checked before use.
     */
    @BindView(com.bellenor.live.R.id.mTvRankNum)
    public TextView mTvRankNum;
    @BindView(com.bellenor.live.R.id.mTvQuit)
    public TextView mTvQuit;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private String mRoomId;
    /**
     * Receives the DismissResult built in onDismiss; it is set through setOnItemClickListener and
     * may be null.
     */
    private listener.DismissListener mDisMissListener;
    /**
     * Backing list for the adapter, filled from the server response and edited in place by seat
     * events; user ids are checked for duplicates only when a user is added.
     */
    private List<HnRoomMicSeatWaitModel.DBean.UserListBean> mData = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;
    private BaseActivity mActivity;
    private HnRoomBiz mRoomBiz;
    /**
     * Created lazily on the first dismiss and reused after that.
     */
    private listener.DismissResult mBean;
    /**
     * Starts from the server's ordinary wait count and then moves up or down with seat events; it
     * is clamped to zero before it is shown and on dismiss.
     */
    private int mWaitNum = 0;
    private Unbinder mUnbinder;
    /**
     * True once the current user has left the queue; onDismiss reports it as wait flag "N" and
     * otherwise "Y", and each list load resets it to false.
     */
    private boolean mQiut = false;
    private String mTip; //房间的模式
    /**
     * Page number sent by getData; when page 1 arrives, it replaces mData instead of being
     * appended.
     */
    private int mPage = 1;

    /**
     * Each call replaces the static instance; a close triggered from a live dialog closes that
     * dialog itself.
     */
    public static HnRoomMicRankUserDialog newInstance(String id, String tip) {
        dialog = new HnRoomMicRankUserDialog();

        Bundle arguments = new Bundle();
        arguments.putString("roomId", id);
        arguments.putString("tip", tip);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws. The isRegistered guard
        // keeps a repeated onCreate from registering twice, which EventBus rejects.
        mActivity = (BaseActivity) getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments come from newInstance; a dialog created any other way has none, and this call
        // fails.
        mRoomId = getArguments().getString("roomId");
        mTip = getArguments().getString("tip");
        // mRoomBiz must exist before getData runs, because getData skips the request while
        // mRoomBiz is null.
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setBaseRequestStateListener(this);
        View view = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_room_mic_rank_user, null);
        mUnbinder = ButterKnife.bind(this, view);

        // Shows a count of 0 until the first list response supplies the real number.
        mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_you_mic_rank_num_colon), "0"));

        // The adapter and the loading layout must be ready before getData, because the response
        // handlers use mAdapter and mLoadLayout.
        initAdapter();
        initListener();
        getData();

        // This local variable shadows the static field of the same name; the static reference is
        // not changed here.
        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(view);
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
        // mUnbinder stays null if onCreateDialog never bound the views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only if it still points here, so a newer instance made by
        // newInstance keeps its own.
        if (HnRoomMicRankUserDialog.dialog == this) {
            HnRoomMicRankUserDialog.dialog = null;
        }
        EventBus.getDefault().unregister(this);
        // Event decrements can push the count below zero; the listener only ever receives zero or
        // more.
        if (mWaitNum < 0) {
            mWaitNum = 0;
        }
        if (null == mBean) {
            mBean = new listener.DismissResult();
        }
        mBean.setWaitCount("" + mWaitNum);
        mBean.setWaitFlag(mQiut ? "N" : "Y");
        if (mDisMissListener != null) {
            mDisMissListener.onDismiss(mBean);
        }
        // With mRoomBiz null, responses that arrive after dismiss are dropped in the callbacks,
        // and getData sends nothing.
        mRoomBiz = null;
    }


    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mActivity.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload starts again from the first page, so the response replaces the list
                // instead of appending to it.
                mPage = 1;
                getData();
            }
        });
    }

    private void getData() {
        if (mRoomBiz != null) {
            mRoomBiz.requestMicSeatWaitList(mRoomId, mPage);
        }
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= mData.size()) {
                    return;
                }
                // Rank numbers are one-based: position 0 shows "1".
                holder.setText(com.bellenor.live.R.id.mTvNum, "" + (position + 1));
                final HnSkinTextView textView = holder.getView(com.bellenor.live.R.id.mTvName);
                textView.setText(mData.get(position).getUser_nickname());
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(((FrescoImageView) holder.getView(com.bellenor.live.R.id.mIvImg)),
                        mData.get(position).getUser_avatar());
                // mTip selects the row style. team_battles shows mTvGoMic with a red, blue or
                // random team label based on team_select. radio hides it and puts a guard badge on
                // the name based on team_select. Any other mode hides it. Each branch sets the
                // visibility itself because rows are recycled.
                if (("team_battles").equals(mTip)) {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setVisibility(View.VISIBLE);
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setBackgroundColor(ContextCompat.getColor(getActivity(),com.bellenor.live.R.color.transparent));
                    if (("red").equals(mData.get(position).getTeam_select())) {
                        ((TextView) holder.getView(com.bellenor.live.R.id.mTvGoMic)).setTextColor(0xFFFF2089);
                        holder.setText(com.bellenor.live.R.id.mTvGoMic, "报名红队");
                    } else if (("blue").equals(mData.get(position).getTeam_select())) {
                        ((TextView) holder.getView(com.bellenor.live.R.id.mTvGoMic)).setTextColor(0xFF28B6FF);
                        holder.setText(com.bellenor.live.R.id.mTvGoMic, "报名蓝队");
                    } else {
                        ((TextView) holder.getView(com.bellenor.live.R.id.mTvGoMic)).setTextColor(ContextCompat.getColor(getActivity(), com.bellenor.live.R.color.comm_text_color_black));
                        holder.setText(com.bellenor.live.R.id.mTvGoMic, "随机选择");
                    }
                }else if (("radio").equals(mTip)){
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setVisibility(View.GONE);
                    if (("gold_guard").equals(mData.get(position).getTeam_select())){
                        textView.setRightDrawable(com.bellenor.live.R.drawable.icon_radio_gurad_min_lv_3);
                    }else if (("silver_guard").equals(mData.get(position).getTeam_select())){
                        textView.setRightDrawable(com.bellenor.live.R.drawable.icon_radio_gurad_min_lv_2);
                    }else {
                        textView.setRightDrawable(com.bellenor.live.R.drawable.icon_radio_gurad_min_lv_1);
                    }
                }else {
                    holder.getView(com.bellenor.live.R.id.mTvGoMic).setVisibility(View.GONE);
                }
            }

            @Override
            public int getLayoutID(int position) {
                return com.bellenor.live.R.layout.adapter_room_user_mic_rank;
            }
        };
        mRecycler.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void micSeatNumChange(EventBusBean msgBean) {
        // An Add event always goes to seatNumChange(true, ...), with the user carried in obj.
        if (("Add_RoomWaitMicSeat_Num").equals(msgBean.getType())) {
            seatNumChange(true, (FuserBean) msgBean.getObj());
        } else if (("Leave_RoomWaitMicSeat_Num").equals(msgBean.getType())) {
            // A Leave event with pos 1 clears the whole list, sets the count to zero, marks the
            // user as having quit and closes the dialog. Any other pos removes only the user
            // carried in obj.
            if (1 == msgBean.getPos()) {
                mData.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                showEmptyView();
                mWaitNum = 0;
                mQiut = true;
                dialogDismiss();
            } else {
                seatNumChange(false, (FuserBean) msgBean.getObj());
            }
        }
    }

    private void dialogDismiss() {
        // dismissAllowingStateLoss does not throw if the host's state has already been saved.
        dismissAllowingStateLoss();
        if (dialog == this) {
            dialog = null;
        }
    }

    private synchronized void seatNumChange(boolean add, FuserBean userBean) {
        // Events without a user or user id are ignored.
        if (null == userBean || TextUtils.isEmpty(userBean.getUser_id())) {
            return;
        }
        // Finds the user's row by comparing user ids; the value stays -1 when the user is not
        // listed.
        int removeIndex = -1; //该用户在列表中的索引
        for (int i = 0; i < mData.size(); i++) {
            String id = userBean.getUser_id();
            if (id.equals(mData.get(i).getUser_id())) {
                removeIndex = i;
                break;
            }
        }
        // When adding, the count always goes up, but a row is added only for a user not already
        // listed. For example, with count 3 and the user already present, the count becomes 4 and
        // mData is unchanged.
        if (add) {
            mWaitNum++;
            if (removeIndex == -1) { //不存在  直接加进去
                mData.add(new HnRoomMicSeatWaitModel.DBean.UserListBean(userBean.getUser_id(), userBean.getUser_avatar(), userBean.getUser_nickname()));
            }
        } else {
            // When removing, the count goes down only if the user was actually found in the list.
            if (removeIndex > -1) {
                mData.remove(removeIndex);
                mWaitNum--;
            }
            // If the user leaving is the current user, the dialog closes whether or not that user
            // was in the list.
            if (HnUserControl.getInstance().isCurrentUser(userBean.getUser_id())) {
                mQiut = true;
                dialogDismiss();
            }
        }
        // The label is updated only while views are bound; the count is clamped so it never shows
        // as negative.
        if (mTvRankNum != null) {
            if (mWaitNum < 0) {
                mWaitNum = 0;
            }
            mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_you_mic_rank_num_colon), mWaitNum));
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        showEmptyView();
    }

    @OnClick({com.bellenor.live.R.id.mTvQuit})
    public void onViewClicked() {
        // With an empty queue there is nothing to leave, so the click does nothing.
        if (mData.size() == 0) {
            return;
        }
        // Both requestSuccess and requestFail re-enable the button, whatever the request tag.
        mTvQuit.setEnabled(false); //强行设置为false, 如果返回后没有更新状态 发生操作时没有任何响应
        // Its result comes back tagged RoomCancelMicSeatWait.
        mRoomBiz.cancelMicSeatWait(mRoomId);
    }

    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requestSuccess(String requestTag, String responseStr, Object entity) {
        // Responses that arrive after dismiss or before setup are dropped.
        if (null == mActivity || null == mRoomBiz) {
            return;
        }
        if (null != mTvQuit) {
            mTvQuit.setEnabled(true);
        }

        if (mRoomBiz.RoomMicSeatWaitList.equals(requestTag)) {
            refreshFinish();
            HnRoomMicSeatWaitModel bean = (HnRoomMicSeatWaitModel) entity;
            // A missing payload shows the empty state and leaves mData as it is.
            if (bean == null || bean.getD() == null || bean.getD().getUser_list() == null) {
                showEmptyView();
            } else {
                // Page 1 replaces the list; any other page is appended to it.
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(bean.getD().getUser_list());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            }
            // The count is taken from new_wait_count.ordinary when it is present; otherwise the
            // previous value is kept.
            if (bean != null && bean.getD() != null && bean.getD().getNew_wait_count() != null) {
                mWaitNum = bean.getD().getNew_wait_count().getOrdinary();
            }
            mQiut = false;
            if (mTvRankNum != null) {
                mTvRankNum.setText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.now_room_you_mic_rank_num_colon), mWaitNum));
            }
        } else if (mRoomBiz.RoomCancelMicSeatWait.equals(requestTag)) { //退房排在队 位不需要刷新列表
            // After a successful cancel, the count goes down by one, the quit flag is set, and the
            // dialog closes once the tip goes away.
            mWaitNum--;
            mQiut = true;
            mActivity.setTipDialog("已退出申请", 2, new BaseActivity.OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    // The tip can outlive the fragment; once it is detached, the dismiss is
                    // skipped.
                    if (getActivity() == null) return;
                    dialogDismiss();
                }
            });
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String requestTag, int code, String desc) {
        if (null == mActivity || null == mRoomBiz) {
            return;
        }
        if (null != mTvQuit) {
            mTvQuit.setEnabled(true);
        }

        // A failed list load shows the empty state quietly; any other failure shows the server's
        // desc in a tip.
        if (mRoomBiz.RoomMicSeatWaitList.equals(requestTag)) {
            refreshFinish();
            showEmptyView();
        } else {
            mActivity.setTipDialog(desc, 3);
        }
    }

    /**
     * Despite its name, this sets the dismiss listener; it returns this so calls can be chained
     * after newInstance.
     */
    public HnRoomMicRankUserDialog setOnItemClickListener(listener.DismissListener disMissListener) {
        mDisMissListener = disMissListener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this fragment before showing it, so showing an instance a
            // second time does not fail; any exception is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void showEmptyView() {
        // First sets state 0, switches to state 1 only when mData is empty, then lets setNetwork
        // adjust the layout. The numbers are the states defined by BaseActivity.setLoadViewState.
        mActivity.setLoadViewState(0, mLoadLayout);
        if (mData == null || mData.size() < 1) {
            mActivity.setLoadViewState(1, mLoadLayout);
        }
        mActivity.setNetwork(mLoadLayout);
    }
}
