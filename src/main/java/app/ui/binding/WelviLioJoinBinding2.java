/*
 * Binds the adapter_my_fans_group_join layout, a RelativeLayout with a FrescoImageView header and
 * two text views. inflate builds the tree and bind resolves the three children by id. bind either
 * returns a binding whose fields are all non-null or throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelviLioJoinBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivHeader;
    /**
     * Exposed as fansUserName but filled from the view with id tvFansUserName, through the
     * constructor parameter of that name.
     */
    @NonNull
    public final TextView fansUserName;
    @NonNull
    public final TextView tvHeartNum;

    private WelviLioJoinBinding2(@NonNull RelativeLayout rootView,
                                  @NonNull FrescoImageView ivHeader,
                                  @NonNull TextView tvFansUserName,
                                  @NonNull TextView tvHeartNum) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.fansUserName = tvFansUserName;
        this.tvHeartNum = tvHeartNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelviLioJoinBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelviLioJoinBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the view is added to parent at most once, by addView when
        // attachToParent is true. That branch needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_my_fans_group_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelviLioJoinBinding2 bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run header, user name, heart count. The first null stops binding, so that
            // id's name ends up in the exception.
            id = R.id.ivHeader;
            FrescoImageView ivHeader = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvFansUserName;
            TextView tvFansUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFansUserName == null) {
                break missingId;
            }

            id = R.id.tvHeartNum;
            TextView tvHeartNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeartNum == null) {
                break missingId;
            }

            // The root cast to RelativeLayout throws ClassCastException for any other root type,
            // even with all children present.
            return new WelviLioJoinBinding2((RelativeLayout) rootView, ivHeader, tvFansUserName,
                    tvHeartNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
