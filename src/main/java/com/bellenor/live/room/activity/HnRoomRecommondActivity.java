/*
 * Full-screen room recommendation built from a list of rooms passed in the intent. The rooms
 * appear in a horizontal list; the exchange button steps to the next room, and the enter button
 * opens the current one. An empty list, or the close button, posts the
 * "tourist_first_recommend_room" event and finishes the screen. The activity is pushed onto
 * ActivityStack on creation and removed from it in onDestroy, and the back key is bypassed.
 */
package com.bellenor.live.room.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activity.ActivityStack;

import com.hn.library.statusbar.StatusBarUtils;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnLoginTargetModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.home.adapter.ExitRoomRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class HnRoomRecommondActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView rvRecommondRoom;
    private List<HnLoginTargetModel.DBean.TargetInfoBean.ListBean> mList = new ArrayList<>();
    private ExitRoomRecommendAdapter mAdapter;
    private View mView;
    /**
     * Index of the first visible room. It is read by the enter and exchange buttons and refreshed
     * by the scroll listener, or reset to 0 when exchange wraps around.
     */
    private int mCurrentPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_exit_recommond);
        ActivityStack.getInstance()
                .push(this);
        StatusBarUtils.setLightStatusBar(this, true);
        rvRecommondRoom = this.findViewById(R.id.rvRecommondRoom);
        mView = this.findViewById(R.id.mView);
        findViewById(R.id.mIvClose).setOnClickListener(this);
        findViewById(R.id.mTvEnterRoom).setOnClickListener(this);
        findViewById(R.id.mTvExchange).setOnClickListener(this);
        ArrayList<HnLoginTargetModel.DBean.TargetInfoBean.ListBean> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("bean");
        // With no rooms, the event is posted and the screen finishes before the list is built; the
        // return keeps initRv from running.
        if (parcelableArrayListExtra == null || parcelableArrayListExtra.size() <= 0) {
            EventBus.getDefault()
                    .post(new EventBusBean(0, "tourist_first_recommend_room", ""));
            finish();
            return;
        }
        mList.clear();
        mList.addAll(parcelableArrayListExtra);
        initRv();
        // Returning true consumes every touch that lands on mView.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initRv() {
        mAdapter = new ExitRoomRecommendAdapter(mList);
        rvRecommondRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvRecommondRoom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is taken when scrolling stops or a drag starts, so a
                // smoothScrollToPosition from exchange updates mCurrentPosition only once it
                // settles to idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    RecyclerView.LayoutManager layoutManager = rvRecommondRoom.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager recyclerView1 = (LinearLayoutManager) layoutManager;
                        mCurrentPosition = recyclerView1.findFirstVisibleItemPosition();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        rvRecommondRoom.setAdapter(mAdapter);
    }

    public static void luncher(Context context, ArrayList<HnLoginTargetModel.DBean.TargetInfoBean.ListBean> bean) {
        Intent intent = new Intent(context, HnRoomRecommondActivity.class)
                .putParcelableArrayListExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mIvClose) {
            EventBus.getDefault()
                    .post(new EventBusBean(0, "tourist_first_recommend_room", ""));
            finish();
        } else if (id == R.id.mTvExchange) {
            // Example with 3 rooms: at position 1, exchange animates to 2. At 2, the last room, it
            // jumps back to 0 without animation and sets the index directly.
            if (mCurrentPosition < mList.size() - 1) {
                rvRecommondRoom.smoothScrollToPosition(mCurrentPosition + 1);
            } else {
                mCurrentPosition = 0;
                rvRecommondRoom.scrollToPosition(mCurrentPosition);
            }
        } else if (id == R.id.mTvEnterRoom) {
            // Opens the room at the current index; this screen itself is not finished here.
            HnRoomEnterActivity.luncher(this, mList.get(mCurrentPosition)
                    .getRoom_id(), false, "", "", true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance()
                .finishActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses return before super.onKeyDown, so the default back handling never
            // starts from this method; the close button is the exit.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
