/*
 * Holds typed references to the six required child views of the activity_customer_service_mvi
 * layout, whose root is a RelativeLayout. Both inflate overloads load the layout and end in bind,
 * and a caller may also call bind on a root it already holds. bind resolves every id in turn and
 * builds the holder only when all are found, so a missing child fails at once with an exception
 * naming its resource entry rather than leaving a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomerServiceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as the concrete
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout bottomInputBar;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final RelativeLayout titleLayout;

    private CustomerServiceBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout bottomInputBar, @NonNull TextView sendButton,
            @NonNull EditText inputEdit, @NonNull ImageView backImage,
            @NonNull RecyclerView chatRecycler, @NonNull RelativeLayout titleLayout) {
        this.rootLayout = rootLayout;
        this.bottomInputBar = bottomInputBar;
        this.sendButton = sendButton;
        this.inputEdit = inputEdit;
        this.backImage = backImage;
        this.chatRecycler = chatRecycler;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false, so a given parent only lends layout parameters to the
     * root, and attachment then happens through addView. That needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_service_mvi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.bottomInputBar;
            LinearLayout bottomInputBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomInputBar == null) {
                break missingId;
            }

            id = R.id.btnSend;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.etInput;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.rvChat;
            RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatRecycler == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast assumes the layout's top element
            // is a RelativeLayout and throws ClassCastException otherwise.
            return new CustomerServiceBinding((RelativeLayout) rootView, bottomInputBar, sendButton, inputEdit, backImage, chatRecycler, titleLayout);
        }
        // The label and this local share a name without clashing, because labels have their own
        // namespace. If etInput is absent, id holds R.id.etInput and the message ends with that
        // entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
