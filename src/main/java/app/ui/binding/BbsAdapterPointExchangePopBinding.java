/*
 * Binds the four child views of the bbs_adapter_point_exchange_pop layout, whose root is a
 * LinearLayout, to typed final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind checks the ids in a fixed order and either builds the object or throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BbsAdapterPointExchangePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView exchangeConsume;

    @NonNull
    public final ImageView exchangeIcon;

    @NonNull
    public final TextView exchangeTitle;

    @NonNull
    public final SuperTextView tvClick;

    /**
     * Reached only from bind, once all four lookups have returned non-null views.
     */
    private BbsAdapterPointExchangePopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView exchangeConsume, @NonNull ImageView exchangeIcon,
            @NonNull TextView exchangeTitle, @NonNull SuperTextView tvClick) {
        this.rootView = rootView;
        this.exchangeConsume = exchangeConsume;
        this.exchangeIcon = exchangeIcon;
        this.exchangeTitle = exchangeTitle;
        this.tvClick = tvClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BbsAdapterPointExchangePopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout parameters unresolved, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BbsAdapterPointExchangePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the return value is always the layout root that bind
        // expects; attaching happens separately below.
        View root = inflater.inflate(R.layout.bbs_adapter_point_exchange_pop, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BbsAdapterPointExchangePopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Field names drop the m prefix of the ids: mExchangeConsume feeds exchangeConsume,
            // and the other three follow the same pattern.
            id = R.id.mExchangeConsume;
            TextView exchangeConsume = ViewBindings.findChildViewById(rootView, id);
            if (exchangeConsume == null) {
                break missingId;
            }

            id = R.id.mExchangeIcon;
            ImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (exchangeIcon == null) {
                break missingId;
            }

            id = R.id.mExchangeTitle;
            TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (exchangeTitle == null) {
                break missingId;
            }

            // tvClick is a SuperTextView. If the view under mTvClick has another type, the
            // implicit cast on this assignment fails with ClassCastException rather than the
            // missing-view error.
            id = R.id.mTvClick;
            SuperTextView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; getRoot later
            // returns this same object.
            return new BbsAdapterPointExchangePopBinding((LinearLayout) rootView, exchangeConsume,
                    exchangeIcon, exchangeTitle, tvClick);
        }
        // Only reached after a break, with id still holding the id whose lookup returned null. For
        // example, if consume and icon were found but the title was not, id is
        // R.id.mExchangeTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
