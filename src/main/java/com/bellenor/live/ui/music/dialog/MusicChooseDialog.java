/*
 * Bottom-sheet dialog fragment that lists the room player's shared playlist, lets the user mark
 * one entry as selected and reports that choice through OnMusicSelectedListener when the dialog
 * closes. getInstance hands out a single static instance. onCreate caches the host BaseActivity
 * and registers with EventBus, onCreateDialog reads the current selection and builds the views,
 * and onDismiss reports the result and clears the static instance. Cancel restores the selection
 * recorded at open time and suppresses the callback, while add and delete events on HnMusicAddBus
 * edit the playlist, persist it with Hawk and keep both selection indices aligned.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.MusicChooseAdapter;

import androidx.annotation.NonNull;

import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.bellenor.live.R;
import com.bellenor.live.room.music.HnMusicAddBus;
import com.bellenor.live.room.music.HnMusicPlayBus;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.ui.music.HnAddLocalMusicActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音乐选择弹窗
 * 包含歌曲列表、取消、确定与添加音乐入口。
 */
public class MusicChooseDialog extends AppCompatDialogFragment {
    private RecyclerView musicList;
    private TextView sureText, cancelText, addMusicText, totalCountText;
    /**
     * Set in onCreate and used by onCreateDialog and the helpers, so the host must be a
     * BaseActivity and onCreate must run before any view is built.
     */
    private BaseActivity activity;
    // 原始选中索引，用于取消时恢复；当前选中索引，用于关闭时回调
    private int originalIndex = -1, selectedIndex = -1;
    private MusicChooseAdapter adapter;
    // 空列表显示视图（在更新列表时复用）
    private View emptyView;
    private OnMusicSelectedListener listener;
    private boolean confirmed = false; // 是否通过取消按钮关闭（为 true 时不触发回调）
    private RoomMusicPlayer musicPlayer; // 音乐播放器
    /**
     * True when the tapped row was already selected; applySelection then clears that row instead
     * of selecting it exclusively.
     */
    private boolean fromUserSelect = false;
    /**
     * The shared fragment handed out by getInstance. onDismiss clears it, so the next getInstance
     * after a dismissal returns a new fragment and its listener has to be set again.
     */
    private static MusicChooseDialog instance;

    public static MusicChooseDialog getInstance() {
        if (instance == null) {
            instance = new MusicChooseDialog();
        }

        return instance;
    }

    /**
     * Fetches the player once and caches it, so every playlist read and edit in this dialog works
     * on the same player's list.
     */
    private RoomMusicPlayer getMusicPlayer() {
        if (musicPlayer == null) {
            musicPlayer = RoomMusicPlayers.get();
        }
        return musicPlayer;
    }

