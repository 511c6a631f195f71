/*
 * Inflates the live room rank dialog layout and keeps typed references to its root linear layout,
 * a segment tab strip and a view pager. bind checks the two children in order and throws naming
 * the first one absent. container is not looked up; it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SegmentTabLayout;

public final class LiveRoomRankDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView and as the result of getRoot.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SegmentTabLayout titleTab;
    @NonNull
    public final ViewPager viewPager;

    private LiveRoomRankDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                      @NonNull SegmentTabLayout titleTab, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.titleTab = titleTab;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomRankDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. attachToParent true adds it afterwards and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_live_room_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomRankDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            // This cast comes first, before the lookups, so a root that is not a LinearLayout
            // throws ClassCastException rather than the missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.mSlidTitleTab;
            SegmentTabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
            if (titleTab == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LiveRoomRankDialogBinding((LinearLayout) rootView, container, titleTab,
                    viewPager);
        }
        // If only the pager is missing, id holds the pager's id here and its resource name ends up
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
