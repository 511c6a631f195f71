package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

/**
 * Binding for adapter_skill_manito_rule_item; the root RelativeLayout is also exposed as
 * ruleLayout.
 */
public final class SkillManitoRuleItemBinding implements i0.ViewBinding {
    @c.NonNull
    private final RelativeLayout root;
    @c.NonNull
    public final RelativeLayout ruleLayout;
    @c.NonNull
    public final TextView ruleText;
    private SkillManitoRuleItemBinding(@c.NonNull RelativeLayout root,
            @c.NonNull RelativeLayout ruleLayout, @c.NonNull TextView ruleText) {
        this.root = root;
        this.ruleLayout = ruleLayout;
        this.ruleText = ruleText;
    }

    @Override
    @c.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @c.NonNull
    public static SkillManitoRuleItemBinding inflate(@c.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c.NonNull
    public static SkillManitoRuleItemBinding inflate(@c.NonNull LayoutInflater inflater,
            @c.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the root; a requested attach is done by hand next.
        View root = inflater.inflate(R.layout.adapter_skill_manito_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @c.NonNull
    public static SkillManitoRuleItemBinding bind(@c.NonNull View rootView) {
        // ruleLayout is the root itself rather than a found child, so root and ruleLayout refer to
        // the same view.
        RelativeLayout ruleLayout = (RelativeLayout) rootView;
        int id = R.id.tvRuleText;
        TextView ruleText = (TextView) i0.ViewBindings.findChildViewById(rootView, R.id.tvRuleText);
        if (ruleText == null) {
            // Only tvRuleText is looked up, so it is the only id that can appear in this message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SkillManitoRuleItemBinding((RelativeLayout) rootView, ruleLayout, ruleText);
    }
}
