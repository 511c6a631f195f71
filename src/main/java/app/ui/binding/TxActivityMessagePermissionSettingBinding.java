/*
 * Binds the message permission settings screen. A ScrollView root holds a HnMeaRecyclerView and
 * eleven TextViews: open and opened pairs for notify, white and window, a back-open text, and four
 * numbered texts. Either inflate path ends in bind. bind resolves all twelve children in a fixed
 * order and either returns a binding with every field set or stops at the first absent view and
 * throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class TxActivityMessagePermissionSettingBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    /**
     * Filled from mTvBackOpen; unlike notify, white and window, it has no matching opened view.
     */
    @NonNull
    public final TextView backOpenText;

    /**
     * Filled from tv1. The four numbered fields map to tv1 through tv4, but they are declared
     * alphabetically by field name, so fourthText sits right after firstText.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    /**
     * The notify texts come from two separate IDs, mTvNotifyOpen and mTvNotifyOpened, and both
     * must be present.
     */
    @NonNull
    public final TextView notifyOpenText;

    @NonNull
    public final TextView notifyOpenedText;

    @NonNull
    public final HnMeaRecyclerView recycler;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Filled from mTvWhiteOpen; its pair whiteOpenedText comes from mTvWhiteOpened.
     */
    @NonNull
    public final TextView whiteOpenText;

    @NonNull
    public final TextView whiteOpenedText;

    /**
     * Filled from mTvWindowOpen; its pair windowOpenedText comes from mTvWindowOpened.
     */
    @NonNull
    public final TextView windowOpenText;

    @NonNull
    public final TextView windowOpenedText;

    /**
     * Thirteen parameters, eleven of them TextView, so swapped arguments compile without
     * complaint; bind passes them in exactly this order, which must change with it.
     */
    private TxActivityMessagePermissionSettingBinding(@NonNull ScrollView root, @NonNull TextView backOpenText,
            @NonNull TextView firstText, @NonNull TextView fourthText, @NonNull TextView notifyOpenText,
            @NonNull TextView notifyOpenedText, @NonNull HnMeaRecyclerView recycler,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView whiteOpenText,
            @NonNull TextView whiteOpenedText, @NonNull TextView windowOpenText,
            @NonNull TextView windowOpenedText) {
        this.root = root;
        this.backOpenText = backOpenText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.notifyOpenText = notifyOpenText;
        this.notifyOpenedText = notifyOpenedText;
        this.recycler = recycler;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.whiteOpenText = whiteOpenText;
        this.whiteOpenedText = whiteOpenedText;
        this.windowOpenText = windowOpenText;
        this.windowOpenedText = windowOpenedText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static TxActivityMessagePermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied to the ScrollView
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityMessagePermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout params here; the attachToParent check below does the
        // adding and needs a non-null parent when true.
        View root = inflater.inflate(R.layout.tx_activity_message_permission_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityMessagePermissionSettingBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // Order is mRecycler, then the seven mTv IDs, then tv1 to tv4, with id set before each
        // search. If only tv3 is absent, eleven lookups succeed, the exception names tv3, and tv4
        // is never searched.
        missingId: {
            id = R.id.mRecycler;
            HnMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mTvBackOpen;
            TextView backOpenText = ViewBindings.findChildViewById(rootView, id);
            if (backOpenText == null) {
                break missingId;
            }

            id = R.id.mTvNotifyOpen;
            TextView notifyOpenText = ViewBindings.findChildViewById(rootView, id);
            if (notifyOpenText == null) {
                break missingId;
            }

            id = R.id.mTvNotifyOpened;
            TextView notifyOpenedText = ViewBindings.findChildViewById(rootView, id);
            if (notifyOpenedText == null) {
                break missingId;
            }

            id = R.id.mTvWhiteOpen;
            TextView whiteOpenText = ViewBindings.findChildViewById(rootView, id);
            if (whiteOpenText == null) {
                break missingId;
            }

            id = R.id.mTvWhiteOpened;
            TextView whiteOpenedText = ViewBindings.findChildViewById(rootView, id);
            if (whiteOpenedText == null) {
                break missingId;
            }

            id = R.id.mTvWindowOpen;
            TextView windowOpenText = ViewBindings.findChildViewById(rootView, id);
            if (windowOpenText == null) {
                break missingId;
            }

            id = R.id.mTvWindowOpened;
            TextView windowOpenedText = ViewBindings.findChildViewById(rootView, id);
            if (windowOpenedText == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the root must be a ScrollView, or this
            // cast throws ClassCastException.
            return new TxActivityMessagePermissionSettingBinding((ScrollView) rootView, backOpenText, firstText,
                    fourthText, notifyOpenText, notifyOpenedText, recycler, secondText, thirdText,
                    whiteOpenText, whiteOpenedText, windowOpenText, windowOpenedText);
        }
        // Converts the failing ID into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
