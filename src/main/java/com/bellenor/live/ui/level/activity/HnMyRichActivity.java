/*
 * Screen fragment that shows the current user's "rich" level: nickname, avatar, current and next
 * level icons, a progress bar, the experience still needed, and a three-column grid of icon rules.
 * initView wires the views, the adapter and HnLevelBiz. fetchData starts the load, and the result
 * returns through requestSuccess or requestFail. On success, setMessage fills every view from
 * levelInfo, refills the shared iconRules list the adapter reads, and builds ruleText, which the
 * level-icon click then shows in a dialog.
 */
package com.bellenor.live.ui.level.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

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
import com.hn.library.utils.StatusBarUtil;
import com.hn.library.utils.LevelIconUtils;
import com.seldarel.model.HnRichLevelModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnLevelBiz;
import com.bellenor.live.ui.level.dialog.RichRuleDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HnMyRichActivity extends BaseFragment implements BaseViewCallback {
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

    /**
     * Created in initView. The request callbacks return early while it is still null.
     */
    private HnLevelBiz levelBiz;
    private BaseRecyclerAdapter powerAdapter;
    private HnRichLevelModel.DBean levelInfo;
    /**
     * Backing list read directly by powerAdapter. It is cleared and refilled in place, so the
     * adapter never needs a new list.
     */
    private List<HnRichLevelModel.DBean.IconRuleBean> iconRules = new ArrayList<>();
    /**
     * Stays empty until a successful load, so clicking the level icon does nothing before then.
     */
    private String ruleText = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_rich;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        levelBiz = new HnLevelBiz(mActivity);
        // Routes requesting, requestSuccess and requestFail from the biz object back into this
        // fragment.
        levelBiz.setRequestListener(this);

        addStatusBarMargin(layoutProfileHeader);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.level_not_open_yet));
        // Initial status before any data. Later, setMessage sets 0 when data exists, and both a
        // failed request and a null payload set 1.
        mLoading.setStatus(4, mLoading);
        mTvName.setText(HnUserControl.getInstance().getUserNickname());
        FrescoImageUtilsKt.loadUrlMidStatic(mIvImg, HnUserControl.getInstance().getUserAvatar());

        initAdapter();

        // 禁用SeekBar的触摸事件
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // 返回true表示消费了触摸事件，不再传递
            }
        });
        
        // 添加等级说明Fragment
        getChildFragmentManager().beginTransaction().replace(R.id.frameExplain, HnLevelExplainActivity.newInstance(true)).commit();
        if (mIvLevel != null) {
            // Clicks closer together than 1000 ms are dropped. invoke returns null in place of
            // Unit.
            AndroidViewExtKt.setOnDebouncedClickListener(mIvLevel, 1000L, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView view) {
                    if (!TextUtils.isEmpty(ruleText)) {
                        RichRuleDialog.newInstance(ruleText).show(getChildFragmentManager(), "");
                    }
                    return null;
                }
            });
        }
    }

    private void initAdapter() {
        powerAdapter = new BaseRecyclerAdapter() {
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

                // The last rule always shows a local drawable, not its URL icon. With 4 rules,
                // position 3 uses icon_charm_wait.
                if (position == iconRules.size() - 1) {
                    FrescoImageUtilsKt.loadResourceSized((FrescoImageView) holder.getView(R.id.iv), R.drawable.icon_charm_wait);
                } else {
                    FrescoImageUtilsKt.loadUrlMidStatic((FrescoImageView) holder.getView(R.id.iv), iconRules.get(position).getIcon());
                }
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_level_power;
            }
        };
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(powerAdapter);
        // Turning off nested scrolling lets the grid scroll along with its parent instead of on
        // its own.
        mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void fetchData() {
        levelBiz.loadRichLevel();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String action, String message, Object obj) {
        // Ignores responses that arrive after the host activity is gone or finishing, or before
        // initView ran.
        if (mActivity == null || levelBiz == null || mActivity.isFinishing()) {
            return;
        }
        // Only the "RichLevel" action is handled. Any other success action is ignored.
        if ("RichLevel".equals(action)) {
            HnRichLevelModel payLevelModel = (HnRichLevelModel) obj;
            levelInfo = payLevelModel.getD();
            setMessage();
        }
    }

    @Override
    public void requestFail(String action, int errorCode, String message) {
        if (mActivity == null || levelBiz == null || mActivity.isFinishing()) {
            return;
        }

        if ("RichLevel".equals(action)) {
            mLoading.setStatus(1, mLoading);
        }
    }

    /**
     * Fills the screen from levelInfo. Call it only after levelInfo has been set by
     * requestSuccess.
     */
    private void setMessage() {
        if (levelInfo == null) {
            mLoading.setStatus(1, mLoading);
            return;
        } else {
            mLoading.setStatus(0, mLoading);
        }

        try {
            LevelIconUtils.setLevelIcon(mIvLvLeft, levelInfo.getUser_level());
            // The right icon shows the next level, for example "5" becomes "6". A non-numeric
            // level makes parseInt throw, which skips the rest of this try block.
            LevelIconUtils.setLevelIcon(mIvLvRight, (Integer.parseInt(levelInfo.getUser_level()) + 1) + "");

            // Float division does not throw on a zero divisor. For example, 300 / 1200 = 0.25
            // gives progress 25, while a result of Infinity or NaN fails both checks below and
            // gives 100.
            float needPro = (float) levelInfo.getUser_exp() / (float) levelInfo.getNext_level_exp();
            if (needPro <= 0) {
                mSeekBar.setProgress(0);
            } else {
                if (needPro <= 1) {
                    mSeekBar.setProgress((int) (100 * needPro));
                } else {
                    mSeekBar.setProgress(100);
                }
            }

            // Example: 1200 - 300 = 900 shown as needed. A negative value means the user has
            // passed the next threshold, so the max-level text is shown instead.
            long needLv = levelInfo.getNext_level_exp() - levelInfo.getUser_exp();
            if (needLv >= 0) {
                String strNum = String.valueOf(needLv);
                String allStr = String.format(ViewUtils.getStringById(R.string.my_level_upgrade_need), strNum);
                SpannableString spannableString = new SpannableString(allStr);
                // Only the first occurrence of the number inside the formatted text is colored
                // white.
                int index = allStr.indexOf(strNum);
                if (index >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), index, index + strNum.length(), 33);
                }
                mTvNeed.setText(spannableString);
            } else {
                mTvNeed.setText(R.string.now_hava_max_user_level);
            }
        } catch (Exception ignored) {
        }

        // The rule template is filled with the app's default coin name.
        ruleText = String.format(ViewUtils.getStringById(R.string.my_level_rich_rule), HnAppConfigUtil.getDefCoinName());
        iconRules.clear();
        iconRules.addAll(levelInfo.getIcon_rule());
        // Redraws the grid from the refilled iconRules.
        if(powerAdapter != null){
            powerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加状态栏高度
     */
    private void addStatusBarMargin(View layout) {
        // Uses mActivity to read resources, so it does nothing without it.
        if (mActivity == null || layout == null) return;

        // 动态获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity);

        // 额外留白
         int extraPaddingDp = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_44);

        // 最终顶部 topMargin = 状态栏高度 + 额外留白
        int finalTopMargin = statusBarHeight + extraPaddingDp;

        // The cast requires the view's parent to supply margin-capable layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        if (params != null) {
            // 在原来的 Margin 基础上累加
            params.topMargin += finalTopMargin;
            layout.setLayoutParams(params);
        }
    }
}
