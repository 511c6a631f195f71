/*
 * Shows a three-column grid of options fetched from the server, lets the user pick one or up to
 * three, and saves the first pick as the user's job. onCreateNew reads the intent extras and wires
 * the save button, getInitData builds the adapter and asks HnEditBiz for the option list, and
 * requestSuccess handles both the option list and the save reply. The options and selectedItems
 * lists are shared by the adapter's click handler and the server callbacks, and a chosen bean sits
 * in both with its isChoose flag true. A successful save returns result code 2 with the saved
 * value under "job".
 */
package com.bellenor.live.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnUserInfoSelectBean;
import com.seldarel.model.HnProfileSelectModel;
import com.bellenor.live.biz.HnEditBiz;

import java.util.ArrayList;
import java.util.List;

public class HnEditInfoSelectActivity extends BaseActivity implements BaseViewCallback {
    @BindView(com.bellenor.live.R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Every option from the server, in server order; each bean's isChoose flag drives whether its
     * grid cell is drawn as selected.
     */
    private List<HnUserInfoSelectBean> options = new ArrayList<>();
    /**
     * The chosen beans, holding the same objects that are in options; the click handler only adds
     * while fewer than three are held in multiple mode, and keeps one in single mode.
     */
    private List<HnUserInfoSelectBean> selectedItems = new ArrayList<>();
    private HnEditBiz biz;
    /**
     * Comma-separated values chosen earlier, used to preselect matching options when the list
     * arrives.
     */
    private String content;
    private boolean multiple = false;
    /**
     * Also used as the request code in start, so the caller's onActivityResult sees it as
     * requestCode.
     */
    private int type;
    /**
     * Set only for DEFAULT_TYPE; for any other type it stays null and is passed as null to
     * selectProfile.
     */
    private String profileKey;
    public static final int DEFAULT_TYPE = 1;
    private BaseRecyclerAdapter adapter;
    private List<String> pendingNames = new ArrayList<>();

    /**
     * Result code 2 with a "job" extra comes back to the caller once the save succeeds.
     */
    public static void start(Activity activity, int type, boolean isMultiple, String content) {
        activity.startActivityForResult(
                new Intent(activity, HnEditInfoSelectActivity.class)
                        .putExtra("type", type)
                        .putExtra("isMultiple", isMultiple)
                        .putExtra("content", content)
                , type);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_user_info_select;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        biz = new HnEditBiz(this);
        biz.setListener(this);
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        // Only type 1 gets a profile key, a title and a prompt.
        if (DEFAULT_TYPE == type) {
            profileKey = "user_profession";
            setTitle("我的职业");
            mTvTitle.setText("请选择Ni的职业");
        }

        setShowBack(true);
        mSubtitle.setVisibility(View.VISIBLE);
        mSubtitle.setText(ViewUtils.getStringById(com.bellenor.live.R.string.save));
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, the title text (the selection prompt) is shown as a toast
                // instead of saving.
                if (selectedItems.size() < 1) {
                    ToastUtils.showToast(mTvTitle.getText().toString());
                } else {
                    saveSelection();
                }
            }
        });
        multiple = getIntent().getBooleanExtra("isMultiple", false);

    }

    /**
     * Sends only the first selected item's text, so in multiple mode the other picks are not sent;
     * the save button's size check keeps the list non-empty here.
     */
    private void saveSelection() {
        if (DEFAULT_TYPE == type) {
            biz.updateJob(selectedItems.get(0).getContent());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingNames.clear();
        selectedItems.clear();
        options.clear();
    }

    @Override
    public void getInitData() {
        // Three cells per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setHasFixedSize(true);
        // The adapter reads options directly, so any change to that list needs
        // notifyDataSetChanged to show.
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return options.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                TextView mTvContent = (TextView) holder.getView(com.bellenor.live.R.id.mTvContent);
                mTvContent.setText(options.get(position).getContent());
                mTvContent.setSelected(options.get(position).isChoose());
                mTvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In single mode at most one item is held, so clearing the whole list
                        // removes it.
                        if (options.get(position).isChoose()) {//取消选择
                            if (multiple) {
                                selectedItems.remove(options.get(position));
                            } else {
                                selectedItems.clear();
                            }
                            options.get(position).setChoose(false);
                        } else {//选择
                            if (multiple) {
                                // With three already held, a fourth tap shows a toast and leaves
                                // both lists unchanged.
                                if (selectedItems.size() < 3) {
                                    selectedItems.add(options.get(position));
                                } else {
                                    ToastUtils.showToast("最多只能选三个哦~");
                                    notifyDataSetChanged();
                                    return;
                                }
                            } else {
                                // Clears every flag first so only the tapped cell is drawn
                                // selected after the refresh.
                                for (int i = 0; i < options.size(); i++) {
                                    options.get(i).setChoose(false);
                                }
                                selectedItems.clear();
                                selectedItems.add(options.get(position));
                            }

                            options.get(position).setChoose(true);
                        }
                        // Re-binds all cells so the previously selected cell also redraws.
                        notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_user_info_select;
            }
        };
        mRecycler.setAdapter(adapter);
        // Requested after the adapter exists so the reply can refresh it.
        biz.selectProfile(profileKey);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String action, int what, String msg) {
        // Replies that arrive while the activity is closing are dropped.
        if (isFinishing()) {
            return;
        }
        setTipDialog(msg, 3);

    }

    @Override
    public void requestSuccess(String action, final String value, Object obj) {
        if (isFinishing()) {
            return;
        }
        if ("ProfileSelect".equals(action)) {
            HnProfileSelectModel model = (HnProfileSelectModel) obj;
            // A missing payload or empty option string leaves the grid empty.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getSelect())) {
                return;
            }
            // For example "A,B,C" yields three unchosen beans A, B and C.
            String[] options_ = model.getD().getSelect().split(",");
            // Replaces any earlier list rather than appending to it.
            options.clear();
            for (int i = 0; i < options_.length; i++) {
                options.add(new HnUserInfoSelectBean(options_[i], false));
            }
            // Each stored value marks every option whose text equals it, so "B,C" against options
            // A,B,C chooses B and C and adds both to selectedItems.
            if (!TextUtils.isEmpty(content)) {
                String[] curInterest = content.split(",");
                for (int i = 0; i < curInterest.length; i++) {
                    for (int j = 0; j < options.size(); j++) {
                        if (curInterest[i].equals(options.get(j).getContent())) {
                            options.get(j).setChoose(true);
                            selectedItems.add(options.get(j));
                        }
                    }
                }
            }


            // Null only if a reply arrives before getInitData has built the adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("EditJob".equals(action)) {
            setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.save_success), 2, new OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    setResult(2, new Intent().putExtra("job", value));
                    finish();
                }
            });
        }
    }
}
