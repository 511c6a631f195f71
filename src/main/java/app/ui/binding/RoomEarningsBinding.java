/*
 * Binds the activity_room_earnings layout, a LinearLayout root with twenty-three required
 * descendants: six LinearLayouts, two RadioButtons, a RadioGroup, thirteen TextViews and one plain
 * View. Both inflate overloads inflate the layout and pass it to bind, which looks up the ids
 * below the root in a fixed nested order and casts each result to its field type. The local id
 * holds the id just tried, so when any lookup returns null, control drops out of the nesting to
 * one throw naming the first missing view. Only when all are found is the root cast and the
 * binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RoomEarningsBinding implements ViewBinding {
    /**
     * getRoot returns this field: the passed-in view, cast to LinearLayout once every child lookup
     * has succeeded.
     */
    @NonNull private final LinearLayout rootView;
    /**
     * The three all* layouts come from the ids mLlAllContent, mLlAllText and mLlAllTop.
     */
    @NonNull public final LinearLayout allContent;
    @NonNull public final LinearLayout allTextLayout;
    @NonNull public final LinearLayout allTopLayout;
    /**
     * hourContent1, hourContent2 and hourTopLayout come from mLlHourContent1, mLlHourContent2 and
     * mLlHourTop.
     */
    @NonNull public final LinearLayout hourContent1;
    @NonNull public final LinearLayout hourContent2;
    @NonNull public final LinearLayout hourTopLayout;
    /**
     * allRadio and hourRadio come from mRbAll and mRbHour, and radioGroup from mRg. bind looks up
     * each one separately by id and does not check that the buttons sit inside the group.
     */
    @NonNull public final RadioButton allRadio;
    @NonNull public final RadioButton hourRadio;
    @NonNull public final RadioGroup radioGroup;
    /**
     * allEarningText, endTimeText and hourEarningText come from mTvAllEarning, mTvEndTime and
     * mTvHourEarning.
     */
    @NonNull public final TextView allEarningText;
    @NonNull public final TextView endTimeText;
    @NonNull public final TextView hourEarningText;
    /**
     * The four hourPay* fields come from mTvHourPayNew, mTvHourPayNewCoin, mTvHourPayOld and
     * mTvHourPayOldCoin. Each *Coin field is a separate view from its plain counterpart.
     */
    @NonNull public final TextView hourPayNewText;
    @NonNull public final TextView hourPayNewCoinText;
    @NonNull public final TextView hourPayOldText;
    @NonNull public final TextView hourPayOldCoinText;
    /**
     * hourPeopleText, lastWeekText, searchText, startTimeText and todayText come from
     * mTvHourPeople, mTvLastWeek, mTvSearch, mTvStartTime and mTvToday.
     */
    @NonNull public final TextView hourPeopleText;
    @NonNull public final TextView lastWeekText;
    @NonNull public final TextView searchText;
    @NonNull public final TextView startTimeText;
    @NonNull public final TextView todayText;
    /**
     * yesterdayText comes from the id mTvYesToday, spelled differently from the field, and the
     * layout must use that exact id.
     */
    @NonNull public final TextView yesterdayText;
    /**
     * This field is typed as a plain View and comes from the id mView, so bind needs no cast and
     * accepts any view type under that id.
     */
    @NonNull public final View dividerView;

    /**
     * Parameters follow the field order one for one. A new view needs a field, a parameter, an
     * assignment and a lookup added at matching positions.
     */
    private RoomEarningsBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout allContent,
            @NonNull LinearLayout allTextLayout,
            @NonNull LinearLayout allTopLayout,
            @NonNull LinearLayout hourContent1,
            @NonNull LinearLayout hourContent2,
            @NonNull LinearLayout hourTopLayout,
            @NonNull RadioButton allRadio,
            @NonNull RadioButton hourRadio,
            @NonNull RadioGroup radioGroup,
            @NonNull TextView allEarningText,
            @NonNull TextView endTimeText,
            @NonNull TextView hourEarningText,
            @NonNull TextView hourPayNewText,
            @NonNull TextView hourPayNewCoinText,
            @NonNull TextView hourPayOldText,
            @NonNull TextView hourPayOldCoinText,
            @NonNull TextView hourPeopleText,
            @NonNull TextView lastWeekText,
            @NonNull TextView searchText,
            @NonNull TextView startTimeText,
            @NonNull TextView todayText,
            @NonNull TextView yesterdayText,
            @NonNull View dividerView
    ) {
        // These are plain assignments with no checks, because bind has already rejected every null
        // before calling here.
        this.rootView             = rootView;
        this.allContent           = allContent;
        this.allTextLayout        = allTextLayout;
        this.allTopLayout         = allTopLayout;
        this.hourContent1         = hourContent1;
        this.hourContent2         = hourContent2;
        this.hourTopLayout        = hourTopLayout;
        this.allRadio             = allRadio;
        this.hourRadio            = hourRadio;
        this.radioGroup           = radioGroup;
        this.allEarningText       = allEarningText;
        this.endTimeText          = endTimeText;
        this.hourEarningText      = hourEarningText;
        this.hourPayNewText       = hourPayNewText;
        this.hourPayNewCoinText   = hourPayNewCoinText;
        this.hourPayOldText       = hourPayOldText;
        this.hourPayOldCoinText   = hourPayOldCoinText;
        this.hourPeopleText       = hourPeopleText;
        this.lastWeekText         = lastWeekText;
        this.searchText           = searchText;
        this.startTimeText        = startTimeText;
        this.todayText            = todayText;
        this.yesterdayText        = yesterdayText;
        this.dividerView          = dividerView;
    }

    /**
     * This is the form with no parent, so the inflater builds no layout params for the root, and
     * the root is never attached.
     */
    @NonNull
    public static RoomEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomEarningsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the inflated root itself rather than
        // the parent, which bind needs. Attaching afterwards with addView means attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search only below the given view, never the view itself, so the passed view must
     * be the root of this layout or an equivalent tree.
     */
    @NonNull
    public static RoomEarningsBinding bind(@NonNull View view) {
        // id is reassigned before every lookup. Once control leaves the nesting, it is the only
        // record of which step failed.
        int id = R.id.mLlAllContent;
        LinearLayout allContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (allContent != null) {
            id = R.id.mLlAllText;
            LinearLayout allTextLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (allTextLayout != null) {
                id = R.id.mLlAllTop;
                LinearLayout allTopLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (allTopLayout != null) {
                    id = R.id.mLlHourContent1;
                    LinearLayout hourContent1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (hourContent1 != null) {
                        id = R.id.mLlHourContent2;
                        LinearLayout hourContent2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (hourContent2 != null) {
                            id = R.id.mLlHourTop;
                            LinearLayout hourTopLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (hourTopLayout != null) {
                                id = R.id.mRbAll;
                                // A view of the wrong type under this id fails with
                                // ClassCastException, not the missing-view message; the same holds
                                // for every cast in this chain.
                                RadioButton allRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (allRadio != null) {
                                    id = R.id.mRbHour;
                                    RadioButton hourRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (hourRadio != null) {
                                        id = R.id.mRg;
                                        // mRg is looked up after both radio buttons, so a layout
                                        // missing both a button and the group reports the button.
                                        RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (radioGroup != null) {
                                            id = R.id.mTvAllEarning;
                                            TextView allEarningText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (allEarningText != null) {
                                                id = R.id.mTvEndTime;
                                                TextView endTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (endTimeText != null) {
                                                    // Each step nests inside the previous one, so no
                                                    // lookup after a missing view ever runs.
                                                    id = R.id.mTvHourEarning;
                                                    TextView hourEarningText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (hourEarningText != null) {
                                                        id = R.id.mTvHourPayNew;
                                                        TextView hourPayNewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (hourPayNewText != null) {
                                                            id = R.id.mTvHourPayNewCoin;
                                                            TextView hourPayNewCoinText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (hourPayNewCoinText != null) {
                                                                id = R.id.mTvHourPayOld;
                                                                TextView hourPayOldText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (hourPayOldText != null) {
                                                                    id = R.id.mTvHourPayOldCoin;
                                                                    TextView hourPayOldCoinText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (hourPayOldCoinText != null) {
                                                                        id = R.id.mTvHourPeople;
                                                                        TextView hourPeopleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (hourPeopleText != null) {
                                                                            id = R.id.mTvLastWeek;
                                                                            TextView lastWeekText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (lastWeekText != null) {
                                                                                id = R.id.mTvSearch;
                                                                                TextView searchText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (searchText != null) {
                                                                                    id = R.id.mTvStartTime;
                                                                                    TextView startTimeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                    if (startTimeText != null) {
                                                                                        id = R.id.mTvToday;
                                                                                        TextView todayText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                        if (todayText != null) {
                                                                                            id = R.id.mTvYesToday;
                                                                                            TextView yesterdayText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                            if (yesterdayText != null) {
                                                                                                id = R.id.mView;
                                                                                                // This is the last of the twenty-three lookups, and
                                                                                                // the only one without a cast. Reaching the
                                                                                                // constructor below means none of them returned
                                                                                                // null.
                                                                                                View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                if (dividerView != null) {
                                                                                                    // The root is cast only here, so a root that is not
                                                                                                    // a LinearLayout fails with ClassCastException after
                                                                                                    // all children were found.
                                                                                                    return new RoomEarningsBinding(
                                                                                                            (LinearLayout) view,
                                                                                                            allContent, allTextLayout, allTopLayout,
                                                                                                            hourContent1, hourContent2, hourTopLayout,
                                                                                                            allRadio, hourRadio, radioGroup,
                                                                                                            allEarningText, endTimeText, hourEarningText,
                                                                                                            hourPayNewText, hourPayNewCoinText, hourPayOldText,
                                                                                                            hourPayOldCoinText, hourPeopleText, lastWeekText,
                                                                                                            searchText, startTimeText, todayText,
                                                                                                            yesterdayText, dividerView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached when any lookup returned null. For example, if only mTvSearch is
        // missing, every earlier check passes, id holds R.id.mTvSearch, and getResourceName turns
        // it into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() { return rootView; }
}
