/*
 * Holds typed references to the four text views of the adapter_skill_task_condition_item row under
 * a RelativeLayout root. Both inflate overloads route through bind. bind looks the children up in
 * order and either builds the holder or throws, naming the first missing ID, so a returned holder
 * never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ItemSkillTaskConditionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView current;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView total;

    private ItemSkillTaskConditionBinding(@NonNull RelativeLayout rootView2, @NonNull TextView current2, @NonNull TextView desc2, @NonNull TextView name2, @NonNull TextView total2) {
        this.rootView = rootView2;
        this.current = current2;
        this.desc = desc2;
        this.name = name2;
        this.total = total2;
    }

    @NonNull
    public static ItemSkillTaskConditionBinding bind(@NonNull View rootView2) {
        // Lookups run in the order tvCurrent, tvDesc, tvName, tvTotal, and i is updated before
        // each one. If only tvTotal is missing, the message names tvTotal.
        int i = R.id.tvCurrent;
        TextView current2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvCurrent);
        if (current2 != null) {
            i = R.id.tvDesc;
            TextView desc2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvDesc);
            if (desc2 != null) {
                i = R.id.tvName;
                TextView name2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvName);
                if (name2 != null) {
                    i = R.id.tvTotal;
                    TextView total2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvTotal);
                    if (total2 != null) {
                        // The root must be a RelativeLayout, and the cast fails otherwise.
                        return new ItemSkillTaskConditionBinding((RelativeLayout) rootView2, current2, desc2, name2, total2);
                    }
                }
            }
        }
        // Reached only when one lookup returned null. i then names that view.
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemSkillTaskConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillTaskConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that bind gets the row itself and the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.adapter_skill_task_condition_item, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view that bind received.
        return this.rootView;
    }
}
