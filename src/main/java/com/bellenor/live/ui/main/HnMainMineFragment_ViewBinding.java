/*
 * Connects the views of the mine-page layout to HnMainMineFragment. The constructor finds each
 * required view in source, stores typed references in the fragment's fields, and gives each
 * clickable view a debouncing listener that calls target.onViewClicked. The clickable views are
 * also kept in fields here so unbind can detach their listeners later. unbind is meant to be
 * called once after the views are no longer used: it clears the fragment's fields and these
 * references, and a second call throws.
 */
package com.bellenor.live.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.bellenor.live.R;

public class HnMainMineFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment being bound; it is null after unbind, and that is how a repeated unbind
     * is detected.
     */
    private HnMainMineFragment target;

    /**
     * These are references to every view given a click listener, held so unbind can remove each
     * listener; tvPlayAuth is both a fragment field and a click source.
     */
    private View tvPlayAuthView;
    private View mRlAvatarView;
    private View mIvGoView;
    private View vipLayoutView;
    private View mLlFollowNumView;
    private View mLlFansNumView;
    private View mLlCommunityNumView;
    private View ivEditView;
    private View ivQuestionView;
    private View diamondMallLayoutView;
    private View mIvMyRoomView;
    private View mIvDarenView;
    private View settingLayoutView;
    private View customerServiceLayoutView;
    private View mLlCollectNumView;
    private View mLlMyWalletView;
    private View mTvOrgView;
    private View levelLayoutView;
    private View guildLayoutView;
    private View tvSkillLevelView;
    private View tvSkillProjectView;
    private View tvSkillTaskView;
    private View tvSkillOrderView;
    private View shareLayoutView;

    /**
     * This must run on the UI thread with source as the fragment's inflated root. Any id below
     * that is missing from source makes the lookup throw, and the error names the field or method
     * from the description string. target is final so the anonymous listeners can capture it; they
     * call the fragment through that capture, not through this.target, which is why unbind must
     * also remove the listeners.
     */
    @UiThread
    public HnMainMineFragment_ViewBinding(final HnMainMineFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; a view of another
        // class fails with the description in the message.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
        target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", HnSkinTextView.class);
        target.ivIdCopy = Utils.findRequiredViewAsType(source, R.id.ivIdCopy, "field 'ivIdCopy'", ImageView.class);
        target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
        target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
        target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
        target.mIvHeadTitle = Utils.findRequiredViewAsType(source, R.id.mIvHeadTitle, "field 'mIvHeadTitle'", FrescoImageView.class);
        target.mTvFollowNum = Utils.findRequiredViewAsType(source, R.id.mTvFollowNum, "field 'mTvFollowNum'", TextView.class);
        target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.mTvFansNum, "field 'mTvFansNum'", TextView.class);
        target.mTvCommunityNum = Utils.findRequiredViewAsType(source, R.id.mTvCommunityNum, "field 'mTvCommunityNum'", TextView.class);
        target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.mTvCollectNum, "field 'mTvCollectNum'", TextView.class);
        target.mTvCoinNum = Utils.findRequiredViewAsType(source, R.id.mTvCoinNum, "field 'mTvCoinNum'", TextView.class);
        // This id, like tvSkillProject further down, is read from the com.dudubj.gmy.R class
        // rather than the app's own R, so the inflated layout must hold a view with that id.
        target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", HnMeaRecyclerView.class);
        // This is looked up as a plain View with no cast, because the field's type needs none.
        target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        // It is found once as a plain View so the same object can be cast into the tvPlayAuth
        // field and also be given a click listener.
        tvPlayAuthView = Utils.findRequiredView(source, R.id.tvPlayAuth, "field 'tvPlayAuth' and method 'onViewClicked'");
        // castView checks that the found view is a TextView, throwing with the field description
        // otherwise.
        target.tvPlayAuth = Utils.castView(tvPlayAuthView, R.id.tvPlayAuth, "field 'tvPlayAuth'", TextView.class);
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap reaches onViewClicked once.
        tvPlayAuthView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same method, so the fragment tells the sources
                // apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.mIvOpen, "field 'mIvOpen'", HnImageView.class);
        target.llSkillRoot = Utils.findRequiredViewAsType(source, R.id.llSkillRoot, "field 'llSkillRoot'", LinearLayout.class);
        target.mTvDotNum = Utils.findRequiredViewAsType(source, R.id.mTvDotNum, "field 'mTvDotNum'", TextView.class);
        target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.mRlBanner, "field 'mRlBanner'", RelativeLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", MZBannerView.class);
        // From here on the views are only click sources, so the fragment holds no field for them
        // and only this binding keeps a reference.
        mRlAvatarView = Utils.findRequiredView(source, R.id.mRlAvatar, "method 'onViewClicked'");
        mRlAvatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are found without a cast because they only need setOnClickListener, which
        // every View has.
        mIvGoView = Utils.findRequiredView(source, R.id.mIvGo, "method 'onViewClicked'");
        mIvGoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        vipLayoutView = Utils.findRequiredView(source, R.id.vipLayout, "method 'onViewClicked'");
        vipLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlFollowNumView = Utils.findRequiredView(source, R.id.mLlFollowNum, "method 'onViewClicked'");
        mLlFollowNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlFansNumView = Utils.findRequiredView(source, R.id.mLlFansNum, "method 'onViewClicked'");
        mLlFansNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlCommunityNumView = Utils.findRequiredView(source, R.id.mLlCommunityNum, "method 'onViewClicked'");
        mLlCommunityNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ivEditView = Utils.findRequiredView(source, R.id.ivEdit, "method 'onViewClicked'");
        ivEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ivQuestionView = Utils.findRequiredView(source, R.id.ivQuestion, "method 'onViewClicked'");
        ivQuestionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        diamondMallLayoutView = Utils.findRequiredView(source, R.id.diamondMallLayout, "method 'onViewClicked'");
        diamondMallLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mIvMyRoomView = Utils.findRequiredView(source, R.id.mIvMyRoom, "method 'onViewClicked'");
        mIvMyRoomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mIvDarenView = Utils.findRequiredView(source, R.id.mIvDaren, "method 'onViewClicked'");
        mIvDarenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        settingLayoutView = Utils.findRequiredView(source, R.id.settingLayout, "method 'onViewClicked'");
        settingLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        customerServiceLayoutView = Utils.findRequiredView(source, R.id.customerServiceLayout, "method 'onViewClicked'");
        customerServiceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlCollectNumView = Utils.findRequiredView(source, R.id.mLlCollectNum, "method 'onViewClicked'");
        mLlCollectNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mLlMyWalletView = Utils.findRequiredView(source, R.id.mLlMyWallet, "method 'onViewClicked'");
        mLlMyWalletView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        mTvOrgView = Utils.findRequiredView(source, R.id.mTvOrg, "method 'onViewClicked'");
        mTvOrgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        levelLayoutView = Utils.findRequiredView(source, R.id.levelLayout, "method 'onViewClicked'");
        levelLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        guildLayoutView = Utils.findRequiredView(source, R.id.guildLayout, "method 'onViewClicked'");
        guildLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        tvSkillLevelView = Utils.findRequiredView(source, R.id.tvSkillLevel, "method 'onViewClicked'");
        tvSkillLevelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lookup uses the com.dudubj.gmy.R id class here too.
        tvSkillProjectView = Utils.findRequiredView(source, com.dudubj.gmy.R.id.tvSkillProject, "method 'onViewClicked'");
        tvSkillProjectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        tvSkillTaskView = Utils.findRequiredView(source, R.id.tvSkillTask, "method 'onViewClicked'");
        tvSkillTaskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        tvSkillOrderView = Utils.findRequiredView(source, R.id.tvSkillOrder, "method 'onViewClicked'");
        tvSkillOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last listener; any new clickable view needs a field, a lookup with a
        // listener here, and a matching removal in unbind.
        shareLayoutView = Utils.findRequiredView(source, R.id.shareLayout, "method 'onViewClicked'");
        shareLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields and removes every listener the constructor added; a
     * subclass overriding this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local so it can be cleared before the fragment's fields are.
        HnMainMineFragment target = this.target;
        // This is reached on a second call, because the first one sets target to null before
        // anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so even if a later step fails the binding already counts as
        // cleared.
        this.target = null;

        // This drops the fragment's references to the bound views, so the fragment holds none of
        // them after unbinding.
        target.mIvHead = null;
        target.mIvHeadWear = null;
        target.mTvName = null;
        target.mTvId = null;
        target.ivIdCopy = null;
        target.mIvRichLv = null;
        target.mIvCharmLv = null;
        target.mIvMedal = null;
        target.mIvHeadTitle = null;
        target.mTvFollowNum = null;
        target.mTvFansNum = null;
        target.mTvCommunityNum = null;
        target.mTvCollectNum = null;
        target.mTvCoinNum = null;
        target.mRecycler = null;
        target.mViewTop = null;
        target.tvPlayAuth = null;
        target.mIvOpen = null;
        target.llSkillRoot = null;
        target.mTvDotNum = null;
        target.mRlBanner = null;
        target.mBanner = null;

        // Removing each listener cuts the path from the view back to the fragment through the
        // anonymous listener's capture; only then is the reference held here dropped.
        tvPlayAuthView.setOnClickListener(null);
        tvPlayAuthView = null;
        mRlAvatarView.setOnClickListener(null);
        mRlAvatarView = null;
        mIvGoView.setOnClickListener(null);
        mIvGoView = null;
        vipLayoutView.setOnClickListener(null);
        vipLayoutView = null;
        mLlFollowNumView.setOnClickListener(null);
        mLlFollowNumView = null;
        mLlFansNumView.setOnClickListener(null);
        mLlFansNumView = null;
        mLlCommunityNumView.setOnClickListener(null);
        mLlCommunityNumView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        ivQuestionView.setOnClickListener(null);
        ivQuestionView = null;
        diamondMallLayoutView.setOnClickListener(null);
        diamondMallLayoutView = null;
        mIvMyRoomView.setOnClickListener(null);
        mIvMyRoomView = null;
        mIvDarenView.setOnClickListener(null);
        mIvDarenView = null;
        settingLayoutView.setOnClickListener(null);
        settingLayoutView = null;
        customerServiceLayoutView.setOnClickListener(null);
        customerServiceLayoutView = null;
        mLlCollectNumView.setOnClickListener(null);
        mLlCollectNumView = null;
        mLlMyWalletView.setOnClickListener(null);
        mLlMyWalletView = null;
        mTvOrgView.setOnClickListener(null);
        mTvOrgView = null;
        levelLayoutView.setOnClickListener(null);
        levelLayoutView = null;
        guildLayoutView.setOnClickListener(null);
        guildLayoutView = null;
        tvSkillLevelView.setOnClickListener(null);
        tvSkillLevelView = null;
        tvSkillProjectView.setOnClickListener(null);
        tvSkillProjectView = null;
        tvSkillTaskView.setOnClickListener(null);
        tvSkillTaskView = null;
        tvSkillOrderView.setOnClickListener(null);
        tvSkillOrderView = null;
        // This matches the last listener set in the constructor.
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
    }
}
