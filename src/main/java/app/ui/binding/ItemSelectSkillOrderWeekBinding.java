/*
 * Exposes the single text view of the adapter_select_skill_order_week row, with its RelativeLayout
 * root. Inflating goes through bind, and bind either finds mTvWeek or throws, naming that ID.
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

public final class ItemSelectSkillOrderWeekBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView week;

    private ItemSelectSkillOrderWeekBinding(@NonNull RelativeLayout rootView2, @NonNull TextView week2) {
        this.rootView = rootView2;
        this.week = week2;
    }

    @NonNull
    public static ItemSelectSkillOrderWeekBinding bind(@NonNull View rootView2) {
        // With only one required child there is no ID tracker, and the failure message names
        // mTvWeek directly.
        TextView week2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvWeek);
        if (week2 != null) {
            // The root must be a RelativeLayout for the cast.
            return new ItemSelectSkillOrderWeekBinding((RelativeLayout) rootView2, week2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.mTvWeek)));
    }

    @NonNull
    public static ItemSelectSkillOrderWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectSkillOrderWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is not attached during inflation, so bind receives the row itself. Attaching is
        // done afterwards only when it is asked for.
        View root = inflater.inflate(R.layout.adapter_select_skill_order_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received.
        return this.rootView;
    }
}
