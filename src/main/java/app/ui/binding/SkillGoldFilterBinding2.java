/*
 * Wraps a layout whose root is itself a RecyclerView, so bind performs no child lookup and the
 * single exposed list is the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SkillGoldFilterBinding2 implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recycler;

    private SkillGoldFilterBinding2(@NonNull RecyclerView root, @NonNull RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static SkillGoldFilterBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillGoldFilterBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_skill_gold_filter, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillGoldFilterBinding2 bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView; a non-null root
        // that is not a RecyclerView throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        RecyclerView recycler = (RecyclerView) rootView;
        // The same RecyclerView fills both root and recycler, so getRoot() and recycler are
        // interchangeable.
        return new SkillGoldFilterBinding2(recycler, recycler);
    }
}
