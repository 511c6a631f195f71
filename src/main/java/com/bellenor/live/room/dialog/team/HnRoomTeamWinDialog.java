/*
 * Shows a centered results dialog for a winning team. The first entry of the passed list fills a
 * large top slot, and the later entries go to a three-column grid below it. newInstance reuses the
 * shared static instance and stores the list and the team string as arguments; onCreateDialog
 * reads them back, binds the views and fills both areas. For an entry whose user id is "0", the
 * dialog shows a seat-number label instead of a nickname and ignores taps on it; any other entry
 * opens that user's home page when tapped.
 */
package com.bellenor.live.room.dialog.team;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HnRoomTeamWinDialog extends AppCompatDialogFragment {

    private static HnRoomTeamWinDialog sDialog;
    private BaseActivity mActivity;
    private Unbinder mUnbinder;
    /**
     * Holds the entries after the first; the grid adapter reads its positions from this list.
     */
    private List<HnRoomImMsgEntity.DataBean.SuccessTeamBean> mData = new ArrayList<>();
    /**
     * Only the exact value "red" gives grid cells the red round background; any other value, null
     * included, gives the blue one.
     */
    private String mWinTeam;
    /**
     * Set only when the list has entries; the mIvImgOne click returns early while it is null.
     */
    private HnRoomImMsgEntity.DataBean.SuccessTeamBean mBeanOne;

    private void dialogDismiss() {
        dismissAllowingStateLoss();
        sDialog = null;
    }

    public static HnRoomTeamWinDialog newInstance(List<HnRoomImMsgEntity.DataBean.SuccessTeamBean> data, String winTeam) {
        Bundle args = new Bundle();
        if (sDialog == null) {
            sDialog = new HnRoomTeamWinDialog();
        }
        // The cast needs the caller's list to be Serializable, such as an ArrayList; any other
        // List type throws ClassCastException here.
        args.putSerializable("data", (Serializable) data);
        args.putString("winTeam", winTeam);
        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        sDialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This works on the deserialized or original list; the grid below works on a copy of it.
        List<HnRoomImMsgEntity.DataBean.SuccessTeamBean> data = (List<HnRoomImMsgEntity.DataBean.SuccessTeamBean>) getArguments().getSerializable("data");
        mWinTeam = getArguments().getString("winTeam");
        View view = View.inflate(mActivity, R.layout.dialog_room_team_win, null);
        mUnbinder = ButterKnife.bind(this, view);
        // With no entries, the top slot stays hidden but keeps its space (INVISIBLE), while the
        // grid is removed from the layout (GONE).
        if (data == null || data.size() < 1) {
            mRlOne.setVisibility(View.INVISIBLE);
            mRecycler.setVisibility(View.GONE);
        }
        if (data != null && data.size() > 0) {
            mBeanOne = data.get(0);
            mRlOne.setVisibility(View.VISIBLE);
            // For a user id of "0", the label is the seat number plus a fixed suffix instead of
            // the nickname; the grid applies the same rule.
            if ("0".equals(mBeanOne.getUser_id())) {
                mTvNameOne.setText(mBeanOne.getRoom_seat_number() + "号麦位");
            } else {
                mTvNameOne.setText(mBeanOne.getUser_nickname());
            }
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImgOne, mBeanOne.getUser_avatar());
        }
        if (data != null && data.size() > 1) {
            // Removing index 0 drops the entry already shown in the top slot, so grid position 0
            // holds the list's second entry.
            data = new ArrayList<>(data);
            data.remove(0);
            // mData is cleared first, so a reused instance that builds its dialog again shows only
            // the current entries.
            mData.clear();
            mData.addAll(data);
            mRecycler.setVisibility(View.VISIBLE);
            mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mRecycler.setHasFixedSize(true);
            mRecycler.setAdapter(new BaseRecyclerAdapter() {

                @Override
                public int getItemCount() {
                    // The grid always has three cells, whatever the size of mData. With two grid
                    // entries, the third cell binds nothing; with four, only the first three
                    // appear.
                    return 3;
                }

                @Override
                public int getLayoutID(int viewType) {
                    return R.layout.adapter_room_team_win_head;
                }

                @Override
                public void onBindView(BaseViewHolder2 holder, int position) {
                    // Cells with no matching entry return here and keep the layout's default
                    // content.
                    if (position >= mData.size()) {
                        return;
                    }
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(R.id.mIvImg), mData.get(position).getUser_avatar());
                    if ("0".equals(mData.get(position).getUser_id())) {
                        holder.setText(R.id.mTvName, mData.get(position).getRoom_seat_number() + "号麦位");
                    } else {
                        holder.setText(R.id.mTvName, mData.get(position).getUser_nickname());
                    }
                    if ("red".equals(mWinTeam)) {
                        holder.getView(R.id.mRlHead).setBackgroundResource(R.drawable.shape_teamred_round);
                    } else {
                        holder.getView(R.id.mRlHead).setBackgroundResource(R.drawable.shape_teamblue_round);
                    }
                    // The listener captures the position at bind time. An entry with user id "0"
                    // ignores taps, and any other opens HnUserHomeActivity for that id.
                    holder.getView(R.id.mIvImg).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if ("0".equals(mData.get(position).getUser_id())) {
                                return;
                            }
                            HnUserHomeActivity.launch(getActivity(), mData.get(position).getUser_id());
                        }
                    });
                }
            });
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER); //可设置dialog的位置
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sDialog == this) {
            sDialog = null;
        }
    }

    /**
     * A tap on mIvImgOne does nothing until the first entry is set, or when its id is "0".
     * Otherwise it opens the user's home page without closing this dialog.
     */
    @OnClick({R.id.mIvClose, R.id.mIvImgOne})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                dialogDismiss();
                break;
            case R.id.mIvImgOne:
                if (mBeanOne == null) {
                    return;
                }
                if ("0".equals(mBeanOne.getUser_id())) {
                    return;
                }
                HnUserHomeActivity.launch(getActivity(), mBeanOne.getUser_id());
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Errors from the removal or from show are printed and swallowed, so a failed show
            // leaves no dialog and raises no exception.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        // sDialog is reassigned only here, after dialogDismiss has nulled it. When the instance is
        // not added, sDialog keeps whatever newInstance stored.
        if (isAdded()) {
            dialogDismiss();
            sDialog = this;
        }
        show(manager, tag);
    }

    /**
     * HnRoomTeamWinDialog_ViewBinding fills these during onCreateDialog and nulls them again on
     * unbind, so they can be used only while the view exists.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvImgOne)
    public FrescoImageView mIvImgOne;
    @BindView(R.id.mTvNameOne)
    public TextView mTvNameOne;
    @BindView(R.id.mRlOne)
    public RelativeLayout mRlOne;
}
