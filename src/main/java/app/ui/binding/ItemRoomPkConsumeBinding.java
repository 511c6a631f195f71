/*
 * Binds the views of an adapter_room_pk_consume row: a border image, a head image and a number
 * label, plus the root RelativeLayout, which is also exposed as container. Either inflate overload
 * builds the row and hands it to bind. bind finds three children in order and either returns the
 * holder or throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class ItemRoomPkConsumeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView border;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrescoImageView redHeader;
    @NonNull
    public final SuperTextView redNum;

    private ItemRoomPkConsumeBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView border2, @NonNull RelativeLayout container2, @NonNull FrescoImageView redHeader2, @NonNull SuperTextView redNum2) {
        this.rootView = rootView2;
        this.border = border2;
        this.container = container2;
        this.redHeader = redHeader2;
        this.redNum = redNum2;
    }

    @NonNull
    public static ItemRoomPkConsumeBinding bind(@NonNull View rootView2) {
        // Lookups run in the order ivBorder, ivRedHeader, tvRedNum. If ivBorder is found but
        // ivRedHeader is not, the message names ivRedHeader.
        int i = R.id.ivBorder;
        ImageView border2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivBorder);
        if (border2 != null) {
            i = R.id.ivRedHeader;
            FrescoImageView redHeader2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.ivRedHeader);
            if (redHeader2 != null) {
                // container is the root cast directly, with no lookup, so it is the same object as
                // rootView and this step cannot leave i pointing at a wrong ID.
                RelativeLayout container2 = (RelativeLayout) rootView2;
                i = R.id.tvRedNum;
                SuperTextView redNum2 = (SuperTextView) ViewBindings.findChildViewById(rootView2, R.id.tvRedNum);
                if (redNum2 != null) {
                    // The same RelativeLayout is passed twice, once as the root and once as
                    // container.
                    return new ItemRoomPkConsumeBinding((RelativeLayout) rootView2, border2, container2, redHeader2, redNum2);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemRoomPkConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomPkConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the row itself, which bind expects.
        View root = inflater.inflate(R.layout.adapter_room_pk_consume, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that container refers to.
        return this.rootView;
    }
}