    /**
     * 初始化音乐选择弹窗界面与数据
     * @param savedInstanceState Bundle对象
     * @return Dialog对象
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_music_choose, null);
        cancelText = view.findViewById(R.id.tvCancel);
        sureText = view.findViewById(com.dudubj.gmy.R.id.tvSure);
        addMusicText = view.findViewById(R.id.tvAddMusic);
        musicList = view.findViewById(R.id.rvMusic);
        totalCountText = view.findViewById(R.id.tvTotalCount);
        // 确认初始选中项
        selectedIndex = -1;
        originalIndex = -1;
        // Takes the first selected entry as both the current and the original selection; with no
        // selected entry or an empty playlist, both indices stay -1.
        for (int i = 0; i < getMusicPlayer().getPlayList().size(); i++) {
            if (getMusicPlayer().getPlayList().get(i).isSelected()) {
                selectedIndex = i;
                originalIndex = i;
                break;
            }
        }

        // Shows the playlist size; for example, 3 entries give 共3首.
        totalCountText.setText("共"+getMusicPlayer().getPlayList().size()+"首");


        // 初始化空视图并绑定事件、配置列表
        initEmptyView();
        // The empty view must exist before setupRecycler calls showEmptyView, and the listeners
        // need the text views found above.
        initListener();
        setupRecycler();
        return initDialog(view);
    }

    private void setupRecycler() {

        // 点击选中/取消选中规则：
        // - 点击已选中项 => 取消选中
        // - 点击未选中项 => 标记为当前选中，关闭弹窗时回调
        adapter = new MusicChooseAdapter(getMusicPlayer().getPlayList());
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Whichever branch runs, selectedIndex ends as the tapped position, and only
                // fromUserSelect tells applySelection whether to clear or to select. Tapping the
                // selected row 2 clears it and leaves -1, while tapping the unselected row 4
                // selects it and clears all the others.
                HnMediaFileInfo model = getMusicPlayer().getPlayList().get(position);
                if (model.isSelected()) {
                    // 已选中则取消选中
                    selectedIndex = -1;
                    fromUserSelect = true;
                } else {
                    // 未选中则标记为当前选中
                    fromUserSelect = false;
                }
                selectedIndex = position;
                applySelection();
            }
        });

        musicList.setLayoutManager(new HnLinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        musicList.setAdapter(adapter);
        showEmptyView();

    }

    /**
     * 切换选中状态
     */
    private void applySelection() {
        if (!fromUserSelect) {

            // Marks the row at selectedIndex, clears every other row and then redraws the whole
            // list; a null entry at selectedIndex stops the loop and leaves the rows after it
            // unchanged.
            for (int i = 0; i < getMusicPlayer().getPlayList().size(); i++) {
                HnMediaFileInfo data = getMusicPlayer().getPlayList().get(i);


                if (i == selectedIndex) {
                    if (data != null) {
                        data.setSelected(true);
                    } else {
                        break;
                    }

                } else {
                    data.setSelected(false);
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else {
            // The bounds check keeps the index valid after playlist edits. Only the one affected
            // row is redrawn, and resetting the index to -1 makes onDismiss report null.
            if(selectedIndex < getMusicPlayer().getPlayList().size() && getMusicPlayer().getPlayList().get(selectedIndex).isSelected()){
                getMusicPlayer().getPlayList().get(selectedIndex).setSelected(false);
                if (adapter != null) {
                    adapter.notifyItemChanged(selectedIndex);
                }

                selectedIndex = -1;
            }

        }

    }

    /**
     * 初始化底部弹窗
     * @param view 视图对象
     * @return Dialog对象
     */
    private Dialog initDialog(View view) {
        final Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchors the window to the bottom at full display width; onResume later fixes the height
        // to half the display.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        return dialog;
    }

    /**
     * 初始化监听：取消、确定、添加音乐
     */
    private void initListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before dismissing so that onDismiss skips the listener. When either index is
                // set, the loop below reselects only the entry at originalIndex, resets its music
                // state to 0 and clears all the others.
                confirmed = true;
                dismissAllowingStateLoss();

                // 取消时恢复原始选中
                if (originalIndex >= 0 || selectedIndex >= 0) {
                    for (int i = 0; i < getMusicPlayer().getPlayList().size(); i++) {
                        HnMediaFileInfo model = getMusicPlayer().getPlayList().get(i);
                        if (model != null) {
                            if (originalIndex == i) {
                                model.setSelected(true);
                                model.setMusicState(0);
                            } else {
                                model.setSelected(false);
                            }
                        }
                    }
                }
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 确定时关闭弹窗，由 onDismiss 回调当前选中
                dismissAllowingStateLoss();
            }
        });

