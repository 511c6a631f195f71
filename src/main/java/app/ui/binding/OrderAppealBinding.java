/*
 * Gives typed access to the eight views of the order appeal screen, whose root is a ScrollView.
 * inflate creates the layout and always delegates to bind, which checks each required child in
 * turn. A binding is produced only when all eight are found, so callers may use every public field
 * without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class OrderAppealBinding implements ViewBinding {
    /**
     * The ScrollView root; getRoot narrows the ViewBinding return type to it, so callers get the
     * scroll container without casting.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView remarkNumText;

    @NonNull
    public final TextView submitText;

    /**
     * This field and the two below take their names from the ids tv, tv1 and xin as they stand,
     * and bind requires each of them like any other view.
     */
    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tv1Text;

    @NonNull
    public final TextView xinText;

    private OrderAppealBinding(@NonNull ScrollView root, @NonNull EditText remarkEdit,
            @NonNull RecyclerView recyclerView, @NonNull TextView reasonText,
            @NonNull TextView remarkNumText, @NonNull TextView submitText,
            @NonNull TextView tvText, @NonNull TextView tv1Text,
            @NonNull TextView xinText) {
        this.root = root;
        this.remarkEdit = remarkEdit;
        this.recyclerView = recyclerView;
        this.reasonText = reasonText;
        this.remarkNumText = remarkNumText;
        this.submitText = submitText;
        this.tvText = tvText;
        this.tv1Text = tv1Text;
        this.xinText = xinText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static OrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller is then responsible for adding getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it shape the layout params while the addView below
        // attaches explicitly; a null parent with attachToParent true throws on that call.
        View root = inflater.inflate(R.layout.activity_order_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderAppealBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that a break leaves it naming the view that
            // failed; reordering these checks changes which id is reported when several views are
            // missing.
            id = R.id.mEtRemark;
            EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (remarkEdit == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mTvReason;
            TextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.mTvRemarkNum;
            TextView remarkNumText = ViewBindings.findChildViewById(rootView, id);
            if (remarkNumText == null) {
                break missingId;
            }

            id = R.id.mTvSubmit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1Text = ViewBindings.findChildViewById(rootView, id);
            if (tv1Text == null) {
                break missingId;
            }

            id = R.id.xin;
            TextView xinText = ViewBindings.findChildViewById(rootView, id);
            if (xinText == null) {
                break missingId;
            }

            // Only reached when all eight lookups returned views; the root cast fails with
            // ClassCastException if the layout's top element is not a ScrollView.
            return new OrderAppealBinding((ScrollView) rootView, remarkEdit, recyclerView,
                    reasonText, remarkNumText, submitText, tvText, tv1Text, xinText);
        }
        // With both mEtRemark and mTvSubmit absent, id still holds mEtRemark, the first one
        // checked, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
