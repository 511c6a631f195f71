/*
 * Builds a bottom-sheet dialog of room actions laid out in a four-column grid, where each cell's
 * type string decides whether to open another screen, start a social share, close the room or
 * leave it. A caller creates it through newInstance, can chain setOnLeaveRoomListener, and then
 * shows it. onCreateDialog reads the arguments bundle into fields and builds the grid. A share
 * goes out through the static ShareAction and is reported to the server on success. Leaving the
 * room runs through HnRoomBiz, which calls back into requestSuccess or requestFail here.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnRoomExitModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.activity.HnRoomFriendActivity;
import com.bellenor.live.room.activity.HnRoomReportActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.ArrayList;
import java.util.List;

public class HnRoomShareAndOtherDialog extends AppCompatDialogFragment implements BaseViewCallback {
    public RecyclerView mRecycler;
    private BaseActivity mActivity;
    private List<HnRoomSetBean> mData = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;
    private String mRoomId;
    /**
     * Static, so the ShareAction passed to the latest newInstance call is shared by every instance
     * of this dialog.
     */
    private static ShareAction mShareAction;
    /**
     * Holds the instance most recently created by newInstance; setOnLeaveRoomListener returns it
     * and onDismiss clears it.
     */
    private static HnRoomShareAndOtherDialog dialog;
    private String mUserRole;
    private String roomOwnerUserId;
    private TtEnterRoomMessageModel.DBean.ShareBean mShareBean;
    private HnRoomBiz mRoomBiz;
    /**
     * Set by the click handler just before share() runs, because share() reads the target from
     * this field rather than from a parameter.
     */
    private SHARE_MEDIA platform = null;

    /**
     * Rebuilds the item list and adapter and binds them to mRecycler, so mRecycler must already be
     * inflated, as onCreateDialog does before calling this. Clearing first keeps repeated calls
     * from adding duplicate cells.
     */
    private void initAdapter() {
        mData.clear();
        // Each HnRoomSetBean carries an icon, a label and a type key, and the click handler
        // matches on that key.
        mData.add(new HnRoomSetBean(R.drawable.icon_share_app_friend, ViewUtils.getStringById(R.string.app_friend), "appFriend"));
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_share_and_other;
            }

            @Override
            public void onBindView(BaseViewHolder2 myViewHolder, int position) {
                // Returns early if the position falls outside the list, so a stale bind does not
                // throw IndexOutOfBoundsException.
                if (position >= mData.size()) {
                    return;
                }
                HnSkinTextView tv = (HnSkinTextView) myViewHolder.getView(R.id.mTvName);
                tv.setTopDrawable(mData.get(position).getImageBg());
                tv.setText(mData.get(position).getName());
            }
        };
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mData.size()) {
                    return;
                }
                if ("appFriend".equals(mData.get(position).getType())) {
                    // Screen-opening actions dismiss the dialog right after launching;
                    // dismissAllowingStateLoss avoids an exception if state is already saved.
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
                    // Reads roomHostName straight from the arguments because, unlike roomId, it is
                    // never copied into a field.
                    HnRoomReportActivity.luncher(mActivity, mRoomId, getArguments().getString("roomHostName"), true);
                    dismissAllowingStateLoss();
                } else if ("setting".equals(mData.get(position).getType())) {
                    HnRoomSetMessageActivity.luncher(mActivity, mRoomId, true);
                    dismissAllowingStateLoss();
                } else if ("sealRoom".equals(mData.get(position).getType())) {
                    // Closing the room is left entirely to the listener; with no listener set, the
                    // tap only dismisses the dialog.
                    if (leaveRoomListener != null) {
                        leaveRoomListener.sealRoom();
                    }
                    dismissAllowingStateLoss();
                } else if ("exit".equals(mData.get(position).getType())) {
                    // Asks for confirmation first. Only the right button calls leaveRoom, and the
                    // dialog stays open until requestSuccess sees "RoomLeaveRoom".
                    CommDialog.create(mActivity).setDualButtons(new CommDialog.DualListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            mRoomBiz.leaveRoom(mRoomId);
                        }
                    }).setHintText(ViewUtils.getStringById(R.string.are_you_sure_leave_room))
                            .showSafely();
                } else if ("suspendHint".equals(mData.get(position).getType())) {
                    // Shows the prompt only when a host activity exists and an owner id was
                    // passed; roomOwnerUserId defaults to "" when missing, so the emptiness check
                    // covers that case.
                    if (mActivity != null && !TextUtils.isEmpty(roomOwnerUserId)) {
                        CommDialog.create(mActivity).setHintText("是否提醒挂播行为？").setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                            }
                        }).show();
                    }
                }

            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Puts the room values and share data into the arguments bundle so they are available when
     * onCreateDialog runs. The ShareAction cannot go into a Bundle, so it goes into the static
     * field instead.
     */
    public static HnRoomShareAndOtherDialog newInstance(ShareAction shareAction, String roomId, String roomHostName, String userRole,
                                                        TtEnterRoomMessageModel.DBean.ShareBean shareBean, String roomOwnerUserID) {
        dialog = new HnRoomShareAndOtherDialog();
        mShareAction = shareAction;
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("userRole", userRole);
        bundle.putString("roomHostName", roomHostName);
        bundle.putString("roomOwnerUserId", roomOwnerUserID);
        bundle.putParcelable("shareBean", shareBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Does nothing, and leaves the dialog open, unless share data with a non-empty URL was
     * supplied. For example, a bean with a URL but an empty title shares a web link titled with
     * the app name.
     */
    private void share() {
        if (mShareBean != null && !TextUtils.isEmpty(mShareBean.getUrl())) {
            UMWeb web = new UMWeb(mShareBean.getUrl());
            web.setTitle(TextUtils.isEmpty(mShareBean.getTitle()) ? ViewUtils.getStringById(R.string.app_name) : mShareBean.getTitle());
            web.setDescription(mShareBean.getContent());
            if (TextUtils.isEmpty(mShareBean.getImage())) {
                // With no image URL, the bundled logo drawable is used as the thumbnail.
                web.setThumb(new UMImage(mActivity, R.drawable.logo));
            } else {
                web.setThumb(new UMImage(mActivity, mShareBean.getImage()));//标题图片
            }
            // Starts the share on the platform chosen by the click handler. The dialog is
            // dismissed right away, so the listener's result arrives after it has closed.
            mShareAction.withMedia(web).setPlatform(platform).setCallback(umShareListener).share();
            dismissAllowingStateLoss();
        }
    }

    /**
     * Only onResult does any work: it reports the share to the server and swallows any exception,
     * so a reporting error cannot crash the share callback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            try {
                shareSuccess(platform);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Posts a share record for this room. The platform is mapped to a method name, e.g.
     * WEIXIN_CIRCLE sends "Wechat_p". A platform outside the four listed sends no method key at
     * all. Both the success and failure responses are ignored.
     */
    private void shareSuccess(SHARE_MEDIA platform) {
       HnHashMap paramsMap = new HnHashMap();
        paramsMap.put("category", "room");
        if (SHARE_MEDIA.QQ == platform) {
            paramsMap.put("method", "QQ");
        } else if (SHARE_MEDIA.WEIXIN == platform) {
            paramsMap.put("method", "Wechat");
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == platform) {
            paramsMap.put("method", "Wechat_p");
        } else if (SHARE_MEDIA.SINA == platform) {
            paramsMap.put("method", "sina");
        }
        paramsMap.put("room_id", mRoomId);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/shareSuccess")).params(paramsMap).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel data, String msg) {

            }

            @Override
            public void onRequestFailure(int code, String msg) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reads the arguments here rather than in onCreate, so every field the grid and handlers
        // need is set before initAdapter runs.
        mRoomId = getArguments().getString("roomId");
        mUserRole = getArguments().getString("userRole");
        roomOwnerUserId = getArguments().getString("roomOwnerUserId", "");
        mShareBean = getArguments().getParcelable("shareBean");
        mRoomBiz = new HnRoomBiz(mActivity);
        // Registers this fragment as the HnRoomBiz callback so the results of leaveRoom come back
        // to requestSuccess and requestFail.
        mRoomBiz.setCallback(this);
        View view = View.inflate(mActivity, R.layout.dialog_room_share_and_other, null);
        mRecycler = (RecyclerView) view.findViewById(com.dudubj.gmy.R.id.mRecycler);
        // Four columns per row in the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setHasFixedSize(true);
        initAdapter();
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the window span the full display width; with BOTTOM gravity this gives a
        // full-width sheet at the bottom of the screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only if it still points at this instance, so dismissing an
        // older dialog does not drop a newer one.
        if (HnRoomShareAndOtherDialog.dialog == this) {
            HnRoomShareAndOtherDialog.dialog = null;
        }
    }

    @Override
    public void requestFail(String requestCode, int code, String error) {
        // Ignores results that arrive after the fragment has lost its activity. Failures for the
        // two known request codes are toasted; for the notify request, an empty message is not
        // shown.
        if (getActivity() != null && mRoomBiz != null) {
            if ("RoomLeaveRoom".equals(requestCode)) {
                ToastUtils.showToast(error);
            } else if ("RoomSendSuspendNotify".equals(requestCode)) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showToast(error);
                }
            }
        }
    }

    @Override
    public void requestSuccess(String requestCode, String result, Object data) {
        if (getActivity() != null && mRoomBiz != null) {
            // On a successful leave, dismisses only while still added, to avoid acting on a
            // detached fragment, then passes the result, cast to HnRoomExitModel, to the listener.
            if ("RoomLeaveRoom".equals(requestCode)) {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
                if (leaveRoomListener != null) {
                    leaveRoomListener.leaveRoom((HnRoomExitModel) data);
                }
            } else if ("RoomSendSuspendNotify".equals(requestCode)) {
                ToastUtils.showToast("提醒成功");
            }
        }
    }

    @Override
    public void requesting() {

    }

    private OnLeaveRoomListener leaveRoomListener;

    /**
     * Returns the static instance from newInstance rather than this, so chaining works as long as
     * it follows the matching newInstance call.
     */
    public HnRoomShareAndOtherDialog setOnLeaveRoomListener(OnLeaveRoomListener leaveRoomListener) {
        this.leaveRoomListener = leaveRoomListener;
        return dialog;
    }

    public interface OnLeaveRoomListener {
        void leaveRoom(HnRoomExitModel leaveModel);

        void sealRoom();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this fragment from the manager first, so showing it again does not fail
            // because it was already added. The tag argument is ignored and "shareAndOther" is
            // always used. Any exception is printed and swallowed, in which case nothing is shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "shareAndOther");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
