/*
 * Shows a screen with a repeating fade animation on one image and a three-column grid of up to six
 * recommended rooms, where tapping a room opens it. getInitData asks HnHomeBiz for the "recommend"
 * room list, and HnHomeBiz reports back through the BaseViewCallback methods of this class. Both
 * the success and failure paths end in showEmptyView, which resets the loading layout and attaches
 * an empty-data view when no rooms are held. Two buttons close the screen, and one of them first
 * posts a home tab change event on EventBus.
 */
package com.bellenor.live.ui.community.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.community.adapter.VoicePublishPartyRoomAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnVoicePublishSuccessActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mTvAnim)
    public ImageView mIvAnim;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mLoadingLayout)
    public HnLoadingLayout mLoadingLayout;

    /**
     * The adapter is built on this same list instance, so clearing and refilling it and then
     * calling notifyDataSetChanged is how the grid is updated; requestSuccess keeps it at six
     * entries or fewer.
     */
    private List<HnHomeCateRoomModel.DBean.ListBean> rooms = new ArrayList<>();
    private VoicePublishPartyRoomAdapter adapter;
    private View emptyView;

    private HnHomeBiz homeBiz;

    @Override
    public int getContentViewId() {
        return R.layout.activity_voice_publish_success;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        setTitle(R.string.mood);
        setShowBack(true);

        // The biz object and its listener must be set before getInitData runs, or the null check
        // there skips the request and results would not reach this activity's callbacks.
        homeBiz = new HnHomeBiz(this);
        homeBiz.setListener(this);
        initListener();
        startAnim();
    }

    private void initListener() {
        // The layout starts in state 4 and showEmptyView later moves it to state 0; the reload
        // listener fetches the room list again through getInitData.
        setLoadViewState(4,mLoadingLayout);
        mLoadingLayout.setOnReloadListener(view -> getInitData());
        //列表
        mRecycler.setHasFixedSize(true);
        // The spacing is applied on all four sides of each cell, so a 4 dp value gives 8 dp
        // between neighbouring cells and 4 dp at the outer edges.
        mRecycler.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(this, 4.0f)));
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VoicePublishPartyRoomAdapter(rooms);
        // The layout is inflated against the recycler's parent for its layout params but is not
        // attached, so it can be handed to the adapter as its empty view later.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        loading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        loading.setStatus(1);
        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
                enterRoom(adapter, view, position);
        });

    }

    /**
     * Positions past the end of the list are ignored. Otherwise the room is opened with its id, a
     * flag that is true only when room_auth_flg is exactly "Y", and the room owner's user id.
     */
    private void enterRoom(BaseQuickAdapter adapter1, View view, int position) {
        if (position >= rooms.size()) {
            return;
        }
        HnRoomEnterActivity.luncher(HnVoicePublishSuccessActivity.this, rooms.get(position).getRoom_id(), "Y".equals(rooms.get(position).getRoom_auth_flg()), rooms.get(position).getRoom_user_id(), null);
    }

    //语音拨动效果
    private void startAnim() {
        ObjectAnimator alphaOne = ObjectAnimator.ofFloat(mIvAnim, View.ALPHA,
                0.0f, 1.0f);
        // Both fades are set to repeat without end and are played one after the other on the same
        // image.
        alphaOne.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator alphaOne2 = ObjectAnimator.ofFloat(mIvAnim, View.ALPHA,
                1.0f, 0.0f);
        alphaOne2.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        // A duration set on the AnimatorSet overrides each child's own duration, so every fade
        // step runs for 1000 ms at a linear rate.
        set.setDuration(1000);
        set.setInterpolator(new LinearInterpolator());
        set.playSequentially(alphaOne, alphaOne2);
        set.setTarget(mIvAnim);
        set.start();
    }

    //获取房间数据
    @Override
    public void getInitData() {
        if (homeBiz != null) {
            homeBiz.fetchRoomListDefault("recommend", "-1", 1);
        }
    }

    /**
     * 清空语音拨动动画
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIvAnim != null)
            mIvAnim.clearAnimation();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String type, int code, String message) {
        // Callbacks that arrive after the screen has started finishing are dropped, and only the
        // "HomeRoomList" request type is handled.
        if (!isFinishing()) {
            if (homeBiz == null) {
                return;
            }
            if ("HomeRoomList".equals(type)) {
                showEmptyView();
            }
        }
    }

    @Override
    public void requestSuccess(String api, String extra, Object p) {
        if (!isFinishing()) {
            if (homeBiz == null) {
                return;
            }
            if ("HomeRoomList".equals(api)) {
                HnHomeCateRoomModel model = (HnHomeCateRoomModel) p;
                // If the model or any nested level is null, rooms keeps its previous contents and
                // only the empty-view and loading state is refreshed.
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    rooms.clear();
                    // A longer list is trimmed to its first six entries. For example, a list of 10
                    // rooms keeps indexes 0 to 5.
                    if (model.getD().getList().size() > 6) {
                        rooms.addAll(model.getD().getList().subList(0, 6));
                    } else {
                        rooms.addAll(model.getD().getList());
                    }
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                }else {
                    showEmptyView();
                }

            }
        }
    }

    /**
     * The empty view is attached only when no rooms are held. It is first removed from any earlier
     * parent because a View can have only one parent before the adapter adds it again.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0,mLoadingLayout);
        if (rooms == null || rooms.size() < 1) {
            if (adapter != null && emptyView != null) {
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadingLayout);
    }

    /**
     * Adds equal padding on every side of each item, but only while the RecyclerView uses a
     * GridLayoutManager; any other layout manager gets no offsets.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                outRect.bottom = spacing;
                outRect.top = spacing;
                outRect.left = spacing;
                outRect.right = spacing;
            }
        }
    }

    /**
     * mTvMoreVoice only closes the screen. mTvMoreRoom first posts a HOME_CHANGE_TAB event with
     * code 0 and no payload so that listeners can switch the home tab, then closes the screen.
     */
    @OnClick({R.id.mTvMoreRoom, R.id.mTvMoreVoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvMoreVoice:
                finish();
                break;
            case R.id.mTvMoreRoom:
                EventBus.getDefault().post(new EventBusBean(0, AppConstants.MessageEvent.HOME_CHANGE_TAB,null));
                finish();
                break;
            default:
        }
    }
}
