/*
 * Bottom-sheet dialog that lets the user report a wall post by picking one of a fixed list of
 * reasons. onCreateDialog reads the post id from the arguments, creates an HnWallBiz whose
 * callbacks come back to this fragment, fills the reason list and binds it to a vertical
 * RecyclerView. Tapping any reason but the last sends a report with that reason for the post. The
 * "WallReport" success callback then shows a toast and closes the dialog, while a failure only
 * shows the server message. Tapping the last reason calls the sure listener with an empty string
 * and closes without a request.
 */
package com.bellenor.live.ui.wall.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.biz.HnWallBiz;

import java.util.ArrayList;
import java.util.List;

public class HnConfessionWallReportDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Host activity, cast in onCreate; HnWallBiz and the dialog are built from it, and both
     * callbacks return early while it is null.
     */
    private BaseActivity activity;
    /**
     * Set by every newInstance call and returned by setSureListener, so chaining right after
     * newInstance yields the dialog just built.
     */
    private static HnConfessionWallReportDialog sInstance;
    private String wallId;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    private Unbinder unbinder;
    private BaseRecyclerAdapter adapter;
    /**
     * Row labels in display order; a clicked row's position indexes into this list, and its final
     * entry is the one handled through the sure listener.
     */
    private List<String> reasons = new ArrayList<>();
    private HnWallBiz biz;

    /**
     * Stores the post id under "wallId", where onCreateDialog reads it back; arguments are kept
     * when the fragment is recreated.
     */
    public static HnConfessionWallReportDialog newInstance(String wallId) {
        sInstance = new HnConfessionWallReportDialog();
        Bundle bundle = new Bundle();
        bundle.putString("wallId",wallId);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        wallId = getArguments().getString("wallId");

        biz = new HnWallBiz(activity);
        biz.setCallback(this);

        View view = View.inflate(activity, com.bellenor.live.R.layout.dialog_confession_wall_report, null);

        // Must follow inflation and precede any use of mRecycler, because ButterKnife assigns that
        // field from this view.
        unbinder = ButterKnife.bind(this, view);
        reasons.add("政治敏感");//色情低俗、广告骚扰、人身攻击
        reasons.add("色情低俗");
        reasons.add("广告骚扰");
        reasons.add("人身攻击");
        reasons.add("其他");

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return reasons.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {

                // A position past the list leaves the row unbound.
                if (position >= reasons.size()){ return; }
                holder.setText(com.bellenor.live.R.id.mTvContent,reasons.get(position));
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_confession_wall_report;
            }
        };
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= reasons.size()) return;

                // the last entry lets the user enter a custom reason
                if (position == reasons.size() - 1){
                    if (sureListener != null) {
                        // Passes an empty string and sends no report for this row; whatever
                        // happens next is up to the listener.
                        sureListener.sureClick("");
                    }
                    dismiss();
                }else {

                    // The label itself is sent as the reason; the dialog stays open until
                    // requestSuccess closes it, so a failed request can be retried.
                    biz.reportWall(reasons.get(position),wallId);

                }

            }
        });

        getData();

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full display width, so the sheet spans the bottom edge.
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @OnClick({R.id.mTvCancel})
    public void onViewClicked(View view) {

        if (view.getId() == com.bellenor.live.R.id.mTvCancel){
            // Allows state loss so a cancel tap after the host saved its state does not throw.
            dismissAllowingStateLoss();
        }

    }

    private void getData() {



    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String method, int code, String msg) {
        // Skipped without a host or biz; otherwise the server message is shown for any failed
        // request and the dialog stays open.
        if (activity == null || biz == null)
            return;

        ToastUtils.showToast(msg);
    }

    @Override
    public void requestSuccess(String method, String msg, Object object) {
        if (activity == null || biz == null) return;

        // Only the report request closes the dialog; other method names are ignored.
        if ("WallReport".equals(method)){
            ToastUtils.showToast(ViewUtils.getStringById(com.bellenor.live.R.string.report_success));
            dismissAllowingStateLoss();
        }

    }
    @Override
    public void show(FragmentManager manager, String tag) {

        try {
            // Removes this fragment from the manager first, then shows it under a fixed tag,
            // ignoring the passed one; any exception is printed and swallowed, leaving the dialog
            // unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "wallReport");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private SureClickListener sureListener;

    public HnConfessionWallReportDialog setSureListener(SureClickListener sureListener) {
        this.sureListener = sureListener;
        return sInstance;
    }

    public interface SureClickListener {
        void sureClick(String content);
    }
}
