/*
 * Shows a bottom-sheet ranking of rooms by heat for one room id, in either real-time or last-hour
 * mode. getInstance stores the room id in the arguments, and onCreateView binds the views and
 * reads that id back. onViewCreated builds the list, loads the real-time ranking with the spinner
 * shown, and starts a one-minute poll. Each response goes to setMessage, which puts entry 0 in the
 * header, the remaining entries in the list, and records this room's rank for scrolling. mNowRank
 * is shared by the mode popup, the poll and the adapter. Dismissing cancels the tagged requests
 * and the poll.
 */
package com.bellenor.live.room.dialog.roomhotrank;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.dialog.HnBottomSheetDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.loading.ZLoadingView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnRoomFreeGiftRankModel;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnRoomFreeGiftRankAdapter;
import com.bellenor.live.ui.eggfrenzy.dialog.HnEggHowPlayDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HnRoomFreeGiftRankDialog extends HnBottomSheetDialog {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvTime)
    public TextView mTvTime;
    @BindView(R.id.mTvOnlineNum)
    public TextView mTvOnlineNum;

    @BindView(R.id.mIvRankOne)
    public FrescoImageView mIvRankOne;
    @BindView(R.id.mTvRankOne)
    public TextView mTvRankOne;
    @BindView(R.id.mTvNowHot)
    public TextView mTvNowHot;
    @BindView(R.id.mIvRankUserOne)
    public FrescoImageView mIvRankUserOne;
    @BindView(R.id.mTvRankUserOne)
    public TextView mTvRankUserOne;
    @BindView(R.id.mLlUserOne)
    public LinearLayout mLlUserOne;

    @BindView(R.id.mTvNowRankNum)
    public TextView mTvNowRankNum;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    @BindView(R.id.mTvMore)
    public HnSkinTextView mTvMore;
    @BindView(R.id.mTvCompare)
    public HnSkinTextView mTvCompare;

    @BindView(R.id.mZLoadingView)
    public ZLoadingView mZLoadingView;

    private HnRoomFreeGiftRankAdapter mAdapter;
    /**
     * Entries from second place onward. The adapter holds this same list, so clearing and
     * refilling it and then calling notifyDataSetChanged is how the list refreshes.
     */
    private List<HnRoomFreeGiftRankModel.DBean.ListBean> mData = new ArrayList<>();

    /**
     * Created on first use in initPop and reused after that, so its listener is attached once.
     */
    private HnFreeGiftRankSelectPop mPopWindow;

    private Unbinder mUnbinder;

    /**
     * 当前房间ID
     */
    private String mRoomId;

    /**
     * 规则跳转地址
     */
    private String mRule;

    /**
     * When this is null, taps on the header or on list rows do nothing and the dialog stays open.
     */
    private OnEnterOtherRoomListener mListener;

    @BindView(R.id.mLlOne)
    public LinearLayout mLlOne;

    @BindView(R.id.mTvNo)
    public TextView mTvNo;

    /**
     * Inflated once in initAdapter and handed to the adapter again by showEmptyView whenever the
     * list is empty.
     */
    private View mEmptyLayout;

    /**
     * 定时变量
     */
    private Disposable mObservable;

    /**
     * true 实时排行
     * false 上小时排行
     */
    private boolean mNowRank = true;

    /**
     * 当前房间排行，默认没上榜
     */
    private int mNowRoomRank = -1;

    /**
     * The room id is passed through the fragment arguments so that onCreateView can read it.
     * Creating the dialog any other way leaves getArguments null.
     */
    public static HnRoomFreeGiftRankDialog getInstance(String roomId) {
        HnRoomFreeGiftRankDialog dialog = new HnRoomFreeGiftRankDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_free_gift_rank, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mRoomId = getArguments().getString("roomId");
        setTopOffset(300);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        // The first load shows the spinner. The poll started next fires its first tick only after
        // one minute, so the two do not overlap at open.
        getHotRank(true, true);
        startObservable();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Requests are tagged with this dialog in getHotRank, so cancelling the tag stops
        // callbacks that would otherwise arrive after dismissal.
        OkGo.getInstance().cancelTag(this);
        closeObservable();
    }

    @OnClick({R.id.mTvMore, R.id.mIvRankOne, R.id.mIvRankUserOne, R.id.mTvNowRankNum, R.id.mTvNowRoom, R.id.mTvRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvNowRankNum:
            case R.id.mTvNowRoom:
                // 当前语音房有排名，可以进行滚动，否则直接返回
                if (-1 == mNowRoomRank) {
                    return;
                }
                // 上第二个已经上榜，可以进行滚动
                if (mNowRoomRank > 1 && mNowRoomRank <= mData.size()) {
                    getBehavior().setState(3);
                    // 滚动到指定位置，前面还有一个，所以-1
                    mRecycler.scrollToPosition(mNowRoomRank - 1);
                }
                break;
            case R.id.mTvRule:
                // 有规则可以启动
                if (TextUtils.isEmpty(mRule)) {
                    return;
                }
                // mRule only ever takes a non-empty rule_href from a response, so this opens the
                // most recent rule address received.
                HnEggHowPlayDialog.newInstance(mRule, "规则").show(getActivity()
                        .getSupportFragmentManager(), "howPlay");
                break;
            case R.id.mTvMore:
                // 实时热度排名和上1小时热度排名进行切换
                initPop();
                // The arrow switches to its open icon here and is reset by the popup's dismissLis
                // callback.
                mTvMore.setRightDrawable(R.drawable.icon_free_gift_rank_more_open);
                mPopWindow.showUp(view, mNowRank);
                break;
            case R.id.mIvRankOne:
                // This stays null until a response with at least one entry arrives.
                if (mFirstRoom == null) {
                    return;
                }
                // 点击了排行榜第一，并且和当前语音房间ID不一致，可以跳转，否则直接返回
                if (null != mListener && !mFirstRoom.getRoom_id()
                        .equals(mRoomId)) {
                    mListener.onEnter(mFirstRoom.getRoom_id());
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        // The adapter gets the same mData instance and the current room id.
        mAdapter = new HnRoomFreeGiftRankAdapter(mData, mRoomId);
        HnLinearLayoutManager mLinearLayoutManager = new
                HnLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(mLinearLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setNowRank(mNowRank);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 保护
                if (position >= mData.size()) {
                    return;
                }
                // 第二~n名中不是当前房间的可以跳转
                if (null != mListener && !mData.get(position)
                        .getRoom_id()
                        .equals(mRoomId)) {
                    mListener.onEnter(mData.get(position)
                            .getRoom_id());
                    dismissAllowingStateLoss();
                }
            }
        });
        // 设置异常view
        mEmptyLayout = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(),
                        false);
        HnLoadingLayout layout = mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
        layout.setEmptyText(ViewUtils.getStringById(R.string.now_no_rank));
        layout.setStatus(1);
    }

    private void initPop() {
        // 初始化
        if (mPopWindow == null) {
            mPopWindow = new HnFreeGiftRankSelectPop(getActivity());
            mPopWindow.setOnItemClickListener(new HnFreeGiftRankSelectPop.OnItemClickListener() {
                @Override
                public void dismissLis() {
                    mTvMore.setRightDrawable(R.drawable.icon_free_gift_rank_more);
                }

                @Override
                public void itemClick(boolean nowRank, String title) {
                    // Picking the mode that is already active returns early, so no request is
                    // made.
                    if (mNowRank == nowRank) {
                        return;
                    }
                    // Both endpoints share the same tag, so cancelling here drops any real-time
                    // request still in flight, and stopping the poll keeps real-time data from
                    // replacing the last-hour view. Switching back to real-time restarts the poll
                    // later, in setMessage.
                    if (!nowRank) {
                        // 切换到上1小时热度排名
                        OkGo.getInstance()
                                .cancelTag(HnRoomFreeGiftRankDialog.this);
                        // 取消轮询
                        closeObservable();
                    }
                    mTvMore.setText(title);
                    // mNowRank is updated before the fetch so that poll ticks and setMessage see
                    // the new mode. The adapter only receives the mode in setMessage.
                    mNowRank = nowRank;
                    mAdapter.notifyDataSetChanged();
                    getHotRank(nowRank, true);
                }
            });
        }
    }

    /**
     * Posts room_id as multipart form data to the real-time or last-hour endpoint, chosen by
     * nowRank. Poll ticks pass showLoading false so the spinner stays hidden during background
     * refreshes.
     */
    private void getHotRank(boolean nowRank, boolean showLoading) {
        if (mZLoadingView != null && showLoading) {
            mZLoadingView.setVisibility(View.VISIBLE);
        }
        HnHashMap headers = new HnHashMap();
        headers.put("room_id", mRoomId);
        OkGo.<HnRoomFreeGiftRankModel>post(NetConstant.setHttpUrl(nowRank ? "/live" +
                "/rank" + "/roomHot" : "/live/rank/lastHourRoomHotRank")).params(headers).isMultipart(true).tag(this).execute(new JsonCallback<HnRoomFreeGiftRankModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                // The callback can arrive after the dialog has left its activity; returning here
                // avoids touching views and toasts.
                if (getActivity() == null || isDetached()) {
                    return;
                }
                if (mZLoadingView != null && showLoading) {
                    mZLoadingView.setVisibility(View.GONE);
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(HnRoomFreeGiftRankModel model, String msg) {
                if (getActivity() == null || isDetached()) {
                    return;
                }
                if (mZLoadingView != null && showLoading) {
                    mZLoadingView.setVisibility(View.GONE);
                }
                // The nowRank captured when the request was made is passed on, not the current
                // mMode field, so the title reflects the endpoint that actually answered.
                setMessage(model.getD(), nowRank);
            }
        });
    }

    /**
     * 第一名，可能主播和个人
     */
    private HnRoomFreeGiftRankModel.DBean.ListBean mFirstRoom;

    /**
     * Returns early once the views are unbound. Otherwise it fills the header from entry 0, sets
     * mode-specific visibility, and refills the list from entries 1 onward.
     */
    private void setMessage(HnRoomFreeGiftRankModel.DBean bean, boolean nowRank) {
        if (mTvTitle == null || mAdapter == null) {
            return;
        }
        if (bean != null && !TextUtils.isEmpty(bean.getRule_href())) {
            mRule = bean.getRule_href();
        }
        mTvTitle.setText(nowRank ? "实时热度排名" : "上1小时热度排名");
        mTvTime.setVisibility(nowRank ? View.VISIBLE : View.INVISIBLE);
        // 无数据，隐藏第一名
        if (bean == null || bean.getList()
                .size() == 0) {
            if (mLlOne != null) {
                mLlOne.setVisibility(View.GONE);
            }
            if (mTvCompare != null) {
                mTvCompare.setVisibility(View.GONE);
            }
            if (mTvNo != null) {
                mTvNo.setVisibility(View.VISIBLE);
            }
            mData.clear();
            mAdapter.notifyDataSetChanged();
            showEmptyView();
            return;
        }
        if (mLlOne != null) {
            mLlOne.setVisibility(View.VISIBLE);
        }
        if (mTvNo != null) {
            mTvNo.setVisibility(View.GONE);
        }
        mFirstRoom = bean.getList()
                .get(0);
        FrescoImageUtilsKt.loadUrlMidSized(mIvRankOne, mFirstRoom.getRoom_cover(), 120);
        mTvRankOne.setText(mFirstRoom.getRoom_name());
        // "-1" is shown as the unranked label, and any other value is shown as received. The same
        // string is parsed next, so "4" becomes 4 for the scroll in onViewClicked.
        mTvNowRankNum.setText("-1".equals(bean.getRoom_info()
                .getRankIndex()) ? "未上榜" : bean.getRoom_info()
                .getRankIndex());
        mNowRoomRank = Integer.parseInt(bean.getRoom_info()
                .getRankIndex());

        // 更具排行榜，调整显示内容和文本
        if (nowRank) {
            mTvOnlineNum.setVisibility(View.VISIBLE);
            mLlUserOne.setVisibility(View.GONE);
            mTvTime.setVisibility(View.VISIBLE);
            mTvCompare.setVisibility(View.VISIBLE);
            if (null != mTvCompare) {
                mTvCompare.setVisibility(View.VISIBLE);
            }
            mTvOnlineNum.setText(mFirstRoom.getRoom_online_count() + "\n在线人数");
            mTvNowHot.setText(mFirstRoom.getRoom_hot_rank_total_value() + "\n当前热度");
            mTvTime.setText(bean.getRank_time());
            // The sign of change_number picks the colour and arrow: positive gets the up icon,
            // zero the balance icon, negative the down icon.
            if (mFirstRoom.getChange_number() > 0) {
                mTvCompare.setTextColor(0xFFFF6B64);
                mTvCompare.setRightDrawable(R.drawable.icon_free_gift_rank_up);
            } else if (mFirstRoom.getChange_number() == 0) {
                mTvCompare.setTextColor(ContextCompat.getColor(getActivity(), R.color.comm_text_color_black_s));
                mTvCompare.setRightDrawable(R.drawable.icon_free_gift_rank_balance);
            } else if (mFirstRoom.getChange_number() < 0) {
                mTvCompare.setTextColor(0xFF29EB80);
                mTvCompare.setRightDrawable(R.drawable.icon_free_gift_rank_down);
            }

            // 开启轮询
            startObservable();

        } else {
            // Last-hour mode swaps the online count and change arrow for the first entry's user
            // avatar and nickname, and stops the poll.
            mTvOnlineNum.setVisibility(View.GONE);
            mLlUserOne.setVisibility(View.VISIBLE);
            mTvCompare.setVisibility(View.GONE);
            // 关闭轮询
            closeObservable();
            mTvNowHot.setText("热度：" + mFirstRoom.getRoom_hot_rank_total_value());
            FrescoImageUtilsKt.loadUrlMidStatic(mIvRankUserOne, mFirstRoom.getUser_avatar());
            mTvRankUserOne.setText(mFirstRoom.getUser_nickname());
        }

        // The header entry is skipped. A response with exactly one entry leaves mData empty, so
        // the empty view is shown under the header.
        mData.clear();
        if (bean.getList()
                .size() > 1) {
            mData.addAll(bean.getList()
                    .subList(1, bean.getList()
                            .size()));
        }
        mAdapter.setNowRank(mNowRank);
        mAdapter.notifyDataSetChanged();
        showEmptyView();
    }


    /**
     * The first tick comes after one minute and then every minute after that. Ticks are observed
     * on the main thread, so getHotRank and the view updates run there. Each tick re-checks the
     * attachment and the mode, so a tick after switching to last-hour fetches nothing.
     */
    private void startObservable() {
        if (null != mObservable) {
            mObservable.dispose();
        }
        // 一分钟更新一次
        mObservable = Observable.interval(1, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 保护，当前是否是实时热度地址
                    if (getActivity() == null || isDetached()) {
                        return;
                    }
                    if (!mNowRank) {
                        return;
                    }
                    getHotRank(true, false);
                });
    }

    /**
     * Disposing an already disposed subscription has no effect, so this can be called repeatedly,
     * for example from both onDismiss and the mode switch.
     */
    public void closeObservable() {
        if (mObservable != null) {
            mObservable.dispose();
        }
    }

    public HnRoomFreeGiftRankDialog setOnEnterOtherRoomListener(OnEnterOtherRoomListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment from the manager before showing, so showing an instance that is
        // already added does not fail. Any exception is printed and swallowed, so a failed show
        // leaves the caller running.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty view is detached from any earlier parent before being handed to the adapter,
     * because a View may have only one parent.
     */
    public synchronized void showEmptyView() {
        if ((mData == null || mData.size() < 1) && mAdapter != null && mEmptyLayout != null) {
            if ((ViewGroup) mEmptyLayout.getParent() != null) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            mAdapter.setEmptyView(mEmptyLayout);
        }
    }

    /**
     * Receives the id of the room the user picked. The dialog dismisses itself right after calling
     * it.
     */
    public interface OnEnterOtherRoomListener {
        void onEnter(String roomId);
    }


}
