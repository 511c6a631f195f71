/*
 * A bottom-sheet dialog that lets the user pick one profession tag from a list fetched from the
 * server, then saves it. onCreateDialog builds the views and an HnEditBiz with this fragment as
 * its callback, and initJobList binds a flow-laid adapter over allItems and requests the tag list.
 * A "ProfileSelect" reply fills allItems from a comma-separated string, marks the tags passed to
 * newInstance, and only then wires the save button. Saving sends the first entry of selectedItems.
 * An "EditJob" reply hands the returned json to the listener and closes the dialog.
 */
package com.bellenor.live.ui.userhome.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnUserInfoSelectBean;
import com.seldarel.model.HnProfileSelectModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑职业
 */


public class EditJobDialog extends DialogFragment implements BaseViewCallback {
    private BaseActivity activity;
    private TextView saveView;//完成按钮
    /**
     * Comma-separated tags from the "name" argument, set in onCreateDialog and matched against the
     * fetched list when it arrives.
     */
    private String savedJobs;//已有的职业标签
    private HnEditBiz editBiz;
    private BaseRecyclerAdapter jobAdapter;
    /**
     * Backs the adapter directly, so refilling it and calling notifyDataSetChanged is enough to
     * redraw.
     */
    private List<HnUserInfoSelectBean> allItems = new ArrayList<>();//所有item
    /**
     * Holds the same bean objects as allItems, so an item's isChoose flag and its presence here
     * are kept in step by the click handler.
     */
    private List<HnUserInfoSelectBean> selectedItems = new ArrayList<>();//选中了的item
    private List<String> jobNames = new ArrayList<>();
    private EditJobDialog.OnJobSavedListener listener;//保存成功回调

