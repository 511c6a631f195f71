/*
 * Shows a bottom dialog with a horizontal list of sound effects for one room and plays the tapped
 * effect through the shared RoomMusicPlayers player. onCreateDialog binds the views, builds the
 * adapter, and then loads the list: first from the Hawk cache, then from the server, whose reply
 * is written back to the cache. A tap sets mOnPlaying and the highlighted position, and the
 * play-end listener registered in initData clears them. Downloaded effect files are saved under
 * the app's external files directory, and their paths are kept in Hawk by effect id so later taps
 * play the local copy.
 */
package com.bellenor.live.room.dialog;

import android.app.Activity;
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

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnRoomSoundEffectModel;
import com.bellenor.live.R;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间音效
 */

public class HnRoomSoundEffectDialog extends AppCompatDialogFragment {
    /**
     * Static so each newInstance overwrites it; it holds the last created instance, not
     * necessarily the one showing, until that one is dismissed.
     */
    private static HnRoomSoundEffectDialog dialog;
    @BindView(R.id.llRoot)
    public LinearLayout llRoot;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Hawk key with two uses: on its own it holds the cached DBean list, and with an effect id
     * appended it holds that effect's downloaded file path, e.g. id "7" gives key
     * "SoundEffect_Data7".
     */
    private final String SoundEffect_Data = "SoundEffect_Data";
    /**
     * True only when no usable cache existed when the dialog opened; only then does the server
     * reply replace mData, otherwise the reply just refreshes the cache for the next opening.
     */
    private boolean mGetServerData = false;

    private Unbinder mUnbinder;
    private Activity mActivity;
    private String mRoomId;

    private BaseRecyclerAdapter mAdapter;
    private List<HnRoomSoundEffectModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * While true, every tap is ignored, so only one effect plays at a time; cleared by the
     * play-end listener or by a permission denial.
     */
    private boolean mOnPlaying = false;
    /**
     * Adapter position drawn with the highlighted background; -1 highlights nothing.
     */
    private int mSelectItemPos = -1;
    /**
     * Time of the last tap accepted by showCanClickTouch; starting at 0 lets the first tap
     * through.
     */
    public long mClickTime = 0;
    /**
     * Starts as the "height" argument (0 when absent) and is enlarged once by the layout listener
     * before being applied to the window.
     */
    private int height = 0;

    /**
     * Without a height argument, getInt later returns 0, so the window height becomes the root
     * height minus 56.
     */
    public static HnRoomSoundEffectDialog newInstance(String mRoomId) {
        dialog = new HnRoomSoundEffectDialog();
        Bundle args = new Bundle();
        args.putString("room_id", mRoomId);
        dialog.setArguments(args);
        return dialog;
    }

