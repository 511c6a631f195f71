/*
 * Binds the start-live screen layout and exposes eleven child views of a RelativeLayout root
 * through final fields: the camera preview, the back and flip-camera images, a tab strip and
 * pager, two skeleton containers, the bottom action area, a top layout and the start text. Both
 * inflate overloads end in bind. bind finds every child by resource ID and either returns a
 * binding with all fields set or throws naming the first missing ID, so callers never receive a
 * partly filled instance. None of the fields change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

/**
 * All field references point into the single tree under root, so they share its lifetime.
 */
public final class ActivityStartLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout bottomActionContent;

    @NonNull
    public final FrameLayout bottomActionLayout;

    @NonNull
    public final FrameLayout bottomSkeletonContainer;

    /**
     * Filled from the flCameraPreview ID; the field name and the layout ID differ, so renaming
     * either one does not rename the other.
     */
    @NonNull
    public final FrameLayout cameraPreview;

    /**
     * Filled from ivBack; the layout must keep that ID for bind to succeed.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Filled from ivFlipCamera.
     */
    @NonNull
    public final ImageView flipCameraButton;

    @NonNull
    public final FrameLayout formSkeletonContainer;

    /**
     * Filled from the slidTab ID.
     */
    @NonNull
    public final SlidingTabLayout slidingTab;

    /**
     * Filled from tvStartLive; it is a TextView, so click handling and styling come from TextView,
     * not Button.
     */
    @NonNull
    public final TextView startLiveButton;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order differs from the field declaration order. formSkeletonContainer is the
     * fifth view parameter here but the seventh field, and topLayout comes before startLiveButton.
     * Several neighbours share the type FrameLayout or ImageView, so swapped arguments would still
     * compile.
     */
    private ActivityStartLiveBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout bottomActionContent, @NonNull FrameLayout bottomActionLayout,
            @NonNull FrameLayout bottomSkeletonContainer, @NonNull FrameLayout cameraPreview,
            @NonNull FrameLayout formSkeletonContainer, @NonNull ImageView backButton,
            @NonNull ImageView flipCameraButton, @NonNull SlidingTabLayout slidingTab,
            @NonNull LinearLayout topLayout, @NonNull TextView startLiveButton,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.bottomActionContent = bottomActionContent;
        this.bottomActionLayout = bottomActionLayout;
        this.bottomSkeletonContainer = bottomSkeletonContainer;
        this.cameraPreview = cameraPreview;
        this.formSkeletonContainer = formSkeletonContainer;
        this.backButton = backButton;
        this.flipCameraButton = flipCameraButton;
        this.slidingTab = slidingTab;
        this.topLayout = topLayout;
        this.startLiveButton = startLiveButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no layout params are derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding to it is left to the attachToParent
        // check, which requires a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_start_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartLiveBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // The eleven lookups run in alphabetical order of their IDs, and id is reassigned before
        // each one. After a break, id names the view that failed and no later view has been
        // searched. For example, a missing ivBack leaves id equal to ivBack while ivFlipCamera
        // through viewPager are skipped.
        missingId: {
            id = R.id.bottomActionContent;
            LinearLayout bottomActionContent = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionContent == null) {
                break missingId;
            }

            id = R.id.bottomActionLayout;
            FrameLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionLayout == null) {
                break missingId;
            }

            id = R.id.bottomSkeletonContainer;
            FrameLayout bottomSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSkeletonContainer == null) {
                break missingId;
            }

            id = R.id.flCameraPreview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.formSkeletonContainer;
            FrameLayout formSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
            if (formSkeletonContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivFlipCamera;
            ImageView flipCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (flipCameraButton == null) {
                break missingId;
            }

            id = R.id.slidTab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvStartLive;
            TextView startLiveButton = ViewBindings.findChildViewById(rootView, id);
            if (startLiveButton == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView must be a RelativeLayout, or this
            // cast throws ClassCastException.
            return new ActivityStartLiveBinding((RelativeLayout) rootView, bottomActionContent,
                    bottomActionLayout, bottomSkeletonContainer, cameraPreview, formSkeletonContainer,
                    backButton, flipCameraButton, slidingTab, topLayout, startLiveButton, viewPager);
        }
        // Resources.getResourceName gives the package-qualified type/entry name, which is clearer
        // in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
