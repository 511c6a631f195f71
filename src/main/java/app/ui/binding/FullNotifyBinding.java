/*
 * Wraps the full-screen notification layout as a ViewBinding; the layout's HnRelativeLayout root
 * holds one required SVGA animation view. Both inflate overloads end in bind, which finds that
 * view once and casts the root, so callers reach both through fullAnim and getRoot without
 * repeated lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding：全屏通知（view_full_notify）
 *
 * <p>SVGAImageView（XML id: mSVGAFull）→ {@code fullAnim}。
 */
public final class FullNotifyBinding implements ViewBinding {
    @NonNull
    private final HnRelativeLayout root;

    @NonNull
    public final SVGAImageView fullAnim;

    private FullNotifyBinding(@NonNull HnRelativeLayout root,
                              @NonNull SVGAImageView fullAnim) {
        this.root = root;
        this.fullAnim = fullAnim;
    }

    @Override
    @NonNull
    public HnRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FullNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching. With false the returned view is the layout's own root, which bind needs; with
        // true it would be parent instead. Attaching is done separately below.
        View root = inflater.inflate(R.layout.view_full_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullNotifyBinding bind(@NonNull View rootView) {
        int id = R.id.mSVGAFull;
        SVGAImageView fullAnim = ViewBindings.findChildViewById(rootView, id);
        if (fullAnim == null) {
            // getResourceName renders the id as package:id/entry, so the message reads "Missing
            // required view with ID: <package>:id/mSVGAFull".
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The cast requires the layout root to be an HnRelativeLayout; any other root type fails
        // here with ClassCastException.
        return new FullNotifyBinding((HnRelativeLayout) rootView, fullAnim);
    }
}
