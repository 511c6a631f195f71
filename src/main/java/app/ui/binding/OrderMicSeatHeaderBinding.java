package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.fragment_order_mic_seat_header_host; container and the root are the
 * same view.
 */
public final class OrderMicSeatHeaderBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView shareImage;

    @NonNull2
    public final RelativeLayout container;

    @NonNull2
    public final TextView bossNeedText;

    @NonNull2
    public final TextView orderCancelText;

    @NonNull2
    public final TextView orderFinishText;

    private OrderMicSeatHeaderBinding(@NonNull2 RelativeLayout rootView,
        @NonNull2 ImageView shareImage,
        @NonNull2 RelativeLayout container,
        @NonNull2 TextView bossNeedText,
        @NonNull2 TextView orderCancelText,
        @NonNull2 TextView orderFinishText) {
    this.rootView = rootView;
        this.shareImage = shareImage;
        this.container = container;
        this.bossNeedText = bossNeedText;
        this.orderCancelText = orderCancelText;
        this.orderFinishText = orderFinishText; }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
    return rootView; }

    @NonNull2
    public static OrderMicSeatHeaderBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull2
    public static OrderMicSeatHeaderBinding inflate(@NonNull2 LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when attachToParent is true, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_order_mic_seat_header_host, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull2
    public static OrderMicSeatHeaderBinding bind(@NonNull2 View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ivShare;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if(shareImage == null) { break missingId; }

            // The container is the root itself, not a looked-up child, so no id check is needed
            // for it and it can never be missing.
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

        // Both the root and container casts need a RelativeLayout root, else ClassCastException.
        return new OrderMicSeatHeaderBinding((RelativeLayout) rootView, shareImage, container,
                bossNeedText, orderCancelText, orderFinishText);
        }
    // Reports the first child id not found; children after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
