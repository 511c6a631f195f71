/*
 * Binds the live room screen layout. It looks up twelve required child views, from the bottom
 * control bar to the restore-UI text, and stores them in final fields beside the gesture layout
 * root. Inflation runs through the three-argument inflate, which hands the root to bind. bind
 * checks each view in a fixed order inside a labeled block. It either builds the binding or falls
 * through to a single exception that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.bellenor.live.newcore.ui.module.barrage.BarrageView;
import com.bellenor.live.newcore.ui.module.bottomcontrol.BottomControlView;
import com.bellenor.live.newcore.ui.module.gift.GiftView;
import com.bellenor.live.newcore.ui.module.livecore.LiveCoreView;
import com.bellenor.live.newcore.ui.module.platformbroadcast.PlatformBroadcastView;
import com.bellenor.live.newcore.ui.module.topbar.TopBarView;
import com.bellenor.live.newcore.ui.module.topic.TopicNoticeView;
import com.bellenor.live.newcore.ui.widget.LiveRoomCleanGestureLayout;

/**
 * Holds nothing beyond the view references captured in bind; instances come only from bind, since
 * the constructor is private.
 */
public final class LiveRoomBinding2 implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * LiveRoomCleanGestureLayout.
     */
    @NonNull
    private final LiveRoomCleanGestureLayout root;

    @NonNull
    public final BottomControlView bottomControl;

    @NonNull
    public final FrameLayout interactiveLayer;

    @NonNull
    public final LiveCoreView liveCoreView;

    @NonNull
    public final FrameLayout notifyFrame;

    @NonNull
    public final BarrageView barrage;

    @NonNull
    public final GiftView gift;

    @NonNull
    public final PlatformBroadcastView platformBroadcast;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final TopBarView topBar;

    @NonNull
    public final TopicNoticeView topicNotice;

    @NonNull
    public final TextView cleanClose;

    @NonNull
    public final TextView restoreUi;

    private LiveRoomBinding2(@NonNull LiveRoomCleanGestureLayout root,
            @NonNull BottomControlView bottomControl, @NonNull FrameLayout interactiveLayer,
            @NonNull LiveCoreView liveCoreView, @NonNull FrameLayout notifyFrame,
            @NonNull BarrageView barrage, @NonNull GiftView gift,
            @NonNull PlatformBroadcastView platformBroadcast,
            @NonNull FrameLayout overlayContainer, @NonNull TopBarView topBar,
            @NonNull TopicNoticeView topicNotice, @NonNull TextView cleanClose,
            @NonNull TextView restoreUi) {
        this.root = root;
        this.bottomControl = bottomControl;
        this.interactiveLayer = interactiveLayer;
        this.liveCoreView = liveCoreView;
        this.notifyFrame = notifyFrame;
        this.barrage = barrage;
        this.gift = gift;
        this.platformBroadcast = platformBroadcast;
        this.overlayContainer = overlayContainer;
        this.topBar = topBar;
        this.topicNotice = topicNotice;
        this.cleanClose = cleanClose;
        this.restoreUi = restoreUi;
    }

    @Override
    @NonNull
    public LiveRoomCleanGestureLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiveRoomBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root with no layout params taken from a parent;
        // adding it to a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the returned view the layout root itself, which bind casts;
        // with true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_new_live_room, parent, false);
        // attachToParent true requires a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomBinding2 bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after any break, it still holds the id
        // of the lookup that failed.
        int id;
        // Each step assigns id first, then breaks out on null, so only a full pass reaches the
        // return inside the block. For example, if bottomControlBar and interactive_layer are
        // found but live_core_view is missing, the break leaves id equal to R.id.live_core_view
        // and the message names that id. Later ids are never checked.
        missingId: {
            id = R.id.bottomControlBar;
            BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
            if (bottomControl == null) {
                break missingId;
            }

            id = R.id.interactive_layer;
            FrameLayout interactiveLayer = ViewBindings.findChildViewById(rootView, id);
            if (interactiveLayer == null) {
                break missingId;
            }

            id = R.id.live_core_view;
            LiveCoreView liveCoreView = ViewBindings.findChildViewById(rootView, id);
            if (liveCoreView == null) {
                break missingId;
            }

            id = R.id.mFrameNotify;
            FrameLayout notifyFrame = ViewBindings.findChildViewById(rootView, id);
            if (notifyFrame == null) {
                break missingId;
            }

            id = R.id.moduleBarrage;
            BarrageView barrage = ViewBindings.findChildViewById(rootView, id);
            if (barrage == null) {
                break missingId;
            }

            id = R.id.moduleGift;
            GiftView gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.modulePlatformBroadcast;
            PlatformBroadcastView platformBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (platformBroadcast == null) {
                break missingId;
            }

            id = R.id.overlayContainer;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.topBar;
            TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topicNoticeView;
            TopicNoticeView topicNotice = ViewBindings.findChildViewById(rootView, id);
            if (topicNotice == null) {
                break missingId;
            }

            id = R.id.tvCleanClose;
            TextView cleanClose = ViewBindings.findChildViewById(rootView, id);
            if (cleanClose == null) {
                break missingId;
            }

            id = R.id.tvRestoreUi;
            TextView restoreUi = ViewBindings.findChildViewById(rootView, id);
            if (restoreUi == null) {
                break missingId;
            }

            // The root cast runs only after all twelve lookups succeed, so a missing child is
            // reported before a wrong root type. A root that is not a LiveRoomCleanGestureLayout
            // throws ClassCastException here.
            return new LiveRoomBinding2((LiveRoomCleanGestureLayout) rootView, bottomControl,
                    interactiveLayer, liveCoreView, notifyFrame, barrage, gift, platformBroadcast,
                    overlayContainer, topBar, topicNotice, cleanClose, restoreUi);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:id/name form for the message. The String local and the block label share a name
        // but live in separate namespaces, so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
