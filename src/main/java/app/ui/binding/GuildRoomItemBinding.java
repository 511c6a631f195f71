/*
 * Collects the four required children of the adapter_guild_room layout, a FrescoImageView plus an
 * ImageView and two TextViews, under a RelativeLayout root. The inflate overloads load the layout
 * and delegate to bind, which both verifies and wires every view, so a returned instance never
 * carries a null field. Any absent id stops binding with an exception that names the resource
 * instead of failing later on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuildRoomItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FrescoImageView headImage;

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView nameText;

    private GuildRoomItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrescoImageView headImage, @NonNull ImageView lockImage,
            @NonNull TextView idText, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.lockImage = lockImage;
        this.idText = idText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static GuildRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildRoomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_guild_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildRoomItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // mRlSuo is looked up as a plain ImageView. A view of an unrelated class under that id
            // passes the null check and then fails the typed assignment with ClassCastException.
            id = R.id.mIvHead;
            FrescoImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.mRlSuo;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = R.id.tvname;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new GuildRoomItemBinding((RelativeLayout) rootView, headImage, lockImage, idText, nameText);
        }
        // A layout lacking tvname passes the first three checks and leaves with id equal to
        // R.id.tvname. The message then appends that entry's resource name to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
