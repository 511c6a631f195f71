package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.adapter_comment_tip; it exposes one required child, tabButton.
 */
public final class CommentTipBinding implements ViewBinding {

    @NonNull2
    public final RoundButton tabButton;
    @NonNull2
    private final ConstraintLayout rootView;

    private CommentTipBinding(@NonNull2 ConstraintLayout rootView,
            @NonNull2 RoundButton tabButton) {
        this.rootView = rootView;
        this.tabButton = tabButton;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static CommentTipBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static CommentTipBinding inflateAndAttach(@NonNull2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to get layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.adapter_comment_tip, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static CommentTipBinding bind(@NonNull2 View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // If the lookup fails, id still names R.id.mTvTab for the error message.
        missingId: {
            id = R.id.mTvTab;
            RoundButton tabButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (tabButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new CommentTipBinding((ConstraintLayout) rootView, tabButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
