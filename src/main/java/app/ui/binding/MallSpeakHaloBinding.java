/*
 * Gives typed access to the adapter_mall_speak_halo item, a FrameLayout root with an image, two
 * small icons, day and name texts and an HnSkinTextView price. The inflate overloads create the
 * item, optionally add it to a parent, and pass it to bind. bind finds the six children by ID in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Once built,
 * the binding only hands out these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallSpeakHaloBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrescoImageView mIvImage;

    @NonNull
    public final ImageView mIvPlay;

    @NonNull
    public final ImageView mIvSelect;

    @NonNull
    public final TextView mTvDay;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final HnSkinTextView mTvPrice;

    private MallSpeakHaloBinding(@NonNull FrameLayout rootView2, @NonNull FrescoImageView mIvImage2, @NonNull ImageView mIvPlay2, @NonNull ImageView mIvSelect2, @NonNull TextView mTvDay2, @NonNull TextView mTvName2, @NonNull HnSkinTextView mTvPrice2) {
        this.rootView = rootView2;
        this.mIvImage = mIvImage2;
        this.mIvPlay = mIvPlay2;
        this.mIvSelect = mIvSelect2;
        this.mTvDay = mTvDay2;
        this.mTvName = mTvName2;
        this.mTvPrice = mTvPrice2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MallSpeakHaloBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the item with no parent, so it is neither attached nor given parent layout
        // params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MallSpeakHaloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so bind sees the item root and not the parent; addView runs only when
        // attachToParent is set and then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_mall_speak_halo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallSpeakHaloBinding bind(@NonNull View rootView2) {
        // id follows the lookup in progress; if, for example, mTvDay is missing, the chain stops
        // there with id equal to R.id.mTvDay, and mTvName and mTvPrice are never searched.
        int id = R.id.mIvImage;
        FrescoImageView mIvImage2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvImage);
        if (mIvImage2 != null) {
            id = R.id.mIvPlay;
            ImageView mIvPlay2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvPlay);
            if (mIvPlay2 != null) {
                id = R.id.mIvSelect;
                ImageView mIvSelect2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvSelect);
                if (mIvSelect2 != null) {
                    id = R.id.mTvDay;
                    TextView mTvDay2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvDay);
                    if (mTvDay2 != null) {
                        id = R.id.mTvName;
                        TextView mTvName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvName);
                        if (mTvName2 != null) {
                            id = R.id.mTvPrice;
                            HnSkinTextView mTvPrice2 = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvPrice);
                            if (mTvPrice2 != null) {
                                // The FrameLayout cast of the root happens last, after all six
                                // children are found.
                                return new MallSpeakHaloBinding((FrameLayout) rootView2, mIvImage2, mIvPlay2, mIvSelect2, mTvDay2, mTvName2, mTvPrice2);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the readable resource name of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
