/*
 * Wraps the inflated activity_skill_manito_exclusive_my layout in one object that holds final
 * references to its root ScrollView and to each child view it exposes, so callers reach views
 * through fields instead of repeated lookups. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. You can also call bind directly on a tree that was inflated
 * elsewhere. bind resolves every required child by id in a fixed order and builds the object only
 * when all of them are found. The first missing id ends the method with a NullPointerException
 * that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.group.HnRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only knows the interface can still fetch the root through
 * getRoot.
 */
public final class ActivitySkillManitoExclusiveMyBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind stores this same ScrollView instance in the public
     * scrollView field too.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MZBannerView banner;

    @NonNull
    public final FrescoImageView ivImg;

    @NonNull
    public final ImageView ivLvLeft;

    @NonNull
    public final HnMeaRecyclerView recyclerDailyTask;

    @NonNull
    public final HnRelativeLayout rlBanner;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final HnMeaRecyclerView rvRule;

    /**
     * Not found by id. bind gets it by casting the root view, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvBossTotal;

    @NonNull
    public final TextView tvBossWeek;

    @NonNull
    public final TextView tvBossWeekUp;

    @NonNull
    public final TextView tvDailyTaskTitle;

    @NonNull
    public final TextView tvLastWeekDot;

    @NonNull
    public final TextView tvMoreService;

    @NonNull
    public final TextView tvMyBoss;

    @NonNull
    public final TextView tvProLevel;

    @NonNull
    public final TextView tvRewardDetail;

    @NonNull
    public final TextView tvTodayDot;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalTitle;

    @NonNull
    public final TextView tvWeekDot;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null before calling this constructor.
     */
    private ActivitySkillManitoExclusiveMyBinding(@NonNull ScrollView rootView,
                                                  @NonNull MZBannerView banner,
                                                  @NonNull FrescoImageView ivImg,
                                                  @NonNull ImageView ivLvLeft,
                                                  @NonNull HnMeaRecyclerView recyclerDailyTask,
                                                  @NonNull HnRelativeLayout rlBanner,
                                                  @NonNull TextView tvName,
                                                  @NonNull HnMeaRecyclerView rvRule,
                                                  @NonNull ScrollView scrollView,
                                                  @NonNull TextView tvBossTotal,
                                                  @NonNull TextView tvBossWeek,
                                                  @NonNull TextView tvBossWeekUp,
                                                  @NonNull TextView tvDailyTaskTitle,
                                                  @NonNull TextView tvLastWeekDot,
                                                  @NonNull TextView tvMoreService,
                                                  @NonNull TextView tvMyBoss,
                                                  @NonNull TextView tvProLevel,
                                                  @NonNull TextView tvRewardDetail,
                                                  @NonNull TextView tvTodayDot,
                                                  @NonNull TextView tvTotal,
                                                  @NonNull TextView tvTotalTitle,
                                                  @NonNull TextView tvWeekDot,
                                                  @NonNull View viewLine,
                                                  @NonNull View viewLine2) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivImg = ivImg;
        this.ivLvLeft = ivLvLeft;
        this.recyclerDailyTask = recyclerDailyTask;
        this.rlBanner = rlBanner;
        this.tvName = tvName;
        this.rvRule = rvRule;
        this.scrollView = scrollView;
        this.tvBossTotal = tvBossTotal;
        this.tvBossWeek = tvBossWeek;
        this.tvBossWeekUp = tvBossWeekUp;
        this.tvDailyTaskTitle = tvDailyTaskTitle;
        this.tvLastWeekDot = tvLastWeekDot;
        this.tvMoreService = tvMoreService;
        this.tvMyBoss = tvMyBoss;
        this.tvProLevel = tvProLevel;
        this.tvRewardDetail = tvRewardDetail;
        this.tvTodayDot = tvTodayDot;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
        this.tvWeekDot = tvWeekDot;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * Narrows the interface's View return type to ScrollView, so callers can use scroll methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params. The caller must
     * add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivitySkillManitoExclusiveMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params even when attachToParent is false. When attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivitySkillManitoExclusiveMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView by hand makes inflate return the layout root
        // itself rather than the parent. bind needs that root.
        View view = inflater.inflate(R.layout.activity_skill_manito_exclusive_my, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySkillManitoExclusiveMyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mBanner;
            // findChildViewById searches only the root's children and their descendants, and it
            // returns null when rootView is not a ViewGroup. A view found under the right id but
            // of another type fails the cast with a ClassCastException instead.
            MZBannerView banner = (MZBannerView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView ivImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.mIvLvLeft;
            ImageView ivLvLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLvLeft == null) {
                break missingId;
            }

            id = R.id.mRecyclerDailyTask;
            HnMeaRecyclerView recyclerDailyTask = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerDailyTask == null) {
                break missingId;
            }

            id = R.id.mRlBanner;
            HnRelativeLayout rlBanner = (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.rvRule;
            HnMeaRecyclerView rvRule = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRule == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never matches the
            // root itself. A root that is not a ScrollView throws ClassCastException at this
            // point.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tvBossTotal;
            TextView tvBossTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBossTotal == null) {
                break missingId;
            }

            id = R.id.tvBossWeek;
            TextView tvBossWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBossWeek == null) {
                break missingId;
            }

            id = R.id.tvBossWeekUp;
            TextView tvBossWeekUp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBossWeekUp == null) {
                break missingId;
            }

            id = R.id.tvDailyTaskTitle;
            TextView tvDailyTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyTaskTitle == null) {
                break missingId;
            }

            id = R.id.tvLastWeekDot;
            TextView tvLastWeekDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastWeekDot == null) {
                break missingId;
            }

            id = R.id.tvMoreService;
            TextView tvMoreService = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoreService == null) {
                break missingId;
            }

            id = R.id.tvMyBoss;
            TextView tvMyBoss = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyBoss == null) {
                break missingId;
            }

            id = R.id.tvProLevel;
            TextView tvProLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProLevel == null) {
                break missingId;
            }

            id = R.id.tvRewardDetail;
            TextView tvRewardDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDetail == null) {
                break missingId;
            }

            id = R.id.tvTodayDot;
            TextView tvTodayDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayDot == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalTitle;
            TextView tvTotalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            id = R.id.tvWeekDot;
            TextView tvWeekDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekDot == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // scrollView is passed twice, so the rootView and scrollView fields refer to one
            // instance.
            return new ActivitySkillManitoExclusiveMyBinding(scrollView, banner, ivImg,
                    ivLvLeft, recyclerDailyTask, rlBanner, tvName, rvRule, scrollView, tvBossTotal,
                    tvBossWeek, tvBossWeekUp, tvDailyTaskTitle, tvLastWeekDot, tvMoreService,
                    tvMyBoss, tvProLevel, tvRewardDetail, tvTodayDot, tvTotal, tvTotalTitle,
                    tvWeekDot, viewLine, viewLine2);
        }
        // Reached only through break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure always throws, so bind never returns a binding with any field left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
