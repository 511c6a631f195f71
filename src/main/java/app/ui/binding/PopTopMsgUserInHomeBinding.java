/*
 * Wraps the pop_top_msg_user_in_home layout, whose LinearLayout root must hold a TextView with the
 * ID tvTopMsg. Both inflate overloads delegate to bind, which finds that one child or throws a
 * message naming it.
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

public final class PopTopMsgUserInHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView tvTopMsg;

    /**
     * Private, so instances exist only after bind has found the TextView.
     */
    private PopTopMsgUserInHomeBinding(@NonNull LinearLayout root, @NonNull TextView tvTopMsg) {
        this.root = root;
        this.tvTopMsg = tvTopMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopTopMsgUserInHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTopMsgUserInHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout parameters. Attaching is left to the
        // branch below.
        View root = inflater.inflate(R.layout.pop_top_msg_user_in_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTopMsgUserInHomeBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here always means tvTopMsg is absent.
        missingId: {
            id = R.id.tvTopMsg;
            TextView tvTopMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopMsg == null) {
                break missingId;
            }

            // The root cast is not checked in advance, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new PopTopMsgUserInHomeBinding((LinearLayout) rootView, tvTopMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
