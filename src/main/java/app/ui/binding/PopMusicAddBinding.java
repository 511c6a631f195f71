/*
 * Binds the pop_music_add layout, a LinearLayout root with two required TextViews found under the
 * ids tvMyList and tvUploadMusic. inflate builds the tree and passes it to bind. bind checks
 * tvMyList first and tvUploadMusic second, throws a NullPointerException naming the first one
 * absent, and casts the root only after both are found.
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

public final class PopMusicAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myListText;

    @NonNull
    public final TextView uploadMusicText;

    private PopMusicAddBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView myListText,
                               @NonNull TextView uploadMusicText) {
        this.rootView        = rootView;
        this.myListText      = myListText;
        this.uploadMusicText = uploadMusicText;
    }

    @NonNull
    public static PopMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMusicAddBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent only supplies layout params for the root. attachToParent true adds the view
        // with addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_music_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMusicAddBinding bind(@NonNull View view) {
        TextView myListText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMyList);
        if (myListText == null) {
            // getResourceName gives the full package:type/entry name, so the message points at the
            // exact id that was not found.
            String resourceID = view.getResources().getResourceName(R.id.tvMyList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
        } else {
            TextView uploadMusicText = (TextView) ViewBindings.findChildViewById(view, R.id.tvUploadMusic);
            if (uploadMusicText != null) {
                // A root that is not a LinearLayout fails here with ClassCastException, after both
                // lookups have already succeeded.
                return new PopMusicAddBinding((LinearLayout) view, myListText, uploadMusicText);
            }
            String resourceID = view.getResources().getResourceName(R.id.tvUploadMusic);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
