/*
 * Shows a centered dialog of recommended rooms in a two-column grid, built from a parcelable that
 * newInstance puts into the fragment arguments. onCreateDialog reads that argument, inflates the
 * layout, wires the close button and the grid, then wraps the view in a sized Dialog. Tapping a
 * room marks the action as handled, then either passes the room and user ids to the listener or
 * opens the room screen directly, and dismisses. On every dismissal, onDismiss tells the listener
 * about a dismissal without entering only if no room was tapped, so setOnActionListener should be
 * called before show.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.NetworkUtils;
import com.bellenor.live.R;
import com.bellenor.live.live.adapter.LiveRoomCommondAdapter;
import com.bellenor.live.live.bean.HnEndLiveCommondModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @Describe 结束直播后推荐其他房间弹框
 */

public class LiveRoomEndLiveCommondDialog  extends AppCompatDialogFragment {

    private RecyclerView mRecycler;
    private BaseActivity mActivity;
    /**
     * Filled from the arguments in onCreateDialog; the adapter and the click handler both index
     * into its recommended room list.
     */
    private HnEndLiveCommondModel.Dataean mListBean;
    private LiveRoomCommondAdapter mAdapter;
    /**
     * Becomes true only when a room item is tapped; onDismiss reads it to decide whether to report
     * onDismissWithoutEnter.
     */
    private boolean actionHandled;
    private OnActionListener onActionListener;

    /**
     * Holds the instance most recently made by newInstance; onDismiss clears it only while it
     * still points at the dismissed instance.
     */
    private static LiveRoomEndLiveCommondDialog dialog;

    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 50dp narrower than the screen, e.g. a 1080px screen at density 3 gives
        // 1080 - 150 = 930px.
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth()
                - NetworkUtils.dpToPx(mActivity.getResources(), 50.0F);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Relies on mRecycler and mListBean, which onCreateDialog assigns before calling this.
     */
    private void initRv() {
        mRecycler.setHasFixedSize(true);
        mRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(mActivity, 3.0F), DensityUtils.dp2px(mActivity, 2.0F), false));
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new LiveRoomCommondAdapter(mListBean.getRecommend_room_list());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mListBean == null || mListBean.getRecommend_room_list() == null) {
                    return;
                }
                // Rejects stale positions, e.g. with 4 rooms, position 4 or -1 returns without
                // acting.
                if (position < 0 || position >= mListBean.getRecommend_room_list().size()) {
                    return;
                }
                HnEndLiveCommondModel.Dataean.RecommendRoomListBean item = mListBean.getRecommend_room_list().get(position);
                // Set before dismissing because dismissAllowingStateLoss leads to onDismiss, which
                // must see the flag to skip onDismissWithoutEnter.
                actionHandled = true;
                if (onActionListener != null) {
                    onActionListener.onRecommendRoomClick(item.getRoom_id(), item.getUser_id());
                } else {
                    // Without a listener, the room screen is opened here with a fixed false flag
                    // and an empty string.
                    HnRoomEnterActivity.luncher(mActivity, item.getRoom_id(), false, "", item.getUser_id());
                }
                dismissAllowingStateLoss();
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    public static LiveRoomEndLiveCommondDialog newInstance(HnEndLiveCommondModel.Dataean listBean) {
        dialog = new LiveRoomEndLiveCommondDialog();
        Bundle args = new Bundle();
        // Passing the bean through arguments lets the fragment rebuild it after recreation, where
        // plain fields would be lost.
        args.putParcelable("mListBean", listBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mListBean = getArguments().getParcelable("mListBean");
        View view = View.inflate(mActivity, R.layout.dialog_live_room_end_live_commond, null);

        mRecycler = view.findViewById(com.dudubj.gmy.R.id.mRecycler);

        ((ImageView) view.findViewById(com.dudubj.gmy.R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        initRv();

        Dialog dialog = initDialog(view);
        // Outside taps and back presses also end in onDismiss with actionHandled still false, so
        // the listener hears onDismissWithoutEnter.
        dialog.setCanceledOnTouchOutside(true);
        setCancelable(true);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Compares by identity so a newer instance made by newInstance keeps its static reference.
        if (LiveRoomEndLiveCommondDialog.dialog == this) LiveRoomEndLiveCommondDialog.dialog = null;
        if (!actionHandled && onActionListener != null) {
            onActionListener.onDismissWithoutEnter();
        }
    }

    /**
     * Returns this so it can be chained onto newInstance before show.
     */
    public LiveRoomEndLiveCommondDialog setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return this;
    }

    public interface OnActionListener {
        void onRecommendRoomClick(String roomId, String userId);

        void onDismissWithoutEnter();
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            // Removes this fragment first so the same instance is not added twice when shown
            // again; any exception is printed and swallowed, so a failed show leaves no dialog.
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(fm, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
