/*
 * Screen showing the room's background-music playlist, driven entirely by the RoomMusicPlayers
 * singleton. Each control (row tap, play/pause, next) first calls the player and then refresh(),
 * which reloads the list and the title from the player. The screen therefore keeps no copy of
 * playback state of its own. onResume also refreshes, so songs added on HnRoomAddMusicActivity
 * show up after returning.
 */
package com.bellenor.live.room.music;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.seldarel.bean.HnMediaFileInfo;
import com.bellenor.live.R;

/**
 * 房间背景音乐：当前播放列表，点歌曲播放，可以暂停 / 继续、下一首，或去添加音乐
 */
public class HnRoomMusicActivity extends BaseActivity {
    private BaseQuickAdapter<HnMediaFileInfo, BaseViewHolder> mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_room_music;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("背景音乐");
        setShowBack(true);
        RecyclerView recycler = findViewById(R.id.mRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<HnMediaFileInfo, BaseViewHolder>(R.layout.adapter_room_music) {
            @Override
            protected void convert(BaseViewHolder holder, HnMediaFileInfo item) {
                holder.setText(R.id.mTvNameItem, item.getFileName());
                // The play marker shows only on the row whose position equals the player's current
                // index, and only while playing, so a paused song shows no marker.
                holder.setVisible(R.id.mIvPlayItem, holder.getBindingAdapterPosition() == RoomMusicPlayers.get().getCurrentPos()
                        && RoomMusicPlayers.get().isPlaying());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position is used as the player index; this holds because refresh() fills
            // the adapter from getPlayList() in the same order.
            RoomMusicPlayers.get().playMusicFromIndex(position);
            refresh();
        });
        recycler.setAdapter(mAdapter);
        findViewById(R.id.mIvMusicPlay).setOnClickListener(v -> {
            // Three-way toggle: playing pauses, paused resumes, and any other state, such as never
            // started, calls play().
            if (RoomMusicPlayers.get().isPlaying()) {
                RoomMusicPlayers.get().pause();
            } else if (RoomMusicPlayers.get().isPaused()) {
                RoomMusicPlayers.get().resume();
            } else {
                RoomMusicPlayers.get().play();
            }
            refresh();
        });
        findViewById(R.id.mIvMusicNext).setOnClickListener(v -> {
            RoomMusicPlayers.get().playNextMusic();
            refresh();
        });
        findViewById(R.id.mTvAddMusic).setOnClickListener(v -> startActivity(new Intent(this, HnRoomAddMusicActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void getInitData() {
    }

    private void refresh() {
        // setList replaces the whole data set, so each refresh rebinds every row, including the
        // marker on the previously playing one.
        mAdapter.setList(RoomMusicPlayers.get().getPlayList());
        HnMediaFileInfo current = RoomMusicPlayers.get().getCurrentResource();
        ((TextView) findViewById(R.id.mTvMusicName)).setText(current == null ? "" : current.getFileName());
    }
}
