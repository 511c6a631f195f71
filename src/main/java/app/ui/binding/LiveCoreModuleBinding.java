/*
 * Binds the newcore_live_core_module layout, a FrameLayout root with six required child views,
 * into one object whose public fields hand those views to callers. Both inflate overloads inflate
 * the layout and pass it to bind. bind looks up each child by id below the root, casts it to its
 * declared type, and throws as soon as one is absent, so a returned binding never holds a null
 * field. The root is cast to FrameLayout only after every child has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveCoreModuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout liveContainer;

    @NonNull
    public final TextView liveName;

    @NonNull
    public final RelativeLayout unLiveHostLayout;

    @NonNull
    public final RelativeLayout unliveLayout;

    @NonNull
    public final FrescoImageView coverImage;

    @NonNull
    public final TextView startLive;

    /**
     * The argument order differs from the field declaration order: coverImage comes third and
     * unliveLayout last, so calls must match this list, not the field list.
     */
    private LiveCoreModuleBinding(@NonNull FrameLayout rootView,
                                  @NonNull FrameLayout liveContainer,
                                  @NonNull TextView liveName,
                                  @NonNull FrescoImageView coverImage,
                                  @NonNull RelativeLayout unLiveHostLayout,
                                  @NonNull TextView startLive,
                                  @NonNull RelativeLayout unliveLayout) {
        this.rootView         = rootView;
        this.liveContainer    = liveContainer;
        this.liveName         = liveName;
        this.coverImage       = coverImage;
        this.unLiveHostLayout = unLiveHostLayout;
        this.startLive        = startLive;
        this.unliveLayout     = unliveLayout;
    }

    @NonNull
    public static LiveCoreModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCoreModuleBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root. The view is added by
        // hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.newcore_live_core_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveCoreModuleBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: liveContainer, liveName, mIvImgCover, rlUnLiveHostView,
        // startLive, unliveView. The first missing one ends the method, so if both liveName and
        // startLive were absent, the message would name only liveName.
        FrameLayout liveContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.liveContainer);
        if (liveContainer == null) {
            // getResourceName expands the numeric id into its full package:type/entry name, so the
            // message identifies the exact view.
            String resourceID = view.getResources().getResourceName(R.id.liveContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
        } else {
            TextView liveName = (TextView) ViewBindings.findChildViewById(view, R.id.liveName);
            if (liveName == null) {
                String resourceID = view.getResources().getResourceName(R.id.liveName);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
            } else {
                // The field coverImage is bound from the id mIvImgCover. A view of the wrong type
                // under this id fails with ClassCastException, not the missing-view message.
                FrescoImageView coverImage = (FrescoImageView) ViewBindings.findChildViewById(view, R.id.mIvImgCover);
                if (coverImage == null) {
                    String resourceID = view.getResources().getResourceName(R.id.mIvImgCover);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
                } else {
                    RelativeLayout unLiveHostLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlUnLiveHostView);
                    if (unLiveHostLayout == null) {
                        String resourceID = view.getResources().getResourceName(R.id.rlUnLiveHostView);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
                    } else {
                        TextView startLive = (TextView) ViewBindings.findChildViewById(view, R.id.startLive);
                        if (startLive == null) {
                            String resourceID = view.getResources().getResourceName(R.id.startLive);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
                        } else {
                            // This is the last lookup. Only here are all six children known, so
                            // the root is cast and the binding built; a root that is not a
                            // FrameLayout fails with ClassCastException at that point.
                            RelativeLayout unliveLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.unliveView);
                            if (unliveLayout != null) {
                                return new LiveCoreModuleBinding((FrameLayout) view, liveContainer, liveName, coverImage, unLiveHostLayout, startLive, unliveLayout);
                            }
                            String resourceID = view.getResources().getResourceName(R.id.unliveView);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceID));
                        }
                    }
                }
            }
        }
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
