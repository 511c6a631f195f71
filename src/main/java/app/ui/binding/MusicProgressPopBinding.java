/*
 * Binds the single seek bar of the music progress popup layout to a typed field, either by
 * inflating the layout or by wrapping an existing tree through bind. With only one required child,
 * bind checks it directly instead of using a labelled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.seekbar.VerticalRangeSeekBar;

public final class MusicProgressPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final VerticalRangeSeekBar rangeSeekBar;

    private MusicProgressPopBinding(@NonNull LinearLayout root,
            @NonNull VerticalRangeSeekBar rangeSeekBar) {
        this.root = root;
        this.rangeSeekBar = rangeSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MusicProgressPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicProgressPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_music_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicProgressPopBinding bind(@NonNull View rootView) {
        // The lookup searches below the root, so the seek bar must be a descendant, and its
        // absence is reported by resource name rather than returned as null.
        VerticalRangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, R.id.vrsb);
        if (rangeSeekBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.vrsb);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MusicProgressPopBinding((LinearLayout) rootView, rangeSeekBar);
    }
}
