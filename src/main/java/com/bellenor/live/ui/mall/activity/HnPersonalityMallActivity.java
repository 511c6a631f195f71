/*
 * Shows the personality mall screen: a tab pager of catalog fragments, plus the current user's
 * avatar and worn head frame. onCreateNew builds the tabs once. An optional treasure-box tab is
 * added first when app config enables it, followed by frame, mount and entrance-effect tabs.
 * onResume reloads the avatar and frame and opens a page-tracking session, and onPause closes it
 * with the same suffix. showSpeakHalo and showHeadWear share the preview area and switch between a
 * halo animation and a head frame, hiding one view whenever they show the other.
 */
package com.bellenor.live.ui.mall.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.RoundTransformation;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.HnHeadWearContainerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.mall.fragment.HnPersonalityTireFragment;
import com.bellenor.live.ui.mall.fragment.HnPersonalityTreasureFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.tabs.BaseTabPagerAdapter;

import titlebar.TitleBarHelper;

/**
 * 个性商城页面
 */
public class HnPersonalityMallActivity extends BaseActivity {
    /**
     * Views are assigned by HnPersonalityMallActivity_ViewBinding and set back to null by its
     * unbind, so methods below check them for null before use.
     */
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    //头像框
    @BindView(R.id.mIvHeadWear)
    public HnHeadWearContainerView mIvHeadWear;
    //光波
    @BindView(R.id.mSVGASpeak)
    public SVGAImageView mSVGASpeak;

    /**
     * These two ids come from a different R class than the other bindings, so they must exist in
     * the layout this activity inflates.
     */
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    /**
     * fragments and tabCates are parallel lists: entry i of each describes the same tab, and the
     * pager adapter is given both.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private final int pageLimit = 10;

    @Override
    public void getInitData() {
        //拉取app配置
        HnAppConfigUtil.fetchConfig();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setTitle(R.string.personality_mall);
        setShowBack(true);
        // The right title-bar button opens the user's own dress-up screen through openDressUp.
        TitleBarHelper.addRightButton(this, R.drawable.icon_title_my_docor, R.string.my_dress_up, -1925096, () -> openDressUp());
        initTabs();
    }

    private void initTabs() {
        // Clearing both lists first means that calling initTabs again rebuilds the tabs instead of
        // appending duplicates.
        tabCates.clear();
        fragments.clear();
        //宝箱
        if (HnAppConfigUtil.isMallTreasureOpen()){
            // The treasure tab exists only when config says it is open, so tab indexes shift: with
            // it there are 4 tabs and the frame tab is index 1; without it there are 3 and the
            // frame tab is index 0.
            tabCates.add(new HnTabCateBean("", getString(R.string.mall_treasure_box), ""));
            fragments.add(HnPersonalityTreasureFragment.newInstance());
        }
        // The first bean field and the fragment argument use the same type key, which tells each
        // tab's fragment which category to show.
        tabCates.add(new HnTabCateBean("avatar_frame", getString(R.string.personality_frame), ""));
        fragments.add(HnPersonalityTireFragment.newInstance("avatar_frame"));

        tabCates.add(new HnTabCateBean("mount", getString(R.string.mount), ""));
        fragments.add(HnPersonalityTireFragment.newInstance("mount"));

        tabCates.add(new HnTabCateBean("entrance_effects", getString(R.string.enter_room_effect), ""));
        fragments.add(HnPersonalityTireFragment.newInstance("entrance_effects"));

        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates);
        // The offscreen limit equals the tab count, so every fragment stays alive while the user
        // switches tabs instead of being recreated.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(adapter);
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);
        // Styles tab 0 as selected so that the bold title matches the page set just above.
        setCheckTitle(0);
    }

    /**
     * 打开我的装扮
     */
    private void openDressUp() {
        HnMyDressUpNewActivity.Companion.start(this, false);
    }

