/*
 * Binds the music play-mode popup layout: a LinearLayout root holding four TextViews for the list
 * loop, order, random and single loop modes. inflate creates the layout and passes its root to
 * bind. bind checks the four views in order and throws through the missingId helper at the first
 * one that is absent.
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

/**
 * Binding：音乐播放模式（pop_music_mode）
 */
public final class MusicModePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView listLoop;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView random;
    @NonNull
    public final TextView singleLoop;

    private MusicModePopupBinding(@NonNull LinearLayout root, @NonNull TextView listLoop,
                                  @NonNull TextView order, @NonNull TextView random, @NonNull TextView singleLoop) {
        this.root = root;
        this.listLoop = listLoop;
        this.order = order;
        this.random = random;
        this.singleLoop = singleLoop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MusicModePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicModePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the popup's own root, which bind casts; attaching, when
        // asked, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_music_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicModePopupBinding bind(@NonNull View rootView) {
        // Lookup order decides which id is reported when several are missing; only the first
        // failure surfaces.
        int id;
        id = R.id.tvModeListLoop;
        TextView listLoop = ViewBindings.findChildViewById(rootView, id);
        if (listLoop == null) {
            throw missingId(rootView, id);
        }
        id = R.id.tvModeOrder;
        TextView order = ViewBindings.findChildViewById(rootView, id);
        if (order == null) {
            throw missingId(rootView, id);
        }
        id = R.id.tvModeRandom;
        TextView random = ViewBindings.findChildViewById(rootView, id);
        if (random == null) {
            throw missingId(rootView, id);
        }
        id = R.id.tvModeSingleLoop;
        TextView singleLoop = ViewBindings.findChildViewById(rootView, id);
        if (singleLoop == null) {
            throw missingId(rootView, id);
        }
        // The root must be a LinearLayout; any other root type throws ClassCastException after all
        // four children were found.
        return new MusicModePopupBinding((LinearLayout) rootView, listLoop, order, random, singleLoop);
    }

    /**
     * Builds the exception but does not throw it, so each caller writes throw and the compiler
     * treats that branch as ending. The stack trace is filled when the exception is constructed,
     * so its top frame is this method rather than bind.
     */
    static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(id));
    }
}
