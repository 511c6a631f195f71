/*
 * Binds a skill list item layout whose root is an HnRelativeLayout holding an image, content and
 * title text views, and a selection RelativeLayout. inflate and inflateAndAttach inflate the
 * layout and pass its root to bind. bind looks up the children in order and returns a binding only
 * when every one is found. The container field is not looked up; it is taken from the root itself,
 * so container and getRoot() are the same view.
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
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;

public final class SkillNowCallItemBinding implements ViewBinding {
    @NonNull
    private final HnRelativeLayout rootView;

    @NonNull
    public final FrescoImageView image;
    /**
     * Same object as rootView; set from the cast root in bind rather than from a child lookup.
     */
    @NonNull
    public final HnRelativeLayout container;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout skillSelectLayout;

    private SkillNowCallItemBinding(@NonNull HnRelativeLayout rootView, @NonNull FrescoImageView image, @NonNull HnRelativeLayout container,
            @NonNull TextView content,
            @NonNull TextView title, @NonNull RelativeLayout skillSelectLayout) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.content = content;
        this.title = title;
        this.skillSelectLayout = skillSelectLayout;
    }

    @Override
    @NonNull
    public HnRelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates adapter_skill_now_call_skill.xml. */
    @NonNull
    public static SkillNowCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the item root is neither attached nor given container layout
        // params.
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates adapter_skill_now_call_skill.xml and optionally attaches. */
    @NonNull
    public static SkillNowCallItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value as the item root; the optional addView below
        // attaches it.
        View root = inflater.inflate(R.layout.adapter_skill_now_call_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds views from the adapter_skill_now_call_skill.xml root. */
    @NonNull
    public static SkillNowCallItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.mIvImg;
        FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            // This cast happens after the first lookup succeeds and needs no id. If the root is
            // not an HnRelativeLayout, it throws ClassCastException before mTvContent is searched.
            HnRelativeLayout container = (HnRelativeLayout) rootView;
            id = R.id.mTvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.mTvTitle;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = R.id.rlSkillSelect;
                    RelativeLayout skillSelectLayout = ViewBindings.findChildViewById(rootView, id);
                    if (skillSelectLayout != null) {
                        // The root is cast again here for the rootView field, so this argument and
                        // container refer to one view.
                        return new SkillNowCallItemBinding((HnRelativeLayout) rootView, image, container, content, title,
                                skillSelectLayout);
                    }
                }
            }
        }
        // If only rlSkillSelect is missing, id still holds R.id.rlSkillSelect and the message
        // names that view; a failed cast never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
