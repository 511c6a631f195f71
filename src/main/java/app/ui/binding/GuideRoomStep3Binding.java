/*
 * Binds the third room-guide layout, a RelativeLayout root holding three images and a plain View,
 * to typed final fields. inflate builds the view tree and hands it to bind. bind looks up the four
 * children in field order and stops at the first one that is absent; the root is cast only when
 * all four are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * A view binding for {@code R.layout.layout_guide_room_step_3}.
 */
public final class GuideRoomStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLightRoomTop2;

  @NonNull
  public final ImageView ivMw2;

  @NonNull
  public final ImageView ivTt2;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewTra;

  private GuideRoomStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLightRoomTop2, @NonNull ImageView ivMw2, @NonNull ImageView ivTt2,
      @NonNull View viewTra) {
    this.rootView = rootView;
    this.ivLightRoomTop2 = ivLightRoomTop2;
    this.ivMw2 = ivMw2;
    this.ivTt2 = ivTt2;
    this.viewTra = viewTra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoomStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params while
    // attaching only on request; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_guide_room_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivLightRoomTop2;
      // The generic lookup result is cast to the declared type, so a view with this ID that is not
      // an ImageView throws ClassCastException here.
      ImageView ivLightRoomTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRoomTop2 == null) {
        break missingId;
      }

      id = R.id.ivMw2;
      ImageView ivMw2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMw2 == null) {
        break missingId;
      }

      id = R.id.ivTt2;
      ImageView ivTt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTt2 == null) {
        break missingId;
      }

      id = R.id.viewTra;
      View viewTra = ViewBindings.findChildViewById(rootView, id);
      if (viewTra == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds, so a missing child is
      // reported before a wrong root type would be.
      return new GuideRoomStep3Binding((RelativeLayout) rootView, ivLightRoomTop2, ivMw2, ivTt2,
          viewTra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
