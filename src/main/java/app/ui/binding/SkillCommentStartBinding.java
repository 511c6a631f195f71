/*
 * Wraps the adapter_skill_comment_start layout, whose root is itself the single ImageView, so no
 * child lookup is done.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkillCommentStartBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Refers to the same ImageView as rootView, because bind passes the one cast view into both
     * slots.
     */
    @NonNull
    public final ImageView icon;

    private SkillCommentStartBinding(@NonNull ImageView rootView2, @NonNull ImageView icon2) {
        this.rootView = rootView2;
        this.icon = icon2;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SkillCommentStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SkillCommentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_skill_comment_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillCommentStartBinding bind(@NonNull View rootView2) {
        // Guards the cast: a null view fails here with the message "rootView"; a root that is not
        // an ImageView fails on the next line with ClassCastException.
        Objects.requireNonNull(rootView2, "rootView");
        ImageView icon2 = (ImageView) rootView2;
        return new SkillCommentStartBinding(icon2, icon2);
    }
}
