/*
 * Screen on which a user rates an order: one to five stars, up to three server-supplied tags, an
 * optional text of at most 100 characters and a public flag, all posted in one request.
 * onCreateNew reads the order id, skill id and avatar URL from the intent and builds both lists.
 * getInitData then fetches the skill's tags, which fill titleList with the first one preselected.
 * The star index, the tags' check flags with selectedTipCount, and the text field together form
 * the state that onViewClicked turns into the request. On success the order id is posted on
 * EventBus and the screen closes after a tip dialog.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnSkillCommentTipModel;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：评论用户
 */

public class HnSkillCommentUserActivity extends BaseActivity {
    @BindView(R.id.mRecyclerStart)
    public RecyclerView mRecyclerStart;
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(R.id.mRecyclerTip)
    public HnMeaRecyclerView mRecyclerTip;
    @BindView(R.id.mEdReason)
    public EditText mEdReason;
    @BindView(R.id.mCbPublic)
    public CheckBox mCbPublic;

    /**
     * Tags from the server; each entry's check flag is its selection state, and selectedTipCount
     * counts the checked ones.
     */
    private List<HnSkillCommentTipModel.DBean.TitleBean> titleList = new ArrayList<>();
    /**
     * Scratch list, rebuilt on every submit from the checked entries of titleList.
     */
    private List<String> selectedTitles = new ArrayList<>();

