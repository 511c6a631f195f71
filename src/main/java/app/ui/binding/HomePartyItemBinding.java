/*
 * Inflates the adapter_home_party_item layout, or wraps an existing one, and exposes typed
 * references to its text, image, container and list views. Both inflate overloads pass the
 * inflated root to bind. bind runs 16 child lookups in a fixed order and stops at the first
 * missing one with an exception that names it. The root must be a RelativeLayout: it is returned
 * by getRoot and is also exposed as rlContainer. A binding is built only when every lookup
 * succeeds, so no field is ever null.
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
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;

public final class HomePartyItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    
    public final LinearLayout depositLayout;
    @NonNull
    
    public final ImageView ivNumFlag;
    @NonNull
    
    public final ImageView ivRankTop;
    @NonNull
    
    public final FrescoImageView ivTagType;
    @NonNull
    
    public final LinearLayout llContainer;
    /**
     * Holds the same object as root, not a separate child, because bind takes it straight from
     * rootView.
     */
    @NonNull
    
    public final RelativeLayout rlContainer;
    @NonNull
    
    public final ImageView ivImageGif;
    @NonNull
    
    public final FrescoImageView ivImg;
    @NonNull
    
    public final FrescoImageView ivLab;
    @NonNull
    
    public final ImageView ivPk;
    @NonNull
    
    public final ImageView ivRichLv;
    @NonNull
    
    public final ImageView ivLock;
    @NonNull
    
    public final TextView tvName;
    @NonNull
    
    public final TextView tvNum;
    @NonNull
    
    public final TextView tvRoomId;
    @NonNull
    
    public final TextView tvUserName;
    @NonNull
    
    public final HnNoTouchMeaRecyclerView rvRoomHead;

    /**
     * Private; bind is the only caller, and it passes rootView for both root and rlContainer.
     */
    private HomePartyItemBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout depositLayout, @NonNull ImageView ivNumFlag,
            @NonNull ImageView ivRankTop, @NonNull FrescoImageView ivTagType,
            @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlContainer,
            @NonNull ImageView ivImageGif, @NonNull FrescoImageView ivImg,
            @NonNull FrescoImageView ivLab, @NonNull ImageView ivPk,
            @NonNull ImageView ivRichLv, @NonNull ImageView ivLock, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvRoomId,
            @NonNull TextView tvUserName,
            @NonNull HnNoTouchMeaRecyclerView rvRoomHead) {
        this.root = root;
        this.depositLayout = depositLayout;
        this.ivNumFlag = ivNumFlag;
        this.ivRankTop = ivRankTop;
        this.ivTagType = ivTagType;
        this.llContainer = llContainer;
        this.rlContainer = rlContainer;
        this.ivImageGif = ivImageGif;
        this.ivImg = ivImg;
        this.ivLab = ivLab;
        this.ivPk = ivPk;
        this.ivRichLv = ivRichLv;
        this.ivLock = ivLock;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRoomId = tvRoomId;
        this.tvUserName = tvUserName;
        this.rvRoomHead = rvRoomHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomePartyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomePartyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, so bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_home_party_item, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomePartyItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        // Lookups run in the same order as the fields. A missing view stops the search, so the
        // error reports only the first gap, even if later views are also absent.
        missingId: {
            id = R.id.depositLayout;
            // findChildViewById returns a generic type, so a view under this id that is not a
            // LinearLayout throws a ClassCastException at this assignment instead of the
            // missing-view error.
            LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.ivNumFlag;
            ImageView ivNumFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivNumFlag == null) {
                break missingId;
            }

            id = R.id.ivRankTop;
            ImageView ivRankTop = ViewBindings.findChildViewById(rootView, id);
            if (ivRankTop == null) {
                break missingId;
            }

            id = R.id.ivTagType;
            FrescoImageView ivTagType = ViewBindings.findChildViewById(rootView, id);
            if (ivTagType == null) {
                break missingId;
            }

            // The id named ll fills llContainer, so when editing the layout, search for ll and not
            // the field name.
            id = R.id.ll;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // No lookup and no change to id here. A root that is not a RelativeLayout throws a
            // ClassCastException at this point, after the first five lookups have passed.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.mIvImageGif;
            ImageView ivImageGif = ViewBindings.findChildViewById(rootView, id);
            if (ivImageGif == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.mIvLab;
            FrescoImageView ivLab = ViewBindings.findChildViewById(rootView, id);
            if (ivLab == null) {
                break missingId;
            }

            id = R.id.mIvPk;
            ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
            if (ivPk == null) {
                break missingId;
            }

            id = R.id.mIvRichLv;
            ImageView ivRichLv = ViewBindings.findChildViewById(rootView, id);
            if (ivRichLv == null) {
                break missingId;
            }

            // ivLock is filled from the id mRlSuo and must be an ImageView.
            id = R.id.mRlSuo;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.mTvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.mTvRoomId;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.mTvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.rvRoomHead;
            HnNoTouchMeaRecyclerView rvRoomHead = ViewBindings.findChildViewById(rootView, id);
            if (rvRoomHead == null) {
                break missingId;
            }

            // rootView is cast again, so getRoot() and rlContainer return the same instance.
            return new HomePartyItemBinding((RelativeLayout) rootView, depositLayout, ivNumFlag,
                ivRankTop, ivTagType, llContainer, rlContainer, ivImageGif, ivImg, ivLab, ivPk,
                ivRichLv, ivLock, tvName, tvNum, tvRoomId, tvUserName, rvRoomHead);
        }
        // Example: if every view up to mTvRoomId is found but mTvUserName is missing, id holds
        // mTvUserName's id, and the message ends with a name of the form package:id/mTvUserName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
