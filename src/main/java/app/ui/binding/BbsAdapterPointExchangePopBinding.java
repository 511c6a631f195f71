package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.bbs_adapter_point_exchange_pop; field names drop the leading m of the
 * layout ids, e.g. exchangeTitle binds R.id.mExchangeTitle.
 */
public final class BbsAdapterPointExchangePopBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView exchangeConsume;

    @NonNull2
    public final ImageView exchangeIcon;

    @NonNull2
    public final TextView exchangeTitle;

    @NonNull2
    public final SuperTextView tvClick;

    private BbsAdapterPointExchangePopBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 TextView exchangeConsume, @NonNull2 ImageView exchangeIcon,
            @NonNull2 TextView exchangeTitle, @NonNull2 SuperTextView tvClick) {
        this.rootView = rootView;
        this.exchangeConsume = exchangeConsume;
        this.exchangeIcon = exchangeIcon;
        this.exchangeTitle = exchangeTitle;
        this.tvClick = tvClick;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static BbsAdapterPointExchangePopBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static BbsAdapterPointExchangePopBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true the view is added after
        // inflation and parent must be non-null.
        View root = inflater.inflate(R.layout.bbs_adapter_point_exchange_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static BbsAdapterPointExchangePopBinding bind(@NonNull2 View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id tracks the current lookup so the exception after the block names the first absent
        // view.
        missingId: {
            // The field names differ from these ids, so searching the layout for a field name
            // finds nothing; match on the id.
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

            id = R.id.mTvClick;
            SuperTextView tvClick = ViewBindings.findChildViewById(rootView, id);
            if (tvClick == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws, even when all four children
            // exist.
            return new BbsAdapterPointExchangePopBinding((LinearLayout) rootView, exchangeConsume,
                    exchangeIcon, exchangeTitle, tvClick);
        }
        // The resource name of the failed id makes the message readable, e.g. a full qualified id
        // name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
