/*
 * Binds the skill level selection dialog layout: a LinearLayout root holding an HnLoadingLayout,
 * cancel and confirm text views, and a WheelView. inflate creates the tree and calls bind. bind
 * looks up the four children in order and either returns a binding with all of them set or throws,
 * naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillAuthSelectLvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final WheelView mWheelDay;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private SkillAuthSelectLvDialogBinding(@NonNull LinearLayout root,
      @NonNull HnLoadingLayout loading, @NonNull TextView mTvCancel,
      @NonNull TextView mTvSure, @NonNull WheelView mWheelDay) {
    this.root = root;
    this.loading = loading;
    this.mTvCancel = mTvCancel;
    this.mTvSure = mTvSure;
    this.mWheelDay = mWheelDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillAuthSelectLvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAuthSelectLvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used for layout params; attaching happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_skill_auth_select_lv, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply the parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAuthSelectLvDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the ID of the missing view here.
    int id;
    // Any null lookup breaks to the exception after this block instead of reaching the return.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mWheelDay;
      WheelView mWheelDay = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (mWheelDay == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new SkillAuthSelectLvDialogBinding((LinearLayout) rootView, loading, mTvCancel,
          mTvSure, mWheelDay);
    }
    // Gives the exception a readable resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
