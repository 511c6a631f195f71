/*
 * Binds the adapter_lucky_bag_gift_list layout: a LinearLayout root with three TextViews for a
 * gift coin value, a gift name and a name. inflate or inflateAndAttach creates the tree and passes
 * it to bind. bind finds the three views in a fixed order, and any absent id produces a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckyBagGiftListBinding implements ViewBinding {

    /**
     * Found under R.id.tv_gift_coin. Like the other views, it is set once in the constructor.
     */
    @NonNull
    public final TextView giftCoinText;

    @NonNull
    public final TextView giftNameText;

    @NonNull
    public final TextView nameText;
    /**
     * Top-level LinearLayout returned by getRoot. bind casts to this type, so a root of any other
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private LuckyBagGiftListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView giftCoinText,
            @NonNull TextView giftNameText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.giftCoinText = giftCoinText;
        this.giftNameText = giftNameText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckyBagGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LuckyBagGiftListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and receives layout params from parent when one is given.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_lucky_bag_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckyBagGiftListBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // The three lookups run in the order coin, gift name, name. For example, a missing
        // tv_gift_name breaks out with id set to R.id.tv_gift_name, even if tv_name is missing
        // too.
        missingId: {
            id = R.id.tv_gift_coin;
            TextView giftCoinText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftCoinText == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView giftNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftNameText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views, which is what the NonNull
            // constructor parameters rely on.
            return new LuckyBagGiftListBinding((LinearLayout) rootView, giftCoinText, giftNameText,
                    nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
