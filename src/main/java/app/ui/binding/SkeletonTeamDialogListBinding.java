/*
 * Wraps the skeleton_team_dialog_list layout, which has no child views referenced by id, so the
 * binding holds only its LinearLayout root and bind needs no lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 战队列表骨架屏
 */
public final class SkeletonTeamDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private SkeletonTeamDialogListBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SkeletonTeamDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTeamDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.skeleton_team_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTeamDialogListBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView"; there are no child
    // lookups, so the missing-view exception used by the other bindings cannot occur here.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new SkeletonTeamDialogListBinding((LinearLayout) rootView);
  }
}
