/*
 * Gives typed access to the views of the activity_hn_room_update_game layout. Callers reach bind
 * either directly or through an inflate overload; bind fetches the eight required children by ID.
 * If any is missing, bind throws; otherwise it passes them with the root to the private
 * constructor. A returned instance therefore holds a non-null reference for every field, and those
 * references never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class HnRoomUpdateGameBinding implements ViewBinding {
    /**
     * The layout's top view, filled by casting the view passed to bind, so the outermost element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    /**
     * Found by ID in bind, like every public field here. The declared class is the cast bind
     * applies, so changing a view's class in the layout to something unrelated makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final EditText etGameContent;
    @NonNull
    public final EditText etGameName;
    @NonNull
    public final AppCompatImageButton ibBack;
    @NonNull
    public final RelativeLayout rlTitleRoot;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final AppCompatTextView tvSave;
    @NonNull
    public final TextView tvTempGameInfo;
    @NonNull
    public final TextView tvTempGameName;

    /**
     * Private, so instances are built only from views that bind has already checked for null.
     */
    private HnRoomUpdateGameBinding(@NonNull LinearLayout root, @NonNull EditText etGameContent, @NonNull EditText etGameName,
            @NonNull AppCompatImageButton ibBack, @NonNull RelativeLayout rlTitleRoot, @NonNull TextView tvNum,
            @NonNull AppCompatTextView tvSave, @NonNull TextView tvTempGameInfo, @NonNull TextView tvTempGameName) {
        this.root = root;
        this.etGameContent = etGameContent;
        this.etGameName = etGameName;
        this.ibBack = ibBack;
        this.rlTitleRoot = rlTitleRoot;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
        this.tvTempGameInfo = tvTempGameInfo;
        this.tvTempGameName = tvTempGameName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HnRoomUpdateGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater creates no layout parameters for the root and the
        // view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HnRoomUpdateGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so that layout parameters for the root are created.
        // attachToRoot stays false so that attaching happens solely through the branch below.
        View root = inflater.inflate(R.layout.activity_hn_room_update_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all eight children in order and builds the binding only when every one is present.
     */
    @NonNull
    public static HnRoomUpdateGameBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the remaining lookups to the error path. Because id is set before
        // each lookup, it then names the failing view; for example, a missing tvNum leaves id
        // equal to R.id.tvNum.
        missingId: {
            id = R.id.etGameContent;
            EditText etGameContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etGameContent == null) {
                break missingId;
            }

            id = R.id.etGameName;
            EditText etGameName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etGameName == null) {
                break missingId;
            }

            id = R.id.ibBack;
            AppCompatImageButton ibBack = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.rlTitleRoot;
            RelativeLayout rlTitleRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitleRoot == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvSave;
            AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTempGameInfo;
            TextView tvTempGameInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempGameInfo == null) {
                break missingId;
            }

            id = R.id.tvTempGameName;
            TextView tvTempGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempGameName == null) {
                break missingId;
            }

            return new HnRoomUpdateGameBinding((LinearLayout) rootView, etGameContent, etGameName, ibBack, rlTitleRoot,
                    tvNum, tvSave, tvTempGameInfo, tvTempGameName);
        }
        // Converts the ID to its package:type/entry name for the message. This call throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
