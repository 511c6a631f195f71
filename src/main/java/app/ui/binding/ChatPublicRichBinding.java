/*
 * Inflates a chat layout rooted in a LinearLayout and keeps typed references to its back and
 * question icons, a sliding tab strip and a ViewPager. Both inflate methods end in bind, which
 * resolves each child once, so later access is a plain field read. The constructor is private, so
 * an instance exists only after all four children were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPublicRichBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final ViewPager viewPager;

    private ChatPublicRichBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
            @NonNull ImageView ivQuestion, @NonNull SlidingTabLayout slidingTab,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivQuestion = ivQuestion;
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatPublicRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPublicRichBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hn_chat_public_and_rich, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPublicRichBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id always holds the id tried last, so the break lands at the throw below with the id
        // that failed. For example, a layout without ivQuestion reports the ivQuestion resource
        // name even though ivBack was found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivQuestion;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.mSlidTab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ChatPublicRichBinding((LinearLayout) rootView, ivBack, ivQuestion,
                    slidingTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
