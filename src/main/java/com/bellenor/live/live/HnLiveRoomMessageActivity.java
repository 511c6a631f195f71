/*
 * Shows a room's profile screen: name, number, online and collect counts, cover, owner avatar, and
 * two five-column avatar grids for admins and blacklisted users. Each resume asks HnRoomBiz for
 * the room info; requestSuccess stores the DBean, and setMessage fills the views and rebuilds both
 * lists, appending a "-1" placeholder entry when the current user's role may add members. Tapping
 * the placeholder opens HnRoomMessageOperationActivity. Tapping a real avatar loads that user's
 * room data through HnUserControl and shows HnLiveRoomUserMsgDialog, whose "black" or "admin"
 * callback drops the entry locally. onPause and onResume stop and restart the SVGA background
 * together through mSvgaAnimPause.
 */
package com.bellenor.live.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.live.dialog.HnLiveRoomUserMsgDialog;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomMessageOperationActivity;
import com.bellenor.live.room.model.TtRoomMessageInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：房间资料
 */
public class HnLiveRoomMessageActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mIvBg)
    public FrescoImageView mIvBg;
    @BindView(R.id.mSVGARoomBg)
    public SVGAImageView mSVGARoomBg;
    @BindView(R.id.mViewTop)
    public View mViewTop;
    @BindView(R.id.mIvRoomCover)
    public FrescoImageView mIvRoomCover;
    @BindView(R.id.mTvRoomName)
    public TextView mTvRoomName;
    @BindView(R.id.mTvRoomID)
    public TextView mTvRoomID;
    @BindView(R.id.mTvRoomNum)
    public TextView mTvRoomNum;
    @BindView(R.id.mTvRoomCollect)
    public TextView mTvRoomCollect;
    @BindView(R.id.mIvRoomHostHead)
    public FrescoImageView mIvRoomHostHead;
    @BindView(R.id.mRecyclerAdmin)
    public RecyclerView mRecyclerAdmin;
    @BindView(R.id.mRecyclerBlack)
    public RecyclerView mRecyclerBlack;
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoading;
    /**
     * Set in onCreateNew and checked before each request; result callbacks that arrive while it is
     * null are ignored.
     */
    private HnRoomBiz mRoomBiz;
    private String mRoomId;
    private BaseRecyclerAdapter mAdminAdapter,mBlackAdapter;
    /**
     * Admin grid rows. Besides server entries, the list may end with a placeholder whose user_id
     * is "-1"; the adapter renders it as the add icon and the click listener treats it as an
     * open-operation-screen action.
     */
    private List<TtRoomMessageInfoModel.DBean.AdminListBean> mAdminData = new ArrayList<>();
    /**
     * Blacklist grid rows, with the same "-1" placeholder rule as mAdminData; setMessage clears
     * and refills both lists.
     */
    private List<TtRoomMessageInfoModel.DBean.AdminListBean> mBlackData = new ArrayList<>();
    /**
     * Latest room info; it stays null until the first successful request, so taps on either grid
     * do nothing before then.
     */
    private TtRoomMessageInfoModel.DBean mRoomMessage;
    /**
     * Starts from the "meIsHost" extra (true when absent) and is replaced by host_flg == "Y" once
     * room info arrives; it is passed on to the user dialog.
     */
    private boolean mIsHost = false;//我自己是否是房主
    /**
     * Role flag taken from owner_role_flg; TtRoomConstans decides from it whether the add
     * placeholders appear.
     */
    private String mMineRole = "admin";
    private String roomBg,roomBgSvga;
    /**
     * Set only when onPause stops a visible animation, so onResume restarts only an animation that
     * it stopped itself.
     */
    private boolean mSvgaAnimPause = false;//svga动画是否被暂停

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_room_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        setShowTitleBar(false);
        // These extra keys must match the ones written by luncher.
        mRoomId = getIntent().getStringExtra("roomId");
        roomBg = getIntent().getStringExtra("roomBg");
        roomBgSvga = getIntent().getStringExtra("roomBgSvga");
        mIsHost = getIntent().getBooleanExtra("meIsHost", true);
        mRoomBiz = new HnRoomBiz(this);
        mRoomBiz.setRequestListener(this);
        addRelateStatusBar(mViewTop);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_room_message));
        mLoading.setErrorText(ViewUtils.getStringById(R.string.now_no_room_message));
        // Reload re-sends the same room-info request; its result comes back through requestSuccess
        // or requestFail.
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (mRoomBiz != null) {
                    mRoomBiz.requestRoomMessageInfo(mRoomId);
                }
            }
        });
        // The layout starts in state 4 until the first room-info reply moves it to 0, 1 or 2.
        setLoadViewState(4, mLoading);
        initAdapter();
        initListener();
    }

    private void initAdapter(){
        mAdminAdapter = new BaseRecyclerAdapter(){
            @Override
            public int getItemCount() {
                return mAdminData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a position past the end after the list shrank, for example after
                // a dialog removal.
                if(position >= mAdminData.size()) return;
                // The "-1" placeholder shows the local add icon instead of a remote avatar.
                if ("-1".equals(mAdminData.get(position).getUser_id()) ) {
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.mIvImg),
                            R.drawable.icon_room_message_add);
                } else {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.mIvImg),
                            mAdminData.get(position).getUser_avatar());
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_message_admin;
            }
        };
        // Five columns: 7 admins plus the add placeholder make 8 items, laid out as a row of 5 and
        // a row of 3.
        mRecyclerAdmin.setLayoutManager(new GridLayoutManager(this,5));
        mRecyclerAdmin.setHasFixedSize(true);
        mRecyclerAdmin.setAdapter(mAdminAdapter);
        mRecyclerAdmin.setNestedScrollingEnabled(false);

        // Same item layout and placeholder handling as the admin adapter, but it reads mBlackData.
        mBlackAdapter = new BaseRecyclerAdapter(){
            @Override
            public int getItemCount() {
                return mBlackData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if(position >= mBlackData.size()) return;
                if ("-1".equals(mBlackData.get(position).getUser_id()) ) {
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.mIvImg),
                            R.drawable.icon_room_message_add);
                } else {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.mIvImg),
                            mBlackData.get(position).getUser_avatar());
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_message_admin;
            }
        };
        mRecyclerBlack.setLayoutManager(new GridLayoutManager(this,5));
        mRecyclerBlack.setHasFixedSize(true);
        mRecyclerBlack.setAdapter(mBlackAdapter);
        mRecyclerBlack.setNestedScrollingEnabled(false);
    }

    private void initListener(){
        mBlackAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignored until room info has loaded, because the operation screen needs the
                // room's category and background.
                if (position >= mBlackData.size() || mRoomMessage == null) return;
                if ("-1".equals(mBlackData.get(position).getUser_id())) {
                    // The true argument opens the operation screen for the blacklist; the admin
                    // grid passes false.
                    HnRoomMessageOperationActivity.luncher(HnLiveRoomMessageActivity.this, mRoomId,
                            true, mRoomMessage.getRoom().getRoom_category(),
                            mRoomMessage.getRoom().getRoom_background(),false);
                } else {
                    showUserDialog(position, true);
                }
            }
        });

        mAdminAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mAdminData.size() || position < 0 ||
                        mRoomMessage == null) return;
                if ("-1".equals(mAdminData.get(position).getUser_id())) {
                    HnRoomMessageOperationActivity.luncher(HnLiveRoomMessageActivity.this, mRoomId,
                            false, mRoomMessage.getRoom().getRoom_category(),
                            mRoomMessage.getRoom().getRoom_background(),false);
                } else {
                    showUserDialog(position, false);
                }
            }
        });
    }

    /**
     * Starts this screen. The extras it puts are the ones onCreateNew reads, and mIsHost is only
     * the starting value until room info overrides it.
     */
    public static void luncher(Activity mContext, String mRoomId,boolean mIsHost,
                               String roomBg,String roomBgSvga) {
        mContext.startActivity(new Intent(mContext, HnLiveRoomMessageActivity.class)
                .putExtra("roomId", mRoomId)
                .putExtra("meIsHost", mIsHost)
                .putExtra("roomBg", roomBg)
                .putExtra("roomBgSvga", roomBgSvga));
    }

    @Override
    public void requestSuccess(String apiCode, String apiMessage, Object item) {
        // Replies that arrive after the screen started finishing are dropped, as in requestFail.
        if (isFinishing()) return;
        if (mRoomBiz == null) return;
        // Only the room-info reply is handled. Its item is cast to TtRoomMessageInfoModel, so that
        // api code must carry that type.
        if ("RoomMessageInfo".equals(apiCode)) {
            mRoomMessage = ((TtRoomMessageInfoModel) item).getD();
            setMessage();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String apiCode, int resultCode, String errMsg) {
        if (isFinishing()) return;
        if (mRoomBiz == null) return;
        if ("RoomMessageInfo".equals(apiCode)) {//房间资料
            // On failure the layout goes to state 2, and its reload listener re-sends the request.
            setLoadViewState(2, mLoading);
            ToastUtils.showMessage(errMsg);
        }
    }

    @Override
    public void getInitData() {

    }

    private void setMessage() {
        // With no room block nothing is drawn; the layout goes to state 1 and both lists keep
        // their previous contents.
        if (isFinishing() || mRoomMessage == null || mRoomMessage.getRoom() == null) {
            setLoadViewState(1, mLoading);
            return;
        }
        setLoadViewState(0, mLoading);
        mMineRole = mRoomMessage.getRoom().getOwner_role_flg();
        // From here on, host status comes from the server reply rather than from the launch extra.
        mIsHost = "Y".equals(mRoomMessage.getRoom().getHost_flg());
        mTvRoomName.setText(mRoomMessage.getRoom().getRoom_name());
        mTvRoomID.setText(mRoomMessage.getRoom().getRoom_number());
        mTvRoomNum.setText(NetworkUtils.formatCount(mRoomMessage.getRoom().getRoom_online_count()));
        mTvRoomCollect.setText(NetworkUtils.formatCount(mRoomMessage.getRoom().getRoom_total_collect()));
        FrescoImageUtilsKt.loadUrlMidSized(mIvRoomCover,
                mRoomMessage.getRoom().getRoom_cover(), 120.0F);
        // The owner block may be missing; the host avatar is then left as it is.
        if (mRoomMessage.getOwner() != null) {
            FrescoImageUtilsKt.loadUrlMidStatic(mIvRoomHostHead, mRoomMessage.getOwner().getUser_avatar());
        }

        // The lists are rebuilt from scratch on every reply, so repeated resumes do not duplicate
        // entries.
        mAdminData.clear();
        mAdminData.addAll(mRoomMessage.getAdmin_list());
        // Only owners and super admins get the add tile in the admin grid; the blacklist tile uses
        // the separate userIsManage check.
        if (TtRoomConstans.userIsOwner(mMineRole) || TtRoomConstans.userIsSuperAdmin(mMineRole)) {
            mAdminData.add(new TtRoomMessageInfoModel.DBean.AdminListBean("-1"));
        }
        if(mAdminAdapter != null){
            mAdminAdapter.notifyDataSetChanged();
        }
        mBlackData.clear();
        mBlackData.addAll(mRoomMessage.getBlack_list());
        if (TtRoomConstans.userIsManage(mMineRole)) {
            mBlackData.add(new TtRoomMessageInfoModel.DBean.AdminListBean("-1"));
        }
        if(mBlackAdapter != null){
            mBlackAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.mIvBtnBack, R.id.mIvRoomHostHead})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mIvBtnBack) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRoomBiz !=null) {
            // onCreateNew sends no request, so this is also the first load; coming back from the
            // operation screen refetches both lists.
            mRoomBiz.requestRoomMessageInfo(mRoomId);//重新请求一遍
        }
        // Restarts only an animation that onPause stopped, and only while the view is still
        // visible.
        if (mSvgaAnimPause && mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSvgaAnimPause = false;
            mSVGARoomBg.startAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSvgaAnimPause = true;
            mSVGARoomBg.stopAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and clears the background animation when the screen is destroyed while it is
        // visible.
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSVGARoomBg.stopAnimation();
            mSVGARoomBg.clearAnimation();
        }
    }

    /**
     * isBack picks the blacklist (true) or the admin list (false) as the source of the user at
     * position.
     */
    private void showUserDialog(int position, boolean isBack) {
        if (isFinishing()) return;
        // showDoing is paired with done() in both callbacks below.
        showDoing("", null);
        HnUserControl.getInstance().loadRoomUserMessage((isBack ? mBlackData :
                mAdminData).get(position).getUser_id(), mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onError(int code, String errMsg) {
                if (isFinishing()) return;
                done();
                ToastUtils.showErrorMessage(errMsg);
            }

            @Override
            public void onSuccess(String secceeValue, String message, Object object) {
                if (isFinishing()) return;
                done();
                // The position is checked again because a room-info reply may have rebuilt the
                // lists while the user lookup was in flight.
                if (isBack) {
                    if(position >= mBlackData.size()) return;
                } else {
                    if(position >= mAdminData.size()) return;
                }
                HnLiveRoomUserMsgDialog.newInstance((TtUserMessageDialogModel.DBean) object,
                        (isBack ? mBlackData : mAdminData).get(position).getUser_id(), mRoomId, true,
                        false, 0, mIsHost,
                        true).
                        setOnUserMsgClickListener(new HnLiveRoomUserMsgDialog.OnUserMsgClickListener() {
                            @Override
                            public void onClick(String type, String id) {
                                // The dialog reports the action type. The entry at the captured
                                // position is removed locally without a refetch, and the next
                                // resume reloads the lists from the server.
                                if ("black".equals(type)) {
                                    if(position >= mBlackData.size()) return;
                                    mBlackData.remove(position);
                                    if(mBlackAdapter != null){
                                        mBlackAdapter.notifyDataSetChanged();
                                    }
                                } else if ("admin".equals(type)) {
                                    if(position >= mAdminData.size()) return;
                                    mAdminData.remove(position);
                                    if(mAdminAdapter != null){
                                        mAdminAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        }).show(getSupportFragmentManager(), "userMessageDialog");
            }
        });
    }

    /**
     * Same lookup and dialog as above, but for an explicit user id, with no list position checks
     * or removal callback.
     */
    private void showUserDialog(String userId) {
        showDoing("", null);
        HnUserControl.getInstance().loadRoomUserMessage(userId, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onError(int code, String errMsg) {
                if (isFinishing()) return;
                done();
                ToastUtils.showErrorMessage(errMsg);
            }

            @Override
            public void onSuccess(String secceeValue, String message, Object object) {
                if (isFinishing()) return;
                done();
                HnLiveRoomUserMsgDialog.newInstance((TtUserMessageDialogModel.DBean) object, userId, mRoomId, true,
                        false, 0, mIsHost,
                        true).show(getSupportFragmentManager(), "userMessageDialog");
            }
        });
    }
}