    /**
     * 设置tab选中效果
     */
    private void setCheckTitle(int oldPosition) {
        // Despite its name, oldPosition is treated as the selected tab: that index becomes bold
        // and every other tab becomes normal. Any exception in the loop is caught and dropped.
        if (isFinishing()) {
            return;
        }
        if (mSlidTab == null) {
            return;
        }
        try {
            for (int i = 0; i < tabCates.size(); i++) {
                if (i == oldPosition) {
                    setTabTextStateTitle(oldPosition, true, mSlidTab);
                } else {
                    setTabTextStateTitle(i, false, mSlidTab);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setTabTextStateTitle(int tabPosition, boolean isCheck, SlidingTabLayout tabCustomTitle) {
        if (tabCustomTitle == null) {
            return;
        }
        TextView textView = tabCustomTitle.getTitleView(tabPosition);
        if (textView != null) {
            textView.setTextSize(14);
            if (isCheck) {
                textView.setTypeface(Typeface.defaultFromStyle((Typeface.BOLD)));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Uses the inherited random suffix that onResume set, so this leave event pairs with the
        // matching enter event.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineDecorativeMall(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载头像
        if (mIvHead != null) {
            // Loads the mid-size avatar URL as a rounded image, with the default head drawable as
            // both placeholder and error image.
            Glide.with(this)
                    .load(NetConstant.setImageUriMid(HnUserControl.getInstance().getUserAvatar()))
                    .placeholder(R.drawable.icon_def_head_max)
                    .error(R.drawable.icon_def_head_max)
                    .transform(new RoundTransformation(this))
                    .into(mIvHead);
        }
        //加载自己的佩戴
        refreshHeadWear();

        // A new suffix is made on each resume, so each enter/leave pair shares its own id.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineDecorativeMall(), random);
    }

    /**
     * 刷新自己的头像
     */
    public void refreshHeadWear() {
        if (mIvHeadWear == null) {
            return;
        }
        // The frame is shown when the user info has a non-empty frame source, and it is given both
        // that source and the avatar-frame SVGA. With no user info or an empty source, the frame
        // is hidden and its animation stopped.
        if (HnUserControl.getInstance().loadUserInfo() != null) {
            if (!TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())
                    || !TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
                mIvHeadWear.setVisibility(View.VISIBLE);
                mIvHeadWear.updateFrame(HnUserControl.getInstance().loadUserInfo().getUser_frame_source(), HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame_svga());
            } else {
                mIvHeadWear.setVisibility(View.GONE);
                mIvHeadWear.stop();
            }
        } else {
            mIvHeadWear.setVisibility(View.GONE);
            mIvHeadWear.stop();
        }
    }

    /**
     * 显示光波
     */
    public void showSpeakHalo(String url) {
        // Either view missing makes this a no-op. An empty url plays the bundled default halo
        // file, and any other url is loaded remotely. In both cases the loaded item is set on the
        // view and played from frame 0, after a second null check because the view may have been
        // cleared by then.
        if (mSVGASpeak == null) {
            return;
        }
        if (mIvHeadWear == null) {
            return;
        }
        if (mIvHeadWear.getVisibility() != View.GONE) {
            AndroidViewExtKt.setVisible(mIvHeadWear, false);
        }
        if (mSVGASpeak.getVisibility() != View.VISIBLE) {
            AndroidViewExtKt.setVisible(mSVGASpeak, true);
        }
        if (TextUtils.isEmpty(url)) {
            SvgaPlayer.loadSvgaByName("def_speak_halo.svga",
                    (Function1<SVGAVideoEntity, Unit>) videoItem -> {
                        if (mSVGASpeak != null) {
                            mSVGASpeak.setVideoItem(videoItem);
                            mSVGASpeak.stepToFrame(0, true);
                        }
                        return null;
                    },
                    () -> {
                        onSpeakHaloDefaultDone();
                        return null;
                    });
        } else {
            SvgaPlayer.loadSvgaFromUrl(url,
                    (Function1<SVGAVideoEntity, Unit>) videoItem -> {
                        if (mSVGASpeak != null) {
                            mSVGASpeak.setVideoItem(videoItem);
                            mSVGASpeak.stepToFrame(0, true);
                        }
                        return null;
                    },
                    () -> {
                        onSpeakHaloDone();
                        return null;
                    });
        }
    }

    /**
     * These Kotlin Function0 callbacks do nothing and return null for Unit.
     */
    private static Unit onSpeakHaloDefaultDone() {
        return null;
    }

    private static Unit onSpeakHaloDone() {
        return null;
    }

    /**
     * 显示头像框
     */
    public void showHeadWear(String frameId, String url) {
        // This mirrors showSpeakHalo: it shows the frame view, hides the halo view, and passes
        // frameId and url straight to updateFrame.
        if (mSVGASpeak == null) {
            return;
        }
        if (mIvHeadWear == null) {
            return;
        }
        if (mIvHeadWear.getVisibility() != View.VISIBLE) {
            AndroidViewExtKt.setVisible(mIvHeadWear, true);
        }
        if (mSVGASpeak.getVisibility() != View.GONE) {
            AndroidViewExtKt.setVisible(mSVGASpeak, false);
        }
        mIvHeadWear.updateFrame(frameId, url);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_personality_mall;
    }

}
