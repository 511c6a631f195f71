/*
 * Lists rooms that can be challenged to a random PK and sends an invitation from a row's invite
 * button. It also opens a room search screen from tvSearch. initView reads the room id and height
 * arguments, builds the refresh and empty views, then the list. fetchData refills mData through
 * HnRoomPkBiz and may update the static Rule. A successful invite marks its row's bean and redraws
 * only that row.
 */
package com.bellenor.live.room.fragment.pk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.biz.HnRoomPkBiz;
import com.bellenor.live.room.activity.HnRoomPkSearchActivity;
import com.bellenor.live.room.adapter.pk.HnSendPkAdapter;
import com.bellenor.live.room.model.pk.HnRoomPkModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class HnSendPkFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    public RecyclerView rvSendPkList;

    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(com.bellenor.live.R.id.tvSearch)
    public TextView tvSearch;

    private HnRoomPkBiz mPkBiz;
    private HnSendPkAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; fetchData refills it in place and the click handler reads
     * rows through mAdapter.getData().
     */
    private List<HnRoomPkModel.DBean.ListBean> mData = new ArrayList<>();
    private String mRoomId = "";
    private View mEmptyLayout;
    /**
     * Read from the arguments and passed unchanged to the search activity.
     */
    private int height;

    /**
     * Static, so one value is shared by every instance and is kept across fragment instances;
     * fetchData writes it.
     */
    public static String Rule = "";

    /**
     * Both values go into the arguments that initView reads; a missing "height" reads back as 0.
     */
    public static HnSendPkFragment getInstance(String roomId, int height) {
        HnSendPkFragment fragment = new HnSendPkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mRoomId", roomId);
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnRetryClickListener(view -> fetchData());
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvSendPkList.getParent(), false);
        HnLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyText("\u6682\u65e0\u53efpk\u623f\u95f4~");
        mLoading.setStatus(1);
    }

    private void initRv() {
        mAdapter = new HnSendPkAdapter(mData);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == com.bellenor.live.R.id.tvInvite) {
                    // The row bean is taken from the adapter's data, which is the same list as
                    // mData.
                    sendPkInvite(position, mAdapter.getData().get(position));
                }
            }
        });
        rvSendPkList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSendPkList.setHasFixedSize(true);
        rvSendPkList.setAdapter(mAdapter);
        // The adapter's load-more module gets a preload number of 6.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.setEmptyView(mEmptyLayout);
    }


    /**
     * Sends a "rand" invitation from this room to the room in bean; on failure only a non-empty
     * message is shown.
     */
    private void sendPkInvite(int position, HnRoomPkModel.DBean.ListBean bean) {
        if (bean == null) {
            return;
        }
        // This can run before any load, so the biz object is created here too if needed.
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.sendPkInvite(mRoomId, bean.getRoom_id(), "rand", new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String message, Object data) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // On success the bean's in-invite flag becomes "Y", and only the row at the tapped
                // position is redrawn.
                try {
                    bean.setIn_invite_flg("Y");
                    if (mAdapter != null) {
                        mAdapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    // Any exception while marking the row is printed and not rethrown.
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFail(String tag, int err_code, String message) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }

        });
    }

    @Override
    public void fetchData() {
        if (mPkBiz == null) {
            mPkBiz = new HnRoomPkBiz();
        }
        mPkBiz.getPkRandList(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String tag, String message, Object data) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // The spinner is stopped and the loading state reset before the reply is
                // inspected, so both happen even when the reply carries no list.
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
                HnRoomPkModel model = (HnRoomPkModel) data;
                // A missing reply leaves the earlier rows and the current Rule untouched; an empty
                // list clears the rows.
                if (model == null ||
                        model.getD() == null ||
                        model.getD().getList() == null) {
                    return;
                }
                // mData is cleared only after the null checks, so a valid list of size 0 leaves
                // the table empty and shows the empty layout.
                mData.clear();
                mData.addAll(model.getD().getList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                // Rule changes only when the reply's rule text is non-empty; otherwise the
                // previous value stays.
                if (!TextUtils.isEmpty(model.getD().getRule())) {
                    Rule = model.getD().getRule_image();
                }
            }

            @Override
            public void requestFail(String tag, int err_code, String message) {
                if (mPkBiz == null) {
                    return;
                }
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                // On failure the spinner stops and the loading state resets with no message shown;
                // the existing rows stay.
                refreshFinish();
                setLoadViewState(0, mLoadLayout);
            }

        });
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
            // Bundle.getInt returns 0 when the key is absent.
            height = getArguments().getInt("height");
        }
        initRefresh();
        initRv();
        // click handler throttled to 1000 ms
        AndroidViewExtKt.setOnDebouncedClickListener(tvSearch, 1000L, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                // The search screen gets this room's id and the height argument.
                if (mActivity != null) {
                    HnRoomPkSearchActivity.Companion.actionStart(mActivity, mRoomId, height);
                }
                return null;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_room_send_pk;
    }


    /**
     * Guards against mRefresh being null after the bindings are cleared.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}
