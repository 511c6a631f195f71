/*
 * Shows the room's music playlist as a full-width bottom dialog and drives the shared
 * RoomMusicPlayer from it. Row taps, the previous/play/next buttons, the play-mode button and the
 * volume button all act on the player, then rewrite each HnMediaFileInfo's selected flag and music
 * state so the adapter redraws. Additions and deletions travel as HnMusicAddBus events handled by
 * musicAddEvent, which edits the player's list and saves it to Hawk under "music_data"; play and
 * pause are announced as HnMusicPlayBus events. The dialog registers on EventBus in onCreate and
 * as a player callback in onCreateDialog, and undoes these in onDestroy and onDismiss.
 */
package com.bellenor.live.ui.music.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.writelog.LogWriter;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.bellenor.live.room.agora.VoiceRtcHelper;
import com.bellenor.live.room.music.HnMusicAddBus;
import com.bellenor.live.room.music.HnMusicPlayBus;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.room.music.util.ZegoMusicPlayCallback;
import com.bellenor.live.room.music.util.ZegoResultCode;
import com.bellenor.live.ui.music.HnAddLocalMusicActivity;
import app.music.MusicPlayAdapter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * @Description 歌曲播放
 */
public class MusicPlayDialog extends AppCompatDialogFragment implements ZegoMusicPlayCallback {
    /**
     * Single shared dialog handed out by getInstance; onDestroy clears it only while it still
     * points at the instance being destroyed, so a newer instance is kept.
     */
    private static MusicPlayDialog sInstance;

    //当前展示列表的Adapter
    private MusicPlayAdapter musicAdapter;
    /**
     * Host activity captured in onCreate; used for inflating, window sizing and opening the
     * add-music screen, so it must be set before onCreateDialog runs.
     */
    private BaseActivity activity;
    private View emptyView;
    private TextView addMusicView;
    private RecyclerView musicRecycler;
    private TextView totalCountView;
    private final String TAG = MusicPlayDialog.class.getSimpleName();
    /**
     * All found in onCreateDialog; showEmptyView uses playView without a null check, so it may
     * only run after these lookups.
     */
    private ImageView voiceSetView, playModeView, lastView, playView, nextView;
    private OnPlayItemClickListener itemClickListener;
    /**
     * Cached player reference, filled lazily by getMusicPlayer so every handler works on the same
     * object.
     */
    private RoomMusicPlayer musicPlayer;


    //获取播放器
    private RoomMusicPlayer getMusicPlayer() {
        // Asks RoomMusicPlayers once; later calls return the cached reference without asking
        // again.
        if (musicPlayer == null) {
            musicPlayer = RoomMusicPlayers.get();
        }
        return musicPlayer;
    }

    private void initEmptyLayout() {
        // Builds the view the adapter shows for an empty list, with the now_no_data text and the
        // loading layout put into status 1.
        emptyView = activity.getLayoutInflater().inflate(com.bellenor.live.R.layout.empty_data_layout, null);
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        emptyView.setBackgroundColor(ContextCompat.getColor(this.activity, com.bellenor.live.R.color.main_item_bg));
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoading.setStatus(1);
    }

