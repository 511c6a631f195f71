/*
 * Binds the dialog_room_welcome_set layout to typed references. The inflate methods inflate it,
 * optionally add it to a parent and then call bind. bind finds the edit field, close image,
 * confirm text and title text by nested id lookups. It returns a binding only if all four exist,
 * and otherwise throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * ViewBinding for {@code dialog_room_welcome_set}.
 */
public final class RoomWelcomeSetBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Looked up by the id mEtContent. If the view at that id is not this com.hn.library type,
     * assigning the lookup result fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final com.hn.library.view.edit.HnEditText etContent;

    @androidx.annotation.NonNull
    public final com.hn.library.view.image.HnImageView ivClose;

    /**
     * tvSure and tvTitle map to the XML ids mTvSure and mTvTitle; bind does not set their text.
     */
    @androidx.annotation.NonNull
    public final TextView tvSure;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private RoomWelcomeSetBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull com.hn.library.view.edit.HnEditText etContent,
            @androidx.annotation.NonNull com.hn.library.view.image.HnImageView ivClose,
            @androidx.annotation.NonNull TextView tvSure,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static RoomWelcomeSetBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookup order is mEtContent, mIvClose, mTvSure, mTvTitle. A later view is searched only
        // after the earlier ones succeed, so id always names the first one missing.
        int id = R.id.mEtContent;
        com.hn.library.view.edit.HnEditText etContent = ViewBindings.findChildViewById(rootView, id);
        if (etContent != null) {
            id = R.id.mIvClose;
            com.hn.library.view.image.HnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.mTvSure;
                TextView tvSure = ViewBindings.findChildViewById(rootView, id);
                if (tvSure != null) {
                    id = R.id.mTvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root is cast to LinearLayout only after all four children are found,
                        // so a wrong root type surfaces here as ClassCastException.
                        return new RoomWelcomeSetBinding(
                                (LinearLayout) rootView,
                                etContent,
                                ivClose,
                                tvSure,
                                tvTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if mTvSure is absent, id still
        // holds R.id.mTvSure and mTvTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static RoomWelcomeSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied as LayoutParams.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RoomWelcomeSetBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_welcome_set, parent, false);
        // A true attachToParent requires a non-null parent; bind runs after addView, so a missing
        // view throws while the root is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view given to bind, cast to LinearLayout.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
