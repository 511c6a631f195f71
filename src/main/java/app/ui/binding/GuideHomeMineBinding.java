/*
 * Binds the guide_home_mine layout as a RelativeLayout root with no child views referenced, so
 * bind only checks for null and casts.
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

public final class GuideHomeMineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    private GuideHomeMineBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static GuideHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHomeMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root goes straight to bind, which casts it to RelativeLayout, so the
        // layout's root element must be that type.
        View root = inflater.inflate(R.layout.guide_home_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideHomeMineBinding bind(@NonNull View rootView) {
        // No child ids are looked up, so a null rootView is the only failure reported by name
        // here. A root of another type fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GuideHomeMineBinding((RelativeLayout) rootView);
    }
}
