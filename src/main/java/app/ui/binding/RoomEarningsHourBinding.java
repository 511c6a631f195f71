/*
 * Binds the hourly-earnings list item layout adapter_room_earings_hour, whose root is a
 * LinearLayout, to typed fields. inflate builds the item detached and calls bind, which resolves
 * nine children by id in a fixed order. It returns a binding only when all nine exist and throws
 * otherwise. The ids it uses, such as mTvContent and mTvTime, also appear in other bindings here;
 * that is harmless because each lookup searches only the given root's own subtree. Fields are set
 * once in the private constructor and never reassigned, so a binding can live with its view for as
 * long as the view is reused.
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

/**
 * 房间小时收益列表项布局的视图绑定
 */
public final class RoomEarningsHourBinding implements ViewBinding {
    /**
     * Root of the item and the value of getRoot(); unlike the children it is not looked up, only
     * cast from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two content rows are separate required views; bind fails if either is absent, even if a
     * caller only ever shows one of them.
     */
    @NonNull
    public final LinearLayout llHourContent1;

    @NonNull
    public final LinearLayout llHourContent2;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHourPayNew;

    @NonNull
    public final TextView tvHourPayNewCoin;

    @NonNull
    public final TextView tvHourPayOld;

    @NonNull
    public final TextView tvHourPayOldCoin;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    private RoomEarningsHourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHourContent1,
                                    @NonNull LinearLayout llHourContent2, @NonNull TextView tvContent,
                                    @NonNull TextView tvHourPayNew, @NonNull TextView tvHourPayNewCoin,
                                    @NonNull TextView tvHourPayOld, @NonNull TextView tvHourPayOldCoin,
                                    @NonNull TextView tvPrice, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llHourContent1 = llHourContent1;
        this.llHourContent2 = llHourContent2;
        this.tvContent = tvContent;
        this.tvHourPayNew = tvHourPayNew;
        this.tvHourPayNewCoin = tvHourPayNewCoin;
        this.tvHourPayOld = tvHourPayOld;
        this.tvHourPayOldCoin = tvHourPayOldCoin;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomEarningsHourBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomEarningsHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false here while still passing parent lets the inflater use the parent only to
        // create layout params; attaching, if any, is done by the addView call just below.
        View root = inflater.inflate(R.layout.adapter_room_earings_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomEarningsHourBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mLlHourContent1;
            LinearLayout llHourContent1 = ViewBindings.findChildViewById(rootView, id);
            if (llHourContent1 == null) {
                break missingId;
            }

            id = R.id.mLlHourContent2;
            LinearLayout llHourContent2 = ViewBindings.findChildViewById(rootView, id);
            if (llHourContent2 == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.mTvHourPayNew;
            TextView tvHourPayNew = ViewBindings.findChildViewById(rootView, id);
            if (tvHourPayNew == null) {
                break missingId;
            }

            id = R.id.mTvHourPayNewCoin;
            TextView tvHourPayNewCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvHourPayNewCoin == null) {
                break missingId;
            }

            id = R.id.mTvHourPayOld;
            TextView tvHourPayOld = ViewBindings.findChildViewById(rootView, id);
            if (tvHourPayOld == null) {
                break missingId;
            }

            id = R.id.mTvHourPayOldCoin;
            TextView tvHourPayOldCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvHourPayOldCoin == null) {
                break missingId;
            }

            id = R.id.mTvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups; a root that is not a LinearLayout
            // throws ClassCastException instead of the missing-id error.
            return new RoomEarningsHourBinding((LinearLayout) rootView, llHourContent1, llHourContent2, tvContent,
                    tvHourPayNew, tvHourPayNewCoin, tvHourPayOld, tvHourPayOldCoin, tvPrice, tvTime);
        }
        // Only reachable through a break, so id always holds a value set inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
