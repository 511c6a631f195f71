/*
 * Shows the live room's list of interactive games in a bottom sheet, with an add button visible
 * only to the host. onCreateView reads the room id and host flag, registers for EventBus events,
 * builds the list and its empty view, then loads the games through HnRoomGameBiz. Two sources
 * refresh the list, and both replace mList and notify the adapter: a server reload, and game-list
 * JSON delivered by an event. Tapping an item opens HnRoomGameDetailDialog, whose type-3 event
 * closes this dialog.
 */
package com.bellenor.live.room.dialog.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnRoomGameEventBusModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomGameBiz;
import com.bellenor.live.room.activity.HnRoomAddGameListActivity;
import com.bellenor.live.room.adapter.game.HnRoomGameListAdapter;
import com.bellenor.live.room.model.HnRoomGameMethodModel;
import com.bellenor.live.room.model.HnRoomGamePlayListModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 功    能: 直播间互动玩法列表
 */
public class HnRoomGameListDialog extends AppCompatDialogFragment {

    private BaseActivity mActivity;
    private RecyclerView rvGameList;
    /**
     * Handed to the adapter in initRv. Every refresh clears and refills this same list and then
     * notifies the adapter, rather than building a new list.
     */
    private List<HnRoomGameMethodModel.DBean.ListBean> mList = new ArrayList<>();
    private HnRoomGameListAdapter mAdapter;
    private HnLoadingLayout loading;
    private boolean isHost = false;
    private String mRoomId = "";
    private View mEmptyLayout;
    private Gson mGson;
    /**
     * Time of the last accepted item tap in milliseconds. It starts at 0, so the first tap always
     * passes.
     */
    private long mClickTime = 0;

    /**
     * This static field keeps the most recently created instance until it is dismissed, and each
     * newInstance call overwrites it.
     */
    private static HnRoomGameListDialog dialog;
    private HnRoomGameBiz mGameBiz;

    /**
     * Requests the room's games by room id. Both the success and the failure path end in
     * ViewUtils.handleLoadResult with the adapter's current item count, so the loading and empty
     * views match what is shown.
     */
    private void initData() {
        mGameBiz.getRoomGameMethod(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String url, String toastMsg, Object object) {
                // The reply can come after the dialog or the activity is gone; in that case it is
                // ignored.
                if (mActivity != null && !mActivity.isFinishing() && isAdded()) {
                    HnRoomGameMethodModel model = (HnRoomGameMethodModel) object;
                    if (model != null && model.getD() != null && model.getD().getList() != null && model.getD().getList().size() > 0) {
                        if (mList.size() > 0) {
                            mList.clear();
                        }
                        mList.addAll(model.getD().getList());
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mEmptyLayout != null && loading != null && mAdapter != null) {
                            ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                        }
                    } else {
                        // An empty or missing list from the server leaves the current items in
                        // place; only the loading and empty views are updated.
                        if (mEmptyLayout != null && loading != null && mAdapter != null) {
                            ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String url, int code, String msg) {
                // Failure keeps whatever items are already shown and only updates the load state.
                if (mEmptyLayout != null && loading != null && mAdapter != null) {
                    ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                }
            }
        });
    }

    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        //设置内容
        if (getView() != null) {
            dialog.setContentView(getView());
        }

        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        //屏幕宽度
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        //屏幕高度的一半
        params.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        mWindow.setAttributes(params);
        return dialog;
    }

    private void initRv() {
        mAdapter = new HnRoomGameListAdapter(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps within one second of the previous accepted tap are ignored, so one item
                // cannot open two detail dialogs.
                if (!showCanClickTouch()) return;
                // The detail dialog receives the tapped game together with this dialog's room id
                // and host flag.
                HnRoomGameDetailDialog.newInstance(mRoomId, mList.get(position), isHost).show(getFragmentManager(), "gameDetailDialog");
            }
        });

        // Inflated against the RecyclerView's parent to get correct layout params, but not
        // attached to it, so rvGameList must already be assigned before initRv runs.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) rvGameList.getParent(), false);
        HnLoadingLayout mLDetails = mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLDetails.setEmptyText("还没有互动玩法哦~");
        mLDetails.setStatus(1);
        mAdapter.setEmptyView(mEmptyLayout);

        rvGameList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvGameList.setAdapter(mAdapter);
    }

    public static HnRoomGameListDialog newInstance(String roomId, boolean isHost) {
        dialog = new HnRoomGameListDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("isHost", isHost);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Accepts a tap only if at least 1000 ms have passed since the last accepted one, and only
     * accepted taps move mClickTime. After a tap accepted at time 0, taps at 600 ms and 1100 ms
     * give false and true.
     */
    private boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        } else {
            mClickTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * Delivered on the main thread, so the list can be changed directly. Type 0 reloads from the
     * server, type 2 replaces the list with JSON carried in the event, type 3 dismisses this
     * dialog, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(HnRoomGameEventBusModel bean) {
        if (bean == null) return;
        if (bean.getType() == 0) {
            initData();
        } else if (2 == bean.getType()) {
            // The Gson instance is fetched lazily on the first type-2 event and kept for later
            // ones.
            if (mGson == null) {
                mGson = GsonFactory.getSingletonGson();
            }
            HnRoomGamePlayListModel playListModel = mGson.fromJson(bean.getData(), HnRoomGamePlayListModel.class);

            if (playListModel != null && playListModel.getData() != null && playListModel.getData().getList() != null && playListModel.getData().getList().size() > 0) {
                if (mList.size() > 0) {
                    mList.clear();
                }
                mList.addAll(playListModel.getData().getList());

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (mEmptyLayout != null && loading != null && mAdapter != null) {
                    ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                }
            } else {
                // Unlike initData, an empty event payload clears the shown list, but only once the
                // views exist.
                if (mEmptyLayout != null && loading != null && mAdapter != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                }
            }
        } else if (3 == bean.getType()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens here rather than in onCreate, and the check keeps a recreated view
        // from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            isHost = getArguments().getBoolean("isHost");
            mRoomId = getArguments().getString("roomId");
        }
        mGameBiz = new HnRoomGameBiz();

        View view = View.inflate(mActivity, R.layout.dialog_room_game_list, null);
        loading = view.findViewById(com.dudubj.gmy.R.id.loading);
        loading.setStatus(4);

        // The add button is shown only to the host and opens the add-game screen for this room.
        AndroidViewExtKt.setVisible(view.findViewById(R.id.tvAddPlay), isHost);
        AndroidViewExtKt.setOnDebouncedClickListener(view.findViewById(R.id.tvAddPlay), 1000L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                HnRoomAddGameListActivity.actionStart(mActivity, mRoomId);
                return null;
            }
        });

        // Order matters here: rvGameList must be set before initRv uses its parent, and initRv
        // creates the adapter and the empty view that the initData callbacks update.
        rvGameList = view.findViewById(R.id.rvGameList);
        initRv();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only if it still refers to this instance, so a newer
        // instance created since then is kept.
        if (HnRoomGameListDialog.dialog == this) {
            HnRoomGameListDialog.dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs on every resume, so each return to the dialog sets the full display width and
            // 60% of the display height.
            getDialog().getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.6));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing first lets the same instance be shown again without a double add; any
            // exception is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
