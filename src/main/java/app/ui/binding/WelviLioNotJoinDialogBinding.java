/*
 * Binds the dialog_fans_group_user_not_join layout to typed fields: a header image, a rule icon, a
 * RecyclerView for gifts and four text labels. inflate builds the tree from that layout and passes
 * its root to bind. bind resolves the seven children by id in a fixed order and stops at the first
 * missing one. It then passes them, with the root cast to RelativeLayout, to the private
 * constructor, which stores each reference once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 未加入粉丝团弹窗的视图绑定
 */

public final class WelviLioNotJoinDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under ivHeader; the cast requires a FrescoImageView there, not just any ImageView.
     */
    @NonNull
    public final FrescoImageView headerImage;

    @NonNull
    public final ImageView ruleIcon;

    /**
     * Found under rvFansGift; the binding leaves adapter and layout manager setup to the caller.
     */
    @NonNull
    public final RecyclerView fansGiftList;

    @NonNull
    public final TextView fansGiftText;

    @NonNull
    public final TextView welviLioNameText;

    @NonNull
    public final TextView joinWelviLioText;

    @NonNull
    public final TextView totalNumText;

    private WelviLioNotJoinDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull FrescoImageView headerImage, @NonNull ImageView ruleIcon,
            @NonNull RecyclerView fansGiftList, @NonNull TextView fansGiftText,
            @NonNull TextView welviLioNameText, @NonNull TextView joinWelviLioText,
            @NonNull TextView totalNumText) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.ruleIcon = ruleIcon;
        this.fansGiftList = fansGiftList;
        this.fansGiftText = fansGiftText;
        this.welviLioNameText = welviLioNameText;
        this.joinWelviLioText = joinWelviLioText;
        this.totalNumText = totalNumText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelviLioNotJoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelviLioNotJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned instead of parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_fans_group_user_not_join, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelviLioNotJoinDialogBinding bind(@NonNull View rootView) {

        int id;
        // Each step stores its id before searching, so a break leaves id on the first absent view
        // and the lookups after it are skipped.
        missingId:
        {
            id = R.id.ivHeader;
            FrescoImageView headerImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {break missingId;}

            id = R.id.ivRule;
            ImageView ruleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ruleIcon == null) {break missingId;}

            id = R.id.rvFansGift;
            RecyclerView fansGiftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fansGiftList == null) {break missingId;}

            id = R.id.tvFansGiftText;
            TextView fansGiftText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fansGiftText == null) {break missingId;}

            id = R.id.tvWelviLioName;
            TextView welviLioNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (welviLioNameText == null) {break missingId;}

            id = R.id.tvJoinWelviLio;
            TextView joinWelviLioText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (joinWelviLioText == null) {break missingId;}

            id = R.id.tvTotalNum;
            TextView totalNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalNumText == null) {break missingId;}

            // The cast requires the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException after all seven children were found.
            return new WelviLioNotJoinDialogBinding((RelativeLayout) rootView, headerImage,
                    ruleIcon, fansGiftList, fansGiftText, welviLioNameText, joinWelviLioText,
                    totalNumText);
        }
        // Reached only through a break; the full resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
