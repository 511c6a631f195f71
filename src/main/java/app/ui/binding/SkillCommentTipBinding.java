package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;

import annotation.NonNull2;
import androidx.annotation.Nullable;

/**
 * Binds a layout whose root is itself the only view, a single TextView, so no child lookup is
 * needed.
 */
public final class SkillCommentTipBinding implements ViewBinding {
    @NonNull2
    private final TextView rootView;

    @NonNull2
    public final TextView tipText;

    private SkillCommentTipBinding(@NonNull2 TextView rootView, @NonNull2 TextView tipText) {
        this.rootView = rootView;
        this.tipText = tipText;
    }

    @Override
    @NonNull2
    public TextView getRoot() {
        return rootView;
    }

    @NonNull2
    public static SkillCommentTipBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static SkillCommentTipBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.adapter_skill_comment_tip, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SkillCommentTipBinding bind(@NonNull2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and tipText are the same object, so both fields refer to one view.
        TextView tipText = (TextView) rootView;

        return new SkillCommentTipBinding((TextView) rootView, tipText);
    }
}
