/*
 * Builds and shows the live room's bottom "more" menu. newInstance packs the room id, host name,
 * user role, share data and two flags into the arguments; onCreateDialog reads them back and calls
 * initAdapter, which fills a four-column grid with entries chosen by whether the user hosts the
 * room, whether it is live and whether the role is super admin. A tap on an entry opens another
 * activity, forwards to the OnLeaveRoomListener, or runs share(), which sends a web link through
 * the static ShareAction and, on a reported success, posts the share to the server. The static
 * dialog field holds the latest instance and is cleared when that instance is dismissed.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.model.BaseResponseModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomFriendActivity;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间更多按钮
 */
public class HnLiveRoomShareAndOtherDialog extends AppCompatDialogFragment {

    private String mRoomId;
    /**
     * Latest instance made by newInstance; onDismiss clears it only while it still points to the
     * dismissed instance, and setOnLeaveRoomListener returns it.
     */
    private static HnLiveRoomShareAndOtherDialog dialog;
    /**
     * Receives the room-level actions; every call site checks it for null, so a menu without a
     * listener only dismisses.
     */
    private OnLeaveRoomListener leaveRoomListener;

    private String mUserRole;
    private BaseActivity mActivity;
    private TtEnterRoomMessageModel.DBean.ShareBean mShareBean;

    /**
     * 是否是我创建的房间
     */
    private boolean meIsHost;
    /***直播房间*/
    private boolean isOnLive;

    /**
     * Static, set by newInstance and shared by every instance; share() calls it, so the one passed
     * last is the one used.
     */
    private static ShareAction mShareAction;

    public RecyclerView mRecycler;
    /**
     * Menu entries in display order; each entry's type string picks the branch taken in
     * onItemClick.
     */
    private List<HnRoomSetBean> mData = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;


    /**
     * Callbacks the dialog hands room actions to; the dialog never performs them itself, it only
     * dismisses around the call.
     */
    public interface OnLeaveRoomListener {
        void exitRoom();//退出直播间

        void endLive();//结束直播

        void sealRoom();//封禁直播间

        void suspendHint();//挂播提示

        void violationPrompt();//违规提示

    }

