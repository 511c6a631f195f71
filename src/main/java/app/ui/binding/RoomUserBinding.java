/*
 * Binds adapter_room_user: inflate builds the view tree under a RelativeLayout root, and bind
 * resolves nine child views by id in a fixed order, keeping the root a second time as contentRoot.
 * The first id not found ends the lookup and turns into a NullPointerException naming that id, so
 * a returned binding never holds a null field. Callers either inflate a fresh row or bind a view
 * that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

public final class RoomUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView cpIcon;

    @NonNull
    public final ImageView adminIcon;

    @NonNull
    public final ImageView goodNumberIcon;

    @NonNull
    public final FrescoImageView headImage;

    @NonNull
    public final HnImageView rightIcon;

    /**
     * Not looked up by id; bind assigns the root view itself, so contentRoot and getRoot() are the
     * same object.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final HnSkinTextView nameText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout onlineEndLayout;

    @NonNull
    public final TextView followText;

    private RoomUserBinding(@NonNull RelativeLayout root, @NonNull ImageView cpIcon,
            @NonNull ImageView adminIcon, @NonNull ImageView goodNumberIcon,
            @NonNull FrescoImageView headImage, @NonNull HnImageView rightIcon,
            @NonNull RelativeLayout contentRoot, @NonNull HnSkinTextView nameText,
            @NonNull RelativeLayout headerLayout, @NonNull LinearLayout onlineEndLayout,
            @NonNull TextView followText) {
        this.root = root;
        this.cpIcon = cpIcon;
        this.adminIcon = adminIcon;
        this.goodNumberIcon = goodNumberIcon;
        this.headImage = headImage;
        this.rightIcon = rightIcon;
        this.contentRoot = contentRoot;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.onlineEndLayout = onlineEndLayout;
        this.followText = followText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the layout_* attributes on the root element of the XML are not
     * resolved against any container.
     */
    @NonNull
    public static RoomUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root rather than parent, which
        // bind needs in order to cast it; when attachToParent is set, addView attaches it
        // afterwards.
        View root = inflater.inflate(R.layout.adapter_room_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomUserBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the one that was
        // absent. Example: if rlHeader is missing, the first six lookups succeed, id is
        // R.id.rlHeader when the break happens, and the message ends with its resource name.
        int id;
        missingId: {
            id = R.id.ivCp;
            ImageView cpIcon = ViewBindings.findChildViewById(rootView, R.id.ivCp);
            if (cpIcon == null) {
                break missingId;
            }

            id = R.id.mIvAdmin;
            ImageView adminIcon = ViewBindings.findChildViewById(rootView, R.id.mIvAdmin);
            if (adminIcon == null) {
                break missingId;
            }

            id = R.id.mIvGoodNumber;
            ImageView goodNumberIcon = ViewBindings.findChildViewById(rootView, R.id.mIvGoodNumber);
            if (goodNumberIcon == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            FrescoImageView headImage = ViewBindings.findChildViewById(rootView, R.id.mIvHead);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.mIvRight;
            HnImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.mIvRight);
            if (rightIcon == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, but only if
            // the five lookups before it succeeded; an earlier missing id reports its
            // NullPointerException instead.
            RelativeLayout contentRoot = (RelativeLayout) rootView;

            id = R.id.mTvName;
            HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, R.id.mTvName);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.rlHeader);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.rlOnlineUserEnd;
            LinearLayout onlineEndLayout = ViewBindings.findChildViewById(rootView, R.id.rlOnlineUserEnd);
            if (onlineEndLayout == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView followText = ViewBindings.findChildViewById(rootView, R.id.tvFollow);
            if (followText == null) {
                break missingId;
            }

            return new RoomUserBinding((RelativeLayout) rootView, cpIcon, adminIcon,
                goodNumberIcon, headImage, rightIcon, contentRoot, nameText, headerLayout,
                onlineEndLayout, followText);
        }
        // getResourceName gives the full "package:id/entry" name and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
