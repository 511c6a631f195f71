/*
 * Binds the dialog_change_room_tip layout to typed fields. Either inflate method builds the view
 * tree from that layout and passes its root to bind. bind looks up eight required child views by
 * id, casts each one, and hands them to the private constructor together with the root cast to
 * LinearLayout. The object only keeps these references and never queries the tree again, so each
 * field points at the same view for as long as the binding lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChangeRoomTipDialogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(); it is the same object that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RoundButton chatButton;

    @NonNull
    public final RoundButton makeFriendButton;

    @NonNull
    public final TextView moreSetText;

    @NonNull
    public final RoundButton musicButton;

    @NonNull
    public final RoundButton radioButton;

    @NonNull
    public final TextView sureText;

    @NonNull
    public final RoundButton teamButton;

    private ChangeRoomTipDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIcon, @NonNull RoundButton chatButton,
            @NonNull RoundButton makeFriendButton, @NonNull TextView moreSetText,
            @NonNull RoundButton musicButton, @NonNull RoundButton radioButton,
            @NonNull TextView sureText, @NonNull RoundButton teamButton) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.chatButton = chatButton;
        this.makeFriendButton = makeFriendButton;
        this.moreSetText = moreSetText;
        this.musicButton = musicButton;
        this.radioButton = radioButton;
        this.sureText = sureText;
        this.teamButton = teamButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeRoomTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeRoomTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while attachToRoot
        // stays false so the call returns the layout's own root instead of parent; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.dialog_change_room_tip, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; with null this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeRoomTipDialogBinding bind(@NonNull View rootView) {

        int id;
        // Every lookup writes its id into id before searching, so a break leaves id naming exactly
        // the first missing view, and the lookups after it are skipped.
        missingId:
        {
            id = R.id.mIvClose;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {break missingId;}

            id = R.id.mTvChat;
            RoundButton chatButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {break missingId;}

            id = R.id.mTvMakeFriend;
            RoundButton makeFriendButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (makeFriendButton == null) {break missingId;}

            id = R.id.mTvMoreSet;
            TextView moreSetText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreSetText == null) {break missingId;}

            id = R.id.mTvMusic;
            RoundButton musicButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (musicButton == null) {break missingId;}

            id = R.id.mTvRadio;
            RoundButton radioButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {break missingId;}

            id = R.id.mTvSure;
            TextView sureText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sureText == null) {break missingId;}

            id = R.id.mTvTeam;
            RoundButton teamButton = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (teamButton == null) {break missingId;}

            // The cast requires the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException here, after all eight lookups succeeded.
            return new ChangeRoomTipDialogBinding((LinearLayout) rootView, closeIcon, chatButton,
                    makeFriendButton, moreSetText, musicButton, radioButton, sureText, teamButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the exception says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
