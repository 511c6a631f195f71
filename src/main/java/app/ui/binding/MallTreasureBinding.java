/*
 * Binds the adapter_mall_treasure layout to seven typed fields under a RelativeLayout root.
 * inflate builds the layout and passes the root to bind, which looks up six children by id in
 * order. bind stops at the first missing child and throws a NullPointerException carrying that
 * id's resource name. The seventh field, container, is not looked up at all: it is the root itself
 * cast to RelativeLayout, so container and getRoot() refer to the same view.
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

public final class MallTreasureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivGift;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivLock;

    /**
     * Same object as rootView, so changes made through container, such as visibility or padding,
     * apply to the whole root.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvGiftCoin;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvNum;

    /**
     * Private, so instances only come from bind; the arguments are stored unchanged in final
     * fields.
     */
    private MallTreasureBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivGift, @NonNull ImageView ivSelect,
            @NonNull ImageView ivLock, @NonNull RelativeLayout container, @NonNull TextView tvGiftCoin,
            @NonNull TextView tvGiftName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivSelect = ivSelect;
        this.ivLock = ivLock;
        this.container = container;
        this.tvGiftCoin = tvGiftCoin;
        this.tvGiftName = tvGiftName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallTreasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallTreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mall_treasure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallTreasureBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        missingId: {
            id = R.id.mIvGift;
            FrescoImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.mIvSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // ivLock is bound to R.id.mIvSuo, so the field name and the layout id differ; search
            // the layout for mIvSuo when editing this view.
            id = R.id.mIvSuo;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            // There is no lookup and no null check here. The cast cannot yield null, but it throws
            // ClassCastException if the root is not a RelativeLayout. Because this step sets no
            // id, a later missing view still reports its own id.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.mTvGiftCoin;
            TextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCoin == null) {
                break missingId;
            }

            id = R.id.mTvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.mTvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new MallTreasureBinding((RelativeLayout) rootView, ivGift, ivSelect, ivLock, container, tvGiftCoin,
                    tvGiftName, tvNum);
        }
        // id still holds the id of the lookup that broke out; for example, it is mTvGiftCoin if
        // that is the first view missing after the three image views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
