/*
 * Runs the bottom-sheet "more functions" panel of a live room: a five-column grid of action tiles,
 * an optional second grid, and a horizontal row of sound effects. newInstance packs the room state
 * into arguments; onCreateDialog reads them back, decides which tiles exist, and wires each tap to
 * an OnSmallOrAnimListener callback, an activity launch, a child dialog or a stored toggle,
 * usually followed by dismissal. Sound effects are listed from a Hawk-cached list and then
 * refreshed from the server. A tap plays a stored local file, or asks for storage permission,
 * plays the remote source and downloads it for later. The play-end listener on the shared
 * RoomMusicPlayers instance is set when the dialog is built and cleared in onDismiss. Callers are
 * expected to call newInstance, then setOnSmallOrAnimListener, then show.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.model.HnRoomSoundEffectModel;
import com.bellenor.live.R;
import com.bellenor.live.live.HnLiveRoomMessageActivity;
import com.bellenor.live.live.LiveRoomIncomeActivity;
import com.bellenor.live.live.dialog.pk.HnLiveRoomPkDialog;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomAddGameListActivity;
import com.bellenor.live.room.activity.HnRoomEarningsActivity;
import com.bellenor.live.room.activity.HnRoomMicCoinActivity;
import com.bellenor.live.room.dialog.HnRoomWelcomeSetDialog;
import com.bellenor.live.room.dialog.game.HnRoomGameListDialog;
import com.bellenor.live.room.model.pk.HnRoomPkPenaltyModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog fragment whose content view is built by hand in onCreateDialog, so all bound views and
 * adapters live only between onCreateDialog and onDestroyView.
 */
public class HnLiveRoomMoreFunDialog extends AppCompatDialogFragment {


    /**
     * Top grid of action tiles; its items come from mData, built once per dialog in initAdapter.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Second grid fed from mBottomData; when that list is empty, initBottomAdapter hides it
     * together with viewLine and attaches no adapter.
     */
    @BindView(R.id.rvBottom)
    public RecyclerView rvBottom;

    @BindView(R.id.viewLine)
    public View viewLine;

    @BindView(R.id.viewLine1)
    public View viewLine1;

    /**
     * Horizontal sound-effect strip. The "soundEffect" bottom tile toggles it, and
     * getSoundEffectData hides it when the request fails or returns no effects.
     */
    @BindView(R.id.mRecyclerSoundEff)
    public RecyclerView mRecyclerSound;

    @BindView(R.id.llRoot)
    public LinearLayout llRoot;
    /**
     * Released in onDestroyView; the fields bound through it must not be touched after that.
     */
    private Unbinder mUnbinder;
    private BaseRecyclerAdapter mAdapter;

    private BaseRecyclerAdapter mBottomAdapter;

    /**
     * Used two ways as a Hawk key: on its own it stores the whole effect list (a DBean), and with
     * an effect id appended it stores that effect's downloaded file path, e.g. id "7" gives key
     * "SoundEffect_Data7".
     */
    private final String SoundEffect_Data = "SoundEffect_Data";
    private String mRoomId;

    // 是否使用服务器返回的音效数据
    private boolean mGetServerData = false;

    private List<HnRoomSetBean> mData = new ArrayList<>();
    private BaseActivity mActivity;
    private OnSmallOrAnimListener mListener;

    private boolean mIsAdmin = false;
    private boolean isOnLive = false;
    private boolean meIsHost = false;
    private boolean isMicOpen = false;
    private boolean isGameOpen = false;
    private boolean meIsOnSeat = false;
    private boolean isShowPk = false;
    private boolean showPlayMethod = false;
    /**
     * Set once after the first layout pass by the global layout listener in onCreateDialog.
     */
    private int mRootHeight = 0;
    private String roomBg, roomBgSvga;

    // 连麦PK状态
    private int mInPk;

