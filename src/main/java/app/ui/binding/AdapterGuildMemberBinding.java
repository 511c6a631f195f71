/*
 * Binds the adapter_guild_member row layout, whose root is a RelativeLayout. The row holds a head
 * image, an admin badge and text views for set-admin, guild leader, remove, id and name. inflate
 * creates the row and passes it to bind. bind looks up each child by id in declaration order. The
 * first missing child stops binding with a NullPointerException that names its id, and otherwise
 * bind returns a binding with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so adapter code can get the row root through getRoot.
 */
public final class AdapterGuildMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView headImage;

    @NonNull
    public final SuperTextView adminText;

    @NonNull
    public final TextView setAdminText;

    @NonNull
    public final TextView guildLeaderText;

    @NonNull
    public final TextView removeText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView nameText;

    /**
     * Private, so bind is the only way to build an instance, and it passes only references it has
     * checked are non-null.
     */
    private AdapterGuildMemberBinding(@NonNull RelativeLayout rootView,
                                      @NonNull FrescoImageView headImage,
                                      @NonNull SuperTextView adminText,
                                      @NonNull TextView setAdminText,
                                      @NonNull TextView guildLeaderText,
                                      @NonNull TextView removeText,
                                      @NonNull TextView idText,
                                      @NonNull TextView nameText) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.adminText = adminText;
        this.setAdminText = setAdminText;
        this.guildLeaderText = guildLeaderText;
        this.removeText = removeText;
        this.idText = idText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. With
     * false it is used only for layout params.
     */
    @NonNull
    public static AdapterGuildMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.adapter_guild_member, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterGuildMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mIvHead;
            // findChildViewById returns null for a non-ViewGroup root, so such a root fails here
            // as a missing mIvHead. A view of the wrong type throws ClassCastException instead.
            FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.mTvAdmin;
            SuperTextView adminText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
            if (adminText == null) {
                break missingId;
            }

            id = R.id.mTvSetAdmin;
            TextView setAdminText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setAdminText == null) {
                break missingId;
            }

            id = R.id.tvGuildLeader;
            TextView guildLeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guildLeaderText == null) {
                break missingId;
            }

            id = R.id.tvRemove;
            TextView removeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (removeText == null) {
                break missingId;
            }

            id = R.id.tvid;
            TextView idText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, since lookups search only its children. A
            // root that is not a RelativeLayout throws ClassCastException.
            return new AdapterGuildMemberBinding((RelativeLayout) rootView, headImage, adminText,
                    setAdminText, guildLeaderText, removeText, idText, nameText);
        }
        // getResourceName expands the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
