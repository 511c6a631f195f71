/*
 * Binds the adapter_skill_manito_rule_item layout, whose RelativeLayout root holds one TextView
 * from tvRuleText. The root is exposed twice: privately through getRoot and publicly as
 * ruleLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class SkillManitoRuleItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout root;
    /**
     * Same object as root. bind takes it from the root view, not from an id lookup.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout ruleLayout;
    @androidx.annotation.NonNull
    public final TextView ruleText;
    private SkillManitoRuleItemBinding(@androidx.annotation.NonNull RelativeLayout root,
            @androidx.annotation.NonNull RelativeLayout ruleLayout, @androidx.annotation.NonNull TextView ruleText) {
        this.root = root;
        this.ruleLayout = ruleLayout;
        this.ruleText = ruleText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SkillManitoRuleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SkillManitoRuleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. When attachToParent is set, the root is added below, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.adapter_skill_manito_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SkillManitoRuleItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Cast before the lookup, so a root of the wrong class throws ClassCastException even if
        // tvRuleText exists.
        RelativeLayout ruleLayout = (RelativeLayout) rootView;
        int id = R.id.tvRuleText;
        TextView ruleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvRuleText);
        // Only tvRuleText is required. If it is absent, a NullPointerException carrying the id's
        // resource name is thrown.
        if (ruleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SkillManitoRuleItemBinding((RelativeLayout) rootView, ruleLayout, ruleText);
    }
}
