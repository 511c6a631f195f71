/*
 * Wraps the layout_guide_live tree: a RelativeLayout root holding three ImageViews, a LinearLayout
 * and a plain View. The inflate overloads create that tree without attaching it unless asked, then
 * pass it to bind. bind resolves all five children by id in a fixed order and either returns the
 * filled binding or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideLightImage;

  @NonNull
  public final ImageView lightBottomImage;

  @NonNull
  public final ImageView ttImage;

  @NonNull
  public final LinearLayout topTraLayout;

  /**
   * Typed only as View, so bind accepts any view class that carries id viewTra.
   */
  @NonNull
  public final View traView;

  /**
   * Arguments arrive in the same order bind looks them up, and three share the type ImageView, so
   * their order must be kept in step with the fields.
   */
  private GuideLiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideLightImage, @NonNull ImageView lightBottomImage,
      @NonNull ImageView ttImage, @NonNull LinearLayout topTraLayout, @NonNull View traView) {
    this.rootView = rootView;
    this.guideLightImage = guideLightImage;
    this.lightBottomImage = lightBottomImage;
    this.ttImage = ttImage;
    this.topTraLayout = topTraLayout;
    this.traView = traView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout params apply; the root is added afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLiveLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      id = R.id.ivGuideLightParty;
      ImageView guideLightImage = ViewBindings.findChildViewById(rootView, id);
      if (guideLightImage == null) {
        break missingId;
      }

      id = R.id.ivLightBottomParty;
      ImageView lightBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (lightBottomImage == null) {
        break missingId;
      }

      id = R.id.ivTt;
      ImageView ttImage = ViewBindings.findChildViewById(rootView, id);
      if (ttImage == null) {
        break missingId;
      }

      id = R.id.llTopTra;
      LinearLayout topTraLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTraLayout == null) {
        break missingId;
      }

      id = R.id.viewTra;
      View traView = ViewBindings.findChildViewById(rootView, id);
      if (traView == null) {
        break missingId;
      }

      return new GuideLiveLayoutBinding((RelativeLayout) rootView, guideLightImage,
          lightBottomImage, ttImage, topTraLayout, traView);
    }
    // This line is reachable only through a break: when, say, ivTt is absent after both party
    // images were found, id is R.id.ivTt and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
