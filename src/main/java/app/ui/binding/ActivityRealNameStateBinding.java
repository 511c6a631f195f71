/*
 * Wraps the real-name state screen's layout so callers reach its image and text views through
 * typed fields instead of repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind finds each required child by ID and either returns a fully populated
 * instance or throws, naming the first ID it could not find. The root is itself a HnLoadingLayout,
 * so the same object is returned by getRoot and stored in the loadingLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

/**
 * Every field is set once in the constructor and the instance keeps no other state, so its
 * references stay valid exactly as long as the inflated view tree is used.
 */
public final class ActivityRealNameStateBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout root;

    @NonNull
    public final TextView cardIdText;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView contentText;

    /**
     * Same object as root: bind casts rootView once for each of them rather than looking this view
     * up by ID.
     */
    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final TextView realNameText;

    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final TextView titleText;

    private ActivityRealNameStateBinding(@NonNull HnLoadingLayout root, @NonNull TextView cardIdText,
            @NonNull TextView commitText, @NonNull TextView contentText, @NonNull HnLoadingLayout loadingLayout,
            @NonNull TextView realNameText, @NonNull ImageView stateImage, @NonNull TextView titleText) {
        this.root = root;
        this.cardIdText = cardIdText;
        this.commitText = commitText;
        this.contentText = contentText;
        this.loadingLayout = loadingLayout;
        this.realNameText = realNameText;
        this.stateImage = stateImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return root;
    }

    /**
     * Without a parent the inflater has no container to build layout params from, so the root
     * carries none until it is added somewhere.
     */
    @NonNull
    public static ActivityRealNameStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater derive layout params from the
        // parent but defers the adding to the check below; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_real_name_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameStateBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // Each step writes its ID into id before searching, so a break leaves id holding exactly
        // the ID that failed. For example, if mIvState is found but mTvCardId is not, the block
        // exits with id equal to mTvCardId, and mTvCommit and the later IDs are never searched.
        missingId: {
            id = R.id.mIvState;
            ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
            if (stateImage == null) {
                break missingId;
            }

            // This step needs no lookup and cannot break out, but rootView must be a
            // HnLoadingLayout or it throws ClassCastException before any later child is searched.
            HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

            id = R.id.mTvCardId;
            TextView cardIdText = ViewBindings.findChildViewById(rootView, id);
            if (cardIdText == null) {
                break missingId;
            }

            id = R.id.mTvCommit;
            TextView commitText = ViewBindings.findChildViewById(rootView, id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.mTvRealName;
            TextView realNameText = ViewBindings.findChildViewById(rootView, id);
            if (realNameText == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ActivityRealNameStateBinding((HnLoadingLayout) rootView, cardIdText, commitText,
                    contentText, loadingLayout, realNameText, stateImage, titleText);
        }
        // Reached only through a break; turns the remembered integer ID into its full resource
        // name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
