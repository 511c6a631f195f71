/*
 * Binds the adapter_skill_comment_tip layout, whose root is a single TextView, so no child lookup
 * is done. bind casts the root and stores it twice, once as the private root and once as tipText,
 * and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkillCommentTipBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tipText;

    private SkillCommentTipBinding(@NonNull TextView rootView, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillCommentTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the TextView comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillCommentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the TextView itself is returned rather than parent.
        View root = inflater.inflate(R.layout.adapter_skill_comment_tip, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillCommentTipBinding bind(@NonNull View rootView) {
        // There is no child lookup that would fail on a null root, so this check makes a null
        // argument fail at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the passed view is not a TextView.
        TextView tipText = (TextView) rootView;

        return new SkillCommentTipBinding((TextView) rootView, tipText);
    }
}
