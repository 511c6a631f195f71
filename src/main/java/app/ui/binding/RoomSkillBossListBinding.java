package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the title and content views of the adapter_room_skill_boss_list layout.
 */
public final class RoomSkillBossListBinding implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final TextView content;

    @b0_2
    public final TextView title;

    private RoomSkillBossListBinding(@b0_2 LinearLayout rootView, @b0_2 TextView content,
                                     @b0_2 TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @b0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static RoomSkillBossListBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static RoomSkillBossListBinding inflate(@b0_2 LayoutInflater inflater,
                                                   @c0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below when requested.
        View root = inflater.inflate(R.layout.adapter_room_skill_boss_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static RoomSkillBossListBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The id spelling must match the layout exactly, or bind fails with this id named in
            // the exception.
            id = R.id.tvCOntent;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RoomSkillBossListBinding((LinearLayout) rootView, content, title);
        }
        // Turns the failing numeric id into its resource name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
