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
 * Holds the views of adapter_item_room_pk_search; image, invite, status and title are all
 * required.
 */
public final class RoomPkSearchItemBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final FrescoImageView image;

  @b0_2
  public final TextView inviteText;

  @b0_2
  public final TextView statusText;

  @b0_2
  public final TextView titleText;

  private RoomPkSearchItemBinding(@b0_2 RelativeLayout root, @b0_2 FrescoImageView image,
      @b0_2 TextView inviteText, @b0_2 TextView statusText, @b0_2 TextView titleText) {
    this.root = root;
    this.image = image;
    this.inviteText = inviteText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static RoomPkSearchItemBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomPkSearchItemBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional attach below is the only one.
    View root = inflater.inflate(R.layout.adapter_item_room_pk_search, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomPkSearchItemBinding bind(@b0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView inviteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      // The id is spelled tvStatuss and must match the layout exactly.
      id = R.id.tvStatuss;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new RoomPkSearchItemBinding((RelativeLayout) rootView, image, inviteText, statusText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
