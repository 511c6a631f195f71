/*
 * Binds the dialog_music_voice layout, whose two BubbleSeekBar children are found under the ids
 * sbMusicVoice and sbUserVoice, to typed fields. inflate builds the tree and passes it to bind,
 * which requires both seek bars and a LinearLayout root. The fields are set once in the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.progressbar.seek.BubbleSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MusicVoiceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BubbleSeekBar musicVoiceSeekBar;

    @NonNull
    public final BubbleSeekBar userVoiceSeekBar;

    private MusicVoiceDialogBinding(@NonNull LinearLayout rootView,
            @NonNull BubbleSeekBar musicVoiceSeekBar, @NonNull BubbleSeekBar userVoiceSeekBar) {
        this.rootView = rootView;
        this.musicVoiceSeekBar = musicVoiceSeekBar;
        this.userVoiceSeekBar = userVoiceSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only feeds layout params; attachToRoot is false so the layout's own root is
        // returned.
        View root = inflater.inflate(R.layout.dialog_music_voice, parent, false);
        if (attachToParent) {
            // parent must be non-null here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicVoiceDialogBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // id is set before each search so that the exception after a break can name the
            // missing seek bar; if the first one is absent, the second is never looked up.
            id = R.id.sbMusicVoice;
            BubbleSeekBar musicVoiceSeekBar = (BubbleSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (musicVoiceSeekBar == null) {
                break missingId;
            }

            id = R.id.sbUserVoice;
            BubbleSeekBar userVoiceSeekBar = (BubbleSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (userVoiceSeekBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new MusicVoiceDialogBinding((LinearLayout) rootView, musicVoiceSeekBar,
                    userVoiceSeekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
