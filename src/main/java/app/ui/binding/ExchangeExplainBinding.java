/*
 * Binds the dialog_exchange_explain layout, a RelativeLayout root with a finish image and two text
 * views. Either inflate overload ends in bind, which looks up the three children by id in turn. It
 * either returns a fully filled binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExchangeExplainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvFinish;

    @NonNull
    public final TextView mTvContent;

    /**
     * Filled from the id tv. bind requires that view to be a TextView; otherwise the cast throws
     * ClassCastException.
     */
    @NonNull
    public final TextView tv;

    private ExchangeExplainBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView mIvFinish,
                                   @NonNull TextView mTvContent,
                                   @NonNull TextView tv) {
        this.rootView = rootView;
        this.mIvFinish = mIvFinish;
        this.mTvContent = mTvContent;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), giving a detached root with no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the view is added to parent at most once, by the explicit
        // addView below when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_exchange_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExchangeExplainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.mIvFinish;
            ImageView mIvFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mIvFinish == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ExchangeExplainBinding((RelativeLayout) rootView, mIvFinish, mTvContent, tv);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
