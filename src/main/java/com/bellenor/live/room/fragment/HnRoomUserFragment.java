/*
 * Shows the paged list of users online in a live room and lets the viewer follow them, open a
 * user's profile dialog, or run admin actions on them according to both users' role flags. The
 * list comes from HnRoomBiz, which reports back through requestSuccess and requestFail; each reply
 * is matched by comparing its tag with the biz tag fields. Pull-to-refresh, retry, load-more and
 * becoming visible each set mPage and call getData. Page 1 replaces mData and later pages append
 * to it. Admin actions pass the row position to the biz, and the success handler parses that
 * position back to update the same row of mData. The @ path opens an input dialog whose send
 * result is forwarded to the host HnRoomActivity.
 */
package com.bellenor.live.room.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.adapter.HnRoomUserAdapter;
import com.bellenor.live.room.dialog.HnRoomAdminFunDialog;
import com.bellenor.live.room.dialog.HnRoomUserMsgDialog;
import com.bellenor.live.room.entity.HnRoomPublicChatBean;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;
import com.bellenor.live.room.model.RoomMsgSendModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.room.model.TtRoomSendMessageModel;
import com.bellenor.live.ui.inputdialog.HnInputTextDialog;
import com.bellenor.live.ui.inputdialog.InputDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * =======================================
 * 房间在线用户列表
 * =======================================
 */

