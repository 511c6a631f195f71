/*
 * Binds the exit-room recommendation page: a RelativeLayout root with a close icon, a container,
 * two text actions, a divider view and a recommendation RecyclerView. The inflate overloads create
 * the layout and pass the root to bind. bind resolves six required views in order and stops at the
 * first missing one with an exception from missingId. The binding only captures references;
 * nothing here sets an adapter on recommendList or attaches listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * Binding：退出房间推荐页
 *
 * <p>对应 {@code activity_room_exit_recommond.xml}。字段与 XML id 的对应——
 * LinearLayout → {@code container}（mLl），
 * ImageView → {@code close}（mIvClose），
 * TextView → {@code enterRoom}（mTvEnterRoom），
 * TextView → {@code exchange}（mTvExchange），
 * RecyclerView → {@code recommendList}（rvRecommondRoom），
 * View → {@code divider}（mView）。
 */
public final class RoomExitRecommendBinding implements ViewBinding {
    /**
     * Private, reached through getRoot, whose return type is narrowed from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView enterRoom;

    @NonNull
    public final TextView exchange;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recommendList;

    private RoomExitRecommendBinding(@NonNull RelativeLayout root, @NonNull ImageView close,
                                     @NonNull LinearLayout container, @NonNull TextView enterRoom,
                                     @NonNull TextView exchange, @NonNull View divider,
                                     @NonNull RecyclerView recommendList) {
        this.root = root;
        this.close = close;
        this.container = container;
        this.enterRoom = enterRoom;
        this.exchange = exchange;
        this.divider = divider;
        this.recommendList = recommendList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomExitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomExitRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the page root itself, which bind casts; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_room_exit_recommond, parent, false);
        // Taking this branch requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomExitRecommendBinding bind(@NonNull View rootView) {
        // Checks run in this order, so if both mIvClose and mLl are absent the message names only
        // mIvClose.
        int id;
        id = R.id.mIvClose;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mLl;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mTvEnterRoom;
        TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
        if (enterRoom == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mTvExchange;
        TextView exchange = ViewBindings.findChildViewById(rootView, id);
        if (exchange == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mView;
        // divider is typed as plain View, so any view class carrying id mView satisfies the lookup
        // without a cast failure.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rvRecommondRoom;
        // The typed assignment casts the found view; if id rvRecommondRoom exists but is not an
        // androidx RecyclerView, this throws ClassCastException rather than the missing-view
        // exception.
        RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
        if (recommendList == null) {
            throw missingId(rootView, id);
        }

        // The root cast comes last, so a non-RelativeLayout root fails with ClassCastException
        // only after every child was found.
        return new RoomExitRecommendBinding(
                (RelativeLayout) rootView, close, container, enterRoom, exchange, divider, recommendList);
    }

    /**
     * Returns rather than throws, so the caller's throw statement ends the branch for the
     * compiler. The stack trace is captured here at construction.
     */
    static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
