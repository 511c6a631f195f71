/*
 * Collects typed references to the views of the confession wall rank layout, so callers do not
 * have to look each one up by id. Both inflate overloads end in bind, which resolves every
 * required child by id and either builds the holder or throws. The view fields are final and set
 * once in the private constructor, so a holder always wraps one fully resolved layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfessionWallRankBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView mineText;

    /**
     * Kept private and exposed only through getRoot, which returns it already typed as a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final View topView;

    private ConfessionWallRankBinding(@NonNull RelativeLayout relativeLayout, @NonNull Toolbar toolbar, @NonNull AppCompatImageButton appCompatImageButton, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        this.root = relativeLayout;
        this.toolbar = toolbar;
        this.backButton = appCompatImageButton;
        this.topLayout = linearLayout;
        this.mineText = appCompatTextView;
        this.topView = view;
    }

    @NonNull
    public static ConfessionWallRankBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup fails the throw below names that
        // exact view; for example, if the toolbar is found but mIvFinish is not, id still holds
        // R.id.mIvFinish when the exception is built.
        int id = R.id.bar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.mIvFinish;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
            if (appCompatImageButton != null) {
                id = R.id.mLlTop;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.mTvMine;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.mViewTop;
                        View viewTop = ViewBindings.findChildViewById(view, id);
                        if (viewTop != null) {
                            // The root is cast rather than looked up, so a root that is not a
                            // RelativeLayout fails here with a ClassCastException and never
                            // reaches the missing-view message.
                            return new ConfessionWallRankBinding((RelativeLayout) view, toolbar, appCompatImageButton, linearLayout, appCompatTextView, viewTop);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ConfessionWallRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, nothing is attached and the layout_ attributes on the root tag have no
        // parent to be resolved against.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ConfessionWallRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false is passed so the inflater never attaches the view itself; attaching happens only
        // in the branch below. When attachToParent is true, viewGroup must be non-null or addView
        // throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_confession_wall_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
