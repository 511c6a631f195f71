/*
 * Binds layout adapter_message_stranger to eight typed fields under a RelativeLayout root.
 * mRlContent is the root itself, and the other seven are children found by id. Both inflate
 * overloads end in bind, which checks the children in declaration order. bind throws a
 * NullPointerException naming the first absent child, so a binding is returned only when every
 * field is set. Instances hold references only and carry no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class StrangerMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llcontent;

    @NonNull
    public final LinearLayout llname;

    @NonNull
    public final FrescoImageView mIvHead;

    /**
     * Refers to the same object as rootView, so getRoot() and mRlContent are the one view.
     */
    @NonNull
    public final RelativeLayout mRlContent;

    @NonNull
    public final TextView mTvMsg;

    @NonNull
    public final HnSkinTextView mTvName;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvTime;

    /**
     * Private, so the only way to build an instance is through bind, after all lookups have
     * passed.
     */
    private StrangerMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llcontent, @NonNull LinearLayout llname,
            @NonNull FrescoImageView mIvHead, @NonNull RelativeLayout mRlContent,
            @NonNull TextView mTvMsg, @NonNull HnSkinTextView mTvName, @NonNull TextView mTvNum,
            @NonNull TextView mTvTime) {
        this.rootView = rootView;
        this.llcontent = llcontent;
        this.llname = llname;
        this.mIvHead = mIvHead;
        this.mRlContent = mRlContent;
        this.mTvMsg = mTvMsg;
        this.mTvName = mTvName;
        this.mTvNum = mTvNum;
        this.mTvTime = mTvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StrangerMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached and its layout_ attributes get no
        // parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrangerMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false makes inflate return the layout root, which bind expects. The
        // parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.adapter_message_stranger, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrangerMessageBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is llcontent, llname, mIvHead, mTvMsg, mTvName, mTvNum, mTvTime. The
        // first null breaks out with id naming that child.
        missingId: {
            id = R.id.llcontent;
            LinearLayout llcontent = ViewBindings.findChildViewById(rootView, id);
            if (llcontent == null) {
                break missingId;
            }

            id = R.id.llname;
            LinearLayout llname = ViewBindings.findChildViewById(rootView, id);
            if (llname == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            // Not looked up: it is the root cast to RelativeLayout, so a root of another type
            // throws ClassCastException before mTvMsg is checked.
            RelativeLayout mRlContent = (RelativeLayout) rootView;

            id = R.id.mTvMsg;
            TextView mTvMsg = ViewBindings.findChildViewById(rootView, id);
            if (mTvMsg == null) {
                break missingId;
            }

            // The result must be an HnSkinTextView. A view of another class under this id throws
            // ClassCastException on assignment instead of reporting a missing view.
            id = R.id.mTvName;
            HnSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvNum;
            TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvNum == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvTime == null) {
                break missingId;
            }

            // All seven lookups succeeded, and the root is passed both as rootView and as
            // mRlContent.
            return new StrangerMessageBinding((RelativeLayout) rootView, llcontent, llname, mIvHead,
                    mRlContent, mTvMsg, mTvName, mTvNum, mTvTime);
        }
        // Resolves the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
