/*
 * Binds the thirteen named child views of a community list header layout into public final fields,
 * so adapter code can reach them without repeated lookups; the layout's root must be a
 * LinearLayout. Control runs from inflate to inflateAndAttach to bind, or goes straight to bind
 * for a view inflated elsewhere. bind looks up each id in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing view stops the chain, and its id ends up in
 * the thrown exception.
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
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class CommunityTypeHeadBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot and not one of the looked-up children.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Each public view field is set once in the constructor, and because bind checks every lookup
     * first, none is null in a built binding.
     */
    @NonNull
    public final HnHeadWearContainerView headWear;
    @NonNull
    public final FrescoImageView image;
    @NonNull
    public final ImageView inRoom;
    @NonNull
    public final ImageView inRoomBg;
    @NonNull
    public final FrescoImageView mood;
    @NonNull
    public final ImageView topType;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final ImageView admin;
    @NonNull
    public final QMUISpanTouchFixTextView content;
    @NonNull
    public final TextView contentMore;
    @NonNull
    public final HnSkinCenterTextView follow;
    @NonNull
    public final HnSkinTextView name;

    /**
     * Private so that bindings come only from bind, which has already confirmed every argument was
     * found; the arguments go straight into the fields with no further checks.
     */
    private CommunityTypeHeadBinding(@NonNull LinearLayout rootLayout, @NonNull HnHeadWearContainerView headWear,
            @NonNull FrescoImageView image, @NonNull ImageView inRoom, @NonNull ImageView inRoomBg,
            @NonNull FrescoImageView mood, @NonNull ImageView topType, @NonNull RelativeLayout header,
            @NonNull LinearLayout nameLayout, @NonNull ImageView admin, @NonNull QMUISpanTouchFixTextView content,
            @NonNull TextView contentMore, @NonNull HnSkinCenterTextView follow, @NonNull HnSkinTextView name) {
        this.rootLayout = rootLayout;
        this.headWear = headWear;
        this.image = image;
        this.inRoom = inRoom;
        this.inRoomBg = inRoomBg;
        this.mood = mood;
        this.topType = topType;
        this.header = header;
        this.nameLayout = nameLayout;
        this.admin = admin;
        this.content = content;
        this.contentMore = contentMore;
        this.follow = follow;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /** Inflates bbs_adapter_community_type_head.xml. */
    @NonNull
    public static CommunityTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached; this is the same as calling inflateAndAttach(inflater, null, false).
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates bbs_adapter_community_type_head.xml and optionally attaches. */
    @NonNull
    public static CommunityTypeHeadBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so a given parent only supplies layout params. The explicit
        // addView below does the attaching, which means bind always receives the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.bbs_adapter_community_type_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds views from the bbs_adapter_community_type_head.xml root. */
    @NonNull
    public static CommunityTypeHeadBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted, so after any failed check it names
        // the missing view for the error message below.
        int id;
        id = R.id.mIvHeadWear;
        // findChildViewById returns null when no view with that id exists under rootView; each
        // null check that follows guards one such lookup.
        HnHeadWearContainerView headWear = ViewBindings.findChildViewById(rootView, id);
        if (headWear != null) {
            id = R.id.mIvImag;
            FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.mIvInRoom;
                ImageView inRoom = ViewBindings.findChildViewById(rootView, id);
                if (inRoom != null) {
                    id = R.id.mIvInRoomBg;
                    ImageView inRoomBg = ViewBindings.findChildViewById(rootView, id);
                    if (inRoomBg != null) {
                        id = R.id.mIvMood;
                        FrescoImageView mood = ViewBindings.findChildViewById(rootView, id);
                        if (mood != null) {
                            id = R.id.mIvTopType;
                            ImageView topType = ViewBindings.findChildViewById(rootView, id);
                            if (topType != null) {
                                id = R.id.mRlHeader;
                                RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
                                if (header != null) {
                                    id = R.id.mRlName;
                                    LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (nameLayout != null) {
                                        id = R.id.mTvAdmin;
                                        ImageView admin = ViewBindings.findChildViewById(rootView, id);
                                        if (admin != null) {
                                            id = R.id.mTvContent;
                                            QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(rootView, id);
                                            if (content != null) {
                                                id = R.id.mTvContentMore;
                                                TextView contentMore = ViewBindings.findChildViewById(rootView, id);
                                                if (contentMore != null) {
                                                    id = R.id.mTvFollow;
                                                    HnSkinCenterTextView follow = ViewBindings.findChildViewById(rootView, id);
                                                    if (follow != null) {
                                                        id = R.id.mTvName;
                                                        HnSkinTextView name = ViewBindings.findChildViewById(rootView, id);
                                                        if (name != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null. The cast requires the layout's root to
                                                            // be a LinearLayout; otherwise a ClassCastException
                                                            // is thrown instead of the missing-view error.
                                                            return new CommunityTypeHeadBinding((LinearLayout) rootView,
                                                                    headWear, image, inRoom, inRoomBg, mood, topType,
                                                                    header, nameLayout, admin, content, contentMore,
                                                                    follow, name);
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
        // Example: if every view before mTvContent is found but mTvContent is absent, id still
        // equals R.id.mTvContent. getResourceName then yields a name ending in id/mTvContent, and
        // the message reads "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partial binding, so callers never see null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
