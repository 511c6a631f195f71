/*
 * Holds the views of the party or live rank screen: a back button, a top bar, a sliding tab strip,
 * a help icon, a pager, a top spacer view and a rounded background. bind resolves seven children
 * in sequence and throws on the first one that is missing. The root RelativeLayout is stored
 * twice, as the public rootView and the private root that getRoot returns. Both inflate overloads
 * inflate the layout, optionally attach it, and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeView;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartyOrLiveRankBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final ImageView questionsIcon;

    /**
     * Holds the same object as root; bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ShapeView radiusBackground;

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final SlidingTabLayout titleTab;

    @NonNull
    public final View topView;

    /**
     * Filled from the child with id mRlTop, not from the root.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    private PartyOrLiveRankBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ImageView imageView, @NonNull NoScrollViewPager noScrollViewPager, @NonNull View view, @NonNull ShapeView shapeView) {
        this.root = relativeLayout;
        this.backButton = appCompatImageButton;
        this.topLayout = relativeLayout2;
        this.rootView = relativeLayout3;
        this.titleTab = slidingTabLayout;
        this.questionsIcon = imageView;
        this.viewPager = noScrollViewPager;
        this.topView = view;
        this.radiusBackground = shapeView;
    }

    @NonNull
    public static PartyOrLiveRankBinding bind(@NonNull View view) {
        // Each lookup passes the R.id constant directly and also stores it in id. The two values
        // match, so the exception below still names the failing view.
        int id = R.id.mIvBack;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.mIvBack);
        if (appCompatImageButton != null) {
            id = R.id.mRlTop;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mRlTop);
            if (relativeLayout != null) {
                // In bind, relativeLayout is the mRlTop child and relativeLayout2 is the root.
                // This is the reverse of the constructor's parameter names, so check positions
                // carefully when editing the call below.
                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                id = R.id.mSlidTitleTab;
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, R.id.mSlidTitleTab);
                if (slidingTabLayout != null) {
                    id = R.id.mTvQuestions;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.mTvQuestions);
                    if (imageView != null) {
                        id = R.id.mViewPager;
                        // The cast assumes the pager is a NoScrollViewPager. A plain ViewPager
                        // under this id would throw ClassCastException rather than the
                        // missing-view error.
                        NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.mViewPager);
                        if (noScrollViewPager != null) {
                            id = R.id.mViewTop;
                            View viewTop = ViewBindings.findChildViewById(view, R.id.mViewTop);
                            if (viewTop != null) {
                                id = R.id.viewRadiusBg;
                                ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(view, R.id.viewRadiusBg);
                                if (shapeView != null) {
                                    // Argument positions map root, back button, mRlTop, root
                                    // again, tabs, icon, pager, spacer and background onto root,
                                    // backButton, topLayout, rootView, titleTab, questionsIcon,
                                    // viewPager, topView and radiusBackground.
                                    return new PartyOrLiveRankBinding(relativeLayout2, appCompatImageButton, relativeLayout, relativeLayout2, slidingTabLayout, imageView, noScrollViewPager, viewTop, shapeView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown after any null lookup, with the readable name of the id stored last; for example,
        // if viewRadiusBg is absent, the message names viewRadiusBg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PartyOrLiveRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PartyOrLiveRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflater from attaching. The explicit addView below requires a non-null
        // viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_party_or_live_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
