/*
 * Binds the dialog_skill_active_gold layout: a LinearLayout root with two required TextViews, a
 * message text and a confirm text. inflate builds the tree and calls bind, which finds both
 * children by ID and throws naming the first one it cannot find.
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

public final class DialogSkillActiveGoldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView confirmText;

    private DialogSkillActiveGoldBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tv,
            @NonNull TextView tvIKnow) {
        this.root = rootView;
        this.text = tv;
        this.confirmText = tvIKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSkillActiveGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkillActiveGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.dialog_skill_active_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkillActiveGoldBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If tv is found but tvIKnow is not, the break leaves id at
        // tvIKnow and the message names that resource.
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvIKnow;
            TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvIKnow == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, which fails if the layout's top element is any other
            // type.
            return new DialogSkillActiveGoldBinding((LinearLayout) rootView, tv, tvIKnow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
