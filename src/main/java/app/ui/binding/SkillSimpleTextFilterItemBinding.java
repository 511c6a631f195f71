/*
 * Wraps a layout whose root is itself a single TextView. Binding therefore needs no id lookup and
 * cannot fail with a missing-view error; only a null or wrongly typed root is rejected.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkillSimpleTextFilterItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView; bind passes the one cast view for both.
     */
    @NonNull
    public final TextView textView;

    private SkillSimpleTextFilterItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillSimpleTextFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillSimpleTextFilterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attaching fixed at false, so bind receives the TextView itself, not the
        // parent.
        View root = inflater.inflate(R.layout.adapter_skill_simple_text_filter_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillSimpleTextFilterItemBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new SkillSimpleTextFilterItemBinding((TextView) rootView, textView);
    }
}