public class HnRoomUserFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Taken from the "type" argument if it is non-empty, otherwise from "roomId"; it is sent with
     * every list, follow and admin request.
     */
    private String mRoomId;
    /**
     * Inflated once in initListener and handed to the adapter by showEmptyView only while mData is
     * empty.
     */
    private View mEmptyLayout;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mLoading)
    public HnLoadingLayout mLoadLayout;
    private HnRoomBiz mRoomBiz;
    private HnRoomUserAdapter mAdapter;
    /**
     * The same list object is given to the adapter, so every change here must be followed by a
     * notify call; item-click positions index into this list.
     */
    private List<HnRoomOnlineUserModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Page numbers start at 1; refresh, retry and becoming visible reset it to 1, and load-more
     * increments it before requesting.
     */
    private int mPage = 1;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.tvFollowAll)
    public TextView tvFollowAll;
    /**
     * Raised or lowered by single follow toggles and set to 0 by follow-all; isFollowAll only
     * checks whether it is zero to style the follow-all button.
     */
    private int can_follow_user_count = 0;
    /**
     * "vip" makes getData use the VIP list request; any other value, including the "normal"
     * default, uses the ordinary one.
     */
    private String mType;
    /**
     * Room details whose role flag decides which admin actions the viewer may open and whose
     * fast-chat list feeds the input dialog; initListener dereferences it, so it must be non-null
     * by then.
     */
    private TtEnterRoomMessageModel.DBean mRoomBean;
    /**
     * Time in milliseconds of the last click that showCanClickTouch accepted; item clicks and the
     * follow-all button share it.
     */
    private long mClickTime = 0;//防抖
    /**
     * Created lazily by initInputDialog on the first @ action.
     */
    private HnInputTextDialog mInputDialog;


    /**
     * @param roomId
     * @param obj    房间详情
     */
    public static HnRoomUserFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean obj) {
        // Stores the room under "roomId" and the details under "bean". initView tries the "type"
        // and "obj" keys first, so a bundle that carries those keys overrides these two.
        Bundle args = new Bundle();
        HnRoomUserFragment fragment = new HnRoomUserFragment();
        args.putString("roomId", roomId);
        args.putParcelable("bean", obj);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room_user;
    }

    @Override
    public void initData() {
        // getData does nothing while mRoomBiz is still null, so this load only reaches the server
        // once initView has created the biz.
        getData();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, mRoomId, mType and mRoomBean all stay null, and initListener then
        // fails on mRoomBean.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRoomId = bundle.getString("type");
            if (TextUtils.isEmpty(mRoomId)) {
                mRoomId = bundle.getString("roomId");
            }
            // The "name" key wins when it is non-empty; otherwise "tabType" is used, falling back
            // to "normal" when absent.
            mType = bundle.getString("name");
            if (TextUtils.isEmpty(mType)) {
                mType = bundle.getString("tabType", "normal");//tabType
            }
            mRoomBean = bundle.getParcelable("obj");
            if (mRoomBean == null) {
                mRoomBean = bundle.getParcelable("bean");
            }

        }

        // Registering this fragment as the callback routes every biz reply, whatever its tag, into
        // requestSuccess or requestFail below.
        mRoomBiz = new HnRoomBiz(mActivity);
        mRoomBiz.setViewCallback(this);

        // Must come after the arguments are read, because the adapter setup uses mRoomBean's role
        // flag.
        initListener();
    }


    private void initListener() {
        // Refresh-only mode; paging comes from the adapter's load-more module instead of the pull
        // layout.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData();
            }
        });

        // The layout keeps this state until the first list reply; requestSuccess and showEmptyView
        // then switch it to state 0.
        mActivity.setLoadViewState(4, mLoadLayout);
        // A retry always restarts from page 1, so the next success clears mData before adding the
        // new rows.
        mLoadLayout.setRetryListener(v -> {
            mPage = 1;
            getData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new HnRoomUserAdapter(mData);

        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list is scrolled to within 6 items of its end, so the next page
        // arrives before the bottom is reached.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; requestSuccess sees mPage greater than 1
                // and appends instead of clearing.
                mPage++;
                getData();
            }
        });

        // The adapter gets the viewer's role flag here, and setIdAdmin pushes it again when that
        // role changes.
        mAdapter.setAdminAndOwenr(mRoomBean.getUser_role_flg());

        // Inflated against the recycler's parent for layout params but not attached (false), so
        // the adapter can adopt it later.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout emptyLoading = (HnLoadingLayout) mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        emptyLoading.setStatus(1);
        mRecycler.setAdapter(mAdapter);


        // Each child click passes the shared debounce and a bounds check before the switch on the
        // clicked view id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!showCanClickTouch()) {
                return;
            }
            // The adapter position can point past the end after a row was removed by a black-list
            // or kick-out success.
            if (position >= mData.size()) {
                return;
            }
            try {
                synchronized (this) {
                    switch (view.getId()) {
                        case R.id.tvFollow://关注/取关
                            // The request type comes from the current flag: follow_flg 0 sends
                            // "N", anything else sends "Y". When the callback reports type "Y",
                            // the row's flag becomes 0 and the counter drops by one; any other
                            // type sets the flag to 1 and adds one.
                            final String typeFollow = mData.get(position).getFollow_flg() == 0 ? "N" : "Y";
                            HnUserControl.getInstance().setFollowUser(mData.get(position).getUser_id(), typeFollow, new HnUserControl.ActionListener() {
                                @Override
                                public void onError(int code, String errorMsg) {
                                    if (getActivity() == null) {
                                        return;
                                    }

                                    ToastUtils.showShortToast(errorMsg);
                                }

                                @Override
                                public void onSuccess(String userId, String type, Object msgInfo) {

                                    // Checked again because the list can shrink or reload while
                                    // the request is in flight.
                                    if (getActivity() == null || position >= mData.size()) {
                                        return;
                                    }

                                    // Only update the row when it still holds the same user; a
                                    // reload during the request may have put someone else at this
                                    // position.
                                    if (mData.get(position).getUser_id().equals(userId)) {
                                        if ("Y".equals(type)) {//关注
                                            mData.get(position).setFollow_flg(0);
                                            can_follow_user_count -= 1;
                                        } else {
                                            mData.get(position).setFollow_flg(1);
                                            can_follow_user_count += 1;
                                        }

                                        if (mAdapter != null) {
                                            mAdapter.notifyItemChanged(position);
                                        }

                                        isFollowAll();
                                    }


                                }
                            });

                            break;
                        case R.id.mIvHead://点击头像弹出对话框
                            if (getActivity() == null) {
                                return;
                            }
                            BaseActivity baseActivity = mActivity;
                            if (baseActivity == null) {
                                return;
                            }
                            // The progress shown here is closed by done() in both callbacks, so
                            // every reply path must reach that call.
                            mActivity.showDoing("", null);
                            HnUserControl.getInstance().loadRoomUserMessage(mData.get(position).getUser_id(), mRoomId, new HnUserControl.ActionListener() {
                                @Override
                                public void onError(int code, String errorMsg) {
                                    if (getActivity() == null) {
                                        return;
                                    }

                                    BaseActivity activity = mActivity;
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.done();
                                    ToastUtils.showLongToast(errorMsg);
                                }

                                @Override
                                public void onSuccess(String userId, String type, Object msgInfo) {

                                    if (getActivity() == null) {
                                        return;
                                    }
                                    BaseActivity activity = mActivity;
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.done();
                                    // The bounds check sits after done() so the progress indicator
                                    // is closed even when the row is gone.
                                    if (position >= mData.size()) return;
                                    TtUserMessageDialogModel.DBean bean = (TtUserMessageDialogModel.DBean) msgInfo;
                                    HnRoomUserMsgDialog dialog = HnRoomUserMsgDialog.newInstance(bean, mData.get(position).getUser_id(), mRoomId, true);
                                    // The first argument, though named userId1, carries an action
                                    // key ("admin", "shutUp" or "atUser"), and data carries a user
                                    // id.
                                    dialog.setOnUserMsgClickListener((userId1, data) -> {
                                        if ("admin".equals(userId1)) {
                                            // When the id is the clicked row's user, that row's
                                            // role is set to "normal" and only that row is
                                            // redrawn.
                                            if (data.equals(mData.get(position).getUser_id())) {
                                                mData.get(position).setUser_role_flg("normal");
                                                if (mAdapter != null) {
                                                    mAdapter.notifyItemChanged(position);
                                                }
                                            } else {
                                                for (int i = 0; i < mData.size(); i++) {
                                                    if (data.equals(mData.get(i).getUser_id())) {
                                                        mData.get(i).setRoom_user_chat_forbidden_flg("N");
                                                        if (mAdapter != null) {
                                                            mAdapter.notifyItemChanged(i);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        } else if ("shutUp".equals(userId1)) {
                                            // The clicked row is tried first; otherwise the list
                                            // is searched, and only the first row with a matching
                                            // id has its chat ban flag set to "N".
                                            if (data.equals(mData.get(position).getUser_id())) {
                                                mData.get(position).setRoom_user_chat_forbidden_flg("N");
                                                if (mAdapter != null) {
                                                    mAdapter.notifyItemChanged(position);
                                                }
                                            } else {
                                                for (int i = 0; i < mData.size(); i++) {
                                                    if (data.equals(mData.get(i).getUser_id())) {
                                                        mData.get(i).setRoom_user_chat_forbidden_flg("N");
                                                        if (mAdapter != null) {
                                                            mAdapter.notifyItemChanged(i);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        } else if ("atUser".equals(userId1)) {//@他

                                            // The input dialog is built only on the first use; its
                                            // hint becomes "@" followed by the reported id.
                                            if (mInputDialog == null) {
                                                initInputDialog();
                                            }
                                            mInputDialog.setInputHint("@" + data, true);
                                            showInputMsgDialog();
                                        }

                                    });
                                    // Shown through the activity's fragment manager, whereas the
                                    // input dialog uses this fragment's child fragment manager.
                                    dialog.show(mActivity.getSupportFragmentManager(), "userMessageDialog");

                                }
                            });

                            break;

                        case R.id.mRlClick:
                            // Tapping one's own row opens nothing.
                            if (HnUserControl.getInstance().isCurrentUser(mData.get(position).getUser_id())) {
                                return;
                            }
                            // The viewer's role comes from mRoomBean and the target's from the
                            // row; when no branch matches, for example a normal viewer, no dialog
                            // is shown.
                            if (TtRoomConstans.userIsSuperAdmin(mRoomBean.getUser_role_flg())) {
                                //超级管理员，可以操作所有人
                                setFunDialog(position);
                            } else if (TtRoomConstans.userIsOwner(mRoomBean.getUser_role_flg()) && !TtRoomConstans.userIsSuperAdmin(mData.get(position).getUser_role_flg())) {
                                //当前用户是房主，可以操作超级管理员以外的所有人
                                setFunDialog(position);
                            } else if (TtRoomConstans.userIsAdmin(mRoomBean.getUser_role_flg()) && !TtRoomConstans.userIsSuperAdmin(mData.get(position).getUser_role_flg()) && !TtRoomConstans.userIsOwner(mData.get(position).getUser_role_flg())) {
                                //当前用户是管理员，在线用户列表不是房主和超级管理员
                                setFunDialog(position);
                            }
                            break;

                        default:
                            break;

                    }
                }


            } catch (Exception e) {
            }
        });
    }

    /**
     * Ends the pull animation; called on both success and failure of the list request so the
     * header never stays open.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }


    @OnClick(R.id.tvFollowAll)
    public void onClick(View view) {
        // Uses the same timestamp as the item clicks, so a row click within 1000 ms of this one is
        // ignored too.
        if (!showCanClickTouch()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvFollowAll:
                //一键关注
                HnUserControl.getInstance().followAllRoomUsers(mRoomId, new HnUserControl.ActionListener() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        if (getActivity() == null) {
                            return;
                        }

                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(String userId, String type1, Object msgInfo) {

                        // On success every loaded row is marked followed (flag 1), the counter is
                        // set to 0 and the button takes its zero-count style.
                        if (getActivity() == null || mData == null || mData.size() <= 0) {
                            return;
                        }
                        for (HnRoomOnlineUserModel.DBean.ListBean bean :
                                mData) {
                            bean.setFollow_flg(1);
                        }

                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        can_follow_user_count = 0;
                        isFollowAll();
                    }
                });

                break;
            default:
                break;

        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Replies that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        if (mRoomBiz == null) {
            return;
        }

        // A failed list load ends the refresh and shows the empty view; failures of any other
        // request only show their message.
        if (mRoomBiz.RoomOnlineUser.equals(tag)) {
            refreshFinish();
            showEmptyView();
        } else {
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object object) {
        if (getActivity() == null || mActivity == null) {
            return;
        }

        if (mRoomBiz == null) return;

        if (mRoomBiz.RoomOnlineUser.equals(tag)) {
            refreshFinish();
            // Switches the loading layout to state 0 before the rows are applied.
            mActivity.setLoadViewState(0, mLoadLayout);
            HnRoomOnlineUserModel bean = ((HnRoomOnlineUserModel) object);
            if (bean != null && bean.getD() != null && bean.getD().getList() != null) {
                // Only page 1 clears the list. Example: page 1 returns 20 rows, so mData holds 20;
                // load-more asks for page 2, which returns 20 more, so mData holds 40.
                if (mPage == 1) {
                    mData.clear();
                }

                mData.addAll(bean.getD().getList());
                mAdapter.notifyDataSetChanged();
                showEmptyView();
                isFollowAll();
            } else {
                // A reply without a list leaves mData as it was and only re-checks the empty
                // state.
                showEmptyView();
            }

            // The cast requires the host to be HnRoomActivity, which receives the room's online
            // count from each list reply.
            if (getActivity() != null && bean != null && bean.getD() != null) {
                ((HnRoomActivity) getActivity()).changeRoomOnlineNum(bean.getD().getRoom_online_count());
            }

            // Gets the current page, a page size of 20 and the number of loaded rows, so the
            // adapter's load-more state follows the last reply.
            ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mData.size());
        } else if (mRoomBiz.RoomSetUserAdmin.equals(tag)) {
            // The object is the position that setFunDialog passed to the biz; parseInt throws if
            // its text is not a number.
            int position = Integer.parseInt(object.toString());

            if (position >= mData.size()) return;

            // The role is flipped locally between "admin" and "normal" rather than read from the
            // reply.
            if (TtRoomConstans.userIsAdmin(mData.get(position).getUser_role_flg())) {
                mData.get(position).setUser_role_flg("normal");
            } else {
                mData.get(position).setUser_role_flg("admin");
            }

            if (mAdapter != null) {
                mAdapter.notifyItemChanged(position);
            }
        } else if (mRoomBiz.RoomSetUserBlack.equals(tag)) {
            int position = Integer.parseInt(object.toString());

            if (position >= mData.size()) return;
            if ("Y".equals(mData.get(position).getRoom_black_flg())) {
                mData.get(position).setRoom_black_flg("N");
            }
            // The blacklisted user leaves the list; a full refresh is used because every later row
            // shifts up by one.
            mData.remove(position);

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if (mRoomBiz.RoomShutUpUser.equals(tag)) {//禁言
            int position = Integer.parseInt(object.toString());

            if (position >= mData.size()) return;

            // The local chat ban flag is flipped between "Y" and "N" for the row at the echoed
            // position.
            if ("Y".equals(mData.get(position).getRoom_user_chat_forbidden_flg())) {
                mData.get(position).setRoom_user_chat_forbidden_flg("N");
            } else {
                mData.get(position).setRoom_user_chat_forbidden_flg("Y");
            }
            if (mAdapter != null) {
                mAdapter.notifyItemChanged(position);
            }

        } else if (mRoomBiz.RoomKickOutUser.equals(tag)) {//踢出房间
            int position = Integer.parseInt(object.toString());

            if (position >= mData.size()) return;

            // The kicked user is removed and the whole list redrawn, because all later positions
            // change.
            mData.remove(position);

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        } else if (mRoomBiz.RoomSendRoomMsg.equals(tag)) {
            // The push data is forwarded to HnRoomActivity's matchImMessage only when the host is
            // that activity and the reply carries it.
            TtRoomSendMessageModel roomMessage = (TtRoomSendMessageModel) object;
            if (roomMessage.getD() != null && roomMessage.getD().getMsg_push_data() != null && getActivity() instanceof HnRoomActivity) {
                ((HnRoomActivity) getActivity()).matchImMessage(roomMessage.getD().getMsg_push_data());
            }
        }
    }

    @Override
    public void requesting() {

    }

    private void isFollowAll() {
        // A count of zero gives the room_online_follow text colour on the half background; any
        // other count gives white text on the full background.
        if (can_follow_user_count == 0) {
            tvFollowAll.setTextColor(ContextCompat.getColor(mActivity, R.color.room_online_follow));
            tvFollowAll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.live_btn_start_bg_half));
        } else {
            tvFollowAll.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            tvFollowAll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.live_btn_start_bg));
        }
    }

    private void getData() {
        if (mRoomBiz != null) {
            // Only the exact string "vip" picks the VIP request; null or any other type loads the
            // ordinary list.
            if ("vip".equals(mType)) {
                mRoomBiz.loadVipOnlineUsers(mRoomId, mPage);
            } else {
                mRoomBiz.loadOnlineUsers(mRoomId, mPage);
            }
        }
    }

    public void setIdAdmin(boolean admin) {
        // Only "admin" or "normal" can be set here; mRoomBean and mAdapter must already exist, so
        // this cannot be called before initView.
        mRoomBean.setUser_role_flg(admin ? "admin" : "normal");
        mAdapter.setAdminAndOwenr(mRoomBean.getUser_role_flg());
    }

    //在线用户列表点击事件弹框
    private void setFunDialog(int position) {
        // The dialog gets the viewer's role, the target's role and the target's chat ban flag.
        HnRoomAdminFunDialog dialog = HnRoomAdminFunDialog.newInstance(mRoomBean.getUser_role_flg(), mData.get(position).getUser_role_flg(), mData.get(position).getRoom_user_chat_forbidden_flg());
        dialog.setOnAdminFunClickListener((type, result) -> {
            // Checked because the list may have shrunk while the dialog was open.
            if (position >= mData.size()) return;
            if ("admin".equals(type)) {
                if (result) {
                    // The position travels with the request and returns as requestSuccess's
                    // object, which is how the matching row is found again.
                    mRoomBiz.setRoomAdmin(mRoomId, mData.get(position).getUser_id(), "Y", position);
                } else {
                    mRoomBiz.setRoomAdmin(mRoomId, mData.get(position).getUser_id(), "N", position);
                }
            } else if ("shutUp".equals(type)) {
                if (result) {
                    mRoomBiz.setUserChatForbidden(mRoomId, mData.get(position).getUser_id(), "Y", position);
                } else {
                    mRoomBiz.setUserChatForbidden(mRoomId, mData.get(position).getUser_id(), "N", position);
                }
            } else if ("black".equals(type)) {
                // Black-listing and kick-out need confirmation: the left button does nothing, and
                // only the right button sends the request.
                CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        mRoomBiz.setUserBlack(mRoomId, mData.get(position).getUser_id(), "N", position);
                    }
                }).setHintText(ViewUtils.getStringById(R.string.sure_black_user_inroom)).showSafely();
            } else if ("kickOut".equals(type)) {
                CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        mRoomBiz.kickOutUser(mRoomId, mData.get(position).getUser_id(), position);
                    }
                }).setHintText(ViewUtils.getStringById(R.string.sure_kickout_user_inroom)).showSafely();
            }
        });
        dialog.show(mActivity.getSupportFragmentManager(), "roomAdminFun");
    }


    /**
     * 防抖
     *
     * @return
     */
    private boolean showCanClickTouch() {
        // Accepts at most one click per 1000 ms. Example: a click at 5000 is accepted and stored;
        // one at 5600 is rejected (600 < 1000) and does not move the timestamp; one at 6000 is
        // accepted (1000 is not < 1000).
        boolean touch = true;
        long thisTime = System.currentTimeMillis();
        if (thisTime - mClickTime < 1000) {
            touch = false;
        } else {
            mClickTime = thisTime;
        }
        return touch;
    }

    public void resetMarginTop(int marginTop) {
        if (mLoadLayout == null) return;
        // The cast assumes the loading layout sits directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLoadLayout.getLayoutParams();
        layoutParams.topMargin = marginTop;
        mLoadLayout.setLayoutParams(layoutParams);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it reloads from page 1; the activity check skips
        // calls made before attachment, when the biz does not exist yet.
        if (isVisibleToUser && getActivity() != null) {
            mPage = 1;
            getData();
        }

    }


    /**
     * 初始化输入框
     */
    private void initInputDialog() {
        mInputDialog = HnInputTextDialog.newInstance().setInputDialogListener(new InputDialogListener() {
            @Override
            public void onTextSend(String msg, boolean isFast, boolean isRedEnve) {
                // Sends nothing without an activity, a room id or any text.
                if (getActivity() == null || TextUtils.isEmpty(mRoomId)) return;
                if (TextUtils.isEmpty(msg)) {
                    return;
                }

                // A dedicated callback is used, so send results do not pass through this
                // fragment's requestSuccess.
                mRoomBiz.sendRoomMessage(mRoomId, msg, isFast, new BaseViewCallback() {
                    @Override
                    public void requestFail(String tag, int code, String errMsg) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        mActivity.done();
                        // For code 10089, a chat item built from the text, errMsg and the current
                        // user's profile, with the forbidden flag set, is posted on EventBus as a
                        // RoomMsgSendModel; any other code only shows errMsg.
                        if (code == 10089) {
                            // The profile is read again for each builder field, so this null check
                            // guards all of those reads.
                            if (HnUserControl.getInstance().loadUserInfo() == null)
                                return;
                            EventBus.getDefault().post(new RoomMsgSendModel(new HnRoomPublicChatBean.Builder()
                                    .setItemType(4)
                                    .setForbiddenMsg(errMsg)
                                    .setIsForbidden(true)
                                    .setContent(msg)
                                    .setUserId(HnUserControl.getInstance().getUserId())
                                    .setUserName(HnUserControl.getInstance().getUserNickname())
                                    .setUserAvater(HnUserControl.getInstance().getUserAvatar())
                                    .setUserTitleSource(HnUserControl.getInstance().loadUserInfo().getUser_title_source())
                                    .setUserSex(HnUserControl.getInstance().loadUserInfo().getUser_gender())
                                    .setUserRichLv(HnUserControl.getInstance().loadUserInfo().getUser_rich_level())
                                    .setUserShowNew(HnUserControl.getInstance().loadUserInfo().getUserShowNew())
                                    .setUserNumber(HnUserControl.getInstance().loadUserInfo().getUser_number())
                                    .setUserCharmLv(HnUserControl.getInstance().loadUserInfo().getUser_charm_level())
                                    .setUserNobilitySource(HnUserControl.getInstance().loadUserInfo().getUser_nobility_source())
                                    .setUser_agent_category(HnUserControl.getInstance().loadUserInfo().getUser_agent_category())
                                    .build()));
                        } else {
                            ToastUtils.showLongToast(errMsg);
                        }
                    }

                    @Override
                    public void requestSuccess(String tag, String msg, Object object) {
                        if (mActivity == null || mActivity.isFinishing()) return;
                        if (mRoomBiz == null) return;
                        mActivity.done();
                        // Same forwarding as the RoomSendRoomMsg branch of requestSuccess.
                        TtRoomSendMessageModel roomMsg = (TtRoomSendMessageModel) object;
                        if (roomMsg.getD() != null && roomMsg.getD().getMsg_push_data() != null && getActivity() instanceof HnRoomActivity) {
                            ((HnRoomActivity) getActivity()).matchImMessage(roomMsg.getD().getMsg_push_data());
                        }
                    }

                    @Override
                    public void requesting() {

                    }
                });
            }

            @Override
            public void onTextMsg(String msg) {

            }
        });
        // The default chat hint; the @ action replaces it with "@" and a user id before each show.
        mInputDialog.setInputHint(ViewUtils.getStringById(R.string.please_input_chat_room), false);
        mInputDialog.setFastChatList(mRoomBean.getFast_chat());
    }


    /**
     * 显示输入框
     */
    private void showInputMsgDialog() {
        // Reached on first use as well as on the @ path, so the dialog exists before show.
        if (mInputDialog == null) {
            initInputDialog();
        }

        // Shown through the child fragment manager, which ties the dialog's lifetime to this
        // fragment.
        mInputDialog.show(getChildFragmentManager(), "roomInput");
    }

    /**
     * 显示空状态
     */
    public synchronized void showEmptyView() {
        if (mActivity == null) return;
        // The loading layout goes to state 0 even when rows exist, so a finished load never stays
        // on the loading view.
        mActivity.setLoadViewState(0, mLoadLayout);
        if ((mData == null || mData.size() < 1) && mAdapter != null) {
            if (mEmptyLayout != null) {
                // An Android view can have only one parent, so the empty view is detached from any
                // earlier parent before the adapter adopts it.
                if ((ViewGroup) mEmptyLayout.getParent() != null) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        mActivity.setNetwork(mLoadLayout);
    }

}
