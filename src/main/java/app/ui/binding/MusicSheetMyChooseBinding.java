/*
 * Binds the "my choose" music sheet item layout: a RelativeLayout root holding a download icon and
 * three text views. Callers inflate, which expands the layout and delegates to bind, or bind an
 * existing root. bind checks the four children by id in declaration order. It stops at the first
 * one it cannot find and throws an exception naming that id. Otherwise it passes all four, with
 * the cast root, to the private constructor. The public fields are final and never null after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;

public final class MusicSheetMyChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView download;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView uploadUsername;

    private MusicSheetMyChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
                                      @NonNull TextView name, @NonNull TextView size,
                                      @NonNull TextView uploadUsername) {
        this.rootView = rootView;
        this.download = download;
        this.name = name;
        this.size = size;
        this.uploadUsername = uploadUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicSheetMyChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicSheetMyChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the root gets parent-based layout params without being
        // added twice; addView below does the single attach.
        View root = inflater.inflate(R.layout.adapter_music_sheet_my_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicSheetMyChooseBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // Order matters only for which id the error reports; e.g. with both tvName and tvSIZE
        // absent, the loop stops at tvName and the message names tvName.
        missingId: {
            id = R.id.ivDownload;
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The id is spelled tvSIZE in the layout, and the lookup must match that exact name.
            id = R.id.tvSIZE;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.tvUploadUsername;
            TextView uploadUsername = ViewBindings.findChildViewById(rootView, id);
            if (uploadUsername == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the root must be a RelativeLayout
            // or the cast fails.
            return new MusicSheetMyChooseBinding((RelativeLayout) rootView, download, name, size,
                uploadUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
