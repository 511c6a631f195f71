/*
 * Binds the adapter_music_upload_process layout: a RelativeLayout root holding a name TextView and
 * a result TextView. inflate or inflateAndAttach creates the tree and passes it to bind. bind
 * requires both views and throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicUploadProcessBinding implements ViewBinding {

    /**
     * Found under R.id.tvName.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Found under R.id.tvResult.
     */
    @NonNull
    public final TextView resultText;
    @NonNull
    private final RelativeLayout rootView;

    private MusicUploadProcessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView nameText,
            @NonNull TextView resultText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicUploadProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MusicUploadProcessBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes the root's layout params. The view is attached by the addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_music_upload_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicUploadProcessBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // tvName is checked before tvResult. If both are absent, only tvName appears in the
        // message.
        missingId: {
            id = R.id.tvName;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a wrong root type shows up as
            // ClassCastException only once the children are present.
            return new MusicUploadProcessBinding((RelativeLayout) rootView, nameText, resultText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
