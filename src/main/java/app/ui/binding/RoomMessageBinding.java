/*
 * Holds typed references to the sixteen required child views of the room message screen, rooted in
 * a RelativeLayout. Callers create it with inflate, which builds the layout and delegates to bind,
 * or call bind directly on a tree they already have. bind looks each child up in a fixed order
 * under its own id and builds the binding only when all of them are present; otherwise it throws
 * naming the first absent id. Several fields are declared with library and AppCompat types, so the
 * layout must use those classes or subclasses for the assignments in bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView bgImage;

    /**
     * AppCompatImageButton rather than ImageButton, so the element at mIvBtnBack must be that
     * class or a subclass.
     */
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final FrescoImageView roomCoverImage;

    @NonNull
    public final FrescoImageView roomHostHeadImage;

    @NonNull
    public final HnLoadingLayout loadLayout;

    /**
     * The admin list and the black list below are separate recycler views of the same library
     * type, looked up under mRecyclerAdmin and mRecyclerBlack.
     */
    @NonNull
    public final HnMeaRecyclerView adminRecycler;

    @NonNull
    public final HnMeaRecyclerView blackRecycler;

    /**
     * SVGAImageView from the SVGA player library, bound from mSVGARoomBg.
     */
    @NonNull
    public final SVGAImageView svgaRoomBg;

    /**
     * The androidx Toolbar, so the layout must declare the AppCompat toolbar class rather than the
     * framework one at mToolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView collectText;

    /**
     * Declared as HnSkinTextView, unlike the plain TextView fields around it, so the element at
     * mTvRoomGift must be of that type.
     */
    @NonNull
    public final HnSkinTextView giftText;

    @NonNull
    public final TextView roomIdText;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final TextView roomNumText;

    /**
     * AppCompatTextView bound from mTvSubTitle.
     */
    @NonNull
    public final AppCompatTextView subTitleText;

    /**
     * Plain View, so only the presence of mViewTop is checked, not its type.
     */
    @NonNull
    public final View topView;

    /**
     * Private so that instances come only from bind, after every field has been found.
     */
    private RoomMessageBinding(@NonNull RelativeLayout root, @NonNull ImageView bgImage,
            @NonNull AppCompatImageButton backButton,
            @NonNull FrescoImageView roomCoverImage,
            @NonNull FrescoImageView roomHostHeadImage, @NonNull HnLoadingLayout loadLayout,
            @NonNull HnMeaRecyclerView adminRecycler,
            @NonNull HnMeaRecyclerView blackRecycler, @NonNull SVGAImageView svgaRoomBg,
            @NonNull Toolbar toolbar, @NonNull TextView collectText,
            @NonNull HnSkinTextView giftText, @NonNull TextView roomIdText,
            @NonNull TextView roomNameText, @NonNull TextView roomNumText,
            @NonNull AppCompatTextView subTitleText, @NonNull View topView) {
        this.root = root;
        this.bgImage = bgImage;
        this.backButton = backButton;
        this.roomCoverImage = roomCoverImage;
        this.roomHostHeadImage = roomHostHeadImage;
        this.loadLayout = loadLayout;
        this.adminRecycler = adminRecycler;
        this.blackRecycler = blackRecycler;
        this.svgaRoomBg = svgaRoomBg;
        this.toolbar = toolbar;
        this.collectText = collectText;
        this.giftText = giftText;
        this.roomIdText = roomIdText;
        this.roomNameText = roomNameText;
        this.roomNumText = roomNumText;
        this.subTitleText = subTitleText;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is attached by the addView below; attachToParent
        // true with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_room_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMessageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Reassigning id before each lookup is what lets the failure path report the right
            // view; the sixteen checks run top to bottom, and the first absent one ends the block.
            id = R.id.mIvBg;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.mIvBtnBack;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.mIvRoomCover;
            FrescoImageView roomCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (roomCoverImage == null) {
                break missingId;
            }

            id = R.id.mIvRoomHostHead;
            FrescoImageView roomHostHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (roomHostHeadImage == null) {
                break missingId;
            }

            id = R.id.mLoading;
            HnLoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerAdmin;
            // A view found at this id but of another class throws ClassCastException at this
            // assignment instead of reaching the null check.
            HnMeaRecyclerView adminRecycler = ViewBindings.findChildViewById(rootView, id);
            if (adminRecycler == null) {
                break missingId;
            }

            id = R.id.mRecyclerBlack;
            HnMeaRecyclerView blackRecycler = ViewBindings.findChildViewById(rootView, id);
            if (blackRecycler == null) {
                break missingId;
            }

            id = R.id.mSVGARoomBg;
            SVGAImageView svgaRoomBg = ViewBindings.findChildViewById(rootView, id);
            if (svgaRoomBg == null) {
                break missingId;
            }

            id = R.id.mToolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.mTvRoomCollect;
            TextView collectText = ViewBindings.findChildViewById(rootView, id);
            if (collectText == null) {
                break missingId;
            }

            id = R.id.mTvRoomGift;
            HnSkinTextView giftText = ViewBindings.findChildViewById(rootView, id);
            if (giftText == null) {
                break missingId;
            }

            id = R.id.mTvRoomID;
            TextView roomIdText = ViewBindings.findChildViewById(rootView, id);
            if (roomIdText == null) {
                break missingId;
            }

            id = R.id.mTvRoomName;
            TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
            if (roomNameText == null) {
                break missingId;
            }

            id = R.id.mTvRoomNum;
            TextView roomNumText = ViewBindings.findChildViewById(rootView, id);
            if (roomNumText == null) {
                break missingId;
            }

            id = R.id.mTvSubTitle;
            AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.mViewTop;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // Only reached with all sixteen views present; the root cast fails unless the layout's
            // top element is a RelativeLayout.
            return new RoomMessageBinding((RelativeLayout) rootView, bgImage, backButton,
                    roomCoverImage, roomHostHeadImage, loadLayout, adminRecycler, blackRecycler,
                    svgaRoomBg, toolbar, collectText, giftText, roomIdText, roomNameText,
                    roomNumText, subTitleText, topView);
        }
        // If mTvRoomGift and mViewTop are both absent, the block breaks at mTvRoomGift, the
        // eleventh check, so only that name appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
