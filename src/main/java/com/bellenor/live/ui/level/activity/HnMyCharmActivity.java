/*
 * Shows the current user's charm level: name, avatar, level icons on either side of a read-only
 * progress bar, the experience still needed, and a grid of icon rules, with the charm explanation
 * fragment embedded below. initView sets up the header, the loading layout, the adapter and the
 * child fragment. fetchData asks HnLevelBiz for the charm level, and the answer comes back through
 * the BaseViewCallback methods, matched by the method name "CharmLevel". setMessage copies the
 * response into the views and into iconRules and richRule, which the grid and the level-icon click
 * handler read.
 */
package com.bellenor.live.ui.level.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.StatusBarUtils;
import com.hn.library.utils.LevelIconUtils;
import com.seldarel.model.HnRichLevelModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnLevelBiz;
import com.bellenor.live.ui.level.dialog.RichRuleDialog;

import java.util.ArrayList;
import java.util.List;

public class HnMyCharmActivity extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mIvLvLeft)
    public ImageView mIvLvLeft;
    @BindView(R.id.mSeekBar)
    public SeekBar mSeekBar;
    @BindView(R.id.mIvLvRight)
    public ImageView mIvLvRight;
    @BindView(R.id.mTvNeed)
    public TextView mTvNeed;
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoading;
    @BindView(R.id.mIvLevel)
    public ImageView mIvLevel;
    @BindView(R.id.layoutLevelCard)
    public View layoutLevelCard;
    @BindView(R.id.layoutProfileHeader)
    public View layoutProfileHeader;

    private BaseRecyclerAdapter adapter;

    private HnLevelBiz biz;

    /**
     * The last response body. While it is null, setMessage only switches the loading layout to
     * status 1.
     */
    private HnRichLevelModel.DBean data;

    private List<HnRichLevelModel.DBean.IconRuleBean> iconRules = new ArrayList<>();

    /**
     * Stays empty until a response has been applied, and the level icon click does nothing while
     * it is empty.
     */
    private String richRule = "";


    /**
     * Three cells per row. Nested scrolling is off so the grid moves with the surrounding scroll
     * view.
     */
    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return iconRules.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= iconRules.size()) {
                    return;
                }

                ((TextView) holder.getView(R.id.mTvTitle)).setText(iconRules.get(position).getTitle());

                // The last rule always shows a local placeholder drawable instead of its icon URL.
                // For example, with 4 rules, cells 0 to 2 load their URLs and cell 3 shows the
                // placeholder.
                if (position == iconRules.size() - 1) {
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.iv), R.drawable.icon_charm_wait);
                } else {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.iv), iconRules.get(position).getIcon());
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_level_power;
            }
        };
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        mRecycler.setNestedScrollingEnabled(false);
    }

    private void setMessage() {
        if (data == null) {
            mLoading.setStatus(1, mLoading);
            return;
        } else {
            mLoading.setStatus(0, mLoading);
        }

        // Any exception here, such as a non-numeric user level in parseInt, silently skips the
        // rest of this block. The rule text and the grid are still updated below.
        try {
            LevelIconUtils.setCharmLevelIcon(mIvLvLeft, data.getUser_level());
            // The right-hand icon is the next level: a user level of "7" shows the icon for "8".
            LevelIconUtils.setCharmLevelIcon(mIvLvRight, (Integer.parseInt(data.getUser_level()) + 1) + "");
            // The division is done in float. For example, 250 exp of 1000 gives 0.25 and progress
            // 25. A zero threshold gives Infinity or NaN, and both fall through to the final
            // branch, which sets 100.
            float percent = (float) data.getUser_exp() / data.getNext_level_exp();
            if (percent <= 0) {
                mSeekBar.setProgress(0);
            } else if (percent <= 1) {
                mSeekBar.setProgress((int) (percent * 100));
            } else {
                mSeekBar.setProgress(100);
            }

            // For example, 1000 - 250 gives 750, shown in the formatted text with "750" in white.
            // A negative result means the experience is past the threshold, so the max-level text
            // is shown instead.
            long next = data.getNext_level_exp() - data.getUser_exp();
            if (next >= 0) {
                String nextStr = String.valueOf(next);
                String str = String.format(ViewUtils.getStringById(R.string.my_level_upgrade_need), nextStr);
                SpannableString sb = new SpannableString(str);
                // Only the first place where the number appears in the formatted text is coloured.
                int index = str.indexOf(nextStr);
                if (index >= 0) {
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), index, index + nextStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTvNeed.setText(sb);
            } else {
                mTvNeed.setText(R.string.now_hava_max_anchor_level);
            }
        } catch (Exception e) {

        }

        richRule = String.format(ViewUtils.getStringById(R.string.my_level_charm_rule), HnAppConfigUtil.getDotName());

        // Replaces the rule list completely, so repeated responses don't pile up entries.
        iconRules.clear();
        iconRules.addAll(data.getIcon_rule());

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**手动适配布局的头部：上边距加上状态栏高度和标题栏高度。*/
    private void adjustTopMargin(View topView) {
        if (mActivity == null || topView == null) return;
        // The shift is the status bar height plus the dp_44 dimension. It is added to the existing
        // margin, so calling this twice on the same view would double the shift.
        int distance = StatusBarUtils.getStatusBarHeight(mActivity) + mActivity.getResources().getDimensionPixelSize(R.dimen.dp_44);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        if (params != null) {
            params.topMargin = params.topMargin + distance;
            topView.setLayoutParams(params);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_charm;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        biz = new HnLevelBiz(mActivity);
        // This fragment receives the callbacks for every request made through biz.
        biz.setRequestListener(this);
        //Layout调整
        adjustTopMargin(layoutProfileHeader);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.level_not_open_yet));
        // Status 4 is set first, and the loading layout stays in that state until a response or
        // failure changes it.
        mLoading.setStatus(4, mLoading);
        mTvName.setText(HnUserControl.getInstance().getUserNickname());
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, HnUserControl.getInstance().getUserAvatar());
        initAdapter();
        // The listener consumes every touch, so the bar only shows progress and the user can't
        // drag it.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // false selects the charm variant of the explanation grid, placed into frameExplain as a
        // child fragment.
        HnLevelExplainActivity fragment = HnLevelExplainActivity.newInstance(false);
        transaction.replace(R.id.frameExplain, fragment);
        transaction.commit();

        if (mIvLevel != null) {
            // Clicks closer together than 1000 ms are ignored. The dialog opens only after a
            // response has filled richRule. Returning null satisfies the Kotlin Unit return type.
            AndroidViewExtKt.setOnDebouncedClickListener(mIvLevel, 1000, imageView -> {
                if (!TextUtils.isEmpty(richRule)) {
                    RichRuleDialog richRuleDialog = RichRuleDialog.newInstance(richRule);
                    richRuleDialog.show(getChildFragmentManager(), "");
                }
                return null;
            });
        }

    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String methodName, String url, Object object) {
        // Ignores callbacks that arrive after the activity is gone or finishing, or before
        // initView has created biz.
        if (mActivity == null || biz == null || mActivity.isFinishing()) {
            return;
        }

        // Only the "CharmLevel" request is handled, and its object is cast to HnRichLevelModel.
        if ("CharmLevel".equals(methodName)) {
            data = ((HnRichLevelModel) object).getD();
            setMessage();
        }
    }

    @Override
    public void requestFail(String methodName, int errorCode, String errorMessage) {
        if (mActivity == null || biz == null || mActivity.isFinishing()) {
            return;
        }

        if ("CharmLevel".equals(methodName)) {
            mLoading.setStatus(1, mLoading);
        }
    }

    /**
     * Depends on biz, so it must run after initView has created it.
     */
    @Override
    public void fetchData() {
        biz.loadCharmLevel();
    }
}