    /**
     * Zero-based index of the last star tapped, 0 to 4; the default 4 lights all five stars, and
     * the request sends the index plus one.
     */
    private int starCount = 4;
    private String orderId;
    private String skillId;
    private BaseRecyclerAdapter startAdapter;
    private BaseRecyclerAdapter tipAdapter;
    /**
     * Number of checked entries in titleList; the tag click handler keeps it in step, and a new
     * tag list resets it to 1.
     */
    private int selectedTipCount = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_comment_user;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.skill_publish_comment);
        orderId = getIntent().getStringExtra("orderId");
        skillId = getIntent().getStringExtra("skillId");

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, getIntent().getStringExtra("head"));

        initAdapter();

        mEdReason.addTextChangedListener(reasonWatcher);
    }

    @Override
    public void getInitData() {
        /** 请求服务评论标签 */
        requestTips();
    }

    /**
     * The extra keys written here must match the getStringExtra calls in onCreateNew.
     */
    public static void start(Activity activity, String orderId, String head, String userId, String skillId) {
        activity.startActivity(new Intent(activity, HnSkillCommentUserActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("userId", userId)
                .putExtra("skillId", skillId)
                .putExtra("head", head));
    }

    /**
     * Builds the fixed five-star row and the tag grid; it uses the bound recycler views, so it
     * runs after binding in onCreateNew.
     */
    private void initAdapter() {
        startAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // A star is lit when its position is at most starCount: tapping position 2 lights
                // stars 0, 1 and 2, and a later submit sends star "3".
                holder.getView(R.id.mIvStart).setSelected(starCount >= position);
            }

            @Override
            public int getItemCount() {
                return 5;
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_comment_start;
            }
        };

        mRecyclerStart.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerStart.setHasFixedSize(true);
        mRecyclerStart.setAdapter(startAdapter);

        startAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the tapped index and rebinds the whole row, because every star's lit
                // state may change.
                starCount = position;

                startAdapter.notifyDataSetChanged();
            }
        });

        tipAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return titleList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (titleList.size() > 0) {

                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_comment_tip;
            }
        };

        // Lays the tags out three per row.
        mRecyclerTip.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerTip.setHasFixedSize(true);
        mRecyclerTip.setAdapter(tipAdapter);

        tipAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores a click for a position past the end of the current list.
                if (position >= titleList.size()) {
                    return;
                }

                // A checked tag can always be unchecked, but checking one more is refused at
                // three. For example, with tags 0, 1 and 2 checked, a tap on tag 4 only shows a
                // toast.
                if (titleList.get(position).isCheck()) {
                    --selectedTipCount;
                    titleList.get(position).setCheck(false);
                } else {
                    if (selectedTipCount >= 3) {
                        ToastUtils.showToastShort("\u6700\u591a\u53ea\u80fd\u9009\u4e09\u4e2a\u6807\u7b7e\u54e6~");
                        return;
                    }
                    ++selectedTipCount;
                    titleList.get(position).setCheck(true);
                }

                // Only the tapped tag is rebound; no other tag's state changed.
                tipAdapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick({R.id.mTvSubmit})
    public void onViewClicked() {
        // Builds the comment request from the current state: star as starCount + 1 and the public
        // flag as Y or N. Titles and content are added only when present, so no selection or a
        // blank text leaves those keys out.
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("order_id", orderId);
        hnHashMap.put("star", "" + (starCount + 1));
        hnHashMap.put("public_flg", mCbPublic.isChecked() ? "Y" : "N");

        selectedTitles.clear();
        // Collects checked tag names in list order; for example, checked tags A and C are sent as
        // titles "A,C".
        for (int i = 0; i < titleList.size(); i++) {
            if (titleList.get(i).isCheck()) {
                selectedTitles.add(titleList.get(i).getName());
            }
        }

        if (selectedTitles.size() > 0) {
            hnHashMap.put("titles", TextUtils.join(",", selectedTitles));
        }

        // Content is sent trimmed, and only if something other than whitespace remains.
        if (!TextUtils.isEmpty(mEdReason.getText().toString()) && !TextUtils.isEmpty(mEdReason.getText().toString().trim())) {
            hnHashMap.put("content", mEdReason.getText().toString().trim());
        }

        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/order/addComment"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int code, String error) {
                        // A response can arrive after the screen has started closing; each
                        // callback then returns early instead of touching a finishing activity.
                        if (isFinishing()) return;
                        ToastUtils.showToastShort(error);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel r, String error) {
                        if (isFinishing()) return;
                        // Posts the order id on the default EventBus under this key before the
                        // dialog shows, so the event is sent even if the user leaves while the
                        // dialog is up.
                        EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChatChangeState", orderId));

                        // The activity closes only when the tip dialog is dismissed, and not if it
                        // is already finishing by then.
                        setTipDialog("\u8bc4\u4ef7\u6210\u529f", 2, new OnTipDismissListener() {
                            @Override
                            public void onTipDisMiss() {
                                if (isFinishing()) return;
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * description:请求服务评论标签
     */

    private void requestTips() {
        // Fetches the tags for this skill. On failure or an empty list the tag grid is hidden, and
        // a submit then sends no titles.
        OkGo.<HnSkillCommentTipModel>post(NetConstant.setHttpUrl("/technician/order/evaluateTitle"))
                .params("skill_id", skillId)
                .isMultipart(true)
                .execute(new JsonCallback<HnSkillCommentTipModel>() {
                    @Override
                    public void onRequestFailure(int code, String error) {
                        if (isFinishing()) return;
                        ToastUtils.showToastShort(error);

                        if (mRecyclerTip != null) {
                            mRecyclerTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnSkillCommentTipModel r, String error) {
                        if (isFinishing()) return;
                        // Each level of the response is null-checked, and only a non-empty list
                        // shows the grid.
                        if (r.getD() != null && r.getD().getTitle() != null && r.getD().getTitle().size() != 0) {
                            if (mRecyclerTip != null) {
                                mRecyclerTip.setVisibility(View.VISIBLE);
                            }

                            // The list is replaced rather than appended, so a repeated response
                            // does not duplicate tags.
                            titleList.clear();
                            titleList.addAll(r.getD().getTitle());

                            // The first tag starts checked and the counter is set to match, which
                            // leaves two more picks before the three-tag limit.
                            titleList.get(0).setCheck(true);
                            selectedTipCount = 1;

                            tipAdapter.notifyDataSetChanged();
                        } else {
                            if (mRecyclerTip != null) {
                                mRecyclerTip.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    // 评价内容最多 100 字，超出时删掉刚输入的字符
    public TextWatcher reasonWatcher = new TextWatcher() {
        // Captured in onTextChanged because afterTextChanged needs the length of the edited text.
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Cursor range after the edit; for a plain insertion, both values are the cursor
            // position.
            editStart = mEdReason.getSelectionStart();
            editEnd = mEdReason.getSelectionEnd();

            // Above 100 characters, the excess characters just before the cursor are deleted,
            // together with any selected range. If the cursor is before the excess the delete is
            // out of range; the exception is caught and the text stays as it is.
            if (temp.length() > 100) {
                try {
                    // Worked example: with 98 characters and 4 pasted at the end, the length is
                    // 102 and the cursor is at 102, so tempSelection is 100 and the delete removes
                    // the last two pasted characters.
                    int tempSelection = editStart - (temp.length() - 100);
                    s.delete(tempSelection,
                            editEnd);

                    // Setting the text runs this watcher again, but the text is no longer over
                    // 100, so that pass deletes nothing.
                    mEdReason.setText(s);
                    mEdReason.setSelection(tempSelection);
                } catch (Exception ignored) {

                }
            }
        }
    };
}