    //初始化歌曲列表
    private void setupRecyclerView() {
        // The adapter is built from the player's play list; later edits go through getPlayList()
        // followed by a notify call on this adapter.
        musicAdapter = new MusicPlayAdapter(getMusicPlayer().getPlayList());
        musicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any exception in either branch is swallowed, leaving the list as it was at the
                // point of failure and the UI without a refresh.
                try {
                    switch (view.getId()) {
                        //删除
                        case com.bellenor.live.R.id.mTvDelete: {
                            // Delete does not edit the list here; it posts a remove event that
                            // this dialog's own musicAddEvent handles by file path. The index is
                            // bounds-checked because the list may have shrunk since the row was
                            // bound.
                            if (position < getMusicPlayer().getPlayList().size()) {
                                HnMediaFileInfo info = getMusicPlayer().getPlayList().get(position);
                                if (info != null) {
                                    EventBus.getDefault().post(new HnMusicAddBus(info, false));
                                }
                            }
                            break;
                        }
                        //播放
                        case com.bellenor.live.R.id.rlRoot: {
                            // A first tap on a row only selects it; a tap on the row that is
                            // already selected toggles playback.
                            if (position >= getMusicPlayer().getPlayList().size()) return;
                            HnMediaFileInfo fileInfo = getMusicPlayer().getPlayList().get(position);

                            //不是展开选中
                            if (!fileInfo.isSelected()) {
                                // Selection pass: every other row is reset to unselected with
                                // state 0, and the tapped row gets state 2 while the player is
                                // playing, 1 otherwise; playback itself is not touched.
                                for (int i = 0; i < getMusicPlayer().getPlayList().size(); i++) {
                                    HnMediaFileInfo infot = getMusicPlayer().getPlayList().get(i);

                                    if (i == position) {
                                        // A null entry at the tapped position ends the loop, so
                                        // rows after it keep their old flags.
                                        if (infot == null) {
                                            break;
                                        }

                                        infot.setSelected(true);
                                        //判断播放
                                        if (getMusicPlayer().isPlaying()) {
                                            infot.setMusicState(2);
                                        } else {
                                            infot.setMusicState(1);
                                        }
                                    } else {
                                        infot.setSelected(false);
                                        infot.setMusicState(0);
                                    }
                                }
                            } else {
                                // Missing file: the row is removed and the shorter list saved
                                // under "music_data" before the toast; the early return skips the
                                // external listener and the icon update.
                                if (!fileExists(getMusicPlayer().getPlayList().get(position).getFilePath())) {
                                    if (position < getMusicPlayer().getPlayList().size()) {
                                        getMusicPlayer().getPlayList().remove(position);
                                        Hawk.put("music_data", getMusicPlayer().getPlayList());
                                    }

                                    ToastUtils.showToast("当前歌曲不存在");
                                    musicAdapter.notifyDataSetChanged();
                                    return;
                                }

                                //判断状态   如果是播放点击点击集合走停止方法
                                if (getMusicPlayer().isPlaying()) {
                                    getMusicPlayer().getCurrentResource().setSelected(false);
                                    getMusicPlayer().pause();
                                    getMusicPlayer().getCurrentResource().setMusicState(2);
                                    EventBus.getDefault().post(new HnMusicPlayBus(getMusicPlayer().getCurrentResource(), false));
                                } else {
                                    getMusicPlayer().play();
                                    getMusicPlayer().getCurrentResource().setSelected(true);
                                    getMusicPlayer().getCurrentResource().setMusicState(1);
                                    EventBus.getDefault().post(new HnMusicPlayBus(getMusicPlayer().getCurrentResource(), true));
                                }
                            }
                            // Reached after both branches, so a selection-only tap also refreshes
                            // the list and notifies the external listener with the tapped
                            // position.
                            musicAdapter.notifyDataSetChanged();
                            //通知外部点击
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(position);
                            }
                            // A playing player shows icon_pause here, as onCreateDialog and
                            // onMusicPlayStateChange do while playing.
                            playView.setImageResource(getMusicPlayer().isPlaying() ? com.bellenor.live.R.drawable.icon_pause : com.bellenor.live.R.drawable.icon_play);
                        }
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Vertical, non-reversed list.
        musicRecycler.setLayoutManager(new HnLinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));

        //列表尺寸固定
        musicRecycler.setHasFixedSize(true);
        musicRecycler.setAdapter(musicAdapter);
        // Needs musicAdapter and emptyView already set, which is why it comes last here and why
        // initEmptyLayout runs first in onCreateDialog.
        showEmptyView();
    }

    /**
     * Returns the same dialog until onDestroy clears the field, after which the next call builds a
     * fresh one.
     */
    public static MusicPlayDialog getInstance() {
        if (sInstance == null) {
            sInstance = new MusicPlayDialog();
        }
        return sInstance;
    }

    //显示  弹窗的宽高
    private Dialog initDialog(View view) {
        // PXBottomDialog style, pinned to the bottom at full display width; onResume later sets
        // the height to half the display.
        Dialog mDialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(params);
        return mDialog;
    }

