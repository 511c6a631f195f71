/*
 * Binds the first-recharge dialog layout, whose root is a RelativeLayout, exposing three
 * ImageViews and a RecyclerView. inflate creates the view and passes it to bind, which resolves
 * each child by id and stops at the first missing one. It then builds the instance through the
 * private constructor. Unlike the LinearLayout-rooted bindings, there is no content alias of the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFirstRechargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView gotoRecharge;
    @NonNull
    public final ImageView reward;
    /**
     * Bound from rvFirstRecharge; this class only holds the reference and sets no adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView rechargeList;

    private DialogFirstRechargeBinding(@NonNull RelativeLayout root, @NonNull ImageView close,
            @NonNull ImageView gotoRecharge, @NonNull ImageView reward,
            @NonNull RecyclerView rechargeList) {
        this.root = root;
        this.close = close;
        this.gotoRecharge = gotoRecharge;
        this.reward = reward;
        this.rechargeList = rechargeList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so that its layout params apply. The explicit
        // addView below attaches it only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_first_recharge_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups go ivClose, ivGotoRecharge, ivReward, then rvFirstRecharge, and the first null
        // one breaks out with id still naming it.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivGotoRecharge;
            ImageView ivGotoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivGotoRecharge == null) {
                break missingId;
            }
            id = R.id.ivReward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }
            id = R.id.rvFirstRecharge;
            RecyclerView rvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
            if (rvFirstRecharge == null) {
                break missingId;
            }
            // The three ImageView arguments share a type, so their order must follow the
            // constructor or the close, go-to-recharge and reward fields would point at the wrong
            // views without a compile error. rootView must be a RelativeLayout or this cast throws
            // ClassCastException.
            return new DialogFirstRechargeBinding((RelativeLayout) rootView, ivClose, ivGotoRecharge,
                    ivReward, rvFirstRecharge);
        }
        // Reached only through a break. The resource name of the failed id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
