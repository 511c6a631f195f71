/*
 * Binds a LinearLayout banner holding two parallel groups, each a LinearLayout, a FrescoImageView
 * and a TextView, one set named for the accepting room and one for the room. inflate creates the
 * layout and passes the root to bind, which resolves the six child views by id; the private
 * constructor then stores them together with the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PartyPkingRankBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * acceptRoomLayout, acceptRoomImage and acceptRoomText come from separate ids; bind only checks
   * that each exists somewhere under the root, not that the image and text sit inside this layout.
   */
  @NonNull
  public final LinearLayout acceptRoomLayout;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final FrescoImageView acceptRoomImage;

  @NonNull
  public final FrescoImageView roomImage;

  @NonNull
  public final TextView acceptRoomText;

  @NonNull
  public final TextView roomText;

  private PartyPkingRankBannerBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout acceptRoomLayout, @NonNull LinearLayout roomLayout,
      @NonNull FrescoImageView acceptRoomImage, @NonNull FrescoImageView roomImage,
      @NonNull TextView acceptRoomText, @NonNull TextView roomText) {
    this.root = root;
    this.acceptRoomLayout = acceptRoomLayout;
    this.roomLayout = roomLayout;
    this.acceptRoomImage = acceptRoomImage;
    this.roomImage = roomImage;
    this.acceptRoomText = acceptRoomText;
    this.roomText = roomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartyPkingRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyPkingRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on the layout's own
    // root; with attach true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.banner_layout_party_pking_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyPkingRankBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the two layouts, the two images, then the two texts; on a miss id still
    // holds the failing id, e.g. a missing mIvRoom with llAcceptRoom and llRoom present yields a
    // message naming mIvRoom.
    missingId: {
      id = R.id.llAcceptRoom;
      LinearLayout acceptRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRoomLayout == null) {
        break missingId;
      }

      id = R.id.llRoom;
      LinearLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.mIvAcceptRoom;
      FrescoImageView acceptRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (acceptRoomImage == null) {
        break missingId;
      }

      id = R.id.mIvRoom;
      FrescoImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.mTvAcceptRoom;
      TextView acceptRoomText = ViewBindings.findChildViewById(rootView, id);
      if (acceptRoomText == null) {
        break missingId;
      }

      id = R.id.mTvRoom;
      TextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only after every child is found.
      return new PartyPkingRankBannerBinding((LinearLayout) rootView, acceptRoomLayout, roomLayout,
          acceptRoomImage, roomImage, acceptRoomText, roomText);
    }
    // Control reaches here only through a break; the exception is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
