/*
 * Gives typed access to the views of the activity_edit_user_bubble layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and pass it to bind. bind looks up six
 * required children by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first child it could not find. The fields are final, so a binding always
 * refers to the same views it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUserBubbleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final RelativeLayout hintLayout;
    /**
     * The top-level view is kept private and is exposed only through getRoot, as the ViewBinding
     * interface expects.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView contentText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView stateText;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument here can be
     * null.
     */
    private EditUserBubbleBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = relativeLayout;
        this.contentFrame = frameLayout;
        this.recycler = recyclerView;
        this.headLayout = relativeLayout2;
        this.hintLayout = relativeLayout3;
        this.contentText = textView;
        this.stateText = textView2;
    }

    @NonNull
    public static EditUserBubbleBinding bind(@NonNull View view) {
        // i2 is set to each id just before that id is looked up. On failure the exception
        // therefore names the missing view: if mRlHead is absent, i2 still holds mRlHead when the
        // chain falls through.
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
                                // The cast requires the given view itself to be a RelativeLayout.
                                // Any other root type throws ClassCastException here instead of
                                // the missing-view error.
                                return new EditUserBubbleBinding((RelativeLayout) view, frameLayout, recyclerView, relativeLayout, relativeLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The message joins the fixed prefix
        // with the resource name of the id left in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static EditUserBubbleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static EditUserBubbleBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot is false, so attaching is done below and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_edit_user_bubble, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, because addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
