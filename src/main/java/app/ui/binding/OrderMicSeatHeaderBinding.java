/*
 * Binds fragment_order_mic_seat_header_host, whose RelativeLayout root holds a share image and
 * three texts. The inflate overloads create the tree and call bind. bind resolves the four
 * children by id and throws a NullPointerException naming the first one that is absent. The
 * container field is the root view itself, so container and getRoot return the same object.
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
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderMicSeatHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView bossNeedText;

    @NonNull
    public final TextView orderCancelText;

    @NonNull
    public final TextView orderFinishText;

    /**
     * rootView and container receive the same view from bind; the root is exposed under two names.
     */
    private OrderMicSeatHeaderBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView shareImage,
        @NonNull RelativeLayout container,
        @NonNull TextView bossNeedText,
        @NonNull TextView orderCancelText,
        @NonNull TextView orderFinishText) {
    this.rootView = rootView;
        this.shareImage = shareImage;
        this.container = container;
        this.bossNeedText = bossNeedText;
        this.orderCancelText = orderCancelText;
        this.orderFinishText = orderFinishText; }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
    return rootView; }

    @NonNull
    public static OrderMicSeatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull
    public static OrderMicSeatHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params; attachment happens only
    // on the next line when the flag is true.
    View root = inflater.inflate(R.layout.fragment_order_mic_seat_header_host, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static OrderMicSeatHeaderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ivShare;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if(shareImage == null) { break missingId; }

            // findChildViewById searches only the views below the root, so the root itself is
            // taken by a direct cast. It needs no id lookup or null check and can never trigger
            // the missing-view error.
            RelativeLayout container = (RelativeLayout)rootView;

            id = R.id.tvBossNeed;
            TextView bossNeedText = ViewBindings.findChildViewById(rootView, id);
            if(bossNeedText == null) { break missingId; }

            id = R.id.tvOrderCancel;
            TextView orderCancelText = ViewBindings.findChildViewById(rootView, id);
            if(orderCancelText == null) { break missingId; }

            id = R.id.tvOrderFinish;
            TextView orderFinishText = ViewBindings.findChildViewById(rootView, id);
            if(orderFinishText == null) { break missingId; }

        // This is the same cast as the one used for container, applied to the same object.
        return new OrderMicSeatHeaderBinding((RelativeLayout) rootView, shareImage, container,
                bossNeedText, orderCancelText, orderFinishText);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
