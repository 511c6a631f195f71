/*
 * Inflates or binds the activity_room_message_operation layout and keeps its RelativeLayout root
 * with nine child views, including a Toolbar, an SVGAImageView and an HnEditText. bind looks them
 * up by id in a fixed order and builds the object only when every view is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Immutable after bind; each field points into the single tree it was bound from.
 */
public final class RoomMessageOperationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Field names differ from the ids: bgImage is R.id.mIvBg, backButton R.id.mIvBtnBack,
     * searchLayout R.id.mLlSearch, roomBgSvga R.id.mSVGARoomBg, toolbar R.id.mToolbar, searchText
     * R.id.mTvSearch, subtitleText R.id.mTvSubTitle, topView R.id.mViewTop and searchEdit
     * R.id.search_et.
     */
    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final SVGAImageView roomBgSvga;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Declared as plain View, so any view class with this id satisfies bind.
     */
    @NonNull
    public final View topView;

    @NonNull
    public final HnEditText searchEdit;

    private RoomMessageOperationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bgImage, @NonNull AppCompatImageButton backButton,
            @NonNull LinearLayout searchLayout, @NonNull SVGAImageView roomBgSvga,
            @NonNull Toolbar toolbar, @NonNull TextView searchText,
            @NonNull AppCompatTextView subtitleText, @NonNull View topView,
            @NonNull HnEditText searchEdit) {
        this.root = rootView;
        this.bgImage = bgImage;
        this.backButton = backButton;
        this.searchLayout = searchLayout;
        this.roomBgSvga = roomBgSvga;
        this.toolbar = toolbar;
        this.searchText = searchText;
        this.subtitleText = subtitleText;
        this.topView = topView;
        this.searchEdit = searchEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomMessageOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attaching by hand requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_room_message_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMessageOperationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out to report its id.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the missing view, e.g.
        // R.id.mToolbar when the first four are found.
        missingId: {
            id = R.id.mIvBg;
            ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
            if (mIvBg == null) {
                break missingId;
            }

            id = R.id.mIvBtnBack;
            // A view with this id must be an AppCompatImageButton or a subclass; any other class
            // throws ClassCastException at the assignment instead of taking the missing-id path.
            AppCompatImageButton mIvBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (mIvBtnBack == null) {
                break missingId;
            }

            id = R.id.mLlSearch;
            LinearLayout mLlSearch = ViewBindings.findChildViewById(rootView, id);
            if (mLlSearch == null) {
                break missingId;
            }

            id = R.id.mSVGARoomBg;
            SVGAImageView mSVGARoomBg = ViewBindings.findChildViewById(rootView, id);
            if (mSVGARoomBg == null) {
                break missingId;
            }

            id = R.id.mToolbar;
            Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mToolbar == null) {
                break missingId;
            }

            id = R.id.mTvSearch;
            TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
            if (mTvSearch == null) {
                break missingId;
            }

            id = R.id.mTvSubTitle;
            AppCompatTextView mTvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvSubTitle == null) {
                break missingId;
            }

            id = R.id.mViewTop;
            View mViewTop = ViewBindings.findChildViewById(rootView, id);
            if (mViewTop == null) {
                break missingId;
            }

            id = R.id.search_et;
            HnEditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires a RelativeLayout root.
            return new RoomMessageOperationBinding((RelativeLayout) rootView, mIvBg, mIvBtnBack,
                    mLlSearch, mSVGARoomBg, mToolbar, mTvSearch, mTvSubTitle, mViewTop, searchEt);
        }
        // Converts the int id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
