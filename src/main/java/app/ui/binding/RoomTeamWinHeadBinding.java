/*
 * Binds a RelativeLayout item with a FrescoImageView, an inner RelativeLayout and a name TextView.
 * inflate creates the layout and passes its root to bind, which finds the three children by id and
 * then wraps them with the cast root in the private constructor.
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

public final class RoomTeamWinHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView image;

  /**
   * headLayout is a child found by id and is a separate object from root, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView nameText;

  private RoomTeamWinHeadBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView image,
      @NonNull RelativeLayout headLayout, @NonNull TextView nameText) {
    this.root = root;
    this.image = image;
    this.headLayout = headLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomTeamWinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTeamWinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView so the returned view is the layout's root, not parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_room_team_win_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTeamWinHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves the failing id; e.g. a missing mRlHead
    // stops the search before mTvName and the message names mRlHead.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a non-RelativeLayout root throws
      // ClassCastException only once every child is found.
      return new RoomTeamWinHeadBinding((RelativeLayout) rootView, image, headLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