    /**
     * The dialog spans the full display width, is a fixed 338dp high and is anchored to the
     * bottom. It needs activity, which onCreate sets.
     */
    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        params.height = NetworkUtils.dp2px(activity, 338.0F);
        window.setAttributes(params);
        return dialog;
    }

    //初始化职业集合
    private void initJobList(RecyclerView mRvJob) {
        // activity is null if the fragment had no host when onCreate ran.
        if (mRvJob == null || activity == null) {
            return;
        }
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        mRvJob.setLayoutManager(layoutManager);
        mRvJob.setHasFixedSize(true);
        jobAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return allItems.size();
            }

            @Override
            public void onBindView(final BaseViewHolder2 holder, final int position) {
                if (allItems != null && position < allItems.size()) {
                    //内容初始化
                    final TextView mTvContent = (TextView) holder.getView(R.id.mTvContent);
                    mTvContent.setText(allItems.get(position).getContent());
                    // The selected state of the view drives how a chosen tag looks.
                    mTvContent.setSelected(allItems.get(position).isChoose());
                    mTvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selection is single. Tapping the chosen tag clears it and empties
                            // selectedItems. Tapping another tag first clears every flag, so after
                            // any tap at most one item is selected. Example: with tags A and B and
                            // A chosen, tapping B leaves selectedItems = [B]. The save button's
                            // background switches between the two drawables to match.
                            if (allItems.get(position).isChoose()) {//当前选中
                                selectedItems.clear();
                                allItems.get(position).setChoose(false);
                                if (saveView != null) {
                                    saveView.setBackgroundResource(R.drawable.shape_ac_max_radius_20);
                                }
                            } else {
                                for (int i = 0; i < allItems.size(); i++) {
                                    allItems.get(i).setChoose(false);
                                }
                                selectedItems.clear();
                                selectedItems.add(allItems.get(position));
                                allItems.get(position).setChoose(true);
                                if (saveView != null) {
                                    saveView.setBackgroundResource(R.drawable.shape_main_max_radius_20);
                                }
                            }
                            // A full refresh is needed because the row that was selected before
                            // may also have changed.
                            notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_user_info_select;
            }
        };
        mRvJob.setAdapter(jobAdapter);
        // The reply comes back through requestSuccess with what = "ProfileSelect". editBiz must
        // already exist here, which onCreateDialog ensures.
        editBiz.selectProfile("user_profession");//获取全部标签
    }

    /**
     * The text is stored under "name" and read back as savedJobs.
     */
    public static EditJobDialog newInstance(String text) {
        EditJobDialog f = new EditJobDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", text);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity.
        activity = (BaseActivity) getActivity();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Created before initJobList, which uses it to request the tags.
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);
        View slideListView = View.inflate(activity, R.layout.dialog_edit_user_job, null);
        RecyclerView mRvJob = (RecyclerView) slideListView.findViewById(R.id.rvJob);//标签内容列表
        if (getArguments() != null) {
            // A missing key gives "" and null arguments leave savedJobs null. TextUtils.isEmpty
            // treats both as having no saved tags.
            savedJobs = getArguments().getString("name", "");
        }
        slideListView.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Fetched before initJobList so that the click handlers can change its background.
        saveView = (TextView) slideListView.findViewById(R.id.tvSave);
        initJobList(mRvJob);
        return initDialog(slideListView);
    }

    @Override
    public void requestFail(String what, int type, String msg) {
        // Replies that arrive after the host has started finishing are dropped.
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String what, String json, Object data) {
        if (activity == null || activity.isFinishing() || editBiz == null) {
            return;
        }
        if ("ProfileSelect".equals(what)) {
            HnProfileSelectModel mModel = (HnProfileSelectModel) data;
            if (mModel.getD() != null && !TextUtils.isEmpty(mModel.getD().getSelect())) {
                // Example: "A,B,C" gives three unselected beans. String.split drops trailing empty
                // strings, so "A,B," gives only two.
                String[] strings = mModel.getD().getSelect().split(",");
                allItems.clear();
                for (int i = 0; i < strings.length; i++) {
                    allItems.add(new HnUserInfoSelectBean(strings[i], false));
                }
                //设置已选中标签
                if (!TextUtils.isEmpty(savedJobs)) {//已有标签
                    //以逗号分割取出单个标签,判断是否存在数组中
                    String[] jobs = savedJobs.split(",");
                    for (int i = 0; i < jobs.length; i++) {
                        for (int j = 0; j < allItems.size(); j++) {
                            if (jobs[i].equals(allItems.get(j).getContent())) {
                                allItems.get(j).setChoose(true);
                                selectedItems.add(allItems.get(j));
                            }
                        }
                    }
                }
                if (jobAdapter != null) {
                    jobAdapter.notifyDataSetChanged();
                }
            }
            // The save handler is attached only after a "ProfileSelect" reply, even when the list
            // came back empty. Before that, this code gives the button no action.
            if (saveView != null) {
                saveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //更新到服务器
                        if (editBiz != null && selectedItems != null) {
                            // Only the first selected item is sent, even if several saved tags
                            // matched on load.
                            if (selectedItems.size() > 0) {
                                editBiz.updateJob(selectedItems.get(0).getContent());
                            } else {
                                ToastUtils.showToast("请选择您的职业~");
                            }
                        }
                    }
                });
            }
            return;
        }

        if ("EditJob".equals(what)) {
            ToastUtils.showToast("保存成功！");
            if (listener != null) {
                listener.onSaved(json);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void requesting() {
    }


    /**
     * Any pending instance of this fragment is removed before it is shown again. The fixed tag
     * replaces the one passed in. Exceptions are printed, not thrown.
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        try {
            fm.beginTransaction().remove(this).commit();
            super.show(fm, "editJobDialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 保存成功监听
     */
    public interface OnJobSavedListener {
        void onSaved(String job);
    }

    /**
     * Returns this so that it can be chained after newInstance.
     */
    public EditJobDialog setOnSaveListener(OnJobSavedListener listener) {
        this.listener = listener;
        return this;
    }
}
