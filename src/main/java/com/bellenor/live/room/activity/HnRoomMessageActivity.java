/*
 * Shows one room's information screen. Each onResume asks HnRoomBiz for the room details, and the
 * "RoomMessageInfo" success callback stores the result in mRoomMessage. setMessage then fills the
 * header views and two five-column grids, one for admins and one for blacklisted users. For
 * qualifying roles, a sentinel entry with user id "-1" is appended to a grid and drawn as an add
 * tile; clicking it opens HnRoomMessageOperationActivity, while clicking a real entry loads that
 * user's profile into HnRoomUserMsgDialog, whose callback removes the entry locally. The room
 * background and its SVGA animation come from intent extras, so callers start the screen through
 * luncher, and the animation is paused and resumed with the activity lifecycle.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.TtUserMessageDialogModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.dialog.HnRoomUserMsgDialog;
import com.bellenor.live.room.model.TtRoomMessageInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseViewCallback so that HnRoomBiz reports each request's progress, success and
 * failure back here, keyed by an action name.
 */
public class HnRoomMessageActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mIvBg)
    public ImageView mIvBg;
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
    @BindView(R.id.mTvRoomGift)
    public HnSkinTextView mTvRoomGift;
    @BindView(R.id.mTvSubTitle)
    public AppCompatTextView mTvSubTitle;
    @BindView(R.id.mIvRoomHostHead)
    public FrescoImageView mIvRoomHostHead;

    @BindView(R.id.mRecyclerAdmin)
    public RecyclerView mRecyclerAdmin;
    private BaseRecyclerAdapter mAdminAdapter;
    /**
     * Backs mAdminAdapter; after setMessage it holds the server admin list, possibly followed by
     * one "-1" add sentinel.
     */
    private List<TtRoomMessageInfoModel.DBean.AdminListBean> mAdminData = new ArrayList<>();

    @BindView(R.id.mRecyclerBlack)
    public RecyclerView mRecyclerBlack;
    private BaseRecyclerAdapter mBlackAdapter;
    /**
     * Backs mBlackAdapter with the same layout rule as mAdminData: server blacklist first, then an
     * optional "-1" sentinel.
     */
    private List<TtRoomMessageInfoModel.DBean.AdminListBean> mBlackData = new ArrayList<>();

    private String mRoomId;//房间Id
    private HnRoomBiz mRoomBiz;//业务类
    private boolean mIsHost = false;//是否是房主
    /**
     * Overwritten with the room's owner_role_flg in setMessage before it is read there.
     */
    private String mMineRole = "admin";//身份

    private String roomBg;//房间背景
    private String roomBgSvga;//房间背景特效

    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoading;//加载中

    /**
     * Set true only when onPause actually stopped a visible SVGA view, so onResume restarts only
     * an animation this screen paused itself.
     */
    private boolean mSvgaAnimPause = false;//SVGA动画是否停止

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        setShowTitleBar(false);
        // getStringExtra returns null for any extra not supplied, which luncher avoids by always
        // putting all three.
        mRoomId = getIntent().getStringExtra("roomId");
        roomBg = getIntent().getStringExtra("roomBg");
        roomBgSvga = getIntent().getStringExtra("roomBgSvga");
        mRoomBiz = new HnRoomBiz(this);
        // The listener is registered before any request is sent; the first request is sent in
        // onResume, not here.
        mRoomBiz.setRequestListener(this);

        addRelateStatusBar(mViewTop);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_room_message));
        mLoading.setErrorText(ViewUtils.getStringById(R.string.now_no_room_message));
        // Reload repeats the same room info request, and its result again arrives through
        // requestSuccess or requestFail.
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (mRoomBiz != null) {
                    mRoomBiz.requestRoomMessageInfo(mRoomId);
                }
            }
        });
        // Sets the loading layout's initial state; setMessage later switches it to 0 on success or
        // 1 when data is missing, and requestFail switches it to 2.
        setLoadViewState(4, mLoading);

        // initAdapter must run first, because initListener attaches click listeners to the
        // adapters created there.
        initAdapter();
        initListener();
    }

    @Override
    public void getInitData() {
    }

    private void initAdapter() {
        // Both adapters bind the same item layout in the same way and differ only in their backing
        // list.
        mAdminAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mAdminData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Ignores positions beyond the current list, which can happen while the list is
                // being refilled.
                if (position >= mAdminData.size()) {
                    return;
                }
                // The "-1" sentinel is drawn with the local add icon instead of a loaded avatar
                // URL.
                if ("-1".equals(mAdminData.get(position).getUser_id())) {//-1表示添加
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.mIvImg), R.drawable.icon_room_message_add);
                } else {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.mIvImg), mAdminData.get(position).getUser_avatar());
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_message_admin;
            }
        };
        // Five avatars per row, so three admins plus an add tile fit on one row; nested scrolling
        // is turned off so the grid does not take scroll gestures itself.
        mRecyclerAdmin.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerAdmin.setHasFixedSize(true);
        mRecyclerAdmin.setAdapter(mAdminAdapter);
        mRecyclerAdmin.setNestedScrollingEnabled(false);

        mBlackAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mBlackData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= mBlackData.size()) {
                    return;
                }
                if ("-1".equals(mBlackData.get(position).getUser_id())) {//-1表示添加
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.mIvImg), R.drawable.icon_room_message_add);
                } else {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.mIvImg), mBlackData.get(position).getUser_avatar());
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_message_admin;
            }
        };
        mRecyclerBlack.setLayoutManager(new GridLayoutManager(this, 5));
        mRecyclerBlack.setHasFixedSize(true);
        mRecyclerBlack.setAdapter(mBlackAdapter);
        mRecyclerBlack.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        mBlackAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // mRoomMessage is null until the first successful load, so clicks before that do
                // nothing.
                if (position >= mBlackData.size()) return;
                if (mRoomMessage == null) return;
                if ("-1".equals(mBlackData.get(position).getUser_id())) {//-1表示添加
                    // The boolean true opens the operation screen for the blacklist; room
                    // category, room background and the two background extras are passed along.
                    HnRoomMessageOperationActivity.luncher(HnRoomMessageActivity.this, mRoomId, true, mRoomMessage.getRoom().getRoom_category(), mRoomMessage.getRoom().getRoom_background(), roomBg, roomBgSvga);
                } else {
                    showUserDialog(position, true);
                }
            }
        });
        mAdminAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mAdminData.size() || position < 0) return;
                if (mRoomMessage == null) return;
                if ("-1".equals(mAdminData.get(position).getUser_id())) {
                    // Same launch as for the blacklist, with false selecting the admin operation
                    // screen.
                    HnRoomMessageOperationActivity.luncher(HnRoomMessageActivity.this, mRoomId, false, mRoomMessage.getRoom().getRoom_category(), mRoomMessage.getRoom().getRoom_background(), roomBg, roomBgSvga);
                } else {
                    showUserDialog(position, false);
                }
            }
        });
    }

    @OnClick({R.id.mIvBtnBack, R.id.mTvSubTitle, R.id.mIvRoomHostHead, R.id.mTvRoomGift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBtnBack:
                finish();
                break;
            case R.id.mTvRoomGift:
                if (mRoomMessage == null || mRoomMessage.getRoom() == null)
                    return;

                // Earnings open only for a signed room ("Y") viewed by an owner or manager role;
                // otherwise the click is silently ignored.
                if ("Y".equals(mRoomMessage.getRoom().getRoom_sign_flg())) {//签约房间的才可以查看
                    if (TtRoomConstans.userIsManage(mRoomMessage.getRoom().getOwner_role_flg())) {//房主、管理
                        HnRoomEarningsActivity.luncher(this, mRoomId);
                    }
                }
                break;
            case R.id.mIvRoomHostHead:
                if (mRoomMessage == null || mRoomMessage.getOwner() == null)
                    return;
                // The owner's profile uses the id-based dialog, whose click callback does nothing.
                showUserDialog(mRoomMessage.getOwner().getUser_id());
                break;
            case R.id.mTvSubTitle:
                // No role check happens here; setMessage shows the subtitle only for manage roles.
                HnRoomSetMessageActivity.luncher(this, mRoomId, true);
                break;
            default:
                break;
        }
    }

    /**
     * Latest room data; it is null until the first successful load and is replaced on every resume
     * refresh.
     */
    private TtRoomMessageInfoModel.DBean mRoomMessage;

    /**
     * 设置页面数据
     */
    private void setMessage() {
        // Without room data the view switches to state 1 and no fields are touched.
        if (isFinishing() || mRoomMessage == null || mRoomMessage.getRoom() == null) {
            setLoadViewState(1, mLoading);
            return;
        }

        // The extra earn icon on the right appears only for the owner of a signed room; everyone
        // else gets just the left gift icon.
        if (TtRoomConstans.userIsOwner(mRoomMessage.getRoom().getOwner_role_flg()) && "Y".equals(mRoomMessage.getRoom().getRoom_sign_flg())) {//是房主的话，并且房间签约的话才显示钻石赚图标
            mTvRoomGift.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_room_message_gift, 0, R.drawable.icon_room_to_earn, 0);
        } else {
            mTvRoomGift.setLeftDrawable(R.drawable.icon_room_message_gift);
        }

        setLoadViewState(0, mLoading);
        // The background is reapplied on each load from the extras, not from the server data.
        TtRoomConstans.setRoomBg(mIvBg, mSVGARoomBg, roomBg, roomBgSvga);
        mMineRole = mRoomMessage.getRoom().getOwner_role_flg();
        mIsHost = "Y".equals(mRoomMessage.getRoom().getHost_flg());
        mTvRoomName.setText(mRoomMessage.getRoom().getRoom_name());
        mTvRoomID.setText(mRoomMessage.getRoom().getRoom_number());
        mTvRoomNum.setText(NetworkUtils.formatCount(mRoomMessage.getRoom().getRoom_online_count()));//在线人数
        mTvRoomCollect.setText(NetworkUtils.formatCount(mRoomMessage.getRoom().getRoom_total_collect()));//房间人气值
        // The coin total is shown as received, without the formatCount used for the two counts
        // above.
        mTvRoomGift.setText(mRoomMessage.getRoom().getRoom_total_coin());//房间收益

        FrescoImageUtilsKt.loadUrlMidSized(mIvRoomCover, mRoomMessage.getRoom().getRoom_cover(), 120.0F);
        if (mRoomMessage.getOwner() != null) {
            FrescoImageUtilsKt.loadUrlMidStatic(mIvRoomHostHead, mRoomMessage.getOwner().getUser_avatar());
        }

        // Clearing before refilling keeps repeated resume loads from duplicating entries. Example:
        // three admins viewed by the owner give four items, with the add tile at position 3.
        mAdminData.clear();
        mAdminData.addAll(mRoomMessage.getAdmin_list());
        // Only owner or super admin roles get the add tile for admins, while any manage role gets
        // the add tile for the blacklist.
        if (TtRoomConstans.userIsOwner(mMineRole) || TtRoomConstans.userIsSuperAdmin(mMineRole)) {
            mAdminData.add(new TtRoomMessageInfoModel.DBean.AdminListBean("-1"));
        }
        if (mAdminAdapter != null) {
            mAdminAdapter.notifyDataSetChanged();
        }

        mBlackData.clear();
        mBlackData.addAll(mRoomMessage.getBlack_list());
        if (TtRoomConstans.userIsManage(mMineRole)) {
            mBlackData.add(new TtRoomMessageInfoModel.DBean.AdminListBean("-1"));
        }
        if (mBlackAdapter != null) {
            mBlackAdapter.notifyDataSetChanged();
        }
        // The subtitle is only ever made visible here, never hidden again.
        if (TtRoomConstans.userIsManage(mMineRole)) {
            mTvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestFail(String action, int errCode, String errMsg) {
        if (isFinishing()) return;
        if (mRoomBiz != null) {
            // Only the room info action is handled: the error state is shown and the server
            // message toasted.
            if ("RoomMessageInfo".equals(action)) {
                setLoadViewState(2, mLoading);
                ToastUtils.showMessage(errMsg);
            }
        }
    }

    @Override
    public void requestSuccess(String action, String successMsg, Object data) {
        if (isFinishing()) return;
        if (mRoomBiz != null) {
            if ("RoomMessageInfo".equals(action)) {
                // For this action the data is assumed to be a TtRoomMessageInfoModel, and the cast
                // relies on that.
                mRoomMessage = ((TtRoomMessageInfoModel) data).getD();
                setMessage();
            }
        }
    }

    /**
     * 显示用户资料
     *
     * @param userId
     */
    private void showUserDialog(String userId) {
        // Shows a progress indicator, which each callback dismisses with done() before showing the
        // dialog or the error toast.
        showDoing("", null);
        HnUserControl.getInstance().loadRoomUserMessage(userId, mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String action, String successMsg, Object object) {
                if (isFinishing()) return;
                done();
                TtUserMessageDialogModel.DBean m = (TtUserMessageDialogModel.DBean) object;
                // The true flag marks this as the owner's dialog, and its click callback is empty.
                HnRoomUserMsgDialog.newInstance(m, userId, mRoomId, true)
                        .setOnUserMsgClickListener((identity, userId1) -> {
                        })
                        .show(getSupportFragmentManager(), "userMessageDialog");
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) return;
                done();
                ToastUtils.showToast(msg);
            }
        });
    }

    private void showUserDialog(int position, boolean isBlack) {
        if (isFinishing()) return;
        showDoing("", null);
        // The user id is taken from the chosen list at click time, and the request runs
        // asynchronously.
        HnUserControl.getInstance().loadRoomUserMessage((isBlack ? mBlackData : mAdminData).get(position).getUser_id(), mRoomId, new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String action, String successMsg, Object object) {
                if (isFinishing()) return;
                done();
                // The position is checked again because a resume refresh may have shortened the
                // list while the request was pending.
                if (isBlack) {
                    if (position >= mBlackData.size()) return;
                } else {
                    if (position >= mAdminData.size()) return;
                }
                TtUserMessageDialogModel.DBean m = (TtUserMessageDialogModel.DBean) object;
                HnRoomUserMsgDialog.newInstance(m, (isBlack ? mBlackData : mAdminData).get(position).getUser_id(), mRoomId, false)
                        .setOnUserMsgClickListener((identity, userId) -> {
                            //点超级管理员，房主取消，移除数据，改变身份
                            //点管理员，禁麦等移除+1操作
                            if ("black".equals(identity)) {//解除黑名单
                                if (position >= mBlackData.size()) return;
                                mBlackData.remove(position);
                                if (mBlackAdapter != null) {
                                    mBlackAdapter.notifyDataSetChanged();
                                }
                            } else if ("admin".equals(identity)) {//取消管
                                if (position >= mAdminData.size()) return;
                                mAdminData.remove(position);
                                if (mAdminAdapter != null) {
                                    mAdminAdapter.notifyDataSetChanged();
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "userMessageDialog");
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) return;
                done();
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 房间消息
     *
     * @param activity
     * @param roomId
     * @param roomBg
     * @param roomBgSvga
     */
    public static void luncher(Activity activity, String roomId, String roomBg, String roomBgSvga) {
        // Packs the room id and both background extras that onCreateNew reads back under the same
        // keys.
        Intent intent = new Intent(activity, HnRoomMessageActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("roomBg", roomBg)
                .putExtra("roomBgSvga", roomBgSvga);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and clears the animation only if the SVGA view is showing; the static background
        // drawable is released either way.
        if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
            mSVGARoomBg.stopAnimation();
            mSVGARoomBg.clearAnimation();
        }
        if (mIvBg != null) {
            mIvBg.setImageDrawable(null);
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
    public void onResume() {
        super.onResume();
        // Requests fresh data on every resume, so returning from the operation, settings or
        // earnings screens reloads both grids.
        if (mRoomBiz != null) {
            mRoomBiz.requestRoomMessageInfo(mRoomId);
        }

        // Restarts only when onPause stopped the animation and the view is still visible; the flag
        // is reset so a later resume does not restart it again.
        if (mSvgaAnimPause) {
            if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
                mSvgaAnimPause = false;
                mSVGARoomBg.startAnimation();
            }
        }
    }
}
