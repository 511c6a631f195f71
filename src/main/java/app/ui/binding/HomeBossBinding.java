/*
 * Inflates the activity_home_boss layout and wraps its FrameLayout root, which is exposed both
 * through getRoot() and as the public container field. Both inflate overloads end in bind, which
 * only casts the root and looks up no children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeBossBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private HomeBossBinding(@NonNull FrameLayout rootView,
                            @NonNull FrameLayout container) {
        this.rootView  = rootView;
        this.container = container;
    }

    @NonNull
    public static HomeBossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBossBinding inflate(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attaching is
        // left to the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home_boss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBossBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // A root that is not a FrameLayout fails here with ClassCastException; the same object
        // then fills both rootView and container.
        FrameLayout container = (FrameLayout) view;
        return new HomeBossBinding(container, container);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
