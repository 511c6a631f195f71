/*
 * Wraps the adapter_user_msg_dialog_fun layout, whose root is itself a single HnSkinTextView. bind
 * therefore does no child lookups and only checks for null and casts the root. Both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import java.util.Objects;

public final class ItemUserMsgDialogFunBinding implements ViewBinding {
    @NonNull
    private final HnSkinTextView rootView;
    @NonNull
    public final HnSkinTextView text;

    private ItemUserMsgDialogFunBinding(@NonNull HnSkinTextView rootView2, @NonNull HnSkinTextView text2) {
        this.rootView = rootView2;
        this.text = text2;
    }

    @NonNull
    public static ItemUserMsgDialogFunBinding bind(@NonNull View rootView2) {
        // This is the only check before the cast. A null view fails here with a
        // NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView2, "rootView");
        // The layout's root is the text view itself
        HnSkinTextView hnSkinTextView = (HnSkinTextView) rootView2;
        // rootView and text are the same object, so text set through the text field is what
        // getRoot shows.
        return new ItemUserMsgDialogFunBinding(hnSkinTextView, hnSkinTextView);
    }

    @NonNull
    public static ItemUserMsgDialogFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMsgDialogFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the text view itself and not the
        // parent.
        View root = inflater.inflate(R.layout.adapter_user_msg_dialog_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public HnSkinTextView getRoot() {
        // Returns the same HnSkinTextView that the text field holds.
        return this.rootView;
    }
}