        // 添加音乐：跳转到本地音乐添加页面
        addMusicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openActivity(HnAddLocalMusicActivity.class);
            }
        });
    }

    /**
     * 音乐添加与删除事件处理
     * @param musicAdd 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void musicAddEvent(HnMusicAddBus musicAdd) {
        // Runs on the main thread. Deletion scans from the end and removes only the last entry
        // whose file path matches, then shifts the indices: with selectedIndex 5, removing index 2
        // gives 4, while removing index 5 gives -1.
        if (!musicAdd.isAdd()) {
            // 删除：按文件路径从列表中移除
            for (int i = getMusicPlayer().getPlayList().size() - 1; i >= 0; i--) {
                HnMediaFileInfo model = getMusicPlayer().getPlayList().get(i);
                if (musicAdd.getInfo().getFilePath().equals(model.getFilePath())) {
                    getMusicPlayer().removeMusicFromPlaylistByIndex(i);
                    if (i < selectedIndex) {
                        selectedIndex--;
                    } else if (i == selectedIndex) {
                        selectedIndex = -1;
                    }
                    if (i < originalIndex) {
                        originalIndex--;
                    } else if (i == originalIndex) {
                        originalIndex = -1;
                    }
                    break;
                }
            }
            // The updated list is persisted under music_data after every change.
            Hawk.put("music_data", getMusicPlayer().getPlayList());

            // 如果删除后列表为空：停止当前音乐，并发送停止播放事件
            if (getMusicPlayer().getPlayList().size() < 1) {
                // An emptied playlist stops playback, posts a stop event carrying no media and
                // deletes the key that was just written.
                getMusicPlayer().stop();
                EventBus.getDefault().post(new HnMusicPlayBus(null, false));
                Hawk.delete("music_data");
            }
        } else {
            // 将新文件转为 HnMediaFileInfo
            HnMediaFileInfo media = new HnMediaFileInfo(
                    musicAdd.getInfo().getFileId(),
                    musicAdd.getInfo().getFilePath(),
                    musicAdd.getInfo().getFileName(),
                    musicAdd.getInfo().getThumbPath(),
                    musicAdd.getInfo().getFileId()
            );
            // The constructor above receives the file id as both its first and its last argument.
            media.setSelected(false); // 默认不选中

            // 加入当前播放列表
            getMusicPlayer().addMusicsToCurrentPlaylist(media);
            Hawk.put("music_data", getMusicPlayer().getPlayList());
        }
        // The adapter exists only after onCreateDialog, so events that arrive earlier change the
        // playlist without redrawing the list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showEmptyView();
        }

        totalCountText.setText("共"+getMusicPlayer().getPlayList().size()+"首");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so this check avoids an
        // exception if onCreate runs again. The subscription lasts until onDestroy, not just while
        // the dialog is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each creation starts with the callback enabled.
        confirmed = false;
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static slot only if it still holds this fragment, so a newer instance is not
        // dropped.
        if (instance == this) {
            instance = null;
        }
        // Cancel sends nothing, no selection sends null, a valid index sends that entry, and an
        // index past the end of the list sends nothing.
        if (!confirmed) {
            if (listener != null) {
                if (selectedIndex < 0) {
                    listener.onMusicSelected(null);
                } else {
                    if (selectedIndex < getMusicPlayer().getPlayList().size()) {
                        listener.onMusicSelected(getMusicPlayer().getPlayList().get(selectedIndex));
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Reapplied on every resume: full display width and half the display height, for
            // example 1000px on a 2000px display.
            getDialog().getWindow().setLayout(activity.getWindowManager().getDefaultDisplay().getWidth(),
                    (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.5));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Queues removal of this fragment before adding it again; any exception is only
            // printed, so a failed show produces no visible error.
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化空视图
    private void initEmptyView() {
        emptyView = activity.getLayoutInflater().inflate(R.layout.empty_data_layout, null);
        HnLoadingLayout loadingLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        emptyView.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_item_bg));
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        loadingLayout.setStatus(1);
    }

    // 当列表为空时显示空视图
    private synchronized void showEmptyView() {
        if (getMusicPlayer().getPlayList().size() < 1 && adapter != null && emptyView != null) {
            // A view can have only one parent, so it is detached from any earlier container before
            // the adapter takes it; nothing is attached while the list has entries.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 设置音乐选中回调
     * @param listener OnMusicSelectedListener对象
     * @return MusicChooseDialog对象
     */
    public MusicChooseDialog setListener(OnMusicSelectedListener listener) {
        // Returns this so a caller can chain the call after getInstance and before show.
        this.listener = listener;
        return this;
    }

    /**
     * 定义音乐选择监听接口
     */
    public interface OnMusicSelectedListener {
        /**
         * 弹窗关闭时回调当前选中的音乐
         * @param info 选中的音乐，未选中时为 null
         */
        void onMusicSelected(HnMediaFileInfo info);
    }
}
