/*
 * Lets the user pick local audio files from a list and reports each pick as soon as it is made. A
 * storage permission request comes first, and only after it is granted does a scan run on a
 * private HandlerThread. The scanned list goes back to the main thread through resultHandler,
 * which checks the rows that match the picks restored from Hawk under "music_data". Item clicks
 * toggle selectedList and post HnMusicAddBus right away, and MusicDownloadEvent posts append new
 * files to the list. onDestroy unregisters from EventBus and quits the worker looper.
 */
package com.bellenor.live.ui.music;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.room.music.HnMusicAddBus;

import media.MediaFileLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnAddLocalMusicActivity extends BaseActivity {

    /**
     * Built once in initAdapter and reads mediaList directly, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    private BaseRecyclerAdapter adapter;
    private MediaFileLoader mediaLoader;
    /**
     * A single worker thread runs the posted scans one after another, so repeated rescans queue up
     * instead of overlapping. Its looper is quit in onDestroy.
     */
    private HandlerThread loadThread;
    private Handler loadHandler;

    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.tvAdd)
    public TextView tvAdd;

    /**
     * Rows shown in the list. They are replaced as a whole after each scan and appended to by
     * addMusic, and the shown code touches them only on the main thread.
     */
    private List<HnMediaFileInfo> mediaList = new ArrayList<>();
    /**
     * Files the user has checked. It is filled from Hawk before any scan and kept across rescans,
     * so each fresh scan re-checks the rows whose file id matches an entry here.
     */
    private List<HnMediaFileInfo> selectedList = new ArrayList<>();

    /**
     * 扫描完成后在主线程刷新列表并标记已选中的音乐
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        // Runs on the main thread because the Handler is built on the activity's main looper. It
        // shows the list the worker scanned, carried in msg.obj.
        @Override
        public void handleMessage(Message msg) {
            if (HnAddLocalMusicActivity.this.isFinishing()) return;
            if (mHnLoadingLayout != null) {
                mHnLoadingLayout.setStatus(0);
            }
            // The list is replaced rather than merged, so a rescan does not duplicate rows.
            // Selection flags on the new objects are then set from selectedList.
            mediaList.clear();
            mediaList.addAll((List<HnMediaFileInfo>) msg.obj);
            if (selectedList != null) {
                // This nested loop makes selected × scanned comparisons, for example 3 kept picks
                // over 200 files gives 600 checks. Every row with a matching id is marked, not
                // just the first one.
                for (HnMediaFileInfo selected : selectedList) {
                    for (int i = 0; i < mediaList.size(); i++) {
                        if (selected.getFileId() == mediaList.get(i).getFileId()) {
                            mediaList.get(i).setSelected(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
            setEmpty();
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_local_music;
    }

    @Override
    public void getInitData() {
        initData();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setShowBack(true);
        setSwipeBackEnable(false);
        setTitle("\u6dfb\u52a0\u672c\u5730\u97f3\u4e50");

        setShowSubTitle(true);
        // The subtitle works as a rescan button. Each tap goes through the permission request
        // again before another scan is queued.
        if (mSubtitle != null) {
            mSubtitle.setText("\u626b\u63cf\u672c\u5730");
            mSubtitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }

        mediaLoader = MediaFileLoader.getInstance(this);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mHnLoadingLayout.setEmptyText("\u6c92\u6709\u67e5\u627e\u5230\u672c\u5730\u97f3\u4e50\u54e6~");

        // If loadHandler is still null when the permission is granted, no scan is queued and
        // nothing is reported.
        loadThread = new HandlerThread("LoadList");
        loadThread.start();
        loadHandler = new Handler(loadThread.getLooper());

        initAdapter();
        //默认选中
        selectedList.clear();
        // A missing key leaves selectedList empty, and the add button keeps its unselected
        // background.
        List<HnMediaFileInfo> localSelectMusic = Hawk.get("music_data");
        if (Hawk.get("music_data") != null) {
            selectedList.addAll(localSelectMusic);
        }
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the screen, because each pick was already announced
                // through HnMusicAddBus. With nothing selected, a tap does nothing.
                if (selectedList == null) {
                    return;
                }
                if (selectedList.size() <= 0) {
                    return;
                }
                finish();
            }
        });

        updateAddButton();
    }

    /**
     * Picks the unselected or selected background depending on whether selectedList is empty. It
     * is called once during setup and again after every toggle.
     */
    private void updateAddButton() {
        if (selectedList == null) {
            return;
        }

        if (selectedList.size() <= 0) {
            tvAdd.setBackground(ContextCompat.getDrawable(HnAddLocalMusicActivity.this, R.drawable.bg_btn_unselect));
        } else {
            tvAdd.setBackground(ContextCompat.getDrawable(HnAddLocalMusicActivity.this, R.drawable.bg_btn_select));
        }
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return mediaList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                if (position >= mediaList.size()) return;
                holder.setText(R.id.mTvNameItem, mediaList.get(position).getFileName());
                ImageView ivCheck = (ImageView) holder.getView(R.id.ivCheck);
                if (mediaList.get(position).isSelected()) {
                    ivCheck.setImageDrawable(ContextCompat.getDrawable(HnAddLocalMusicActivity.this, R.drawable.icon_checked_grenn));
                } else {
                    ivCheck.setImageDrawable(ContextCompat.getDrawable(HnAddLocalMusicActivity.this, R.drawable.icon_unchecked_grenn));
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_room_music_add_local;
            }
        };
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mediaList.size()) return;
                // An unchecked row is added to selectedList and announced with true. A checked row
                // is removed and announced with false. Only the clicked row is rebound.
                if (!mediaList.get(position).isSelected()) {
                    selectedList.add(mediaList.get(position));
                    mediaList.get(position).setSelected(true);
                    adapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new HnMusicAddBus(mediaList.get(position), true));
                } else {
                    selectedList.remove(mediaList.get(position));
                    mediaList.get(position).setSelected(false);
                    adapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new HnMusicAddBus(mediaList.get(position), false));
                }
                updateAddButton();
            }
        });

        mRecycler.setAdapter(adapter);
    }

    /**
     * Asks for the storage permission group and, once it is granted, queues a scan on the worker.
     * The worker shows the loading status through the UI thread, scans, and hands the list to
     * resultHandler. A denial sets the same status that setEmpty uses for an empty list.
     */
    private void initData() {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (loadHandler != null) {
                    loadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 页面已关闭则不再扫描
                            if (isFinishing()) {
                                return;
                            }
                            HnAddLocalMusicActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mHnLoadingLayout != null) {
                                        mHnLoadingLayout.setStatus(4);
                                    }
                                }
                            });
                            // This scan blocks, and it runs on loadThread so the main thread is
                            // not held while it works.
                            List<HnMediaFileInfo> list = mediaLoader.scanAudioFiles();
                            Message msg = new Message();
                            msg.obj = list;
                            resultHandler.sendMessage(msg);
                        }
                    });
                }
            }

            @Override
            public void onDenied(String permission) {
                HnAddLocalMusicActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mHnLoadingLayout != null) {
                            mHnLoadingLayout.setStatus(1);
                        }
                    }
                });
            }

            @Override
            public void rationale(boolean isSet) {

            }
        }).requestPermissions(this, Permission.Group.STORAGE);
    }

    /**
     * Sets status 1 for an empty list and 0 otherwise. It returns early if the screen is closing
     * or the layout is unbound.
     */
    private void setEmpty() {
        if (isFinishing()) return;
        if (mHnLoadingLayout == null) return;
        if (mediaList.size() < 1) {
            mHnLoadingLayout.setStatus(1);
        } else {
            mHnLoadingLayout.setStatus(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void addMusic(MusicDownloadEvent event) {
        if (event == null) {
            return;
        }

        if (event.getFileName().toLowerCase().endsWith(".mp3") || event.getFileName().toLowerCase().endsWith(".flac")) {
            HnMediaFileInfo info = MediaFileLoader.getInstance(this).getAudioInfo(this, event.getFilePath());
            if (info == null) {
                ToastUtils.showToast("\u83b7\u53d6\u97f3\u4e50\u4fe1\u606f\u5931\u8d25");
            } else {
                info.setSelected(false);
                mediaList.add(info);
                ToastUtils.showToast("\u5b8c\u6210\u4e0b\u8f7d\uff1a" + event.getFileName());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setEmpty();
            }
        } else {
            LogUtil.e(event.getFilePath() + " \u4e0d\u662f\u97f3\u4e50\u7c7b\u578b");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching the destroyed activity. Quitting the
        // looper drops any scans that were queued but not yet started.
        EventBus.getDefault().unregister(this);
        if (loadThread != null) {
            loadThread.getLooper().quit();
            loadThread.quit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the screen leaves the foreground, every subscriber gets an event with the
        // stopped flag set and an empty name and path.
        EventBus.getDefault().post(new MusicDownloadEvent(true, "", ""));
    }
}
