/*
 * Binds the dialog_live_room_topic_list layout: a RelativeLayout root holding a loading layout, a
 * sliding tab strip, a ViewPager and a title TextView. The inflate overloads create the tree and
 * delegate to bind, which resolves the four children by ID in order and stops at the first one
 * missing. A returned binding therefore has every field set, and a layout that lacks any of these
 * IDs cannot be bound at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;

public final class DialogLiveRoomTopicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView titleText;

    private DialogLiveRoomTopicListBinding(@NonNull RelativeLayout rootView,
            @NonNull HnLoadingLayout loading,
            @NonNull SlidingTabLayout mSlidTab,
            @NonNull ViewPager mViewPager,
            @NonNull TextView tVtitle) {
        this.root = rootView;
        this.loadingLayout = loading;
        this.tabLayout = mSlidTab;
        this.viewPager = mViewPager;
        this.titleText = tVtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLiveRoomTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveRoomTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, the root is added to
        // parent afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_live_room_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveRoomTopicListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so the exception after the block reports the
        // first child not found. For example, a missing mViewPager is named even though loading
        // and mSlidTab were found.
        missingId: {
            id = R.id.loading;
            HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mSlidTab;
            SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
            if (mSlidTab == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tVtitle;
            TextView tVtitle = ViewBindings.findChildViewById(rootView, id);
            if (tVtitle == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a RelativeLayout.
            return new DialogLiveRoomTopicListBinding((RelativeLayout) rootView, loading, mSlidTab,
                    mViewPager, tVtitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
