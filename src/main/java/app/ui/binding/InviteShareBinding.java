/*
 * Inflates the activity_invite_share_mvi layout, or takes an already inflated one, and keeps
 * references to its root and 18 child views so callers avoid repeated id lookups. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and builds the object
 * only once all of them are found. A missing child stops the lookup and raises a
 * NullPointerException naming that view's resource id, so a layout edit that drops or renames an
 * id fails at bind time rather than at first use. Instances are immutable after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * Immutable holder of views; each instance belongs to the one view tree it was bound from, and its
 * fields are never reassigned.
 */
public final class InviteShareBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Public final child references; each is non-null once bind returns, because bind will not
     * construct the object while any lookup result is null.
     */
    @NonNull
    public final LinearLayout actionCopy;

    @NonNull
    public final LinearLayout actionSave;

    @NonNull
    public final LinearLayout actionTelegram;

    @NonNull
    public final LinearLayout actionWhatsApp;

    @NonNull
    public final LinearLayout bottomActions;

    @NonNull
    public final ConstraintLayout cardCaptureRoot;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHero;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final LinearLayout shapeTitleLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvBrandSubtitle;

    @NonNull
    public final TextView tvBrandTitle;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only path to an instance; the argument order must match the call in
     * bind, since many parameters share a type and a swap would still compile.
     */
    private InviteShareBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout actionCopy, @NonNull LinearLayout actionSave,
            @NonNull LinearLayout actionTelegram, @NonNull LinearLayout actionWhatsApp,
            @NonNull LinearLayout bottomActions, @NonNull ConstraintLayout cardCaptureRoot,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivHero,
            @NonNull ImageView ivQr, @NonNull ScrollView scrollContent,
            @NonNull LinearLayout shapeTitleLayout, @NonNull RelativeLayout titleLayout,
            @NonNull TextView tvBrandSubtitle, @NonNull TextView tvBrandTitle,
            @NonNull TextView tvInviteCode, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName) {
        this.root = rootView;
        this.actionCopy = actionCopy;
        this.actionSave = actionSave;
        this.actionTelegram = actionTelegram;
        this.actionWhatsApp = actionWhatsApp;
        this.bottomActions = bottomActions;
        this.cardCaptureRoot = cardCaptureRoot;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivHero = ivHero;
        this.ivQr = ivQr;
        this.scrollContent = scrollContent;
        this.shapeTitleLayout = shapeTitleLayout;
        this.titleLayout = titleLayout;
        this.tvBrandSubtitle = tvBrandSubtitle;
        this.tvBrandTitle = tvBrandTitle;
        this.tvInviteCode = tvInviteCode;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Convenience form for a detached view: no parent is passed, so the caller must add getRoot()
     * to a hierarchy itself.
     */
    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent, when given, only serves as context for the
        // root's layout parameters, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_invite_share_mvi, parent, false);
        if (attachToParent) {
            // Attaching before bind means the same root is bound either way; with attachToParent
            // true the parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteShareBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out to report its id.
        int id;
        // The label lets any failed lookup leave the block with id still holding the id just
        // tried; e.g. if actionCopy is found but actionSave is not, id equals R.id.actionSave when
        // control reaches the error path.
        missingId: {
            id = R.id.actionCopy;
            LinearLayout actionCopy = ViewBindings.findChildViewById(rootView, id);
            if (actionCopy == null) {
                break missingId;
            }

            id = R.id.actionSave;
            LinearLayout actionSave = ViewBindings.findChildViewById(rootView, id);
            if (actionSave == null) {
                break missingId;
            }

            id = R.id.actionTelegram;
            LinearLayout actionTelegram = ViewBindings.findChildViewById(rootView, id);
            if (actionTelegram == null) {
                break missingId;
            }

            id = R.id.actionWhatsApp;
            LinearLayout actionWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (actionWhatsApp == null) {
                break missingId;
            }

            id = R.id.bottomActions;
            LinearLayout bottomActions = ViewBindings.findChildViewById(rootView, id);
            if (bottomActions == null) {
                break missingId;
            }

            // The lookup result is cast to the declared type at assignment, so a view carrying
            // this id but of another class throws ClassCastException instead of taking the
            // missing-id path.
            id = R.id.cardCaptureRoot;
            ConstraintLayout cardCaptureRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardCaptureRoot == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivHero;
            ImageView ivHero = ViewBindings.findChildViewById(rootView, id);
            if (ivHero == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.shapeTitleLayout;
            LinearLayout shapeTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeTitleLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvBrandSubtitle;
            TextView tvBrandSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSubtitle == null) {
                break missingId;
            }

            id = R.id.tvBrandTitle;
            TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandTitle == null) {
                break missingId;
            }

            id = R.id.tvInviteCode;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeeded; the cast requires the layout's root
            // element to be a RelativeLayout.
            return new InviteShareBinding((RelativeLayout) rootView, actionCopy, actionSave,
                    actionTelegram, actionWhatsApp, bottomActions, cardCaptureRoot, ivAvatar,
                    ivClose, ivHero, ivQr, scrollContent, shapeTitleLayout, titleLayout,
                    tvBrandSubtitle, tvBrandTitle, tvInviteCode, tvTitle, tvUserName);
        }
        // Turns the numeric id back into its resource name (package:type/entry form) so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A broken layout surfaces as an unchecked NullPointerException at bind time, not as a
        // checked exception callers must handle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
