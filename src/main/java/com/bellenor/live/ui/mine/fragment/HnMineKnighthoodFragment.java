/*
 * Shows one entry of a user's nobility rank. initView reads "position" and a parcelled "bean" from
 * the arguments, sets up the loading layout and calls initAdapter, which builds the rule grid,
 * locks the progress bar and starts a spinning icon. fetchData, which the reload listener also
 * runs, fills the avatar, name, wealth text, privilege count, status text, level names and
 * progress from bean and from bean.getList().get(position). It then refills the shared rules list
 * that the adapter reads. loadNobilitySvga shows the entry's SVGA animation and records the
 * resolved file path, and onDestroy deletes that file.
 */
package com.bellenor.live.ui.mine.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnMyKnighthoodModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.user.adapter.KnighthoodAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 骑士团
 */

public class HnMineKnighthoodFragment extends BaseFragment {

    /**
     * Bound from the com.dudubj.gmy R class, not com.bellenor.live.R; the binding class resolves
     * these ids the same way, so the two must change together.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoading;
    @BindView(R.id.mIvLv)
    public FrescoImageView mIvLv;
    @BindView(R.id.mSVGANobility)
    public SVGAImageView mSVGANobility;
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    public TextView mTvName;
    @BindView(R.id.mTvRichNum)
    public TextView mTvRichNum;
    @BindView(R.id.mTvLeftLv)
    public TextView mTvLeftLv;
    @BindView(R.id.mSeekBar)
    public SeekBar mSeekBar;
    @BindView(R.id.mTvRightLv)
    public TextView mTvRightLv;
    @BindView(R.id.mTvNeedRichNum)
    public TextView mTvNeedRichNum;
    @BindView(R.id.mTvPrivilegeNum)
    public TextView mTvPrivilegeNum;
    @BindView(R.id.mTvNeedRichHint)
    public TextView mTvNeedRichHint;
    @BindView(R.id.mIvAnim)
    public ImageView mIvAnim;
    /**
     * Built in initAdapter over the rules list; fetchData notifies it after refilling that list.
     */
    private KnighthoodAdapter adapter;
    /**
     * Index into bean.getList(), taken from the "position" argument with a default of 0; every
     * read in fetchData assumes it is in range.
     */
    private int position=0;
    /**
     * Parcelled from the "bean" argument; when it is null, initView passes 2 to setLoadViewState
     * instead of showing data.
     */
    private HnMyKnighthoodModel.DBean bean;
    /**
     * fetchData clears and refills this same list in place, then notifies the adapter that was
     * given it, so the reference must not be reassigned.
     */
    private List<HnMyKnighthoodModel.DBean.ListBean.RuleBean> rules = new ArrayList<>();

    /**
     * Returns early without an activity, which leaves adapter null, so fetchData must not run in
     * that case.
     */
    private void initAdapter() {
        if (mActivity == null) {
            return;
        }
        // Three columns with vertical scrolling turned off on the grid itself.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new KnighthoodAdapter(rules);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        // Returning true consumes every touch, so the bar only shows progress set in fetchData.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {  //禁止拉动SeekBar
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //添加底部占位
        View view = LayoutInflater.from(mActivity).inflate(R.layout.footer_empty_30, null);
        adapter.addFooterView(view);

        //图标动画
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(2 * 1000);
        animation.setRepeatCount(Animation.INFINITE);  //设置动画一直循环
        animation.setInterpolator(new LinearInterpolator());
        mIvAnim.startAnimation(animation);
    }


    public static HnMineKnighthoodFragment newInstance() {
        HnMineKnighthoodFragment fragment = new HnMineKnighthoodFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_knighthood;
    }

    private String svgaFilePath;
    //加载爵位SVGA动画，记录本地文件路径以便销毁时删除
    private void loadNobilitySvga(){
        if (mSVGANobility == null){
            return;
        }
        // Guards both ends of the index, e.g. position 3 with a 3-item list hides the view.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty() || position >= bean.getList().size() || position < 0){
            mSVGANobility.setVisibility(View.GONE);
            return;
        }
        String svgaUrl = bean.getList().get(position).getNobility_svga();
        if (TextUtils.isEmpty(svgaUrl)){
            mSVGANobility.setVisibility(View.GONE);
            return;
        }
        if (mSVGANobility.getVisibility() != View.VISIBLE){
            mSVGANobility.setVisibility(View.VISIBLE);
        }
        mSVGANobility.stopAnimation(true);
        mSVGANobility.clearAnimation();

