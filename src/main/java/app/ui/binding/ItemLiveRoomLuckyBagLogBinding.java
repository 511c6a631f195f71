/*
 * Holds typed references to the child views of the adapter_live_room_lucky_bag_log row, so an
 * adapter can fill a row without repeating ID lookups. Both inflate overloads end in bind, and
 * bind can also be called on its own for a row that is already inflated. bind finds six required
 * children in a fixed order. It either returns a fully populated holder or throws, naming the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class ItemLiveRoomLuckyBagLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView giftList;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView openCount;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView userName;
    @NonNull
    public final FrescoImageView userHead;

    /**
     * Private, so bind is the only way to create an instance, and every field therefore comes from
     * a lookup that succeeded.
     */
    private ItemLiveRoomLuckyBagLogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView giftList2, @NonNull TextView date2, @NonNull TextView openCount2, @NonNull TextView tip2, @NonNull TextView userName2, @NonNull FrescoImageView userHead2) {
        this.rootView = rootView;
        this.giftList = giftList2;
        this.date = date2;
        this.openCount = openCount2;
        this.tip = tip2;
        this.userName = userName2;
        this.userHead = userHead2;
    }

    @NonNull
    public static ItemLiveRoomLuckyBagLogBinding bind(@NonNull View rootView) {
        // i is set to each ID just before that ID is looked up, so on failure it holds the ID that
        // returned null. For example, if fiv_user_head and rv_gift are found but tv_date is not,
        // the nested checks stop there and i is R.id.tv_date.
        int i = R.id.fiv_user_head;
        FrescoImageView userHead2 = (FrescoImageView) ViewBindings.findChildViewById(rootView, R.id.fiv_user_head);
        if (userHead2 != null) {
            i = R.id.rv_gift;
            RecyclerView giftList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_gift);
            if (giftList2 != null) {
                i = R.id.tv_date;
                TextView date2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                if (date2 != null) {
                    i = R.id.tv_open_count;
                    TextView openCount2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_count);
                    if (openCount2 != null) {
                        i = R.id.tv_user_name;
                        TextView userName2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
                        if (userName2 != null) {
                            i = R.id.tv_wei;
                            TextView tip2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wei);
                            if (tip2 != null) {
                                // The root is cast to ConstraintLayout, so a root of any other
                                // type fails with ClassCastException. The tip field is filled from
                                // tv_wei.
                                return new ItemLiveRoomLuckyBagLogBinding((ConstraintLayout) rootView, giftList2, date2, openCount2, tip2, userName2, userHead2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // exception message readable.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemLiveRoomLuckyBagLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomLuckyBagLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach the view, so it returns the row itself rather than
        // the parent, which is the view bind expects. The parent only supplies layout params for
        // the row's root.
        View root = inflater.inflate(R.layout.adapter_live_room_lucky_bag_log, parent, false);
        if (attachToParent) {
            // Attaching happens here instead, so callers that pass true must also pass a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
