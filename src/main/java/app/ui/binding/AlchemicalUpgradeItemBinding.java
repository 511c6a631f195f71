/*
 * Gives typed access to the views of the adapter_item_alchemical_upgrade layout: a gift image, a
 * result row, a nested RecyclerView, three text views and a click view, all under a RelativeLayout
 * root. Both inflate methods end in bind, and bind can also be called directly on a view that is
 * already inflated. bind looks up each required child by ID and throws on the first one it cannot
 * find, so a constructed instance has all of its fields set to views. The root is reachable both
 * through getRoot and through the public mRootView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlchemicalUpgradeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView fivGift;

    @NonNull
    public final LinearLayout llGiftResult;

    /**
     * Same RelativeLayout object as rootView, because bind passes the one cast root into both
     * constructor slots, so getRoot() == mRootView holds.
     */
    @NonNull
    public final RelativeLayout mRootView;

    @NonNull
    public final RecyclerView rvGiftUpgrade;

    @NonNull
    public final TextView tvCoinUnit;

    @NonNull
    public final TextView tvGiftCoin;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final View viewClick;

    private AlchemicalUpgradeItemBinding(@NonNull RelativeLayout rootView2, @NonNull FrescoImageView fivGift2, @NonNull LinearLayout llGiftResult2, @NonNull RelativeLayout mRootView2, @NonNull RecyclerView rvGiftUpgrade2, @NonNull TextView tvCoinUnit2, @NonNull TextView tvGiftCoin2, @NonNull TextView tvGiftName2, @NonNull View viewClick2) {
        this.rootView = rootView2;
        this.fivGift = fivGift2;
        this.llGiftResult = llGiftResult2;
        this.mRootView = mRootView2;
        this.rvGiftUpgrade = rvGiftUpgrade2;
        this.tvCoinUnit = tvCoinUnit2;
        this.tvGiftCoin = tvGiftCoin2;
        this.tvGiftName = tvGiftName2;
        this.viewClick = viewClick2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlchemicalUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the row is inflated without a parent's layout params
        // and is not attached to anything.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AlchemicalUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the view handed to
        // bind is the layout's own root rather than the parent; attaching is then done by hand.
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_item_alchemical_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlchemicalUpgradeItemBinding bind(@NonNull View rootView2) {
        // id always holds the ID of the lookup in progress, so a failed lookup names that view;
        // for example, if tvGiftCoin is absent, id was last set to R.id.tvGiftCoin and the
        // exception message carries its resource name.
        int id = R.id.fivGift;
        FrescoImageView fivGift2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.fivGift);
        if (fivGift2 != null) {
            id = R.id.llGiftResult;
            LinearLayout llGiftResult2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.llGiftResult);
            if (llGiftResult2 != null) {
                // The root is cast rather than searched for, so a layout whose root is not a
                // RelativeLayout fails here with ClassCastException instead of the missing-view
                // exception.
                RelativeLayout mRootView2 = (RelativeLayout) rootView2;
                id = R.id.rvGiftUpgrade;
                RecyclerView rvGiftUpgrade2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rvGiftUpgrade);
                if (rvGiftUpgrade2 != null) {
                    id = R.id.tvCoinUnit;
                    TextView tvCoinUnit2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvCoinUnit);
                    if (tvCoinUnit2 != null) {
                        id = R.id.tvGiftCoin;
                        TextView tvGiftCoin2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvGiftCoin);
                        if (tvGiftCoin2 != null) {
                            id = R.id.tvGiftName;
                            TextView tvGiftName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvGiftName);
                            if (tvGiftName2 != null) {
                                id = R.id.viewClick;
                                View viewClick2 = ViewBindings.findChildViewById(rootView2, R.id.viewClick);
                                if (viewClick2 != null) {
                                    return new AlchemicalUpgradeItemBinding(mRootView2, fivGift2, llGiftResult2, mRootView2, rvGiftUpgrade2, tvCoinUnit2, tvGiftCoin2, tvGiftName2, viewClick2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the nested checks stop at the first
        // missing view, so the views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
