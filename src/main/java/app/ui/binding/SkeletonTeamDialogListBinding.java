package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * 战队列表骨架屏
 */
public final class SkeletonTeamDialogListBinding implements c_2 {
  @b0_2
  private final LinearLayout rootLayout;

  private SkeletonTeamDialogListBinding(@b0_2 LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @b0_2
  public static SkeletonTeamDialogListBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkeletonTeamDialogListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_team_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkeletonTeamDialogListBinding bind(@b0_2 View rootView) {
    // This layout has no child views to check, so only the root is validated; a root that is not a
    // LinearLayout fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new SkeletonTeamDialogListBinding((LinearLayout) rootView);
  }
}
