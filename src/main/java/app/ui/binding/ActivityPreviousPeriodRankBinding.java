/*
 * Wraps the previous-period rank layout. inflate builds the view tree and passes its root to bind,
 * which looks up four child views by id and keeps them in final fields, so callers never repeat
 * the lookups. bind stops at the first absent view and throws, so any instance it returns holds
 * every view non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ActivityPreviousPeriodRankBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; getRoot hands it back as the top of the tree.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout rlLastRank;

  @NonNull
  public final TextView tvLastTime;

  private ActivityPreviousPeriodRankBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivBack, @NonNull View viewTop, @NonNull RelativeLayout rlLastRank,
      @NonNull TextView tvLastTime) {
    this.root = root;
    this.ivBack = ivBack;
    this.viewTop = viewTop;
    this.rlLastRank = rlLastRank;
    this.tvLastTime = tvLastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPreviousPeriodRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousPeriodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching happens
    // below through addView, and only when asked; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_previousperiod_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousPeriodRankBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the exception below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The field viewTop is filled from the id mViewTop, so field names do not always match
      // layout ids.
      id = R.id.mViewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.rlLastRank;
      RelativeLayout rlLastRank = ViewBindings.findChildViewById(rootView, id);
      if (rlLastRank == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      return new ActivityPreviousPeriodRankBinding((LinearLayout) rootView, ivBack, viewTop,
          rlLastRank, tvLastTime);
    }
    // getResourceName returns the package:type/entry form. A layout lacking mViewTop but holding
    // ivBack therefore gives a message ending in id/mViewTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
