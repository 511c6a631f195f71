/*
 * Binds the upload sing popup layout: a divider view and two action texts, one for again and one
 * for delete, inside a LinearLayout root. bind finds the three children in order and throws naming
 * the first missing id. Both inflate overloads route through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopUploadSingFunBinding implements ViewBinding {

    @NonNull
    public final TextView againText;

    @NonNull
    public final TextView deleteText;

    /**
     * Typed only as View, so any widget with id mLine satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    private final LinearLayout root;

    private PopUploadSingFunBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.line = view;
        this.againText = textView;
        this.deleteText = textView2;
    }

    @NonNull
    public static PopUploadSingFunBinding bind(@NonNull View view) {
        // If mLine is missing, the method skips the other lookups and throws naming mLine. If only
        // mTvFunDelete is missing, the first two lookups succeed and mTvFunDelete is reported.
        int id = R.id.mLine;
        View lineView = ViewBindings.findChildViewById(view, id);
        if (lineView != null) {
            id = R.id.mTvFunAgain;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.mTvFunDelete;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root cast comes last, after all children have been found. A
                    // non-LinearLayout root surfaces as a ClassCastException, not as the
                    // missing-view message.
                    return new PopUploadSingFunBinding((LinearLayout) view, lineView, textView, textView2);
                }
            }
        }
        // getResourceName resolves the id held at the failing step into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopUploadSingFunBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PopUploadSingFunBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false, then adding the view manually, means it is added at
        // most once and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.pop_upload_sing_fun, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