    public static HnRoomSoundEffectDialog newInstance(String mRoomId, int height) {
        dialog = new HnRoomSoundEffectDialog();
        Bundle args = new Bundle();
        args.putString("room_id", mRoomId);
        args.putInt("height", height);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Needs mRecycler already bound, so it can only run after ButterKnife.bind in onCreateDialog.
     */
    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a bind request for a position beyond the current mData after the
                // list was replaced.
                if (position >= mData.size()) {
                    return;
                }
                holder.setText(R.id.mTvName, mData.get(position).getSound_effect_name());
                if (mSelectItemPos == position)
                    holder.getView(R.id.mTvName).setBackgroundResource(R.drawable.icon_room_sound_effect_bg);
                else
                    holder.getView(R.id.mTvName).setBackgroundResource(R.drawable.shape_main_color_max);
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_room_sound_effect;
            }
        };

        // Horizontal, non-reversed list; fixed size is set because item changes never resize the
        // RecyclerView.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0) {
                    return;
                }
                if (position >= mData.size()) {
                    return;
                }
                // The throttle runs before the mOnPlaying check, so a tap rejected because
                // something is playing still restarts the one-second window.
                if (!showCanClickTouch()) {
                    return;
                }

                if (mOnPlaying) {
                    return;
                }
                mOnPlaying = true;
                mSelectItemPos = position;
                mAdapter.notifyDataSetChanged();

                // Returns null when the effect was never downloaded; the local copy is used only
                // if the file is still on disk.
                String path = Hawk.get(SoundEffect_Data+mData.get(position).getSound_effect_id());
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        RoomMusicPlayers.get().playSoundEffect(path);
                        return;
                    }
                }

                // With no local file, storage permission is requested; on grant the download
                // starts and the remote URL is played straight away, so the downloaded copy only
                // serves later taps.
                PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        downMusic(mData.get(position).getSound_effect_source(), mData.get(position).getSound_effect_id());
                        RoomMusicPlayers.get().playSoundEffect(mData.get(position).getSound_effect_source());
                    }

                    @Override
                    public void onDenied(String permission) {
                        // Denial undoes the selection made above; otherwise mOnPlaying would stay
                        // true and block all further taps.
                        mOnPlaying = false;
                        mSelectItemPos = -1;
                        mAdapter.notifyDataSetChanged();
                        PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
                    }

                    @Override
                    public void rationale(boolean shouldShow) {

                    }
                }).requestPermissions(getActivity(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
            }
        });
    }

    /**
     * The player is shared, so this replaces any listener set earlier; onDismiss removes it again.
     */
    private void initData() {
        RoomMusicPlayers.get().setOnPlayEndListener(new RoomMusicPlayer.OnPlayEndListener() {
            @Override
            public void onPlayEnd() {
                mOnPlaying = false;
                mSelectItemPos = -1;
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        });

        HnRoomSoundEffectModel.DBean cache = Hawk.get(SoundEffect_Data);
        // A missing or empty cache means the list is filled from the server; otherwise the cache
        // is shown at once and the server call only refreshes the stored copy.
        if (cache == null || cache.getList() == null || cache.getList().size() < 1) {
            mGetServerData = true;
            getSoundEffectData();
        } else {
            mGetServerData = false;
            mData.clear();
            mData.addAll(cache.getList());
            mAdapter.notifyDataSetChanged();
            getSoundEffectData();
        }
    }

    /**
     * Downloads an http or https effect into the soundEffect folder and records its local path in
     * Hawk when the download finishes; any exception here ends the method without starting a
     * download.
     */
    public void downMusic(String path, String id) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!path.toLowerCase().startsWith("http")) {
            return;
        }

        try {
            // File name is the text after the last slash, e.g. ".../fx/clap.mp3" becomes
            // "soundEffect/clap.mp3" under the external files directory.
            String filePathName = path.substring(path.lastIndexOf("/") + 1);
            String fileParent = ViewUtils.getAppContext().getExternalFilesDir(null) + "/soundEffect/";
            String fileLocalPath = fileParent + filePathName;

            File parent = new File(fileParent);
            if (!parent.exists()) {
                parent.mkdirs();
            }

            // Checked again because mkdirs can fail, and nothing is downloaded without the folder.
            if (parent.exists()) {
                File localFile = new File(fileLocalPath);
                // Any earlier file with the same name is replaced by a fresh empty file before the
                // download.
                if (localFile.exists()) {
                    localFile.delete();
                }
                localFile.createNewFile();
                // The task is keyed by the effect id, and the same id is the listener's tag;
                // extra1 keeps the source URL with the task.
                OkDownload.request(id, OkGo.get(path))
                        .priority(1)
                        .extra1(path)
                        .save()
                        .register(new DownloadListener(id) {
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
                                // The stored path is what a later tap reads back under the same
                                // key.
                                Hawk.put(SoundEffect_Data+id, file.getAbsolutePath());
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

    /**
     * Posts the room id as a multipart form; a failure or an empty list closes the dialog if it is
     * still attached.
     */
    public void getSoundEffectData() {
        OkGo.<HnRoomSoundEffectModel>post(NetConstant.setHttpUrl("/live/room/getSoundEffect"))
                .params("room_id", mRoomId)
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomSoundEffectModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // Stops here once the fragment has left its activity, since dismissing
                        // would no longer apply.
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onRequestSuccess(HnRoomSoundEffectModel model, String msg) {
                        if (model.getD() == null || model.getD().getList() == null || model.getD().getList().size() <= 0) {
                            if (getActivity() == null || !isAdded()) {
                                return;
                            }
                            dismissAllowingStateLoss();
                            return;
                        }
                        // Saved before the activity check, so the cache is refreshed even if the
                        // dialog has already closed.
                        Hawk.put(SoundEffect_Data, model.getD());
                        if (getActivity() == null) {
                            return;
                        }

                        if (mGetServerData) {
                            mData.clear();
                            mData.addAll(model.getD().getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onCreateDialog, which uses it to inflate the layout and to read the display
        // width.
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires arguments, so instances must come from one of the newInstance factories.
        mRoomId = getArguments().getString("room_id");
        height = getArguments().getInt("height");
        View view = View.inflate(mActivity, R.layout.dialog_room_sound_effect, null);
        mUnbinder = ButterKnife.bind(this, view);

        // initAdapter must come first, because initData calls mAdapter.notifyDataSetChanged when a
        // cache exists.
        initAdapter();
        initData();
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on the first layout only. For example, an argument of 100 and a root height
                // of 400 give a window height of 444.
                height += llRoot.getHeight() - 56;
                if (getDialog() != null) {
                    Window window = getDialog().getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams wmlp = window.getAttributes();
                        wmlp.height = height;
                        window.setAttributes(wmlp);
                    }
                }
                // Removing the listener keeps height from growing again on each later layout pass.
                llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomTraDialog);
        dialog.setContentView(view);

        Window win = dialog.getWindow();
        // Anchors the dialog to the bottom of the screen and stretches it to the full display
        // width.
        win.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        win.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Clears the bound view fields and the mSpace click listener.
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Detaches from the shared player so a later play end does not update this dismissed
        // dialog; the static field is cleared only if it still points here.
        RoomMusicPlayers.get().setOnPlayEndListener(null);
        if (HnRoomSoundEffectDialog.dialog == this) {
            HnRoomSoundEffectDialog.dialog = null;
        }
    }

    /**
     * The mSpace area outside the panel closes the dialog.
     */
    @OnClick(R.id.mSpace)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "soundEffect");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at most once per 1000 ms, e.g. taps at 5000 and 5600 give true then false, and
     * a tap at 6000 gives true again.
     */
    public boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime >= 1000) {
            mClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
