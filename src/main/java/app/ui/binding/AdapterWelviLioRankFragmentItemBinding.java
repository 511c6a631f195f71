/*
 * Binds a rank list item: a RelativeLayout root containing a FrescoImageView avatar and three
 * TextViews for heart count, name and rank number. inflate loads the
 * adapter_fans_group_rank_fragment_item layout and hands its root to bind. bind resolves the four
 * IDs in order and either returns a binding or throws naming the first ID absent from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class AdapterWelviLioRankFragmentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Filled from ivRankHead; the view must be a FrescoImageView in the layout, or the typed
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FrescoImageView avatarImage;

    /**
     * Filled from tvRankHeart.
     */
    @NonNull
    public final TextView heartText;

    /**
     * Filled from tvRankName.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Filled from tvRankNum.
     */
    @NonNull
    public final TextView numText;

    private AdapterWelviLioRankFragmentItemBinding(@NonNull RelativeLayout root,
            @NonNull FrescoImageView avatarImage, @NonNull TextView heartText,
            @NonNull TextView nameText, @NonNull TextView numText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.heartText = heartText;
        this.nameText = nameText;
        this.numText = numText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterWelviLioRankFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWelviLioRankFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource inflated is adapter_fans_group_rank_fragment_item, so every ID bind
        // searches for must exist in that layout file.
        View root = inflater.inflate(R.layout.adapter_fans_group_rank_fragment_item, parent, false);
        // attachToParent true adds the item at once and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWelviLioRankFragmentItemBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to report its resource name.
        int id;
        // Order is ivRankHead, tvRankHeart, tvRankName, tvRankNum. A missing tvRankName, for
        // instance, leaves id at tvRankName and tvRankNum unsearched, because id is assigned just
        // before each search.
        missingId: {
            id = R.id.ivRankHead;
            FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvRankHeart;
            TextView heartText = ViewBindings.findChildViewById(rootView, id);
            if (heartText == null) {
                break missingId;
            }

            id = R.id.tvRankName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvRankNum;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a RelativeLayout for
            // this cast.
            return new AdapterWelviLioRankFragmentItemBinding((RelativeLayout) rootView, avatarImage,
                    heartText, nameText, numText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
