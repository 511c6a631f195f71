package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import c.b0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_edit_user_bubble. All six child views are required, and the root must be a
 * RelativeLayout.
 */
public final class EditUserBubbleBinding implements ViewBinding {
    @b0_2
    public final FrameLayout contentFrame;
    @b0_2
    public final RelativeLayout headLayout;
    @b0_2
    public final RelativeLayout hintLayout;
    @b0_2
    private final RelativeLayout root;

    @b0_2
    public final TextView contentText;
    @b0_2
    public final RecyclerView recycler;
    @b0_2
    public final TextView stateText;

    private EditUserBubbleBinding(@b0_2 RelativeLayout relativeLayout, @b0_2 FrameLayout frameLayout, @b0_2 RecyclerView recyclerView, @b0_2 RelativeLayout relativeLayout2, @b0_2 RelativeLayout relativeLayout3, @b0_2 TextView textView, @b0_2 TextView textView2) {
        this.root = relativeLayout;
        this.contentFrame = frameLayout;
        this.recycler = recyclerView;
        this.headLayout = relativeLayout2;
        this.hintLayout = relativeLayout3;
        this.contentText = textView;
        this.stateText = textView2;
    }

    @b0_2
    public static EditUserBubbleBinding bind(@b0_2 View view) {
        // Each lookup sets i2 first, so a null result leaves i2 naming that view for the
        // exception.
        int i2 = R.id.mFlContent;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.mFlContent);
        if (frameLayout != null) {
            i2 = R.id.mRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mRecycler);
            if (recyclerView != null) {
                i2 = R.id.mRlHead;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mRlHead);
                if (relativeLayout != null) {
                    i2 = R.id.mRlHint;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mRlHint);
                    if (relativeLayout2 != null) {
                        i2 = R.id.mTvContent;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.mTvContent);
                        if (textView != null) {
                            i2 = R.id.mTvState;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.mTvState);
                            if (textView2 != null) {
                                // Casting the root happens only after every child is found, so a
                                // wrong root type surfaces here as ClassCastException.
                                return new EditUserBubbleBinding((RelativeLayout) view, frameLayout, recyclerView, relativeLayout, relativeLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends binding here; a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static EditUserBubbleBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view only if z is true. viewGroup must be
     * non-null in that case.
     */
    @b0_2
    public static EditUserBubbleBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_edit_user_bubble, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @b0_2
    public RelativeLayout getRoot() {
        return this.root;
    }
}
