/*
 * Binds the adapter_setting_edit_say_hello_item layout, a LinearLayout root, to six child views: a
 * FrescoImageView, an ImageView, a RelativeLayout and three TextViews. inflate builds the view
 * tree and passes it to bind. bind looks up ivHeader, iv_voice_tint, rlVoice, tvContent, tvStatus
 * and tvVoice in that order, stopping at the first one not found with a NullPointerException that
 * names it.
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
import com.hn.library.fresco.FrescoImageView;

public final class SayHelloEditItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    /**
     * From ivHeader. voiceTint comes from iv_voice_tint, and voiceLayout comes from rlVoice.
     */
    @androidx.annotation.NonNull
    public final FrescoImageView avatar;
    @androidx.annotation.NonNull
    public final ImageView voiceTint;
    @androidx.annotation.NonNull
    public final RelativeLayout voiceLayout;
    /**
     * content, status and voiceText come from tvContent, tvStatus and tvVoice.
     */
    @androidx.annotation.NonNull
    public final TextView content;
    @androidx.annotation.NonNull
    public final TextView status;
    @androidx.annotation.NonNull
    public final TextView voiceText;
    private SayHelloEditItemBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull FrescoImageView avatar, @androidx.annotation.NonNull ImageView voiceTint,
            @androidx.annotation.NonNull RelativeLayout voiceLayout, @androidx.annotation.NonNull TextView content,
            @androidx.annotation.NonNull TextView status, @androidx.annotation.NonNull TextView voiceText) {
        this.root = root;
        this.avatar = avatar;
        this.voiceTint = voiceTint;
        this.voiceLayout = voiceLayout;
        this.content = content;
        this.status = status;
        this.voiceText = voiceText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SayHelloEditItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. With attachToParent true, a null parent fails in
     * addView.
     */
    @androidx.annotation.NonNull
    public static SayHelloEditItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_setting_edit_say_hello_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SayHelloEditItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // On any break, id holds the id of the failing lookup. For example, if rlVoice and tvVoice
        // are both absent, rlVoice is reported because it is searched first.
        missingId: {
            id = R.id.ivHeader;
            // findChildViewById returns null when nothing below the root has the id. A view that
            // has the id but is of another class throws ClassCastException from this cast instead.
            FrescoImageView avatar = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivHeader);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_voice_tint;
            ImageView voiceTint = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_voice_tint);
            if (voiceTint == null) {
                break missingId;
            }

            id = R.id.rlVoice;
            RelativeLayout voiceLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rlVoice);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvStatus);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvVoice;
            TextView voiceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvVoice);
            if (voiceText == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views. The root is cast to LinearLayout
            // here and throws ClassCastException if it is another class.
            return new SayHelloEditItemBinding((LinearLayout) rootView, avatar, voiceTint, voiceLayout, content, status, voiceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
