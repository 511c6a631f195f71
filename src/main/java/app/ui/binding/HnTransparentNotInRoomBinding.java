/*
 * Binds the activity_hn_transparent_not_in_room layout, a RelativeLayout root holding an ImageView
 * and three TextViews. The inflate methods build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order and throws on the first one absent, so a binding only
 * exists with all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HnTransparentNotInRoomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAaa;

    /**
     * This is not a child view: bind sets it to the root itself, so rlAaa and getRoot() return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlAaa;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final TextView tvSet;

    private HnTransparentNotInRoomBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView ivAaa, @NonNull RelativeLayout rlAaa, @NonNull TextView tvHint,
        @NonNull TextView tvHintText, @NonNull TextView tvSet) {
      this.rootView = rootView;
      this.ivAaa = ivAaa;
      this.rlAaa = rlAaa;
      this.tvHint = tvHint;
      this.tvHintText = tvHintText;
      this.tvSet = tvSet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static HnTransparentNotInRoomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static HnTransparentNotInRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the inflater returns the new root for bind. The root is added
      // to parent by hand when attachToParent is true, and parent must then be non-null.
      View root = inflater.inflate(R.layout.activity_hn_transparent_not_in_room, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static HnTransparentNotInRoomBinding bind(@NonNull View rootView) {
      int id;
      // id always holds the last id tried, so after a break it names the missing view. If ivAaa
      // and tvHint are found but tvHintText is not, the message ends with tvHintText's resource
      // name.
      missingId: {
        id = R.id.ivAaa;
        ImageView ivAaa = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAaa == null) {
          break missingId;
        }

        RelativeLayout rlAaa = (RelativeLayout) rootView;

        id = R.id.tvHint;
        TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
          break missingId;
        }

        id = R.id.tvHintText;
        TextView tvHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvHintText == null) {
          break missingId;
        }

        id = R.id.tvSet;
        TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSet == null) {
          break missingId;
        }

        return new HnTransparentNotInRoomBinding((RelativeLayout) rootView, ivAaa, rlAaa, tvHint,
            tvHintText, tvSet);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
