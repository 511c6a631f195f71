/*
 * Shows a full-width bottom sheet with a four-column grid of moods fetched through HnCommunityBiz,
 * lets the user toggle one, and reports the choice to a MoodSelectListener when the submit view is
 * tapped. The caller creates it with newInstance, chains setListener, then calls show.
 * onCreateDialog reads the starting position, points the biz callbacks at this fragment and starts
 * the load. The grid click handler, the load callback and onClick share list, selectPosition and
 * selectMood: a click moves or clears selectPosition, the load callback may seed selectMood from
 * the starting position, and onClick sends both.
 */
package com.bellenor.live.ui.community.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnDynamicsMoodModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.recycler.GridSpacingItemDecoration;

/**
 * 心情选择
 */
public class CommunityMoodDialog extends AppCompatDialogFragment implements View.OnClickListener, BaseViewCallback {

    private BaseActivity activity;
    private RecyclerView recycler;
    private BaseRecyclerAdapter adapter;
    private HnCommunityBiz biz;
    /**
     * Holds the instance most recently built by newInstance; setListener returns it and onDismiss
     * clears it only while it still points to this dialog.
     */
    private static CommunityMoodDialog sDialog;
    private List<HnDynamicsMoodModel.DBean.ListBean> list = new ArrayList<>();
    private CommunityMoodDialog.MoodSelectListener listener;
    /**
     * Set by a grid click or seeded by the load callback; a deselect leaves it holding the last
     * mood picked.
     */
    private HnDynamicsMoodModel.DBean.ListBean selectMood;
    /**
     * Grid index of the highlighted mood, or -1 after the highlighted cell is tapped again; starts
     * at 0 until the "lastPos" argument overwrites it.
     */
    private int selectPosition = 0;

    public static CommunityMoodDialog newInstance(int selectPosition) {
        sDialog = new CommunityMoodDialog();
        Bundle bundle = new Bundle();
        // Read back under the same "lastPos" key in onCreateDialog.
        bundle.putInt("lastPos", selectPosition);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    /**
     * Returns sDialog rather than this, so chaining is only meant directly after newInstance,
     * while the two are the same object.
     */
    public CommunityMoodDialog setListener(CommunityMoodDialog.MoodSelectListener listener) {
        this.listener = listener;
        return sDialog;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mTvSubmit) {
            // Sends nothing if nothing was ever picked. After deselecting, the old mood is sent
            // with position -1, which the caller takes as a cleared mood.
            if (listener != null && selectMood != null) {
                listener.onMoodSelected(selectMood, selectPosition);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a BaseActivity host; any other activity makes this throw
        // ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = View.inflate(activity, R.layout.popwind_community_mood, null);
        root.findViewById(R.id.mTvSubmit).setOnClickListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt gives 0 when the key is absent, so a missing argument highlights the
            // first mood.
            selectPosition = arguments.getInt("lastPos");
        }
        biz = new HnCommunityBiz(activity);
        biz.setListener(this);
        recycler = root.findViewById(com.dudubj.gmy.R.id.mRecycler);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Keeps the grid empty until loadMoodConfig reports back through requestSuccess or
        // requestFail.
        list.clear();
        initAdapter();
        biz.loadMoodConfig();
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the sheet to the full display width; the style and bottom gravity set the rest
        // of its placement.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sDialog == this) sDialog = null;
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.bbs_adapter_community_mood_pop;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                // Guards against a bind after the fragment is detached or after the list shrank
                // under a pending refresh.
                if (getActivity() == null || (position >= list.size())) {
                    return;
                }
                RelativeLayout rootView = holder.getView(R.id.mRootView);
                TextView mTvMood = holder.getView(R.id.mTvMoodText);
                FrescoImageView mIv = holder.getView(R.id.mIvMood);
                FrameLayout llModel = holder.getView(R.id.fl);
                FrescoImageUtilsKt.loadUrlMidStatic(mIv, list.get(position).getMood_icon());
                mTvMood.setText(list.get(position).getMood_word());
                // Only the cell whose index equals selectPosition is drawn selected, so -1
                // highlights none.
                llModel.setSelected(selectPosition == position);
                // position is captured at bind time, so a later list change is caught by the size
                // check below instead of a fresh lookup.
                rootView.setOnClickListener(v -> {
                    if (getActivity() == null || (position >= list.size()) || biz == null) {
                        return;
                    }
                    // 再次点击已选中的心情则取消选中
                    if (selectPosition == position){
                        selectPosition = -1;
                    }else {
                        selectPosition = position;
                        selectMood = list.get(selectPosition);
                    }
                    // Rebinds every cell so that the old highlight is cleared along with the new
                    // one being set.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        recycler.setLayoutManager(new HnGridLayoutManager(getActivity(), 4));
        // Column count matches the layout manager's 4; the two spacings are given in dp and turned
        // into pixels here.
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(activity, 24), DensityUtils.dp2px(activity, 20)));
        recycler.setAdapter(adapter);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Detaches this fragment if it was already added before showing it again. Any
            // exception, such as one from committing after state was saved, is printed and the
            // dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ================== 以下接口回调 =================================//

    @Override
    public void requesting() {
        // 请求中
    }

    @Override
    public void requestFail(String tag, int code, String message) {
        // Drops results that arrive after the fragment is detached or hidden.
        if (getActivity() == null || biz == null || isHidden()) {
            return;
        }
        if ("Commnunity_Mood_Config".equals(tag)) {
            // 心情配置
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        if (getActivity() == null || biz == null || isHidden()) {
            return;
        }
        if ("Commnunity_Mood_Config".equals(tag)) {
            // 心情配置
            HnDynamicsMoodModel model = (HnDynamicsMoodModel) data;
            list.clear();
            // A missing or empty payload leaves the list empty and skips the adapter refresh.
            if (model.getD() != null && model.getD().getList().size() > 0) {
                list.addAll(model.getD().getList());
                // For example, lastPos 2 with eight moods seeds selectMood with the third mood,
                // while lastPos 10 or -1 leaves it null, so submit sends nothing unless a cell is
                // tapped.
                if (selectMood == null && selectPosition >= 0 && selectPosition < list.size()){
                    // Defaults the selection to the incoming position when it lies within the list.
                    selectMood = list.get(selectPosition);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    // ================== 接口回调 End =================================//

    public interface MoodSelectListener {

        /**
         * position is selectPosition at submit time, so it can be -1 after a deselect.
         */
        void onMoodSelected(HnDynamicsMoodModel.DBean.ListBean model, int position);
    }

}
