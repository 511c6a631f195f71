/*
 * Binds the adapter_skill_level_item layout, a LinearLayout root with a Fresco image and two
 * texts, into typed fields. Each inflate method builds the tree and calls bind. bind looks up
 * ivLogo, tvName and tvSubName in that order and creates the binding through the private
 * constructor, so all three fields are final and non-null. The first missing id stops bind with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class SkillLevelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private SkillLevelItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrescoImageView logoImage, @NonNull TextView nameText,
            @NonNull TextView subNameText) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.subNameText = subNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SkillLevelItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup so that after a break it identifies the view that was
        // absent. For example, with ivLogo present but tvName absent, the message names tvName and
        // tvSubName is never checked.
        missingId: {
            FrescoImageView logoImage;
            id = R.id.ivLogo;
            logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            TextView nameText;
            id = R.id.tvName;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            TextView subNameText;
            id = R.id.tvSubName;
            subNameText = ViewBindings.findChildViewById(rootView, id);
            if (subNameText == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, and a non-LinearLayout root
            // then throws ClassCastException.
            return new SkillLevelItemBinding((LinearLayout) rootView, logoImage, nameText,
                    subNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SkillLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. addView below attaches the root when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_skill_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final FrescoImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView subNameText;
}
