/*
 * Turns the room-boss apply-or-down dialog layout into typed references: a LinearLayout root, an
 * image view and two text views. Callers get a binding through inflate, which creates the tree, or
 * through bind, which takes an existing one. bind either returns a binding with every field
 * non-null or throws naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * Binding class for layout dialog_room_boss_apply_or_down.xml
 */
public final class RoomBossApplyOrDownDialogBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind. It is private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView title;

  private RoomBossApplyOrDownDialogBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView image, @NonNull TextView apply, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.apply = apply;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomBossApplyOrDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done apart from inflation, so the returned binding always wraps the inflated
   * root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static RoomBossApplyOrDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_boss_apply_or_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries image, apply and title in that order. The first null lookup leaves the labeled block
   * with id set to that view's ID.
   */
  @NonNull
  public static RoomBossApplyOrDownDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvApply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view message.
      return new RoomBossApplyOrDownDialogBinding((LinearLayout) rootView, image, apply, title);
    }
    // The resource name makes the message readable. With only the apply view absent, it ends with
    // the name of R.id.mTvApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
