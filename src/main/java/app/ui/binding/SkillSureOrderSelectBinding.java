/*
 * Inflates a single-TextView option layout and wraps it. The root and the text field are one and
 * the same view, so bind does no id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

import java.util.Objects;

public final class SkillSureOrderSelectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * Same object as rootView; it lets callers reach the text without going through getRoot.
     */
    @NonNull
    public final TextView text;

    private SkillSureOrderSelectBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillSureOrderSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillSureOrderSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent true adds the view below and therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_skill_sure_order_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillSureOrderSelectBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException here with the message rootView. A root that is
        // not a TextView fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");

        TextView text = (TextView) rootView;

        return new SkillSureOrderSelectBinding((TextView) rootView, text);
    }
}
