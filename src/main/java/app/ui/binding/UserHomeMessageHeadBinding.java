/*
 * Binds the user home message header layout: inflate inflates it, and bind finds five required
 * children by id in order. bind throws on the first child that is missing, so a built binding
 * holds all five views, with a LinearLayout root returned by getRoot.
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
import com.hn.library.view.roundbutton.RoundButton;

/**
 * Immutable, created only through the static factories; its fields are the gift text and four
 * round buttons.
 */
public final class UserHomeMessageHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView giftText;
    @NonNull
    public final RoundButton userAgeButton;
    @NonNull
    public final RoundButton userJobButton;
    @NonNull
    public final RoundButton userLoveButton;
    @NonNull
    public final RoundButton userStarButton;

    private UserHomeMessageHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView giftText, @NonNull RoundButton userAgeButton, @NonNull RoundButton userJobButton, @NonNull RoundButton userLoveButton, @NonNull RoundButton userStarButton) {
        this.rootView = rootView;
        this.giftText = giftText;
        this.userAgeButton = userAgeButton;
        this.userJobButton = userJobButton;
        this.userLoveButton = userLoveButton;
        this.userStarButton = userStarButton;
    }

    @NonNull
    public static UserHomeMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since addView is called on it before
     * bind.
     */
    @NonNull
    public static UserHomeMessageHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_userhome_message_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable tracks the current lookup, so a break reports that view. For example, a
     * layout lacking mTvUserJob fails on the third lookup and names it in the exception message.
     */
    @NonNull
    public static UserHomeMessageHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mTvGift;
            TextView giftText = ViewBindings.findChildViewById(rootView, id);
            if (giftText == null) {
                break missingId;
            }

            id = R.id.mTvUserAge;
            RoundButton userAgeButton = ViewBindings.findChildViewById(rootView, id);
            if (userAgeButton == null) {
                break missingId;
            }

            id = R.id.mTvUserJob;
            RoundButton userJobButton = ViewBindings.findChildViewById(rootView, id);
            if (userJobButton == null) {
                break missingId;
            }

            id = R.id.mTvUserLove;
            RoundButton userLoveButton = ViewBindings.findChildViewById(rootView, id);
            if (userLoveButton == null) {
                break missingId;
            }

            id = R.id.mTvUserStar;
            RoundButton userStarButton = ViewBindings.findChildViewById(rootView, id);
            if (userStarButton == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root class throws
            // ClassCastException after all five lookups succeed.
            return new UserHomeMessageHeadBinding((LinearLayout) rootView, giftText, userAgeButton,
                    userJobButton, userLoveButton, userStarButton);
        }
        // Turns the failing id into its package:id/name resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the interface's View return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