    /**
     * Rebuilds mData from meIsHost, isOnLive and mUserRole, so those must be read from the
     * arguments first. Examples: a host while live gets friend plus end-live (2 items); a host not
     * live gets friend plus exit-room (2); a viewer gets friend, report and exit-room (3); a super
     * admin adds seal, suspend hint and violation hint, so a super-admin viewer sees 6, laid out
     * in the 4-column grid as 4 then 2.
     */
    private void initAdapter() {
        // Cleared first so a second call does not append duplicate entries.
        mData.clear();
        mData.add(new HnRoomSetBean(R.drawable.icon_share_app_friend, ViewUtils.getStringById(R.string.app_friend), "appFriend"));
        if (meIsHost && isOnLive) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_exit_end, "结束直播", "exit"));
        }
        if (!meIsHost) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_report, "举报直播间", "report"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_exit_end, "退出直播间", "exitRoom"));
        } else if (!isOnLive) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_exit_end, "退出直播间", "exitRoom"));
        }
        if (TtRoomConstans.userIsSuperAdmin(mUserRole)) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_setting, ViewUtils.getStringById(R.string.seal_room), "sealRoom"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_suspend_hint, "挂播提示", "suspendHint"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_suspend_live_wg, "违规提示", "violationPrompt"));
        }

        (mAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips positions outside mData rather than throwing.
                if (position >= mData.size()) {
                    return;
                }
                HnSkinTextView view = (HnSkinTextView) holder.getView(R.id.mTvName);
                view.setTopDrawable(mData.get(position).getImageBg());
                view.setText(mData.get(position).getName());
            }

            @Override
            public int getLayoutID(int i) {
                return R.layout.adapter_room_share_and_other;
            }

        }).setOnItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                if (position >= mData.size())
                    return;
                // Dispatch by the entry's type string; a type with no branch does nothing and
                // leaves the menu open.
                if ("appFriend".equals(mData.get(position).getType())) {
                    HnRoomFriendActivity.luncher(mActivity, mRoomId);
                    dismissAllowingStateLoss();
                } else if ("wx".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.WEIXIN;
                    share();
                } else if ("qq".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.QQ;
                    share();
                } else if ("pyq".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    share();
                } else if ("sina".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.SINA;
                    share();
                } else if ("report".equals(mData.get(position).getType())) {
                    // The host name is read from the arguments, so it is only present when the
                    // dialog was created through newInstance.
                    HnRoomReportActivity.luncher(mActivity, mRoomId, getArguments().getString("roomHostName"), true);
                    dismissAllowingStateLoss();
                } else if ("setting".equals(mData.get(position).getType())) {
                    HnRoomSetMessageActivity.luncher(mActivity, mRoomId, true);
                    dismissAllowingStateLoss();
                } else if ("sealRoom".equals(mData.get(position).getType())) {
                    if (leaveRoomListener != null) {
                        leaveRoomListener.sealRoom();
                    }
                    dismissAllowingStateLoss();
                } else if ("exit".equals(mData.get(position).getType())) {
                    //结束直播
                    if (leaveRoomListener != null) {
                        leaveRoomListener.endLive();
                    }
                    dismissAllowingStateLoss();
                } else if ("exitRoom".equals(mData.get(position).getType())) {
                    //退出当前直播间
                    dismissAllowingStateLoss();
                    // Unlike the end-live and seal branches, here and below the menu is dismissed
                    // before the listener runs.
                    if (leaveRoomListener != null) {
                        leaveRoomListener.exitRoom();
                    }
                } else if ("suspendHint".equals(mData.get(position).getType())) {
                    //挂播提示
                    dismissAllowingStateLoss();
                    if (leaveRoomListener != null) {
                        leaveRoomListener.suspendHint();
                    }
                } else if ("violationPrompt".equals(mData.get(position).getType())) {
                    //违规提示
                    dismissAllowingStateLoss();
                    if (leaveRoomListener != null) {
                        leaveRoomListener.violationPrompt();
                    }
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Target chosen in onItemClick just before share(); share() passes it to the ShareAction as
     * is.
     */
    private SHARE_MEDIA platform = null;
    /**
     * Only a successful share does anything: onResult reports it to the server, and any exception
     * thrown while doing so is swallowed.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            try {
                shareSuccess(share_media);
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Creates the dialog and stores it in the static field; the ShareAction goes into a static
     * field while everything else goes into the arguments Bundle, which the fragment keeps across
     * recreation.
     */
    public static HnLiveRoomShareAndOtherDialog newInstance(ShareAction shareAction, String roomId, String roomHostName, String userRole,
                                                            TtEnterRoomMessageModel.DBean.ShareBean shareBean, boolean meIsHost, boolean isOnLive) {
        dialog = new HnLiveRoomShareAndOtherDialog();
        mShareAction = shareAction;
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("userRole", userRole);
        bundle.putString("roomHostName", roomHostName);
        bundle.putParcelable("shareBean", shareBean);
        bundle.putBoolean("meIsHost", meIsHost);
        bundle.putBoolean("isOnLive", isOnLive);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shares mShareBean's URL as a web link to the platform set beforehand, and returns without
     * sharing or dismissing when there is no bean or URL. An empty title falls back to the app
     * name string, and an empty image URL falls back to the logo drawable as thumbnail. The dialog
     * is dismissed right after the share starts, while umShareListener still receives the result.
     */
    private void share() {
        if (mShareBean == null || TextUtils.isEmpty(mShareBean.getUrl())) {
            return;
        }

        UMWeb web = new UMWeb(mShareBean.getUrl());
        web.setTitle(TextUtils.isEmpty(mShareBean.getTitle()) ? ViewUtils.getStringById(R.string.app_name) : mShareBean.getTitle());
        web.setDescription(mShareBean.getContent());
        if (TextUtils.isEmpty(mShareBean.getImage())) {
            web.setThumb(new UMImage(mActivity, R.drawable.logo));
        } else {
            web.setThumb(new UMImage(mActivity, mShareBean.getImage()));
        }
        mShareAction.withMedia(web)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .share();

        dismissAllowingStateLoss();
    }

    /**
     * Posts a multipart request with category "room", the room id and a method string for QQ,
     * WeChat, WeChat Moments or Sina; any other platform sends no method. Both response handlers
     * are empty, so the outcome is ignored.
     */
    private void shareSuccess(SHARE_MEDIA share_media) {
        HnHashMap map = new HnHashMap();
        map.put("category", "room");
        if (SHARE_MEDIA.QQ == share_media) {
            map.put("method", "QQ");
        } else if (SHARE_MEDIA.WEIXIN == share_media) {
            map.put("method", "Wechat");
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
            map.put("method", "Wechat_p");
        } else if (SHARE_MEDIA.SINA == share_media) {
            map.put("method", "sina");
        }
        map.put("room_id", mRoomId);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/shareSuccess"))
                .params(map)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int status, String error) {
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String message) {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a BaseActivity; it is kept for inflating
        // views, starting activities and sizing the window.
        mActivity = (BaseActivity) getActivity();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must come from newInstance; all state is read here before initAdapter uses it.
        mRoomId = getArguments().getString("roomId");
        mUserRole = getArguments().getString("userRole");
        mShareBean = getArguments().getParcelable("shareBean");
        meIsHost = getArguments().getBoolean("meIsHost");
        isOnLive = getArguments().getBoolean("isOnLive");

        View rootView = View.inflate(mActivity, R.layout.dialog_room_share_and_other, null);
        mRecycler = (RecyclerView) rootView.findViewById(com.dudubj.gmy.R.id.mRecycler);
        // Four columns per row, which sets how many menu entries share a row.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRecycler.setHasFixedSize(true);
        initAdapter();
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full display width, so the bottom-anchored dialog spans the screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only if no newer instance has replaced it.
        if (HnLiveRoomShareAndOtherDialog.dialog == this) HnLiveRoomShareAndOtherDialog.dialog = null;
    }

    public HnLiveRoomShareAndOtherDialog setOnLeaveRoomListener(OnLeaveRoomListener leaveRoomListener) {
        this.leaveRoomListener = leaveRoomListener;
        // Returns the static latest instance, not this; the two match when chained right after
        // newInstance.
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier add of this fragment, then shows it under the fixed tag
        // "shareAndOther", ignoring the passed tag. Exceptions, such as committing after the state
        // was saved, are caught and printed, so the dialog just does not appear.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
            super.show(manager, "shareAndOther");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
