/*
 * Wraps one adapter_recharge row and exposes its background image and four text views as typed,
 * final fields. The inflate overloads build the row and pass it to bind. bind finds the five
 * children in a fixed order and either returns the holder or throws, naming the first missing ID.
 * Nothing is reassigned after construction.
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
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

public final class ItemRechargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final HnImageView background;
    @NonNull
    public final TextView first;
    @NonNull
    public final TextView coin;
    @NonNull
    public final TextView coinName;
    @NonNull
    public final HnSkinTextView money;

    /**
     * Only bind calls this constructor, after every lookup has returned a non-null view.
     */
    private ItemRechargeBinding(@NonNull RelativeLayout rootView2, @NonNull HnImageView background2, @NonNull TextView first2, @NonNull TextView coin2, @NonNull TextView coinName2, @NonNull HnSkinTextView money2) {
        this.rootView = rootView2;
        this.background = background2;
        this.first = first2;
        this.coin = coin2;
        this.coinName = coinName2;
        this.money = money2;
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View rootView2) {
        // Lookups run in the order mIvBg, mIvFirst, mTvCoin, mTvCoinName, mTvMoney, and i tracks
        // the current one. If only mTvMoney is missing, i is R.id.mTvMoney at the throw.
        int i = R.id.mIvBg;
        HnImageView background2 = (HnImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvBg);
        if (background2 != null) {
            i = R.id.mIvFirst;
            TextView first2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mIvFirst);
            if (first2 != null) {
                i = R.id.mTvCoin;
                TextView coin2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvCoin);
                if (coin2 != null) {
                    i = R.id.mTvCoinName;
                    TextView coinName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvCoinName);
                    if (coinName2 != null) {
                        i = R.id.mTvMoney;
                        // The cast requires the mTvMoney view to be an HnSkinTextView. A plain
                        // TextView with that ID would fail here with ClassCastException rather
                        // than with the missing-view message.
                        HnSkinTextView money2 = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvMoney);
                        if (money2 != null) {
                            // The root must be a RelativeLayout for this cast to succeed.
                            return new ItemRechargeBinding((RelativeLayout) rootView2, background2, first2, coin2, coinName2, money2);
                        }
                    }
                }
            }
        }
        // Resolves the failing ID to its resource name so the message says which view was absent.
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching so that bind gets the row itself. The parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.adapter_recharge, parent, false);
        if (attachToParent) {
            // Callers that pass true must also provide a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind.
        return this.rootView;
    }
}
