/*
 * Inflates the mood popup layout, a LinearLayout root with a RecyclerView and a submit TextView,
 * and keeps typed references to both children. Each inflate variant builds the view tree and hands
 * it to bind, which finds both children or throws; the instance cannot change after that.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityMoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView submitText;

    private CommunityMoodBinding(@NonNull LinearLayout root, @NonNull RecyclerView recycler,
            @NonNull TextView submitText) {
        this.root = root;
        this.recycler = recycler;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popwind_community_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityMoodBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // If mRecycler is missing, the lookup of mTvSubmit never runs and the error names
        // mRecycler, which getResourceName formats as package:id/mRecycler.
        missingId: {
            id = R.id.mRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mTvSubmit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            // Both children are non-null at this point, which is what lets every field carry
            // @NonNull.
            return new CommunityMoodBinding((LinearLayout) rootView, recycler, submitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
