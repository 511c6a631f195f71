/*
 * Shows the points shop in five sections: frames, bubbles, mounts, entrance effects and sound
 * waves. Each section holds at most three items in a three-column grid. fetchData asks HnMallBiz
 * for the whole shop, and requestSuccess refills the five lists from the matching fields of the
 * reply before showEmptyView hides any section left empty. Tapping an item moves the selection to
 * it, resets the other four grids and opens that category's purchase dialog, whose confirm
 * callback shows a success tip; for frames it also asks the host activity to refresh head wear.
 * The "more" buttons open the full list for one category.
 */
package com.bellenor.live.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.seldarel.model.HnMallIntegralModel;
import com.seldarel.model.HnMallListModel;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.activity.HnPersonalityEnterRoomEffectActivity;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallMoreActivity;
import com.bellenor.live.ui.mall.dialog.HnPersonalityBubbleDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityEnterRoomDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityFrameDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalityMountDialog;
import com.bellenor.live.ui.mall.dialog.HnPersonalitySpeakHaloDialog;

import java.util.ArrayList;
import java.util.List;

import app.mall.adapter.PersonalityTireMoreAdapter;

/**
 * describe ：积分商城
 */
public class HnIntegralMallFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Created in initView; fetchData calls it, so a reload only works after initView.
     */
    private HnMallBiz mallBiz;
    /**
     * One adapter per category; every item click writes to all five, so all must exist before any
     * click listener runs.
     */
    private PersonalityTireMoreAdapter bubbleAdapter, frameAdapter, mountAdapter, speckAdapter, enterAdapter;
    /**
     * Rows for the five grids, refilled in place on each successful load and holding at most three
     * items each.
     */
    private List<HnMallListModel.DBean.ListBean> frameList = new ArrayList<>(),
            bubbleList = new ArrayList<>(), mountList = new ArrayList<>(), enterList = new ArrayList<>(), speckList = new ArrayList<>();
    @BindView(com.bellenor.live.R.id.mRecyclerFrame)
    public HnMeaRecyclerView mRecyclerFrame;
    @BindView(com.bellenor.live.R.id.mRecyclerBubble)
    public HnMeaRecyclerView mRecyclerBubble;
    @BindView(com.bellenor.live.R.id.mRecyclerMount)
    public HnMeaRecyclerView mRecyclerMount;
    @BindView(com.bellenor.live.R.id.mRecyclerEnter)
    public HnMeaRecyclerView mRecyclerEnter;
    @BindView(com.bellenor.live.R.id.mRecyclerSpeck)
    public HnMeaRecyclerView mRecyclerSpeck;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.mRlFrame)
    public RelativeLayout mRlFrame;
    @BindView(com.bellenor.live.R.id.mRlBubble)
    public RelativeLayout mRlBubble;
    @BindView(com.bellenor.live.R.id.mRlMount)
    public RelativeLayout mRlMount;
    @BindView(com.bellenor.live.R.id.mRlEnter)
    public RelativeLayout mRlEnter;
    @BindView(com.bellenor.live.R.id.mRlSpeck)
    public RelativeLayout mRlSpeck;

    /**
     * Shared by the five purchase callbacks, which each check mActivity before calling it because
     * it dereferences mActivity.
     */
    private void showBuySuccessTip() {
        mActivity.setTipDialog("恭喜你，购买成功", 2);
    }

    /**
     * Every category click follows the same steps: ignore positions past the list end, select the
     * tapped ornament id in this adapter, give the other four "-1" as their selected id, then open
     * the category dialog on the activity's platform FragmentManager under its own tag.
     */
    private void onSpeckItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= speckList.size()) {
            return;
        }
        speckAdapter.setSelectedOrnamentId(speckList.get(position).getOrnament_id());
        mountAdapter.setSelectedOrnamentId("-1");
        enterAdapter.setSelectedOrnamentId("-1");
        frameAdapter.setSelectedOrnamentId("-1");
        bubbleAdapter.setSelectedOrnamentId("-1");
        HnPersonalitySpeakHaloDialog.newInstance(speckList.get(position), true)
                .setSureClickListener(this::onSpeakHaloBought)
                .show(mActivity.getFragmentManager(), "speakHalo");
    }

    private void onFrameItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= frameList.size()) {
            return;
        }
        frameAdapter.setSelectedOrnamentId(frameList.get(position).getOrnament_id());
        bubbleAdapter.setSelectedOrnamentId("-1");
        mountAdapter.setSelectedOrnamentId("-1");
        speckAdapter.setSelectedOrnamentId("-1");
        enterAdapter.setSelectedOrnamentId("-1");
        HnPersonalityFrameDialog.newInstance(frameList.get(position), true)
                .setSureClickListener(() -> {
                    // The tip and the head-wear refresh are checked separately, so either one can
                    // run without the other.
                    if (mActivity != null) {
                        showBuySuccessTip();
                    }
                    // Assumes the host is HnPersonalityMallActivity; under any other host activity
                    // the cast throws ClassCastException.
                    if (getActivity() != null) {
                        ((HnPersonalityMallActivity) getActivity()).refreshHeadWear();
                    }
                })
                .show(mActivity.getFragmentManager(), "personalityFrame");
    }

    /**
     * The bubble, mount, entrance-effect and sound-wave callbacks only show the tip; unlike the
     * frame callback they refresh nothing on the host.
     */
    private void onBubbleBought() {
        if (mActivity != null) {
            showBuySuccessTip();
        }
    }

    /**
     * Bubble taps open the bubble dialog under the tag personalityBubble after resetting the other
     * four grids.
     */
    private void onBubbleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= bubbleList.size()) {
            return;
        }
        bubbleAdapter.setSelectedOrnamentId(bubbleList.get(position).getOrnament_id());
        speckAdapter.setSelectedOrnamentId("-1");
        enterAdapter.setSelectedOrnamentId("-1");
        frameAdapter.setSelectedOrnamentId("-1");
        mountAdapter.setSelectedOrnamentId("-1");
        HnPersonalityBubbleDialog.newInstance(bubbleList.get(position), true)
                .setSureClickListener(this::onBubbleBought)
                .show(mActivity.getFragmentManager(), "personalityBubble");
    }

    private void onMountBought() {
        if (mActivity != null) {
            showBuySuccessTip();
        }
    }

    /**
     * Mount taps follow the same pattern with the mount dialog and the tag personalityMount.
     */
    private void onMountItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= mountList.size()) {
            return;
        }
        mountAdapter.setSelectedOrnamentId(mountList.get(position).getOrnament_id());
        speckAdapter.setSelectedOrnamentId("-1");
        enterAdapter.setSelectedOrnamentId("-1");
        frameAdapter.setSelectedOrnamentId("-1");
        bubbleAdapter.setSelectedOrnamentId("-1");
        HnPersonalityMountDialog.newInstance(mountList.get(position), true)
                .setSureClickListener(this::onMountBought)
                .show(mActivity.getFragmentManager(), "personalityMount");
    }

    private void onEnterRoomBought() {
        if (mActivity != null) {
            showBuySuccessTip();
        }
    }

    /**
     * Entrance-effect taps follow the same pattern with the tag enterRoom.
     */
    private void onEnterItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= enterList.size()) {
            return;
        }
        enterAdapter.setSelectedOrnamentId(enterList.get(position).getOrnament_id());
        speckAdapter.setSelectedOrnamentId("-1");
        mountAdapter.setSelectedOrnamentId("-1");
        frameAdapter.setSelectedOrnamentId("-1");
        bubbleAdapter.setSelectedOrnamentId("-1");
        HnPersonalityEnterRoomDialog.newInstance(enterList.get(position), true)
                .setSureClickListener(this::onEnterRoomBought)
                .show(mActivity.getFragmentManager(), "enterRoom");
    }

    private void onSpeakHaloBought() {
        if (mActivity != null) {
            showBuySuccessTip();
        }
    }

    /**
     * Takes no arguments; all content comes from fetchData.
     */
    public static HnIntegralMallFragment newInstance() {
        HnIntegralMallFragment fragment = new HnIntegralMallFragment();
        return fragment;
    }

    private void initListener() {
        setLoadViewState(4, mLoadLayout);
        // Retry reloads the whole shop, since this screen has no paging.
        mLoadLayout.setOnReloadListener(view -> {
            fetchData();
        });

        // All five grids get nested scrolling turned off, the same padding, three columns and
        // their own adapter over their own list.
        mRecyclerFrame.setNestedScrollingEnabled(false);
        mRecyclerMount.setNestedScrollingEnabled(false);
        mRecyclerSpeck.setNestedScrollingEnabled(false);
        mRecyclerEnter.setNestedScrollingEnabled(false);
        mRecyclerBubble.setNestedScrollingEnabled(false);
        mRecyclerFrame.setHasFixedSize(true);
        mRecyclerFrame.setPadding(10, 0, 10, 0);
        mRecyclerFrame.setLayoutManager(new GridLayoutManager(mActivity, 3));
        frameAdapter = new PersonalityTireMoreAdapter(frameList, false);
        mRecyclerFrame.setAdapter(frameAdapter);

        mRecyclerBubble.setHasFixedSize(true);
        mRecyclerBubble.setPadding(10, 0, 10, 0);
        mRecyclerBubble.setLayoutManager(new GridLayoutManager(mActivity, 3));
        bubbleAdapter = new PersonalityTireMoreAdapter(bubbleList, false);
        mRecyclerBubble.setAdapter(bubbleAdapter);

        mRecyclerMount.setHasFixedSize(true);
        mRecyclerMount.setPadding(10, 0, 10, 0);
        mRecyclerMount.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mountAdapter = new PersonalityTireMoreAdapter(mountList, false);
        mRecyclerMount.setAdapter(mountAdapter);

        mRecyclerEnter.setHasFixedSize(true);
        mRecyclerEnter.setPadding(10, 0, 10, 0);
        mRecyclerEnter.setLayoutManager(new GridLayoutManager(mActivity, 3));
        enterAdapter = new PersonalityTireMoreAdapter(enterList, false);
        mRecyclerEnter.setAdapter(enterAdapter);

        mRecyclerSpeck.setHasFixedSize(true);
        mRecyclerSpeck.setPadding(10, 0, 10, 0);
        mRecyclerSpeck.setLayoutManager(new GridLayoutManager(mActivity, 3));
        speckAdapter = new PersonalityTireMoreAdapter(speckList, false);
        mRecyclerSpeck.setAdapter(speckAdapter);
        // Listeners are registered only after all five adapters are assigned, since each handler
        // writes to every adapter.
        frameAdapter.setOnItemClickListener((adapter, view, position) -> onFrameItemClick(adapter, view, position));
        bubbleAdapter.setOnItemClickListener((adapter, view, position) -> onBubbleItemClick(adapter, view, position));
        mountAdapter.setOnItemClickListener((adapter, view, position) -> onMountItemClick(adapter, view, position));
        enterAdapter.setOnItemClickListener((adapter, view, position) -> onEnterItemClick(adapter, view, position));
        speckAdapter.setOnItemClickListener((adapter, view, position) -> onSpeckItemClick(adapter, view, position));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_integral_mall;
    }

    @Override
    public void fetchData() {
        // One request returns all five categories; the reply arrives in requestSuccess under the
        // tag MallIntegralData.
        mallBiz.loadScoreShop();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLoadViewState(4, mLoadLayout);
        // mallBiz is set before initListener so that the reload listener registered there has a
        // biz object to call.
        mallBiz = new HnMallBiz(mActivity);
        mallBiz.setListener(this);
        initListener();
    }

    @Override
    public void requesting() {

    }

    @OnClick({com.bellenor.live.R.id.mTvFrameMore, com.bellenor.live.R.id.mTvEnterMore, com.bellenor.live.R.id.mTvMountMore, com.bellenor.live.R.id.mTvSpeckMore, com.bellenor.live.R.id.mTvBubbleMore})
    public void onViewClicked(View view) {
        // Each button passes the category key that the more screen loads; entrance effects open
        // their own activity, and the other four share HnPersonalityMallMoreActivity.
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvBubbleMore:
                HnPersonalityMallMoreActivity.luncher(mActivity, "bubble", false);
                break;
            case com.bellenor.live.R.id.mTvEnterMore:
                HnPersonalityEnterRoomEffectActivity.luncher(mActivity, "entrance_effects", false);
                break;
            case com.bellenor.live.R.id.mTvFrameMore:
                HnPersonalityMallMoreActivity.luncher(mActivity, "avatar_frame", false);
                break;
            case com.bellenor.live.R.id.mTvMountMore:
                HnPersonalityMallMoreActivity.luncher(mActivity, "mount", false);
                break;
            case com.bellenor.live.R.id.mTvSpeckMore:
                HnPersonalityMallMoreActivity.luncher(mActivity, "sound_wave", false);
                break;
        }
    }

    @Override
    public void requestFail(String requestTag, int errCode, String errMsg) {
        // Callbacks are dropped while the activity or the biz object is missing.
        if (mActivity == null || mallBiz == null){
            return;
        }
        // On failure the lists keep what the last success put in them, so those sections stay
        // visible; if nothing has loaded yet, all five hide.
        if ("MallIntegralData".equals(requestTag)) {
            showEmptyView();
        }
    }

    @Override
    public void requestSuccess(String requestTag, String actionName, Object obj) {
        if (mActivity == null || mallBiz == null){
            return;
        }
        if ("MallIntegralData".equals(requestTag)) {
            HnMallIntegralModel model = (HnMallIntegralModel) obj;
            // A null model or data leaves all five lists untouched, but the empty state is still
            // refreshed.
            if (model != null && model.getD() != null) {
                frameList.clear();
                // Only the first three items are kept: five frames give items 0, 1 and 2, two
                // frames are kept as they are, and a null field leaves the list empty so the
                // section hides. The other four categories follow the same rule.
                if (model.getD().getAvatar_frame() != null && model.getD().getAvatar_frame().size() > 3) {
                    // subList is a view of the reply's list; addAll copies its elements into this
                    // ArrayList, so the view itself is not kept.
                    frameList.addAll(model.getD().getAvatar_frame().subList(0, 3));
                } else if (model.getD().getAvatar_frame() != null) {
                    frameList.addAll(model.getD().getAvatar_frame());
                }
                frameAdapter.notifyDataSetChanged();

                bubbleList.clear();
                if (model.getD().getBubble() != null && model.getD().getBubble().size() > 3) {
                    bubbleList.addAll(model.getD().getBubble().subList(0, 3));
                } else if (model.getD().getBubble() != null) {
                    bubbleList.addAll(model.getD().getBubble());
                }
                bubbleAdapter.notifyDataSetChanged();

                mountList.clear();
                if (model.getD().getMount() != null && model.getD().getMount().size() > 3) {
                    mountList.addAll(model.getD().getMount().subList(0, 3));
                } else if (model.getD().getMount() != null) {
                    mountList.addAll(model.getD().getMount());
                }
                mountAdapter.notifyDataSetChanged();

                enterList.clear();
                if (model.getD().getEntrance_effects() != null && model.getD().getEntrance_effects().size() > 3) {
                    enterList.addAll(model.getD().getEntrance_effects().subList(0, 3));
                } else if (model.getD().getEntrance_effects() != null) {
                    enterList.addAll(model.getD().getEntrance_effects());
                }
                enterAdapter.notifyDataSetChanged();

                speckList.clear();
                if (model.getD().getSound_wave() != null && model.getD().getSound_wave().size() > 3) {
                    speckList.addAll(model.getD().getSound_wave().subList(0, 3));
                } else if (model.getD().getSound_wave() != null) {
                    speckList.addAll(model.getD().getSound_wave());
                }
                speckAdapter.notifyDataSetChanged();
                // Runs after all five lists are refilled so that each section's visibility matches
                // its new data.
                showEmptyView();
            } else {
                showEmptyView();
            }
        }
    }

    public synchronized void showEmptyView() {
        // The loading layout is set to state 0 first, and moves on to state 1 only when all five
        // lists are empty.
        setLoadViewState(0, mLoadLayout);
        // A section's header row and grid are hidden or shown together, depending on whether its
        // list has any item.
        if (frameList.size() < 1) {
            mRlFrame.setVisibility(View.GONE);
            mRecyclerFrame.setVisibility(View.GONE);
        } else {
            mRlFrame.setVisibility(View.VISIBLE);
            mRecyclerFrame.setVisibility(View.VISIBLE);
        }
        if (bubbleList.size() < 1) {
            mRlBubble.setVisibility(View.GONE);
            mRecyclerBubble.setVisibility(View.GONE);
        } else {
            mRlBubble.setVisibility(View.VISIBLE);
            mRecyclerBubble.setVisibility(View.VISIBLE);
        }
        if (mountList.size() < 1) {
            mRlMount.setVisibility(View.GONE);
            mRecyclerMount.setVisibility(View.GONE);
        } else {
            mRlMount.setVisibility(View.VISIBLE);
            mRecyclerMount.setVisibility(View.VISIBLE);
        }
        if (enterList.size() < 1) {
            mRlEnter.setVisibility(View.GONE);
            mRecyclerEnter.setVisibility(View.GONE);
        } else {
            mRlEnter.setVisibility(View.VISIBLE);
            mRecyclerEnter.setVisibility(View.VISIBLE);
        }
        if (speckList.size() < 1) {
            mRlSpeck.setVisibility(View.GONE);
            mRecyclerSpeck.setVisibility(View.GONE);
        } else {
            mRlSpeck.setVisibility(View.VISIBLE);
            mRecyclerSpeck.setVisibility(View.VISIBLE);
        }
        // Checked after the per-section updates, so an empty shop has all five sections hidden as
        // well as the loading layout changed.
        if (frameList.size() < 1 && bubbleList.size() < 1 && mountList.size() < 1 && speckList.size() < 1 && enterList.size() < 1) {
            setLoadViewState(1, mLoadLayout);
        }
        setNetwork(mLoadLayout);
    }
}
