/*
 * Inflates the adapter_bubble_perview layout, or wraps one that is already inflated, and keeps
 * typed references to its image view and message text view. Both inflate overloads end in bind,
 * which looks up each required child in a fixed order and either builds the binding or throws. A
 * returned binding therefore never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class BubblePerviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    
    public final FrescoImageView ivImg;
    @NonNull
    
    public final TextView tvMsgContent;

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private BubblePerviewItemBinding(@NonNull LinearLayout root,
            @NonNull FrescoImageView ivImg, @NonNull TextView tvMsgContent) {
        this.root = root;
        this.ivImg = ivImg;
        this.tvMsgContent = tvMsgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BubblePerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubblePerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params, and the call
        // returns the layout's own root, which is what bind expects.
        View root = inflater.inflate(R.layout.adapter_bubble_perview, parent, false);
        // Passing true with a null parent fails with a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubblePerviewItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            return new BubblePerviewItemBinding((LinearLayout) rootView, ivImg, tvMsgContent);
        }
        // Example: if mIvImg is found but tv_msg_content is not, id still holds tv_msg_content's
        // id, so the message ends with a full name of the form package:id/tv_msg_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
