/*
 * Binds the dialog_room_blind_fail layout, exposing only its FrameLayout root and no child views.
 * inflate creates the tree and passes it to bind, which checks for null and casts without any
 * lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

import java.util.Objects;

public final class DialogRoomBlindFailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private DialogRoomBlindFailBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRoomBlindFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomBlindFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_room_blind_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomBlindFailBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message rootView when given null.
        Objects.requireNonNull(rootView, "rootView");
        return new DialogRoomBlindFailBinding((FrameLayout) rootView);
    }
}
