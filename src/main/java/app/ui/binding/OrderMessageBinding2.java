/*
 * Binds the adapter_order_message layout to six typed child views under a RelativeLayout root: one
 * image view and five text views, one of them an HnSkinTextView. Callers get an instance from
 * inflate, which inflates the layout and passes its root on, or from bind on an existing root.
 * bind checks each id in a fixed order and returns a binding only when all six are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class OrderMessageBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivSkillImg;

    /**
     * Declared as HnSkinTextView rather than TextView, so the layout element with id mTvRoomName
     * must be that class or a subclass of it; otherwise the assignment from findChildViewById
     * fails with a ClassCastException.
     */
    @NonNull
    public final HnSkinTextView tvRoomName;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvSkillPrice;

    @NonNull
    public final TextView tvSkillRemark;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so the only way to obtain an instance is through bind, after every lookup
     * succeeded.
     */
    private OrderMessageBinding2(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivSkillImg,
            @NonNull HnSkinTextView tvRoomName, @NonNull TextView tvSkillName, @NonNull TextView tvSkillPrice,
            @NonNull TextView tvSkillRemark, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivSkillImg = ivSkillImg;
        this.tvRoomName = tvRoomName;
        this.tvSkillName = tvSkillName;
        this.tvSkillPrice = tvSkillPrice;
        this.tvSkillRemark = tvSkillRemark;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand after inflating rather than passed to the inflater, so
        // the inflated root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.adapter_order_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderMessageBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        missingId: {
            id = R.id.mIvSkillImg;
            FrescoImageView ivSkillImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSkillImg == null) {
                break missingId;
            }

            id = R.id.mTvRoomName;
            HnSkinTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.mTvSkillName;
            TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillName == null) {
                break missingId;
            }

            id = R.id.mTvSkillPrice;
            TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillPrice == null) {
                break missingId;
            }

            id = R.id.mTvSkillRemark;
            TextView tvSkillRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillRemark == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new OrderMessageBinding2((RelativeLayout) rootView, ivSkillImg, tvRoomName, tvSkillName,
                    tvSkillPrice, tvSkillRemark, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
