/*
 * Binds the dialog_phonograph layout, a RelativeLayout root with twelve required children: an
 * animated text view, a FrameLayout, a FrescoImageView, five ImageViews, a nested RelativeLayout
 * and three TextViews. inflate creates the view tree and hands it to bind, and bind can also be
 * called on an existing tree. bind resolves the children one by one by ID. It either builds the
 * binding with all of them or throws naming the first ID that is absent, so no field of a built
 * binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.HaveAnimationText;

public final class DialogPhonographBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final HaveAnimationText fadeInText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrescoImageView heartImage;

    @NonNull
    public final ImageView leftNoteImage;

    @NonNull
    public final ImageView rightNoteImage;

    @NonNull
    public final ImageView pointerImage;

    /**
     * A RelativeLayout found by ID below the root, exposed separately from the view that getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout recordLayout;

    @NonNull
    public final ImageView starsImage;

    @NonNull
    public final TextView travelButton;

    @NonNull
    public final ImageView turntableImage;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final TextView userNameText;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each argument is
     * non-null. The parameter order must match the call in bind.
     */
    private DialogPhonographBinding(@NonNull RelativeLayout rootView,
            @NonNull HaveAnimationText fadeInTextView,
            @NonNull FrameLayout fl,
            @NonNull FrescoImageView hearIcon,
            @NonNull ImageView noteLeft,
            @NonNull ImageView noteRight,
            @NonNull ImageView pointerIv,
            @NonNull RelativeLayout recordLayout,
            @NonNull ImageView starsIv,
            @NonNull TextView startTravelBtn,
            @NonNull ImageView turntableIv,
            @NonNull TextView userIdTv,
            @NonNull TextView userNameTv) {
        this.root = rootView;
        this.fadeInText = fadeInTextView;
        this.frameLayout = fl;
        this.heartImage = hearIcon;
        this.leftNoteImage = noteLeft;
        this.rightNoteImage = noteRight;
        this.pointerImage = pointerIv;
        this.recordLayout = recordLayout;
        this.starsImage = starsIv;
        this.travelButton = startTravelBtn;
        this.turntableImage = turntableIv;
        this.userIdText = userIdTv;
        this.userNameText = userNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPhonographBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root gets no container layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhonographBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through to the inflater. When it is true, the root is added
        // to parent by hand, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.dialog_phonograph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, not just one from inflate. Every ID below it must resolve to a view of the
     * expected type, and the view itself must be a RelativeLayout.
     */
    @NonNull
    public static DialogPhonographBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before every lookup, a break leaves it at the failing ID. If
        // only userNameTv were missing, the eleven earlier lookups would succeed and the message
        // would name userNameTv's resource.
        missingId: {
            id = R.id.fadeInTextView;
            HaveAnimationText fadeInTextView = ViewBindings.findChildViewById(rootView, id);
            if (fadeInTextView == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.hearIcon;
            FrescoImageView hearIcon = ViewBindings.findChildViewById(rootView, id);
            if (hearIcon == null) {
                break missingId;
            }

            id = R.id.noteLeft;
            ImageView noteLeft = ViewBindings.findChildViewById(rootView, id);
            if (noteLeft == null) {
                break missingId;
            }

            id = R.id.noteRight;
            ImageView noteRight = ViewBindings.findChildViewById(rootView, id);
            if (noteRight == null) {
                break missingId;
            }

            id = R.id.pointer_iv;
            ImageView pointerIv = ViewBindings.findChildViewById(rootView, id);
            if (pointerIv == null) {
                break missingId;
            }

            id = R.id.recordLayout;
            RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordLayout == null) {
                break missingId;
            }

            id = R.id.starsIv;
            ImageView starsIv = ViewBindings.findChildViewById(rootView, id);
            if (starsIv == null) {
                break missingId;
            }

            id = R.id.startTravelBtn;
            TextView startTravelBtn = ViewBindings.findChildViewById(rootView, id);
            if (startTravelBtn == null) {
                break missingId;
            }

            id = R.id.turntableIv;
            ImageView turntableIv = ViewBindings.findChildViewById(rootView, id);
            if (turntableIv == null) {
                break missingId;
            }

            id = R.id.userIdTv;
            TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
            if (userIdTv == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root is cast to
            // RelativeLayout, which throws ClassCastException if the layout's top element is
            // another type.
            return new DialogPhonographBinding((RelativeLayout) rootView, fadeInTextView, fl,
                    hearIcon, noteLeft, noteRight, pointerIv, recordLayout, starsIv, startTravelBtn,
                    turntableIv, userIdTv, userNameTv);
        }
        // Converts the failing numeric ID to its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
