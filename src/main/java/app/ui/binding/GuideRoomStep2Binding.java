/*
 * Gives typed access to the views of layout_guide_room_step_2: a RelativeLayout root holding four
 * ImageViews and one plain View. The inflate overloads create the tree and delegate to bind. bind
 * looks up every child by id and only then constructs the binding, so a returned instance always
 * has all five fields set. Fields are final and assigned once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideRoomStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGuideRoomSkip2;

  @NonNull
  public final ImageView ivLightRoomTop2;

  @NonNull
  public final ImageView ivMw2;

  @NonNull
  public final ImageView ivTt2;

  @NonNull
  public final View viewTra;

  private GuideRoomStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideRoomSkip2, @NonNull ImageView ivLightRoomTop2,
      @NonNull ImageView ivMw2, @NonNull ImageView ivTt2, @NonNull View viewTra) {
    this.root = rootView;
    this.ivGuideRoomSkip2 = ivGuideRoomSkip2;
    this.ivLightRoomTop2 = ivLightRoomTop2;
    this.ivMw2 = ivMw2;
    this.ivTt2 = ivTt2;
    this.viewTra = viewTra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideRoomStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout parameters. With
    // attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_guide_room_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ivGuideRoomSkip2;
      ImageView ivGuideRoomSkip2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuideRoomSkip2 == null) {
        break missingId;
      }

      id = R.id.ivLightRoomTop2;
      ImageView ivLightRoomTop2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLightRoomTop2 == null) {
        break missingId;
      }

      id = R.id.ivMw2;
      ImageView ivMw2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMw2 == null) {
        break missingId;
      }

      id = R.id.ivTt2;
      ImageView ivTt2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTt2 == null) {
        break missingId;
      }

      id = R.id.viewTra;
      View viewTra = ViewBindings.findChildViewById(rootView, id);
      if (viewTra == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree given to bind has a root other than a
      // RelativeLayout.
      return new GuideRoomStep2Binding((RelativeLayout) rootView, ivGuideRoomSkip2,
          ivLightRoomTop2, ivMw2, ivTt2, viewTra);
    }
    // This line is reached only through a break, after id was set to the missing child's resource.
    // For example, a tree lacking ivMw2 passes the first two checks, and the message ends with the
    // full resource name of ivMw2.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
