/*
 * Wraps the inflated hint dialog layout, whose root must be a RelativeLayout, so callers can reach
 * it through the ViewBinding interface. inflate delegates to inflateAndAttach, which inflates the
 * layout, adds it to a parent only when asked and hands the view to bind. bind checks only for
 * null and casts, because it looks up no child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

import java.util.Objects;

public final class AlchemicalHintDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private AlchemicalHintDialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates dialog_alchemical_hint.xml. */
    @NonNull
    public static AlchemicalHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates dialog_alchemical_hint.xml and optionally attaches. */
    @NonNull
    public static AlchemicalHintDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view, so the returned value is always the dialog root.
        View rootView = inflater.inflate(R.layout.dialog_alchemical_hint, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /** Binds the dialog_alchemical_hint.xml root layout. */
    @NonNull
    public static AlchemicalHintDialogBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of any type other than RelativeLayout fails this cast with ClassCastException.
        return new AlchemicalHintDialogBinding((RelativeLayout) rootView);
    }
}
