/*
 * Binds the adapter_room_mic_seat_normal layout, a RelativeLayout root, to fourteen typed child
 * views. Their types include FrescoImageView, GifImageView, SVGAImageView, SuperTextView,
 * HnHeadWearContainerView and plain Android views. inflate builds the layout and passes the root
 * to bind, which looks up all fourteen ids one after another, storing each id before its lookup.
 * The binding is built only when none is missing. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming that id, so a partly bound seat is never returned.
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

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class RoomMicSeatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCloseMic;

    @NonNull
    public final FrescoImageView ivHead;

    @NonNull
    public final HnHeadWearContainerView ivHeadWear;

    @NonNull
    public final FrescoImageView ivMagical;

    @NonNull
    public final GifImageView ivMicEmoji;

    @NonNull
    public final FrescoImageView ivShine;

    @NonNull
    public final LinearLayout llName;

    /**
     * rlHead is found among the root's children, so it is a different RelativeLayout from the one
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final SVGAImageView svgaSpeak;

    @NonNull
    public final TextView tvHeart;

    @NonNull
    public final SuperTextView tvIsBoss;

    @NonNull
    public final TextView tvMicName;

    @NonNull
    public final SuperTextView tvMicNum;

    @NonNull
    public final TextView tvTimeCount;

    /**
     * Private and reached only from bind; the fifteen arguments are stored as they are, so each
     * field points into the one view tree bind was given.
     */
    private RoomMicSeatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseMic, @NonNull FrescoImageView ivHead,
            @NonNull HnHeadWearContainerView ivHeadWear, @NonNull FrescoImageView ivMagical, @NonNull GifImageView ivMicEmoji,
            @NonNull FrescoImageView ivShine, @NonNull LinearLayout llName, @NonNull RelativeLayout rlHead,
            @NonNull SVGAImageView svgaSpeak, @NonNull TextView tvHeart, @NonNull SuperTextView tvIsBoss,
            @NonNull TextView tvMicName, @NonNull SuperTextView tvMicNum, @NonNull TextView tvTimeCount) {
        this.rootView = rootView;
        this.ivCloseMic = ivCloseMic;
        this.ivHead = ivHead;
        this.ivHeadWear = ivHeadWear;
        this.ivMagical = ivMagical;
        this.ivMicEmoji = ivMicEmoji;
        this.ivShine = ivShine;
        this.llName = llName;
        this.rlHead = rlHead;
        this.svgaSpeak = svgaSpeak;
        this.tvHeart = tvHeart;
        this.tvIsBoss = tvIsBoss;
        this.tvMicName = tvMicName;
        this.tvMicNum = tvMicNum;
        this.tvTimeCount = tvTimeCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches afterwards; if the inflater were told to attach, it would
        // return parent instead of the seat root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.adapter_room_mic_seat_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMicSeatBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        missingId: {
            id = R.id.mIvCloseMic;
            ImageView ivCloseMic = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseMic == null) {
                break missingId;
            }

            // FrescoImageView is declared here and again for mIvMagical and mIvShine; each of
            // these ids must point to a view of that class, or the assignment throws
            // ClassCastException.
            id = R.id.mIvHead;
            FrescoImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.mIvHeadWear;
            HnHeadWearContainerView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadWear == null) {
                break missingId;
            }

            id = R.id.mIvMagical;
            FrescoImageView ivMagical = ViewBindings.findChildViewById(rootView, id);
            if (ivMagical == null) {
                break missingId;
            }

            id = R.id.mIvMicEmoji;
            GifImageView ivMicEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivMicEmoji == null) {
                break missingId;
            }

            id = R.id.mIvShine;
            FrescoImageView ivShine = ViewBindings.findChildViewById(rootView, id);
            if (ivShine == null) {
                break missingId;
            }

            id = R.id.mLlName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.mRlHead;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            // The field svgaSpeak is bound to R.id.mSVGASpeak; the constant must match the layout
            // id exactly, capitals included.
            id = R.id.mSVGASpeak;
            SVGAImageView svgaSpeak = ViewBindings.findChildViewById(rootView, id);
            if (svgaSpeak == null) {
                break missingId;
            }

            id = R.id.mTvHeart;
            TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvHeart == null) {
                break missingId;
            }

            id = R.id.mTvIsBoss;
            SuperTextView tvIsBoss = ViewBindings.findChildViewById(rootView, id);
            if (tvIsBoss == null) {
                break missingId;
            }

            id = R.id.mTvMicName;
            TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMicName == null) {
                break missingId;
            }

            // tvMicNum and tvIsBoss are SuperTextView, not TextView; a layout that swaps either
            // for a plain TextView fails at this assignment with ClassCastException rather than at
            // the null check.
            id = R.id.mTvMicNum;
            SuperTextView tvMicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMicNum == null) {
                break missingId;
            }

            id = R.id.mTvTimeCount;
            TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCount == null) {
                break missingId;
            }

            return new RoomMicSeatBinding((RelativeLayout) rootView, ivCloseMic, ivHead, ivHeadWear, ivMagical,
                    ivMicEmoji, ivShine, llName, rlHead, svgaSpeak, tvHeart, tvIsBoss, tvMicName, tvMicNum, tvTimeCount);
        }
        // For example, a root whose layout lacks only mTvTimeCount passes the first thirteen
        // lookups and breaks at the last one, and the message names mTvTimeCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
