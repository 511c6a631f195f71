/*
 * Gives typed access to the views of one mic seat in the adapter_room_mic_seat_blind layout under
 * a RelativeLayout root. The seat holds a close-mic icon, head and headwear views, a magical
 * image, a GIF emoji, an SVGA speaking animation, and heart, name and time-count texts. Both
 * inflate overloads end in bind, which resolves ten children by ID in declaration order and throws
 * on the first missing one. A constructed binding therefore has every field referring to a view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMicSeatBlindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvCloseMic;

    @NonNull
    public final FrescoImageView mIvHead;

    @NonNull
    public final HnHeadWearContainerView mIvHeadWear;

    @NonNull
    public final FrescoImageView mIvMagical;

    @NonNull
    public final GifImageView mIvMicEmoji;

    /**
     * Found by ID like the other children, so it is a separate view inside the root and not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout mRlHead;

    @NonNull
    public final SVGAImageView mSVGASpeak;

    @NonNull
    public final TextView mTvHeart;

    @NonNull
    public final TextView mTvMicName;

    @NonNull
    public final TextView mTvTimeCount;

    private RoomMicSeatBlindBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView mIvCloseMic2, @NonNull FrescoImageView mIvHead2, @NonNull HnHeadWearContainerView mIvHeadWear2, @NonNull FrescoImageView mIvMagical2, @NonNull GifImageView mIvMicEmoji2, @NonNull RelativeLayout mRlHead2, @NonNull SVGAImageView mSVGASpeak2, @NonNull TextView mTvHeart2, @NonNull TextView mTvMicName2, @NonNull TextView mTvTimeCount2) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomMicSeatBlindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the seat without a parent, leaving it detached and without parent layout
        // params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomMicSeatBlindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the seat root as the view passed to bind; when attachToParent is true, the
        // seat is added manually and parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_room_mic_seat_blind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMicSeatBlindBinding bind(@NonNull View rootView2) {
        // id is reassigned before each of the ten lookups; if mSVGASpeak were absent, for
        // instance, id would be R.id.mSVGASpeak when the chain exits, and the three text views
        // would not be searched.
        int id = R.id.mIvCloseMic;
        ImageView mIvCloseMic2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvCloseMic);
        if (mIvCloseMic2 != null) {
            id = R.id.mIvHead;
            FrescoImageView mIvHead2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvHead);
            if (mIvHead2 != null) {
                id = R.id.mIvHeadWear;
                HnHeadWearContainerView mIvHeadWear2 = (HnHeadWearContainerView) ViewBindings.findChildViewById(rootView2, R.id.mIvHeadWear);
                if (mIvHeadWear2 != null) {
                    id = R.id.mIvMagical;
                    FrescoImageView mIvMagical2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvMagical);
                    if (mIvMagical2 != null) {
                        id = R.id.mIvMicEmoji;
                        GifImageView mIvMicEmoji2 = (GifImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvMicEmoji);
                        if (mIvMicEmoji2 != null) {
                            id = R.id.mRlHead;
                            RelativeLayout mRlHead2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.mRlHead);
                            if (mRlHead2 != null) {
                                id = R.id.mSVGASpeak;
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
                                                // The root is cast to RelativeLayout only here,
                                                // after every child is found; a different root type
                                                // throws ClassCastException.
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
        // Reached only when a lookup returned null; the readable resource name of id is placed in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
