/*
 * Binds the pop_force_quit_the_guild layout, a LinearLayout holding an ImageView, a SuperTextView
 * button and three TextViews, to typed fields. The two inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the five children in a fixed order and builds the binding
 * only when all of them are found; otherwise it throws an exception that names the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class ForceQuitGuildDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after each view has been checked for null.
     */
    private ForceQuitGuildDialogBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView cancelIcon,
                                        @NonNull SuperTextView confirmButton,
                                        @NonNull TextView mTvExitCoin,
                                        @NonNull TextView mTvExitDesc,
                                        @NonNull TextView mTvUserCoin) {
        this.rootView = rootView;
        this.cancelIcon = cancelIcon;
        this.confirmButton = confirmButton;
        this.mTvExitCoin = mTvExitCoin;
        this.mTvExitDesc = mTvExitDesc;
        this.mTvUserCoin = mTvUserCoin;
    }

    /**
     * Looked up under the id mIvCancel, so the field name does not match the layout id.
     */
    @NonNull
    public final ImageView cancelIcon;

    /**
     * Looked up under the id mTvDetermine.
     */
    @NonNull
    public final SuperTextView confirmButton;

    @NonNull
    public final TextView mTvExitCoin;

    @NonNull
    public final TextView mTvExitDesc;

    @NonNull
    public final TextView mTvUserCoin;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceQuitGuildDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceQuitGuildDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent only supplies layout params. When attachToParent
        // is true, the add below needs that parent to be non-null.
        View view = inflater.inflate(R.layout.pop_force_quit_the_guild, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ForceQuitGuildDialogBinding bind(@NonNull View root) {
        // id tracks the lookup in progress so the error message can name the view that failed.
        int id;
        id = R.id.mIvCancel;
        ImageView cancelIcon = ViewBindings.findChildViewById(root, id);
        if (cancelIcon != null) {
            id = R.id.mTvDetermine;
            SuperTextView confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton != null) {
                id = R.id.mTvExitCoin;
                TextView mTvExitCoin = ViewBindings.findChildViewById(root, id);
                if (mTvExitCoin != null) {
                    id = R.id.mTvExitDesc;
                    TextView mTvExitDesc = ViewBindings.findChildViewById(root, id);
                    if (mTvExitDesc != null) {
                        id = R.id.mTvUserCoin;
                        TextView mTvUserCoin = ViewBindings.findChildViewById(root, id);
                        if (mTvUserCoin != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new ForceQuitGuildDialogBinding((LinearLayout) root, cancelIcon, confirmButton, mTvExitCoin, mTvExitDesc, mTvUserCoin);
                        }
                    }
                }
            }
        }
        // For example, if mTvExitCoin is missing, id still holds R.id.mTvExitCoin, the two later
        // lookups are skipped, and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
