/*
 * Binds a layout whose only element is a TextView. The root itself serves as logText, so bind
 * needs no ID lookup and only casts the given view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmelix.top.R;

/**
 * Binding for the `item_log_text` layout.
 * Use `ItemLogTextBinding.bind(root)` to wrap an existing hierarchy.
 */
public final class ItemLogTextBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView logText;

    private ItemLogTextBinding(@NonNull TextView rootView, @NonNull TextView logText) {
        this.rootView = rootView;
        this.logText = logText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that the returned view is the TextView itself, not the parent.
        View root = inflater.inflate(R.layout.item_log_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogTextBinding bind(@NonNull View rootView) {
        // This explicit check gives a NullPointerException naming the argument when null is passed
        // despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a TextView.
        TextView logText = (TextView) rootView;

        // The same instance is passed twice, so getRoot and logText return one view.
        return new ItemLogTextBinding(logText, logText);
    }
}