    // 当前用户角色身份
    private String mUserRole;
    // 当前房间主人id
    private String owernId;
    // 为Y且当前用户是房主时可查看房间收益
    private String sign;

    /**
     * 音效列表
     */
    private List<HnRoomSoundEffectModel.DBean.ListBean> mSoundData = new ArrayList<>();
    /**
     * 音效适配器
     */
    private BaseRecyclerAdapter mSoundAdapter;
    /**
     * 当前是否在播放音乐
     */
    private boolean mOnPlaying = false;
    /**
     * 当前选中条目位置
     */
    private int mSelectItemPos = -1;
    /**
     * Holds the instance most recently built by either newInstance; every call overwrites it, and
     * setOnSmallOrAnimListener returns this field.
     */
    private static HnLiveRoomMoreFunDialog dialog;
    /**
     * Time in milliseconds of the last tap that showCanClickTouch accepted; only accepted taps
     * move it.
     */
    public long mClickTime = 0;


    /**
     * 底部适配器Data
     */
    private List<HnRoomSetBean> mBottomData = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = ((BaseActivity) getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must have been set through newInstance; without them getArguments() is null
        // and every read below throws.
        mRoomId = getArguments().getString("roomId");
        roomBg = getArguments().getString("roomBg");
        roomBgSvga = getArguments().getString("roomBgSvga");
        owernId = getArguments().getString("owernId");
        sign = getArguments().getString("sign");
        mIsAdmin = getArguments().getBoolean("isAdmin", false);
        isOnLive = getArguments().getBoolean("isOnLive", false);
        meIsHost = getArguments().getBoolean("meIsHost", false);
        isGameOpen = getArguments().getBoolean("isGameOpen", false);
        meIsOnSeat = getArguments().getBoolean("meIsOnSeat", false);
        isMicOpen = getArguments().getBoolean("isMicOpen", false);
        isShowPk = getArguments().getBoolean("isShowPk", false);
        mUserRole = getArguments().getString("user_role_flg");
        showPlayMethod = getArguments().getBoolean("showPlayMethod", false);
        mInPk = getArguments().getInt("inPk", 0);
        // The view is inflated without a parent because it becomes the Dialog's whole content;
        // ButterKnife must bind before any @BindView field is used below.
        View view = View.inflate(mActivity, R.layout.dialog_room_more_fun, null);
        mUnbinder = ButterKnife.bind(this, view);
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mRecycler.setHasFixedSize(true);
        // A micPos of -1 (the default) means the user holds no mic, so initAdapter leaves out the
        // volume tile and adds the clear tile only when the role counts as owner.
        initAdapter(getArguments().getInt("micPos", -1));
        // The sound adapter must exist before initSoundData, because the cached-list path calls
        // notifyDataSetChanged on it at once.
        initSoundAdapter();
        initSoundData();
        // 获取框的高度
        ViewTreeObserver vto = llRoot.getViewTreeObserver();
        // The listener removes itself after its first callback, so the height is captured once
        // from the first completed layout and later relayouts do not change it.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootHeight = llRoot.getHeight();
                llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        isShowPk = true;
        rvBottom.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rvBottom.setHasFixedSize(true);
        initBottomAdapter(getArguments().getInt("micPos", -1));
        // The Dialog is anchored to the bottom and stretched to the display width from the window
        // manager, so it spans the whole screen width whatever the style sets.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        // 设置宽度为屏幕的宽度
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
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        RoomMusicPlayers.get().setOnPlayEndListener(null);
    }

