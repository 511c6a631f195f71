/*
 * Gives typed access to the check mark, head image, ID and name views of one adapter_muitl_account
 * row. The container field is the root RelativeLayout rather than a looked-up child. Rows come
 * from either inflate overload, which both delegate to bind, or from calling bind on an existing
 * view. bind either fills every field or throws, naming the missing ID.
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

public final class ItemMuitlAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView check;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView idText;
    @NonNull
    public final FrescoImageView head;
    @NonNull
    public final TextView nameText;

    private ItemMuitlAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check2, @NonNull RelativeLayout container2, @NonNull TextView idText2, @NonNull FrescoImageView head2, @NonNull TextView nameText2) {
        this.rootView = rootView;
        this.check = check2;
        this.container = container2;
        this.idText = idText2;
        this.head = head2;
        this.nameText = nameText2;
    }

    @NonNull
    public static ItemMuitlAccountBinding bind(@NonNull View rootView) {
        // Lookups run in the order ivCheck, mIvHead, tvId, tvName. If ivCheck and mIvHead are
        // found but tvId is not, i is R.id.tvId when the exception is built.
        int i = R.id.ivCheck;
        ImageView check2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCheck);
        if (check2 != null) {
            i = R.id.mIvHead;
            FrescoImageView head2 = (FrescoImageView) ViewBindings.findChildViewById(rootView, R.id.mIvHead);
            if (head2 != null) {
                // The root layout is also exposed as the container
                RelativeLayout container2 = (RelativeLayout) rootView;
                // Nothing is looked up for container, so that step cannot fail and needs no update
                // to i.
                i = R.id.tvId;
                TextView idText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvId);
                if (idText2 != null) {
                    i = R.id.tvName;
                    TextView nameText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                    if (nameText2 != null) {
                        // rootView and container end up as the same RelativeLayout object, so a
                        // change made through one shows through the other.
                        return new ItemMuitlAccountBinding((RelativeLayout) rootView, check2, container2, idText2, head2, nameText2);
                    }
                }
            }
        }
        // Resolves i to its resource name for the message. Reaching this line means one of the
        // four lookups returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemMuitlAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMuitlAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, so the inflater returns the row view, and
        // bind receives that row instead of the parent.
        View root = inflater.inflate(R.layout.adapter_muitl_account, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails at this call, so the parent must be non-null
            // whenever attaching is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
