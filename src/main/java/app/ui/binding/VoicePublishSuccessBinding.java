/*
 * Holds the views of the voice publish success screen: two images, a loading wrapper, a list, a
 * more-rooms text and a more-voices button inside a LinearLayout root. bind resolves six children
 * in sequence and stops with an exception at the first one missing. Both inflate overloads inflate
 * the layout, optionally attach it, and return bind's result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoicePublishSuccessBinding implements ViewBinding {

    /**
     * Filled from id mTvAnim, which the code casts to ImageView, not TextView.
     */
    @NonNull
    public final ImageView animIcon;

    /**
     * Filled from the child with id iv.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final HnLoadingLayout loadingLayout;

    @NonNull
    public final TextView moreRoomText;

    /**
     * Filled from mTvMoreVoice, cast to RoundButton.
     */
    @NonNull
    public final RoundButton moreVoiceButton;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    private final LinearLayout root;

    private VoicePublishSuccessBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull HnLoadingLayout hnLoadingLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull RoundButton roundButton) {
        this.root = linearLayout;
        this.icon = imageView;
        this.loadingLayout = hnLoadingLayout;
        this.recycler = recyclerView;
        this.animIcon = imageView2;
        this.moreRoomText = textView;
        this.moreVoiceButton = roundButton;
    }

    @NonNull
    public static VoicePublishSuccessBinding bind(@NonNull View view) {
        // Each step records its id before looking it up. If iv, mLoadingLayout and mRecycler
        // resolve but mTvAnim does not, the exception names mTvAnim.
        int id = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.mLoadingLayout;
            HnLoadingLayout hnLoadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(view, id);
            if (hnLoadingLayout != null) {
                id = R.id.mRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.mTvAnim;
                    // The cast follows the declared widget type rather than the id's prefix. A
                    // view under mTvAnim that is not an ImageView throws ClassCastException.
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.mTvMoreRoom;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.mTvMoreVoice;
                            RoundButton roundButton = (RoundButton) ViewBindings.findChildViewById(view, id);
                            if (roundButton != null) {
                                // The two ImageViews are told apart only by position: the second
                                // argument becomes icon and the fifth becomes animIcon.
                                return new VoicePublishSuccessBinding((LinearLayout) view, imageView, hnLoadingLayout, recyclerView, imageView2, textView, roundButton);
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup, with the readable name of the id last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VoicePublishSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static VoicePublishSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attach set to false, the parent only informs layout params. The explicit addView
        // below runs only when attachToParent is true and needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_voice_publish_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
