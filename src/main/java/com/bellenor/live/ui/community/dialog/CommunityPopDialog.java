/*
 * Shows a full-width bottom action sheet for one post, loads the post's follow and collect state,
 * builds the rows from that state, and runs the action behind a tapped row. Each row carries a
 * numeric type code that selects the action in the click handler. The actions go to HnCommunityBiz
 * or HnUserControl, and their results come back through the requestSuccess and requestFail
 * callbacks or through inline listeners. Those callbacks update the shared row list, show a tip
 * and usually close the sheet. Deleting and uncollecting are also reported to a PopActionListener
 * together with the caller's item position. The caller builds the sheet through one of the
 * factories, chains setListener, then calls show.
 */
package com.bellenor.live.ui.community.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnCommunityFunModel;
import com.seldarel.model.HnCommunityPopModel;
import com.seldarel.model.HnFollowModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作Pop
 */
public class CommunityPopDialog extends AppCompatDialogFragment implements View.OnClickListener, BaseViewCallback {

    private BaseActivity activity;
    private RecyclerView recycler;
    private BaseRecyclerAdapter adapter;
    /**
     * Filled from the arguments in onCreateDialog. When isSelect is "Y", special-group users get
     * the cancel-top row; otherwise they get the set-top row.
     */
    private String postId,userId,isSelect;
    private HnCommunityBiz biz;
    /**
     * The post's position in the caller's list, only passed back to the listener; distinct from a
     * row index inside this sheet.
     */
    private int itemPosition;
    /**
     * Holds the instance most recently built by any factory; setListener returns it and onDismiss
     * clears it only while it still points to this dialog.
     */
    private static CommunityPopDialog sDialog;
    /**
     * Action rows in display order; the click handler and the result callbacks index into it by
     * row position.
     */
    private List<HnCommunityPopModel> list = new ArrayList<>();
    /**
     * Replaced by the "type" argument. The value "CommunityMine" hides follow and report and adds
     * the confirmed delete row.
     */
    private String type = "CommunityListAndDetail";
    private CommunityPopDialog.PopActionListener listener;
    /**
     * When false, the follow row is left out even for other users' posts.
     */
    private boolean needFollow = true;

