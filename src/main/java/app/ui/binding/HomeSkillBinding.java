/*
 * Wraps the home skill item layout, whose root is a custom relative-height layout holding an image
 * and two text views. Use the inflate overloads or bind to get an instance. bind looks up the
 * image, content and title views by id, in that order, among the root's descendants. It fills the
 * layout field with the root itself, so that field needs no lookup. If any required view is
 * missing, bind throws with that view's resource name instead of returning a partly filled
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeHeightLayout;

public final class HomeSkillBinding implements ViewBinding {
    @NonNull
    private final HnRelativeHeightLayout rootView;

    @NonNull
    public final FrescoImageView image;

    @NonNull
    public final HnRelativeHeightLayout layout;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private HomeSkillBinding(@NonNull HnRelativeHeightLayout rootView, @NonNull FrescoImageView image,
                             @NonNull HnRelativeHeightLayout layout, @NonNull TextView content,
                             @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.layout = layout;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public HnRelativeHeightLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSkillBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false inside inflate so that attaching happens only through the
        // explicit addView, and only when the caller asks for it.
        View root = inflater.inflate(R.layout.adapter_home_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSkillBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // Each break leaves id at the id just tried; e.g. a missing mTvContent skips the title
        // lookup and reports mTvContent.
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // No lookup happens and id is not changed here, because the layout field is the root
            // itself; a root of another type fails on this cast before content and title are
            // checked.
            HnRelativeHeightLayout layout = (HnRelativeHeightLayout) rootView;

            id = R.id.mTvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // layout is passed twice, once as the private root that getRoot returns and once as
            // the public layout field, so both refer to the same object.
            return new HomeSkillBinding(layout, image,
                layout, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
