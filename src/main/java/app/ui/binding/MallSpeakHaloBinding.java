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

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a mall item with image, play and select icons, day, name and price texts, inside a
 * FrameLayout root.
 */
public final class MallSpeakHaloBinding implements c_2 {
    @b0_2
    private final FrameLayout rootView;

    @b0_2
    public final FrescoImageView mIvImage;

    @b0_2
    public final ImageView mIvPlay;

    @b0_2
    public final ImageView mIvSelect;

    @b0_2
    public final TextView mTvDay;

    @b0_2
    public final TextView mTvName;

    @b0_2
    public final HnSkinTextView mTvPrice;

    private MallSpeakHaloBinding(@b0_2 FrameLayout rootView2, @b0_2 FrescoImageView mIvImage2, @b0_2 ImageView mIvPlay2, @b0_2 ImageView mIvSelect2, @b0_2 TextView mTvDay2, @b0_2 TextView mTvName2, @b0_2 HnSkinTextView mTvPrice2) {
        this.rootView = rootView2;
        this.mIvImage = mIvImage2;
        this.mIvPlay = mIvPlay2;
        this.mIvSelect = mIvSelect2;
        this.mTvDay = mTvDay2;
        this.mTvName = mTvName2;
        this.mTvPrice = mTvPrice2;
    }

    @Override
    @b0_2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @b0_2
    public static MallSpeakHaloBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or addView throws.
     */
    @b0_2
    public static MallSpeakHaloBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mall_speak_halo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six children are checked in field order. id is set before each lookup, so the exception
     * names the first one missing.
     */
    @b0_2
    public static MallSpeakHaloBinding bind(@b0_2 View rootView2) {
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
                            // mTvPrice is an HnSkinTextView, not a plain TextView. A view of
                            // another type under this ID fails this cast.
                            HnSkinTextView mTvPrice2 = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvPrice);
                            if (mTvPrice2 != null) {
                                // The root is cast only after every child has been found, so a
                                // wrong root type is reported after all the lookups.
                                return new MallSpeakHaloBinding((FrameLayout) rootView2, mIvImage2, mIvPlay2, mIvSelect2, mTvDay2, mTvName2, mTvPrice2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message gives the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
