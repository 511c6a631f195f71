/*
 * Binds the dialog_egg_rank layout by inflating it and then keeping the close image, marquee, tab
 * strip and pager found below its LinearLayout root in final fields. Both inflate overloads end in
 * bind, which can also wrap a root that was inflated elsewhere. The first missing view stops
 * binding with a NullPointerException that names its id.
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
import com.bellenor.live.widget.marqueetext.HnMarqueeView;

public final class EggRankDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final ImageView close;
    /**
     * Same object as the private root. bind takes it from the root view rather than by id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final HnMarqueeView marquee;
    @androidx.annotation.NonNull
    public final SlidingTabLayout tabs;
    /**
     * Looked up from mViewPager. The other fields come from mIvClose, mMarqueeView and mSlidTab.
     */
    @androidx.annotation.NonNull
    public final ViewPager pager;
    private EggRankDialogBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView close,
            @androidx.annotation.NonNull LinearLayout container, @androidx.annotation.NonNull HnMarqueeView marquee,
            @androidx.annotation.NonNull SlidingTabLayout tabs, @androidx.annotation.NonNull ViewPager pager) {
        this.root = root;
        this.close = close;
        this.container = container;
        this.marquee = marquee;
        this.tabs = tabs;
        this.pager = pager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static EggRankDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EggRankDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attachment happens below only when requested, and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_egg_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EggRankDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id, so the throw after
        // the block can name it.
        missingId: {
            id = R.id.mIvClose;
            ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvClose);
            if (close == null) {
                break missingId;
            }

            // Cast without an id check. A root of another class throws ClassCastException here,
            // after the close lookup has passed.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.mMarqueeView;
            HnMarqueeView marquee = (HnMarqueeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mMarqueeView);
            if (marquee == null) {
                break missingId;
            }

            id = R.id.mSlidTab;
            SlidingTabLayout tabs = (SlidingTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mSlidTab);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager pager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mViewPager);
            if (pager == null) {
                break missingId;
            }

            // The root is passed twice: once as the private root and once, through container, as
            // the public field.
            return new EggRankDialogBinding((LinearLayout) rootView, close, container, marquee, tabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
