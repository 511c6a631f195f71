/*
 * Binds the room PK search list item, a RelativeLayout holding an image and invite, status and
 * title texts. inflate inflates the layout without attaching and passes the root to bind, which
 * looks up the four children in order and throws a NullPointerException naming the first absent
 * one; a returned binding has all four fields set.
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

public final class RoomPkSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private RoomPkSearchItemBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView image,
      @NonNull TextView inviteText, @NonNull TextView statusText, @NonNull TextView titleText) {
    this.root = root;
    this.image = image;
    this.inviteText = inviteText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPkSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the item root itself; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.adapter_item_room_pk_search, parent, false);
    // Calling with true and a null parent fails in addView, so parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup and read after a break, so it always names the view
      // that was missing; e.g. if mIvImg and tvInvite exist but tvStatuss does not, the message
      // names tvStatuss.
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

      // The root cast assumes a RelativeLayout and throws ClassCastException otherwise.
      return new RoomPkSearchItemBinding((RelativeLayout) rootView, image, inviteText, statusText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
