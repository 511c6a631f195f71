/*
 * Binds the tag item layout adapter_skill_manager_tag_item, which consists of a single TextView.
 * bind checks the root for null and casts it; the one view serves as both getRoot() and the text
 * field.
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

/**
 * 技能管理标签列表项布局的视图绑定
 */
public final class SkillManagerTagItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Refers to the same TextView as rootView, since the root is the only view in the layout.
     */
    @NonNull
    public final TextView text;

    private SkillManagerTagItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillManagerTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillManagerTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is used for layout params only; attaching happens in the addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_skill_manager_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillManagerTagItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView text = (TextView) rootView;

        return new SkillManagerTagItemBinding((TextView) rootView, text);
    }
}
