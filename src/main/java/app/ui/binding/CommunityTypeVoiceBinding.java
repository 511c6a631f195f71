/*
 * Binds the voice item layout using the same pattern: inflate produces the view and hands it to
 * bind. bind resolves the animation icon, play icon, click area and length text by id and stores
 * them with the root in final fields. contentLayout and root are one object, the root cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityTypeVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView voiceAnim;
    @NonNull
    public final ImageView voicePlay;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout voiceClick;
    @NonNull
    public final TextView voiceLong;

    private CommunityTypeVoiceBinding(@NonNull LinearLayout root, @NonNull ImageView voiceAnim,
            @NonNull ImageView voicePlay, @NonNull LinearLayout contentLayout,
            @NonNull RelativeLayout voiceClick, @NonNull TextView voiceLong) {
        this.root = root;
        this.voiceAnim = voiceAnim;
        this.voicePlay = voicePlay;
        this.contentLayout = contentLayout;
        this.voiceClick = voiceClick;
        this.voiceLong = voiceLong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityTypeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only, and addView attaches the view afterwards when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static CommunityTypeVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bbs_adapter_community_type_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityTypeVoiceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The first null lookup jumps past the return to the error path with id still set to that
        // view's id. Lookups run in the order animation icon, play icon, click area, length text.
        missingId: {
            id = R.id.mIvVoiceAnim;
            ImageView mIvVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (mIvVoiceAnim == null) {
                break missingId;
            }
            id = R.id.mIvVoicePlay;
            ImageView mIvVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (mIvVoicePlay == null) {
                break missingId;
            }
            // Reuses rootView rather than a looked-up child, so contentLayout and root are the
            // same view. A root that is not a LinearLayout throws ClassCastException here, before
            // mRlVoiceClick is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.mRlVoiceClick;
            RelativeLayout mRlVoiceClick = ViewBindings.findChildViewById(rootView, id);
            if (mRlVoiceClick == null) {
                break missingId;
            }
            id = R.id.mTvVoiceLong;
            TextView mTvVoiceLong = ViewBindings.findChildViewById(rootView, id);
            if (mTvVoiceLong == null) {
                break missingId;
            }
            // voiceAnim and voicePlay are both ImageView, so swapping these two arguments would
            // compile yet bind each field to the other icon.
            return new CommunityTypeVoiceBinding((LinearLayout) rootView, mIvVoiceAnim, mIvVoicePlay,
                    contentLayout, mRlVoiceClick, mTvVoiceLong);
        }
        // Builds the message from the resource name of the last assigned id; for example, if only
        // mTvVoiceLong is absent, its entry name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
