/*
 * Daily room recommendation popup: on creation it records the current date under a preference key,
 * then shows the rooms from the intent bean in a horizontal list with a row of indicator dots.
 * Each swipe is snapped to one room by scrollToPosition, which also moves the highlighted dot. The
 * debounced enter button opens the current room. The list and indicator adapters are built before
 * the data is loaded so that initData's notify calls reach them. onDestroy posts the
 * "tourist_first_recommend_room" event and removes the activity from ActivityStack.
 */
package com.bellenor.live.room.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityStack;

import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.ext.RecyclerViewExtKt;
import com.hn.library.statusbar.StatusBarUtils;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnRoomRecommendDailyBean;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.home.adapter.IndicatorAdapter;
import com.bellenor.live.ui.home.adapter.RoomRecommendDailyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 每日推荐房间弹窗
 *
 */
public class HnRoomRecommondDailyActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView rvRecommondRoom;
    private RoomRecommendDailyAdapter mAdapter;
    private List<HnRoomRecommendDailyBean.DBean.ListBean> mList=new ArrayList<>();
    /**
     * Index of the room treated as current. scrollToPosition sets it after each swipe, and the
     * enter button reads it.
     */
    private int mCurrentPosition=0;
    private RecyclerView rvIndicator;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Holds one flag per room, with true only at the current index; the list is shared with
     * IndicatorAdapter.
     */
    private List<Boolean> mIndicatorList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_recommond_daily);
        long time = System.currentTimeMillis();
        // Stores the formatted date of this showing under ROOM_RECOMMEND_DAILY_DIALOG; the
        // millisecond clock is turned into a seconds string before formatting.
        SharedPrefs.putString2("ROOM_RECOMMEND_DAILY_DIALOG",DateFormatUtils.formatDate(""+time/1000));
        ActivityStack.getInstance().push(this);
        StatusBarUtils.setLightStatusBar(this,true);
        rvRecommondRoom=  this.findViewById(R.id.rvRecommondRoom);
        rvIndicator =  this.findViewById(R.id.rvIndicator);
        this.findViewById(R.id.mIvClose).setOnClickListener(this);
        this.findViewById(R.id.viewClose).setOnClickListener(this);
        this.findViewById(R.id.mLl).setOnClickListener(this);

        // Adapters exist before initData fills the shared lists. If the bean is missing, the
        // activity finishes without wiring the enter button.
        initRv();
        initRvIndicator();
        HnRoomRecommendDailyBean parcelableExtra = getIntent().getParcelableExtra("bean");
        if (parcelableExtra==null){
           finish();
            return;
        }
        initData(parcelableExtra);
        initListener();
    }
    /**
     * 启动
     */
    public static void actionStart(Context context, HnRoomRecommendDailyBean dBean) {
        Intent starter = new Intent(context, HnRoomRecommondDailyActivity.class)
                .putExtra("bean",dBean);
        context.startActivity(starter);
    }

    private void initData(HnRoomRecommendDailyBean dBean) {
        // Only a non-empty room list is accepted; otherwise the popup finishes. Example: 3 rooms
        // give the indicator flags [true, false, false].
        if (dBean!=null&&dBean.getD()!=null&&dBean.getD().getList()!=null&&dBean.getD().getList().size()>0){
            if (mList.size()>0){
                mList.clear();
            }
            mList.addAll(dBean.getD().getList());
            if (mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }

            if (mIndicatorList.size() > 0)
                mIndicatorList.clear();
            for (int i = 0; i < mList.size(); i++) {
                mIndicatorList.add(i == 0);
            }
            if (mIndicatorAdapter != null)
                mIndicatorAdapter.notifyDataSetChanged();
        }else {
            finish();
        }
    }

    private void initListener() {
        View mTvEnterRoom = findViewById(R.id.mTvEnterRoom);
        // Clicks within 1000 ms of the previous one are dropped. The index is range-checked before
        // use, and the lambda returns null to satisfy the listener's return type.
        AndroidViewExtKt.setOnDebouncedClickListener(mTvEnterRoom, 1000L, view -> {
            if (mCurrentPosition<mList.size()&& mCurrentPosition>=0) {
                HnRoomEnterActivity.actionStart(this, TrackEvents.Companion.getFirstPopupwindowEnterRoom(), mList.get(mCurrentPosition)
                        .getRoom_id(), false, "", "",false);
            }
            return null;
        });
    }

    private void initRv() {
        mAdapter=new RoomRecommendDailyAdapter(mList);
        rvRecommondRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRecommondRoom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An IDLE that follows SETTLING, such as the end of the smooth scroll started by
                // scrollToPosition, only clears the flag, so the snap does not retrigger itself.
                // An IDLE reached straight from dragging runs the snap.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isScrollStateSetting){
                            isScrollStateSetting=false;
                            break;
                        }
                        LogUtil.debug("HnRoomRecommondDailyActivity", "SCROLL_STATE_IDLE");
                        scrollToPosition();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        LogUtil.debug("HnRoomRecommondDailyActivity", "SCROLL_STATE_DRAGGING");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrollStateSetting =true;
                        LogUtil.debug("HnRoomRecommondDailyActivity", "SCROLL_STATE_SETTLING");
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the direction of the latest scroll step: a negative dx means scrolling
                // back toward earlier rooms.
                isScrollToLeft = dx < 0;
            }
        });
        RecyclerViewExtKt.setMaxFlingVelocity(rvRecommondRoom, 0);
        rvRecommondRoom.setAdapter(mAdapter);
    }
    /**
     * 初始化indicator
     */
    private void initRvIndicator() {
        mIndicatorAdapter = new IndicatorAdapter(mIndicatorList);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvIndicator.setAdapter(mIndicatorAdapter);
    }
    /**
     * 判断左右滑动，并设置mCurrentPosition
     */
    private boolean isScrollToLeft = false;

    /**
     * Snaps to a whole room using the first visible index. Scrolling back keeps that index
     * (clamped at 0); scrolling forward takes the next one, capped at the last room. Example with
     * 4 rooms and first visible 1: forward targets 2, back targets 1. Any exception is printed
     * rather than thrown.
     */
    private void scrollToPosition() {
        RecyclerView.LayoutManager layoutManager = rvRecommondRoom.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager recyclerView1 = (LinearLayoutManager) layoutManager;
            mCurrentPosition = recyclerView1.findFirstVisibleItemPosition();
            LogUtil.debug("HnRoomRecommondDailyActivity", "mCurrentPosition：" + mCurrentPosition);
            try {
                if (isScrollToLeft) {
                    // 向左
                    mCurrentPosition = mCurrentPosition < 0 ? 0 : mCurrentPosition;
                } else {
                    // 向右
                    mCurrentPosition = mCurrentPosition < mList.size() - 1 ? mCurrentPosition + 1 : mList.size() - 1;
                }
                rvRecommondRoom.smoothScrollToPosition(mCurrentPosition);
                if (mIndicatorList.size() > 0) {
                    // If the target lies past the indicator list, the dots are left unchanged.
                    if(mCurrentPosition>=mIndicatorList.size()){
                        return;
                    }
                    for (int i = 0; i < mIndicatorList.size(); i++) {
                        mIndicatorList.set(i, i == mCurrentPosition);
                    }
                    if (mIndicatorAdapter != null) {
                        mIndicatorAdapter.notifyDataSetChanged();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mIvClose || id == R.id.viewClose) {
            finish();
        } else if (id == R.id.mTvExchange) {
            if (mCurrentPosition+1 < mList.size() - 1) {
                rvRecommondRoom.smoothScrollToPosition(mCurrentPosition + 1);
            } else {
                mCurrentPosition = 0;
                rvRecommondRoom.scrollToPosition(mCurrentPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever path closed the popup, including the early finish for
        // a missing bean.
        EventBus.getDefault().post(new EventBusBean(0, "tourist_first_recommend_room",""));
        ActivityStack.getInstance().finishActivity(this);
    }

    /**
     * True from SETTLING until the next IDLE; it tells the scroll listener to skip one snap.
     */
    private boolean isScrollStateSetting=false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As in the other recommendation screen, back skips super.onKeyDown; the close views are
        // the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

}
