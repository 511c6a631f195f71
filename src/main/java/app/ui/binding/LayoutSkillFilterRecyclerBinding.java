/*
 * Wraps the layout_skill_filter_recycler layout, whose LinearLayout root must contain a
 * RecyclerView under the ID mRecycler. The inflate overloads inflate the layout and delegate to
 * bind, which finds that single child or throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class LayoutSkillFilterRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView mRecycler;

    /**
     * Private, so instances are built only by bind, after it has found the RecyclerView.
     */
    private LayoutSkillFilterRecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView mRecycler) {
        this.root = root;
        this.mRecycler = mRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSkillFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkillFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but not attaching still gives the root layout parameters suited to that
        // parent. If attaching is requested, it is done once, by the branch below.
        View root = inflater.inflate(R.layout.layout_skill_filter_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkillFilterRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break here always means mRecycler was not found, and the
        // message names it.
        missingId: {
            id = R.id.mRecycler;
            RecyclerView mRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            // The root cast is not checked in advance, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new LayoutSkillFilterRecyclerBinding((LinearLayout) rootView, mRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
