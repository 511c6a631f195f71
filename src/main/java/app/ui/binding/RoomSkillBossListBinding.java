/*
 * Binds the adapter_room_skill_boss_list layout, a LinearLayout with two text views exposed as
 * content and title. bind looks both up by id and returns a binding only when both exist;
 * otherwise it throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSkillBossListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with id tvCOntent, not an id named content. Renaming that id in the
     * layout needs the lookup in bind changed to match.
     */
    @NonNull
    public final TextView content;

    /**
     * Filled from the view with id tvTitle, not an id named title.
     */
    @NonNull
    public final TextView title;

    private RoomSkillBossListBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
                                     @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSkillBossListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSkillBossListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off, so the inflater only derives layout params from parent. Attaching,
        // if asked, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_room_skill_boss_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomSkillBossListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // content is looked up first, so if both views are missing the exception names
            // tvCOntent.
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
