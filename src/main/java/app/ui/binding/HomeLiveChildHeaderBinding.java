/*
 * Binds the header_home_live_child_view layout, whose root is a LinearLayout, to an ImageView, a
 * RelativeLayout and a RecyclerView looked up by id. The inflate overloads create the tree and
 * pass its root to bind. bind checks the three ids in order, throws on the first absent one, and
 * otherwise builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeLiveChildHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivHomeRankBack;

  @NonNull
  public final RelativeLayout rlHomeLiveHead;

  @NonNull
  public final RecyclerView rvHomeRankBack;

  /**
   * Private, so only bind creates instances, after all three views are found.
   */
  private HomeLiveChildHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivHomeRankBack, @NonNull RelativeLayout rlHomeLiveHead,
      @NonNull RecyclerView rvHomeRankBack) {
    this.rootLayout = rootLayout;
    this.ivHomeRankBack = ivHomeRankBack;
    this.rlHomeLiveHead = rlHomeLiveHead;
    this.rvHomeRankBack = rvHomeRankBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeLiveChildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveChildHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own root rather than parent.
    // Attaching happens via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_live_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveChildHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is ivHomeRankBack, rlHomeLiveHead, rvHomeRankBack, and id is set before each.
    // If only rlHomeLiveHead is missing, the message names it and rvHomeRankBack is never
    // searched.
    missingId: {
      id = R.id.ivHomeRankBack;
      ImageView ivHomeRankBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRankBack == null) {
        break missingId;
      }

      id = R.id.rlHomeLiveHead;
      RelativeLayout rlHomeLiveHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLiveHead == null) {
        break missingId;
      }

      id = R.id.rvHomeRankBack;
      RecyclerView rvHomeRankBack = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRankBack == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a LinearLayout.
      return new HomeLiveChildHeaderBinding((LinearLayout) rootView, ivHomeRankBack, rlHomeLiveHead,
          rvHomeRankBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
