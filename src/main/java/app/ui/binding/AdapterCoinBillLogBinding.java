/*
 * Binds a coin bill log row layout with a RelativeLayout root. It gives an adapter typed access to
 * the row's state image, its content, price and time texts, a detail LinearLayout and a nested
 * HnMeaRecyclerView. inflate creates the row and forwards it to bind. bind finds the six children
 * by ID and either builds the binding or throws with the first missing ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class AdapterCoinBillLogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView priceText;

    /**
     * A list inside each row; it is required like the other children, so a row layout without
     * mRecycler cannot be bound at all.
     */
    @NonNull
    public final HnMeaRecyclerView recycler;

    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final TextView timeText;

    private AdapterCoinBillLogBinding(@NonNull RelativeLayout root, @NonNull TextView contentText,
            @NonNull LinearLayout detailLayout, @NonNull TextView priceText,
            @NonNull HnMeaRecyclerView recycler, @NonNull ImageView stateImage,
            @NonNull TextView timeText) {
        this.root = root;
        this.contentText = contentText;
        this.detailLayout = detailLayout;
        this.priceText = priceText;
        this.recycler = recycler;
        this.stateImage = stateImage;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterCoinBillLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row's root gets no layout params from a container at inflation
        // time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCoinBillLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, its layout params apply to the row even though it is not added
        // here.
        View root = inflater.inflate(R.layout.adapter_coin_bill_log, parent, false);
        // Only when attachToParent is true is the row added immediately; that path requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCoinBillLogBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // Lookup order is mIvState, mLlDetail, mRecycler, mTvContent, mTvPrice, mTvTime, with id
        // set before each. If the first three exist but mTvContent does not, the exception names
        // mTvContent, and price and time are never looked up.
        missingId: {
            id = R.id.mIvState;
            ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
            if (stateImage == null) {
                break missingId;
            }

            id = R.id.mLlDetail;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            HnMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.mTvPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Only reached when all six views were found; the row root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new AdapterCoinBillLogBinding((RelativeLayout) rootView, contentText, detailLayout,
                    priceText, recycler, stateImage, timeText);
        }
        // Converts the integer left in id into its resource name so the failure message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
