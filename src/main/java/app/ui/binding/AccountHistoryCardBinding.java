/*
 * Holds typed references to the views of the account history card layout so callers can skip
 * repeated id lookups. Both inflate overloads build the view tree from item_account_history_card
 * and pass its root to bind. bind looks up thirteen child views by id in a fixed order, casts the
 * root to LinearLayout and hands everything to the private constructor. All references are final
 * after construction, so a binding stays tied to the one view tree it was built from.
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

import com.dudubj.gmy.R;

public final class AccountHistoryCardBinding implements ViewBinding {
    /**
     * Root of the card. It is private and reached through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout balanceRow;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout methodRow;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBalanceLabel;
    @NonNull
    public final TextView tvBalanceNo;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvMethodLabel;
    @NonNull
    public final TextView tvMethodValue;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTypeLabel;

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private AccountHistoryCardBinding(@NonNull LinearLayout root, @NonNull LinearLayout balanceRow,
            @NonNull ImageView ivStatus, @NonNull LinearLayout methodRow,
            @NonNull TextView tvAmount, @NonNull TextView tvBalanceLabel,
            @NonNull TextView tvBalanceNo, @NonNull TextView tvErrorHint,
            @NonNull TextView tvMethodLabel, @NonNull TextView tvMethodValue,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvTypeLabel) {
        this.root = root;
        this.balanceRow = balanceRow;
        this.ivStatus = ivStatus;
        this.methodRow = methodRow;
        this.tvAmount = tvAmount;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvBalanceNo = tvBalanceNo;
        this.tvErrorHint = tvErrorHint;
        this.tvMethodLabel = tvMethodLabel;
        this.tvMethodValue = tvMethodValue;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTypeLabel = tvTypeLabel;
    }

    /**
     * Returns the same view that bind received; callers attach or display this view, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountHistoryCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Labeled block: each lookup breaks out on a null result, which skips the constructor and
        // falls through to the error path with id still set to the view that failed. For example,
        // if tvAmount is absent, the first three lookups succeed, id holds R.id.tvAmount, and the
        // exception names that id.
        missingId: {
            id = R.id.balanceRow;
            // findChildViewById searches the children of rootView for the id and returns the match
            // typed as the declared variable.
            LinearLayout balanceRow = ViewBindings.findChildViewById(rootView, id);
            if (balanceRow == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.methodRow;
            LinearLayout methodRow = ViewBindings.findChildViewById(rootView, id);
            if (methodRow == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBalanceLabel;
            TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tvBalanceNo;
            TextView tvBalanceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceNo == null) {
                break missingId;
            }

            id = R.id.tvErrorHint;
            TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break missingId;
            }

            id = R.id.tvMethodLabel;
            TextView tvMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMethodLabel == null) {
                break missingId;
            }

            id = R.id.tvMethodValue;
            TextView tvMethodValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMethodValue == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeLabel;
            TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeLabel == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all thirteen lookups succeed, so a
            // missing child is reported before a wrong root type could raise ClassCastException.
            return new AccountHistoryCardBinding((LinearLayout) rootView, balanceRow, ivStatus,
                    methodRow, tvAmount, tvBalanceLabel, tvBalanceNo, tvErrorHint, tvMethodLabel,
                    tvMethodValue, tvStatus, tvTime, tvTitle, tvTypeLabel);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, and the NullPointerException signals that the
        // layout lacks a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching. The inflater then returns the card root rather than the parent, which
        // is the view bind expects.
        View root = inflater.inflate(R.layout.item_account_history_card, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
