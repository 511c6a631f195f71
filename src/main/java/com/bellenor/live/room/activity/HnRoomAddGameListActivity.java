/*
 * Shows a room's interactive games, lets the user mark which ones to use, delete checked ones, and
 * open a screen to add or edit a game. The rows live in mList, which the adapter receives in
 * initRv and which every list callback indexes by position; getInitData refills it from
 * HnRoomGameBiz.getRoomGame. isDeleteStates switches the two header buttons between managing and
 * deleting. Rows carry two separate marks: "checked" picks rows to delete, and "selected"
 * ("Y"/"N") picks games to use, which onDestroy sends with saveRoomGameMethod. The activity
 * listens on EventBus from onCreateNew until onDestroy, and a type 1 event reloads the list.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnRoomGameEventBusModel;
import com.bellenor.live.biz.HnRoomGameBiz;
import com.bellenor.live.room.adapter.game.HnRoomGameAddListAdapter;
import com.bellenor.live.room.model.HnRoomAddGameListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HnRoomAddGameListActivity extends BaseActivity {

    /**
     * Passed to the adapter in initRv; handlers change rows in place and then call a notify method
     * so the list redraws.
     */
    private List<HnRoomAddGameListModel.DBean.ListBean> mList = new ArrayList<>();
    private HnRoomGameAddListAdapter mAdapter;

    @BindView(com.bellenor.live.R.id.tvManager)
    public AppCompatTextView tvManager;
    @BindView(com.bellenor.live.R.id.tvAddCustom)
    public TextView tvAddCustom;
    @BindView(com.bellenor.live.R.id.rvGameList)
    public RecyclerView rvGameList;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout loading;
    private View mEmptyLayout;

    /**
     * True while in delete mode; it decides whether tvManager leaves that mode and whether
     * tvAddCustom deletes or opens the add screen.
     */
    private boolean isDeleteStates = false;
    /**
     * Room id from the launching intent; it is sent with every list, delete, save and edit
     * request.
     */
    private String mRoomId = "";

    private HnRoomGameBiz mGameBiz;

    /**
     * The roomId goes under the "roomId" extra that onCreateNew reads back.
     */
    public static void actionStart(Activity activity, String roomId) {
        activity.startActivity(new Intent(activity, HnRoomAddGameListActivity.class)
                .putExtra("roomId", roomId));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_hn_room_add_game_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The check keeps the activity from registering twice with EventBus, which would fail.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        loading.setStatus(4);
        mGameBiz = new HnRoomGameBiz();

        // getStringExtra returns null when the extra is absent, and that null replaces the ""
        // default.
        mRoomId = getIntent().getStringExtra("roomId");

        // Runs before initRv, so mAdapter is still null and mList is empty; only the header labels
        // change here.
        changeToNormalStatus();
        initRv();
    }

    /**
     * Every row gets its delete flag and loses its checked mark, so a new delete pass starts with
     * nothing marked; the "selected" flag stays as it was.
     */
    private void changeToDeleteStatus() {
        isDeleteStates = true;
        tvManager.setText("完成");
        tvAddCustom.setText("删除");
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setDelete(true);
            mList.get(i).setChecked(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the delete flag and checked mark on every row but keeps "selected", so the games
     * picked for use survive a round trip through delete mode.
     */
    private void changeToNormalStatus() {
        isDeleteStates = false;
        tvManager.setText("管理");
        tvAddCustom.setText("添加自定义");
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setDelete(false);
            mList.get(i).setChecked(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRv() {
        // Inflated against rvGameList's parent without attaching, so the parent's layout params
        // apply while the adapter decides where the view goes.
        mEmptyLayout = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) rvGameList.getParent(), false);
        HnLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyText("还没有互动玩法哦~");
        mLoading.setStatus(1);
        mAdapter = new HnRoomGameAddListAdapter(mList);
        mAdapter.setEmptyView(mEmptyLayout);
        mAdapter.setListener(new HnRoomGameAddListAdapter.OnClickOrSelectListener() {
            @Override
            public void onCheckedChanged(int position, boolean isChecked) {
                // The size check skips positions that no longer exist after a reload has replaced
                // the rows.
                if (mList.size() > position) {
                    // Stored as "Y"/"N" because onDestroy compares against "Y" when it builds the
                    // save request.
                    mList.get(position).setSelected(isChecked ? "Y" : "N");
                }
            }

            @Override
            public void onClick(int position) {
                if (mList.size() > position) {
                    // Toggles the mark that delete mode uses, then redraws only that row.
                    mList.get(position).setChecked(
                            !mList.get(position).isChecked());
                    if (mAdapter != null) {
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onRootClick(HnRoomAddGameListModel.DBean.ListBean item) {
                // "config" rows are not opened for editing; every other row opens the edit screen
                // with its id, config id, name and detail.
                if ("config".equals(item.getType())) {
                    return;
                }
                HnRoomUpdateGameActivity.actionStart(
                        HnRoomAddGameListActivity.this, mRoomId,
                        item.getRoom_game_id(), item.getRoom_game_config_id(),
                        item.getRoom_game_name(), item.getRoom_game_detail()
                );
            }
        });
        rvGameList.setLayoutManager(new LinearLayoutManager(this));
        rvGameList.setAdapter(mAdapter);
    }

    /**
     * Delivered on the main thread, so getInitData and the adapter updates it triggers run on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(HnRoomGameEventBusModel event) {
        if (event == null) {
            return;
        }
        //  类型为1时刷新列表
        if (1 == event.getType()) {
            getInitData();
        }
    }

    @Override
    public void getInitData() {
        mGameBiz.getRoomGame(mRoomId, new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String tag, String msg, Object obj) {
                // A response that arrives after the screen began closing is dropped, so the views
                // are not touched.
                if (isFinishing()) {
                    return;
                }
                // Rows are only replaced when model and its D part are both non-null; otherwise
                // the old rows stay on screen.
                HnRoomAddGameListModel model = (HnRoomAddGameListModel) obj;
                // The returned list replaces the current rows; an empty or missing list clears them.
                if (model != null && model.getD() != null) {
                    mList.clear();
                    if (model.getD().getList() != null) {
                        mList.addAll(model.getD().getList());
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Runs with the adapter's current row count; the failure branch does the same, so
                // after a failed reload the old rows are still counted.
                if (mEmptyLayout != null && loading != null && mAdapter != null) {
                    ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                }
            }

            @Override
            public void requestFail(String tag, int errorCode, String errorMsg) {
                if (mEmptyLayout != null && loading != null && mAdapter != null) {
                    ViewUtils.handleLoadResult(loading, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                }
            }
        });
    }

    @OnClick({R.id.ibBack, R.id.tvManager, R.id.tvAddCustom})
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.bellenor.live.R.id.ibBack) {
            finish();
        } else if (id == com.bellenor.live.R.id.tvManager) {
            //  管理
            if (isDeleteStates) {
                changeToNormalStatus();
            } else {
                changeToDeleteStatus();
            }
        } else if (id == com.bellenor.live.R.id.tvAddCustom) {
            //  添加自定义
            if (isDeleteStates) {
                // Delete mode asks for confirmation first; only the right button acts, and the
                // left one does nothing in code.
                CommDialog.create(HnRoomAddGameListActivity.this)
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                if (mList.size() > 0) {
                                    // The checked ids are joined with commas: if the rows with ids
                                    // 5 and 9 are checked, sb is "5,9," and the trailing comma is
                                    // cut to give "5,9". With none checked, ids is "".
                                    StringBuilder sb = new StringBuilder();
                                    for (HnRoomAddGameListModel.DBean.ListBean item : mList) {
                                        if (item == null) {
                                            return;
                                        }
                                        if (item.isChecked()) {
                                            sb.append(item.getRoom_game_id());
                                            sb.append(",");
                                        }
                                    }
                                    String ids = sb.length() > 0 ?
                                            sb.substring(0, sb.length() - 1) : "";
                                    if (mGameBiz != null) {
                                        mGameBiz.deleteRoomGame(mRoomId, ids, new BaseViewCallback() {
                                            @Override
                                            public void requesting() {

                                            }

                                            @Override
                                            public void requestSuccess(String tag, String msg, Object obj) {
                                                if (isFinishing()) {
                                                    return;
                                                }
                                                if (!TextUtils.isEmpty(msg)) {
                                                    ToastUtils.showToast(msg);
                                                }
                                                // Reloads the list and returns to normal mode;
                                                // changeToNormalStatus runs right away on the
                                                // current rows, not after the reload answers.
                                                getInitData();
                                                changeToNormalStatus();
                                            }

                                            @Override
                                            public void requestFail(String tag, int errorCode, String errorMsg) {
                                                if (isFinishing()) {
                                                    return;
                                                }
                                                // The server's error text is shown as given.
                                                ToastUtils.showToast(errorMsg);
                                            }
                                        });
                                    }
                                }
                            }
                        }).setHintText("确认删除选中的游戏？")
                        .showSafely();
            } else {
                // Without a game id the same screen opens for adding a new game.
                HnRoomUpdateGameActivity.actionStart(
                        this, mRoomId);
            }
        }
    }

    /**
     * When the screen closes, the games marked for use are saved; nothing is sent if the list is
     * empty.
     */
    @Override
    public void onDestroy() {
        //  使用游戏
        if (mList != null && mList.size() > 0) {
            StringBuilder packSb = new StringBuilder();
            StringBuilder configSb = new StringBuilder();
            for (HnRoomAddGameListModel.DBean.ListBean item : mList) {
                if (item == null) {
                    continue;
                }
                // Only rows whose selected flag is exactly "Y" count. "config" rows send their
                // config id and all other rows send their game id. For example, a "config" row
                // with config id 3 and a plain row with game id 7 give configIds "3" and packIds
                // "7".
                if ("Y".equals(item.getSelected())) {
                    if ("config".equals(item.getType())) {
                        configSb.append(item.getRoom_game_config_id());
                        configSb.append(",");
                    } else {
                        packSb.append(item.getRoom_game_id());
                        packSb.append(",");
                    }
                }
            }

            String packIds = packSb.length() > 0 ?
                    packSb.substring(0, packSb.length() - 1) : "";
            String configIds = configSb.length() > 0 ?
                    configSb.substring(0, configSb.length() - 1) : "";
            // Sent during destroy; both callbacks skip the toast while isFinishing is true, which
            // holds when the screen was closed with finish.
            mGameBiz.saveRoomGameMethod(mRoomId, configIds, packIds, new BaseViewCallback() {
                @Override
                public void requesting() {

                }

                @Override
                public void requestSuccess(String tag, String msg, Object obj) {
                    if (isFinishing()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showToast(msg);
                    }
                }

                @Override
                public void requestFail(String tag, int errorCode, String errorMsg) {
                    if (isFinishing()) {
                        return;
                    }
                    ToastUtils.showToast(errorMsg);
                }
            });
        }

        super.onDestroy();
        // Unregistered only after super.onDestroy, matching the registration done in onCreateNew.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard whenever the screen comes back, for example after returning from
        // the add or edit screen.
        AndroidViewExtKt.hideSoftInput(this);
    }
}
