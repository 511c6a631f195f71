/*
 * Holds the RelativeLayout root of banner_layout_recommend_room plus one FrescoImageView and two
 * TextViews, each resolved once in bind and kept in final fields so callers skip repeated lookups.
 * inflate creates the view tree and hands its root to bind, which either returns a complete
 * binding or throws.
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

public final class RecommendRoomBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView img;

  @NonNull
  public final TextView goText;

  @NonNull
  public final TextView nameText;

  private RecommendRoomBannerBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView img,
      @NonNull TextView goText, @NonNull TextView nameText) {
    this.root = root;
    this.img = img;
    this.goText = goText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the root's XML layout attributes are not turned into layout params, which
   * matters if the view is added to a container later.
   */
  @NonNull
  public static RecommendRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendRoomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendRoomBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Three lookups run in the order mIvRoomImg, mTvRoomGo, mTvRoomName; a null at any step skips
    // the rest and jumps to the throw.
    missingId: {
      id = R.id.mIvRoomImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mTvRoomGo;
      TextView goText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RecommendRoomBannerBinding((RelativeLayout) rootView, img, goText, nameText);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
