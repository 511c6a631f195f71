/*
 * Binds dialog_bottom_setting_choose_say_hello, a LinearLayout holding three text options. inflate
 * creates the tree, and bind finds the cancel, sound and text labels by id in that order. The
 * first missing one ends the block and is reported in a NullPointerException, so a binding exists
 * only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SayHelloChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView soundText;

    /**
     * Found under R.id.tvText; the field name differs from the id.
     */
    @NonNull
    public final TextView messageText;

    private SayHelloChoiceBinding(@NonNull LinearLayout root,
            @NonNull TextView cancelText, @NonNull TextView soundText,
            @NonNull TextView messageText) {
        this.root = root;
        this.cancelText = cancelText;
        this.soundText = soundText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SayHelloChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout_* attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SayHelloChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the inflated LinearLayout itself comes back; when
        // attaching is asked for, the addView after it does it.
        View root = inflater.inflate(R.layout.dialog_bottom_setting_choose_say_hello, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SayHelloChoiceBinding bind(@NonNull View rootView) {
        // Updated before each lookup; if tvSound is missing, id is R.id.tvSound at the break and
        // that name goes into the message.
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvSound;
            TextView soundText = ViewBindings.findChildViewById(rootView, R.id.tvSound);
            if (soundText == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView messageText = ViewBindings.findChildViewById(rootView, R.id.tvText);
            if (messageText == null) {
                break missingId;
            }

            return new SayHelloChoiceBinding((LinearLayout) rootView, cancelText, soundText,
                messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
