/*
 * Builds a bottom-anchored dialog fragment for a live room with three areas: a grid of room
 * actions, an optional bottom row holding a PK entry, and a horizontal strip of sound effects.
 * newInstance packs every setting into the argument bundle, and onCreateDialog reads those
 * settings back. onCreateDialog then binds the views and builds the action grid, the sound strip
 * and the bottom row, in that order, before wrapping the layout in a full-width Dialog. Most taps
 * do one of three things: flip a SharedPrefs flag, open another screen, or pass a type key to the
 * host's OnSmallOrAnimListener. In most branches the dialog then dismisses itself. The
 * sound-effect list comes from a Hawk cache that a server request refreshes, and each effect's
 * downloaded file path is cached under its sound id so later taps play from disk.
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
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.edit.HnSkinTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.event.HnRoomGameEventBusModel;
import com.seldarel.model.HnRoomSoundEffectModel;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomAddGameListActivity;
import com.bellenor.live.room.activity.HnRoomEarningsActivity;
import com.bellenor.live.room.activity.HnRoomMessageActivity;
import com.bellenor.live.room.activity.HnRoomMicCoinActivity;
import com.bellenor.live.room.activity.HnRoomSetMessageActivity;
import com.bellenor.live.room.dialog.game.HnRoomGameListDialog;
import com.bellenor.live.room.dialog.pk.HnRoomPkDialog;
import com.bellenor.live.room.model.pk.HnRoomPkPenaltyModel;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnRoomMoreFunDialog extends AppCompatDialogFragment {


    /**
     * Host activity, cast in onCreate, so the host must be a BaseActivity. Used to launch screens
     * and to reach the activity's fragment manager.
     */
    private BaseActivity mActivity;
    private BaseRecyclerAdapter mSoundAdapter, mAdapter,mBottomAdapter;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mRecyclerSoundEff)
    public RecyclerView mRecyclerSound;
    @BindView(R.id.rvBottom)
    public RecyclerView rvBottom;
    @BindView(R.id.viewLine)
    public View viewLine;
    @BindView(R.id.viewLine1)
    public View viewLine1;
    private String mRoomId;
    private String roomBg;
    private String roomBgSvga;
    private String owernId;
    private String sign;
    private OnSmallOrAnimListener mListener;
    /**
     * PK state read from the bundle. Value 2 and value 1 each select an ending label and action,
     * and 0 or any other value selects the start entry. Both initBottomAdapter and its click
     * handler switch on it.
     */
    private int mInPk;
    private boolean mShowPk;
    private boolean showPlayMethod;
    private Unbinder mUnbinder;
    /**
     * Hawk key for the cached sound-effect list. With a sound id appended it becomes the key for
     * that effect's local file path; for id "12" the key is "SoundEffect_Data12".
     */
    private final String SoundEffect_Data="SoundEffect_Data";
    /**
     * True only when the cache was empty at open. Only then does the server reply fill the visible
     * list; otherwise the reply just refreshes the cache for the next open.
     */
    private boolean mGetServerData=false;
    private List<HnRoomSoundEffectModel.DBean.ListBean> mSoundData=new ArrayList<>();
    /**
     * Single-play lock. It is set on an accepted tap and cleared by the play-end listener or by a
     * permission denial.
     */
    private boolean mOnPlaying = false;
    /**
     * Index of the highlighted effect; -1 highlights none.
     */
    private int mSelectItemPos = -1;
    /**
     * Time in milliseconds of the last tap that showCanClickTouch accepted.
     */
    public long mClickTime = 0L;
    private String mUserRole;
    private  List<HnRoomSetBean> mData=new ArrayList<>();
    private List<HnRoomSetBean> mBottomData=new ArrayList<>();

    private boolean mIsAdmin = false;
    /**
     * Instance most recently created by newInstance. onDismiss clears it, and
     * setOnSmallOrAnimListener returns it.
     */
    private static HnRoomMoreFunDialog dialog;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. Settings
     * therefore travel through the bundle, not through constructor parameters.
     */
    public HnRoomMoreFunDialog() {
    }

    /**
     * Rebuilds mData from the role flags, and the order of the add calls sets the grid order. For
     * example, take a user at micPos 3 for whom no role check passes and mIsAdmin is false. That
     * user gets five entries: roomMute, roomCloseAnim, headWear, roomTaskCenter and roomVol.
     */
    private void initAdapter(int micPos) {
        mData.clear();
        // The mute entry's label names the action a tap would take. While ROOM_SOUND_OPEN is true
        // (the default), it offers to close the sound.
        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_mute, ViewUtils.getString(R.string.room_close_mute), "roomMute"));
        } else {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_close_mute, ViewUtils.getString(R.string.room_open_mute), "roomMute"));
        }
        mData.add(new HnRoomSetBean(R.drawable.select_room_anim_state, ViewUtils.getString(R.string.room_close_anim), "roomCloseAnim"));
        if (TtRoomConstans.userIsManage(mUserRole)) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_message, ViewUtils.getString(R.string.room_message), "roomMessage"));
            mData.add(new HnRoomSetBean(R.drawable.icon_home, ViewUtils.getString(R.string.room_message_set), "setting"));
        }
        if (mIsAdmin) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_welcome,
                ViewUtils.getString(R.string.welcome_hint), "welcome"));
        }

        // Earnings needs both sign equal to "Y" and a managing role. The click handler checks the
        // same pair again.
        if ("Y".equals(sign) && TtRoomConstans.userIsManage(mUserRole) ){
            mData.add(new HnRoomSetBean(R.drawable.icon_room_earning, getString(R.string.room_earnings), "roomEarning"));
        }

        if (mIsAdmin) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_mic_coin,
                ViewUtils.getString(R.string.mic_coin), "micCoin"));
        }
        if (TtRoomConstans.userIsOwnerOrAdmin(mUserRole) ){
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_clear_heart, "清空心动值", "clearHeart"));
        }
        mData.add(new HnRoomSetBean(R.drawable.icon_room_button_headwear,
            ViewUtils.getString(R.string.head_wear), "headWear"));

        mData.add(new HnRoomSetBean(R.drawable.icon_room_button_task,
                ViewUtils.getString(R.string.room_task_center), "roomTaskCenter"));
        TtRoomConstans.userIsOwner(mUserRole);
        // A micPos of 0 or more means the user holds a mic seat, which adds the volume entry. The
        // -1 default passed by onCreateDialog adds nothing.
        if(micPos>=0){
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_vol, "音量调节", "roomVol"));
        }
        // The clear-public-screen entry appears for the owner role or for the user in seat 0.
        if(TtRoomConstans.userIsOwner(mUserRole) || micPos==0) {
            mData.add(new HnRoomSetBean(R.drawable.icon_room_button_clear, "清空公屏", "clearPublic"));
        }
        // The adapter reads mData live, so any later change to that list shows after a
        // notifyDataSetChanged.
        mAdapter = new BaseRecyclerAdapter(){

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a bind position beyond the list if the list shrank before a
                // rebind.
                if (position >= mData.size()) {
                    return;
                }
                HnSkinTextView view = (HnSkinTextView) holder.getView(R.id.mTvName);
                view.setTopDrawable(mData.get(position).getImageBg());
                view.setText(mData.get(position).getName());
                // The anim entry's label and selected state come from the pref at every bind, not
                // from the bean. This is why the notifyDataSetChanged in the click handler
                // refreshes it.
                if ("roomCloseAnim".equals(mData.get(position).getType())) {
                    setAnimState(view);
                } else if ("roomCloseNotify".equals(mData.get(position).getType())) {
                    setNotifyState(view);
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_room_more_fun;
            }
        };
        // Dispatches on the entry's type key. Most branches act and then dismiss with
        // dismissAllowingStateLoss, so closing cannot throw after the activity has saved its
        // state.
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mData.size()) {
                    return;
                }
                String type = mData.get(position).getType();
                switch (type){
                    case "clearHeart":
                        if(mListener != null){
                            mListener.onClickType("clearHeart");
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "roomGame":
                        HnRoomAddGameListActivity.actionStart(mActivity, mRoomId);
                        dismissAllowingStateLoss();
                        break;
                    // Flips ROOM_SOUND_OPEN, whose default is true, so the first tap on a fresh
                    // install stores false. The host applies the change through the listener, and
                    // the label updates when initAdapter next runs.
                    case "roomMute":
                        if (SharedPrefs.getBoolean("ROOM_SOUND_OPEN", true)) {
                            SharedPrefs.putBoolean("ROOM_SOUND_OPEN", false);
                        } else {
                            SharedPrefs.putBoolean("ROOM_SOUND_OPEN", true);
                        }

                        if(mListener != null){
                            mListener.onClickType("roomMute");
                        }

                        dismissAllowingStateLoss();
                        break;
                    case "roomCloseNotify":
                        if (SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true)) {
                            SharedPrefs.putBoolean("ROOM_NOTIFY_OPEN", false);
                        } else {
                            SharedPrefs.putBoolean("ROOM_NOTIFY_OPEN", true);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onClickNotify(true);
                        }
                        dismissAllowingStateLoss();
                        break;
                    case "micCoin":
                        // Reads the flag straight from the bundle. "Y".equals also treats a null
                        // heartFlg as off. When the flag is off, a toast is shown and the dialog
                        // stays open.
                        if (!"Y".equals(getArguments().getString("heartFlg"))){
                            ToastUtils.showToast("需要开启心动值才能进行麦位收益统计");
                            return;
                        }
                        HnRoomMicCoinActivity.luncher(getActivity(), mRoomId);
                        dismissAllowingStateLoss();
                        break;

                    case "welcome":
                        // Passes the stored welcome word, which newInstance turned into "" when it
                        // was empty. The new dialog uses the activity's fragment manager, so it
                        // does not close with this one.
                        HnRoomWelcomeSetDialog.newInstance(mRoomId, getArguments().getString("roomWelcomeWord"))
                            .show(mActivity.getSupportFragmentManager(), "welcome");
                        dismissAllowingStateLoss();
                        break;
                    case "roomClearChat":
                        if (mListener != null) {
                            mListener.onClickType("roomClearChat");
                        }
                        dismissAllowingStateLoss();
                        break;
                        case "roomTaskCenter":
                            HnMineSignAndTaskActivity.start(mActivity);
                        dismissAllowingStateLoss();
                        break;
                    case "headWear":
                        HnMyDressUpActivity.startDressUp(mActivity, true);
                        dismissAllowingStateLoss();
                        break;
                        case "roomVol":
                            if (null != mListener) {
                                mListener.onClickType("roomVol");
                        }
                        dismissAllowingStateLoss();
                        break;

                    case "roomMessage":
                        HnRoomMessageActivity.luncher(mActivity, mRoomId, roomBg, roomBgSvga);
                        dismissAllowingStateLoss();
                        break;
                    case "setting":
                        HnRoomSetMessageActivity.luncher(mActivity, mRoomId, true);
                        dismissAllowingStateLoss();
                        break;
                    // Flips ROOM_ANIM_OPEN and rebinds so setAnimState shows the new state. The
                    // listener's onClick then receives the literal true whichever way the flag
                    // moved.
                    case "roomCloseAnim":
                        if (SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true)) {
                            SharedPrefs.putBoolean("ROOM_ANIM_OPEN", false);
                        } else {
                            SharedPrefs.putBoolean("ROOM_ANIM_OPEN", true);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mListener != null) {
                            mListener.onClick(true);
                        }
                        dismissAllowingStateLoss();
                        break;
                        case "roomEarning":
                        // When the sign and role check fails, nothing happens and the dialog stays
                        // open.
                        if ("Y".equals(sign) && TtRoomConstans.userIsManage(mUserRole)) {
                            HnRoomEarningsActivity.luncher(mActivity, mRoomId);
                            dismissAllowingStateLoss();
                        }
                        break;
                    case "clearPublic":
                        if(mListener != null){
                            mListener.onClickType("clearPublic");
                        }
                        dismissAllowingStateLoss();
                        break;
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Fills mBottomData only when the user sits in seat 0 and mShowPk is set. The label comes from
     * mInPk. In every other case the list stays empty, the divider and row are hidden, and no
     * adapter is attached.
     */
    private void initBottomAdapter(int micPos) {
        if(micPos==0){ //只有0号麦位才能弹出pk
            if(mShowPk){
                switch (mInPk){
                    case 2://结束惩罚
                        mBottomData.add(new HnRoomSetBean(R.drawable.icon_room_pk_finish, "结束惩罚", "pk"));
                        break;
                    case 1://已经开启pk
                        mBottomData.add(new HnRoomSetBean(R.drawable.icon_room_pk_finish, "结束PK", "pk"));
                        break;
                    case 0:
                    default://未开启
                        mBottomData.add(new HnRoomSetBean(R.drawable.icon_room_pk, "PK", "pk"));
                        break;
                }
            }
        }
        // An empty list hides both rvBottom and viewLine, so no blank row is left above the sound
        // strip.
        if (mBottomData.size() <= 0) {
            viewLine.setVisibility(View.GONE);
            rvBottom.setVisibility(View.GONE);
        } else {
            mBottomAdapter = new BaseRecyclerAdapter() {

                @Override
                public int getItemCount() {
                    return mBottomData.size();
                }

                @Override
                public void onBindView(BaseViewHolder2 holder, int position) {

                    if (position >= mBottomData.size()) {
                        return;
                    }
                    HnSkinTextView view = (HnSkinTextView) holder.getView(R.id.mTvName);
                    view.setTopDrawable(mBottomData.get(position).getImageBg());
                    view.setText(mBottomData.get(position).getName());
                }

                @Override
                public int getLayoutID(int position) {
                    return R.layout.adapter_room_more_fun;
                }
            };
            mBottomAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position >= mBottomData.size()) {
                        return;
                    }
                    String type = mBottomData.get(position).getType();
                    switch (type){
                        case "pk":
                            // The same mInPk that chose the label now chooses the action. State 2
                            // posts a penalty event on EventBus, state 1 passes "pk" to the host,
                            // and any other value opens the PK dialog.
                            switch (mInPk){
                                case 2://结束惩罚
                                    EventBus.getDefault().post(new HnRoomPkPenaltyModel());
                                    break;
                                case 1://已经开启pk
                                    if(mListener != null){
                                        mListener.onClickType("pk");
                                    }
                                    break;
                                case 0:
                                default://未开启
                                    // Uses getFragmentManager, not the child manager, so the PK
                                    // dialog is not a child of this dialog and stays up after the
                                    // dismiss below.
                                    HnRoomPkDialog.newInstance(false, mRoomId).show(getFragmentManager(), "pkDialogShow");
                                    break;
                            }
                            // Every PK action ends by closing this dialog.
                            dismissAllowingStateLoss();
                            break;
                        case "soundEff":
                            if (mRecyclerSound.getVisibility() == View.VISIBLE) {
                                viewLine1.setVisibility(View.GONE);
                                mRecyclerSound.setVisibility(View.GONE);
                            } else {
                                viewLine1.setVisibility(View.VISIBLE);
                                mRecyclerSound.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "playMethod":
                            HnRoomGameListDialog.newInstance(mRoomId, TtRoomConstans.userIsManage(mUserRole))
                                    .show(getChildFragmentManager(), "gameListDialog");
                            break;
                        case "roomMicEmoji":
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
    }

    /**
     * Wraps the inflated layout in a Dialog styled PXBottomDialog and anchored to the bottom. Its
     * width is set to the display width in pixels, and its height keeps the layout's value.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = width;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Sets up the horizontal effect strip and its adapter. onCreateDialog must call this before
     * initSoundData, which calls notifyDataSetChanged on mSoundAdapter.
     */
    private void initSoundAdapter(){

        mSoundAdapter=new BaseRecyclerAdapter(){
            @Override
            public int getItemCount() {
                return mSoundData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= mSoundData.size()){
                    return;
                }
                holder.setText(R.id.mTvName, mSoundData.get(position).getSound_effect_name());

                // Only the item at mSelectItemPos gets the highlight background, and all others
                // are reset. Recycled views therefore never keep a stale highlight.
                if (mSelectItemPos == position) {
                    holder.getView(R.id.mTvName).setBackgroundResource(R.drawable.icon_room_sound_effect_bg);
                }else {
                    holder.getView(R.id.mTvName).setBackgroundResource(R.drawable.bg_sound_eff_item);
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_room_sound_effect;
            }
        };

        mRecyclerSound.setLayoutManager(new HnLinearLayoutManager(getActivity(), HnLinearLayoutManager.HORIZONTAL, false));
        mRecyclerSound.setHasFixedSize(true);
        mRecyclerSound.setAdapter(mSoundAdapter);

        mSoundAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0) return;
                if (position>=mSoundData.size()){
                    return;
                }
                // Taps within one second of the last accepted tap are dropped before the play lock
                // is consulted. A dropped tap does not extend that one-second window.
                if (!showCanClickTouch()) return;

                // Only one effect plays at a time. mOnPlaying is cleared by the play-end listener
                // set in initSoundData, or when the storage permission is denied, so taps made
                // during playback are ignored.
                if (mOnPlaying) {
                    return;
                }
                mOnPlaying = true;
                // The highlight is set before playback starts. The play-end listener or the denial
                // branch resets it to -1.
                mSelectItemPos = position;
                mSoundAdapter.notifyDataSetChanged();

                // Looks up the cached local path for this effect's id. The lookup returns null or
                // empty if the effect was never downloaded.
                String path = Hawk.get(SoundEffect_Data+mSoundData.get(position).getSound_effect_id());
                // Requires the file to still exist. A cached path whose file was deleted falls
                // through to the download branch.
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    RoomMusicPlayers.get().playSoundEffect(path);
                }else {
                    PermissionManager.getInstance()
                            .setCallback(new PermissionManager.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // With permission granted, the effect is downloaded for later
                                    // taps and at the same moment played from its source URL. The
                                    // first play therefore does not wait for the download.
                                    downMusic(mSoundData.get(position).getSound_effect_source(), mSoundData.get(position).getSound_effect_id());
                                    RoomMusicPlayers.get().playSoundEffect(mSoundData.get(position).getSound_effect_source());
                                }

                                @Override
                                public void onDenied(String permission) {
                                    // No playback starts on this path, so the lock and the
                                    // highlight are reset here along with the rebind.
                                    mOnPlaying = false;
                                    mSelectItemPos = -1;
                                    mSoundAdapter.notifyDataSetChanged();
                                    PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
                                }

                                @Override
                                public void rationale(boolean shouldShow) {

                                }
                            }).requestPermissions(getActivity(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                }
            }
        });
    }



    /**
     * Sets the end-of-play callback on the shared player, then fills the strip from the Hawk cache
     * if it holds any items. In both cases the server is asked for a fresh list.
     */
    private void initSoundData(){
        RoomMusicPlayers.get().setOnPlayEndListener(new RoomMusicPlayer.OnPlayEndListener() {
            @Override
            public void onPlayEnd() {
                // Releases the single-play lock and clears the highlight once the current effect
                // finishes. The null check covers a callback that arrives before any adapter
                // exists.
                mOnPlaying = false;
                mSelectItemPos = -1;
                if (null != mSoundAdapter) {
                    mSoundAdapter.notifyDataSetChanged();
                }
            }
        });
        HnRoomSoundEffectModel.DBean data = Hawk.get(SoundEffect_Data);
        // When the cache is empty, the strip is filled later by the server reply, because
        // mGetServerData is true.
        if (data==null || data.getList()==null || data.getList().size()<1){
            mGetServerData=true;
            getSoundEffectData();
        }else {
            // A cache hit is shown at once. The request that follows only rewrites the cache, so
            // the visible list does not change while the dialog is open.
            mGetServerData=false;
            mSoundData.clear();
            mSoundData.addAll(data.getList());
            mSoundAdapter.notifyDataSetChanged();
            mRecyclerSound.setVisibility(View.VISIBLE);
            getSoundEffectData();
        }
    }


    /**
     * Stores every setting in the argument bundle so they survive fragment recreation. A null or
     * empty welcome word is stored as "". The new instance is also stored in the static field.
     */
    public static HnRoomMoreFunDialog newInstance(
            String roomId, boolean isAdmin, String roomWelcomeWord, String heartFlg, String owernId, String sign, int micPos
        , String userRole, int inPk, boolean showPk, boolean showPlayMethod, String roomBg, String roomBgSvga) {
        dialog=new HnRoomMoreFunDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putInt("inPk", inPk);
        bundle.putBoolean("showPk", showPk);
        bundle.putBoolean("showPlayMethod", showPlayMethod);
        bundle.putString("roomWelcomeWord", TextUtils.isEmpty(roomWelcomeWord) ? "" : roomWelcomeWord);
        bundle.putString("heartFlg", heartFlg);
        bundle.putString("owernId", owernId);
        bundle.putString("sign", sign);
        bundle.putString("roomBg", roomBg);
        bundle.putString("roomBgSvga", roomBgSvga);
        bundle.putInt("micPos", micPos);
        bundle.putString("user_role_flg", userRole);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Marks the view selected while animations are on. The text names the opposite action: the
     * close label while ROOM_ANIM_OPEN is true and the open label while it is false.
     */
    private void setAnimState(HnSkinTextView tv) {
        if (tv == null) {
            return;
        }
        tv.setSelected(SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true));
        tv.setText(ViewUtils.getString(!SharedPrefs.getBoolean("ROOM_ANIM_OPEN", true) ? R.string.room_open_anim :
            R.string.room_close_anim));
    }



    /**
     * The selected state follows ROOM_NOTIFY_OPEN, and the text is fixed.
     */
    private void setNotifyState(HnSkinTextView view) {
        if (view == null) {
            return;
        }
        view.setSelected(SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true));
        SharedPrefs.getBoolean("ROOM_NOTIFY_OPEN", true);
        view.setText("房间飘屏");
    }

    /**
     * 下载音效
     */
    public void downMusic(String url,String soundId) {
        // Only URLs starting with "http" in any case go on; this covers https. Null, empty or
        // other URLs return without caching anything.
        if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) return;
        try {

            // The file name is the text after the last slash, so ".../fx/clap.mp3" becomes
            // "clap.mp3" under the app's external files directory in soundEffect/.
            String name=url.substring(url.lastIndexOf("/")+1);
            String file_path = ViewUtils.getContext().getExternalFilesDir(null) + "/soundEffect/";
            String file_path_name = file_path + name;
            File file = new File(file_path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Checks again because mkdirs may fail. If the directory is still missing, nothing is
            // downloaded.
            if (file.exists()) {
                File file_name = new File(file_path_name);
                // Any earlier file of the same name is deleted and an empty one is created before
                // the download is queued.
                if (file_name.exists()) {
                    file_name.delete();
                }
                file_name.createNewFile();

                // The download task is keyed by soundId, and the listener registered on it carries
                // the same tag.
                com.lzy.okserver.OkDownload.request(soundId, OkGo.get(url))
                        .priority(1)
                        .extra1(url)
                        .save()
                        .register(new DownloadListener(soundId) {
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
                                // 这里可以拿到文件，通过文件信息去做相应的业务
                                Hawk.put(SoundEffect_Data+soundId,file.getAbsolutePath());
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The check prevents double registration if the dialog is built again while the fragment
        // is still registered. onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRoomId = getArguments().getString("roomId");
        roomBg = getArguments().getString("roomBg");
        roomBgSvga = getArguments().getString("roomBgSvga");
        owernId = getArguments().getString("owernId");
        mUserRole = getArguments().getString("user_role_flg");
        sign = getArguments().getString("sign");
        mIsAdmin = getArguments().getBoolean("isAdmin", false);
        showPlayMethod = getArguments().getBoolean("showPlayMethod", false);
        mInPk = getArguments().getInt("inPk", 0);
        mShowPk = getArguments().getBoolean("showPk", false);
        View view = View.inflate(mActivity, R.layout.dialog_room_more_fun, null);
        // Views must be bound before the init calls below, which use mRecycler, mRecyclerSound and
        // rvBottom.
        mUnbinder = ButterKnife.bind(this, view);
        // Five-column grid, so each row of the action grid holds five entries.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mRecycler.setHasFixedSize(true);
        initAdapter(getArguments().getInt("micPos", -1));
        initSoundAdapter();
        initSoundData();
        // The divider above the sound strip starts hidden even when initSoundData has made the
        // strip visible.
        viewLine1.setVisibility(View.GONE);
        rvBottom.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rvBottom.setHasFixedSize(true);
        // Reads micPos again with the same -1 default, so a missing value gives no PK entry.
        initBottomAdapter(getArguments().getInt("micPos", -1));
        return initDialog(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static field only when it still points at this instance. A newer instance
        // made by a later newInstance is left in place.
        if (HnRoomMoreFunDialog.dialog == this) {
            HnRoomMoreFunDialog.dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateDialog.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Returns the static instance, which is this object when the call directly follows
     * newInstance. The result can therefore be chained into show.
     */
    public HnRoomMoreFunDialog setOnSmallOrAnimListener(OnSmallOrAnimListener listener){
        mListener = listener;
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment from the manager first, allowing state loss. Any exception during
        // the transaction or show is caught and printed, in which case the dialog simply does not
        // appear.
        try {
            manager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a tap only if at least 1000 ms have passed since the last accepted one. For example,
     * after an accepted tap at 5000, a tap at 5600 is rejected and a tap at 6000 is accepted.
     */
    public boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1*1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Runs on the main thread. Only an event whose type is 3 closes the dialog, and all other
     * events and nulls are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(HnRoomGameEventBusModel event) {
        if (null == event){
            return;
        }
        if(3 == event.getType()){
            dismissAllowingStateLoss();
        }
    }

    /**
     * Callbacks to the host. onClickType receives the entry's key, such as "clearHeart",
     * "roomMute", "roomVol", "clearPublic" or "pk".
     */
    public interface OnSmallOrAnimListener {
        void onClick(boolean animState);

        void onClickNotify(boolean notifyState);

        void onClickType(String type);
    }


    /**
     * Posts room_id as multipart to the sound-effect endpoint. Every UI step is skipped once the
     * fragment is detached.
     */
    public void getSoundEffectData() {
        OkGo.<HnRoomSoundEffectModel>post(NetConstant.setHttpUrl("/live/room/getSoundEffect"))
                .params("room_id",mRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomSoundEffectModel>() {

                    @Override
                    public void onRequestFailure(int code, String message) {
                        if (getActivity() == null || !isAdded()) return;
                        mRecyclerSound.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomSoundEffectModel bean, String message) {
                        // An empty or missing list hides the strip and leaves the cache as it was.
                        if (bean.getD()==null || bean.getD().getList()==null || bean.getD().getList().size()<=0){
                            if (getActivity() == null || !isAdded()) return;
                            mRecyclerSound.setVisibility(View.GONE);
                            return;
                        }
                        //保存数据
                        Hawk.put(SoundEffect_Data,bean.getD());

                        if (getActivity()==null || !isAdded()){
                            return;
                        }

                        // Replaces the shown list only when the cache was empty at open. A list
                        // already drawn from the cache stays as it is.
                        if (mGetServerData){
                            mSoundData.clear();
                            mSoundData.addAll(bean.getD().getList());
                            mSoundAdapter.notifyDataSetChanged();
                            mRecyclerSound.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }



}
