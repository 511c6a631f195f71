/*
 * Shows a bottom dialog where the user picks one sound type from a comma-separated list fetched
 * from the server, then saves it. onCreate stores the host activity. onCreateDialog builds the
 * HnEditBiz, the view and the list, and initRecyclerView ends by requesting the options. Replies
 * come back through requestSuccess, keyed by tag. The "ProfileSelect" reply fills soundTypes,
 * restores any preselected names and arms the save button; the "EditSoundType" reply stores the
 * new value, notifies the listener and closes the dialog. The adapter, the click handlers and the
 * save button all share soundTypes and selectedTypes as the selection state.
 */
package com.bellenor.live.ui.userhome.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnUserInfoSelectBean;
import com.seldarel.model.HnProfileSelectModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;

import java.util.ArrayList;
import java.util.List;

public class TimbreSelectDialog extends DialogFragment implements BaseViewCallback{

    private BaseActivity activity;

    private HnEditBiz editBiz;
    private BaseRecyclerAdapter adapter;

    /**
     * Options shown in the list, in server order; each entry's choose flag drives the selected
     * look of its item.
     */
    private List<HnUserInfoSelectBean> soundTypes = new ArrayList<>();
    /**
     * After a tap in the list this holds at most one entry, and save sends only its first entry.
     */
    private List<HnUserInfoSelectBean> selectedTypes = new ArrayList<>();//已选择的音色
    private List<String> soundTypeNames = new ArrayList<>();
    /**
     * Comma-separated names from the "name" argument, read in onCreateDialog and matched against
     * the options when they arrive.
     */
    private String selectedNames;
    private TextView saveView;
    /**
     * Optional callback set through setOnSoundTypeListener; it receives the saved value before the
     * dialog dismisses.
     */
    private SoundTypeSaveListener soundTypeListener;

    @Override
    public void requesting() {

    }

    /**
     * Both guards drop the failure when the host is finishing or the biz was never built, and only
     * a non-empty message is shown.
     */
    @Override
    public void requestFail(String tag, int type, String message) {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (editBiz == null) {
            return;
        }

        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void requestSuccess(String tag, String info, Object object) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (editBiz == null) {
            return;
        }

        // Options reply. Example: select "a,b,c" with stored sound type "b" gives a, b (chosen),
        // c. If selectedNames is "c", then c is also marked chosen and added to selectedTypes.
        // Only entries matched from selectedNames are added to selectedTypes.
        if ("ProfileSelect".equals(tag)) {
            HnProfileSelectModel model = (HnProfileSelectModel) object;
            if (model.getD() != null && !TextUtils.isEmpty(model.getD().getSelect())) {
                String[] types = model.getD().getSelect().split(",");
                soundTypes.clear();
                for (int i = 0; i < types.length; i++) {
                    // An option is marked chosen when it equals the sound type stored in
                    // HnUserControl; an empty stored value marks none.
                    if (!TextUtils.isEmpty(HnUserControl.getInstance().getUserSoundType())) {
                        if (HnUserControl.getInstance().getUserSoundType().equals(types[i])) {
                            soundTypes.add(new HnUserInfoSelectBean(types[i], true));
                        } else {
                            soundTypes.add(new HnUserInfoSelectBean(types[i], false));
                        }
                    } else {
                        soundTypes.add(new HnUserInfoSelectBean(types[i], false));
                    }
                }

                //如果有传入的音色，则设置选择状态
                if (!TextUtils.isEmpty(selectedNames)) {
                    // Each name is compared with every option, so a name with no match is ignored
                    // and an option listed twice is added twice.
                    String[] names = selectedNames.split(",");
                    for (int i = 0; i < names.length; i++) {
                        for (int n = 0; n < soundTypes.size(); n++) {
                            if (names[i].equals(soundTypes.get(n).getContent())) {
                                soundTypes.get(n).setChoose(true);
                                selectedTypes.add(soundTypes.get(n));
                            }
                        }
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            //保存
            if (saveView != null) {
                // The save handler is attached only here, so taps on save before the options
                // arrive do nothing. An empty selection shows a prompt toast instead of sending a
                // request.
                saveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editBiz != null && selectedTypes != null) {
                            if (selectedTypes.size() > 0) {
                                editBiz.updateSoundType(selectedTypes.get(0).getContent());
                            } else {
                                ToastUtils.showToast("请选择您的音色~");
                            }
                        }
                    }
                });
            }
        } else if ("EditSoundType".equals(tag)) {
            // Save reply: info is the saved value. It is stored in HnUserControl before the
            // listener runs, and the dismiss also works after the host state is saved.
            ToastUtils.showToast("保存成功！");
            HnUserControl.getInstance().setUserSoundType(info);
            if (soundTypeListener != null) {
                soundTypeListener.onSoundTypeSaved(info);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity. onCreateDialog and initRecyclerView
        // both use this field, so it must be set here first.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Must exist before initRecyclerView, which sends the options request through it;
        // registering this dialog routes both replies to requestSuccess or requestFail.
        editBiz = new HnEditBiz(activity);
        editBiz.setListener(this);

        View view = View.inflate(activity, R.layout.dialog_edit_user_timbre, null);
        RecyclerView rvJob = view.findViewById(R.id.rvJob);
        if (getArguments() != null) {
            selectedNames = getArguments().getString("name", "");
        }

        view.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        saveView = view.findViewById(R.id.tvSave);
        // The initial save button look shows whether a sound type is already stored; taps in the
        // list switch it afterward.
        if (!TextUtils.isEmpty(HnUserControl.getInstance().getUserSoundType())) {
            saveView.setBackgroundResource(R.drawable.shape_main_max_radius_20);
        } else {
            saveView.setBackgroundResource(R.drawable.shape_ac_max_radius_20);
        }

        initRecyclerView(rvJob);

        return initDialog(view);
    }

    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Full display width, pinned to the bottom by the gravity set above.
        p.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(p);
        return dialog;
    }

