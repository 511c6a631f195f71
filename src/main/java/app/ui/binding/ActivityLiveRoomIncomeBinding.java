/*
 * Gives typed access to the views of the activity_live_room_income layout, so callers need no ID
 * lookups of their own. Both inflate overloads end in bind, and a caller can also hand an already
 * inflated view straight to bind. bind finds each required child by ID, casts it and passes them
 * all to the private constructor. If any child is missing, bind throws instead of returning a
 * partly filled object, so every field of a returned instance is non-null and final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ActivityLiveRoomIncomeBinding implements ViewBinding {
    /**
     * The top view of the layout. bind fills it by casting rootView to ScrollView, so the
     * outermost element of the layout must be a ScrollView or a subclass of it.
     */
    @NonNull
    private final ScrollView root;
    /**
     * Each public field below is a child view found under its own ID in bind. Its declared type is
     * the cast bind applies, so if the layout switches that view to an unrelated class, bind fails
     * with a ClassCastException.
     */
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LinearLayout llNewData;
    @NonNull
    public final LinearLayout llToday;
    @NonNull
    public final LinearLayout llYesterday;
    @NonNull
    public final TextView tvCoinName;
    @NonNull
    public final TextView tvGetDay;
    @NonNull
    public final TextView tvGetDays;
    @NonNull
    public final TextView tvLookCoin;
    @NonNull
    public final TextView tvNowDay;
    @NonNull
    public final TextView tvNowWeek;
    @NonNull
    public final TextView tvTodayIncome;
    @NonNull
    public final TextView tvTodayTime;
    @NonNull
    public final TextView tvTotalCoin;
    @NonNull
    public final TextView tvYesterdayIncome;
    @NonNull
    public final TextView tvYesterdayTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityLiveRoomIncomeBinding(@NonNull ScrollView root, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout llNewData, @NonNull LinearLayout llToday, @NonNull LinearLayout llYesterday,
            @NonNull TextView tvCoinName, @NonNull TextView tvGetDay, @NonNull TextView tvGetDays,
            @NonNull TextView tvLookCoin, @NonNull TextView tvNowDay, @NonNull TextView tvNowWeek,
            @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayTime, @NonNull TextView tvTotalCoin,
            @NonNull TextView tvYesterdayIncome, @NonNull TextView tvYesterdayTime) {
        this.root = root;
        this.ivRefresh = ivRefresh;
        this.llNewData = llNewData;
        this.llToday = llToday;
        this.llYesterday = llYesterday;
        this.tvCoinName = tvCoinName;
        this.tvGetDay = tvGetDay;
        this.tvGetDays = tvGetDays;
        this.tvLookCoin = tvLookCoin;
        this.tvNowDay = tvNowDay;
        this.tvNowWeek = tvNowWeek;
        this.tvTodayIncome = tvTodayIncome;
        this.tvTodayTime = tvTodayTime;
        this.tvTotalCoin = tvTotalCoin;
        this.tvYesterdayIncome = tvYesterdayIncome;
        this.tvYesterdayTime = tvYesterdayTime;
    }

    /**
     * Returns the same view object that bind received, which is the freshly inflated layout root
     * when the binding is created through inflate.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater builds no layout
     * parameters for the root from the XML, so the caller supplies them when it adds the view
     * somewhere.
     */
    @NonNull
    public static ActivityLiveRoomIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveRoomIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout parameters for
        // the root that match the parent's type, while leaving the attach step to the explicit
        // branch below, so the view is added at most once.
        View root = inflater.inflate(R.layout.activity_live_room_income, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent before bind runs, so the
            // returned binding already refers to an attached view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the fifteen required children in a fixed order and returns a binding only when all
     * of them are found.
     */
    @NonNull
    public static ActivityLiveRoomIncomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared outside the labelled block so
        // that the error path after the block can still read which ID failed.
        int id;
        // Any break leaves this block at once, skipping the remaining lookups and the constructor
        // call and going straight to the error path.
        missingId: {
            // The ID is stored before each lookup, so when a lookup returns null the variable
            // names exactly that view. For example, if ivRefresh and llNewData are found but
            // llToday is not, id still equals R.id.llToday at the break and the message names
            // llToday.
            id = R.id.ivRefresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.llNewData;
            LinearLayout llNewData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNewData == null) {
                break missingId;
            }

            id = R.id.llToday;
            LinearLayout llToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llToday == null) {
                break missingId;
            }

            id = R.id.llYesterday;
            LinearLayout llYesterday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llYesterday == null) {
                break missingId;
            }

            id = R.id.tvCoinName;
            TextView tvCoinName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinName == null) {
                break missingId;
            }

            id = R.id.tvGetDay;
            TextView tvGetDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetDay == null) {
                break missingId;
            }

            id = R.id.tvGetDays;
            TextView tvGetDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetDays == null) {
                break missingId;
            }

            id = R.id.tvLookCoin;
            TextView tvLookCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLookCoin == null) {
                break missingId;
            }

            id = R.id.tvNowDay;
            TextView tvNowDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNowDay == null) {
                break missingId;
            }

            id = R.id.tvNowWeek;
            TextView tvNowWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNowWeek == null) {
                break missingId;
            }

            id = R.id.tvTodayIncome;
            TextView tvTodayIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncome == null) {
                break missingId;
            }

            id = R.id.tvTodayTime;
            TextView tvTodayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTime == null) {
                break missingId;
            }

            id = R.id.tvTotalCoin;
            TextView tvTotalCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCoin == null) {
                break missingId;
            }

            id = R.id.tvYesterdayIncome;
            TextView tvYesterdayIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYesterdayIncome == null) {
                break missingId;
            }

            id = R.id.tvYesterdayTime;
            TextView tvYesterdayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYesterdayTime == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null. The cast of rootView itself is
            // not guarded, so a root of another class gives a ClassCastException rather than the
            // missing-view message.
            return new ActivityLiveRoomIncomeBinding((ScrollView) rootView, ivRefresh, llNewData, llToday,
                    llYesterday, tvCoinName, tvGetDay, tvGetDays, tvLookCoin, tvNowDay, tvNowWeek, tvTodayIncome,
                    tvTodayTime, tvTotalCoin, tvYesterdayIncome, tvYesterdayTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for a readable
        // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, even when several views are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
