/*
 * Inflates the adapter_fans_group_rank_dialog_item layout, or wraps one that is already inflated,
 * and exposes typed references to its head image, rank image, rank container and three text views.
 * Both inflate overloads pass the root to bind. bind looks up six children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it casts the root
 * to RelativeLayout and returns a binding whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class WelviLioRankDialogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;
    @NonNull
    
    public final FrescoImageView ivRankHead;
    /**
     * ivRankNum, rlRankNum and tvRankNum share a stem but are an ImageView, a RelativeLayout and a
     * TextView, bound from ids with the same names as the fields.
     */
    @NonNull
    
    public final ImageView ivRankNum;
    @NonNull
    
    public final RelativeLayout rlRankNum;
    @NonNull
    
    public final TextView tvRankHeart;
    @NonNull
    
    public final TextView tvRankName;
    @NonNull
    
    public final TextView tvRankNum;

    /**
     * Private; bind calls it only after all six lookups succeed.
     */
    private WelviLioRankDialogItemBinding(@NonNull RelativeLayout root,
            @NonNull FrescoImageView ivRankHead, @NonNull ImageView ivRankNum,
            @NonNull RelativeLayout rlRankNum, @NonNull TextView tvRankHeart,
            @NonNull TextView tvRankName, @NonNull TextView tvRankNum) {
        this.root = root;
        this.ivRankHead = ivRankHead;
        this.ivRankNum = ivRankNum;
        this.rlRankNum = rlRankNum;
        this.tvRankHeart = tvRankHeart;
        this.tvRankName = tvRankName;
        this.tvRankNum = tvRankNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WelviLioRankDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelviLioRankDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Adding to it is a separate step, so bind always
        // receives the item root.
        View root = inflater.inflate(R.layout.adapter_fans_group_rank_dialog_item, parent, false);
        // Requires a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelviLioRankDialogItemBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        // id is overwritten before each search, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.ivRankHead;
            // The generic lookup casts at this assignment. A view of the wrong class under
            // ivRankHead throws a ClassCastException, not the missing-view error.
            FrescoImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
            if (ivRankHead == null) {
                break missingId;
            }

            id = R.id.ivRankNum;
            ImageView ivRankNum = ViewBindings.findChildViewById(rootView, id);
            if (ivRankNum == null) {
                break missingId;
            }

            id = R.id.rlRankNum;
            RelativeLayout rlRankNum = ViewBindings.findChildViewById(rootView, id);
            if (rlRankNum == null) {
                break missingId;
            }

            id = R.id.tvRankHeart;
            TextView tvRankHeart = ViewBindings.findChildViewById(rootView, id);
            if (tvRankHeart == null) {
                break missingId;
            }

            id = R.id.tvRankName;
            TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankName == null) {
                break missingId;
            }

            id = R.id.tvRankNum;
            TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRankNum == null) {
                break missingId;
            }

            // The root cast comes last, so a root of another class fails here only after every
            // child lookup has passed.
            return new WelviLioRankDialogItemBinding((RelativeLayout) rootView, ivRankHead,
                ivRankNum, rlRankNum, tvRankHeart, tvRankName, tvRankNum);
        }
        // Example: if ivRankHead, ivRankNum and rlRankNum are found but tvRankHeart is missing,
        // the message ends with a name of the form package:id/tvRankHeart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
