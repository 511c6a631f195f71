/*
 * A bottom dialog for rating a finished skill order, in one of two modes chosen by the haveComm
 * argument. In the open mode, loadTitles fetches the tag choices for the skill. The user then
 * picks a rating, up to three tags, up to maxLength characters of text and a public/anonymous
 * flag, and the submit click posts them to the add-comment endpoint. In the read-only mode,
 * loadComment fetches the saved comment and fills the same views with input disabled. newInstance
 * packs the order and skill data into arguments, which onCreateDialog reads before building the
 * views. tipList is shared by both loaders, the tag adapter, the click handler and the submit
 * step. One static instance is reused by newInstance and cleared again on dismiss.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnSkillCommentDataModel;
import com.seldarel.model.HnSkillCommentTipModel;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnSkillOrderCommentDialog extends AppCompatDialogFragment {

    private CommentSubmitListener listener;
    @BindView(R.id.mRg)
    public RadioGroup mRg;
    @BindView(R.id.mRbBad)
    public RadioButton mRbBad;
    @BindView(R.id.mRbCommon)
    public RadioButton mRbCommon;
    @BindView(R.id.mRbGood)
    public RadioButton mRbGood;
    @BindView(R.id.mEdReason)
    public EditText mEdReason;
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum;
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mTvSkillName)
    public TextView mTvSkillName;
    @BindView(R.id.mCbNoPublic)
    public CheckBox mCbNoPublic;
    @BindView(R.id.mTvSubmit)
    public TextView mTvSubmit;

    /**
     * Cap on the comment length. The text watcher uses it to trim input, and the counter label
     * shows it as the denominator.
     */
    private int maxLength = 100;
    /**
     * Rating sent as "star". The radio listener sets it to 1, 3 or 5, and onCreateDialog resets it
     * to 5 because the same instance can be shown more than once.
     */
    private int star = 5;
    private String orderId;
    private BaseActivity activity;
    /**
     * Tag rows shown by tipAdapter. Each row's check flag is the selection state that submit
     * reads.
     */
    private List<HnSkillCommentTipModel.DBean.TitleBean> tipList = new ArrayList<>();
    private BaseRecyclerAdapter tipAdapter;
    private Unbinder unbinder;
    @BindView(R.id.mRecyclerTip)
    public HnMeaRecyclerView mRecyclerTip;

    /**
     * Kept equal to the number of checked rows in tipList so the three-tag limit can be checked
     * without a scan. Each loader resets it whenever it refills the list.
     */
    private int checkedTipCount = 0;
    private String skillId;
    /**
     * True when the order already has a comment. The dialog is then read-only and tag clicks are
     * ignored.
     */
    private boolean haveComm;
    //已选中标签列表
    private List<String> selectedTitles = new ArrayList<>();
    @BindView(R.id.mLlContent)
    public LinearLayout mLlContent;
    @BindView(R.id.mLlSubmit)
    public RelativeLayout mLlSubmit;

    private void loadComment() {
        // Read-only path. It asks for the saved comment of orderId, then shows or hides the text
        // block and tag list depending on which fields came back.
        PostRequest<HnSkillCommentDataModel> request = OkGo.post(NetConstant.setHttpUrl("/technician/order/viewOrderComment"));
        request.params("order_id", orderId);
        ((PostRequest) request.isMultipart(true)).execute(new JsonCallback<HnSkillCommentDataModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                // The reply can arrive after the fragment has left its activity. Returning here
                // skips touching views that may already be unbound, which is also why each view is
                // null-checked.
                if (getActivity() == null) return;
                ToastUtils.showToast(message);
                if (mRecyclerTip != null) {
                    mRecyclerTip.setVisibility(View.GONE);
                }
                if (mLlContent != null) {
                    mLlContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestSuccess(HnSkillCommentDataModel t, String message) {
                if (getActivity() == null) return;
                if (t.getD() == null) {
                    if (mRecyclerTip != null) {
                        mRecyclerTip.setVisibility(View.GONE);
                    }
                    if (mLlContent != null) {
                        mLlContent.setVisibility(View.GONE);
                    }
                    return;
                }
                // An empty saved text hides the whole content block instead of showing an empty,
                // disabled field.
                if (TextUtils.isEmpty(t.getD().getTechnician_evaluate_content())) {
                    if (mLlContent != null) {
                        mLlContent.setVisibility(View.GONE);
                    }
                } else {
                    if (mLlContent != null) {
                        mLlContent.setVisibility(View.VISIBLE);
                    }
                    mEdReason.setText(t.getD().getTechnician_evaluate_content());
                }
                //设置评分
                switch (t.getD().getTechnician_evaluate_score()) {
                    // The saved score maps onto the three buttons. For example, "2" checks the bad
                    // button. Checking a button also fires the radio listener, so star follows (1
                    // here), although submit is hidden in this mode. A score outside 1–5 leaves
                    // every button unchecked.
                    case "1":
                    case "2":
                        mRbBad.setChecked(true);
                        break;
                    case "3":
                        mRbCommon.setChecked(true);
                        break;
                    case "4":
                    case "5":
                        mRbGood.setChecked(true);
                        break;
                    default:
                        break;
                }
                if (TextUtils.isEmpty(t.getD().getTechnician_evaluate_title())) {
                    if (mRecyclerTip != null) {
                        mRecyclerTip.setVisibility(View.GONE);
                    }
                } else {
                    // Saved tags arrive as one comma-joined string, for example "a,b" gives two
                    // rows. A string made only of commas, such as ",", splits to an empty array,
                    // and the list is hidden.
                    String titleArray[] = t.getD().getTechnician_evaluate_title().split(",");
                    if (titleArray.length == 0) {
                        if (mRecyclerTip != null) {
                            mRecyclerTip.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (mRecyclerTip != null) {
                        mRecyclerTip.setVisibility(View.VISIBLE);
                    }
                    tipList.clear();
                    for (String title : titleArray) {
                        // Every saved tag is shown as selected, so checkedTipCount equals the row
                        // count. Clicks cannot change it, because haveComm blocks them.
                        tipList.add(new HnSkillCommentTipModel.DBean.TitleBean(title, true));
                    }
                    checkedTipCount = tipList.size();
                    tipAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadTitles() {
        // Open path. It loads the tag choices for skillId and replaces whatever tipList held.
        PostRequest<HnSkillCommentTipModel> request = OkGo.post(NetConstant.setHttpUrl("/technician/order/evaluateTitle"));
        request.params("skill_id", skillId);
        ((PostRequest) request.isMultipart(true)).execute(new JsonCallback<HnSkillCommentTipModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (getActivity() == null) return;
                ToastUtils.showToast(message);
                if (mRecyclerTip != null) {
                    mRecyclerTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestSuccess(HnSkillCommentTipModel t, String message) {
                if (getActivity() == null) return;
                // An absent or empty title list hides the tag area, and tipList keeps its old
                // contents.
                if (t.getD() == null || t.getD().getTitle() == null || t.getD().getTitle().size() == 0) {
                    if (mRecyclerTip != null) {
                        mRecyclerTip.setVisibility(View.GONE);
                    }
                    return;
                }
                if (mRecyclerTip != null) {
                    mRecyclerTip.setVisibility(View.VISIBLE);
                }
                tipList.clear();
                tipList.addAll(t.getD().getTitle());
                // The first tag starts selected, so a fresh form has exactly one checked tag and
                // the counter starts at 1 to match.
                tipList.get(0).setCheck(true);
                checkedTipCount = 1;
                tipAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the label changes here. The checkbox state itself is read again at submit time to set
     * public_flg.
     */
    private void updateSubmitText(CompoundButton buttonView, boolean isChecked) {
        mTvSubmit.setText(isChecked ? "匿名评价" : "实名评价");
    }

    /**
     * Reuses the static instance when one exists, so repeated calls before a dismiss return the
     * same fragment with its arguments replaced. The values are read back in onCreateDialog.
     */
    public static HnSkillOrderCommentDialog newInstance(String id, String avatar, String name, String skillName, String skillId, boolean haveComm) {
        Bundle bundle = new Bundle();
        if (sInstance == null)
            sInstance = new HnSkillOrderCommentDialog();
        bundle.putString("orderId", id);
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putString("skillName", skillName);
        bundle.putString("skillId", skillId);
        bundle.putBoolean("haveComm", haveComm);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    private static HnSkillOrderCommentDialog sInstance;
    /**
     * Clears the static instance after dismissing so the next newInstance builds a fresh fragment;
     * onDismiss clears it too, however the dialog is closed.
     */
    private void dialogDismiss() {
        // Clears the static slot only if it still points at this fragment, so a newer instance
        // stored in it is not lost.
        dismissAllowingStateLoss();
        if (sInstance == this) {
            this.sInstance = null;
        }
    }
    private void initView() {
        mEdReason.addTextChangedListener(textWatcher);
        // Buttons map to ratings 1, 3 and 5. No other values are ever set from the UI.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mRbBad:
                        star = 1;
                        break;
                    case R.id.mRbCommon:
                        star = 3;
                        break;
                    case R.id.mRbGood:
                        star = 5;
                        break;
                    default:
                        break;
                }
            }
        });
        mCbNoPublic.setOnCheckedChangeListener((compoundButton, isChecked) -> updateSubmitText(compoundButton, isChecked));
        tipAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return tipList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= tipList.size()) return;
                holder.setText(R.id.mTvTip, tipList.get(position).getName());
                holder.getView(R.id.mTvTip).setSelected(tipList.get(position).isCheck());
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_comment_tip;
            }
        };
        // The item decoration is given 16dp and 24dp, converted to pixels for the host activity's
        // density.
        mRecyclerTip.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 16), DensityUtils.dp2px(getActivity(), 24)));
        //标签流式布局
        mRecyclerTip.setLayoutManager(new FlowLayoutManager());
        mRecyclerTip.setHasFixedSize(true);
        mRecyclerTip.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps are bounded by list size because the list can be refilled by a loader
                // between binding and the click.
                if (position >= tipList.size()) return;
                //已评价时，不能再点
                if(haveComm) return;
                if (tipList.get(position).isCheck()) {
                    checkedTipCount--;
                    tipList.get(position).setCheck(false);
                } else {
                    // Enforces the three-tag limit. With three checked, tapping an unchecked tag
                    // only shows the toast and changes nothing. Tapping a checked tag always
                    // unchecks it, for example dropping the count from 3 to 2.
                    if (checkedTipCount >= 3) {
                        //最多选择3个标签
                        ToastUtils.showToast("最多只能选三个标签哦~");
                        return;
                    }
                    checkedTipCount++;
                    tipList.get(position).setCheck(true);
                }
                tipAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance. The listener runs only after a
     * successful submit.
     */
    public HnSkillOrderCommentDialog setListener(CommentSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches the watcher after the parent dismiss runs. Because the field is then set to
        // null, a later onCreateDialog on this same instance would register a null watcher.
        mEdReason.removeTextChangedListener(textWatcher);
        textWatcher = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, since the cast fails for any other activity. It is
        // stored for inflating the view and sizing the window.
        this.activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        orderId = getArguments().getString("orderId");
        skillId = getArguments().getString("skillId");
        String avatar = getArguments().getString("avatar");
        String name = getArguments().getString("name");
        String skillName = getArguments().getString("skillName");
        haveComm = getArguments().getBoolean("haveComm", false);
        star = 5;
        View view = View.inflate(activity, R.layout.dialog_skill_order_comment, null);
        // Binding must come before initView and every view access below, since the annotated
        // fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        // Starts the counter at "0/100" for the default cap.
        mTvRemarkNum.setText(String.format("0/%1s", maxLength));
        initView();
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, avatar);
        mTvName.setText(name);
        mTvSkillName.setText(skillName);

        // Read-only mode disables the group and each button, because disabling the group alone
        // does not stop its children from being tapped. It also makes the text field unfocusable
        // and hides submit before loading the saved comment.
        if (haveComm) {
            //已评价
            mLlSubmit.setVisibility(View.GONE);
            mRg.setEnabled(false);
            mRbBad.setEnabled(false);
            mRbCommon.setEnabled(false);
            mRbGood.setEnabled(false);

            mLlContent.setVisibility(View.GONE);
            mEdReason.setEnabled(false);
            mEdReason.setFocusable(false);
            mEdReason.setFocusableInTouchMode(false);
            loadComment();
        } else {
            //未评价
            mLlSubmit.setVisibility(View.VISIBLE);
            mRg.setEnabled(true);
            loadTitles();
        }
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the full display width, with the dialog style and bottom gravity, so it
        // appears as a bottom sheet.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs however the dialog is closed, including by a tap outside, so the next newInstance
        // creates a new fragment.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Limits the comment to maxLength characters and keeps the counter label in step.
     * onTextChanged stores the full new text for afterTextChanged to measure.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The cursor positions are read before any trimming, since the cut is made just before
            // the cursor.
            selectionStart = mEdReason.getSelectionStart();
            selectionEnd = mEdReason.getSelectionEnd();
            // The counter is set only while within the limit. After a trim, setText re-enters this
            // watcher with exactly maxLength characters, and that second pass writes "100/100".
            if (this.lastText.length() <= maxLength)
                mTvRemarkNum.setText(String.format("%1s/%2s", this.lastText.length(), maxLength));
            //超出字数限制时删除多余字符
            if (this.lastText.length() > maxLength) {
                try {
                    // Deletes the excess characters just entered before the cursor. With 101
                    // characters and the cursor at 57, the range 56..57 is removed, bringing the
                    // length back to 100; a paste of several characters past the limit is cut back
                    // to 100 the same way.
                    int tempSelection = selectionStart - (this.lastText.length() - maxLength);
                    editable.delete(tempSelection, selectionEnd);
                    mEdReason.setText(editable);
                    mEdReason.setSelection(tempSelection);

                } catch (Exception ignored) {
                }
            }
        }
    };

    @OnClick({R.id.mIvClose, R.id.mTvSubmit})
    public void onViewClicked(View view) {
        // The keyboard is hidden for both buttons before closing or submitting.
        ScreenUtils.hideSoftKeyboard(mEdReason);
        switch (view.getId()) {
            case R.id.mIvClose:
                HnSkillOrderCommentDialog.this.dialogDismiss();

                break;
            case R.id.mTvSubmit:
                HnHashMap map = new HnHashMap();
                map.put("order_id", orderId);
                map.put("star", "" + star);
                // A checked checkbox means anonymous, so it sends "N". Unchecked sends "Y".
                map.put("public_flg", mCbNoPublic.isChecked() ? "N" : "Y");
                selectedTitles.clear();
                // Rebuilt from tipList on each submit, so a second attempt after a failure sends
                // the current selection. For example, checked rows "a" and "b" are sent as titles
                // "a,b". With none checked, the key is left out.
                for (int i = 0; i < tipList.size(); i++) {
                    if (tipList.get(i).isCheck()) {
                        selectedTitles.add(tipList.get(i).getName());
                    }
                }
                if (selectedTitles.size() > 0) {
                    map.put("titles", TextUtils.join(",", selectedTitles));
                }
                // Text made only of spaces is not sent at all. Otherwise the trimmed text goes as
                // "content".
                if (!TextUtils.isEmpty(mEdReason.getText().toString()) && !TextUtils.isEmpty(mEdReason.getText().toString().trim()))
                    map.put("content", mEdReason.getText().toString().trim());
                PostRequest<BaseResponseModel> request = OkGo.post(NetConstant.setHttpUrl("/technician/order/addComment"));
                request.params(map);
                ((PostRequest) request.isMultipart(true)).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int code, String message) {
                        if (getActivity() == null) return;
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel t, String message) {
                        if (getActivity() == null) return;
                        // On success it announces the change for orderId on the default bus and
                        // shows a toast. It notifies the listener only if the fragment is still
                        // attached, then closes and clears the static instance.
                        EventBus.getDefault().post(new EventBusBean(0, "EventBus_ChatChangeState", orderId));
                        ToastUtils.showToastRes(R.string.comment_success);
                        if (isDetached())
                            return;
                        if (listener != null) {
                            listener.onCommentSubmitted();
                        }
                        dialogDismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager in a committed transaction first, so a reused
            // instance can be added again. The tag passed in is ignored in favour of
            // "orderComment", and any exception is printed, so the dialog simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "orderComment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the host, fired once after the server accepts the comment and before the dialog
     * closes.
     */
    public interface CommentSubmitListener {
        void onCommentSubmitted();
    }
}
