/*
 * Binds the three required children of the adapter_egg_winning_logs layout, which has a
 * LinearLayout root and nests an HnMeaRecyclerView, giving its user typed handles to them. The
 * inflate overloads load the layout and route into bind, which can also wrap a root the caller
 * already has. In both cases the holder exists only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggWinningLogsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final HnMeaRecyclerView recyclerItem;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    private EggWinningLogsItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull HnMeaRecyclerView recyclerItem, @NonNull TextView timeText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerItem = recyclerItem;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EggWinningLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EggWinningLogsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater whatever the flag, so an optional parent lends only layout
        // parameters. When attachToParent is true, the parent must be non-null for the manual
        // addView.
        View root = inflater.inflate(R.layout.adapter_egg_winning_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EggWinningLogsItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // The ids are checked in the order recycler, time, title. When several are missing, the
        // exception reports the earliest, for instance mRecyclerItem even if mTvTitle is missing
        // too.
        missingId: {
            id = R.id.mRecyclerItem;
            HnMeaRecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItem == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root
            // throws ClassCastException here instead of the missing-view exception.
            return new EggWinningLogsItemBinding((LinearLayout) rootView, recyclerItem, timeText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
