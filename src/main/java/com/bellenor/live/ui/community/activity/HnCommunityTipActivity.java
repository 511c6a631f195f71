/*
 * Shows one community tag: a header with image, blurred background, title and post count, plus two
 * pager tabs ("selection" and "time"), each holding a HnCommunityChildFragment. openTip fetches
 * the tag detail from the server and starts this activity with the id, name and fetched list bean
 * as extras. onCreateNew reads those extras back and builds the tabs, and getInitData fills the
 * header from the bean. The join button runs a server-side rule check before opening the publish
 * screen. onResume and onPause report page enter and leave with a shared suffix, and onPause also
 * halts media playback.
 */
package com.bellenor.live.ui.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnCommunityTagDetailModel;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HnCommunityTipActivity extends BaseActivity {
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mTvNum)
    public TextView mTvNum;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mViewTop)
    public View mViewTop;

    /**
     * fragments and tabCates are parallel lists: index i of each is one pager page and its tab.
     * setupTabs clears and refills both.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    @BindView(R.id.mTvUserName)
    public AppCompatTextView mTvUserName;
    @BindView(R.id.mTvTipFirst)
    public TextView mTvTipFirst;
    @BindView(R.id.mRlHead)
    public RelativeLayout mRlHead;
    @BindView(R.id.mIvBg)
    public FrescoImageView mIvBg;
    @BindView(R.id.mTvJoin)
    public TextView mTvJoin;

    /**
     * Created lazily in getInitData and reused afterwards.
     */
    private Random defaultImageRandom;
    /**
     * Tag id from the "tipId" extra; it is placed into both tab categories.
     */
    private String tipId;
    /**
     * Tag detail from the "bean" extra that openTip writes. It is null if the extra is missing, in
     * which case the header stays unfilled.
     */
    private HnCommunityTagDetailModel.DBean.ListBean tipBean;
    private WindowInsetsControllerCompat insetsHelper;

    @Override
    public int getContentViewId() {
        return R.layout.activity_community_tip;
    }

    @Override
    public void getInitData() {
        if (defaultImageRandom == null) {
            defaultImageRandom = new Random();
        }
        // Without the bean there is nothing to show, so the header keeps its layout defaults.
        if (tipBean == null) {
            return;
        }
        //显示默认图片
        if (TextUtils.isEmpty(tipBean.getShort_posts_tag_img())) {
            mTvTipFirst.setVisibility(View.VISIBLE);
            // With no image, the first character of the tag text is shown over a default picture.
            // For example, text "Travel" shows "T", while null or empty text shows nothing.
            mTvTipFirst.setText(TextUtils.isEmpty(tipBean.getShort_posts_tag_text()) ? "" : tipBean.getShort_posts_tag_text().substring(0, 1));
            // nextInt(4) yields 0 to 3 and picks one of four matching foreground/background pairs,
            // so the default look can differ on each load.
            int index = defaultImageRandom.nextInt(4);
            switch(index) {
                case 0:
                    FrescoImageUtilsKt.loadResourceSized(mIvImg, R.drawable.icon_community_tip_def1);
                    FrescoImageUtilsKt.loadBlurredResource(mIvBg, R.drawable.icon_community_tip_defbg1, 8, 100);
                    break;
                case 1:
                    FrescoImageUtilsKt.loadResourceSized(mIvImg, R.drawable.icon_community_tip_def2);
                    FrescoImageUtilsKt.loadBlurredResource(mIvBg, R.drawable.icon_community_tip_defbg2, 8, 100);
                    break;
                case 2:
                    FrescoImageUtilsKt.loadResourceSized(mIvImg, R.drawable.icon_community_tip_def3);
                    FrescoImageUtilsKt.loadBlurredResource(mIvBg, R.drawable.icon_community_tip_defbg3, 8, 100);
                    break;
                case 3:
                    FrescoImageUtilsKt.loadResourceSized(mIvImg, R.drawable.icon_community_tip_def4);
                    FrescoImageUtilsKt.loadBlurredResource(mIvBg, R.drawable.icon_community_tip_defbg4, 8, 100);
                    break;
            }
        } else {
            // With a server image, the letter overlay is hidden and both images load from the
            // bean's URLs. The background here uses blur arguments 4, 8 rather than the 8, 100
            // used for the default resources.
            mTvTipFirst.setVisibility(View.GONE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, tipBean.getShort_posts_tag_img());
            FrescoImageUtilsKt.loadBlurredUrl(mIvBg, tipBean.getShort_posts_tag_bg(), 4, 8);
        }
        // Title and count are set in both branches. The count is appended to an empty string so
        // that format receives a String argument.
        mTvTitle.setText(tipBean.getShort_posts_tag_text());
        mTvNum.setText(String.format(getString(R.string.tip_num_content_only), tipBean.getShort_posts_num() + ""));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        setShowTitleBar(false);
        // The extras are read before setupTabs because the tab categories embed tipId.
        tipId = getIntent().getStringExtra("tipId");
        tipBean = getIntent().getParcelableExtra("bean");
        addRelateStatusBar(mViewTop);
        setupTabs();
        initListener();
    }

    /**
     * 设置viewpager+tab
     */
    private void setupTabs() {
        // Clearing first keeps the two lists aligned if this runs again.
        tabCates.clear();
        fragments.clear();
        // 精选
        HnTabCateBean fashionCate = new HnTabCateBean("selection", getString(R.string.community_tip_tab_hot_pick), tipId);
        tabCates.add(fashionCate);
        // 最新
        HnTabCateBean latestTab = new HnTabCateBean("time", getString(R.string.latest), tipId);
        tabCates.add(latestTab);

        // Two identical fragments, one per category. Their count must match tabCates.size(), which
        // setCheckTitle loops over.
        fragments.add(HnCommunityChildFragment.newInstance());
        fragments.add(HnCommunityChildFragment.newInstance());
        // A limit equal to the page count (2) keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates));
        mSlidTab.setViewPager(mViewPager);
        // Opens on index 1, the "time" tab. The tab strip and bold title are set by hand to match,
        // because the page listener is only added afterwards in initListener.
        mViewPager.setCurrentItem(1);
        mSlidTab.setCurrentTab(1);
        setCheckTitle(1);
    }

    /**
     * Returns at once for a null activity. Otherwise it shows a progress indicator and posts
     * tag_id as multipart to gettagdetail. Only a response carrying d and d.list starts the
     * screen, with tapName stored as the "tagName" extra.
     */
    public static void openTip(BaseActivity activity, String tipId, String tapName) {

        if (activity == null)
            return;
        activity.showDoing("", null);

        OkGo.<HnCommunityTagDetailModel>post(NetConstant.setHttpUrl("/user/shortposts/gettagdetail"))
            .params("tag_id", tipId).isMultipart(true)
            .execute(new JsonCallback<HnCommunityTagDetailModel>() {

                @Override
                public void onRequestSuccess(HnCommunityTagDetailModel model, String message) {
                    if (activity == null)
                        return;
                    activity.done();
                    // A response without d or a list just dismisses the indicator and opens
                    // nothing.
                    if (model.getD() == null || model.getD().getList() == null)
                        return;
                    activity.startActivity(new Intent(activity, HnCommunityTipActivity.class)
                        .putExtra("tipId", tipId)
                        .putExtra("tagName", tapName)
                        .putExtra("bean", model.getD().getList()));
                }

                @Override
                public void onRequestFailure(int errorCode, String msg) {
                    if (activity == null)
                        return;
                    // On failure the indicator is dismissed and the server message is toasted; no
                    // screen opens.
                    activity.done();
                    ToastUtils.showShort(msg);
                }
            });
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bold tab title in step when the user swipes between pages.
                selectTitle(HnCommunityTipActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    public static void selectTitle(HnCommunityTipActivity activity, int position) {
        activity.setCheckTitle(position);
    }


    /**
     * 设置选中标签标题加粗
     */
    private void setCheckTitle(int position) {
        // Skips styling when the activity is finishing or the tab view is absent.
        if (isFinishing() || mSlidTab == null) {
            return;
        }
        try {
            // Walks every tab so that only the selected position ends up bold. For example,
            // position 0 of 2 bolds tab 0 and un-bolds tab 1. Any exception thrown while restyling
            // is caught and ignored.
            for (int i = 0; i < tabCates.size(); i++) {
                if (i == position) {
                    setTabTextStateBold(position, true, mSlidTab);
                } else {
                    setTabTextStateBold(i, false, mSlidTab);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops video and audio so nothing keeps playing once the screen is hidden.
        Jzvd.releaseAllVideos();
        AudioPlayer.stopPlaying();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.releasePlayer();

        // Uses the suffix set in onResume, so this leave event pairs with that enter event.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getFindHotTopic(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTrackReporter pageTrackReporter = PageTrackReporter.INSTANCE;
        // A fresh suffix is taken on each resume, giving each visit its own enter/leave pair.
        random = pageTrackReporter.getTimestampSuffix();
        pageTrackReporter.reportEnter(TrackEvents.Companion.getFindHotTopic(), random);
    }

    @OnClick({R.id.mIvBack, R.id.mTvJoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            //发布
            case R.id.mTvJoin:
               // Join always checks the rules for a text post; the voice path is never taken from
               // here.
               checkRuleThenPublish(false);
                break;
            default:
                break;
        }
    }

    /**
     * 动态检测规则
     *  @param isVoice
     */
    public synchronized void checkRuleThenPublish(boolean isVoice) {
        // synchronized only covers starting the request, since the callback runs later. The
        // indicator shown here is dismissed in either callback unless the activity is finishing.
        showDoing("",null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (isVoice) {
                            openActivity(HnVoicePublishActivty.class);
                        } else {
                            // The tag name from the launching intent is forwarded to the publish
                            // screen.
                            startActivity(new Intent(HnCommunityTipActivity.this, HnCommunityPublishActivity.class).putExtra("tagName", getIntent().getStringExtra("tagName")));
                        }
                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        //额外判断是否绑定手机号
                        if (10010 == errorCode) {
                            HnBindPhoneHintActivity.launch(HnCommunityTipActivity.this);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });

    }
}
