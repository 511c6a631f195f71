/*
 * Binds the live-room rank head item layout: a RelativeLayout root with an image from the image
 * library and a plain ImageView. The inflate overloads expand the layout and call bind. bind
 * resolves the two children by id and returns the binding only if both exist. A missing id becomes
 * an exception carrying that id's resource name. getRoot returns the root that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class LiveRoomRankHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView guardHead;

    @NonNull
    public final ImageView guardNo;

    private LiveRoomRankHeadBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView guardHead,
                                    @NonNull ImageView guardNo) {
        this.rootView = rootView;
        this.guardHead = guardHead;
        this.guardNo = guardNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRoomRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomRankHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching, when requested, happens through
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_live_room_rank_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomRankHeadBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // Lookups run in order mIvGuardHead then mIvGuardNo; if the first is absent the second is
        // never tried and the error names mIvGuardHead.
        missingId: {
            id = R.id.mIvGuardHead;
            FrescoImageView guardHead = ViewBindings.findChildViewById(rootView, id);
            if (guardHead == null) {
                break missingId;
            }

            id = R.id.mIvGuardNo;
            ImageView guardNo = ViewBindings.findChildViewById(rootView, id);
            if (guardNo == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new LiveRoomRankHeadBinding((RelativeLayout) rootView, guardHead, guardNo);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws its own exception if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
