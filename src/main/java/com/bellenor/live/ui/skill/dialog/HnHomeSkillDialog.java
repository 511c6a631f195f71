/*
 * Bottom-sheet dialog fragment for the home screen that shows up to three head images and a
 * four-column grid of skill categories, followed by a fixed "more" cell. onCreateDialog binds the
 * views, splits the comma-separated head argument, builds both adapters and then sends the
 * category request. Its success callback fills mSkillList, stores the fast-order room id and
 * refreshes the grid. Tapping a head image or the go-room row opens that room once a usable id has
 * arrived, and tapping a category opens the filtered user list, or the share screen for the extra
 * cell, then closes the dialog.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnSkillTabModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.skill.activity.HnSkillShareActivity;
import com.bellenor.live.ui.skill.activity.HnSkillUserFilterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页技能服务，展示弹窗
 */
public class HnHomeSkillDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Set in onCreateDialog and released in onDestroyView, which clears the two RecyclerView
     * fields and the go-room click listener.
     */
    public Unbinder mUnbinder;
    @BindView(R.id.mRecyclerHead)
    public RecyclerView mRecyclerHead;
    @BindView(R.id.mRecyclerSkill)
    public RecyclerView mRecyclerSkill;
    private BaseActivity mActivity;
    /**
     * Most recent instance from newInstance; onDismiss clears it only while it still points at the
     * dismissed dialog, so dismissing an older one leaves a newer one in place.
     */
    private static HnHomeSkillDialog sDialog;
    private HnSkillBiz mSkillBiz;
    private BaseRecyclerAdapter mHeadAdapter, mSkillAdapter;
    private List<HnSkillTabModel.DBean.ListBean> mSkillList = new ArrayList<>();
    private List<String> mHeadImages = new ArrayList<>();
    /**
     * Room opened from the head images or go-room row; empty or "0" means none, and each
     * successful category response replaces it.
     */
    private String mFastOrderRoomId = "0";
    private String mPendingSkillId = "";
    /**
     * Time in milliseconds of the last accepted go-room click, read and updated by
     * showCanClickTouch.
     */
    private long mLastClickTime = 0;

    private void initAdapter() {
        mSkillAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                // One cell more than the loaded categories, so an empty list still shows the
                // "more" entry; 8 categories give 9 cells.
                return mSkillList.size() + 1;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Any position past the list is the trailing "more" cell, drawn from a local
                // drawable instead of a loaded icon.
                if (position >= mSkillList.size()) {
                    //添加一个更多
                    FrescoImageUtilsKt.loadResImage((FrescoImageView) holder.getView(R.id.mIvCate), R.drawable.icon_skill_all);
                    holder.setText(R.id.mTvCateName, "更多");
                } else {
                    FrescoImageUtilsKt.loadImage((FrescoImageView) holder.getView(R.id.mIvCate), mSkillList.get(position).getSkill_icon());
                    holder.setText(R.id.mTvCateName, mSkillList.get(position).getSkill_name());
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_skill_share_cate;
            }
        };
        // Four columns, so with 9 cells the "more" cell at position 8 starts the third row.
        mRecyclerSkill.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRecyclerSkill.setHasFixedSize(true);
        mRecyclerSkill.setAdapter(mSkillAdapter);
        mSkillAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int clickPosition) {
                //点击分类事件
                if (clickPosition >= mSkillList.size() || clickPosition < 0) {
                    //添加一个更多
                    mActivity.openActivity(HnSkillShareActivity.class);
                } else {
                    HnSkillUserFilterActivity.luncher(mActivity, mSkillList.get(clickPosition).getSkill_id(), mSkillList.get(clickPosition).getSkill_name());
                }
                // Dismisses after either branch, once the next screen has been launched.
                dismiss();
            }
        });

        mHeadAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                // Caps the row at three heads: five entries show three, two entries show two.
                return mHeadImages.size() > 3 ? 3 : mHeadImages.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= mHeadImages.size()) return;
                FrescoImageUtilsKt.loadHeadImage((FrescoImageView) holder.getView(R.id.mIvImg), mHeadImages.get(position));
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_home_skill_dialog_head;
            }
        };
        mRecyclerHead.setLayoutManager(new HnLinearLayoutManager(mActivity, HnLinearLayoutManager.HORIZONTAL, false));
        mRecyclerHead.setAdapter(mHeadAdapter);
        mRecyclerHead.setHasFixedSize(true);
        mHeadAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every head image leads to the same fast-order room, and nothing happens until
                // the room id has arrived.
                enterFastOrderRoom();
            }
        });
    }

    /**
     * 连点限制（1s 限制一次）
     */
    private boolean showCanClickTouch() {
        // Rejects a click within 1000 ms of the last accepted one; rejected clicks leave the
        // timestamp alone, so after an accepted click at 0 a click at 600 is rejected and one at
        // 1000 is accepted.
        if ((System.currentTimeMillis() - mLastClickTime) < 1000) {
            return false;
        }
        mLastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Stores the comma-separated head images under "mSkillHead" and records the new instance in
     * sDialog.
     */
    public static HnHomeSkillDialog newInstance(String mSkillHead) {
        sDialog = new HnHomeSkillDialog();
        Bundle args = new Bundle();
        args.putString("mSkillHead", mSkillHead);
        sDialog.setArguments(args);
        return sDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, otherwise this cast throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This dialog is the callback, so the category response arrives in requestSuccess or
        // requestFail.
        mSkillBiz = new HnSkillBiz(mActivity);
        mSkillBiz.setRequestCallback(this);
        View mDialogView = View.inflate(mActivity, R.layout.dialog_home_skill, null);
        mUnbinder = ButterKnife.bind(this, mDialogView);
        //获取传递过来的信息
        String skillHeads = getArguments().getString("mSkillHead");
        // A null or empty argument leaves the head row empty; otherwise "a,b,c" becomes three
        // entries.
        if (!TextUtils.isEmpty(skillHeads)) {
            mHeadImages.clear();
            mHeadImages.addAll(Arrays.asList(skillHeads.split(",")));
        }
        // Adapters are built before the request is sent so the response has a grid adapter to
        // refresh.
        initAdapter();
        mSkillBiz.requestSkillCate();
        Dialog mDialog = new Dialog(mActivity, R.style.PXBottomDialog);
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Matches the window width to the display width so the bottom sheet spans the screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        dialogWindow.setAttributes(lp);
        return mDialog;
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
        if (sDialog == this) sDialog = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.mLlGoRoom)
    public void onViewClicked() {
        // Throttled before tracking, so rejected taps are neither reported nor acted on.
        if (!showCanClickTouch()) return;
        trackClick();
        enterFastOrderRoom();
    }

    /**
     * 进入速配直播间
     */
    private void enterFastOrderRoom() {
        // Does nothing, and leaves the dialog open, while the id is empty or still the default "0"
        // from before the response.
        if (!TextUtils.isEmpty(mFastOrderRoomId) && !"0".equals(mFastOrderRoomId)) {
            HnRoomEnterActivity.luncher(mActivity, mFastOrderRoomId, false, "0", null);
            dismiss();
        }
    }

    private void trackClick() {
        PageTrackReporter tracker = PageTrackReporter.INSTANCE;
        String suffix = tracker.getTimestampSuffix();
        // Reports the go-room event with a timestamp suffix taken from the same tracker.
        tracker.reportEnter(TrackEvents.Companion.getHomeSkillGoRoom(), suffix);

    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Ignores callbacks when no activity or biz object has been set.
        if (mActivity == null || mSkillBiz == null) return;
        // Only the category request is handled; its failure message is shown as a toast.
        if (mSkillBiz.skillCate.equals(tag)) {
            //服务分类
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object baseModel) {
        if (mActivity == null || mSkillBiz == null) return;
        if (mSkillBiz.skillCate.equals(tag)) {
            //服务分类
            HnSkillTabModel model = (HnSkillTabModel) baseModel;
            // A null or empty list keeps the categories already shown, but the room id below is
            // still updated.
            if (model.getD().getList() != null && model.getD().getList().size() > 0) {
                mSkillList.clear();
                mSkillList.addAll(model.getD().getList());
            }
            // Taken from every successful response, even one that carries no categories.
            mFastOrderRoomId = model.getD().getFast_order_room_id();
            if (mSkillAdapter != null) {
                mSkillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment first, then shows it under the fixed tag "homeSkill", ignoring
            // the caller's tag; any exception is printed and not rethrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "homeSkill");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesting() {

    }
}
