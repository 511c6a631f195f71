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

/**
 * Binding for adapter_setting_edit_say_hello_item; all six children are required and the root must
 * be a LinearLayout.
 */
public final class SayHelloEditItemBinding implements i0.ViewBinding {
    @c.NonNull
    private final LinearLayout root;
    @c.NonNull
    public final FrescoImageView avatar;
    @c.NonNull
    public final ImageView voiceTint;
    @c.NonNull
    public final RelativeLayout voiceLayout;
    @c.NonNull
    public final TextView content;
    @c.NonNull
    public final TextView status;
    @c.NonNull
    public final TextView voiceText;
    private SayHelloEditItemBinding(@c.NonNull LinearLayout root,
            @c.NonNull FrescoImageView avatar, @c.NonNull ImageView voiceTint,
            @c.NonNull RelativeLayout voiceLayout, @c.NonNull TextView content,
            @c.NonNull TextView status, @c.NonNull TextView voiceText) {
        this.root = root;
        this.avatar = avatar;
        this.voiceTint = voiceTint;
        this.voiceLayout = voiceLayout;
        this.content = content;
        this.status = status;
        this.voiceText = voiceText;
    }

    @Override
    @c.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @c.NonNull
    public static SayHelloEditItemBinding inflate(@c.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c.NonNull
    public static SayHelloEditItemBinding inflate(@c.NonNull LayoutInflater inflater,
            @c.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; attaching happens below
        // only if requested.
        View root = inflater.inflate(R.layout.adapter_setting_edit_say_hello_item, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this dereference
            // fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @c.NonNull
    public static SayHelloEditItemBinding bind(@c.NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is updated before each one, so the first missing
        // view is the one reported.
        missingId: {
            id = R.id.ivHeader;
            // The cast assumes ivHeader is a FrescoImageView; a different widget type would throw
            // ClassCastException rather than the missing-view error.
            FrescoImageView avatar = (FrescoImageView) i0.ViewBindings.findChildViewById(rootView, R.id.ivHeader);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_voice_tint;
            ImageView voiceTint = (ImageView) i0.ViewBindings.findChildViewById(rootView, R.id.iv_voice_tint);
            if (voiceTint == null) {
                break missingId;
            }

            id = R.id.rlVoice;
            RelativeLayout voiceLayout = (RelativeLayout) i0.ViewBindings.findChildViewById(rootView, R.id.rlVoice);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView content = (TextView) i0.ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView status = (TextView) i0.ViewBindings.findChildViewById(rootView, R.id.tvStatus);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvVoice;
            TextView voiceText = (TextView) i0.ViewBindings.findChildViewById(rootView, R.id.tvVoice);
            if (voiceText == null) {
                break missingId;
            }

            return new SayHelloEditItemBinding((LinearLayout) rootView, avatar, voiceTint, voiceLayout, content, status, voiceText);
        }
        // Reached only through a break, so id always holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
