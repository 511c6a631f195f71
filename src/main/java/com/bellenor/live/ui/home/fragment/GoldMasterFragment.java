/*
 * Shows a home tab with three rows of overlapping consumer avatars above a pager that holds one
 * child list, all inside a pull-to-refresh scrollable layout. After the view is created, it binds
 * the views, wires debounced clicks, builds a business object that reports back through this
 * fragment's requestSuccess/requestFail callbacks, and then loads data. A "SkillTopConsumerTop"
 * success fills the three avatar rows and stores a level name, which later decides whether tapping
 * the active row opens a dialog or an activity. A pull to refresh reloads both the top data and
 * the first child fragment.
 */
package com.bellenor.live.ui.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseFragment;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.HnBaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnSkillTopConsumerModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.skill.activity.HnSkillGoldActivity;
import com.bellenor.live.ui.skill.adapter.SkillGoldHeadAdapter;
import com.bellenor.live.ui.skill.dialog.ActiveGoldDialog;
import com.bellenor.live.ui.skill.fragment.SkillGoldChildFragment;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * 金主
 */

public class GoldMasterFragment extends HnBaseFragment implements BaseViewCallback {
    private PtrClassicFrameLayout refreshLayout;
    private ScrollableViewPagerLayout scrollableLayout;
    private RecyclerView myConsumerRecycler;
    private RelativeLayout imGoldLayout;
    private SkillGoldHeadAdapter myConsumerAdapter;
    private RecyclerView activeConsumerRecycler;
    private RelativeLayout activeGoldLayout;
    private SkillGoldHeadAdapter activeConsumerAdapter;
    private RecyclerView newConsumerRecycler;
    private RelativeLayout newGoldLayout;
    private SkillGoldHeadAdapter newConsumerAdapter;
    private ViewPager contentPager;
    private LinearLayout headLayout;
    private HnSkillBiz skillBiz;
    /**
     * Set from the last successful top-consumer response; when non-empty, the active row's tap
     * shows a dialog instead of starting the activity.
     */
    private String activeAccessLevelName;
    /**
     * Filled only once by initRv, so a recreated view reuses the same child fragment instance;
     * index 0 is assumed present by the refresh handler.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public static GoldMasterFragment newInstance() {
        return new GoldMasterFragment();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_home_play_with;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    /**
     * Inflates the layout without a parent, so initView is never used for setup and all view
     * binding happens in onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return View.inflate(mActivity, getContentViewId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must be bound before listeners and components use them, and
        // skillBiz must exist before fetchData, which silently does nothing while it is null.
        initViewId(view);
        bindClickListeners();
        initComponents();
        fetchData();
    }

    @Override
    public void fetchData() {
        // Null until initComponents runs, so an earlier call is a no-op rather than a crash.
        if (skillBiz != null) {
            skillBiz.loadData();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String action, String successMessage, Object obj) {
        // Ignores results that arrive after the activity is finishing or before the business
        // object exists.
        if (mActivity == null || mActivity.isFinishing() || skillBiz == null) {
            return;
        }
        if (refreshLayout != null) {
            // Stops the refresh spinner on every successful action, not only the top-consumer one.
            finishRefresh();
            mActivity.done();
            ViewUtils.completeRefresh(refreshLayout);
            if ("SkillTopConsumerTop".equals(action)) {
                HnSkillTopConsumerModel model = (HnSkillTopConsumerModel) obj;
                if (model == null || model.getD() == null || myConsumerRecycler == null || activeConsumerRecycler == null || newConsumerRecycler == null || myConsumerAdapter == null || activeConsumerAdapter == null || newConsumerAdapter == null) {
                    return;
                }
                // Each avatar field is a comma-separated string; an empty one hides its row,
                // otherwise e.g. "a.png,b.png" becomes a two-item list for the adapter.
                if (TextUtils.isEmpty(model.getD().getMy_consumer_avatar())) {
                    myConsumerRecycler.setVisibility(View.GONE);
                } else {
                    myConsumerRecycler.setVisibility(View.VISIBLE);
                    myConsumerAdapter.setList(Arrays.asList(model.getD().getMy_consumer_avatar().split(",")));
                }
                if (TextUtils.isEmpty(model.getD().getActive_consumer_avatar())) {
                    activeConsumerRecycler.setVisibility(View.GONE);
                } else {
                    activeConsumerRecycler.setVisibility(View.VISIBLE);
                    activeConsumerAdapter.setList(Arrays.asList(model.getD().getActive_consumer_avatar().split(",")));
                }
                if (TextUtils.isEmpty(model.getD().getNew_consumer_avatar())) {
                    newConsumerRecycler.setVisibility(View.GONE);
                } else {
                    newConsumerRecycler.setVisibility(View.VISIBLE);
                    newConsumerAdapter.setList(Arrays.asList(model.getD().getNew_consumer_avatar().split(",")));
                }
                // Stored even when null or empty, which resets the active row back to opening the
                // activity.
                activeAccessLevelName = model.getD().getActive_consumer_access_level_name();
            } else if ("SkillGoldList".equals(action)) {
            } else if ("SkillSayHiToGold".equals(action)) {
            }
        }
    }

    @Override
    public void requestFail(String action, int errorNum, String errorMess) {
        if (mActivity == null || mActivity.isFinishing() || skillBiz == null) {
            return;
        }
        if (refreshLayout != null) {
            // Failure ends the refresh and toasts the server message only when it is non-empty; no
            // per-action handling follows.
            ViewUtils.completeRefresh(refreshLayout);
            if (!TextUtils.isEmpty(errorMess)) {
                ToastUtils.show(errorMess);
            }
            if ("SkillTopConsumerTop".equals(action)) {
            } else if ("SkillGoldList".equals(action)) {
            }
        }
    }

    private void initViewId(@NonNull View view) {
        refreshLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_refresh);
        scrollableLayout = (ScrollableViewPagerLayout) view.findViewById(com.bellenor.live.R.id.scrollable_layout);
        myConsumerRecycler = (RecyclerView) view.findViewById(com.bellenor.live.R.id.rvGoldMaster1);
        activeConsumerRecycler = (RecyclerView) view.findViewById(com.bellenor.live.R.id.rvGoldMaster2);
        newConsumerRecycler = (RecyclerView) view.findViewById(com.bellenor.live.R.id.rvGoldMaster3);
        contentPager = (ViewPager) view.findViewById(R.id.mViewPager);
        headLayout = (LinearLayout) view.findViewById(com.bellenor.live.R.id.llRecommendHead);
        activeGoldLayout = (RelativeLayout) view.findViewById(com.bellenor.live.R.id.rlActiveGold);
        imGoldLayout = (RelativeLayout) view.findViewById(com.bellenor.live.R.id.rlImGold);
        newGoldLayout = (RelativeLayout) view.findViewById(com.bellenor.live.R.id.rlNewGold);
    }

    private void initComponents() {
        skillBiz = new HnSkillBiz(mActivity);
        skillBiz.attachView(this);
        initRecyclerViews();
        initRv();
        initRefresh();
        updateScrollMaxY();
    }

    /**
     * Defers the measurement until layout, because the head's height is zero before then.
     */
    private void updateScrollMaxY() {
        if (headLayout != null) {
            ViewTreeObserver viewTreeObserver = headLayout.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (scrollableLayout != null) {
                        // The scroll limit is the head height plus 18dp; for a 300 px head where
                        // 18dp maps to 36 px, the limit is 336 px.
                        scrollableLayout.setScrollMaxY(headLayout.getHeight() + NetworkUtils.dpToPx(getResources(), 18.0f));
                    }
                    if (headLayout != null) {
                        // Removes itself after the first layout pass, so later changes in the
                        // head's height do not update the limit.
                        headLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * All three rows get the same setup: a horizontal list that cannot scroll, avatars overlapped
     * by a negative margin, and touches forwarded to the surrounding row layout.
     */
    private void initRecyclerViews() {
        myConsumerAdapter = new SkillGoldHeadAdapter();
        activeConsumerAdapter = new SkillGoldHeadAdapter();
        newConsumerAdapter = new SkillGoldHeadAdapter();
        // Any exception during setup is swallowed, so the recyclers that follow the failing step
        // stay without a layout manager or adapter.
        try {
            myConsumerRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    // Disabling horizontal scrolling keeps the row static, so a swipe on it does
                    // not compete with the pager or the refresh gesture.
                    return false;
                }
            });
            myConsumerRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Every item after the first is shifted 8dp left so avatars overlap; the first
                    // keeps a zero offset to stay aligned with the row start.
                    if (position > 0) {
                        outRect.left = NetworkUtils.dpToPx(view.getContext(), -8.0f);
                    }else {
                        outRect.left = 0;
                    }
                }
            });
            myConsumerRecycler.setAdapter(myConsumerAdapter);
            // Passes the recycler's touches to the row layout so that tapping the avatars triggers
            // the row's click listener.
            myConsumerRecycler.setOnTouchListener(this::onMyConsumerTouch);

            activeConsumerRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            activeConsumerRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position > 0) {
                        outRect.left = NetworkUtils.dpToPx(view.getContext(), -8.0f);
                    } else {
                        outRect.left = 0;
                    }
                }
            });
            activeConsumerRecycler.setAdapter(activeConsumerAdapter);
            activeConsumerRecycler.setOnTouchListener(this::onActiveConsumerTouch);

            newConsumerRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            newConsumerRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position > 0) {
                        outRect.left = NetworkUtils.dpToPx(view.getContext(), -8.0f);
                    } else {
                        outRect.left = 0;
                    }
                }
            });
            newConsumerRecycler.setAdapter(newConsumerAdapter);
            newConsumerRecycler.setOnTouchListener(this::onNewConsumerTouch);
        } catch (Exception ignored) {
        }
    }

    /**
     * Ends the pull-to-refresh animation; called from requestSuccess before the library's own
     * completeRefresh.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    private void bindClickListeners() {
        if (imGoldLayout != null) {
            // Clicks within 1000 ms of the previous one are ignored, preventing double launches.
            AndroidViewExtKt.setOnDebouncedClickListener(imGoldLayout, 1000L, this::onImGoldClick);
        }
        if (activeGoldLayout != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(activeGoldLayout, 1000L, this::onActiveGoldClick);
        }
        if (newGoldLayout != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(newGoldLayout, 1000L, this::onNewGoldClick);
        }
    }

    /**
     * Returns whatever the row layout's touch handling returns, and false when the layout is not
     * bound, so the recycler then handles the event itself.
     */
    private boolean onMyConsumerTouch(View v, MotionEvent event) {
        if (imGoldLayout != null) {
            return imGoldLayout.onTouchEvent(event);
        }
        return false;
    }

    private boolean onActiveConsumerTouch(View v, MotionEvent event) {
        if (activeGoldLayout != null) {
            return activeGoldLayout.onTouchEvent(event);
        }
        return false;
    }

    private boolean onNewConsumerTouch(View v, MotionEvent event) {
        if (newGoldLayout != null) {
            return newGoldLayout.onTouchEvent(event);
        }
        return false;
    }

    private Unit onImGoldClick(RelativeLayout layout) {
        if (mActivity != null) {
            // Argument 0 selects the first mode of the gold activity; the active and new rows pass
            // 1 and 2.
            HnSkillGoldActivity.Companion.start(mActivity, 0);
        }
        return null;
    }

    private Unit onActiveGoldClick(RelativeLayout layout) {
        // With no stored level name the active row behaves like the others; otherwise it shows the
        // dialog carrying that name under the child fragment manager.
        if (TextUtils.isEmpty(activeAccessLevelName)) {
            HnSkillGoldActivity.Companion.start(mActivity, 1);
        } else {
            ActiveGoldDialog.newInstance(activeAccessLevelName).show(getChildFragmentManager(), "");
        }
        return null;
    }

    private Unit onNewGoldClick(RelativeLayout layout) {
        if (mActivity != null) {
            HnSkillGoldActivity.Companion.start(mActivity, 2);
        }
        return null;
    }

    /**
     * Assumes initViewId found both the refresh and scrollable layouts, since neither is
     * null-checked here.
     */
    private void initRefresh() {
        refreshLayout.setPullToRefresh(true);
        refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        refreshLayout.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the scrollable layout is scrolled to its top and
                // the content itself can be pulled down.
                if (scrollableLayout.canPullToRefresh()) {
                    return PtrRefreshHandler.checkContentCanBePulledDown(frame, content, header);
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads the avatar rows through skillBiz and asks the single child fragment to
                // reload its list in parallel.
                fetchData();
                if (fragments != null) {
                    fragments.get(0).refreshData();
                }
            }
        });
    }

    private void initRv() {
        // Builds a one-entry tab list that nothing in this method reads afterwards.
        List<HnTabCateBean> list = new ArrayList<>();
        list.add(new HnTabCateBean("hot", "", "-1"));
        if (fragments.isEmpty()) {
            fragments.add(SkillGoldChildFragment.Companion.newInstance(3));
        }
        // Keeps every child page alive; with one fragment the limit is 1.
        contentPager.setOffscreenPageLimit(fragments.size());
        contentPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        });
        contentPager.setCurrentItem(0);
        // Gives the scrollable layout's helper the child fragment so it can tell when the inner
        // list is at its top; this must follow the pager setup that attaches the fragment.
        scrollableLayout.getHelper().setFragment(fragments.get(0));
    }
}
