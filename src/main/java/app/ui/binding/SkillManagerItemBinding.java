/*
 * Binds the skill manager item layout: a LinearLayout root with an open icon, a skill name, a
 * price RelativeLayout and three text views. Callers inflate, which expands the layout and calls
 * bind, or bind an existing root. bind resolves the six children by id in declaration order. It
 * returns a fully populated binding only if all six exist. Otherwise it throws naming the first
 * missing id, and later lookups are skipped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;

public final class SkillManagerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HnImageView open;

    @NonNull
    public final TextView skillName;

    @NonNull
    public final RelativeLayout priceLayout;

    @NonNull
    public final TextView coinPrice;

    @NonNull
    public final TextView coinType;

    @NonNull
    public final TextView withTime;

    private SkillManagerItemBinding(@NonNull LinearLayout rootView, @NonNull HnImageView open,
                                    @NonNull TextView skillName, @NonNull RelativeLayout priceLayout,
                                    @NonNull TextView coinPrice, @NonNull TextView coinType,
                                    @NonNull TextView withTime) {
        this.rootView = rootView;
        this.open = open;
        this.skillName = skillName;
        this.priceLayout = priceLayout;
        this.coinPrice = coinPrice;
        this.coinType = coinType;
        this.withTime = withTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillManagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only through addView below, which requires a non-null parent when the
        // flag is true.
        View root = inflater.inflate(R.layout.adapter_skill_manager2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillManagerItemBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // With six sequential checks, the id in the error is the first one absent in this order;
        // e.g. if rlPrice and tvWithTime are both missing, only rlPrice is reported.
        missingId: {
            id = R.id.mIvOpen;
            HnImageView open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.mTvSkillName;
            TextView skillName = ViewBindings.findChildViewById(rootView, id);
            if (skillName == null) {
                break missingId;
            }

            // rlPrice must be a RelativeLayout; the lookup searches the whole subtree, so the
            // later text views may sit inside it or beside it.
            id = R.id.rlPrice;
            RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.tvCoinPrice;
            TextView coinPrice = ViewBindings.findChildViewById(rootView, id);
            if (coinPrice == null) {
                break missingId;
            }

            id = R.id.tvCoinType;
            TextView coinType = ViewBindings.findChildViewById(rootView, id);
            if (coinType == null) {
                break missingId;
            }

            id = R.id.tvWithTime;
            TextView withTime = ViewBindings.findChildViewById(rootView, id);
            if (withTime == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new SkillManagerItemBinding((LinearLayout) rootView, open, skillName, priceLayout,
                coinPrice, coinType, withTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
