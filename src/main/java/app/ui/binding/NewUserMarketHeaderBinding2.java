/*
 * Binds header_new_user_market: a LinearLayout root with a sign text input, a count text and a
 * voice section. The voice section holds add, delete and play images, a record layout, an animated
 * FrescoImageView and a duration text. inflate creates the tree, and bind resolves all nine
 * children by id in the order listed, stopping at the first one that is absent. Only a complete
 * set reaches the private constructor, so every public field refers to a real view in that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserMarketHeaderBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView addVoiceButton;

    @NonNull
    public final ImageView deleteVoiceButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final LinearLayout recordLayout;

    @NonNull
    public final EditText signEditText;

    @NonNull
    public final FrescoImageView animImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RelativeLayout voiceLayout;

    /**
     * The parameter order must match the argument order in bind. Several parameters share a type
     * (three ImageViews, two TextViews), so swapping two of them would still compile and would
     * bind the wrong view to a field.
     */
    private NewUserMarketHeaderBinding2(@NonNull LinearLayout rootView,
        @NonNull ImageView addVoiceButton,
        @NonNull ImageView deleteVoiceButton,
        @NonNull ImageView playButton, @NonNull LinearLayout recordLayout,
        @NonNull EditText signEditText, @NonNull FrescoImageView animImage,
        @NonNull TextView durationText, @NonNull TextView countText,
        @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView; this.addVoiceButton = addVoiceButton; this.deleteVoiceButton = deleteVoiceButton; this.playButton = playButton;
        this.recordLayout = recordLayout; this.signEditText = signEditText; this.animImage = animImage; this.durationText = durationText; this.countText = countText;
        this.voiceLayout = voiceLayout; }

    @Override
    @NonNull
    public LinearLayout getRoot() {
    return rootView; }

    @NonNull
    public static NewUserMarketHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull
    public static NewUserMarketHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; whether it joins the parent depends only on the
    // flag checked next.
    View root = inflater.inflate(R.layout.header_new_user_market, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static NewUserMarketHeaderBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The id variable is reassigned before each lookup so the error path can name the one that
        // failed. For example, a missing mTvNum leaves id at mTvNum after the seven earlier
        // lookups have succeeded.
        missingId: {
            id = R.id.ivAddVoice;
            ImageView addVoiceButton = ViewBindings.findChildViewById(rootView, id);
            if(addVoiceButton == null) { break missingId; }

            id = R.id.ivDeleteVoice;
            ImageView deleteVoiceButton = ViewBindings.findChildViewById(rootView, id);
            if(deleteVoiceButton == null) { break missingId; }

            id = R.id.ivPlay;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if(playButton == null) { break missingId; }

            id = R.id.llRecord;
            LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
            if(recordLayout == null) { break missingId; }

            id = R.id.mEdSign;
            EditText signEditText = ViewBindings.findChildViewById(rootView, id);
            if(signEditText == null) { break missingId; }

            // The mIvAnim view found in this layout is assigned as a FrescoImageView, so its
            // declared class there must be FrescoImageView or a subclass.
            id = R.id.mIvAnim;
            FrescoImageView animImage = ViewBindings.findChildViewById(rootView, id);
            if(animImage == null) { break missingId; }

            id = R.id.mTvLong;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if(durationText == null) { break missingId; }

            id = R.id.mTvNum;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if(countText == null) { break missingId; }

            id = R.id.rlVoice;
            RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if(voiceLayout == null) { break missingId; }

        return new NewUserMarketHeaderBinding2((LinearLayout) rootView, addVoiceButton,
                deleteVoiceButton, playButton, recordLayout, signEditText, animImage, durationText,
                countText, voiceLayout);
        }
    // The message uses the full resource name of the id, such as the package, type and entry for
    // rlVoice, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
