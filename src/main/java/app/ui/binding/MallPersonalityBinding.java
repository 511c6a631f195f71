/*
 * Provides typed references into the fragment_mall_personality layout, whose root is an
 * HnLoadingLayout that also serves as loadingLayout. bind casts the root, then finds the refresh
 * frame, the RecyclerView, two RelativeLayout rows and four text views by id, stopping at the
 * first missing one. Some field names differ from their ids: refreshLayout comes from ptr_refresh,
 * and recyclerView comes from recyclerview.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class MallPersonalityBinding implements ViewBinding {
    /**
     * root and loadingLayout hold the same HnLoadingLayout instance, because bind passes the cast
     * rootView for both.
     */
    @NonNull
    private final HnLoadingLayout root;
    @NonNull
    public final HnLoadingLayout loadingLayout;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlCoinPrice;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCoinNum;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvHint;

    private MallPersonalityBinding(@NonNull HnLoadingLayout root, @NonNull HnLoadingLayout loadingLayout,
            @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCoinPrice, @NonNull TextView tvBuy,
            @NonNull TextView tvCoinNum, @NonNull TextView tvDay, @NonNull TextView tvHint) {
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.rlCoinPrice = rlCoinPrice;
        this.tvBuy = tvBuy;
        this.tvCoinNum = tvCoinNum;
        this.tvDay = tvDay;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return root;
    }

    @NonNull
    public static MallPersonalityBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast inside the block but before any lookup, so a root of another type fails with
            // ClassCastException before any id is checked.
            HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

            // The refresh frame found by ptr_refresh is later stored in the refreshLayout field.
            id = R.id.ptr_refresh;
            PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ptrRefresh == null) {
                break missingId;
            }

            // Looked up by the lowercase id recyclerview; the field that receives it is
            // recyclerView.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlCoinPrice;
            RelativeLayout rlCoinPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlCoinPrice == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCoinNum;
            TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Argument order must match the constructor: root, loadingLayout, refreshLayout,
            // recyclerView, then the rows and text views. Swapping two arguments of the same type
            // would still compile but would bind the wrong views.
            return new MallPersonalityBinding((HnLoadingLayout) rootView, loadingLayout, ptrRefresh,
                    recyclerview, rlBottom, rlCoinPrice, tvBuy, tvCoinNum, tvDay, tvHint);
        }
        // Reached only after a break. id still holds the failing lookup, so a missing tvDay, for
        // instance, yields a message ending with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MallPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallPersonalityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind casts the result to HnLoadingLayout, so the layout's root element must be that
        // type.
        View root = inflater.inflate(R.layout.fragment_mall_personality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
