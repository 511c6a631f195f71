/*
 * Gives typed access to the views of the adapter_room_user_no_seat layout: charm and rich level
 * images, a head image, an admin button and a name text under a RelativeLayout root. inflate
 * builds the view tree and delegates to bind. bind looks up each child by id and throws with the
 * first missing id. Otherwise it wraps the found views in a new immutable binding whose container
 * field is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomUserNoSeatBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to container, since bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnImageView charmLevel;

  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final HnImageView richLevel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundButton adminButton;

  @NonNull
  public final HnSkinTextView nameText;

  /**
   * Private; bind is the only caller and has already rejected any null child.
   */
  private RoomUserNoSeatBinding(@NonNull RelativeLayout root, @NonNull HnImageView charmLevel,
      @NonNull FrescoImageView head, @NonNull HnImageView richLevel,
      @NonNull RelativeLayout container, @NonNull RoundButton adminButton,
      @NonNull HnSkinTextView nameText) {
    this.root = root;
    this.charmLevel = charmLevel;
    this.head = head;
    this.richLevel = richLevel;
    this.container = container;
    this.adminButton = adminButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static RoomUserNoSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters; attaching
   * by hand when attachToParent is true fails on a null parent.
   */
  @NonNull
  public static RoomUserNoSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_room_user_no_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserNoSeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the id reported on failure is the first missing
      // one in this order, for example mIvHead when mIvCharmLv exists and mIvHead does not.
      id = R.id.mIvCharmLv;
      HnImageView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      HnImageView richLevel = ViewBindings.findChildViewById(rootView, id);
      if (richLevel == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout, so this cast runs only after the first
      // three lookups succeed and throws ClassCastException for any other root type.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mTvAdmin;
      RoundButton adminButton = ViewBindings.findChildViewById(rootView, id);
      if (adminButton == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RoomUserNoSeatBinding((RelativeLayout) rootView, charmLevel, head, richLevel,
          container, adminButton, nameText);
    }
    // Only a break reaches this point; the stored id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
