/*
 * Binds the fans-group sign-day-end item layout: a RelativeLayout root with two image views and
 * three text views. The inflate overloads expand that layout and hand the root to bind. bind looks
 * up the five children by id in declaration order. It builds the binding only when all are
 * present, and otherwise throws naming the first missing id. The field names match the ids
 * exactly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;

public final class WelviLioSignDayEndBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBlack;

    @NonNull
    public final ImageView ivGiftBg;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvSignText;

    @NonNull
    public final TextView tvSignTitle;

    private WelviLioSignDayEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlack,
                                       @NonNull ImageView ivGiftBg, @NonNull TextView tvGiftNum,
                                       @NonNull TextView tvSignText, @NonNull TextView tvSignTitle) {
        this.rootView = rootView;
        this.ivBlack = ivBlack;
        this.ivGiftBg = ivGiftBg;
        this.tvGiftNum = tvGiftNum;
        this.tvSignText = tvSignText;
        this.tvSignTitle = tvSignTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelviLioSignDayEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelviLioSignDayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is adapter_fans_group_sign_day_end; bind below expects the five
        // ids from that layout.
        View root = inflater.inflate(R.layout.adapter_fans_group_sign_day_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelviLioSignDayEndBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // Checks go ivBlack, ivGiftBg, tvGiftNum, tvSignText, tvSignTitle; e.g. if only tvSignText
        // is absent, the first three succeed and the error names tvSignText.
        missingId: {
            id = R.id.ivBlack;
            ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivBlack == null) {
                break missingId;
            }

            id = R.id.ivGiftBg;
            ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBg == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvSignText;
            TextView tvSignText = ViewBindings.findChildViewById(rootView, id);
            if (tvSignText == null) {
                break missingId;
            }

            id = R.id.tvSignTitle;
            TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast fails after all five lookups have
            // succeeded.
            return new WelviLioSignDayEndBinding((RelativeLayout) rootView, ivBlack, ivGiftBg, tvGiftNum,
                    tvSignText, tvSignTitle);
        }
        // Builds the message from the resource name of the id left by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
