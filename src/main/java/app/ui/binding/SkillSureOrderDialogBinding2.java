/*
 * Binds dialog_skill_sure_order_select_skill, a LinearLayout root holding a loading layout, a
 * TextView and a wheel picker, each required. inflate builds the tree and calls bind, which finds
 * them by id in that order and throws on the first one that is missing.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelView;

public final class SkillSureOrderDialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the loading layout is a descendant found by id, not the root.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final WheelView mWheel;

  private SkillSureOrderDialogBinding2(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull TextView mTvSure, @NonNull WheelView mWheel) {
    this.rootView = rootView;
    this.loading = loading;
    this.mTvSure = mTvSure;
    this.mWheel = mWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSureOrderDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSureOrderDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated layout itself rather
    // than parent, which bind needs for its root cast.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_select_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSureOrderDialogBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The wheel is checked last; if it is missing, bind still throws even though the loading
      // layout and TextView were found.
      id = R.id.mWheel;
      WheelView mWheel = ViewBindings.findChildViewById(rootView, id);
      if (mWheel == null) {
        break missingId;
      }

      return new SkillSureOrderDialogBinding2((LinearLayout) rootView, loading, mTvSure, mWheel);
    }
    // Resolving the name needs the root's Resources, so the message can name the missing id in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
