package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a chat item whose only required child is mTvContent, inside a LinearLayout root.
 */
public final class RoomPublicChatNuggetBinding implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final HnSkinTextView mTvContent;

    private RoomPublicChatNuggetBinding(@b0_2 LinearLayout rootView2, @b0_2 HnSkinTextView mTvContent2) {
        this.rootView = rootView2;
        this.mTvContent = mTvContent2;
    }

    @Override
    @b0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @b0_2
    public static RoomPublicChatNuggetBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or addView throws.
     */
    @b0_2
    public static RoomPublicChatNuggetBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_nugget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one child, no id variable is needed. The error names mTvContent directly.
     */
    @b0_2
    public static RoomPublicChatNuggetBinding bind(@b0_2 View rootView2) {
        HnSkinTextView hnSkinTextView = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvContent);
        if (hnSkinTextView != null) {
            // The root is cast to LinearLayout, so any other root type throws a
            // ClassCastException.
            return new RoomPublicChatNuggetBinding((LinearLayout) rootView2, hnSkinTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.mTvContent)));
    }
}
