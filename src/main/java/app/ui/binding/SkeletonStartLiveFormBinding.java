/*
 * Binds the skeleton_start_live_form layout, a LinearLayout root with three plain View children
 * exposed as coverSkeleton, titleLabelSkeleton and titleLineSkeleton. inflate builds the tree and
 * delegates to bind, which resolves the three ids in that order and throws for the first one
 * missing. The fields are typed as View, so any widget type with these ids satisfies bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SkeletonStartLiveFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View coverSkeleton;

  @NonNull
  public final View titleLabelSkeleton;

  @NonNull
  public final View titleLineSkeleton;

  private SkeletonStartLiveFormBinding(@NonNull LinearLayout rootView,
      @NonNull View coverSkeleton, @NonNull View titleLabelSkeleton,
      @NonNull View titleLineSkeleton) {
    this.rootView = rootView;
    this.coverSkeleton = coverSkeleton;
    this.titleLabelSkeleton = titleLabelSkeleton;
    this.titleLineSkeleton = titleLineSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStartLiveFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStartLiveFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Adding to parent is left to the flag
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.skeleton_start_live_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStartLiveFormBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    // If titleLabelSkeleton and titleLineSkeleton are both absent, the block exits at
    // titleLabelSkeleton and only that id is reported.
    missingId: {
      id = R.id.coverSkeleton;
      View coverSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (coverSkeleton == null) {
        break missingId;
      }

      id = R.id.titleLabelSkeleton;
      View titleLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelSkeleton == null) {
        break missingId;
      }

      id = R.id.titleLineSkeleton;
      View titleLineSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (titleLineSkeleton == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new SkeletonStartLiveFormBinding((LinearLayout) rootView, coverSkeleton,
          titleLabelSkeleton, titleLineSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
