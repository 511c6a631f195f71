/*
 * Gives typed access to the adapter_item_room_public_chat_nugget row, a LinearLayout root holding
 * a single HnSkinTextView. The inflate overloads create the row, optionally add it to a parent,
 * and pass it to bind, which finds the text view by ID and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPublicChatNuggetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HnSkinTextView mTvContent;

    private RoomPublicChatNuggetBinding(@NonNull LinearLayout rootView2, @NonNull HnSkinTextView mTvContent2) {
        this.rootView = rootView2;
        this.mTvContent = mTvContent2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomPublicChatNuggetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns a detached row.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomPublicChatNuggetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the row root for bind; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_nugget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPublicChatNuggetBinding bind(@NonNull View rootView2) {
        // With a single lookup, no id variable is tracked; the failure message below names
        // R.id.mTvContent directly.
        HnSkinTextView hnSkinTextView = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvContent);
        if (hnSkinTextView != null) {
            return new RoomPublicChatNuggetBinding((LinearLayout) rootView2, hnSkinTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.mTvContent)));
    }
}