    private void initRecyclerView(RecyclerView rvJob) {
        if (rvJob == null || activity == null) {
            return;
        }

        rvJob.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getActivity(), 16), DensityUtils.dpToPx(getActivity(), 16)));
        rvJob.setLayoutManager(new FlowLayoutManager());
        rvJob.setHasFixedSize(true);
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return soundTypes.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_user_timbre_select;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips binding when the position is past the end of the current list.
                if (soundTypes == null || position >= soundTypes.size()) {
                    return;
                }

                TextView tvJob = (TextView) holder.getView(R.id.mTvContent);
                tvJob.setText(soundTypes.get(position).getContent());
                tvJob.setSelected(soundTypes.get(position).isChoose());

                tvJob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the chosen item deselects it and empties the selection. Tapping
                        // any other item first clears every flag, so at most one item stays
                        // chosen, and the whole list is redrawn.
                        if (soundTypes.get(position).isChoose()) {
                            selectedTypes.clear();
                            soundTypes.get(position).setChoose(false);
                            if (saveView != null) {
                                saveView.setBackgroundResource(R.drawable.shape_ac_max_radius_20);
                            }
                        } else {
                            for (int i = 0; i < soundTypes.size(); i++) {
                                soundTypes.get(i).setChoose(false);
                            }
                            selectedTypes.clear();
                            selectedTypes.add(soundTypes.get(position));
                            soundTypes.get(position).setChoose(true);
                            if (saveView != null) {
                                saveView.setBackgroundResource(R.drawable.shape_main_max_radius_20);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvJob.setAdapter(adapter);
        // The request is sent only after the adapter exists, so the reply can refresh it.
        editBiz.selectProfile("user_sound_type");
    }

    /**
     * name is the comma-separated preselection, read back later as selectedNames.
     */
    public static TimbreSelectDialog newInstance(String name) {
        TimbreSelectDialog dialog = new TimbreSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // Removes this instance from any earlier transaction, then shows it again under a fixed
        // tag; the tag argument is not used. Any exception is caught and printed rather than
        // thrown.
        try {
            fm.beginTransaction()
                    .remove(this)
                    .commit();
            super.show(fm, "editJobDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public TimbreSelectDialog setOnSoundTypeListener(SoundTypeSaveListener listener) {
        soundTypeListener = listener;
        return this;
    }

    public interface SoundTypeSaveListener {

        void onSoundTypeSaved(String soundType);
    }
}
