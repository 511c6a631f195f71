/*
 * Inflates the one-key gift dialog layout and exposes typed references to ten child views. These
 * are a back icon, a user avatar and name, send and user rows, a nested loading layout with a
 * list, and select-all, send and title texts. Both inflate overloads route to bind, which looks up
 * each child by id in order, bails out on the first null and otherwise builds the holder. No click
 * handling or image loading lives here; the fields are handed to the caller as found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public final class GiftOneKeyDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is cast from the bound view rather than found by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    /**
     * Avatar image view, found like any other child; no image is set here.
     */
    @NonNull
    public final FrescoImageView userHead;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final LinearLayout userLayout;
    /**
     * Found by id as a child, so it is a separate view from rootView.
     */
    @NonNull
    public final HnLoadingLayout loadLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView selectAll;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView userName;

    private GiftOneKeyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                    @NonNull FrescoImageView userHead, @NonNull LinearLayout sendLayout, @NonNull LinearLayout userLayout,
                                    @NonNull HnLoadingLayout loadLayout, @NonNull RecyclerView recycler, @NonNull TextView selectAll,
                                    @NonNull TextView send, @NonNull TextView title, @NonNull TextView userName) {
        this.rootView = rootView;
        this.back = back;
        this.userHead = userHead;
        this.sendLayout = sendLayout;
        this.userLayout = userLayout;
        this.loadLayout = loadLayout;
        this.recycler = recycler;
        this.selectAll = selectAll;
        this.send = send;
        this.title = title;
        this.userName = userName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftOneKeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftOneKeyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params without adding the
        // view. The explicit addView below does that only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gift_one_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftOneKeyDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            // Ten lookups follow in field order. Each reassigns id before searching, which is what
            // lets the failure path report the right view.
            id = R.id.mIvBack;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.mIvUserHead;
            FrescoImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.mLlSend;
            LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.mLlUser;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.mLoadLayout;
            HnLoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout == null) {
                break missingId;
            }

            // The list is searched from rootView like the others, not from loadLayout, so it is
            // found wherever it sits below the root.
            id = R.id.mRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mTvSelectAll;
            TextView selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.mTvSend;
            TextView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout happens only after all ten children are found,
            // so a wrong root type surfaces only for an otherwise complete layout.
            return new GiftOneKeyDialogBinding((LinearLayout) rootView, back, userHead, sendLayout,
                    userLayout, loadLayout, recycler, selectAll, send, title, userName);
        }
        // For example, with everything present except the user name text, id still holds that
        // text's id here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
