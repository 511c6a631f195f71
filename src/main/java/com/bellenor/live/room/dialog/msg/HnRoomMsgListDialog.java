/*
 * Bottom panel in a room that lists private conversations below a pinned-message header and a gift
 * headline. onCreateView reads the arguments, sets up the adapter, and wires pull-to-refresh, the
 * reload action and a first call to loadData. loadData sends two independent requests. The message
 * list fills the adapter, the load state and, through setTopMessage, the header and mTopUserId;
 * the gift ranking fills the headline and mRichUserId. onViewClicked opens the public chat dialog
 * with those stored ids, and row taps go to the listener; both then close the panel, which reports
 * every dismissal.
 */
package com.bellenor.live.room.dialog.msg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnMessageListDataModel;
import com.seldarel.model.HnPublicChatTopModel;
import com.bellenor.live.ui.chat.adapter.MessageListAdapter;
import com.bellenor.live.ui.chat.model.HnMostRichModel;

import java.util.ArrayList;

/**
 * 房间内的私信列表：顶部是置顶消息和礼物头条（点开公聊弹框），下面是会话列表；
 * 点会话交给 {@link OnItemClickListener}，isChat 为真时是点了会话本身，否则是点了头像。
 */
public class HnRoomMsgListDialog extends AppCompatDialogFragment {
    /**
     * Views used by the request callbacks. Those callbacks return early when mRecycler or
     * tvRichInfo is null instead of touching the views.
     */
    public RecyclerView mRecycler;
    public PtrClassicFrameLayout mRefresh;
    public HnLoadingLayout mLoadLayout;
    public FrescoImageView mIvTopUserHead;
    public ImageView mIvTopNoUser;
    public TextView mTvTopUserName;
    public TextView mTvTopUserContent;
    public ViewFlipper vfMessage;
    public FrescoImageView ivRichHeader;
    public TextView tvRichInfo;

    private Unbinder mUnbinder;
    /**
     * Read from the arguments. When false, avatar taps in the list are not forwarded; the value is
     * also passed on to the public chat dialog.
     */
    private boolean canLookUserHome = true;
    private String mRoomId;
    private OnItemClickListener mListener;
    private MessageListAdapter mAdapter;
    /**
     * "-1" means there is no pinned user; setTopMessage writes it back whenever the reply has no
     * usable pinned message.
     */
    private String mTopUserId = "-1";
    /**
     * Stays "-1" until the gift ranking returns at least one entry; until then, onViewClicked uses
     * mTopUserId instead.
     */
    private String mRichUserId = "-1";

    public static HnRoomMsgListDialog newInstance(boolean canLookUserHome, String roomId) {
        HnRoomMsgListDialog dialog = new HnRoomMsgListDialog();
        Bundle args = new Bundle();
        args.putBoolean("canLookUserHome", canLookUserHome);
        args.putString("roomId", roomId);
        dialog.setArguments(args);
        return dialog;
    }

