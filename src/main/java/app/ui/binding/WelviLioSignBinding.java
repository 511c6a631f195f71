/*
 * Binds dialog_fans_group_sign, whose RelativeLayout root holds a header image, a rule icon, a
 * sign list and four text labels. inflate builds the tree, and bind resolves seven children by id
 * in a fixed order. The first missing one breaks out of the labeled block and is reported in a
 * NullPointerException, so the constructor only ever receives non-null views.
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
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnNoTouchRecyclerView;

public final class WelviLioSignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrescoImageView headerImage;

    @NonNull
    public final ImageView ruleIcon;

    @NonNull
    public final HnNoTouchRecyclerView signRecycler;

    @NonNull
    public final TextView giftText;

    /**
     * Found under R.id.tvWelviLioName, and groupSignText below it under R.id.tvWelviLioSign.
     */
    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView groupSignText;

    @NonNull
    public final TextView totalNumText;

    private WelviLioSignBinding(@NonNull RelativeLayout root,
            @NonNull FrescoImageView headerImage, @NonNull ImageView ruleIcon,
            @NonNull HnNoTouchRecyclerView signRecycler, @NonNull TextView giftText,
            @NonNull TextView groupNameText, @NonNull TextView groupSignText,
            @NonNull TextView totalNumText) {
        this.root = root;
        this.headerImage = headerImage;
        this.ruleIcon = ruleIcon;
        this.signRecycler = signRecycler;
        this.giftText = giftText;
        this.groupNameText = groupNameText;
        this.groupSignText = groupSignText;
        this.totalNumText = totalNumText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WelviLioSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root are not applied; a caller that needs
        // them must pass the container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelviLioSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the RelativeLayout, not parent, is returned and can be cast
        // in bind; addView attaches it afterwards if requested.
        View root = inflater.inflate(R.layout.dialog_fans_group_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelviLioSignBinding bind(@NonNull View rootView) {
        // Set before each lookup. Example: if rvFansSign is missing, ivHeader and ivRule were
        // found, id is R.id.rvFansSign at the break, and the message names that id.
        int id;
        missingId: {
            id = R.id.ivHeader;
            FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.ivHeader);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.ivRule;
            ImageView ruleIcon = ViewBindings.findChildViewById(rootView, R.id.ivRule);
            if (ruleIcon == null) {
                break missingId;
            }

            id = R.id.rvFansSign;
            // The generic lookup returns whatever view carries the id; a view of a different type
            // fails with ClassCastException on assignment.
            HnNoTouchRecyclerView signRecycler = ViewBindings.findChildViewById(rootView, R.id.rvFansSign);
            if (signRecycler == null) {
                break missingId;
            }

            id = R.id.tvFansGiftText;
            TextView giftText = ViewBindings.findChildViewById(rootView, R.id.tvFansGiftText);
            if (giftText == null) {
                break missingId;
            }

            id = R.id.tvWelviLioName;
            TextView groupNameText = ViewBindings.findChildViewById(rootView, R.id.tvWelviLioName);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.tvWelviLioSign;
            TextView groupSignText = ViewBindings.findChildViewById(rootView, R.id.tvWelviLioSign);
            if (groupSignText == null) {
                break missingId;
            }

            id = R.id.tvTotalNum;
            TextView totalNumText = ViewBindings.findChildViewById(rootView, R.id.tvTotalNum);
            if (totalNumText == null) {
                break missingId;
            }

            // The root cast happens only here, after all seven lookups, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than a missing-id error.
            return new WelviLioSignBinding((RelativeLayout) rootView, headerImage, ruleIcon,
                signRecycler, giftText, groupNameText, groupSignText, totalNumText);
        }
        // getResourceName gives the full "package:id/entry" name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
