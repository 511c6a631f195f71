/*
 * Inflates or binds the pop_private_chat_fun layout and keeps its LinearLayout root with four
 * TextViews. bind finds each TextView by id in a fixed order. If one is absent, it throws a
 * NullPointerException naming that view's resource id instead of returning a partly filled object.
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

public final class PrivateChatFunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Fields are renamed from the ids: blackText is R.id.mTvBlack, forbidText R.id.mTvForbid,
     * remarksText R.id.mTvRemarks and reportText R.id.mTvReport.
     */
    @NonNull
    public final TextView blackText;

    @NonNull
    public final TextView forbidText;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView reportText;

    /**
     * Private; bind passes the four TextViews in this order, and since all share one type a
     * swapped argument would compile but bind the wrong view.
     */
    private PrivateChatFunBinding(@NonNull LinearLayout rootView, @NonNull TextView blackText,
                                  @NonNull TextView forbidText, @NonNull TextView remarksText,
                                  @NonNull TextView reportText) {
        this.root = rootView;
        this.blackText = blackText;
        this.forbidText = forbidText;
        this.remarksText = remarksText;
        this.reportText = reportText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrivateChatFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateChatFunBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching by hand before bind requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_private_chat_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateChatFunBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out to report its id.
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found, e.g.
        // R.id.mTvRemarks if only the first two exist.
        missingId: {
            id = R.id.mTvBlack;
            TextView mTvBlack = ViewBindings.findChildViewById(rootView, id);
            if (mTvBlack == null) {
                break missingId;
            }

            id = R.id.mTvForbid;
            TextView mTvForbid = ViewBindings.findChildViewById(rootView, id);
            if (mTvForbid == null) {
                break missingId;
            }

            id = R.id.mTvRemarks;
            TextView mTvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (mTvRemarks == null) {
                break missingId;
            }

            id = R.id.mTvReport;
            TextView mTvReport = ViewBindings.findChildViewById(rootView, id);
            if (mTvReport == null) {
                break missingId;
            }

            return new PrivateChatFunBinding((LinearLayout) rootView, mTvBlack, mTvForbid, mTvRemarks,
                    mTvReport);
        }
        // The resource name makes the exception message readable instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