    public static CommunityPopDialog newInstance(String type, String uid, String postId, int position, boolean needFollow) {
        sDialog = new CommunityPopDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("mPostId", postId);
        bundle.putInt("mPostItemPosition", position);
        bundle.putString("mUserId", uid);
        bundle.putBoolean("needFollow", needFollow);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    /**
     * Same as newInstance with needFollow fixed to true.
     */
    public static CommunityPopDialog newInstanceNeedFollow(String type, String uid, String postId, int position) {
        sDialog = new CommunityPopDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("mPostId", postId);
        bundle.putInt("mPostItemPosition", position);
        bundle.putString("mUserId", uid);
        bundle.putBoolean("needFollow", true);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    /**
     * Also stores isSelect. The other factories leave it out, so it reads as null there and
     * special-group users see the set-top row.
     */
    public static CommunityPopDialog newInstanceWithSelect(String type, String uid, String postId, int position, boolean needFollow,String isSelect) {
        sDialog = new CommunityPopDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("mPostId", postId);
        bundle.putInt("mPostItemPosition", position);
        bundle.putString("mUserId", uid);
        bundle.putString("isSelect",isSelect);
        bundle.putBoolean("needFollow", needFollow);
        sDialog.setArguments(bundle);
        return sDialog;
    }

    /**
     * Returns sDialog rather than this, so chaining is only meant directly after a factory, while
     * the two are the same object.
     */
    public CommunityPopDialog setListener(CommunityPopDialog.PopActionListener listener) {
        this.listener = listener;
        return sDialog;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mTvCancel) {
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
        View root = View.inflate(activity, R.layout.popwind_community, null);
        root.findViewById(R.id.mTvCancel).setOnClickListener(this);
        biz = new HnCommunityBiz(activity);
        biz.setListener(this);
        // Every factory above sets these arguments. needFollow falls back to true when its key is
        // absent.
        type = getArguments().getString("type");
        needFollow = getArguments().getBoolean("needFollow", true);
        postId = getArguments().getString("mPostId");
        userId = getArguments().getString("mUserId");
        isSelect = getArguments().getString("isSelect");
        // -1 marks a missing list position and is passed through to the listener unchanged.
        itemPosition = getArguments().getInt("mPostItemPosition", -1);
        recycler = root.findViewById(com.dudubj.gmy.R.id.mRecycler);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Keeps the sheet empty until the detail request reports back and the rows are built in
        // the callbacks.
        list.clear();
        initAdapter();
        biz.loadSimpleDetail(postId);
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
        // Only clears the shared reference if a newer factory call has not already replaced it.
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
                return R.layout.bbs_adapter_community_pop;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                // Guards against a bind after the fragment is detached or after the list shrank.
                if (getActivity() == null || position >= list.size()) {
                    return;
                }
                HnSkinTextView tvPublish = holder.getView(R.id.mTvName);
                tvPublish.setText(list.get(position).getName());
                tvPublish.setOnClickListener(new View.OnClickListener() {

                    /**
                     * 举报反馈 isSuccess true表示举报成功，false表示举报失败
                     */
                    private void onReported(String msg, boolean isSuccess) {
                        if (getActivity() == null) {
                            return;
                        }
                        // Tip style 2 is used on success and 4 on failure; only a successful
                        // report closes the sheet.
                        activity.setTipDialog(msg, isSuccess ? 2 : 4);
                        if (isSuccess) {
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        if (getActivity() == null || (position >= list.size()) || biz == null) {
                            return;
                        }
                        // Dispatches on the row's type code: 7 deletes at once, 2 deletes after a
                        // confirm dialog, 5 and 6 call cancelRecommend with "N" and "Y", 1 opens
                        // the report dialog, and 3 and 4 toggle collect and follow based on the
                        // row's isAdd.
                        if (7 == list.get(position).getType()) {
                            // 删除
                            biz.deletePost(postId, position);
                        } else if (5 == list.get(position).getType()) {
                            // 置顶
                            biz.cancelRecommend(postId,"N");
                        } else if (6 == list.get(position).getType()) {
                            // 取消置顶
                            biz.cancelRecommend(postId,"Y");
                        } else if (2 == list.get(position).getType()) {
                            // 删除
                            CommDialog.create(getActivity())
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void rightClick() {
                                            // The confirm callback can fire after the sheet has
                                            // gone, so it rechecks the activity and biz before
                                            // deleting.
                                            if (getActivity() == null) return;
                                            if (biz != null) {
                                                biz.deletePost(postId, position);
                                            }
                                        }

                                        @Override
                                        public void leftClick() {
                                            // 左侧点击
                                        }
                                    }).setHintText(ViewUtils.getStringById(R.string.community_delete)).show();
                        } else if (1 == list.get(position).getType()) {
                            // 举报
                            HnCommunityReportDialog
                                    .newInstance(postId)
                                    .setCallback((msg, isSuccess) -> {
                                        // The report dialog's result goes through onReported,
                                        // which only closes this sheet on success.
                                        onReported(msg, isSuccess);
                                    })
                                    .show(activity.getFragmentManager(), "report");
                        } else if (3 == list.get(position).getType()) {
                            // 收藏
                            if (!"Y".equals(list.get(position).getIsAdd())) {
                                // The row position travels with the request and comes back as data
                                // in requestSuccess, which uses it to flip this row.
                                biz.collectPost(postId, "Y", position);
                            } else {
                                CommDialog.create(getActivity())
                                        .setDualButtons(new CommDialog.DualListener() {
                                            @Override
                                            public void rightClick() {
                                                // Sent only after the user confirms; the uncollect
                                                // result later notifies the listener with action 3.
                                                biz.collectPost(postId, "N", position);
                                            }

                                            @Override
                                            public void leftClick() {
                                                // 左侧点击
                                            }
                                        }).setHintText(ViewUtils.getStringById(R.string.community_cancle_collect)).show();
                            }
                        } else if (4 == list.get(position).getType()) {
                            // 关注
                            if (!"Y".equals(list.get(position).getIsAdd())) {
                                // 直接关注
                                HnUserControl.getInstance().setFollowUser(userId, "N", new HnUserControl.ActionListener() {
                                    @Override
                                    public void onError(int code, String msg) {
                                        if (getActivity() != null && biz != null) {
                                            // Failures show tip style 3 and leave the sheet open.
                                            activity.setTipDialog(getString(R.string.operation_fail_retry), 3);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(String url, String method, Object data) {
                                        if (getActivity() != null && biz != null) {
                                            activity.setTipDialog(getString(R.string.follow_success), 2);
                                            // The row is updated in memory without an adapter
                                            // refresh, because the sheet closes right after.
                                            list.get(position).setIsAdd("Y");
                                            list.get(position).setName(getString(R.string.followed));
                                        }
                                        // "N" is the method value this follow call sent, so a
                                        // follow result leads to the room collect prompt built
                                        // from the returned HnFollowModel.
                                        if ("N".equals(method)) {
                                            HnFollowModel model = (HnFollowModel) data;
                                            HnUserControl.getInstance().showFollowCollectDialog(activity, model.getD().getRoom_collect_flg(), model.getD().getRoom_id());
                                        }
                                        // Closes after the row was updated, unless the fragment is
                                        // already detached.
                                        if (isAdded()) CommunityPopDialog.this.dismissAllowingStateLoss();
                                    }
                                });
                            } else {
                                // 取关
                                CommDialog.create(getActivity())
                                        .setDualButtons(new CommDialog.DualListener() {
                                            @Override
                                            public void rightClick() {
                                                // "Y" on this path unfollows, the reverse of the
                                                // direct follow call above.
                                                HnUserControl.getInstance().setFollowUser(userId, "Y", new HnUserControl.ActionListener() {
                                                    @Override
                                                    public void onError(int code, String msg) {
                                                        if (getActivity() != null && biz != null) {
                                                            activity.setTipDialog(getString(R.string.operation_fail_retry), 3);
                                                        }
                                                    }

                                                    @Override
                                                    public void onSuccess(String url, String method, Object data) {
                                                        if (getActivity() != null && biz != null) {
                                                            list.get(position).setIsAdd("N");
                                                            list.get(position).setName(getString(R.string.follow));
                                                            activity.setTipDialog(getString(R.string.unfollow_success), 2);
                                                        }
                                                        // isAdded keeps a result that arrives after the
                                                        // fragment left its host from dismissing a detached
                                                        // fragment.
                                                        if (isAdded()) CommunityPopDialog.this.dismissAllowingStateLoss();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void leftClick() {

                                            }
                                        }).setHintText(ViewUtils.getStringById(R.string.cancle_focus_cannot_receive_live_msg)).show();
                            }
                        }
                    }
                });
            }
        };
        recycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Detaches this fragment if it was already added before showing it again. Any
            // exception is printed and the dialog is not shown.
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
        if ("Commnunity_FunDialog".equals(tag)) {
            // 帖子操作
            list.clear();
            // When the detail request fails, the sheet falls back to a single report row.
            list.add(new HnCommunityPopModel(getString(R.string.report), 0, 1));
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("Commnunity_Delete".equals(tag)) {
            // 删除
            activity.setTipDialog(getString(R.string.delete_fail), 3);
        } else if ("Commnunity_Collect".equals(tag)) {
            // 提交收藏
            activity.setTipDialog(getString(R.string.operation_fail_retry), 3);
        } else if ("CommunityCancelRecommend".equals(tag)){
            // A failed top change only shows a toast and leaves the sheet open.
            ToastUtils.showToast(getString(R.string.set_fail));
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        if (getActivity() == null || biz == null || isHidden()) {
            return;
        }
        if ("Commnunity_FunDialog".equals(tag)) {
            // 帖子操作
            HnCommunityFunModel model = (HnCommunityFunModel) data;
            // Rows are rebuilt in a fixed order: follow, collect, then delete or report, then top
            // and delete for special-group users. For example, another user's followed,
            // uncollected post seen by an ordinary user gives [followed(4,Y), collect(3,N),
            // report(1)].
            list.clear();
            // A missing payload gives the report row alone.
            if (model.getD() == null) {
                list.add(new HnCommunityPopModel(getString(R.string.report), 0, 1));
            } else {
                // 个人帖 不需要关注
                if (!"CommunityMine".equals(type) && needFollow) {
                    if ("Y".equals(model.getD().getIs_follow())) {
                        // 已关注
                        list.add(new HnCommunityPopModel(getString(R.string.followed), 0, 4, "Y"));
                    } else {
                        list.add(new HnCommunityPopModel(getString(R.string.follow), 0, 4, "N"));
                    }
                }
                if ("Y".equals(model.getD().getIs_collect())) {
                    // 已收藏
                    list.add(new HnCommunityPopModel(getString(R.string.collected), 0, 3, "Y"));
                } else {
                    list.add(new HnCommunityPopModel(getString(R.string.collect), 0, 3, "N"));
                }
                // These two checks are complementary, so a post gets exactly one of the confirmed
                // delete (2) and report (1) rows.
                if ("CommunityMine".equals(type)) {
                    // 删除
                    list.add(new HnCommunityPopModel(getString(R.string.delete), 0, 2));
                }
                if (!"CommunityMine".equals(type)) {
                    // 举报我的不显示举报
                    list.add(new HnCommunityPopModel(getString(R.string.report), 0, 1));
                }
                //特殊群组用户
                if (HnUserControl.getInstance().isSpecialGroupUser()){
                    // Special-group users get one top toggle and an immediate delete (7), on top
                    // of the rows above, including on their own posts.
                    if ("Y".equals(isSelect)){
                        list.add(new HnCommunityPopModel(getString(R.string.cancle_top), 0, 6));
                    }else {
                        list.add(new HnCommunityPopModel(getString(R.string.set_top), 0, 5));
                    }
                    list.add(new HnCommunityPopModel(getString(R.string.delete), 0, 7));
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if ("Commnunity_Delete".equals(tag)) {
            // 删除
            if (TextUtils.isEmpty(message)) {
                // An empty message is treated as no usable result and leaves the sheet open.
                return;
            }
            // data holds the menu row sent with the request; the listener gets the post's
            // itemPosition.
            int position = Integer.parseInt(data.toString());
            activity.setTipDialog(getString(R.string.delete_success), 2);
            // A row index out of range skips the removal, the listener and the dismissal, so the
            // sheet stays open after the success tip.
            if (position < list.size() && position >= 0) {
                list.remove(position);
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                }
                if (listener != null) {
                    // Action code 2 tells the caller the post at itemPosition was deleted.
                    listener.onAction(2, postId, itemPosition);
                }
                CommunityPopDialog.this.dismissAllowingStateLoss();
            }
        } else if ("Commnunity_Collect".equals(tag)) {
            // 收藏
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // Same integer-string row index as for delete, here coming from the collectPost call.
            int position = Integer.parseInt(data.toString());
            if (position < list.size() && position >= 0) {
                // Flips the row from its previous isAdd state. Only the uncollect branch notifies
                // the listener, with action 3.
                if (!"Y".equals(list.get(position).getIsAdd())) {
                    list.get(position).setIsAdd("Y");
                    list.get(position).setName(getString(R.string.collected));
                } else {
                    list.get(position).setIsAdd("N");
                    list.get(position).setName(getString(R.string.collect));
                    if (listener != null) {
                        listener.onAction(3, postId, itemPosition);
                    }
                }
                // The tip reads from the state just written, so it shows the collected text after
                // collecting and the cancelled text after uncollecting.
                activity.setTipDialog("Y".equals(list.get(position).getIsAdd()) ? getString(R.string.collected) : getString(R.string.collect_cancelled), 2);
                CommunityPopDialog.this.dismissAllowingStateLoss();
            }
        } else if ("CommunityCancelRecommend".equals(tag)){
            // 取消、设置置顶
            if (activity == null){
                return;
            }
            // The cast needs a HnCommunityDetailActivity host. With any other host the exception
            // is swallowed, so neither the dismissal nor the toast happens.
            try {
                // The host's selection is set to the opposite of isSelect, matching the flip that
                // cancelRecommend was asked for.
                if ("Y".equals(isSelect)){
                    ((HnCommunityDetailActivity)activity).setSelection("N");
                }else {
                    ((HnCommunityDetailActivity)activity).setSelection("Y");

                }
                dismissAllowingStateLoss();
                ToastUtils.showToast(getString(R.string.set_success));
            }catch (Exception e){

            }
        }
    }

    // ================== 接口回调 End =================================//

    public interface PopActionListener {

        /**
         * type is 2 after a delete and 3 after an uncollect; itemPosition is the value passed to
         * the factory.
         */
        void onAction(int type, String id, int itemPosition);
    }
}