    public HnRoomMsgListDialog setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title bottom style
        // applies to it.
        setStyle(STYLE_NO_TITLE, com.bellenor.live.R.style.PXBottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        canLookUserHome = getArguments().getBoolean("canLookUserHome", true);
        mRoomId = getArguments().getString("roomId");
        View view = inflater.inflate(com.bellenor.live.R.layout.dialog_room_msg_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // The adapter starts with an empty list, and each successful reply replaces it.
        mAdapter = new MessageListAdapter(new ArrayList<>(), true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        // A null item or a missing listener returns without dismissing. A tap on mLlClick forwards
        // isChat true, and a tap on mIvHead forwards false only when canLookUserHome is set. Any
        // other child tap, or an avatar tap when that is not allowed, still closes the panel
        // without a callback.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            HnMessageListDataModel.DBean.UserDialogBean item = mAdapter.getItem(position);
            if (mListener == null || item == null) {
                return;
            }
            if (v.getId() == com.bellenor.live.R.id.mLlClick) {
                mListener.onClick(true, item);
            } else if (v.getId() == com.bellenor.live.R.id.mIvHead && canLookUserHome) {
                mListener.onClick(false, item);
            }
            dismissAllowingStateLoss();
        });
        // Pull-to-refresh and the error-state reload both rerun loadData, so every refresh sends
        // both requests again.
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
        mLoadLayout.setOnReloadListener(view1 -> loadData());
        // The first load runs here, so data is fetched each time the view is created.
        loadData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 70% of the screen height, truncated to an int; a 2400 px screen gives 1680
        // px.
        wl.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    /**
     * 会话列表（含置顶消息）和礼物头条
     */
    private void loadData() {
        // Asks only for page 1 with pagesize 200, with top_message and hide_stranger set to 1; no
        // later page is ever requested.
        OkGo.<HnMessageListDataModel>post(NetConstant.setHttpUrl("/user/message/list"))
                .params("page", "1")
                .params("pagesize", "200")
                .params("top_message", "1")
                .params("hide_stranger", "1")
                .isMultipart(true)
                .execute(new JsonCallback<HnMessageListDataModel>(HnMessageListDataModel.class) {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mRecycler == null) {
                            return;
                        }
                        // refreshComplete is called on both paths, so the pull indicator stops
                        // whether the request succeeds or fails.
                        mRefresh.refreshComplete();
                        // On failure the error state is shown and the list keeps its previous
                        // contents.
                        mLoadLayout.setStatus(HnLoadingLayout.ERROR);
                    }

                    @Override
                    public void onRequestSuccess(HnMessageListDataModel model, String msg) {
                        if (mRecycler == null) {
                            return;
                        }
                        mRefresh.refreshComplete();
                        HnMessageListDataModel.DBean d = model == null ? null : model.getD();
                        // A null model, a null d or a null user_dialog becomes an empty list,
                        // which then selects the EMPTY state.
                        mAdapter.setList(d == null || d.getUser_dialog() == null ? new ArrayList<>() : d.getUser_dialog());
                        mLoadLayout.setStatus(mAdapter.getData().isEmpty() ? HnLoadingLayout.EMPTY : HnLoadingLayout.SUCCESS);
                        // The pinned message comes from the same reply; a null d resets the header
                        // to its placeholder.
                        setTopMessage(d == null ? null : d.getTop_message());
                    }
                });
        // Gift headline request with type latest_max, page 1 and pagesize 1; only the first entry
        // is used. Its failure callback does nothing, so the headline and mRichUserId keep their
        // previous values.
        OkGo.<HnMostRichModel>post(NetConstant.setHttpUrl("/live/publicchat/getGiftTopMsgRanking"))
                .params("type", "latest_max")
                .params("page", "1")
                .params("pagesize", "1")
                .isMultipart(true)
                .execute(new JsonCallback<HnMostRichModel>(HnMostRichModel.class) {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }

                    @Override
                    public void onRequestSuccess(HnMostRichModel model, String msg) {
                        // A missing link anywhere from the view to the list returns early, with no
                        // change to the headline or mRichUserId.
                        if (tvRichInfo == null || model == null || model.getD() == null
                                || model.getD().getList() == null || model.getD().getList().isEmpty()) {
                            return;
                        }
                        HnMostRichModel.DBean.ListBean rich = model.getD().getList().get(0);
                        mRichUserId = rich.getSend_user_id();
                        ivRichHeader.setVisibility(View.VISIBLE);
                        ivRichHeader.setImageURI(rich.getSend_user_avatar());
                        // The text joins the sender nickname, the send text, the receiver
                        // nickname, the gift name and "x" followed by the count, with single
                        // spaces between them.
                        tvRichInfo.setText(rich.getSend_user_nickname() + " " + rich.getSend_gift_text() + " "
                                + rich.getGet_user_nickname() + " " + rich.getGift_name() + " x" + rich.getGift_number());
                    }
                });
    }

    /**
     * Besides filling the header, this method stores the pinned user's id for onViewClicked.
     * Without a usable pinned message, both the header and the id go back to their placeholder
     * state.
     */
    private void setTopMessage(HnPublicChatTopModel.DBean.TopMsgBean top) {
        // 没有置顶消息时 user_id 为空或 "0"
        if (top == null || top.getUser_id() == null || top.getUser_id().trim().isEmpty() || "0".equals(top.getUser_id())) {
            mTopUserId = "-1";
            mIvTopUserHead.setVisibility(View.GONE);
            mIvTopNoUser.setVisibility(View.VISIBLE);
            mTvTopUserName.setText(com.bellenor.live.R.string.now_not_top_msg);
            mTvTopUserContent.setText(com.bellenor.live.R.string.now_not_top_msg_hint);
            return;
        }
        mTopUserId = top.getUser_id();
        mIvTopUserHead.setVisibility(View.VISIBLE);
        mIvTopNoUser.setVisibility(View.GONE);
        mIvTopUserHead.setImageURI(top.getUser_avatar());
        mTvTopUserName.setText(top.getUser_nickname());
        mTvTopUserContent.setText(top.getMsg_content());
    }

    /**
     * 置顶消息打开公聊大厅，礼物头条打开礼物头条页
     */
    public void onViewClicked(View view) {
        // Returns without dismissing when the fragment has no activity, because the new dialog
        // needs the activity's fragment manager.
        if (getActivity() == null) {
            return;
        }
        if (view.getId() == com.bellenor.live.R.id.topMessageLayout) {
            // The last argument is 0 for the pinned message and 1 for the gift headline.
            HnRoomMsgPublicChatDialog.newInstance(mTopUserId, canLookUserHome, 0)
                    .show(getActivity().getSupportFragmentManager(), "");
        } else if (view.getId() == com.bellenor.live.R.id.mLlRichMsg) {
            // When no headline user has been loaded, the pinned user's id is passed instead; both
            // ids may still be "-1".
            HnRoomMsgPublicChatDialog.newInstance("-1".equals(mRichUserId) ? mTopUserId : mRichUserId, canLookUserHome, 1)
                    .show(getActivity().getSupportFragmentManager(), "");
        }
        // Every click that reaches this line closes the panel, including clicks on views that
        // matched neither id.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener hears every dismissal, including those that follow row or header taps.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is still null if onCreateView never reached bind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Errors from showing are printed and swallowed, and the panel then does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        /**
         * isChat is true for a tap on the row and false for a tap on the avatar.
         */
        void onClick(boolean isChat, HnMessageListDataModel.DBean.UserDialogBean bean);

        void onDismiss();
    }
}
