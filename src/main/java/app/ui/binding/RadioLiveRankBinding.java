/*
 * Binds the activity_radio_live_rank layout, whose root is a RelativeLayout, to typed fields: a
 * back button, a background image, a top bar, a SlidingTabLayout, a NoScrollViewPager and a
 * ShapeView. Inflation goes through the inflate overloads into bind, which resolves the children
 * one after another. A missing child makes bind throw with that child's resource name. The
 * contentLayout field is the root cast to RelativeLayout, so it is the same object as getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeView;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.widget.NoScrollViewPager;

public final class RadioLiveRankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Called only from bind, once all eight child views have been found. rootView and
     * contentLayout are the same instance.
     */
    private RadioLiveRankBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppCompatImageButton backButton,
                                 @NonNull AppCompatImageView backgroundImage,
                                 @NonNull RelativeLayout topLayout,
                                 @NonNull RelativeLayout contentLayout,
                                 @NonNull SlidingTabLayout titleTabLayout,
                                 @NonNull ImageView questionsIcon,
                                 @NonNull NoScrollViewPager viewPager,
                                 @NonNull View topView,
                                 @NonNull ShapeView radiusBackground) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.titleTabLayout = titleTabLayout;
        this.questionsIcon = questionsIcon;
        this.viewPager = viewPager;
        this.topView = topView;
        this.radiusBackground = radiusBackground;
    }

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Same object as the root. It is filled by a cast in bind, not by a child lookup.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final SlidingTabLayout titleTabLayout;

    @NonNull
    public final ImageView questionsIcon;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Typed as plain View, so any view class under the mViewTop id binds here.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final ShapeView radiusBackground;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioLiveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; any attaching happens in the next step.
        View view = inflater.inflate(R.layout.activity_radio_live_rank, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RadioLiveRankBinding bind(@NonNull View root) {
        // Holds the id of the lookup in progress, so a failed lookup can be reported by name.
        int id;
        id = R.id.mIvBack;
        AppCompatImageButton backButton = ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.mIvBg;
            AppCompatImageView backgroundImage = ViewBindings.findChildViewById(root, id);
            if (backgroundImage != null) {
                id = R.id.mRlTop;
                RelativeLayout topLayout = ViewBindings.findChildViewById(root, id);
                if (topLayout != null) {
                    // Taken directly from the root instead of searched for, because the child
                    // lookup never matches the root view itself. It does not change id.
                    RelativeLayout contentLayout = (RelativeLayout) root;
                    // The tab layout is looked up under mSlidTitleTab, and the next view under
                    // mTvQuestions is typed as ImageView, not TextView.
                    id = R.id.mSlidTitleTab;
                    SlidingTabLayout titleTabLayout = ViewBindings.findChildViewById(root, id);
                    if (titleTabLayout != null) {
                        id = R.id.mTvQuestions;
                        ImageView questionsIcon = ViewBindings.findChildViewById(root, id);
                        if (questionsIcon != null) {
                            id = R.id.mViewPager;
                            NoScrollViewPager viewPager = ViewBindings.findChildViewById(root, id);
                            if (viewPager != null) {
                                id = R.id.mViewTop;
                                View topView = ViewBindings.findChildViewById(root, id);
                                if (topView != null) {
                                    id = R.id.viewRadiusBg;
                                    ShapeView radiusBackground = ViewBindings.findChildViewById(root, id);
                                    if (radiusBackground != null) {
                                        // All eight lookups succeeded. The root is cast once more
                                        // for rootView and fails with ClassCastException if it is
                                        // not a RelativeLayout.
                                        return new RadioLiveRankBinding((RelativeLayout) root, backButton, backgroundImage, topLayout, contentLayout, titleTabLayout, questionsIcon, viewPager, topView, radiusBackground);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if mViewPager is missing, id is R.id.mViewPager, the mViewTop and
        // viewRadiusBg lookups are skipped, and the message names mViewPager.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
