/*
 * Binds the activity_previousperiod_rank_new layout: inflate creates the view tree under a
 * RelativeLayout root, and bind resolves six required children, namely a FrameLayout, an
 * ImageView, a nested RelativeLayout, a TextView and two plain Views. Lookups run in a fixed
 * order, and the first missing ID aborts with a NullPointerException naming it, so a returned
 * binding has every field set. Callers reach the views only through the public fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviousPeriodRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView back;

  /**
   * topView and view are typed as plain View, so their lookups accept any view class at those IDs.
   */
  @NonNull
  public final View topView;

  /**
   * A RelativeLayout child distinct from root; the child lookups never return the root itself.
   */
  @NonNull
  public final RelativeLayout lastRank;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final View view;

  private PreviousPeriodRankBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView back, @NonNull View topView, @NonNull RelativeLayout lastRank,
      @NonNull TextView lastTime, @NonNull View view) {
    this.root = root;
    this.frame = frame;
    this.back = back;
    this.topView = topView;
    this.lastRank = lastRank;
    this.lastTime = lastTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreviousPeriodRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousPeriodRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done explicitly below and
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_previousperiod_rank_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousPeriodRankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId:
    {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.rlLastRank;
      RelativeLayout lastRank = ViewBindings.findChildViewById(rootView, id);
      if (lastRank == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      // This ID is looked up last, so if both mViewTop and view were missing, the message would
      // name mViewTop.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new PreviousPeriodRankBinding((RelativeLayout) rootView, frame, back, topView,
          lastRank, lastTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
