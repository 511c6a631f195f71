/*
 * Binds the adapter_skill_auth_input_message layout, a RelativeLayout holding an add image, a
 * FrescoImageView album image and a delete image. inflate builds the tree, and bind collects the
 * three children by id into final fields. If one is missing, bind throws with the first missing
 * id's name instead of returning a binding with gaps.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillAuthInputMessageBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvAdd;

    /**
     * Typed as FrescoImageView, so the view with id mIvAlbum must be of that type or bind fails on
     * the cast.
     */
    @NonNull
    public final FrescoImageView mIvAlbum;

    @NonNull
    public final ImageView mIvDelete;

    private SkillAuthInputMessageBinding2(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView mIvAdd,
                                          @NonNull FrescoImageView mIvAlbum,
                                          @NonNull ImageView mIvDelete) {
        this.rootView = rootView;
        this.mIvAdd = mIvAdd;
        this.mIvAlbum = mIvAlbum;
        this.mIvDelete = mIvDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillAuthInputMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params; the caller adds the root itself if
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillAuthInputMessageBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching happens in the next step when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_skill_auth_input_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillAuthInputMessageBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Order matters for the error: with mIvAdd and mIvDelete both absent, id still equals
            // mIvAdd at the break, so that name is reported.
            id = R.id.mIvAdd;
            ImageView mIvAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvAdd == null) {
                break missingId;
            }

            id = R.id.mIvAlbum;
            FrescoImageView mIvAlbum = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvAlbum == null) {
                break missingId;
            }

            id = R.id.mIvDelete;
            ImageView mIvDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvDelete == null) {
                break missingId;
            }

            return new SkillAuthInputMessageBinding2((RelativeLayout) rootView, mIvAdd, mIvAlbum,
                    mIvDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
