/*
 * Shows a bottom sheet listing three fixed coupon choices and marks the one whose index matches
 * the id passed to newInstance. A tap on a row is reported through DiscountListener, and then the
 * sheet closes. onCreateDialog binds the layout and sets up pull-to-refresh and reload through
 * initListener. It then fills mDiscounts and the adapter and sizes the window. Both refresh and
 * reload call getData. setListener hands back sInstance, the latest dialog from newInstance, so
 * calls can be chained.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class HnSkillSureOrderDiscountsDialog extends AppCompatDialogFragment {

    /**
     * The latest dialog from newInstance; setListener returns it rather than the receiver.
     */
    private static HnSkillSureOrderDiscountsDialog sInstance;

    private BaseActivity mActivity;
    private BaseRecyclerAdapter mAdapter;
    private Unbinder mUnbinder;

    /**
     * Compared with each row's index, written as a string, to choose which row is marked selected.
     */
    private String mDiscountsId;
    private DiscountListener mListener;

    /**
     * These three ids come from the imported R class, while the layout and row ids below are
     * written out with the other R class, so the inflated layout must hold views with these ids.
     */
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    /**
     * The adapter reads this list by index, so its order sets what each position, and the string
     * sent to the listener, means.
     */
    private List<String> mDiscounts = new ArrayList<>();

    public static HnSkillSureOrderDiscountsDialog newInstance(String discountsId) {
        sInstance = new HnSkillSureOrderDiscountsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("discountsId", discountsId);
        sInstance.setArguments(bundle);
        return sInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDiscountsId = getArguments().getString("discountsId");
        View view = View.inflate(mActivity, com.bellenor.live.R.layout.dialog_skill_sure_order_discounts, null);
        mUnbinder = ButterKnife.bind(this, view);
        // initListener uses the bound refresh and loading views, so it has to run after bind.
        initListener();
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Cleared first so that a recreated dialog does not append the rows again; without it, a
        // second onCreateDialog would show six rows.
        mDiscounts.clear();
        mDiscounts.add("新人优惠劵");
        mDiscounts.add("优惠劵（满100减30）");
        mDiscounts.add("不使用优惠劵");
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mDiscounts.size();
            }

            @Override
            public void onBindView(@NonNull BaseViewHolder2 holder, int position) {
                holder.setText(com.bellenor.live.R.id.mTvDiscounts, mDiscounts.get(position));
                // Matches the id against the position as a string. Example: with id "1" only the
                // second row is selected, and an id outside "0" to "2" selects none.
                if (mDiscountsId.equals(position + "")) {
                    // Every row sets selected to true or false, so a reused row view does not keep
                    // the mark of an earlier row.
                    holder.getView(com.bellenor.live.R.id.mTvDiscounts).setSelected(true);
                } else {
                    holder.getView(com.bellenor.live.R.id.mTvDiscounts).setSelected(false);
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_skill_order_discounts;
            }
        };
        mRecycler.setAdapter(mAdapter);
        // 监听
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null != mListener) {
                    // The index goes back as a string, so a tap on the third row passes "2"; the
                    // type argument is always 20.
                    mListener.onDiscountSelected(20, position + "");
                }
                // Closes even when no listener is set, and state loss is allowed so it also works
                // after state was saved.
                dismissAllowingStateLoss();
            }
        });
        // Runs after initListener set state 4 through the activity, so the layout ends in state 0.
        mLoadLayout.setLoadViewState(0, mLoadLayout);

        Dialog dialog = new Dialog(mActivity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width, so the sheet spans the screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);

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
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any earlier add of this fragment before showing it under a fixed tag; the
            // tag argument is ignored and any failure is only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "orderDiscounts");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Limits the frame to pull-down refresh, which calls getData through the handler below.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mActivity.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
    }

    // 数据获取
    private void getData() {
        // Posts to the user index path built by NetConstant.setHttpUrl; the callbacks receive the
        // result string and message, or an error code and message.
        OkGo.post(NetConstant.setHttpUrl("/user/user/index")).execute(new JsonCallback<String>() {
            @Override
            public void onRequestSuccess(String t, String msg) {

            }

            @Override
            public void onRequestFailure(int code, String msg) {

            }
        });
    }

    public HnSkillSureOrderDiscountsDialog setListener(DiscountListener listener) {
        mListener = listener;
        return sInstance;
    }

    public interface DiscountListener {
        /**
         * 玩家点击使用优惠劵
         * type   优惠劵类型
         * coinId 优惠劵id
         */
        void onDiscountSelected(int type, String coinId);
    }
}