        // The returned path is kept for onDestroy. The callback re-checks mSVGANobility because
        // unbind may have nulled it before loading finishes.
        svgaFilePath = SvgaPlayerKt.resolveSvgaPathWithError(svgaUrl, videoItem -> {
            if (mSVGANobility != null) {
                mSVGANobility.setVideoItem(videoItem);
                mSVGANobility.stepToFrame(0, true);
            }
            return null;
        }, () -> null);
    }

    @Override
    public void fetchData() {
        FrescoImageUtilsKt.loadUrlWithFailureIcon(mIvLv, bean.getList().get(position).getNobility_show_img(), 120f);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, bean.getUser_avatar());
        mTvName.setText(bean.getUser_nickname());

        // Formats the wealth value into the template, then colours from the first place the value
        // appears to the end of the string. For example, a 12-character text ending in the
        // 4-character "1500" gets the colour on indices 8 to 12. If the value is not found, the
        // text is set uncoloured.
        String richString = String.format(ViewUtils.getStringById(R.string.knighthood_my_wealth_points), bean.getUser_rich_exp());
        if (!TextUtils.isEmpty(richString)) {
            int startPosition = richString.indexOf(bean.getUser_rich_exp());
            if (startPosition > -1) {
                SpannableString spannableStringBuilder = new SpannableString(richString);
                ForegroundColorSpan purColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.knighthood_color));
                spannableStringBuilder.setSpan(purColorSpan, startPosition, richString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvRichNum.setText(spannableStringBuilder);
            } else {
                mTvRichNum.setText(richString);
            }
        }
        // Fills the privilege template with the entry's active and total rule counts.
        mTvPrivilegeNum.setText(String.format(ViewUtils.getStringById(R.string.knighthood_level_privileges_count),
                bean.getList().get(position).getActivity_rule_number(), bean.getList().get(position).getAll_rule_number()));

        // Three status values are handled. "normal" shows the prefix plus the exp value, coloured
        // from the value onward. "top" reveals the hint line and shows the top word. "invalid"
        // shows the invalid word in the knighthood colour. Any other value leaves these texts
        // unchanged. The hint is only ever made visible here.
        if ("normal".equals(this.bean.getList().get(position).getTitle_show_status())) {
            String spentString = bean.getList().get(position).getTitle_prefix() + bean.getList().get(position).getTitle_rich_exp();
            if (!TextUtils.isEmpty(spentString)) {
                int startPosition = spentString.indexOf(bean.getList().get(position).getTitle_rich_exp());
                if (startPosition > -1) {
                    SpannableString spannableStringBuilder = new SpannableString(spentString);
                    ForegroundColorSpan purColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.knighthood_color));
                    spannableStringBuilder.setSpan(purColorSpan, startPosition, spentString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvNeedRichNum.setText(spannableStringBuilder);
                } else {
                    mTvNeedRichNum.setText(spentString);
                }
            }
        } else if ("top".equals(bean.getList().get(position).getTitle_show_status())) {
            mTvNeedRichHint.setVisibility(View.VISIBLE);
            mTvNeedRichHint.setText(bean.getList().get(position).getTop_subtitle());
            mTvNeedRichNum.setText(bean.getList().get(position).getTop_word());
        } else if ("invalid".equals(bean.getList().get(position).getTitle_show_status())) {
            mTvNeedRichNum.setText(bean.getList().get(position).getInvalid_word());
            mTvNeedRichNum.setTextColor(ContextCompat.getColor(mActivity, R.color.knighthood_color));
        }
        mTvRightLv.setText(bean.getList().get(position).getProgress_right_nobility_name());
        mTvLeftLv.setText(bean.getList().get(position).getProgress_left_nobility_name());

        // Progress is (user exp − current level exp) / (right level exp − current level exp),
        // clamped to 0–100. For example, user 1500, current 1000 and right 2000 give 500/1000 =
        // 0.5, which is 50. Non-numeric strings make parseLong throw. If both thresholds are
        // equal, the float division yields NaN or infinity. NaN and positive infinity fall through
        // to 100, and negative infinity gives 0.
        long currentLevelExp = Long.parseLong(bean.getUser_rich_exp()) - Long.parseLong(bean.getCurrent_level_exp());
        long userNeedLevelExp = Long.parseLong(bean.getList().get(position).getProgress_right_level_exp()) - Long.parseLong(bean.getCurrent_level_exp());
        float percent = (float) (currentLevelExp) / userNeedLevelExp;
        if (percent <= 0) {
            mSeekBar.setProgress(0);
        } else if (percent <= 1) {
            mSeekBar.setProgress((int) (percent * 100));
        } else {
            mSeekBar.setProgress(100);
        }

        // Refills the shared list in place so the adapter sees the new rules.
        rules.clear();
        rules.addAll(bean.getList().get(position).getRule());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        position=getArguments().getInt("position",0);
        bean=getArguments().getParcelable("bean");
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                fetchData();
            }
        });
        initAdapter();
        // Without a bean the loading layout gets state 2 and no data is filled in here.
        if (bean==null){
            setLoadViewState(2,mLoading);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (!TextUtils.isEmpty(svgaFilePath)) {
                File file = new File(svgaFilePath);
                if (file.exists()){
                    file.delete();
                    LogUtil.e("svga文件删除");
                }
            }
        }catch (Exception e){
        }
    }
}