    /**
     * Builds mData in a fixed order, then attaches the adapter. Example: live, admin, host, micPos
     * 0 gives mute, message, topic, bg, notice, anim, headwear, task, income, volume and clear: 11
     * tiles, which is three rows in the five-column grid.
     */
    private void initAdapter(int micPos) {

        // 初始化数据
        mData.clear();
        // The mute tile's icon and label show the current ROOM_SOUND_OPEN value, which defaults to
        // true. Its type is "roomMute" either way, so one click case flips it in both directions.
        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_mute, ViewUtils.getStringById(R.string.room_close_mute), "roomMute"));
        } else {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_close_mute, ViewUtils.getStringById(R.string.room_open_mute), "roomMute"));
        }
        // Both branches add the same anim, headwear and task tiles; isOnLive only decides whether
        // the admin and host tiles come before them.
        if (isOnLive) {
            if (mIsAdmin) {
                mData.add(new HnRoomSetBean(R.drawable.icon_room_button_message, ViewUtils.getStringById(R.string.room_message), "roomMessage"));
                if (meIsHost) {
                    // 房主权限，有话题、背景、通知粉丝管理
                    mData.add(new HnRoomSetBean(R.drawable.icon_live_room_bottom_topic, "话题", "topic"));
                    mData.add(new HnRoomSetBean(R.drawable.icom_live_room_bottom_bg, "背景", "bg"));
                    mData.add(new HnRoomSetBean(R.drawable.icon_live_room_bottom_notice, "通知粉丝", "notice"));
                }
            }
            mData.add(new HnRoomSetBean(R.drawable.select_room_anim_state, ViewUtils.getStringById(R.string.room_close_anim), "roomCloseAnim"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_headwear, ViewUtils.getStringById(R.string.head_wear), "headWear"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_task, ViewUtils.getStringById(R.string.room_task_center), "roomTaskCenter"));

        } else {
            mData.add(new HnRoomSetBean(R.drawable.select_room_anim_state, ViewUtils.getStringById(R.string.room_close_anim), "roomCloseAnim"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_headwear, ViewUtils.getStringById(R.string.head_wear), "headWear"));
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_task, ViewUtils.getStringById(R.string.room_task_center), "roomTaskCenter"));
        }

        // The income tile depends only on meIsHost, not on whether the room is live.
        if (meIsHost) {
            mData.add(new HnRoomSetBean(R.drawable.icon_live_room_income, getString(R.string.live_room_income_title), "income"));
        }

        // 声音调节
        if (micPos >= 0) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_vol, "音量调节", "roomVol"));
        }
        // 清空公屏
        if (TtRoomConstans.userIsOwner(mUserRole) || micPos == 0) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_clear, "清空公屏", "clearPublic"));
        }

        (mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(@NonNull BaseViewHolder2 holder, int position) {
                if (position >= mData.size()) {
                    return;
                }
                HnSkinTextView textView = (HnSkinTextView) holder.getView(R.id.mTvName);
                textView.setTopDrawable(mData.get(position).getImageBg());
                textView.setText(mData.get(position).getName());
                // The anim tile's label is replaced on every bind by setAnimState, so after a
                // toggle and refresh it reads from the stored preference rather than from mData.
                if ("roomCloseAnim".equals(mData.get(position).getType())) {
                    setAnimState(textView);
                } else if ("roomCloseNotify".equals(mData.get(position).getType())) {
                    setNotifyState(textView);
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_more_fun;
            }
        }).setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a click position from a stale layout that no longer maps into
                // mData.
                if (position >= mData.size()) {
                    return;
                }
                // Dispatches on the tile's type string. Most cases call the listener with that
                // same string and then dismiss; dismissAllowingStateLoss avoids an
                // IllegalStateException when the host has already saved its state.
                switch (mData.get(position).getType()) {
                    case "roomVol":
                        // 音量调节
                        if (mListener != null) {
                            mListener.onClickType("roomVol");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "bg":
                        if (mListener != null) {
                            mListener.onClickType("bg");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "topic":
                        if (mListener != null) {
                            mListener.onClickType("topic");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "notice":
                        if (mListener != null) {
                            mListener.onClickType("notice");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "income":
                        // 直播收益
                        if (mActivity != null) {
                            LiveRoomIncomeActivity.Companion.actionStart(mActivity, mRoomId);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "clearPublic":
                        // 清空公屏
                        if (mListener != null) {
                            mListener.onClickType("clearPublic");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "micOpen":
                        if (mListener != null) {
                            mListener.onClickType("micOpen");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "micCoin":
                        // Mic earnings need heartFlg "Y". Otherwise the method returns early with
                        // a toast, so the panel stays open.
                        if (!"Y".equals(getArguments().getString("heartFlg"))) {
                            ToastUtils.showToast("需要开启心动值才能进行麦位收益统计");
                            return;
                        }
                        HnRoomMicCoinActivity.luncher(getActivity(), mRoomId);
                        dismissAllowingStateLoss();
                        break;
                    case "welcome":
                        // Shown on the activity's fragment manager rather than a child manager, so
                        // the welcome dialog outlives this panel's dismissal; newInstance stored
                        // an empty or null word as "".
                        HnRoomWelcomeSetDialog.newInstance(mRoomId, getArguments().getString("roomWelcomeWord")).show(mActivity.getSupportFragmentManager(), "welcome");
                        dismissAllowingStateLoss();
                        break;
                    case "roomClearChat":
                        if (mListener != null) {
                            mListener.onClickType("roomClearChat");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "roomMessage":
                        // 房间留言
                        HnLiveRoomMessageActivity.luncher(mActivity, mRoomId, meIsHost, roomBg, roomBgSvga);
                        dismissAllowingStateLoss();
                        break;
                    case "roomGame":
                        HnRoomAddGameListActivity.actionStart(mActivity, mRoomId);
                        dismissAllowingStateLoss();
                        break;
                    case "headWear":
                        HnMyDressUpActivity.startDressUp(mActivity, true);
                        dismissAllowingStateLoss();
                        break;
                    case "roomNotifyAnim":
                        // Flips the stored flag, which reads as true when absent, then refreshes
                        // the grid and notifies the listener before closing.
                        if (SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true)) {
                            SharedPrefs.putBoolean2("ROOM_NOTIFY_OPEN", false);
                        } else {
                            SharedPrefs.putBoolean2("ROOM_NOTIFY_OPEN", true);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onClickNotify(true);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "roomCloseAnim":
                        // Same flip pattern for ROOM_ANIM_OPEN. The refresh makes setAnimState
                        // relabel the tile, and the listener gets onClick so it can apply the new
                        // state.
                        if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
                            SharedPrefs.putBoolean2("ROOM_ANIM_OPEN", false);
                        } else {
                            SharedPrefs.putBoolean2("ROOM_ANIM_OPEN", true);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onClick(true);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "roomTaskCenter":
                        // 任务中心
                        HnMineSignAndTaskActivity.start(mActivity);
                        dismissAllowingStateLoss();
                        break;
                    case "roomMute":
                        // Flips ROOM_SOUND_OPEN; the listener gets "roomMute" to apply the change.
                        // The next dialog built shows the other icon and label.
                        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
                            SharedPrefs.putBoolean2("ROOM_SOUND_OPEN", false);
                        } else {
                            SharedPrefs.putBoolean2("ROOM_SOUND_OPEN", true);
                        }
                        if (mListener != null) {
                            mListener.onClickType("roomMute");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "roomMicEmoji":
                        if (mListener != null) {
                            mListener.onClickType("roomMicEmoji");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "roomEarning":
                        // 标识为Y且当前用户是房主时才能看到收益
                        if ("Y".equals(sign)) {
                            if (HnUserControl.getInstance().isCurrentUser(owernId)) {
                                HnRoomEarningsActivity.luncher(mActivity, mRoomId);
                                dismissAllowingStateLoss();
                            }
                        } else {
                            return;
                        }
                        break;
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }


    // 初始化底部的适配器
    private void initBottomAdapter(int micPos) {

        boolean isOnMic = isOnLive;
        if (mBottomData.size() <= 0) {
            viewLine.setVisibility(View.GONE);
            rvBottom.setVisibility(View.GONE);
            return;
        }

        (mBottomAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mBottomData.size();
            }

            @Override
            public void onBindView(@NonNull BaseViewHolder2 holder, int position) {
                if (position >= mBottomData.size()) {
                    return;
                }
                HnSkinTextView textView = (HnSkinTextView) holder.getView(R.id.mTvName);
                textView.setTopDrawable(mBottomData.get(position).getImageBg());
                textView.setText(mBottomData.get(position).getName());
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_more_fun;
            }
        }).setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mBottomData.size()) {
                    return;
                }
                switch (mBottomData.get(position).getType()) {
                    case "pk":
                        // Java matches case labels regardless of where default is written, so 1
                        // and 2 are still checked before the default branch runs.
                        switch (mInPk) {
                            default:
                                // 除等待pk外
                                HnLiveRoomPkDialog.newInstance(false, mRoomId).show(getFragmentManager(), "pkDialogShow");
                                break;
                            case 1:
                                // 等待pk
                                if (mListener != null) {
                                    mListener.onClickType("pk");
                                }
                                break;
                            case 2:
                                EventBus.getDefault().post(new HnRoomPkPenaltyModel());
                                break;
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "playMethod":
                        // Shown on the child fragment manager without dismissing, so the game list
                        // lives inside this panel and is destroyed with it.
                        HnRoomGameListDialog.newInstance(mRoomId, TtRoomConstans.userIsManage(mUserRole)).show(getChildFragmentManager(), "gameListDialog");
                        break;
                    case "soundEffect":
                        // Toggles the effect strip and its divider together; the panel stays open
                        // so an effect can be picked next.
                        if (mRecyclerSound.getVisibility() == View.VISIBLE) {
                            viewLine1.setVisibility(View.GONE);
                            mRecyclerSound.setVisibility(View.GONE);
                        } else {
                            viewLine1.setVisibility(View.VISIBLE);
                            mRecyclerSound.setVisibility(View.VISIBLE);
                        }
                        break;

                    case "roomMicEmoji":
                        // Here the panel is dismissed before the listener is told, unlike the top
                        // grid, which notifies first.
                        dismissAllowingStateLoss();
                        if (mListener != null) {
                            mListener.onClickType("roomMicEmoji");
                        }
                        break;
                }
            }
        });
        rvBottom.setAdapter(mBottomAdapter);
    }

    /**
     * 初始化音效adapter
     */
    private void initSoundAdapter() {
        // Binds effect names; only the item at mSelectItemPos gets the highlighted background, and
        // -1 highlights none.
        mSoundAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mSoundData.size();
            }

            @Override
            public void onBindView(@NonNull BaseViewHolder2 holder, int position) {
                if (position >= mSoundData.size()) {
                    return;
                }
                holder.setText(R.id.mTvName, mSoundData.get(position).getSound_effect_name());
                if (mSelectItemPos == position) {
                    holder.getView(R.id.mTvName).setBackgroundResource(R.drawable.icon_room_sound_effect_bg);
                } else {
                    holder.getView(R.id.mTvName).setBackgroundResource(R.drawable.bg_sound_eff_item);
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_sound_effect;
            }
        };

        mRecyclerSound.setLayoutManager(new HnLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecyclerSound.setHasFixedSize(true);
        mRecyclerSound.setAdapter(mSoundAdapter);

        mSoundAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rejects positions that RecyclerView reports as invalid or that fall past the
                // current list.
                if (position < 0)
                    return;
                if (position >= mSoundData.size()) {
                    return;
                }

                // One-second debounce; it runs before the playing check, so even ignored taps
                // during playback update mClickTime.
                if (!showCanClickTouch()) {
                    return;
                }

                // Only one effect plays at a time. mOnPlaying is cleared by the play-end listener
                // set in initSoundData or when storage permission is denied, so if the player never reports an end, further
                // taps are ignored until the dialog is created again.
                if (mOnPlaying) {
                    return;
                }
                // Marked as playing and highlighted before playback starts, so a second tap that
                // arrives during the permission prompt is also ignored.
                mOnPlaying = true;
                mSelectItemPos = position;
                mSoundAdapter.notifyDataSetChanged();

                // Looks up the stored download path for this effect under the prefixed key; it is
                // null when the effect was never downloaded.
                String path = (String) Hawk.get(SoundEffect_Data + mSoundData.get(position).getSound_effect_id());

                // 判断文件本地是否存在
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    RoomMusicPlayers.get().playSoundEffect(path);
                } else {
                    PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // After permission is granted, the download starts and the remote
                            // source is played directly, without waiting for the file.
                            downMusic(mSoundData.get(position).getSound_effect_source(), mSoundData.get(position).getSound_effect_id());
                            RoomMusicPlayers.get().playSoundEffect(mSoundData.get(position).getSound_effect_source());
                        }

                        @Override
                        public void onDenied(String permission) {
                            // Denial clears the playing flag and the highlight so a later tap can
                            // try again, then points the user to the settings screen.
                            mOnPlaying = false;
                            mSelectItemPos = -1;
                            mSoundAdapter.notifyDataSetChanged();
                            PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
                        }

                        @Override
                        public void rationale(boolean alwaysDenied) {

                        }
                    }).requestPermissions(getActivity(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);

                }
            }
        });
    }

    /**
     * 初始化音效数据
     */
    private void initSoundData() {
        // Registers the end listener on the shared player, which is what unlocks the next tap. The
        // null check covers a callback that arrives before the adapter exists.
        RoomMusicPlayers.get().setOnPlayEndListener(new RoomMusicPlayer.OnPlayEndListener() {
            @Override
            public void onPlayEnd() {
                mOnPlaying = false;
                mSelectItemPos = -1;
                if (mSoundAdapter != null) {
                    mSoundAdapter.notifyDataSetChanged();
                }
            }
        });

        // A cached, non-empty list is shown at once and the server is still asked, which only
        // refreshes the cache. With no cache, the list stays empty until the server answers.
        HnRoomSoundEffectModel.DBean dBean = Hawk.get(SoundEffect_Data);
        if (dBean == null || dBean.getList() == null || dBean.getList().size() < 1) {
            mGetServerData = true;
            getSoundEffectData();
        } else {
            mGetServerData = false;
            mSoundData.clear();
            mSoundData.addAll(dBean.getList());
            mSoundAdapter.notifyDataSetChanged();
            getSoundEffectData();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    /**
     * 创建一个实例
     *
     * @param roomId     房间id
     * @param meIsOnSeat 当前用户是否在麦上
     * @param isMicOpen  当前是否开启着某个麦位
     * @param meIsHost   当前用户是否是房主
     * @param isOnLive   当前用户是否在直播中
     * @param heartFlg   心动值开启状态
     * @param owernId    房主id
     * @param sign       为Y且当前用户是房主时可查看房间收益
     */
    public static HnLiveRoomMoreFunDialog newInstance(String roomId, boolean meIsOnSeat, boolean isMicOpen,
                                                      boolean meIsHost, boolean isOnLive, boolean isAdmin, String roomWelcomeWord, String heartFlg, String owernId, String sign, int micPos, boolean isGameOpen, boolean isShowPk, int inPk) {
        dialog = new HnLiveRoomMoreFunDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isOnLive", isOnLive);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putBoolean("meIsHost", meIsHost);
        bundle.putBoolean("isMicOpen", isMicOpen);
        bundle.putBoolean("meIsOnSeat", meIsOnSeat);
        bundle.putInt("inPk", inPk);
        bundle.putBoolean("isGameOpen", isGameOpen);
        bundle.putBoolean("isShowPk", isShowPk);
        // A null or empty welcome word is stored as "", so HnRoomWelcomeSetDialog never receives
        // null from this argument.
        bundle.putString("roomWelcomeWord", TextUtils.isEmpty(roomWelcomeWord) ? "" : roomWelcomeWord);
        bundle.putString("heartFlg", heartFlg);
        bundle.putString("owernId", owernId);
        bundle.putString("sign", sign);
        bundle.putInt("micPos", micPos);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 创建一个实例
     *
     * @param roomId          房间id
     * @param meIsOnSeat      当前用户是否在麦上
     * @param isMicOpen       当前是否开启着某个麦位
     * @param meIsHost        当前用户是否是房主
     * @param isOnLive        当前用户是否在直播中
     * @param heartFlg        心动值开启状态
     * @param owernId         房主id
     * @param sign            为Y且当前用户是房主时可查看房间收益
     * @param userRoleFlg     当前用户角色身份
     * @param showPlayMethod  显示玩法
     * @param roomBg          房间背景
     * @param roomBgSvga      房间背景帧动画
     * @param roomWelcomeWord 欢迎语
     */
    public static HnLiveRoomMoreFunDialog newInstance(String roomId, boolean meIsOnSeat, boolean isMicOpen, boolean meIsHost, boolean isOnLive, boolean isAdmin,
                                                      String roomWelcomeWord, String heartFlg, String owernId, String sign, int micPos, boolean isGameOpen,
                                                      boolean isShowPk, int inPk, boolean showPlayMethod, String userRoleFlg, String roomBg, String roomBgSvga) {
        // Full factory: the same keys as the shorter one plus play-method, role and background
        // arguments; it also overwrites the static dialog field.
        dialog = new HnLiveRoomMoreFunDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isOnLive", isOnLive);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putBoolean("meIsHost", meIsHost);
        bundle.putBoolean("isMicOpen", isMicOpen);
        bundle.putBoolean("meIsOnSeat", meIsOnSeat);
        bundle.putBoolean("showPlayMethod", showPlayMethod);
        bundle.putInt("inPk", inPk);
        bundle.putBoolean("isGameOpen", isGameOpen);
        bundle.putBoolean("isShowPk", isShowPk);
        bundle.putString("roomWelcomeWord", TextUtils.isEmpty(roomWelcomeWord) ? "" : roomWelcomeWord);
        bundle.putString("heartFlg", heartFlg);
        bundle.putString("owernId", owernId);
        bundle.putString("sign", sign);
        bundle.putString("roomBg", roomBg);
        bundle.putString("roomBgSvga", roomBgSvga);
        bundle.putString("user_role_flg", userRoleFlg);
        bundle.putInt("micPos", micPos);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setAnimState(HnSkinTextView textView) {
        if (textView == null)
            return;
        textView.setSelected(SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true));
        textView.setText(
                SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)
                        ? ViewUtils.getStringById(R.string.room_close_anim)
                        : ViewUtils.getStringById(R.string.room_open_anim));
    }

    private void setNotifyState(HnSkinTextView textView) {
        if (textView == null)
            return;
        textView.setSelected(SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true));
        SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true);
        textView.setText("房间飘屏");
    }

    /**
     * 设置 动画的开关状态监听
     */
    public HnLiveRoomMoreFunDialog setOnSmallOrAnimListener(OnSmallOrAnimListener listener) {
        // The listener is read at click time, so it can be set any time before a tile is tapped.
        mListener = listener;
        return dialog;
    }

    /**
     * Callbacks to the hosting room screen: onClick and onClickNotify follow the anim and notify
     * toggles, and onClickType carries the tile type string for actions the host performs.
     */
    public interface OnSmallOrAnimListener {
        void onClick(boolean open);

        /**
         * 房间飘屏开关状态变化
         */
        void onClickNotify(boolean open);

        void onClickType(String type);

        void onMicOpenClick(int micPos);
    }

    /**
     * 下载音效文件到本地
     */
    public void downMusic(final String downloadUrl, final String soundEffectId) {
        // Accepts only URLs starting with "http", case-insensitive. The part after the last slash
        // names the file, e.g. ".../effects/ding.mp3" gives "ding.mp3"; a URL without a slash
        // gives the whole string, since lastIndexOf returns -1.
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.toLowerCase().startsWith("http")) {
            try {
                int index = downloadUrl.lastIndexOf("/");
                // 截取最后音效的名字
                final String soundEffectName = downloadUrl.substring(index + 1);
                // The files go under the app-specific external files directory, in a "soundEffect"
                // subfolder.
                String path = ViewUtils.getAppContext().getExternalFilesDir(null) + "/soundEffect/";
                String fullPath = path + soundEffectName;
                // 要保存的文件夹
                final File folderFile = new File(path);
                if (!folderFile.exists()) {
                    folderFile.mkdirs();
                }

                // Checked again after mkdirs, so if the folder could not be created the download
                // is skipped silently.
                if (folderFile.exists()) {
                    // 首先删除原有文件
                    File file = new File(fullPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    GetRequest<File> request = OkGo.<File>get(downloadUrl);

                    // The OkDownload task is tagged with the effect id and keeps the URL in
                    // extra1. Only onFinish acts: it stores the path OkDownload reports, so the
                    // next tap on this effect plays locally.
                    com.lzy.okserver.OkDownload.request(soundEffectId, request)
                            .priority(1)
                            .extra1(downloadUrl)
                            .save()
                            .register(new com.lzy.okserver.download.DownloadListener(soundEffectId) {
                                @Override
                                public void onStart(Progress progress) {

                                }

                                @Override
                                public void onProgress(Progress progress) {

                                }

                                @Override
                                public void onError(Progress progress) {

                                }

                                @Override
                                public void onFinish(File file, Progress progress) {
                                    Hawk.put(SoundEffect_Data + soundEffectId, file.getAbsolutePath());
                                }

                                @Override
                                public void onRemove(Progress progress) {

                                }
                            })
                            .start();
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * POSTs room_id as multipart to the sound-effect endpoint. A non-empty result is always
     * written to the Hawk cache, even after the dialog is gone; the visible list changes only when
     * mGetServerData is true.
     */
    public void getSoundEffectData() {
        ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/getSoundEffect"))
                .params("room_id", mRoomId)).isMultipart(true))
                .execute(new JsonCallback<HnRoomSoundEffectModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // The response can arrive after dismissal, so views are touched only while
                        // the fragment is still attached to an activity.
                        if (getActivity() == null || !isAdded())
                            return;
                        mRecyclerSound.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomSoundEffectModel hnFollowListModel, String msg) {
                        if (hnFollowListModel.getD() == null
                                || hnFollowListModel.getD().getList() == null
                                || hnFollowListModel.getD().getList().size() <= 0) {
                            if (getActivity() == null || !isAdded())
                                return;
                            mRecyclerSound.setVisibility(View.GONE);
                            return;
                        }

                        // Caching happens before the activity check, so a late response still
                        // refreshes the list for the next dialog.
                        Hawk.put(SoundEffect_Data, hnFollowListModel.getD());
                        if (getActivity() == null)
                            return;
                        if (mGetServerData) {
                            mSoundData.clear();
                            mSoundData.addAll(hnFollowListModel.getD().getList());
                            mSoundAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Debounce with a 1000 ms window. Example: accepted at 10000, a tap at 10600 gives 600 < 1000
     * and is rejected without moving mClickTime, and a tap at 11000 gives exactly 1000 and is
     * accepted.
     */
    public boolean showCanClickTouch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mClickTime < 1000) {
            return false;
        }
        mClickTime = currentTimeMillis;
        return true;
    }
}
