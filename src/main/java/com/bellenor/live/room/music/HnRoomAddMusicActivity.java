/*
 * Lists the device's local audio files and lets the user mark each one as added or not. Once
 * storage permission is granted, the scan runs on a background HandlerThread, and its result comes
 * back as a Message to mMainHandler, which replaces mData and marks rows whose file ID is in
 * addData. addData starts from the Hawk entry "music_data" and changes on each click, and each
 * click also posts an HnMusicAddBus. The scan runs only if mHandler was already created in
 * onCreateNew.
 */
package com.bellenor.live.room.music;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;

import media.MediaFileLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnRoomAddMusicActivity extends BaseActivity {

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    @BindView(R.id.mHnLoadingLayout)
    public HnLoadingLayout mHnLoadingLayout;

    private BaseRecyclerAdapter mAdapter;
    private List<HnMediaFileInfo> mData = new ArrayList<>();//所有数据
    /**
     * Loaded from the Hawk "music_data" entry in onCreateNew and changed by item clicks; its file
     * IDs decide which loaded rows start out selected.
     */
    private List<HnMediaFileInfo> addData = new ArrayList<>();//添加的数据
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private MediaFileLoader mMusiciInstance;

    /**
     * A Handler built without arguments binds to the looper of the thread that creates the
     * activity, so handleMessage runs there and may update views and the adapter.
     */
    @SuppressLint("HandlerLeak")
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A result that arrives once the activity is finishing is dropped, and the views and
            // lists stay as they are.
            if (isFinishing()) {
                return;
            }
            if (mHnLoadingLayout != null) {
                mHnLoadingLayout.setStatus(0);//隐藏加载
            }
            // The list is rebuilt from the audio files loaded in the background and carried in msg.obj.
            mData.clear();
            // msg.obj must be a List of HnMediaFileInfo, which is what the worker in initData
            // sends.
            mData.addAll((List<HnMediaFileInfo>) msg.obj);

            // Every saved entry is compared with every loaded row by file ID. For example, a saved
            // file with ID 7 marks the loaded row with ID 7 as selected, and that row then shows
            // "已添加".
            if (addData != null) {
                for (HnMediaFileInfo info : addData) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (info.getFileId() == mData.get(i).getFileId()) {
                            mData.get(i).setSelected(true);
                        }
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
            // Runs after the swap, so an empty scan result switches the layout to status 1.
            setEmpty();
        }
    };

    @Override
    public int getContentViewId() {
        return (R.layout.dialog_room_music_add);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.add_music);

        mMusiciInstance = MediaFileLoader.getInstance(this);

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mHnLoadingLayout.setEmptyText("沒有查找到本地音乐哦~");
        // The thread must be started before its looper is read; mHandler runs the scan on it, and
        // onDestroy quits it.
        mHandlerThread = new HandlerThread("LoadList");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        initAdapter();
        addData.clear();
        // The stored value is read as a raw List, and its entries must be HnMediaFileInfo, because
        // handleMessage iterates addData as that type.
        if (Hawk.get("music_data") != null) {
            addData.addAll(Hawk.<List>get("music_data"));

        }
    }

    @Override
    public void getInitData() {
        initData();
    }


    private void initAdapter() {
        (mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= mData.size())
                    return;
                holder.setText(R.id.mTvNameItem, mData.get(position).getFileName());

                if (mData.get(position).isSelected()) {
                    holder.getView(R.id.mTvAdd).setSelected(true);
                    holder.setText(R.id.mTvAdd, "已添加");
                } else {
                    holder.getView(R.id.mTvAdd).setSelected(false);
                    holder.setText(R.id.mTvAdd, "添加");
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_music_add;
            }
        }).setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mData.size())
                    return;
                // A click toggles the row. An unselected row joins addData and posts add true; a
                // selected row leaves addData through List.remove, which matches by equals, and
                // posts add false. Only that row is redrawn.
                if (!mData.get(position).isSelected()) {
                    addData.add(mData.get(position));
                    mData.get(position).setSelected(true);
                    mAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new HnMusicAddBus(mData.get(position), true));
                } else {
                    addData.remove(mData.get(position));
                    mData.get(position).setSelected(false);
                    mAdapter.notifyItemChanged(position);
                    EventBus.getDefault().post(new HnMusicAddBus(mData.get(position), false));
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * 请求权限后，在后台线程加载本地音乐列表
     */
    private void initData() {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                //如果权限同意，遍历手机内存音乐
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the worker before scanning, so no scan starts once the
                            // activity is finishing.
                            if (isFinishing()) {
                                return;
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mHnLoadingLayout != null) {
                                        mHnLoadingLayout.setStatus(4);//开始加载
                                    }
                                }
                            });
                            // The returned list is attached to the message; the main handler
                            // applies it without scanning again.
                            List<HnMediaFileInfo> list = mMusiciInstance.getAudioFiles();
                            // The Message has no what code; mMainHandler treats any message it
                            // receives as a scan result.
                            Message msg = new Message();
                            msg.obj = list;
                            mMainHandler.sendMessage(msg);
                        }
                    });
                }
            }

            @Override
            public void onDenied(String permission) {
                // A denial shows status 1, the same status setEmpty uses for an empty list, and no
                // scan runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mHnLoadingLayout != null) {
                            mHnLoadingLayout.setStatus(1);
                        }
                    }
                });
            }

            @Override
            public void rationale(boolean negativeButtonEnable) {

            }
        }).requestPermissions(this, Permission.Group.STORAGE);

    }

    /**
     * 遍历列表，是否有数据，提示界面
     */
    private void setEmpty() {
        if (isFinishing()) {
            return;
        }
        if (mHnLoadingLayout != null) {
            // Zero rows give status 1; one or more rows give status 0.
            if (mData.size() < 1) {
                mHnLoadingLayout.setStatus(1);
            } else {
                mHnLoadingLayout.setStatus(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Quitting the worker's looper drops any scan that has not started yet;
        // mHandlerThread.quit then quits the same looper again.
        if (mHandlerThread != null) {
            mHandlerThread.getLooper().quit();
            mHandlerThread.quit();
        }
    }
}
