package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a mic rank row with an image, a go-to-mic text, a skinned name and a number, inside
 * a RelativeLayout root.
 */
public final class RoomUserMicRankBinding implements c_2 {
    @b0_2
    private final RelativeLayout rootView;

    @b0_2
    public final FrescoImageView mIvImg;

    @b0_2
    public final TextView mTvGoMic;

    @b0_2
    public final HnSkinTextView mTvName;

    @b0_2
    public final TextView mTvNum;

    private RoomUserMicRankBinding(@b0_2 RelativeLayout rootView2, @b0_2 FrescoImageView mIvImg2, @b0_2 TextView mTvGoMic2, @b0_2 HnSkinTextView mTvName2, @b0_2 TextView mTvNum2) {
        this.rootView = rootView2;
        this.mIvImg = mIvImg2;
        this.mTvGoMic = mTvGoMic2;
        this.mTvName = mTvName2;
        this.mTvNum = mTvNum2;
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
    public static RoomUserMicRankBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is used for layout params. A null parent with attachToParent true throws at addView.
     */
    @b0_2
    public static RoomUserMicRankBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_room_user_mic_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four children are checked in order, and id records the one in progress for the error
     * message.
     */
    @b0_2
    public static RoomUserMicRankBinding bind(@b0_2 View rootView2) {
        int id = R.id.mIvImg;
        FrescoImageView mIvImg2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvImg);
        if (mIvImg2 != null) {
            id = R.id.mTvGoMic;
            TextView mTvGoMic2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvGoMic);
            if (mTvGoMic2 != null) {
                id = R.id.mTvName;
                // mTvName here is an HnSkinTextView, unlike the plain TextView used under the same
                // ID name in other bindings.
                HnSkinTextView mTvName2 = (HnSkinTextView) ViewBindings.findChildViewById(rootView2, R.id.mTvName);
                if (mTvName2 != null) {
                    id = R.id.mTvNum;
                    TextView mTvNum2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvNum);
                    if (mTvNum2 != null) {
                        // The root is cast to RelativeLayout, and any other root type throws.
                        return new RoomUserMicRankBinding((RelativeLayout) rootView2, mIvImg2, mTvGoMic2, mTvName2, mTvNum2);
                    }
                }
            }
        }
        // Reached only on a null lookup. The message names the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
