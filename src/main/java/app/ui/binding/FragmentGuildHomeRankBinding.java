/*
 * Binds the fragment_guild_home_rank layout: a LinearLayout root with a required HnLoadingLayout
 * and a RecyclerView. inflate creates the tree and calls bind, which resolves the two children by
 * ID and throws naming the first one that is absent, so a returned binding has both fields set.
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
import com.hn.library.loadstate.HnLoadingLayout;

public final class FragmentGuildHomeRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rankList;

    private FragmentGuildHomeRankBinding(@NonNull LinearLayout rootView,
            @NonNull HnLoadingLayout mLoadingLayout,
            @NonNull RecyclerView mRvRank) {
        this.root = rootView;
        this.loadingLayout = mLoadingLayout;
        this.rankList = mRvRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGuildHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuildHomeRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than by the inflater, so parent must be
        // non-null when it is true.
        View root = inflater.inflate(R.layout.fragment_guild_home_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuildHomeRankBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If mLoadingLayout resolves but mRvRank does not, the
        // break leaves id at mRvRank and the exception names it.
        missingId: {
            id = R.id.mLoadingLayout;
            HnLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLoadingLayout == null) {
                break missingId;
            }

            id = R.id.mRvRank;
            RecyclerView mRvRank = ViewBindings.findChildViewById(rootView, id);
            if (mRvRank == null) {
                break missingId;
            }

            return new FragmentGuildHomeRankBinding((LinearLayout) rootView, mLoadingLayout,
                    mRvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
