/*
 * Binds the adapter_comment_tip layout: a ConstraintLayout root and the RoundButton registered
 * under R.id.mTvTab. The inflate methods create the tree and pass it to bind. bind requires that
 * button and throws NullPointerException naming the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentTipBinding implements ViewBinding {

    /**
     * The layout's only required child, found under R.id.mTvTab.
     */
    @NonNull
    public final RoundButton tabButton;
    @NonNull
    private final ConstraintLayout rootView;

    private CommentTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundButton tabButton) {
        this.rootView = rootView;
        this.tabButton = tabButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static CommentTipBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the inflater never attaches the view itself. The addView below does that,
        // and only when asked; a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.adapter_comment_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentTipBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // The single break leads to the error path after the block, where id still equals
        // R.id.mTvTab.
        missingId: {
            id = R.id.mTvTab;
            RoundButton tabButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (tabButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new CommentTipBinding((ConstraintLayout) rootView, tabButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
