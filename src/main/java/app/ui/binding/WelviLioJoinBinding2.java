package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the adapter_my_fans_group_join layout, found once by bind so callers read
 * fields instead of repeating lookups.
 */
public final class WelviLioJoinBinding2 implements c_2 {
    @b0_2
    private final RelativeLayout rootView;

    @b0_2
    public final FrescoImageView ivHeader;
    @b0_2
    public final TextView fansUserName;
    @b0_2
    public final TextView tvHeartNum;

    private WelviLioJoinBinding2(@b0_2 RelativeLayout rootView,
                                  @b0_2 FrescoImageView ivHeader,
                                  @b0_2 TextView tvFansUserName,
                                  @b0_2 TextView tvHeartNum) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        // The field drops the "tv" prefix of its view id and constructor parameter, so renaming
        // the id does not rename this field.
        this.fansUserName = tvFansUserName;
        this.tvHeartNum = tvHeartNum;
    }

    @Override
    @b0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @b0_2
    public static WelviLioJoinBinding2 inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static WelviLioJoinBinding2 inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given, so the parent's layout
        // params apply without attaching. Attaching is done by addView afterwards.
        View root = inflater.inflate(R.layout.adapter_my_fans_group_join, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent then throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static WelviLioJoinBinding2 bind(@b0_2 View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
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

            return new WelviLioJoinBinding2((RelativeLayout) rootView, ivHeader, tvFansUserName,
                    tvHeartNum);
        }
        // The id still holds the lookup that failed, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
