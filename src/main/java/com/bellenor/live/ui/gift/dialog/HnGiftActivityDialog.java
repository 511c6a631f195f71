/*
 * Shows a centered dialog listing rewards, with a title image and a button image; each image comes
 * from a URL, or from a bundled drawable when the URL is empty. newInstance packs the reward list
 * and three URLs into the arguments and records the fragment in the static dialog field.
 * onCreateDialog reads them back, binds the views and picks a layout. Exactly one reward gets a
 * single large spinning item, and any other count gets a two-column grid of spinning cells.
 * Tapping the button opens the target URL in a web screen when one is set, then closes the dialog.
 */
package com.bellenor.live.ui.gift.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DensityUtils;
import com.bellenor.live.R;
import com.bellenor.live.ui.gift.HnSendGiftModel;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

public class HnGiftActivityDialog extends AppCompatDialogFragment {
    /**
     * Rewards copied from the arguments; the adapter reads this list, so it must be filled before
     * initAdapter runs.
     */
    private List<HnSendGiftModel.DBean.RewardListBean> mData = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;
    private BaseActivity mActivity;
    public Unbinder mUnbinder;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvItemImg)
    public FrescoImageView mIvItemImg;
    @BindView(R.id.mTvItemName)
    public TextView mTvItemName;
    @BindView(R.id.mIvAnim)
    public ImageView mIvAnim;
    @BindView(R.id.mLlItem)
    public RelativeLayout mLlItem;
    @BindView(R.id.mIvHave)
    public FrescoImageView mIvHave;
    @BindView(R.id.mIvTitle)
    public FrescoImageView mIvTitle;
    /**
     * Latest instance built by newInstance; onDismiss clears it only while it still refers to that
     * fragment.
     */
    private static HnGiftActivityDialog dialog;
    /**
     * Page opened by the button; an empty or null value means the button only closes the dialog.
     */
    private String mToUrl;

    public static HnGiftActivityDialog newInstance(ArrayList<HnSendGiftModel.DBean.RewardListBean> data, String titleUrl, String btnUrl, String toUrl) {
        HnGiftActivityDialog fragment = new HnGiftActivityDialog();
        // Each call creates a new fragment and overwrites the static reference, so only the newest
        // one is tracked.
        dialog=fragment;
        Bundle args = new Bundle();
        args.putParcelableArrayList("bean", data);
        args.putString("titleUrl", titleUrl);
        args.putString("btnUrl", btnUrl);
        args.putString("toUrl", toUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = View.inflate(mActivity, R.layout.dialog_gift_activity, null);
        mUnbinder = ButterKnife.bind(this, layout);
        //礼物item
        ArrayList<HnSendGiftModel.DBean.RewardListBean> rewardListBean = getArguments().getParcelableArrayList("bean");
        // A missing list leaves mData as it is; the list is fetched a second time for the copy.
        if (rewardListBean != null) {
            mData.clear();
            mData.addAll(getArguments().getParcelableArrayList("bean"));
        }
        String btnUrl = getArguments().getString("btnUrl");
        String titleUrl = getArguments().getString("titleUrl");
        mToUrl = getArguments().getString("toUrl");
        // An empty or null button URL falls back to the bundled drawable; the title image follows
        // the same rule below.
        if (TextUtils.isEmpty(btnUrl)) {
            FrescoImageUtilsKt.loadResourceSized(mIvHave, R.drawable.icon_gift_activity_dialog_have);
        } else {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHave, btnUrl);
        }
        if (TextUtils.isEmpty(titleUrl)) {
            FrescoImageUtilsKt.loadResourceSized(mIvTitle, R.drawable.icon_gift_activity_dialog_top);
        } else {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvTitle, titleUrl);
        }
        // Exactly one reward takes the single-item layout. Zero rewards and two or more both take
        // the grid, so an empty list shows an empty grid.
        if (mData.size() == 1) {
            mLlItem.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
            FrescoImageUtilsKt.loadBigImage(mIvItemImg, mData.get(0).getIcon());
            // The label joins name, "X" and count, so name "Rose" with number 3 reads "RoseX3".
            mTvItemName.setText(mData.get(0).getName() + "X" + mData.get(0).getNumber());
            //抽奖动画
            RotateAnimation rotateAnimation = new RotateAnimation
                    (0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
            // The image turns from 0 to 360 degrees around its own center, one turn per 2000 ms,
            // repeating forever at a constant speed. setFillAfter keeps the final angle if the
            // animation ends.
            rotateAnimation.setFillAfter(true);
            // 设置动画旋转一周时间
            rotateAnimation.setDuration(2000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            mIvAnim.startAnimation(rotateAnimation);
        } else {
            mLlItem.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
            initAdapter();
        }
        final Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the display width, truncated, so 1080 px gives 972 px. Height is a fixed
        // 380 dp converted to pixels.
        lp.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
        lp.height = DensityUtils.dp2px(getActivity(), 380);
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fields no longer hold the destroyed views.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (HnGiftActivityDialog.dialog == this) HnGiftActivityDialog.dialog = null;
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips positions past the end of mData, which guards against the list shrinking
                // between the count and the bind.
                if (position >= mData.size()) return;
                FrescoImageUtilsKt.loadBigImage((FrescoImageView) holder.getView(R.id.mIvItemImg), mData.get(position).getIcon());
                holder.setText(R.id.mTvItemName, mData.get(position).getName() + "X" + mData.get(position).getNumber());
                //抽奖动画
                RotateAnimation rotateAnimation = new RotateAnimation
                        (0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setFillAfter(true);
                // 设置动画旋转一周时间
                rotateAnimation.setDuration(2000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // Each bind starts a new endless rotation on the cell's image, replacing any
                // animation left from an earlier bind of the reused view.
                holder.getView(R.id.mIvAnim).startAnimation(rotateAnimation);
            }

            @Override
            public int getLayoutID(int i) {
                return R.layout.adapter_gift_activity_dialog;
            }
        };
        // Two columns; setHasFixedSize tells RecyclerView that changes to its content do not
        // resize the list itself.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier placement of this fragment, then shows it under the fixed tag
            // "giftActivity". The tag argument is ignored, and exceptions are only printed.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "giftActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.mIvHave)
    public void onViewClicked() {
        // The web screen opens only for a non-empty target, but the dialog closes either way.
        // State loss is allowed so the click still works after the host has saved its state.
        if (!TextUtils.isEmpty(mToUrl)) {
            HnWebActivity.luncher(getActivity(), "活动", mToUrl, "activity");
        }
        dismissAllowingStateLoss();
    }
}
