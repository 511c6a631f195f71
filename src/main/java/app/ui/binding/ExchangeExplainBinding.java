package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the close icon and two text views of the dialog_exchange_explain layout, under a
 * RelativeLayout root.
 */
public final class ExchangeExplainBinding implements c_2 {
    @b0_2
    private final RelativeLayout rootView;

    @b0_2
    public final ImageView mIvFinish;

    @b0_2
    public final TextView mTvContent;

    /**
     * Bound from the view id named simply tv.
     */
    @b0_2
    public final TextView tv;

    private ExchangeExplainBinding(@b0_2 RelativeLayout rootView,
                                   @b0_2 ImageView mIvFinish,
                                   @b0_2 TextView mTvContent,
                                   @b0_2 TextView tv) {
        this.rootView = rootView;
        this.mIvFinish = mIvFinish;
        this.mTvContent = mTvContent;
        this.tv = tv;
    }

    @Override
    @b0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static ExchangeExplainBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ExchangeExplainBinding inflate(@b0_2 LayoutInflater inflater,
                                                 @c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching to avoid adding the view twice. Attaching is done below when
        // asked.
        View root = inflater.inflate(R.layout.dialog_exchange_explain, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true. A null parent then throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ExchangeExplainBinding bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Order of checks decides which id is reported when several views are missing.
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
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
