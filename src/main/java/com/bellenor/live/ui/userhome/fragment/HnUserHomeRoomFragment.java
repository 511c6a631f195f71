/*
 * Shows the rooms linked to one user's profile as a paged list inside the user home screen. The
 * user id comes from the fragment arguments. fetchData passes that id and the current page to
 * HnHomeBiz, which answers through requestSuccess or requestFail, both tagged with
 * homeRoomListTag. Those callbacks replace or extend the shared rooms list shown by
 * RoomListAdapter, update the load-more state and the empty view, and tell the host activity to
 * reset. Tapping a row opens the room when its flags allow it. On the viewer's own profile,
 * long-pressing an admin row asks for confirmation and then posts a setAdmin request with
 * remove_flg Y.
 */
package com.bellenor.live.ui.userhome.fragment;

import com.hn.library.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.RoomListAdapter;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 个人首页房间列表
 */
public class HnUserHomeRoomFragment extends BaseFragment implements BaseViewCallback {

    public static final String TAG = "HnUserHomeRoomFragment";
    /**
     * Argument key shared by newInstance and initView; the id reaches the list request only if
     * both use the same key.
     */
    private static final String USER_ID = "id";
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    private View emptyView;
    private RoomListAdapter adapter;
    private String userId;
    /**
     * One-based page sent with the list request. Load-more raises it before fetching, refreshData
     * resets it to 1, and requestFail steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * The adapter is built over this list, and the fragment afterwards changes only rooms and then
     * calls notifyDataSetChanged. Positions from the click callbacks index into this list.
     */
    private List<HnHomeCateRoomModel.DBean.ListBean> rooms = new ArrayList<>();
    /**
     * Created in initView before any fetch can run; fetchData and both request callbacks depend on
     * it.
     */
    private HnHomeBiz mBiz;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    /**
     * The id argument is stored in the arguments bundle under the "id" key, which initView reads.
     */
    public static HnUserHomeRoomFragment newInstance(String id) {
        HnUserHomeRoomFragment fragment = new HnUserHomeRoomFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 适配器数据
      */
    private void initAdapter() {
        setLoadViewState(4, mLoading);
        // A retry from the loading layout reruns the request for the current page.
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Rows are later added or removed by changing rooms, not through the adapter's own data
        // methods.
        adapter = new RoomListAdapter(false, rooms);
        mRecycler.setHasFixedSize(true);
        // Inflated against the RecyclerView's parent only to get fitting layout params and not
        // attached here; showEmptyView hands it to the adapter once the list is empty.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local refers to the loading layout inside the empty view, not the bound mLoading
        // field, so its empty text and status are set once at creation.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
    }

    private void initListeners() {
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        // 加载更多
        adapter.getLoadMoreModule().setLoadMoreView(new com.hn.library.view.CustomLoadMoreView());
        // Load-more fires when the list is scrolled to within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; requestFail rolls it back when the
                // request fails.
                page++;
                fetchData();
            }
        });
        // 房间点击
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // Ignores positions past the end of rooms, for example after rows were removed.
                if (position >= rooms.size()) {
                    return;
                }
                switch (view.getId()) {
                    case com.bellenor.live.R.id.mRlClick:
                        HnHomeCateRoomModel.DBean.ListBean eachRoom = rooms.get(position);
                        // Live rooms always open, with the auth flag passed as false. Other rooms
                        // open only when room_open_flg is Y or the viewer owns the room, and then
                        // pass whether room_auth_flg is Y. For example, a closed room of another
                        // user shows the room_is_close tip dialog instead.
                        if ("live".equals(eachRoom.getRoom_category())) {
                            HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPersonalPageEnterRoom(), eachRoom.getRoom_id(), false, eachRoom.getRoom_user_id(), userId);
                        } else {
                            if ("Y".equals(eachRoom.getRoom_open_flg()) || HnUserControl.getInstance().isCurrentUser(eachRoom.getRoom_user_id())) {
                                HnRoomEnterActivity.actionStart(mActivity, TrackEvents.Companion.getPersonalPageEnterRoom(), eachRoom.getRoom_id(), "Y".equals(eachRoom.getRoom_auth_flg()), eachRoom.getRoom_user_id(), userId);
                            } else {
                                mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.room_is_close), 2);
                            }
                        }
                        break;
                }
            }
        });
        // 长按取消管理员
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // Returning true consumes the long press even when nothing else happens.
                if (position >= rooms.size()) {
                    return true;
                }
                switch (view.getId()) {
                    case com.bellenor.live.R.id.mRlClick:
                        // Only admin rows on the viewer's own profile get the confirm dialog; any
                        // other long press does nothing.
                        if (TtRoomConstans.userIsAdmin(rooms.get(position).getUser_role_flg())) {
                            if (HnUserControl.getInstance().isCurrentUser(userId)) {// 本人才有功能
                                CommDialog.create(getActivity()).setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {
                                    }

                                    @Override
                                    public void rightClick() {
                                        // Checked again because the list may have changed while
                                        // the dialog was open.
                                        if (position >= rooms.size()) {
                                            return;
                                        }
                                        // 调用取消接口
                                        setRoomAdmin(rooms.get(position).getRoom_id(), userId, "Y", position);
                                    }
                                }).setHintText("是否取消房间的管理").showSafely();
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 设置为管理员
     */
    public void setRoomAdmin(String room_id, String to_user_id, String remove_flg, int pos) {
        HnHashMap map = new HnHashMap();
        map.put("room_id", room_id);
        map.put("to_user_id", to_user_id);
        map.put("remove_flg", remove_flg);
        // Sends room_id, to_user_id and remove_flg as a multipart POST to /live/room/setAdmin.
        // Both callbacks return early when the fragment no longer has an activity.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setAdmin")).params(map).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String info) {
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.showToast(info);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel model, String info) {
                if (getActivity() == null) {
                    return;
                }
                ToastUtils.showToastRes(com.bellenor.live.R.string.have_remove);
                // pos was captured when the dialog was confirmed, so a list that has shrunk since
                // then skips the removal. Example: with 3 rooms, pos 1 removes the second row and
                // leaves 2.
                if (pos >= rooms.size()) {
                    return;
                }
                rooms.remove(pos);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The biz registers this fragment as its listener before any request, so results reach
        // requestSuccess and requestFail.
        mBiz = new HnHomeBiz(mActivity);
        mBiz.setListener(this);
        // Read before initAdapter and initListeners so the reload and load-more paths send this
        // user id; the arguments are set by newInstance.
        userId = getArguments().getString(USER_ID);

        initAdapter();
        initListeners();
    }

    @Override
    public void fetchData() {
        // Sends the fixed values "user" and "-1" together with userId and page; results return
        // through requestSuccess or requestFail.
        mBiz.fetchRoomList("user", "-1", userId, null, page);
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls to the first row only when at least one room is present.
        if (mRecycler != null && rooms != null) {
            if (rooms.size() > 0) {
                mRecycler.scrollToPosition(0);
            }
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshData() {// 下拉刷新
        // Going back to page 1 makes requestSuccess clear rooms before adding the fresh result.
        page = 1;
        fetchData();
    }

    /**
     * 请求刷新完成
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }


    @Override
    public void requestSuccess(final String requestFlag, String info, Object object) {
        if (mActivity == null) {
            return;
        }
        if (mBiz == null) {
            return;
        }
        // Only results tagged as the home room list are handled; other tags from the same biz are
        // ignored.
        if (mBiz.homeRoomListTag.equals(requestFlag)) {
            refreshFinish();
            onLoadFinished();
            HnHomeCateRoomModel model = (HnHomeCateRoomModel) object;
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Page 1 replaces the list and later pages append to it. Example: with 20 rooms
                // shown and page 2 returning 5, rooms grows to 25.
                if (page == 1) {
                    rooms.clear();
                }
                rooms.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                // A response without list data leaves rooms unchanged and only updates the empty
                // view.
                showEmptyView();
            }
            // 加载更多的
            ViewUtils.updateLoadMoreState(adapter, page, 20, rooms.size());
        }
    }

    @Override
    public void requestFail(final String requestFlag, int code, String info) {
        if (mActivity == null) {
            return;
        }
        if (mBiz == null) {
            return;
        }

        if (mBiz.homeRoomListTag.equals(requestFlag)) {
            refreshFinish();
            onLoadFinished();
            showEmptyView();
            // 请求失败
            ViewUtils.updateLoadMoreState(adapter, page, 20, rooms.size());
            // The rollback runs after updateLoadMoreState, so that call still sees the page that
            // failed, and page 1 is never decremented. Example: a failed load-more for page 3 sets
            // page back to 2, so the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
        }
    }

    public void requesting() {
    }

    /**
     * Runs after every list result. The empty view is attached only when rooms is empty, and it is
     * first removed from any current parent because a view cannot have two parents.
     */
    public synchronized void showEmptyView() {// 显示空视图
        setLoadViewState(0, mLoading);
        if (rooms == null || rooms.size() < 1) {
            if (adapter != null && emptyView != null) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoading);
    }

    @Override
    public void onLoadFinished() {
        if (mActivity == null) {
            return;
        }
        // Only a HnUserHomeActivity host is told to reset; in any other host this does nothing.
        if (getActivity() instanceof HnUserHomeActivity) {
            ((HnUserHomeActivity) getActivity()).onReset();
        }
    }

}
