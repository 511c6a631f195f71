/*
 * Binds the adapter_send_all_room_rule_item layout, a LinearLayout root with a title text and a
 * content text, into two typed fields. The inflate methods create the view tree and call bind.
 * bind finds tvContent and then tvTitle by id and hands them, with the root, to the private
 * constructor. If either view is missing, bind throws a NullPointerException carrying that id's
 * resource name.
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

public final class SendAllRoomRuleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private SendAllRoomRuleItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SendAllRoomRuleItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            TextView contentText;
            // tvContent is checked before tvTitle, so when both are missing the error names
            // tvContent.
            id = R.id.tvContent;
            contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            TextView titleText;
            id = R.id.tvTitle;
            titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new SendAllRoomRuleItemBinding((LinearLayout) rootView, contentText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SendAllRoomRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendAllRoomRuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and added by hand only when requested, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_send_all_room_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;
}
