/*
 * Binds the dialog_room_pk layout: a RelativeLayout root with nine required children, namely three
 * ImageViews, two LinearLayouts, an HnNoScrollViewPager, a nested RelativeLayout and two
 * TextViews. Callers get a binding from an inflate overload, which inflates and then calls bind,
 * or by calling bind on an existing tree. bind resolves each child by ID in a fixed order and
 * throws on the first one absent, so every public field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.viewpager.HnNoScrollViewPager;

public final class DialogRoomPkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView receivePkIcon;

    @NonNull
    public final ImageView sendPkIcon;

    /**
     * Filled from the llPkRule ID; the view there must be an ImageView for the typed lookup to
     * succeed.
     */
    @NonNull
    public final ImageView pkRuleIcon;

    @NonNull
    public final LinearLayout receivePkLayout;

    @NonNull
    public final LinearLayout sendPkLayout;

    @NonNull
    public final HnNoScrollViewPager viewPager;

    /**
     * A RelativeLayout found by ID under the root, exposed separately from the root that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout pkDialogTop;

    @NonNull
    public final TextView receivePkText;

    @NonNull
    public final TextView sendPkText;

    /**
     * Called only from bind once all nine lookups succeed; the arguments map one-to-one onto the
     * fields in declaration order.
     */
    private DialogRoomPkBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivReceivePk,
            @NonNull ImageView ivSendPk,
            @NonNull ImageView llPkRule,
            @NonNull LinearLayout llReceivePk,
            @NonNull LinearLayout llSendPk,
            @NonNull HnNoScrollViewPager mViewPager,
            @NonNull RelativeLayout rlPkDialogTop,
            @NonNull TextView tvReceivePk,
            @NonNull TextView tvSendPk) {
        this.root = rootView;
        this.receivePkIcon = ivReceivePk;
        this.sendPkIcon = ivSendPk;
        this.pkRuleIcon = llPkRule;
        this.receivePkLayout = llReceivePk;
        this.sendPkLayout = llSendPk;
        this.viewPager = mViewPager;
        this.pkDialogTop = rlPkDialogTop;
        this.receivePkText = tvReceivePk;
        this.sendPkText = tvSendPk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomPkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. A true attachToParent adds the root to parent by
        // hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_room_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomPkBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break leaves the failing one in it. If
        // ivReceivePk and ivSendPk resolve but llPkRule does not, the message names llPkRule.
        missingId: {
            id = R.id.ivReceivePk;
            ImageView ivReceivePk = ViewBindings.findChildViewById(rootView, id);
            if (ivReceivePk == null) {
                break missingId;
            }

            id = R.id.ivSendPk;
            ImageView ivSendPk = ViewBindings.findChildViewById(rootView, id);
            if (ivSendPk == null) {
                break missingId;
            }

            id = R.id.llPkRule;
            ImageView llPkRule = ViewBindings.findChildViewById(rootView, id);
            if (llPkRule == null) {
                break missingId;
            }

            id = R.id.llReceivePk;
            LinearLayout llReceivePk = ViewBindings.findChildViewById(rootView, id);
            if (llReceivePk == null) {
                break missingId;
            }

            id = R.id.llSendPk;
            LinearLayout llSendPk = ViewBindings.findChildViewById(rootView, id);
            if (llSendPk == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            HnNoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.rlPkDialogTop;
            RelativeLayout rlPkDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (rlPkDialogTop == null) {
                break missingId;
            }

            id = R.id.tvReceivePk;
            TextView tvReceivePk = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivePk == null) {
                break missingId;
            }

            id = R.id.tvSendPk;
            TextView tvSendPk = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPk == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout.
            return new DialogRoomPkBinding((RelativeLayout) rootView, ivReceivePk, ivSendPk,
                    llPkRule, llReceivePk, llSendPk, mViewPager, rlPkDialogTop, tvReceivePk,
                    tvSendPk);
        }
        // getResourceName gives the readable name of the absent ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
