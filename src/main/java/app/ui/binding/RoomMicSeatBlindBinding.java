package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a blind-date mic seat. It has ten required children of several view types, including
 * Fresco, GIF and SVGA views, inside a RelativeLayout root.
 */
public final class RoomMicSeatBlindBinding implements c_2 {
    @b0_2
    private final RelativeLayout rootView;

    @b0_2
    public final ImageView mIvCloseMic;

    @b0_2
    public final FrescoImageView mIvHead;

    @b0_2
    public final HnHeadWearContainerView mIvHeadWear;

    @b0_2
    public final FrescoImageView mIvMagical;

    @b0_2
    public final GifImageView mIvMicEmoji;

    @b0_2
    public final RelativeLayout mRlHead;

    @b0_2
    public final SVGAImageView mSVGASpeak;

    @b0_2
    public final TextView mTvHeart;

    @b0_2
    public final TextView mTvMicName;

    @b0_2
    public final TextView mTvTimeCount;

    private RoomMicSeatBlindBinding(@b0_2 RelativeLayout rootView2, @b0_2 ImageView mIvCloseMic2, @b0_2 FrescoImageView mIvHead2, @b0_2 HnHeadWearContainerView mIvHeadWear2, @b0_2 FrescoImageView mIvMagical2, @b0_2 GifImageView mIvMicEmoji2, @b0_2 RelativeLayout mRlHead2, @b0_2 SVGAImageView mSVGASpeak2, @b0_2 TextView mTvHeart2, @b0_2 TextView mTvMicName2, @b0_2 TextView mTvTimeCount2) {
        this.rootView = rootView2;
        this.mIvCloseMic = mIvCloseMic2;
        this.mIvHead = mIvHead2;
        this.mIvHeadWear = mIvHeadWear2;
        this.mIvMagical = mIvMagical2;
        this.mIvMicEmoji = mIvMicEmoji2;
        this.mRlHead = mRlHead2;
        this.mSVGASpeak = mSVGASpeak2;
        this.mTvHeart = mTvHeart2;
        this.mTvMicName = mTvMicName2;
        this.mTvTimeCount = mTvTimeCount2;
    }

    @Override
    @b0_2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @b0_2
    public static RoomMicSeatBlindBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or addView throws.
     */
    @b0_2
    public static RoomMicSeatBlindBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_room_mic_seat_blind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ten lookups run in field order and stop at the first null. id is always assigned just
     * before its lookup, so the error names exactly that view.
     */
    @b0_2
    public static RoomMicSeatBlindBinding bind(@b0_2 View rootView2) {
        int id = R.id.mIvCloseMic;
        ImageView mIvCloseMic2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvCloseMic);
        if (mIvCloseMic2 != null) {
            id = R.id.mIvHead;
            FrescoImageView mIvHead2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvHead);
            if (mIvHead2 != null) {
                id = R.id.mIvHeadWear;
                // mIvHeadWear is an HnHeadWearContainerView despite the Iv prefix. A plain
                // ImageView under this ID fails the cast.
                HnHeadWearContainerView mIvHeadWear2 = (HnHeadWearContainerView) ViewBindings.findChildViewById(rootView2, R.id.mIvHeadWear);
                if (mIvHeadWear2 != null) {
                    id = R.id.mIvMagical;
                    FrescoImageView mIvMagical2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvMagical);
                    if (mIvMagical2 != null) {
                        id = R.id.mIvMicEmoji;
                        // The GIF view comes from the droidsonroids library. A different view
                        // class under this ID throws a ClassCastException, not the missing-view
                        // error.
                        GifImageView mIvMicEmoji2 = (GifImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvMicEmoji);
                        if (mIvMicEmoji2 != null) {
                            id = R.id.mRlHead;
                            RelativeLayout mRlHead2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.mRlHead);
                            if (mRlHead2 != null) {
                                id = R.id.mSVGASpeak;
                                // The SVGA view must be of the svgaplayer SVGAImageView type for
                                // this cast to work.
                                SVGAImageView mSVGASpeak2 = (SVGAImageView) ViewBindings.findChildViewById(rootView2, R.id.mSVGASpeak);
                                if (mSVGASpeak2 != null) {
                                    id = R.id.mTvHeart;
                                    TextView mTvHeart2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvHeart);
                                    if (mTvHeart2 != null) {
                                        id = R.id.mTvMicName;
                                        TextView mTvMicName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvMicName);
                                        if (mTvMicName2 != null) {
                                            id = R.id.mTvTimeCount;
                                            TextView mTvTimeCount2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvTimeCount);
                                            if (mTvTimeCount2 != null) {
                                                // The RelativeLayout root cast happens last, after
                                                // all children are found.
                                                return new RoomMicSeatBlindBinding((RelativeLayout) rootView2, mIvCloseMic2, mIvHead2, mIvHeadWear2, mIvMagical2, mIvMicEmoji2, mRlHead2, mSVGASpeak2, mTvHeart2, mTvMicName2, mTvTimeCount2);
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
        // The message carries the resource name of the single missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