    /**
     * Each handler reads the player through getMusicPlayer at click time rather than capturing it.
     */
    private void initListener() {
        addMusicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openActivity(HnAddLocalMusicActivity.class);
            }
        });
        //设置音量
        voiceSetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the volume dialog with the saved music and voice values, 50 each when
                // nothing is stored.
                MusicVoiceDialog.newInstance(SharedPrefs.getInt("music_sound_index", 50), SharedPrefs.getInt("music_sound", 50))
                        .setListener(new MusicVoiceDialog.VoiceChangeListener() {
                            @Override
                            public void onMusicVoiceChanged(float value) {
                                try {
                                    // The cast binds tighter than the multiply, so the slider
                                    // value is truncated before doubling: 37.8 becomes 37, then
                                    // 74. The undoubled value is what is saved and later used to
                                    // seed the dialog.
                                    getMusicPlayer().setMusicVolume((int) value * 2);
                                    SharedPrefs.putInt2("music_sound_index", (int) value);
                                } catch (Exception ignored) {
                                }
                            }

                            @Override
                            public void onUserVoiceChanged(float value) {
                                try {
                                    // Same scaling for the capture volume, saved under
                                    // "music_sound".
                                    VoiceRtcHelper.setCaptureVolume((int) value * 2);
                                    SharedPrefs.putInt2("music_sound", (int) value);
                                } catch (Exception ignored) {
                                }
                            }
                        }).show(getChildFragmentManager(), "voiceSetDialog");
            }
        });

        //播放模式点击切换
        playModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles one → list → random → one; a stored random value or any unrecognised
                // value falls to the last branch and becomes one.
                if ("music_play_model_one".equals(SharedPrefs.getString("music_play_model", "music_play_model_list"))) {
                    setPlayModeFor("music_play_model_list");
                } else if ("music_play_model_list".equals(SharedPrefs.getString("music_play_model", "music_play_model_list"))) {
                    setPlayModeFor("music_play_model_random");
                } else {
                    setPlayModeFor("music_play_model_one");
                }
            }
        });

        //上一首
        lastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a current song; otherwise the old current row is reset
                // to state 0 first so only the new one ends up marked.
                HnMediaFileInfo info = getMusicPlayer().getCurrentResource();
                if (info == null) return;
                if (getMusicPlayer().getPlayList().size() > 0) {
                    //歌曲重制选择
                    info.setSelected(false);
                    info.setMusicState(0);
                    // The current resource is read again after the move and dereferenced without a
                    // check, so the player must have a current song after playPreviousMusic.
                    getMusicPlayer().playPreviousMusic();

                    getMusicPlayer().getCurrentResource().setSelected(true);
                    getMusicPlayer().getCurrentResource().setMusicState(1);
                    if (musicAdapter != null) {
                        musicAdapter.notifyDataSetChanged();
                    }
                }
                // Set whenever a current song exists, whether or not the list had entries.
                playView.setImageResource(com.bellenor.live.R.drawable.icon_pause);
                LogWriter.logInfo(TAG, "上一首");
            }
        });
        //播放
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogWriter.logInfo(TAG, "播放");
                // Empty list: nothing to toggle and the icon is left alone.
                if (getMusicPlayer().getPlayList().size() <= 0) {
                    return;
                }
                // Cleared only when a missing file was removed; it gates the icon and row refresh
                // at the end.
                boolean success = true;
                if (getMusicPlayer().isPlaying()) {
                    //已经是在播放歌曲了点击应该变成暂停音乐
                    getMusicPlayer().pause();
                    // Pausing unselects the current row with state 2, the state the resume search
                    // below looks for, and announces playing=false.
                    if (getMusicPlayer().getCurrentResource() != null) {
                        getMusicPlayer().getCurrentResource().setSelected(false);
                        getMusicPlayer().getCurrentResource().setMusicState(2);
                        EventBus.getDefault().post(new HnMusicPlayBus(getMusicPlayer().getCurrentResource(), false));
                    }
                } else {
                    //currentResource被置空，重新挑选一首
                    if (getMusicPlayer().getCurrentResource() == null) {
                        //暂停的时候直接找到这一首重新赋值再播放
                        HnMediaFileInfo mediaFileInfo = null;
                        for (HnMediaFileInfo info : getMusicPlayer().getPlayList()) {
                            // The first row still in state 2 is the one that was paused; indexOf
                            // then finds its position by equals.
                            if (info.getMusicState() == 2) {
                                mediaFileInfo = info;
                                break;
                            }
                        }
                        if (mediaFileInfo != null) {
                            int position = getMusicPlayer().getPlayList().indexOf(mediaFileInfo);
                            if (position < 0) return;

                            // Missing file: the row is removed only when the adapter exists and
                            // the index fits both the player list and the adapter data; the list
                            // is saved and success cleared so the icon stays unchanged.
                            if (!fileExists(mediaFileInfo.getFilePath())) {
                                if (musicAdapter != null) {
                                    if (position < getMusicPlayer().getPlayList().size()) {
                                        if (position < musicAdapter.getData().size()) {
                                            getMusicPlayer().getPlayList().remove(position);
                                            Hawk.put("music_data", getMusicPlayer().getPlayList());
                                            musicAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                                ToastUtils.showToast("当前歌曲不存在");
                                success = false;
                            } else {
                                getMusicPlayer().playMusicFromIndex(position);
                            }
                        } else {
                            // No paused row: the first row is checked. play() is then called
                            // without an index, so which song starts is up to the player.
                            mediaFileInfo = getMusicPlayer().getPlayList().get(0);
                            if (mediaFileInfo == null) return;

                            if (!fileExists(mediaFileInfo.getFilePath())) {
                                if (musicAdapter != null) {
                                    if (getMusicPlayer().getPlayList().size() > 0) {
                                        getMusicPlayer().getPlayList().remove(0);
                                        Hawk.put("music_data", getMusicPlayer().getPlayList());
                                        musicAdapter.notifyDataSetChanged();
                                    }
                                }

                                ToastUtils.showToast("当前歌曲不存在");
                                success = false;
                            } else {
                                getMusicPlayer().play();
                            }
                        }
                        // Whatever the player now reports as current is marked state 1 and
                        // selected; unlike the branch below, no HnMusicPlayBus is posted here.
                        if (getMusicPlayer().getCurrentResource() != null) {
                            getMusicPlayer().getCurrentResource().setSelected(true);
                            getMusicPlayer().getCurrentResource().setMusicState(1);
                        }
                    } else { //不为空直接播放
                        // A current song exists: resume it, mark it, and announce playing=true.
                        getMusicPlayer().play();
                        getMusicPlayer().getCurrentResource().setSelected(true);
                        getMusicPlayer().getCurrentResource().setMusicState(1);
                        EventBus.getDefault().post(new HnMusicPlayBus(getMusicPlayer().getCurrentResource(), true));
                    }
                }
                if (success) {
                    // The icon reflects what the player reports after the calls, so a play that
                    // did not start still shows the play icon.
                    playView.setImageResource(getMusicPlayer().isPlaying() ? com.bellenor.live.R.drawable.icon_pause : com.bellenor.live.R.drawable.icon_play);
                    // Only the current row is refreshed, and only when its position lies inside
                    // the list.
                    if (getMusicPlayer().getCurrentPosition() < getMusicPlayer().getPlayList().size() && getMusicPlayer().getCurrentPosition() >= 0) {
                        musicAdapter.notifyItemChanged(getMusicPlayer().getCurrentPosition());
                    }
                }
            }
        });
        //下一首
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the previous-song handler, but it moves with playNextMusic. The
                // icon is set and the log written only when the list has entries.
                HnMediaFileInfo info = getMusicPlayer().getCurrentResource();
                if (info == null) return;
                if (getMusicPlayer().getPlayList().size() > 0) {
                    info.setSelected(false);
                    info.setMusicState(0);
                    getMusicPlayer().playNextMusic();
                    getMusicPlayer().getCurrentResource().setSelected(true);
                    getMusicPlayer().getCurrentResource().setMusicState(1);
                    if (musicAdapter != null) {
                        musicAdapter.notifyDataSetChanged();
                    }
                    playView.setImageResource(com.bellenor.live.R.drawable.icon_pause);
                    LogWriter.logInfo(TAG, "下一首");
                }
            }
        });
    }


    //列表为空时显示空白页
    private synchronized void showEmptyView() {
        // Acts only on an empty list; a non-empty list leaves the adapter and icon untouched.
        if (getMusicPlayer().getPlayList().size() < 1) {
            if (musicAdapter != null && emptyView != null) {
                // Android rejects adding a view that still has a parent, so the shared empty view
                // is detached from any earlier parent before being handed to the adapter.
                if (emptyView.getParent() != null) {
                    ((ViewGroup) (emptyView.getParent())).removeView(emptyView);
                }
                musicAdapter.setEmptyView(emptyView);
            }
            playView.setImageResource(com.bellenor.live.R.drawable.icon_play);
        }
    }

    /**
     * Receives the adapter position of a tapped row after the row states have been updated and the
     * adapter notified.
     */
    public interface OnPlayItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns this so it can be chained, for example
     * getInstance().setItemClickListener(...).show(...).
     */
    public MusicPlayDialog setItemClickListener(OnPlayItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Delivered on the main thread whatever thread posted, since the adapter and views are
     * touched.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void musicAddEvent(HnMusicAddBus event) {
        if (!event.isAdd()) {
            // Scans from the end and removes only the first path match found, so with duplicate
            // paths the later entry goes; removal uses the player's own method rather than editing
            // getPlayList() directly.
            for (int i = getMusicPlayer().getPlayList().size() - 1; i >= 0; i--) {
                if (event.getInfo().getFilePath().equals(getMusicPlayer().getPlayList().get(i).getFilePath())) {
                    getMusicPlayer().removeMusicFromPlaylistByIndex(i);
                    break;
                }
            }

            Hawk.put("music_data", getMusicPlayer().getPlayList());

            // The list is saved first; if that left it empty, playback stops, an HnMusicPlayBus
            // with null info and false is posted, and the saved key is deleted.
            if (getMusicPlayer().getPlayList().size() < 1) {

                getMusicPlayer().stop();
                EventBus.getDefault().post(new HnMusicPlayBus(null, false));
                Hawk.delete("music_data");

            } else if (getMusicPlayer().getCurrentResource() != null) {

                // Otherwise the current song stays marked as selected after the removal.
                getMusicPlayer().getCurrentResource().setSelected(true);
            }
        } else {
            HnMediaFileInfo fileInfo = event.getInfo();
            // A new info is built from the event's fields, with fileId passed as both the first
            // and last argument, and added unselected; the event's own object is not put in the
            // list.
            HnMediaFileInfo nativeMediaFileInfo = new HnMediaFileInfo(
                    fileInfo.getFileId(), fileInfo.getFilePath(), fileInfo.getFileName(), fileInfo.getThumbPath(), fileInfo.getFileId()
            );
            nativeMediaFileInfo.setSelected(false);

            getMusicPlayer().addMusicsToCurrentPlaylist(nativeMediaFileInfo);

            Hawk.put("music_data", getMusicPlayer().getPlayList());
        }

        // Refreshes the rows and shows the empty view if the list became empty.
        if (musicAdapter != null) {
            musicAdapter.notifyDataSetChanged();
            showEmptyView();
        }

        // Count label, e.g. "共3首" for three songs; updated for both adds and removes.
        totalCountView.setText("共" + getMusicPlayer().getPlayList().size() + "首");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order below matters: views first, then the player callback, count, mode and icon, then
        // the empty layout and listeners, then the recycler, whose showEmptyView needs emptyView
        // and playView, and finally the row-state sync.
        View view = View.inflate(activity, com.bellenor.live.R.layout.dialog_music_play, null);
        addMusicView = view.findViewById(com.bellenor.live.R.id.tvAddMusic);
        musicRecycler = view.findViewById(com.bellenor.live.R.id.rvMusic);
        totalCountView = view.findViewById(com.bellenor.live.R.id.tvTotalCount);
        voiceSetView = view.findViewById(com.bellenor.live.R.id.ivVoiceSet);
        playModeView = view.findViewById(com.bellenor.live.R.id.mIvMusicModel);
        lastView = view.findViewById(com.bellenor.live.R.id.ivLast);
        playView = view.findViewById(com.bellenor.live.R.id.ivPlay);
        nextView = view.findViewById(com.bellenor.live.R.id.ivNext);


        // Added here and removed in onDismiss, so player callbacks reach this dialog only between
        // creation and dismissal.
        getMusicPlayer().addMusicPlayCallback(this);
        totalCountView.setText("共" + getMusicPlayer().getPlayList().size() + "首");
        // Reapplies the saved mode, which also pushes it to the player and writes the same value
        // back.
        setPlayModeFor(SharedPrefs.getString("music_play_model", "music_play_model_list"));
        playView.setImageResource(getMusicPlayer().isPlaying() ? com.bellenor.live.R.drawable.icon_pause : com.bellenor.live.R.drawable.icon_play);

        initEmptyLayout();
        initListener();

        setupRecyclerView();
        //界面重新初始化，判断有没有在播放
        if (getMusicPlayer().isPlaying()) {
            //更新状态操作
            for (HnMediaFileInfo info : getMusicPlayer().getPlayList()) {
                // Matches by file path, so every row with the current song's path gets state 1 and
                // selected, and all other rows are reset.
                if (getMusicPlayer().getCurrentResource() != null && getMusicPlayer().getCurrentResource().getFilePath().equals(info.getFilePath())) {
                    info.setMusicState(1);
                    info.setSelected(true);
                } else {
                    info.setMusicState(0);
                    info.setSelected(false);
                }
            }
            //滑动到有选中的item的位置
            if (getMusicPlayer().getCurrentPosition() >= 0 && getMusicPlayer().getCurrentPosition() < musicAdapter.getData().size()) {
                musicRecycler.smoothScrollToPosition(getMusicPlayer().getCurrentPosition());
            }
        } else {
            // Not playing: rows in state 2 keep their state and selection so a paused song can be
            // resumed; all others are reset.
            for (HnMediaFileInfo info : getMusicPlayer().getPlayList()) {
                //保留暂停操作
                if (info.getMusicState() == 2) {
                    continue;
                }
                info.setMusicState(0);
                info.setSelected(false);
            }
        }
        return initDialog(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        if (sInstance == this) sInstance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with addMusicPlayCallback in onCreateDialog.
        getMusicPlayer().removeMusicPlayCallback(this);
    }

    //弹窗宽为屏幕宽，高为屏幕高的一半
    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Width is the display width, height half the display height: a 1080×2340 display
            // gives a 1080×1170 window.
            getDialog().getWindow().setLayout(activity.getWindowManager().getDefaultDisplay().getWidth(), (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.5));
        }
    }

    //播放器的回调播放方法，更新对应歌曲的状态，重新刷新界面
    @Override
    public void onMusicPlayStateChange(HnMediaFileInfo event, int state, ZegoResultCode errorCode) {
        // A null song is ignored and the play icon is left as it is.
        if (event == null) {
            return;
        }

        if (getMusicPlayer().getPlayList().size() > 0) {
            // indexOf locates the row by equals; state 0 unselects it, any other state selects it,
            // and the state is stored as given before the list refreshes and scrolls to it.
            if (getMusicPlayer().getPlayList().indexOf(event) > -1) {
                int position = getMusicPlayer().getPlayList().indexOf(event);
                if (state == 0) {
                    getMusicPlayer().getPlayList().get(position).setSelected(false);
                    getMusicPlayer().getPlayList().get(position).setMusicState(state);
                } else {
                    getMusicPlayer().getPlayList().get(position).setSelected(true);
                    getMusicPlayer().getPlayList().get(position).setMusicState(state);
                }
                if (musicAdapter != null) {
                    musicAdapter.notifyDataSetChanged();
                }
                if (musicRecycler != null) {
                    musicRecycler.smoothScrollToPosition(position);
                }
            }
        }
        if (playView != null) {
            // Only state 1 shows the pause icon; 0, 2 and any other value show play. This runs
            // even when the song is not in the list.
            playView.setImageResource(state == 1 ? com.bellenor.live.R.drawable.icon_pause : com.bellenor.live.R.drawable.icon_play);
        }
    }

    /**
     * Progress, sound-effect and seek callbacks are not used by this dialog.
     */
    @Override
    public void onMusicPlayProgress(int state, long volume, long duration) {

    }

    @Override
    public void onSoundEffectStart(HnMediaFileInfo event) {

    }

    @Override
    public void onMusicSeekTo(long time) {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Queues a removal of this fragment ahead of the add that super.show commits, so the
            // shared instance can be shown again; commitAllowingStateLoss lets this go through
            // after state is saved. On an exception the trace is printed and the dialog is not
            // shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断文件是否存在
    public boolean fileExists(String strFile) {
        try {
            // A null path makes the File constructor throw NullPointerException, which is caught
            // and reported as false, as is any other exception.
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    private void setPlayModeFor(String key) {
        // Saves the key first, then maps one to player mode 2, random to 1 and anything else,
        // including list, to 0. playModeView is null-checked, so this also works before the views
        // exist.
        SharedPrefs.putString2("music_play_model", key);

        if ("music_play_model_one".equals(key)) {
            if (playModeView != null) {
                playModeView.setImageResource(com.bellenor.live.R.drawable.icon_music_model_one);
            }
            getMusicPlayer().setPlayMode(2);
        } else if ("music_play_model_random".equals(key)) {
            if (playModeView != null) {
                playModeView.setImageResource(com.bellenor.live.R.drawable.icon_music_model_random);
            }
            getMusicPlayer().setPlayMode(1);
        } else {
            if (playModeView != null) {
                playModeView.setImageResource(com.bellenor.live.R.drawable.icon_music_model_list);
            }
            getMusicPlayer().setPlayMode(0);
        }
    }
}
